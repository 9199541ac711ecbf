/*
 * Exposes health-data sync, scheduling and data-source operations to React Native JavaScript and
 * settles each call through a Promise. Most methods launch a coroutine on a shared main-dispatcher
 * scope, call one lazily created SDK manager and fold its Result into the promise. For dated
 * summaries and events, a success resolves true only when the status is SYNCED and false for any
 * other status, while a failure rejects with the error. The event and summary managers share the
 * injected configuration manager, while the yesterday-sync and data-source helpers are built from
 * the React application context.
 */
package com.pellenex.modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.RookDataSources
import com.taldevex.rook.sdk.RookEventManager
import com.taldevex.rook.sdk.RookSummaryManager
import com.taldevex.rook.sdk.RookYesterdaySyncManager
import com.taldevex.rook.sdk.domain.enums.SyncStatus
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.SyncStatusWithData
import com.pellenex.utils.DatasourcesUtils
import com.pellenex.utils.RookDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The configuration manager is used only to build the event and summary managers, so both work
 * from the same instance.
 */
class RookSyncModule(
    reactContext: ReactApplicationContext,
    rookConfigurationManager: RookConfigurationManager
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Each lazy manager is built on first use by a JS call, not when the module is constructed.
     */
    private val rookYesterdaySyncManager by lazy { RookYesterdaySyncManager(reactApplicationContext) }
    private val rookEventManager by lazy { RookEventManager(rookConfigurationManager) }
    private val rookSummaryManager by lazy { RookSummaryManager(rookConfigurationManager) }
    /**
     * SupervisorJob keeps one failed sync coroutine from cancelling the scope and its sibling
     * calls, and Dispatchers.Main resumes every coroutine on the main thread.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    private val rookDataSources by lazy { RookDataSources(reactApplicationContext) }

    @ReactMethod
    fun scheduleYesterdaySync(config: ReadableMap, promise: Promise) {
        // Validation runs inside the coroutine, so the try/catch turns any exception from reading
        // the map or scheduling into a promise rejection.
        scope.launch {
            try {
                // Values are trimmed before the blank check, so a UUID of "   " becomes empty and
                // is rejected like a missing one.
                val clientUUID = config.getString("clientUUID")?.trim()
                val clientPassword = config.getString("clientPassword")?.trim()
                if (clientUUID.isNullOrBlank() || clientPassword.isNullOrBlank()) {
                    promise.reject("Invalid", "Enter a valid client UUID and client password")
                    // This exits only the coroutine, after the promise has already been rejected,
                    // so the scheduling call and the resolve below never run.
                    return@launch
                }
                val environmentString = config.getString("environment")
                // Only the exact lowercase string "production" selects production, so null,
                // "Production" or any other value falls back to sandbox.
                val environment =
                    if (environmentString == "production") RookEnvironment.PRODUCTION else RookEnvironment.SANDBOX
                rookYesterdaySyncManager.scheduleYesterdaySync(
                    true,
                    clientUUID,
                    clientPassword,
                    environment
                )
                // Resolves true once the scheduling call returns without throwing.
                promise.resolve(true)
            } catch (e: Exception) {
                promise.reject(e)
            }
        }
    }

    /**
     * The date string is parsed by RookDateTime before the SDK call, and a non-SYNCED success
     * status resolves false instead of rejecting, so JS can tell "nothing synced" apart from an
     * error.
     */
    @ReactMethod
    fun syncSleepSummary(date: String, promise: Promise) {
        scope.launch {
            val result = rookSummaryManager.syncSleepSummary(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncBodySummary(date: String, promise: Promise) {
        scope.launch {
            val result = rookSummaryManager.syncBodySummary(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncPhysicalSummary(date: String, promise: Promise) {
        scope.launch {
            val result = rookSummaryManager.syncPhysicalSummary(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * The success value is ignored here, so any successful result resolves true, unlike the dated
     * summary syncs that check for SYNCED.
     */
    @ReactMethod
    fun syncPendingSummaries(promise: Promise) {
        scope.launch {
            val result = rookSummaryManager.syncPendingSummaries()
            result.fold(
                onSuccess = {
                    promise.resolve(true)
                },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * Event syncs follow the same pattern as the summary syncs: parse the date, call the event
     * manager, resolve true for SYNCED, false for other statuses, and reject on failure.
     */
    @ReactMethod
    fun syncPhysicalEvents(date: String, promise: Promise) {
        scope.launch {
            val result = rookEventManager.syncPhysicalEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncBloodGlucoseEvents(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncBloodGlucoseEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncBloodPressureEvents(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncBloodPressureEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * JS calls this by its singular name even though it forwards to the plural SDK method, so
     * renaming it changes the JS-facing API.
     */
    @ReactMethod
    fun syncBodyMetricsEvent(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncBodyMetricsEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncBodyHeartRateEvent(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncBodyHeartRateEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncPhysicalHeartRateEvent(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncPhysicalHeartRateEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncNutritionEvents(date: String, promise: Promise) {
        scope.launch {
            val result = rookEventManager.syncNutritionEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncHydrationEvents(date: String, promise: Promise) {
        scope.launch {
            val result = rookEventManager.syncHydrationEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncPhysicalOxygenationEvent(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncPhysicalOxygenationEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncBodyOxygenationEvent(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncBodyOxygenationEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    @ReactMethod
    fun syncTemperatureEvent(date: String, promise: Promise) {
        scope.launch {
            val result =
                rookEventManager.syncTemperatureEvents(RookDateTime.stringToLocalDate(date))
            result.fold(
                onSuccess = { status -> if (status == SyncStatus.SYNCED) promise.resolve(true) else promise.resolve(false) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * As with pending summaries, any success resolves true without inspecting the returned value.
     */
    @ReactMethod
    fun syncPendingEvents(promise: Promise) {
        scope.launch {
            val result = rookEventManager.syncPendingEvents()
            result.fold(
                onSuccess = {
                    promise.resolve(true)
                },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * This method takes no date and returns data rather than a boolean, so its success path is a
     * branch on the returned status type.
     */
    @ReactMethod
    fun syncTodayHealthConnectStepsCount(promise: Promise) {
        scope.launch {
            val result = rookEventManager.syncTodayHealthConnectStepsCount()
            result.fold(
                onSuccess = { status ->
                    when (status) {
                        // Finding no records rejects with the code "syncTodayHealthConnect"
                        // instead of resolving with zero, so JS callers must handle this case as
                        // an error.
                        SyncStatusWithData.RecordsNotFound -> promise.reject(
                            "syncTodayHealthConnect",
                            "Records Not Found"
                        )

                        is SyncStatusWithData.Synced -> {
                            // Resolves with the step data carried by the Synced status.
                            promise.resolve(status.data)
                        }
                    }
                },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * Options may be null, and in that case the redirect URL passed to the SDK is null as well.
     */
    @ReactMethod
    fun getAvailableDataSources(options: ReadableMap?, promise: Promise) {
        // The URL is read on the bridge thread before launching, so the coroutine captures only
        // the string and not the ReadableMap.
        val redirectURL = options?.getString("redirectURL")
        scope.launch {
            val result = rookDataSources.getAvailableDataSources(redirectURL)
            result.fold(
                onSuccess = { dataSources ->
                    promise.resolve(DatasourcesUtils.dataSourcesToWritableArray(dataSources))
                },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * Unlike the other calls, this one does not use the coroutine scope: it calls the SDK directly
     * on the thread that invoked the bridge method and settles the promise before returning.
     */
    @ReactMethod
    fun presentDataSourceView(options: ReadableMap?, promise: Promise) {
        val redirectURL = options?.getString("redirectURL")
        val result = rookDataSources.presentDataSourceView(redirectURL)
        result.fold(
            onSuccess = {
                promise.resolve(true)
            },
            onFailure = { error -> promise.reject(error) }
        )
    }

    @ReactMethod
    fun revokeDataSource(
        source: String,
        promise: Promise
    ) {
        // The source name is mapped to an SDK data-source type up front; an unrecognised name
        // yields null.
        val dataSource = DatasourcesUtils.mapToDataSourceType(source)
        if (dataSource == null) {
            // Rejection happens synchronously, so no coroutine is launched and no revoke call is
            // made for an invalid source.
            promise.reject("Invalid", "Enter a valid data source")
            return
        }
        scope.launch {
            val result = rookDataSources.revokeDataSource(dataSource)
            result.fold(
                onSuccess = { promise.resolve(true) },
                onFailure = { error -> promise.reject(error) }
            )
        }
    }

    /**
     * JavaScript looks up the module under this name, so changing the string breaks every JS
     * reference to the module.
     */
    override fun getName(): String {
        return "RookSyncModule"
    }
}
