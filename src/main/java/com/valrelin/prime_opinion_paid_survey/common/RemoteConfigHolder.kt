/*
 * Holds the home screen's ad settings as process-wide mutable state. They start at the values of
 * one fresh ConfigNativeAdList, with the banner off and no position. mapFromGuideModel overwrites
 * every field, so a model whose fields are all null puts them back to those start values.
 */
package com.valrelin.prime_opinion_paid_survey.common

import com.androidmodule.guide.domain.GuideModel
import com.valrelin.prime_opinion_paid_survey.guide.nativeads.ConfigNativeAdList

/**
 * The home screen's remote ad settings, filled from the guide model.
 */
object RemoteConfigHolder {
    private val defaults = ConfigNativeAdList()

    var isShowNativeHome = defaults.isShowAds
    var intervalNativeHome = defaults.intervalAds
    var sizeNativeHome = defaults.sizeNativeAds
    var isShowBannerHome = false
    var positionBannerHome = ""

    /** Values that the model lacks take GuideAdapter's defaults. */
    fun mapFromGuideModel(model: GuideModel) {
        isShowNativeHome = model.isShowNativeHome ?: defaults.isShowAds
        intervalNativeHome = model.intervalNativeHome ?: defaults.intervalAds
        sizeNativeHome = model.sizeNativeHome ?: defaults.sizeNativeAds
        isShowBannerHome = model.isShowBannerHome ?: false
        positionBannerHome = model.positionBannerHome ?: ""
    }
}
