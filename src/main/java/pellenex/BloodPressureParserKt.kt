package pellenex

import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureDaySystolicDiastolicBpNumberSvModel

/**
 * "120|80" gives systolicBp 120 and diastolicBp 80. A missing or non-numeric part gives null,
 * and extra parts are ignored.
 */
fun String.parseBloodPressure(): BloodPressureDaySystolicDiastolicBpNumberSvModel? {
    val values = this.split("|")
    var systolic: Double? = null
    var diastolic: Double? = null
    try {
        systolic = values[0].toDoubleOrNull()
    } catch (_: IndexOutOfBoundsException) {
    }
    try {
        diastolic = values[1].toDoubleOrNull()
    } catch (_: IndexOutOfBoundsException) {
    }
    return if (systolic != null && diastolic != null) {
        BloodPressureDaySystolicDiastolicBpNumberSvModel(
            systolicBp = systolic,
            diastolicBp = diastolic,
        )
    } else null
}
