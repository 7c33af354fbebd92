/*
 * Holds the native-ad settings GuideAdapter reads: on/off switch, spacing and size name.
 */
package com.valrelin.prime_opinion_paid_survey.guide.nativeads

data class ConfigNativeAdList(
    var isShowAds: Boolean = false,
    var intervalAds: Int = 5,
    //có 3 loại ads "Small","SmallRectangle","Medium"
    var sizeNativeAds: String = "Small",
)
