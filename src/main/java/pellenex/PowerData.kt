/*
 * Holds the average and maximum power in watts plus an optional list of granular samples, with
 * hand-written equality, hashing and text over all three fields.
 */
package pellenex

class PowerData(
        val powerAvgWattsNumber: Double?,
        val powerMaxWattsNumber: Double?,
        val powerGranularData: List<PowerGranularDataWattsNumber?>?
 ) {

    /**
     * The list is printed under the label powerGranularDataWattsNumber, not under its property
     * name.
     */
    override fun toString() = "PowerData(" +
            "powerAvgWattsNumber=$powerAvgWattsNumber," +
            " powerMaxWattsNumber=$powerMaxWattsNumber," +
            " powerGranularDataWattsNumber=$powerGranularData" +
            ")"


    /**
     * A null list and an empty list are unequal, and list elements are compared in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerData) return false

        if (powerAvgWattsNumber != other.powerAvgWattsNumber) return false
        if (powerMaxWattsNumber != other.powerMaxWattsNumber) return false
        if (powerGranularData != other.powerGranularData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = powerAvgWattsNumber?.hashCode() ?: 0
        result = 31 * result + (powerMaxWattsNumber?.hashCode() ?: 0)
        result = 31 * result + (powerGranularData?.hashCode() ?: 0)
        return result
    }

}
