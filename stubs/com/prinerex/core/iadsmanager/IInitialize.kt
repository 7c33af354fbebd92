// Stand-in for the ad service's core library (not served by any registry): the listener that
// hears the end of the ad service's initialisation.
package com.prinerex.core.iadsmanager

interface IInitialize {
    fun onInitializationComplete()
}
