/*
 * Checks how the splash screen moves on to Home after loading the remote config and trying an
 * app-open ad. Depending on the case, it passes the config to Home or passes none. openAd replaces
 * the open-ad wrapper with one whose loading the test scripts, so each test picks whether the ad
 * loads, fails or never answers.
 */
package com.valrelin.prime_opinion_paid_survey.splash

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.androidmodule.configapp.data.Resource
import com.androidmodule.configapp.domain.ConfigApp
import com.androidmodule.configapp.viewmodel.ConfigAppViewModel
import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import com.prinerex.core.CallbackAds
import com.prinerex.core.CallbackOpenAd
import com.valrelin.prime_opinion_paid_survey.AppTestSupport
import com.valrelin.prime_opinion_paid_survey.guide.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import java.time.Duration

class SplashActivityTest : AppTestSupport() {

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Asserts that Home, and nothing after it, was started, and gives its config extra. */
    private fun startedHome(splash: Activity): ConfigApp? {
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertTrue(splash.isFinishing)
        // A minute covers any pending timeout, so a second start caused by one would show up here.
        idle(Duration.ofMinutes(1))
        assertNull(shadowOf(splash).nextStartedActivity)
        return started.getParcelableExtra("configApp", ConfigApp::class.java)
    }

    private fun openAd(load: (CallbackAds) -> Unit) = replace {
        single<AdsManagerOpenAdWrapper> {
            object : AdsManagerOpenAdWrapper() {
                override fun loadAd(activity: Activity, callback: CallbackAds) = load(callback)
                /**
                 * Completes at once, so a loaded ad counts as shown and closed.
                 */
                override fun showAdIfAvailable(activity: Activity, callback: CallbackOpenAd) = callback.onShowAdComplete()
            }
        }
    }

    @Test
    fun failedAdGoesHomeWithConfig() {
        val splash = startSplash()
        // Delivers the posted config. With the app's own wrapper the ad fails, and Home gets the
        // config as loaded.
        idle()
        assertEquals(true, startedHome(splash)?.isAppActive)
    }

    @Test
    fun loadedAdIsShownThenHomeWithConfigOnce() {
        openAd { it.onAdLoaded() }
        val splash = startSplash()
        idle()
        // 5000 is the asset config's open-ad timeout, in milliseconds.
        assertEquals(5000, startedHome(splash)?.timeoutOpenAd)
    }

    @Test
    fun timeoutGoesHomeWithoutConfig() {
        openAd { }
        val splash = startSplash()
        // With that 5000 ms timeout, nothing has started at 4800 ms. 300 ms more passes the
        // timeout, and Home then starts with no config extra.
        idle(Duration.ofMillis(4800))
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(Duration.ofMillis(300))
        assertNull(startedHome(splash))
    }

    @Test
    fun staysWithInactiveConfigAndGoesHomeWithoutMissingOne() {
        val inactive = MutableLiveData<Resource<ConfigApp>>(Resource.Success(ConfigApp(isAppActive = false)))
        // null: an inactive config; else the package whose document is looked up (and missing).
        for (documentPackage in listOf(null, "absent.package")) {
            replace {
                viewModel<ConfigAppViewModel> {
                    object : ConfigAppViewModel(androidApplication()) {
                        override fun getData(packageName: String, key: String) =
                            if (documentPackage == null) inactive else super.getData(documentPackage, key)
                    }
                }
            }
            val splash = startSplash()
            // A minute is past the timeout, so staying here means an inactive config keeps the
            // splash from moving on at all.
            idle(Duration.ofMinutes(1))
            if (documentPackage == null) {
                assertNull(shadowOf(splash).nextStartedActivity)
                assertFalse(splash.isFinishing)
            } else {
                // A missing document still reaches Home, only without a config.
                assertNull(startedHome(splash))
            }
        }
    }

    @Test
    fun backBeforeTimeoutLeavesWithoutHome() {
        var loading: CallbackAds? = null
        openAd { loading = it }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        // Back and a full teardown happen before the ad's load fails late.
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        // A failure that arrives after destroy must not start Home.
        loading!!.onAdFailedToLoad("late")
        idle(Duration.ofMinutes(1))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
