/*
 * Shows a splash screen while the remote app config loads, then either shows an open ad or goes on
 * to HomeActivity. The LiveData observer handles each config result. A success for an active app
 * maps the ad settings, sets up the ads manager, starts loading the open ad and schedules a
 * timeout. An error goes straight to HomeActivity. Whichever of ad failure, ad completion, timeout
 * or config error comes first launches HomeActivity and finishes the splash. All of these
 * callbacks run on the main thread and share the isNavigated flag, so only one of them navigates.
 */
package com.valrelin.prime_opinion_paid_survey.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.CallbackAds
import com.prinerex.core.CallbackOpenAd
import com.prinerex.core.iadsmanager.IInitialize
import com.androidmodule.configapp.data.Resource
import com.androidmodule.configapp.domain.ConfigApp
import com.androidmodule.configapp.viewmodel.ConfigAppViewModel
import com.androidmodule.configappadsmapper.ConfigAppAdsMapper
import com.google.android.material.Style
import com.google.android.material.style
import com.valrelin.prime_opinion_paid_survey.R
import com.valrelin.prime_opinion_paid_survey.guide.home.HomeActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {
    private val configAppViewModel by viewModel<ConfigAppViewModel>()
    private val adsManagerWrapper by inject<AdsManagerWrapper>()
    private val openAdWrapper by inject<AdsManagerOpenAdWrapper>()

    /**
     * The single navigation gate. openHomeActivity and the timeout both do nothing once it is
     * true.
     */
    private var isNavigated = false
    /**
     * Makes showOpenAd run at most once, even if onAdLoaded is called more than once.
     */
    private var adLoaded = false
    /**
     * Measured in milliseconds. A timeoutOpenAd of 5000 in the config replaces it with a
     * five-second wait.
     */
    private var openAdTimeoutMillis = 30_000L // valor por defecto
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_item_card)

        val values = configAppViewModel.getData(packageName, style(Style.secondary()))

        values.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    // If the data is null or isAppActive is false or null, the observer returns
                    // before any ad load or timeout is started.
                    val configApp = response.data ?: return@observe
                    if (configApp.isAppActive != true) return@observe
                    ConfigAppAdsMapper.mapFromConfigApp(configApp)
                    // Obtener el tiempo máximo de espera del anuncio
                    configApp.timeoutOpenAd?.let {
                        // This is set before postDelayed below, so the config value is the delay
                        // actually used.
                        openAdTimeoutMillis = it.toLong()
                    }
                    adsManagerWrapper.initialize(this, object : IInitialize {
                        override fun onInitializationComplete() {}
                    })
                    configApp.testDevices?.let { devices ->
                        adsManagerWrapper.setTestDevices(this, devices)
                    }

                    // Cargar OpenAd
                    openAdWrapper.loadAd(this, object : CallbackAds() {
                        override fun onAdLoaded() {
                            // Mostrar solo si aún no se ha cargado y no se ha navegado
                            if (!adLoaded && !isNavigated) {
                                adLoaded = true
                                showOpenAd(configApp)
                            }
                        }
                        override fun onAdFailedToLoad(error: String) {
                            openHomeActivity(configApp)
                        }
                    })

                    // Timeout configurable
                    handler.postDelayed({
                        // This is false while an ad is on screen, because showOpenAd set the flag,
                        // so the timeout does not cut the ad short.
                        if (!isNavigated) {
                            isNavigated = true // evitar doble navegación
                            // This path starts HomeActivity without the configApp extra that
                            // openHomeActivity attaches.
                            startActivity(Intent(this, HomeActivity::class.java))
                            finish()
                        }
                    }, openAdTimeoutMillis)
                }
                is Resource.Error -> openHomeActivity(null)
                is Resource.Loading -> {}
            }
        }
    }

    private fun showOpenAd(configApp: ConfigApp) {
        // Raised before the ad is shown, so the pending timeout and any other callback leave the
        // screen alone.
        isNavigated = true
        openAdWrapper.showAdIfAvailable(this, object : CallbackOpenAd() {
            override fun onShowAdComplete() {
                // Lowered just before calling openHomeActivity, so its guard lets this one
                // navigation through.
                isNavigated = false
                openHomeActivity(configApp)
            }
            override fun onAdFailedToLoad(error: String) {
                isNavigated = false
                openHomeActivity(configApp)
            }
        })
    }

    private fun openHomeActivity(configApp: ConfigApp?) {
        // Returns early when another path has already navigated, or after onDestroy has set the
        // flag.
        if (isNavigated) return
        isNavigated = true
        val intent = Intent(this, HomeActivity::class.java).apply {
            // configApp is null on the Resource.Error path, so HomeActivity receives a null extra
            // there.
            putExtra("configApp", configApp)
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Once the splash is gone, neither the timeout nor a late ad callback navigates.
        handler.removeCallbacksAndMessages(null)
        isNavigated = true
        super.onDestroy()
    }

}
