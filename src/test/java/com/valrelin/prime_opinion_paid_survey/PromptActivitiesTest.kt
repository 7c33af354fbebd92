/*
 * Checks three prompt screens that each open with a fixed number of dialogs, plus one survey card
 * screen. For every dialog, and for both its positive and negative buttons, a fresh instance is
 * opened and that one button is clicked. The screen must then be finishing and must have started
 * its own class again.
 */
package com.valrelin.prime_opinion_paid_survey

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.valrelin.prime_opinion_paid_survey.prompts.ButtonPromptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PromptActivitiesTest : AppTestSupport() {

    /** Starts [screen] and gives it with the dialogs that it showed, in order. */
    private fun <T : Activity> open(screen: Class<T>): Pair<T, List<AlertDialog>> {
        // Shown dialogs pile up within a test, so only those after this count belong to this
        // launch.
        val before = ShadowDialog.getShownDialogs().size
        val activity = Robolectric.buildActivity(screen).setup().get()
        return activity to ShadowDialog.getShownDialogs().drop(before).map { it as AlertDialog }
    }

    @Test
    fun eachOpensWithItsDialogsAndEveryButtonStartsItAnew() {
        val screens = listOf(
            AdsLandingActivity::class.java to 1,
            RestartPromptActivity::class.java to 2,
            ButtonPromptActivity::class.java to 3,
        )
        for ((screen, dialogCount) in screens) {
            val (_, dialogs) = open(screen)
            assertEquals(dialogCount, dialogs.count { it.isShowing })
            for (index in dialogs.indices) {
                for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
                    // A fresh instance per click, since each click finishes the instance it was
                    // made on.
                    val (activity, fresh) = open(screen)
                    fresh[index].getButton(button).performClick()
                    idle()
                    assertTrue(activity.isFinishing)
                    assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
                }
            }
        }
    }

    @Test
    fun surveyCardOpensOnItsLayout() {
        val activity = Robolectric.buildActivity(SurveyCardActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        // android.R.id.content holds what setContentView set, so one child means one layout.
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
    }
}
