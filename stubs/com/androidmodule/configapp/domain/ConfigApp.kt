// Stand-in for the remote config service's library (not served by any registry): the app's remote
// config, with the fields that the app reads. timeoutOpenAd is in milliseconds.
package com.androidmodule.configapp.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the app's remote config as nullable fields and parcels them: writeToParcel writes all nine
 * with writeValue in declaration order, and CREATOR reads them back in that same order, so a field
 * added or moved must change both lists.
 */
data class ConfigApp(
    val isAppActive: Boolean? = null,
    val timeoutOpenAd: Int? = null,
    val testDevices: List<String>? = null,
    val childDirected: Boolean? = null,
    val isShowAds: Boolean? = null,
    val isShowNativeAd: Boolean? = null,
    val isOnRedirect: Boolean? = null,
    val urlRedirect: String? = null,
    val isOnRedirectAppCancelable: Boolean? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(
            isAppActive, timeoutOpenAd, testDevices, childDirected, isShowAds, isShowNativeAd,
            isOnRedirect, urlRedirect, isOnRedirectAppCancelable
        ).forEach(dest::writeValue)
    }

    companion object CREATOR : Parcelable.Creator<ConfigApp> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(source: Parcel) = source.run {
            ConfigApp(
                readValue(null) as Boolean?, readValue(null) as Int?,
                readValue(null) as List<String>?, readValue(null) as Boolean?,
                readValue(null) as Boolean?, readValue(null) as Boolean?,
                readValue(null) as Boolean?, readValue(null) as String?,
                readValue(null) as Boolean?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ConfigApp>(size)
    }
}
