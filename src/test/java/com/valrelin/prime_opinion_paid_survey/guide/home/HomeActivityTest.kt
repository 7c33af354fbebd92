/*
 * Drives HomeActivity through its guide list, ad placement, search, article tap, menu, back dialog
 * and redirect dialog. By default the guide is the five-article asset document. serveGuide swaps
 * in a given model or a missing one, and the ad wrapper can be swapped to record banner calls.
 * Rows are read by binding each adapter position directly, so checks cover every row, and ad rows
 * come out as null titles.
 */
package com.valrelin.prime_opinion_paid_survey.guide.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.androidmodule.configapp.domain.ConfigApp
import com.androidmodule.guide.data.Resource
import com.androidmodule.guide.domain.ContentItem
import com.androidmodule.guide.domain.GuideModel
import com.androidmodule.guide.viewmodel.GuideViewModel
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.CallbackAds
import com.prinerex.core.SizeBanner
import com.valrelin.prime_opinion_paid_survey.AppTestSupport
import com.valrelin.prime_opinion_paid_survey.R
import com.valrelin.prime_opinion_paid_survey.guide.nativeads.GuideAdapter
import com.valrelin.prime_opinion_paid_survey.guide.ui.detail.ContentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

class HomeActivityTest : AppTestSupport() {

    /**
     * The config extra that turns native ad rows on; with no extra at all, the tests expect none.
     */
    private val adsOn = ConfigApp(isShowAds = true, isShowNativeAd = true)

    /** The titles of the guide document in stubs/assets, in order. */
    private val titles = listOf(
        "Getting started with paid surveys", "Answering honestly", "Collecting your rewards",
        "Keeping your data safe", "Making time for surveys"
    )

    private fun startHome(config: ConfigApp? = null): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        config?.let { intent.putExtra("configApp", it) }
        // The idle lets results posted to the main looper during start, such as the view models',
        // arrive before any check.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Replaces the guide document with [model], or with a missing one when it is null. */
    private fun serveGuide(model: GuideModel?) = replace {
        viewModel<GuideViewModel> {
            object : GuideViewModel(androidApplication()) {
                /**
                 * A null model reuses the real lookup with a package that has no document, so the
                 * view model's own missing-document path runs. Otherwise the model is served
                 * already loaded.
                 */
                override fun getData(packageName: String, key: String) =
                    if (model == null) super.getData("absent.package", key)
                    else MutableLiveData<Resource<GuideModel>>(Resource.Success(model))
            }
        }
    }

    private val HomeActivity.list get() = findViewById<RecyclerView>(R.id.recyclerView)

