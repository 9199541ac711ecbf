/*
 * Supplies React Native with this library's native modules and no view managers. Three modules
 * share one configuration manager. It is built from the first context passed to
 * createNativeModules and reused on later calls to the same package instance.
 */
package com.pellenex

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.taldevex.rook.sdk.RookConfigurationManager
import com.pellenex.modules.RookConfigurationModule
import com.pellenex.modules.RookPermissionsModule
import com.pellenex.modules.RookStepsModule
import com.pellenex.modules.RookSyncModule

class PelleNexPackage : ReactPackage {

  /**
   * This is cached so every module set built by this package shares one manager.
   */
  private var rookConfigurationManager: RookConfigurationManager? = null

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    if (rookConfigurationManager == null) {
      rookConfigurationManager = RookConfigurationManager(reactContext)
    }
    val configManager = rookConfigurationManager!!

    return listOf(
      PelleNexModule(reactContext, configManager),
      RookPermissionsModule(reactContext),
      RookConfigurationModule(reactContext, configManager),
      RookSyncModule(reactContext, configManager),
      RookStepsModule(reactContext),
    );
  }
  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
    return emptyList()
  }
}
