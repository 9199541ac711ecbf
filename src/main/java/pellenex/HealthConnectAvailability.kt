package pellenex

import android.content.Context

import androidx.health.connect.client.HealthConnectClient

import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability

/**
 * This method checks if the device has Health Connect available
 * and returns its availability status.
 */
internal fun checkAvailability(
    context: Context
): HealthConnectAvailability {
    // Any status other than the three known ones maps to NOT_SUPPORTED.
    return when (HealthConnectClient.getSdkStatus(context)) {
        HealthConnectClient.SDK_UNAVAILABLE -> HealthConnectAvailability.NOT_SUPPORTED
        // An outdated provider is reported as NOT_INSTALLED, not NOT_SUPPORTED.
        HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> HealthConnectAvailability.NOT_INSTALLED
        HealthConnectClient.SDK_AVAILABLE -> HealthConnectAvailability.INSTALLED
        else -> HealthConnectAvailability.NOT_SUPPORTED
    }
}
