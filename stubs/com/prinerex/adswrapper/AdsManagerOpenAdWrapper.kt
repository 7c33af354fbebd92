// Stand-in for the ad service's app-open ad wrapper (not served by any registry): it has no ad to
// give, so a load reports that it failed and a show shows nothing and reports no ad.
package com.prinerex.adswrapper

import android.app.Activity
import com.prinerex.core.CallbackAds
import com.prinerex.core.CallbackOpenAd

open class AdsManagerOpenAdWrapper {
    open fun loadAd(activity: Activity, callback: CallbackAds) = callback.onAdFailedToLoad(NO_AD)

    open fun showAdIfAvailable(activity: Activity, callback: CallbackOpenAd) = callback.onAdFailedToLoad(NO_AD)
}