    /** Every row of the list, bound as the list binds it; an ad row has no title view. */
    private fun HomeActivity.rows(): List<View> {
        // Rows are created and bound straight from the adapter rather than read from the
        // RecyclerView, which holds only the rows it laid out.
        val adapter = list.adapter as GuideAdapter
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    private fun HomeActivity.rowTitles() = rows().map { it.findViewById<TextView?>(R.id.tvTitle)?.text?.toString() }

    /**
     * Dialogs from earlier in the test stay in Robolectric's list, so this is the one shown last.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** A dialog button's listener runs from the main looper. */
    private fun AlertDialog.click(button: Int) {
        getButton(button).performClick()
        idle()
    }

    @Test
    fun listsGuideWithNativeAdRowsAtInterval() {
        val home = startHome(adsOn)
        assertEquals(View.GONE, home.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.VISIBLE, home.list.visibility)
        // Five articles with an ad row after every second one give seven rows; no ad row follows
        // the last article.
        assertEquals(listOf(titles[0], titles[1], null, titles[2], titles[3], null, titles[4]), home.rowTitles())
    }

    @Test
    fun noAdRowsWithoutConfigOrWithZeroInterval() {
        // With no config extra, only the five titles appear, although the same guide places ad
        // rows when ads are on.
        assertEquals(titles, startHome().rowTitles())
        // Ads on with interval 0 still leaves just the two articles.
        serveGuide(GuideModel(listOf(ContentItem("A"), ContentItem("B")), isShowNativeHome = true, intervalNativeHome = 0))
        assertEquals(listOf("A", "B"), startHome(adsOn).rowTitles())
    }

    @Test
    fun bannerAtTopOnlyForExactlyTopAndOnlyWhenAllowed() {
        val containers = mutableListOf<Int>()
        replace {
            // Records which container each banner call targets, instead of loading an ad.
            single<AdsManagerWrapper> {
                object : AdsManagerWrapper() {
                    override fun showBanner(activity: Activity, container: ViewGroup, size: SizeBanner, callback: CallbackAds?) {
                        containers += container.id
                    }
                }
            }
        }
        // Three starts without a config extra: exactly "Top" puts the banner in the top container,
        // "top" falls to the bottom one, and false shows none, so two calls are recorded.
        for ((allowed, position) in listOf(true to "Top", true to "top", false to "Top")) {
            serveGuide(GuideModel(listOf(ContentItem("A")), isShowBannerHome = allowed, positionBannerHome = position))
            startHome()
        }
        assertEquals(listOf(R.id.topBanner, R.id.bottomBanner), containers)
    }

    @Test
    fun rowsHideEmptySubtitleAndShowOverrideImage() {
        serveGuide(
            GuideModel(
                listOf(ContentItem("A", ""), ContentItem("B", "b")),
                isOverrideImage = true, imageOverride = "file:///android_asset/guide/article.png"
            )
        )
        val rows = startHome().rows()
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.tvSubtitle).visibility })
        // Glide decodes off the main thread, so every row's override image is waited for.
        waitUntil { rows.all { it.findViewById<ImageView>(R.id.imageView).drawable != null } }
    }

    @Test
    fun missingGuideLeavesHomeLoading() {
        serveGuide(null)
        val home = startHome(adsOn)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(0, home.list.adapter!!.itemCount)
    }

    @Test
    fun searchKeepsMatchingTitlesAndClearingRestores() {
        val home = startHome(adsOn)
        val search = home.findViewById<SearchView>(R.id.actionSearch)
        // A submitted query matches regardless of case, so "SURVEYS" keeps the first and last
        // titles. The two results have no ad rows, although ads are on.
        search.setQuery("SURVEYS", true)
        assertEquals(2, home.list.adapter!!.itemCount)
        assertEquals(listOf(titles[0], titles[4]), home.rowTitles())
        search.setQuery("", false)
        assertEquals(7, home.list.adapter!!.itemCount)
        // On a device performFiltering runs on a worker thread; the rows change only in publishResults.
        val filter = (home.list.adapter as GuideAdapter).filter
        ReflectionHelpers.callInstanceMethod<Any>(filter, "performFiltering", ClassParameter.from(CharSequence::class.java, "rewards"))
        // Still seven, though "rewards" matches a title.
        assertEquals(7, home.list.adapter!!.itemCount)
    }

    @Test
    fun tapOpensArticle() {
        val home = startHome()
        // With no ads in the list, position 1 is the second article.
        home.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(home).nextStartedActivity
        val detail = Robolectric.buildActivity(ContentDetailActivity::class.java, started).setup().get()
        assertEquals(titles[1], detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.content).text.startsWith("Surveys hold checks"))
    }

    @Test
    fun aboutShowsVersion() {
        val home = startHome()
        shadowOf(home).clickMenuItem(R.id.actionAboutApp)
        assertTrue(latestDialog().isShowing)
        // showAboutApp puts the installed versionName in the message, and this build's is 1.0.
        assertEquals("1.0", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun backAsksBeforeLeaving() {
        val home = startHome()
        home.onBackPressed()
        // Cancel only dismisses, so Home stays; OK then finishes it.
        latestDialog().click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        latestDialog().click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(home.isFinishing)
    }

    @Test
    fun redirectAsksThenOpensAddress() {
        // isOnRedirectAppCancelable is left null, and the dialog is expected not to be cancelable,
        // as showRedirectApp turns null into false.
        val home = startHome(ConfigApp(isOnRedirect = true, urlRedirect = "https://example.org/next"))
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/next", started.dataString)
    }
}
