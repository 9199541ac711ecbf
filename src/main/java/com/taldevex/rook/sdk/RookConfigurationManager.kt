package com.taldevex.rook.sdk

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import com.taldevex.rook.sdk.domain.exception.MissingConfigurationException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import pellenex.HealthConnectExtractor
import pellenex.HealthDataSource
import pellenex.LegacyStorageMigrator
import pellenex.RegistrationStatus
import pellenex.RookAuthorizer
import pellenex.ConfigurationHolder
import pellenex.PelleNex
import pellenex.SdkDataStore
import pellenex.SdkFlags
import pellenex.StepsUploader
import pellenex.TimeoutExceptionFactory
import pellenex.UserTimeZone
import pellenex.checkAvailability
import pellenex.TimeZoneUtilsKt
import pellenex.systemZoneId
import timber.log.Timber

/**
 * Manages configuration and authentication for the Rook SDK.
 *
 * This class handles:
 * - Setting and storing SDK configuration
 * - User ID retrieval and updates
 * - User data deletion
 * - SDK initialization
 */
class RookConfigurationManager(
    private val context: Context
) {
    // region Initialization

    /**
     * Sets the SDK configuration.
     *
     * @param configuration The configuration object containing SDK settings
     */

    fun setConfiguration(configuration: RookConfiguration) {
        // Store configuration in the holder singleton
        ConfigurationHolder.configuration = configuration
    }

    fun enableLocalLogs() {
        SdkFlags.enabled = true

        // A tree is planted only when none exists, so repeated calls do not duplicate every log
        // line.
        if (Timber.treeCount < 1) {
            Timber.plant(Timber.DebugTree())
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun initRook(): Result<Unit> {
        // Legacy storage is migrated before the configuration is checked, so migration runs even
        // when initialization then fails with MissingConfigurationException.
        return try {
            // Migrate legacy local storage; the result is ignored
            LegacyStorageMigrator.migrateLegacyStorage(context)

            // Get configuration from holder
            val config = ConfigurationHolder.configuration
                ?: throw MissingConfigurationException()

            // Configure the data store with the configuration
            getRookRepository().configure(config)

            // Request authorization for the configured client
            RookAuthorizer.rook.getInstance(context).getAuthorization(config.clientUUID).getOrThrow()

            // Restore the local user, initializing the repository if that fails
            val userManager = PelleNex.getInstance(context).usersRepository.get()

            // A failed restore of the local user is only logged. The repository is initialized
            // instead, and initRook still returns success.
            userManager.restoreLocalUserId().onFailure {
                Timber.e(it, "Error while initializing from local user")
                getRookRepository().initialize()
            }

            Timber.i("Rook SDK initialized")

            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // A DNS failure (no network or unknown host) is reported to callers as the
            // timeout-style exception, not as UnknownHostException.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // CancellationException is rethrown so coroutine cancellation propagates instead of
            // being returned as a failure Result. The other catch blocks follow the same rule.
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    /**
     * Updates the user ID and synchronizes timezone information.
     *
     * @param userID The user ID to associate with the current session
     * @return Result of the operation containing success or failure information
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun updateUserID(userID: String): Result<Unit> {
        return try {
            val userManager = PelleNex.getInstance(context).usersRepository.get()

            val registrationStatus = userManager.registerRookUser(userID, forceAction = false).getOrThrow()

            // Only a REGISTERED status deletes local sync data and attempts an upload. Other
            // statuses keep existing local data.
            if (registrationStatus == RegistrationStatus.REGISTERED) {
                deleteUserData()
            }

            Timber.i("User registered, updating timezone information...")
            // A timezone sync failure is only logged and never fails updateUserID.
            syncUserTimeZone().onSuccess {
                Timber.i("Timezone information updated!")
            }.onFailure {
                Timber.e("Failed to update timezone information with error: $it")
            }

            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    // endregion

    // region User

    /**
     * Retrieves the current user ID.
     *
     * @return The current user ID, or null if it could not be read
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getUserID(): String? = try {
        LegacyStorageMigrator.migrateLegacyStorage(context)

        getRookRepository().getDeviceId()
    } catch (e: UnknownHostException) {
        TimeoutExceptionFactory.createTimeoutException("<this>")
        null
    } catch (e: Exception) {
        if (e is CancellationException) throw e

        // Any failure yields null, so null does not tell a missing ID apart from an error.
        null
    }

    /**
     * Clears the local user ID and deletes the user's local data.
     *
     * @return Result indicating success or failure
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun clearUserID(): Result<Unit> {
        return try {
            val userManager = PelleNex.getInstance(context).usersRepository.get()

            // The local ID is cleared first. If that fails, getOrThrow skips the data deletion and
            // the failure is returned.
            userManager.clearLocalUserId().getOrThrow()

            deleteUserData()
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    /**
     * Deletes a user from Rook and clears local data.
     *
     * @return Result indicating success or failure
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun deleteUserFromRook(): Result<Unit> {
        return try {
            if (getRookRepository().isEnabled()) {
                return Result.failure(UserNotInitializedException())
            }

            val deviceId = getRookRepository().getDeviceId()!!
            val userManager = PelleNex.getInstance(context).usersRepository.get()

            // Remote deletion must succeed before any local data is deleted. A failure leaves
            // local data untouched.
            userManager.deleteRookUser(deviceId).getOrThrow()

            deleteUserData()

            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    /**
     * Sync the users timezone.
     *
     * @return Result indicating success or failure
     */
    @Suppress("DEPRECATION")
    suspend fun syncUserTimeZone(): Result<Unit> {
        return withTransmission {
            // Zone id and offset are read at call time, so each sync sends the device's current
            // zone.
            val id = systemZoneId()
            val offset = TimeZoneUtilsKt.getTimezoneOffsetHours()
            val userTimeZone = UserTimeZone(
                timezone = id,
                offset = offset
            )

            // getOrThrow turns a failed update into an exception, which withTransmission returns
            // as a failure Result.
            it.uploadUserTimezone(userTimeZone).getOrThrow()
        }
    }

    // endregion

    // region Components

    /**
     * Executes a block of code with access to the Health Connect manager.
     *
     * This function checks if the Rook user ID is already configured and if Health Connect
     * is installed and supported. If the user ID is not configured or Health Connect is
     * not available, it returns a failure result. Otherwise, it executes the provided block of
     * code and returns the result.
     *
     * @param block A suspending lambda that receives the Health Connect manager and returns a result.
     * @return A [Result] containing the result of the block execution or an exception if it failed.
     */
    internal suspend fun <T> withHealthConnect(block: suspend (HealthConnectExtractor) -> T): Result<T> {
        return try {
            if (getRookRepository().isEnabled()) {
                return Result.failure(UserNotInitializedException())
            }

            val healthConnectSupport = checkAvailability(context)

            // Not installed is checked before not supported. Any other availability value lets the
            // block run.
            if (healthConnectSupport == HealthConnectAvailability.NOT_INSTALLED) {
                return Result.failure(HealthConnectNotInstalledException())
            }

            if (healthConnectSupport == HealthConnectAvailability.NOT_SUPPORTED) {
                return Result.failure(DeviceNotSupportedException())
            }

            val manager = getRookHealthConnectManager()
            // The block runs only after all checks pass. Exceptions it throws become a failure
            // Result, except cancellation.
            Result.success(block(manager))
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    /**
     * Executes a block of code with access to the transmission manager.
     *
     * This function checks if the Rook user ID is already configured. If the user ID is not
     * configured, it returns a failure result. Otherwise, it executes the provided block of
     * code and returns the result.
     *
     * @param block A suspending lambda that receives the transmission manager and returns a result.
     * @return A [Result] containing the result of the block execution or an exception if it failed.
     */
    internal suspend fun <T> withTransmission(block: suspend (StepsUploader) -> T): Result<T> {
        return try {
            if (getRookRepository().isEnabled()) {
                return Result.failure(UserNotInitializedException())
            }

            val manager = PelleNex.getInstance(context).transactionRepository.get()

            // Exceptions from the block are returned as a failure Result, except cancellation.
            Result.success(block(manager))
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    // endregion

    /**
     * Deletes the local sync registry data and uploads pending transmissions, ignoring upload errors.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun deleteUserData() {
        // Delete all local data
        getSyncRegistryRepository().deleteAllData()

        // Upload any remaining transmissions
        try {
            // Upload failures are swallowed, so this method fails only if deleteAllData throws.
            // Cancellation still propagates.
            PelleNex.getInstance(context).transactionRepository.get().runSyncSteps()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    // region Sources

    /**
     * Gets the Health Connect manager instance from the SDK factory.
     */
    private fun getRookHealthConnectManager(): HealthConnectExtractor {
        return PelleNex.getInstance(context).healthConnectAdapter
    }

    /**
     * Gets the main repository from the SDK factory.
     */
    private fun getRookRepository(): SdkDataStore {
        // An unexpected store type throws ClassCastException. Every caller reaches this inside a
        // try, so it surfaces as a failure Result or as null in getUserID.
        return PelleNex.getInstance(context).rookSessionStore as SdkDataStore
    }

    /**
     * Gets the sync registry repository from the SDK factory.
     */
    private fun getSyncRegistryRepository(): HealthDataSource {
        return PelleNex.getInstance(context).syncRepository
    }

    // endregion
}
