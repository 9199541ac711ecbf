package pellenex

import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureDaySystolicDiastolicBpNumberSvModel

/**
 * "120|80" gives systolicBp 120 and diastolicBp 80. A missing or non-numeric part gives null,
 * and extra parts are ignored.
 */
fun String.parseBloodPressure(): BloodPressureDaySystolicDiastolicBpNumberSvModel? {
    val values = this.split("|")
    var low: Double? = null
    var high: Double? = null
    try {
        low = values[0].toDoubleOrNull()
    } catch (_: IndexOutOfBoundsException) {
    }
    try {
        high = values[1].toDoubleOrNull()
    } catch (_: IndexOutOfBoundsException) {
    }
    return if (low != null && high != null) {
        BloodPressureDaySystolicDiastolicBpNumberSvModel(
            systolicBp = low,
            diastolicBp = high,
        )
    } else null
}
