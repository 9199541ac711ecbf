/*
 * Holds one physical-activity record for a user as an immutable value: identifying properties, a
 * required activity window and type, and a long run of nullable metrics grouped by topic such as
 * heart rate, speed, swimming and stress. It is a plain class rather than a data class, so
 * equality, hashing and the text form are written out by hand below. equals and hashCode each read
 * every constructor property in the same order. Being a plain class, it has no generated copy or
 * component functions, so a changed record must be built again through the constructor. Adding,
 * removing or reordering a property means editing the constructor, hashCode, equals and toString
 * together, or instances will compare, hash or print inconsistently.
 */
package pellenex

/**
 * Every property is a read-only val fixed at construction. The first nine, from id through
 * activityTypeName, are non-null and must be supplied; every metric after them may be null. The
 * constructor accepts any values, so nothing here ties activityDurationSeconds to the start and
 * end values, keeps percentages between 0 and 100, or orders minimum, average and maximum
 * readings; callers that need such consistency have to enforce it themselves.
 */
class PhysicalEventEntity (
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    /*Activity data*/
    val wasTheUserUnderPhysicalActivity: Boolean,
    val activityStartTimeDateTime: Long,
    val activityEndTimeDateTime: Long,
    val activityDurationSeconds: Int,
    val activityTypeName: String,
    val activeSeconds: Int?,
    val restSeconds: Int?,
    val lowIntensitySeconds: Int?,
    val moderateIntensitySeconds: Int?,
    val vigorousIntensitySeconds: Int?,
    val inactivitySeconds: Int?,
    val continuousInactivePeriodsNumber: Int?,
    val activityStrainLevelNumber: Int?,
    val activityWorkKilojoules: Double?,
    val activityEnergyKilojoules: Double?,
    val activityEnergyPlannedKilojoules: Double?,
    /*Nutritional data*/
    val caloriesNetIntakeKilocalories: Double?,
    val caloriesExpenditureKilocalories: Double?,
    val caloriesNetActiveKilocalories: Double?,
    val caloriesBasalMetabolicRateKilocalories: Double?,
    val fatPercentageOfCaloriesPercentage: Double?,
    val carbohydratePercentageOfCaloriesPercentage: Double?,
    val proteinPercentageOfCaloriesPercentage: Double?,
    /*Walking*/
    val stepsNumber: Int?,
    val walkedDistanceMeters: Double?,
    val traveledDistanceMeters: Double?,
    val floorsClimbedNumber: Double?,
    /*Elevation*/
    val elevationAvgAltitudeMeters: Double?,
    val elevationMinimumAltitudeMeters: Double?,
    val elevationMaxAltitudeMeters: Double?,
    val elevationLossActualAltitudeMeters: Double?,
    val elevationGainActualAltitudeMeters: Double?,
    val elevationPlannedGainMeters: Double?,
    /*Swimming*/
    val swimmingNumStrokesNumber: Int?,
    val swimmingNumLapsNumber: Int?,
    val swimmingPoolLengthMeters: Double?,
    val swimmingTotalDistanceMeters: Double?,
    /*Heart rate*/
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
    /*Speed*/
    val speedNormalizedMetersPerSecond: Double?,
    val speedAvgMetersPerSecond: Double?,
    val speedMaxMetersPerSecond: Double?,
    val velocityVectorAvgSpeedAndDirection: String?,
    val velocityVectorMaxSpeedAndDirection: String?,
    /*Pace*/
    val paceAvgMinutesPerKilometer: Double?,
    val paceMaxMinutesPerKilometer: Double?,
    /*Cadence*/
    val cadenceAvgRpm: Double?,
    val cadenceMaxRpm: Double?,
    /*Torque*/
    val torqueAvgNewtonMeters: Double?,
    val torqueMaxNewtonMeters: Double?,
    /*Power*/
    val powerAvgWattsNumber: Double?,
    val powerMaxWattsNumber: Double?,
    /*Track*/
    val positionStartLatLngDeg: String?,
    val positionCentroidLatLngDeg: String?,
    val positionEndLatLngDeg: String?,
    val positionPolylineMapDataSummaryString: String?,
    /*Saturation*/
    val saturationAvgPercentage: Double?,
    /*Stress and others*/
    val vo2MaxMlPerMinPerKg: Double?,
    val stressAtRestDurationSeconds: Int?,
    val stressDurationSeconds: Int?,
    val lowStressDurationSeconds: Int?,
    val mediumStressDurationSeconds: Int?,
    val highStressDurationSeconds: Int?,
    val stressAvgLevelNumber: Int?,
    val stressMaxLevelNumber: Int?
){
    override fun hashCode(): Int {
        var result = id.hashCode()
        // Long.hashCode combines the high and low 32 bits with xor, so a small non-negative
        // dateTime such as 5 hashes to 5 itself.
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + userID.hashCode()
        result = 31 * result + sourceOfData.hashCode()
        // Booleans contribute 1 or 0
        result = 31 * result + (if (wasTheUserUnderPhysicalActivity) 1 else 0)
        result = 31 * result + activityStartTimeDateTime.hashCode()
        result = 31 * result + activityEndTimeDateTime.hashCode()
        // An Int hashes to its own value, so a duration of 3600 adds exactly 3600 to the running
        // total here.
        result = 31 * result + activityDurationSeconds.hashCode()
        result = 31 * result + activityTypeName.hashCode()
        // From here on every property is nullable: a null contributes 0, the same as a stored Int
        // 0, since Int 0 hashes to 0; the two states still differ under equals, so this only
        // raises the chance of a collision and never makes distinct records equal.
        result = 31 * result + (activeSeconds?.hashCode() ?: 0)
        result = 31 * result + (restSeconds?.hashCode() ?: 0)
        result = 31 * result + (lowIntensitySeconds?.hashCode() ?: 0)
        result = 31 * result + (moderateIntensitySeconds?.hashCode() ?: 0)
        result = 31 * result + (vigorousIntensitySeconds?.hashCode() ?: 0)
        result = 31 * result + (inactivitySeconds?.hashCode() ?: 0)
        result = 31 * result + (continuousInactivePeriodsNumber?.hashCode() ?: 0)
        result = 31 * result + (activityStrainLevelNumber?.hashCode() ?: 0)
        // Double.hashCode is derived from the bit pattern of the value, so numerically close
        // amounts such as 1.0 and 1.0000001 usually hash to very different numbers.
        result = 31 * result + (activityWorkKilojoules?.hashCode() ?: 0)
        result = 31 * result + (activityEnergyKilojoules?.hashCode() ?: 0)
        result = 31 * result + (activityEnergyPlannedKilojoules?.hashCode() ?: 0)
        result = 31 * result + (caloriesNetIntakeKilocalories?.hashCode() ?: 0)
        result = 31 * result + (caloriesExpenditureKilocalories?.hashCode() ?: 0)
        result = 31 * result + (caloriesNetActiveKilocalories?.hashCode() ?: 0)
        result = 31 * result + (caloriesBasalMetabolicRateKilocalories?.hashCode() ?: 0)
        result = 31 * result + (fatPercentageOfCaloriesPercentage?.hashCode() ?: 0)
        result = 31 * result + (carbohydratePercentageOfCaloriesPercentage?.hashCode() ?: 0)
        result = 31 * result + (proteinPercentageOfCaloriesPercentage?.hashCode() ?: 0)
        result = 31 * result + (stepsNumber?.hashCode() ?: 0)
        result = 31 * result + (walkedDistanceMeters?.hashCode() ?: 0)
        result = 31 * result + (traveledDistanceMeters?.hashCode() ?: 0)
        result = 31 * result + (floorsClimbedNumber?.hashCode() ?: 0)
        result = 31 * result + (elevationAvgAltitudeMeters?.hashCode() ?: 0)
        result = 31 * result + (elevationMinimumAltitudeMeters?.hashCode() ?: 0)
        result = 31 * result + (elevationMaxAltitudeMeters?.hashCode() ?: 0)
        result = 31 * result + (elevationLossActualAltitudeMeters?.hashCode() ?: 0)
        result = 31 * result + (elevationGainActualAltitudeMeters?.hashCode() ?: 0)
        result = 31 * result + (elevationPlannedGainMeters?.hashCode() ?: 0)
        result = 31 * result + (swimmingNumStrokesNumber?.hashCode() ?: 0)
        result = 31 * result + (swimmingNumLapsNumber?.hashCode() ?: 0)
        result = 31 * result + (swimmingPoolLengthMeters?.hashCode() ?: 0)
        result = 31 * result + (swimmingTotalDistanceMeters?.hashCode() ?: 0)
        result = 31 * result + (hrMaxBpm?.hashCode() ?: 0)
        result = 31 * result + (hrMinimumBpm?.hashCode() ?: 0)
        result = 31 * result + (hrAvgBpm?.hashCode() ?: 0)
        result = 31 * result + (hrRestingBpm?.hashCode() ?: 0)
        result = 31 * result + (hrvAvgRmssdNumber?.hashCode() ?: 0)
        result = 31 * result + (hrvAvgSdnnNumber?.hashCode() ?: 0)
        result = 31 * result + (speedNormalizedMetersPerSecond?.hashCode() ?: 0)
        result = 31 * result + (speedAvgMetersPerSecond?.hashCode() ?: 0)
        result = 31 * result + (speedMaxMetersPerSecond?.hashCode() ?: 0)
        // A String contributes its content hash, so two separately built strings with the same
        // characters add the same amount.
        result = 31 * result + (velocityVectorAvgSpeedAndDirection?.hashCode() ?: 0)
        result = 31 * result + (velocityVectorMaxSpeedAndDirection?.hashCode() ?: 0)
        result = 31 * result + (paceAvgMinutesPerKilometer?.hashCode() ?: 0)
        result = 31 * result + (paceMaxMinutesPerKilometer?.hashCode() ?: 0)
        result = 31 * result + (cadenceAvgRpm?.hashCode() ?: 0)
        result = 31 * result + (cadenceMaxRpm?.hashCode() ?: 0)
        result = 31 * result + (torqueAvgNewtonMeters?.hashCode() ?: 0)
        result = 31 * result + (torqueMaxNewtonMeters?.hashCode() ?: 0)
        result = 31 * result + (powerAvgWattsNumber?.hashCode() ?: 0)
        result = 31 * result + (powerMaxWattsNumber?.hashCode() ?: 0)
        // Position values are plain strings here; they are hashed and compared as whole text, so
        // the same point written with different formatting counts as a different value.
        result = 31 * result + (positionStartLatLngDeg?.hashCode() ?: 0)
        result = 31 * result + (positionCentroidLatLngDeg?.hashCode() ?: 0)
        result = 31 * result + (positionEndLatLngDeg?.hashCode() ?: 0)
        result = 31 * result + (positionPolylineMapDataSummaryString?.hashCode() ?: 0)
        result = 31 * result + (saturationAvgPercentage?.hashCode() ?: 0)
        result = 31 * result + (vo2MaxMlPerMinPerKg?.hashCode() ?: 0)
        result = 31 * result + (stressAtRestDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (stressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (lowStressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (mediumStressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (highStressDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (stressAvgLevelNumber?.hashCode() ?: 0)
        result = 31 * result + (stressMaxLevelNumber?.hashCode() ?: 0)
        // Returns the running total after the last property with no final mixing step.
        return result
    }

    // Compares two records property by property and answers true only if every one matches.
    // Because the class is not open, no subclass can exist, so the is test below amounts to an
    // exact type check and the comparison stays symmetric.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: comparing an instance with itself returns true at once without
        // reading any property.
        if (this === other) return true
        // A null argument or any other type fails this test and returns false; passing it
        // smart-casts other so its properties can be read directly below.
        if (other !is PhysicalEventEntity) return false

        // The identifying properties are compared first and each test returns at the first
        // mismatch, so two records with different ids stop here without touching the metrics.
        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (userID != other.userID) return false
        if (sourceOfData != other.sourceOfData) return false
        if (wasTheUserUnderPhysicalActivity != other.wasTheUserUnderPhysicalActivity) return false
        if (activityStartTimeDateTime != other.activityStartTimeDateTime) return false
        if (activityEndTimeDateTime != other.activityEndTimeDateTime) return false
        if (activityDurationSeconds != other.activityDurationSeconds) return false
        if (activityTypeName != other.activityTypeName) return false
        // For nullable properties, != treats two nulls as equal and a null against any value as
        // unequal, so a missing metric only matches another missing metric.
        if (activeSeconds != other.activeSeconds) return false
        if (restSeconds != other.restSeconds) return false
        if (lowIntensitySeconds != other.lowIntensitySeconds) return false
        if (moderateIntensitySeconds != other.moderateIntensitySeconds) return false
        if (vigorousIntensitySeconds != other.vigorousIntensitySeconds) return false
        if (inactivitySeconds != other.inactivitySeconds) return false
        if (continuousInactivePeriodsNumber != other.continuousInactivePeriodsNumber) return false
        if (activityStrainLevelNumber != other.activityStrainLevelNumber) return false
        // Values declared as Double? are compared with IEEE 754 rules here, so two separate
        // instances that both hold NaN in the same field compare unequal, and only the identity
        // check above makes such an instance equal to itself.
        if (activityWorkKilojoules != other.activityWorkKilojoules) return false
        if (activityEnergyKilojoules != other.activityEnergyKilojoules) return false
        if (activityEnergyPlannedKilojoules != other.activityEnergyPlannedKilojoules) return false
        if (caloriesNetIntakeKilocalories != other.caloriesNetIntakeKilocalories) return false
        if (caloriesExpenditureKilocalories != other.caloriesExpenditureKilocalories) return false
        if (caloriesNetActiveKilocalories != other.caloriesNetActiveKilocalories) return false
        if (caloriesBasalMetabolicRateKilocalories != other.caloriesBasalMetabolicRateKilocalories) return false
        if (fatPercentageOfCaloriesPercentage != other.fatPercentageOfCaloriesPercentage) return false
        if (carbohydratePercentageOfCaloriesPercentage != other.carbohydratePercentageOfCaloriesPercentage) return false
        if (proteinPercentageOfCaloriesPercentage != other.proteinPercentageOfCaloriesPercentage) return false
        if (stepsNumber != other.stepsNumber) return false
        if (walkedDistanceMeters != other.walkedDistanceMeters) return false
        if (traveledDistanceMeters != other.traveledDistanceMeters) return false
        if (floorsClimbedNumber != other.floorsClimbedNumber) return false
        if (elevationAvgAltitudeMeters != other.elevationAvgAltitudeMeters) return false
        if (elevationMinimumAltitudeMeters != other.elevationMinimumAltitudeMeters) return false
        if (elevationMaxAltitudeMeters != other.elevationMaxAltitudeMeters) return false
        if (elevationLossActualAltitudeMeters != other.elevationLossActualAltitudeMeters) return false
        if (elevationGainActualAltitudeMeters != other.elevationGainActualAltitudeMeters) return false
        if (elevationPlannedGainMeters != other.elevationPlannedGainMeters) return false
        if (swimmingNumStrokesNumber != other.swimmingNumStrokesNumber) return false
        if (swimmingNumLapsNumber != other.swimmingNumLapsNumber) return false
        if (swimmingPoolLengthMeters != other.swimmingPoolLengthMeters) return false
        if (swimmingTotalDistanceMeters != other.swimmingTotalDistanceMeters) return false
        if (hrMaxBpm != other.hrMaxBpm) return false
        if (hrMinimumBpm != other.hrMinimumBpm) return false
        if (hrAvgBpm != other.hrAvgBpm) return false
        if (hrRestingBpm != other.hrRestingBpm) return false
        if (hrvAvgRmssdNumber != other.hrvAvgRmssdNumber) return false
        if (hrvAvgSdnnNumber != other.hrvAvgSdnnNumber) return false
        if (speedNormalizedMetersPerSecond != other.speedNormalizedMetersPerSecond) return false
        if (speedAvgMetersPerSecond != other.speedAvgMetersPerSecond) return false
        if (speedMaxMetersPerSecond != other.speedMaxMetersPerSecond) return false
        // Strings compare by content, not by reference, so equal text built in different places
        // matches.
        if (velocityVectorAvgSpeedAndDirection != other.velocityVectorAvgSpeedAndDirection) return false
        if (velocityVectorMaxSpeedAndDirection != other.velocityVectorMaxSpeedAndDirection) return false
        if (paceAvgMinutesPerKilometer != other.paceAvgMinutesPerKilometer) return false
        if (paceMaxMinutesPerKilometer != other.paceMaxMinutesPerKilometer) return false
        if (cadenceAvgRpm != other.cadenceAvgRpm) return false
        if (cadenceMaxRpm != other.cadenceMaxRpm) return false
        if (torqueAvgNewtonMeters != other.torqueAvgNewtonMeters) return false
        if (torqueMaxNewtonMeters != other.torqueMaxNewtonMeters) return false
        if (powerAvgWattsNumber != other.powerAvgWattsNumber) return false
        if (powerMaxWattsNumber != other.powerMaxWattsNumber) return false
        if (positionStartLatLngDeg != other.positionStartLatLngDeg) return false
        if (positionCentroidLatLngDeg != other.positionCentroidLatLngDeg) return false
        if (positionEndLatLngDeg != other.positionEndLatLngDeg) return false
        if (positionPolylineMapDataSummaryString != other.positionPolylineMapDataSummaryString) return false
        if (saturationAvgPercentage != other.saturationAvgPercentage) return false
        if (vo2MaxMlPerMinPerKg != other.vo2MaxMlPerMinPerKg) return false
        if (stressAtRestDurationSeconds != other.stressAtRestDurationSeconds) return false
        if (stressDurationSeconds != other.stressDurationSeconds) return false
        if (lowStressDurationSeconds != other.lowStressDurationSeconds) return false
        if (mediumStressDurationSeconds != other.mediumStressDurationSeconds) return false
        if (highStressDurationSeconds != other.highStressDurationSeconds) return false
        if (stressAvgLevelNumber != other.stressAvgLevelNumber) return false
        // This last check mirrors the last line of hashCode; a property added to one method has to
        // be added to the other so that records that compare equal keep producing equal hashes.
        if (stressMaxLevelNumber != other.stressMaxLevelNumber) return false

        // Reached only when all the property checks above have passed.
        return true
    }

    // Prints the class name and every property as name=value in declaration order, which makes the
    // string long; null metrics print as the word null and String values appear without quotes, so
    // a text property containing a comma or an equals sign cannot be told apart from the
    // separators when reading the output.
    override fun toString(): String {
        return "PhysicalEventEntity(id=$id, dateTime=$dateTime, userID=$userID, sourceOfData=$sourceOfData, wasTheUserUnderPhysicalActivity=$wasTheUserUnderPhysicalActivity, activityStartTimeDateTime=$activityStartTimeDateTime, activityEndTimeDateTime=$activityEndTimeDateTime, activityDurationSeconds=$activityDurationSeconds, activityTypeName=$activityTypeName, activeSeconds=$activeSeconds, restSeconds=$restSeconds, lowIntensitySeconds=$lowIntensitySeconds, moderateIntensitySeconds=$moderateIntensitySeconds, vigorousIntensitySeconds=$vigorousIntensitySeconds, inactivitySeconds=$inactivitySeconds, continuousInactivePeriodsNumber=$continuousInactivePeriodsNumber, activityStrainLevelNumber=$activityStrainLevelNumber, activityWorkKilojoules=$activityWorkKilojoules, activityEnergyKilojoules=$activityEnergyKilojoules, activityEnergyPlannedKilojoules=$activityEnergyPlannedKilojoules, caloriesNetIntakeKilocalories=$caloriesNetIntakeKilocalories, caloriesExpenditureKilocalories=$caloriesExpenditureKilocalories, caloriesNetActiveKilocalories=$caloriesNetActiveKilocalories, caloriesBasalMetabolicRateKilocalories=$caloriesBasalMetabolicRateKilocalories, fatPercentageOfCaloriesPercentage=$fatPercentageOfCaloriesPercentage, carbohydratePercentageOfCaloriesPercentage=$carbohydratePercentageOfCaloriesPercentage, proteinPercentageOfCaloriesPercentage=$proteinPercentageOfCaloriesPercentage, stepsNumber=$stepsNumber, walkedDistanceMeters=$walkedDistanceMeters, traveledDistanceMeters=$traveledDistanceMeters, floorsClimbedNumber=$floorsClimbedNumber, elevationAvgAltitudeMeters=$elevationAvgAltitudeMeters, elevationMinimumAltitudeMeters=$elevationMinimumAltitudeMeters, elevationMaxAltitudeMeters=$elevationMaxAltitudeMeters, elevationLossActualAltitudeMeters=$elevationLossActualAltitudeMeters, elevationGainActualAltitudeMeters=$elevationGainActualAltitudeMeters, elevationPlannedGainMeters=$elevationPlannedGainMeters, swimmingNumStrokesNumber=$swimmingNumStrokesNumber, swimmingNumLapsNumber=$swimmingNumLapsNumber, swimmingPoolLengthMeters=$swimmingPoolLengthMeters, swimmingTotalDistanceMeters=$swimmingTotalDistanceMeters, hrMaxBpm=$hrMaxBpm, hrMinimumBpm=$hrMinimumBpm, hrAvgBpm=$hrAvgBpm, hrRestingBpm=$hrRestingBpm, hrvAvgRmssdNumber=$hrvAvgRmssdNumber, hrvAvgSdnnNumber=$hrvAvgSdnnNumber, speedNormalizedMetersPerSecond=$speedNormalizedMetersPerSecond, speedAvgMetersPerSecond=$speedAvgMetersPerSecond, speedMaxMetersPerSecond=$speedMaxMetersPerSecond, velocityVectorAvgSpeedAndDirection=$velocityVectorAvgSpeedAndDirection, velocityVectorMaxSpeedAndDirection=$velocityVectorMaxSpeedAndDirection, paceAvgMinutesPerKilometer=$paceAvgMinutesPerKilometer, paceMaxMinutesPerKilometer=$paceMaxMinutesPerKilometer, cadenceAvgRpm=$cadenceAvgRpm, cadenceMaxRpm=$cadenceMaxRpm, torqueAvgNewtonMeters=$torqueAvgNewtonMeters, torqueMaxNewtonMeters=$torqueMaxNewtonMeters, powerAvgWattsNumber=$powerAvgWattsNumber, powerMaxWattsNumber=$powerMaxWattsNumber, positionStartLatLngDeg=$positionStartLatLngDeg, positionCentroidLatLngDeg=$positionCentroidLatLngDeg, positionEndLatLngDeg=$positionEndLatLngDeg, positionPolylineMapDataSummaryString=$positionPolylineMapDataSummaryString, saturationAvgPercentage=$saturationAvgPercentage, vo2MaxMlPerMinPerKg=$vo2MaxMlPerMinPerKg, stressAtRestDurationSeconds=$stressAtRestDurationSeconds, stressDurationSeconds=$stressDurationSeconds, lowStressDurationSeconds=$lowStressDurationSeconds, mediumStressDurationSeconds=$mediumStressDurationSeconds, highStressDurationSeconds=$highStressDurationSeconds, stressAvgLevelNumber=$stressAvgLevelNumber, stressMaxLevelNumber=$stressMaxLevelNumber)"
    }
}
