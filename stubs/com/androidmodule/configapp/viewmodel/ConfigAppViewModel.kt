// Stand-in for the remote config service (not served by any registry): a small working
// replacement that reads the JSON document the server would send for a package from the asset
// configapp/<package>.json, and emits Loading, then Success with the parsed config, or Error when
// the document is missing or malformed. The key is the app's hidden value; it is not used here.
package com.androidmodule.configapp.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidmodule.configapp.data.Resource
import com.androidmodule.configapp.domain.ConfigApp
import org.json.JSONObject

open class ConfigAppViewModel(private val application: Application) : ViewModel() {

    open fun getData(packageName: String, key: String): LiveData<Resource<ConfigApp>> {
        val data = MutableLiveData<Resource<ConfigApp>>(Resource.Loading())
        data.postValue(
            try {
                val json = application.assets.open("configapp/$packageName.json")
                    .bufferedReader().use { JSONObject(it.readText()) }
                Resource.Success(parse(json))
            } catch (e: Exception) {
                Resource.Error(e.toString())
            }
        )
        return data
    }

    private fun parse(json: JSONObject) = ConfigApp(
        isAppActive = json.opt("isAppActive") as Boolean?,
        timeoutOpenAd = json.opt("timeoutOpenAd") as Int?,
        testDevices = json.optJSONArray("testDevices")?.let { list -> List(list.length()) { list.getString(it) } },
        childDirected = json.opt("childDirected") as Boolean?,
        isShowAds = json.opt("isShowAds") as Boolean?,
        isShowNativeAd = json.opt("isShowNativeAd") as Boolean?,
        isOnRedirect = json.opt("isOnRedirect") as Boolean?,
        urlRedirect = json.opt("urlRedirect") as String?,
        isOnRedirectAppCancelable = json.opt("isOnRedirectAppCancelable") as Boolean?,
    )
}
