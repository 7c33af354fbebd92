// Stand-in for the guide service's library (not served by any registry): one article of the
// guide. ContentItem() with no title is the placeholder of an ad row.
package com.androidmodule.guide.domain

import java.io.Serializable

data class ContentItem(
    val title: String? = null,
    val subTitle: String? = null,
    val image: String? = null,
    val description: String? = null,
) : Serializable
