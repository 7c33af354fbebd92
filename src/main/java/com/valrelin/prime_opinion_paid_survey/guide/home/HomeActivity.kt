/*
 * Shows a searchable list of guide content with ads on the home screen. onCreate reads the
 * ConfigApp extra, asks for GDPR consent, wires the adapter and observes the view model. Each
 * successful load first copies remote settings into RemoteConfigHolder, and only then reads them
 * for the native ads in the list and for the banner. The config field is shared by onCreate, the
 * ad flags and the About menu, and stays null if the intent has no "configApp" extra. Tapping an
 * item opens a detail screen and then an interstitial.
 */
package com.valrelin.prime_opinion_paid_survey.guide.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.SizeBanner
import com.androidmodule.configapp.domain.ConfigApp
import com.androidmodule.guide.data.Resource
import com.androidmodule.guide.domain.ContentItem
import com.androidmodule.guide.domain.GuideModel
import com.androidmodule.guide.viewmodel.GuideViewModel
import com.google.android.material.Style
import com.google.android.material.style
import com.valrelin.prime_opinion_paid_survey.guide.ui.detail.ContentDetailActivity
import com.valrelin.prime_opinion_paid_survey.guide.nativeads.ConfigNativeAdList
import com.valrelin.prime_opinion_paid_survey.guide.nativeads.IListGuideAdapter
import com.valrelin.prime_opinion_paid_survey.R
import com.valrelin.prime_opinion_paid_survey.common.helpers.showRedirectApp
import com.valrelin.prime_opinion_paid_survey.common.helpers.showAboutApp
import com.valrelin.prime_opinion_paid_survey.common.helpers.finishHomeSetup
import com.valrelin.prime_opinion_paid_survey.common.helpers.handleBackPressed
import com.valrelin.prime_opinion_paid_survey.common.RemoteConfigHolder
import com.valrelin.prime_opinion_paid_survey.databinding.ActivityHomeBinding
import com.valrelin.prime_opinion_paid_survey.guide.nativeads.GuideAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding
    /**
     * Null when the launching intent carries no ConfigApp. Every read goes through safe calls, so
     * each flag falls back to false.
     */
    private var config: ConfigApp? = null

    private val guideViewModel: GuideViewModel by viewModel()
    private lateinit var guideAdapter: GuideAdapter
    private val adsManager: AdsManagerWrapper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The typed getParcelableExtra exists only from API 33. Older devices use the deprecated
        // call with a safe cast, so a wrong type gives null instead of a crash.
        config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("configApp", ConfigApp::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("configApp") as? ConfigApp
        }

        // A missing config counts as not child-directed.
        adsManager.loadGdpr(this,config?.childDirected?:false)

        guideAdapter = GuideAdapter(this@HomeActivity, adsManager)
        guideAdapter.setIListGuideAdapter(object : IListGuideAdapter {
            override fun onItemClicked(data: ContentItem) {
                openContentDetail(data)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = guideAdapter

        // Loading hides the list behind the progress bar. Success shows the list again and fills
        // it.
        guideViewModel.getData(packageName, style(Style.secondary())).observe(this) {
            when (it) {
                is Resource.Loading -> setLoading(true)
                is Resource.Success -> {
                    setLoading(false)
                    val guideModel = it.data
                    guideModel?.let {
                        // This must run before the lines below, because the ad flags, interval,
                        // size and banner settings are read from RemoteConfigHolder.
                        RemoteConfigHolder.mapFromGuideModel(it)
                        // Elvis binds tighter than &&, so native ads show only when isShowAds,
                        // isShowNativeAd and isShowNativeHome are all true. For example, a null
                        // config gives false && false && …, which is false.
                        guideAdapter.setConfigNativeAdList(ConfigNativeAdList(
                            config?.isShowAds ?: false && config?.isShowNativeAd ?: false && RemoteConfigHolder.isShowNativeHome,
                            RemoteConfigHolder.intervalNativeHome,
                            RemoteConfigHolder.sizeNativeHome
                        ))
                        guideAdapter.setGuideModel(guideModel)
                        // Runs on every Success, so a second successful load calls showBanner
                        // again.
                        setUpBanner()
                    }

                }

                // Errors leave the screen as it is
                is Resource.Error -> {}
            }

        }

        // The redirect dialog opens only when isOnRedirect is exactly true and urlRedirect is
        // non-null.
        if (config?.isOnRedirect == true) {
            config?.urlRedirect?.let {
                showRedirectApp(
                    this@HomeActivity,
                    this@HomeActivity,
                    it,
                    config?.isOnRedirectAppCancelable
                )
            }
        }
        adsManager.loadInterstitial(this@HomeActivity)
        finishHomeSetup(this, this@HomeActivity)
    }

    private fun setUpBanner() {
        if (RemoteConfigHolder.isShowBannerHome) {
            // The match is case-sensitive. Any other value, including "top", places the banner at
            // the bottom.
            if (RemoteConfigHolder.positionBannerHome == "Top") {
                adsManager.showBanner(this@HomeActivity, binding.topBanner, SizeBanner.SMALL, null)
            } else {
                adsManager.showBanner(this@HomeActivity, binding.bottomBanner, SizeBanner.SMALL, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val menuItem = menu?.findItem(R.id.actionSearch)
        // This is an unchecked cast, so menu_main must give actionSearch a SearchView action view,
        // or it throws.
        val searchView = menuItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                guideAdapter.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Typing does not filter. The filter runs only on submit, or with an empty query
                // once the box is cleared.
                if (newText.isEmpty()) {
                    guideAdapter.filter.filter(newText)
                }
                return true
            }

        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionAboutApp -> {
                showAboutApp(this, this@HomeActivity, config)
            }
        }
        // Other items, and About as well, still go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    private fun setLoading(isLoading: Boolean) {
        // The progress bar and the list are never both visible.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private fun openContentDetail(content: ContentItem) {
        val intent = Intent(this, ContentDetailActivity::class.java)
        intent.putExtra("content", content)
        startActivity(intent)
        // The detail activity starts first, and the interstitial is requested afterwards from this
        // screen.
        adsManager.showInterstitial(this@HomeActivity,null)
    }

    /**
     * super is not called, so the default back behaviour happens only if handleBackPressed
     * performs it.
     */
    override fun onBackPressed() {
        handleBackPressed(this)
    }
}
