/*
 * Holds one physical summary record as an immutable value: an id marked as the Room primary key, a
 * Long timestamp, a user ID and a data source, followed by metric groups for steps, distance,
 * elevation, swimming, heart rate, stress and more.
 */
package pellenex

import androidx.room.PrimaryKey

/**
 * Every metric is nullable, so a source that lacks a measure leaves it null rather than zero, and
 * callers must null-check each one before arithmetic. Units come from field suffixes such as
 * meters, seconds, kilocalories and bpm. As a data class it compares, hashes and copies over all
 * 45 properties, so two records with the same id but different metrics are not equal.
 */
data class PhysicalSummaryEntity(
    @PrimaryKey
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,

    //STEPS
    val stepsPerDayNumber: Int?,

    //ACTIVE STEPS
    val activeStepsPerDayNumber: Int?,

    //DISTANCE
    val walkedDistanceMeters: Double?,
    val traveledDistanceMeters: Double?,

    //FLOORS CLIMBED
    val floorsClimbedNumber: Double?,

    //ELEVATION
    val elevationAvgAltitudeMeters: Double?,
    val elevationMinimumAltitudeMeters: Double?,
    val elevationMaxAltitudeMeters: Double?,
    val elevationLossActualAltitudeMeters: Double?,
    val elevationGainActualAltitudeMeters: Double?,
    val elevationPlannedGainMeters: Double?,

    //SWIMMING
    val swimmingStrokesNumber: Int?,
    val swimmingNumLapsNumber: Int?,
    val swimmingPoolLengthMeters: Double?,
    val swimmingTotalDistanceMeters: Double?,

    //SATURATION
    val saturationAvgPercentage: Double?,

    //VO2MAX
    val vo2MaxMlPerMinPerKg: Double?,

    //PHYSICAL AND INACTIVITY
    val activeSeconds: Int?,
    val restSeconds: Int?,
    val lowIntensitySeconds: Int?,
    val moderateIntensitySeconds: Int?,
    val vigorousIntensitySeconds: Int?,
    val inactivitySeconds: Int?,
    val continuousInactivePeriodsNumber: Int?,

    //CALORIES
    val caloriesNetIntakeKilocalories: Double?,
    val caloriesExpenditureKilocalories: Double?,
    val caloriesNetActiveKilocalories: Double?,
    val caloriesBasalMetabolicRateKilocalories: Double?,

    //HEART RATE
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,

    //HEART RATE VARIABILITY
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,

    //STRESS
    val stressAtRestDurationSeconds: Int?,
    val stressDurationSeconds: Int?,
    val lowStressDurationSeconds: Int?,
    val mediumStressDurationSeconds: Int?,
    val highStressDurationSeconds: Int?,
    val stressAvgLevelNumber: Int?,
    val stressMaxLevelNumber: Int?
)
