/*
 * Base for the Robolectric tests: each test gets a fresh Application that has started Koin. The
 * helpers replace Koin definitions, run the manifest's startup provider and advance the paused
 * main looper.
 */
package com.valrelin.prime_opinion_paid_survey

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Robolectric makes a new Application, which starts Koin, for every test, but keeps the process's
 * ProcessLifecycleOwner: the test's end is the process's end for both.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestSupport {

    @After
    fun stopApp() {
        // Otherwise the Applications of earlier tests would stay observers and still react to
        // later ON_START events.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(RuntimeEnvironment.getApplication() as FbowRzNIALEfvR)
        // The next test's Application starts Koin again in onCreate, which fails while one is
        // still running.
        stopKoin()
    }

    /** The host's part at start: Android creates the manifest's providers. */
    fun startProcess() {
        Robolectric.setupContentProvider(
            InitializationProvider::class.java,
            "com.valrelin.prime_opinion_paid_survey.androidx-startup"
        )
    }

    /** Replaces the app's Koin definitions for one test. */
    fun replace(definitions: Module.() -> Unit) {
        // override = true lets a type that the app already defines be redefined; the change lasts
        // until stopKoin.
        loadKoinModules(module(override = true, moduleDeclaration = definitions))
    }

    /**
     * ZERO runs just what is already due; a longer duration also runs what falls due meanwhile.
     */
    fun idle(duration: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }

    /** For work on other threads (Glide), which posts its result to the main looper. */
    fun waitUntil(condition: () -> Boolean) {
        // 500 rounds with a 10 ms sleep make the 5 s of the message. Each round idles first, so
        // results posted back to the main looper are seen.
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met in 5 s")
    }
}
