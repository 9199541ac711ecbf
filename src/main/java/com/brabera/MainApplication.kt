/*
 * Gives React Native its host: the host lists the packages whose native modules JavaScript can
 * call, names index as the bundle's entry module, and turns the new architecture off with Hermes
 * on. reactHost builds a host from that same object on every read. onCreate starts SoLoader, so
 * native libraries can be loaded before React Native needs them.
 */
package com.brabera

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.pellenex.PelleNexPackage

/**
 * The Application React Native needs: its host hands React Native's main package and
 * [PelleNexPackage] (the five bridge modules) to React Native.
 */
class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
    object : DefaultReactNativeHost(this) {
      override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), PelleNexPackage())

      override fun getJSMainModuleName(): String = "index"

      override fun getUseDeveloperSupport(): Boolean = false

      override val isNewArchEnabled: Boolean = false

      override val isHermesEnabled: Boolean = true
    }

  override val reactHost: ReactHost
    get() = getDefaultReactHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, false)
  }
}
