// Stand-in for the guide service's library (not served by any registry): a package's guide, its
// articles and the remote values for the home screen's ads.
package com.androidmodule.guide.domain

data class GuideModel(
    val content: List<ContentItem>? = null,
    val isOverrideImage: Boolean? = null,
    val imageOverride: String? = null,
    val isShowNativeHome: Boolean? = null,
    val intervalNativeHome: Int? = null,
    val sizeNativeHome: String? = null,
    val isShowBannerHome: Boolean? = null,
    val positionBannerHome: String? = null,
)
