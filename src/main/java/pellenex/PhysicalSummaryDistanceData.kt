/*
 * Groups the step, distance, floor, elevation and swimming figures of a physical summary into one
 * immutable value, with each total beside its granular list; every field is nullable, so any
 * metric may be absent on its own.
 */
package pellenex

/**
 * As a data class it gives value equality, hashCode and copy over all twenty-one properties.
 */
data class PhysicalSummaryDistanceData(
    val stepsPerDayNumber: Int?,
    val stepsGranularDataStepsPerHr: List<StepsGranularDataStepsPerHr>?,
    val activeStepsPerDayNumber: Int?,
    val activeStepsGranularDataStepsPerHr: List<ActiveStepsGranularDataStepsPerHr>?,
    val walkedDistanceMeters: Double?,
    val traveledDistanceMeters: Double?,
    val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMeters>?,
    val floorsClimbedNumber: Double?,
    val floorsClimbedGranularDataFloors: List<FloorsClimbedData>?,
    val elevationAvgAltitudeMeters: Double?,
    val elevationMinimumAltitudeMeters: Double?,
    val elevationMaxAltitudeMeters: Double?,
    val elevationLossActualAltitudeMeters: Double?,
    val elevationGainActualAltitudeMeters: Double?,
    val elevationPlannedGainMeters: Double?,
    val elevationGranularDataMeters: List<ElevationGranularDataMeters>?,
    val swimmingStrokesNumber: Int?,
    val swimmingNumLapsNumber: Int?,
    val swimmingPoolLengthMeters: Double?,
    val swimmingTotalDistanceMeters: Double?,
    val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularData>?
)
