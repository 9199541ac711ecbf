/*
 * Pairs a health data type with a local date; data-class equality compares both.
 */
package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

data class SyncRegistry(
    val healthDataType: HealthDataType,
    val localDate: LocalDate
)
