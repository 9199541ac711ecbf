/*
 * Reports, as a Result, whether every required Health Connect read permission is granted, after
 * first failing on a missing or unsupported Health Connect; host lookup errors become a timeout
 * failure and cancellation is rethrown.
 */
package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

object PermissionChecker {
    suspend fun hasAllPermissions(context: Context): Result<Boolean> {
        return try {
            val availability = checkAvailability(context)
            // The client is reached only once availability is neither of these states, so these
            // cases never query permissions.
            if (availability == HealthConnectAvailability.NOT_INSTALLED) {
                return Result.failure(HealthConnectNotInstalledException())
            }
            if (availability == HealthConnectAvailability.NOT_SUPPORTED) {
                return Result.failure(DeviceNotSupportedException())
            }

            val client = PelleNex.getInstance(context).healthConnectClient
            val granted = client.permissionController.getGrantedPermissions()
            // True only when none of the required permissions is missing; extra granted
            // permissions don't change the result.
            Result.success(granted.containsAll(RecordReadPermissions.readPermissions))
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation isn't turned into a failure Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
