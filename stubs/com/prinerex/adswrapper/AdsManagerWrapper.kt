// Stand-in for the ad service's wrapper (not served by any registry): it has no ad to give.
// Initialising completes, loads and shows show nothing and report that there is no ad, so every
// caller's path goes on.
package com.prinerex.adswrapper

import android.app.Activity
import android.view.ViewGroup
import com.prinerex.core.CallbackAds
import com.prinerex.core.SizeBanner
import com.prinerex.core.SizeNative
import com.prinerex.core.iadsmanager.IInitialize

const val NO_AD = "no ad: this build has no ad service"

open class AdsManagerWrapper {
    open fun initialize(activity: Activity, listener: IInitialize) = listener.onInitializationComplete()

    open fun setTestDevices(activity: Activity, devices: List<String>) {}

    open fun loadGdpr(activity: Activity, childDirected: Boolean) {}

    open fun loadInterstitial(activity: Activity) {}

    open fun showInterstitial(activity: Activity, callback: CallbackAds?) {
        callback?.onAdFailedToLoad(NO_AD)
    }

    open fun showBanner(activity: Activity, container: ViewGroup, size: SizeBanner, callback: CallbackAds?) {
        callback?.onAdFailedToLoad(NO_AD)
    }

    open fun showNativeAds(activity: Activity, container: ViewGroup, size: SizeNative, callback: CallbackAds?) {
        callback?.onAdFailedToLoad(NO_AD)
    }
}
