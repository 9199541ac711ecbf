/*
 * Checks whether Health Connect is available and, if so, opens the permission screen, reporting
 * each outcome as a Result rather than throwing. Both entry points first turn a missing or
 * unsupported Health Connect into a specific failure. An UnknownHostException becomes a timeout
 * failure, and any other exception becomes a plain failure. The suspend version also reports
 * whether the screen was opened or permissions were already there.
 */
package pellenex

import android.content.Context
import android.content.Intent
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.enums.RequestPermissionsStatus
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import com.taldevex.rook.sdk.framework.healthconnect.permissions.RequestHealthConnectPermissionsActivity
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal object HealthConnectPermissionRequester {

  suspend fun requestHealthConnectPermissionsSuspend(context: Context): Result<RequestPermissionsStatus> {
    return try {
      val availability = checkAvailability(context)

      if (availability == HealthConnectAvailability.NOT_INSTALLED) {
        return Result.failure(HealthConnectNotInstalledException())
      }

      if (availability == HealthConnectAvailability.NOT_SUPPORTED) {
        return Result.failure(DeviceNotSupportedException())
      }

      val hasPermissions = PermissionChecker.hasAllPermissions(context)
        .getOrDefault(false)

      if (hasPermissions) {
        return Result.success(RequestPermissionsStatus.ALREADY_GRANTED)
      } else {
        val intent = Intent(
          context,
          RequestHealthConnectPermissionsActivity::class.java
        ).apply {
          // Needed to start an activity from a Context that is not an Activity, such as the
          // application context.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        // REQUEST_SENT only means the screen was started, not that the user granted anything.
        return Result.success(RequestPermissionsStatus.REQUEST_SENT)
      }

    } catch (e: UnknownHostException) {
      Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
      // Rethrown so coroutine cancellation propagates instead of being turned into a failure
      // Result.
      if (e is CancellationException) throw e
      Result.failure(e)
    }
  }

  @Deprecated("Will be deleted in next VERSION release")
  fun requestHealthConnectPermissions(context: Context): Result<Unit> {
    return try {
      val availability = checkAvailability(context)

      if (availability == HealthConnectAvailability.NOT_INSTALLED) {
        return Result.failure(HealthConnectNotInstalledException())
      }

      if (availability == HealthConnectAvailability.NOT_SUPPORTED) {
        return Result.failure(DeviceNotSupportedException())
      }

      // Unlike the suspend version, this launches the screen without checking the permissions
      // already granted.
      val intent = Intent(
        context,
        RequestHealthConnectPermissionsActivity::class.java
      ).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
      context.startActivity(intent)
      Result.success(Unit)

    } catch (e: UnknownHostException) {
      Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Result.failure(e)
    }
  }
}
