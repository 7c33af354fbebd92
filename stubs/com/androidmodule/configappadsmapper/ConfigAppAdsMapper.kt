// Stand-in for the mapper that hands the remote config to the ad service (not served by any
// registry): with no ad service there is nothing to hand it to.
package com.androidmodule.configappadsmapper

import com.androidmodule.configapp.domain.ConfigApp

object ConfigAppAdsMapper {
    fun mapFromConfigApp(configApp: ConfigApp) {}
}
