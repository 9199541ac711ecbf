package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType

import java.time.LocalDate

/**
 * Synced and Unsynced carry identical fields; only the subclass tells them apart.
 */
sealed class HealthDataRequest {

    class Synced(
        val healthDataType: HealthDataType,
        val localDate: LocalDate
    ) : HealthDataRequest()

    class Unsynced(
        val healthDataType: HealthDataType,
        val localDate: LocalDate
    ) : HealthDataRequest()

}
