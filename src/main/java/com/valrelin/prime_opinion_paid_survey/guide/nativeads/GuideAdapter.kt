/*
 * Shows a guide's content items in a RecyclerView, mixes in native-ad rows at a fixed interval,
 * and supports search by title. setGuideModel stores the model and passes its content to setData.
 * setData copies the content into displayedItems, inserts blank placeholder items for ads, and
 * shares that same list as allItems. Each row's kind comes from its title: a null title makes an
 * ad row filled through adsManagerWrapper, and any other row shows text, an image and a click
 * callback. The filter searches allItems and swaps in a new displayedItems list. Call
 * setConfigNativeAdList before setGuideModel, because ads are placed only when data is set.
 */
package com.valrelin.prime_opinion_paid_survey.guide.nativeads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.SizeNative
import com.androidmodule.guide.domain.ContentItem
import com.androidmodule.guide.domain.GuideModel
import com.bumptech.glide.Glide
import com.valrelin.prime_opinion_paid_survey.databinding.DlfamwyvyrfqBinding
import com.valrelin.prime_opinion_paid_survey.databinding.YnchslnBinding

private const val viewTypeContent = 1
private const val viewTypeAds = 2

class GuideAdapter(
    private val activity: Activity,
    private val adsManagerWrapper: AdsManagerWrapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Optional; taps on content rows do nothing until this is set.
     */
    private var itemClickListener: IListGuideAdapter? = null
    /**
     * Kept so content rows can read the image override flag and path when they bind.
     */
    private var guideModel: GuideModel? = null

    private var displayedItems =
        ArrayList<ContentItem>() // Danh sách các mục được hiển thị, bao gồm các mục trống (quảng cáo)
    private var allItems =
        ArrayList<ContentItem>() // Danh sách tất cả các mục, bao gồm các mục trống (quảng cáo)

    fun setGuideModel(guideModel: GuideModel) {
        this.guideModel = guideModel
        guideModel.content?.let {
            setData(it)
        }
    }

    // Cấu hình quảng cáo
    private var adConfig: ConfigNativeAdList = ConfigNativeAdList()

    /**
     * Only affects later setData calls and ad binding; rows already placed are not rearranged.
     */
    fun setConfigNativeAdList(config: ConfigNativeAdList) {
        adConfig = config
    }

    private fun setData(content: List<ContentItem>) {
        displayedItems.clear()
        displayedItems.addAll(content)

        // A non-positive interval turns ads off, which also keeps the modulo below from dividing
        // by zero.
        if (adConfig.isShowAds && adConfig.intervalAds > 0) {
            // Example: 7 items with interval 5 give size 8, and the loop inserts one blank at
            // index 4. The list then holds 4 items, an ad, and the remaining 3.
            val size = content.size + content.size / adConfig.intervalAds
            for (i in 0..size) {
                // For interval 5 this picks slots 4, 9, 14 and so on, counted in the list as it
                // grows from earlier insertions.
                if ((i + 1) % adConfig.intervalAds == 0) {
                    displayedItems.add(i, ContentItem())
                }
            }
        }
        // Assigns the same list object, so allItems carries the ad placeholders and an empty-query
        // filter restores the full mixed list.
        allItems = displayedItems
        notifyDataSetChanged()
    }

    fun setIListGuideAdapter(adapter: IListGuideAdapter) {
        itemClickListener = adapter
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than content gets an ad holder.
        return if (viewType == viewTypeContent) {
            val binding = YnchslnBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
            ViewHolderContent(binding)
        } else {
            val binding = DlfamwyvyrfqBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
            ViewHolderAds(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (getItemViewType(position) == viewTypeContent) {
            (holder as ViewHolderContent).bindData(displayedItems[position])
        } else {
            (holder as ViewHolderAds).bindAds()
        }
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The choice rests only on a null title, so a content item without a title is also shown
        // as an ad.
        return if (displayedItems[position].title == null) {
            viewTypeAds
        } else {
            viewTypeContent
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val query = constraint.toString().lowercase()
                // An empty query returns allItems itself, with its placeholders.
                val filteredList = if (query.isEmpty()) {
                    // Trường hợp không có từ khóa tìm kiếm
                    allItems
                } else {
                    // Trường hợp có từ khóa tìm kiếm
                    val matches = ArrayList<ContentItem>()
                    for (item in allItems) {
                        // Items with a null title, ad rows included, are skipped, so search
                        // results hold no ads.
                        item.title?.let {
                            if (it.lowercase().contains(query)) {
                                matches.add(item)
                            }
                        }
                    }
                    matches
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the list reference rather than editing it, then redraws every row.
                displayedItems = results?.values as ArrayList<ContentItem>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolderAds(private val binding: DlfamwyvyrfqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAds() {
            // Unrecognized size names fall back to MEDIUM.
            val sizeNative = when (adConfig.sizeNativeAds) {
                "Small" -> SizeNative.SMALL
                "SmallRectangle" -> SizeNative.SMALL_RECTANGLE
                "Medium" -> SizeNative.MEDIUM
                else -> SizeNative.MEDIUM
            }
            adsManagerWrapper.showNativeAds(activity, binding.rlNativeAd, sizeNative, null)
        }
    }

    inner class ViewHolderContent(private val binding: YnchslnBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ContentItem) {
            binding.tvTitle.text = data.title
            // The subtitle is hidden when it is null or empty.
            binding.tvSubtitle.visibility =
                if (data.subTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.tvSubtitle.text = data.subTitle
            // When the model sets isOverrideImage, every row shows imageOverride instead of its
            // own image.
            val path = if (guideModel?.isOverrideImage == true) {
                guideModel?.imageOverride
            } else {
                data.image
            }
            Glide.with(activity).load(path)
                .dontTransform()
                .into(binding.imageView)
            // The listener is set again on each bind, so a recycled view reports the item it now
            // shows.
            binding.root.setOnClickListener {
                itemClickListener?.onItemClicked(data)
            }
        }
    }
}
