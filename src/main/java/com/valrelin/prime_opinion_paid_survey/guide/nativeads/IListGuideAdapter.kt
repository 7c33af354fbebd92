/*
 * Callback for taps on guide content rows; it receives the tapped item.
 */
package com.valrelin.prime_opinion_paid_survey.guide.nativeads

import com.androidmodule.guide.domain.ContentItem

interface IListGuideAdapter {
    fun onItemClicked(data: ContentItem)
}
