/*
 * Follows the screens one by one. Each activity is built with the intent that started it, and the
 * main looper runs a minute ahead. The visible texts of the window and of showing dialogs are then
 * printed, and the next started intent, if any, becomes the next screen.
 */
package com.valrelin.prime_opinion_paid_survey

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app under Robolectric, the host here, and prints each screen it reaches. Not a test:
 * it asserts nothing. It does the host's part: the Application and the startup provider from the
 * manifest, then the manifest's launcher activity and each activity the app starts after it.
 */
class RunApp : AppTestSupport() {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        startProcess()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first launcher activity that the package manager resolves for this package; first()
        // throws if there is none.
        var intent: Intent? = launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Long enough for every delayed step, the splash's open-ad timeout included.
            idle(Duration.ofMinutes(1))
            println("== ${screen.simpleName}")
            printTexts(activity.window.decorView)
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { printTexts(it.window!!.decorView) }
            // Taking the intent removes it from the shadow's queue. It is null when the screen
            // started nothing, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
