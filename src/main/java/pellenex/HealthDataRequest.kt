package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType

import java.time.LocalDate

/**
 * Primary and Secondary carry identical fields; only the subclass tells them apart.
 */
sealed class HealthDataRequest {

    class Primary(
        val healthDataType: HealthDataType,
        val localDate: LocalDate
    ) : HealthDataRequest()

    class Secondary(
        val healthDataType: HealthDataType,
        val localDate: LocalDate
    ) : HealthDataRequest()

}
