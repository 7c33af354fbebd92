/*
 * Checks the app-open ad path: with a recording open-ad wrapper in Koin, starting the process and
 * then Home must ask for exactly one ad, shown over Home.
 */
package com.valrelin.prime_opinion_paid_survey

import android.app.Activity
import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import com.prinerex.core.CallbackOpenAd
import com.valrelin.prime_opinion_paid_survey.guide.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class FbowRzNIALEfvRTest : AppTestSupport() {

    @Test
    fun processStartShowsOpenAdOverHome() {
        val shownOver = mutableListOf<Activity>()
        replace {
            single<AdsManagerOpenAdWrapper> {
                object : AdsManagerOpenAdWrapper() {
                    override fun showAdIfAvailable(activity: Activity, callback: CallbackOpenAd) {
                        shownOver += activity
                    }
                }
            }
        }
        // Runs before any activity, so ProcessLifecycleOwner is tracking activities by the time
        // Home starts and the process's ON_START reaches the application.
        startProcess()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(listOf(home), shownOver)
    }
}
