/*
 * Starts Koin with the two view models and a single instance of each ad wrapper, then observes the
 * lifecycle of the whole process. Each time the process moves to the foreground, it asks the
 * open-ad wrapper to show an app-open ad over homeActivity. Until finishHomeSetup in Helpers
 * stores Home there, that field is null and nothing is shown.
 */
package com.valrelin.prime_opinion_paid_survey

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.androidmodule.configapp.viewmodel.ConfigAppViewModel
import com.androidmodule.guide.viewmodel.GuideViewModel
import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.CallbackOpenAd
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class FbowRzNIALEfvR : Application(), LifecycleObserver {

    /**
     * Lazy: it is first resolved at a foreground event with Home set, so a definition that a test
     * replaces before then is the one used.
     */
    private val openAdWrapper by inject<AdsManagerOpenAdWrapper>()

    /** The activity that the app-open ad is shown over; Home hands itself in. */
    var homeActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@FbowRzNIALEfvR)
            modules(module {
                viewModel { ConfigAppViewModel(androidApplication()) }
                viewModel { GuideViewModel(androidApplication()) }
                single { AdsManagerWrapper() }
                single { AdsManagerOpenAdWrapper() }
            })
        }
        // FbowRzNIALEfvR_LifecycleAdapter dispatches the process's events to this observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        homeActivity?.let { openAdWrapper.showAdIfAvailable(it, CallbackOpenAd()) }
    }
}
