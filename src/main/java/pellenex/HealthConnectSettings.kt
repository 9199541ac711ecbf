/*
 * Opens the system Health Connect settings screen after checking availability, and returns a
 * Result instead of throwing. A missing install or an unsupported device gives a typed failure and
 * starts nothing. Any other availability value launches the settings activity.
 */
package pellenex

import android.content.Context
import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

public object HealthConnectSettings {

    public fun openHealthConnectSettings(
        context: Context,
    ): Result<Unit> {
        try {
            when (checkAvailability(context)) {
                HealthConnectAvailability.NOT_INSTALLED -> {
                    return Result.failure(HealthConnectNotInstalledException())
                }

                HealthConnectAvailability.NOT_SUPPORTED -> {
                    return Result.failure(DeviceNotSupportedException())
                }

                else -> {
                    // Every availability value other than the two above, whatever it is, leads to
                    // launching the screen.
                    context.startActivity(
                        Intent().apply {
                            action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS

                            // NEW_TASK lets a non-activity context start the screen, and
                            // EXCLUDE_FROM_RECENTS keeps it out of the recent apps list.
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        }
                    )

                    return Result.success(Unit)
                }
            }
        } catch (ex: UnknownHostException) {
            // An unresolvable host is reported through createTimeoutException, as the repository
            // does.
            return Result.failure(TimeoutExceptionFactory.createTimeoutException(ex.message))
        } catch (ex: Exception) {
            // Cancellation is rethrown; any other exception is returned as a failure.
            if (ex is CancellationException) throw ex
            return Result.failure(ex)
        }
    }

}
