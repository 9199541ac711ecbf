package pellenex

import java.time.Instant

/**
 * One reading, with both pressures in mmHg; every field is required.
 */
data class BloodPressureGranularDataSystolicDiastolicBpNumber (
    val dateTime: Instant,       //  The exact time when the value was measured.
    val systolicBp: Double,      //  Peak arterial pressure (mmHg).
    val diastolicBp: Double      //  Lowest arterial pressure (mmHg).
)
