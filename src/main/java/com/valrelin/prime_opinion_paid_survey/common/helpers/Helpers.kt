/*
 * Helpers for the home screen. Three of them build an AlertDialog on the given activity and show
 * it at once: a redirect prompt, an about box with the installed version, and an exit
 * confirmation. finishHomeSetup stores the activity on the application, whose foreground handler
 * shows the app-open ad over it.
 */
package com.valrelin.prime_opinion_paid_survey.common.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.androidmodule.configapp.domain.ConfigApp
import com.valrelin.prime_opinion_paid_survey.FbowRzNIALEfvR
import com.valrelin.prime_opinion_paid_survey.R

/**
 * Asks to move to [url]; the button opens it. A null [cancelable] keeps the dialog up.
 */
fun showRedirectApp(context: Context, activity: Activity, url: String, cancelable: Boolean?) {
    // Built on [activity], since a dialog window needs an activity context; the link itself is
    // started from [context].
    AlertDialog.Builder(activity)
        .setTitle(R.string.string_notice)
        .setMessage(url)
        .setCancelable(cancelable ?: false)
        .setPositiveButton(R.string.string_open) { _, _ ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        .show()
}

/**
 * Shows the app's name and version.
 */
fun showAboutApp(context: Context, activity: Activity, config: ConfigApp?) {
    // Read from the installed package's info; flags 0 asks for none of its optional parts.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    AlertDialog.Builder(activity)
        .setTitle(R.string.app_name)
        .setMessage(version)
        .setPositiveButton(R.string.string_ok, null)
        .show()
}

/**
 * Hands Home to the application as the activity that the app-open ad is shown over.
 */
fun finishHomeSetup(context: Context, activity: Activity) {
    (context.applicationContext as FbowRzNIALEfvR).homeActivity = activity
}

/**
 * Asks before leaving: OK finishes [activity], Cancel stays.
 */
fun handleBackPressed(activity: Activity) {
    // Cancel gets a null listener, so it just dismisses the dialog.
    AlertDialog.Builder(activity)
        .setMessage(R.string.string_exit_confirm)
        .setPositiveButton(R.string.string_ok) { _, _ -> activity.finish() }
        .setNegativeButton(R.string.string_cancel, null)
        .show()
}
