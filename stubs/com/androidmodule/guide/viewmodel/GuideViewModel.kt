// Stand-in for the guide service (not served by any registry): a small working replacement that
// reads the JSON document the server would send for a package from the asset
// guide/<package>.json, and emits Loading, then Success with the parsed guide, or Error when the
// document is missing or malformed. The key is the app's hidden value; it is not used here.
package com.androidmodule.guide.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidmodule.guide.data.Resource
import com.androidmodule.guide.domain.ContentItem
import com.androidmodule.guide.domain.GuideModel
import org.json.JSONObject

open class GuideViewModel(private val application: Application) : ViewModel() {

    open fun getData(packageName: String, key: String): LiveData<Resource<GuideModel>> {
        val data = MutableLiveData<Resource<GuideModel>>(Resource.Loading())
        data.postValue(
            try {
                val json = application.assets.open("guide/$packageName.json")
                    .bufferedReader().use { JSONObject(it.readText()) }
                Resource.Success(parse(json))
            } catch (e: Exception) {
                Resource.Error(e.toString())
            }
        )
        return data
    }

    private fun parse(json: JSONObject) = GuideModel(
        content = json.optJSONArray("content")?.let { list ->
            List(list.length()) {
                val item = list.getJSONObject(it)
                ContentItem(
                    item.opt("title") as String?,
                    item.opt("subTitle") as String?,
                    item.opt("image") as String?,
                    item.opt("description") as String?,
                )
            }
        },
        isOverrideImage = json.opt("isOverrideImage") as Boolean?,
        imageOverride = json.opt("imageOverride") as String?,
        isShowNativeHome = json.opt("isShowNativeHome") as Boolean?,
        intervalNativeHome = json.opt("intervalNativeHome") as Int?,
        sizeNativeHome = json.opt("sizeNativeHome") as String?,
        isShowBannerHome = json.opt("isShowBannerHome") as Boolean?,
        positionBannerHome = json.opt("positionBannerHome") as String?,
    )
}
