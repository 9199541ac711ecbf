/*
 * Holds one event's step, distance, floor, elevation and swimming figures, each nullable so an
 * absent value can be told apart from a present one. Instances come either straight from the
 * constructor or from Rook.create, which takes non-null inputs, turns empty lists into null and
 * passes every number through a zero helper. equals, hashCode and toString are written by hand
 * over all nineteen fields, so adding, removing or reordering a field means changing all three
 * together.
 */
package pellenex

/**
 * A plain class rather than a data class, so it has no copy or componentN functions, and equality
 * and hashing come only from the overrides below.
 */
class PhysicalEventDistanceData(
	/**
	 * Number of steps.
	 */
	val stepsNumber: Int?,
	/**
	 * @see StepsGranularDataStepsPerMin
	 */
	val stepsGranularDataStepsPerMin: List<StepsGranularDataStepsPerMin>?,

	/**
	 * Deprecated; always null when built through [Rook.create].
	 */
	@Deprecated( "" ) val walkedDistanceMeters: Double?,
	/**
	 * Distance traveled during the event in meters
	 */
	val traveledDistanceMeters: Double?,
	/**
	 * @see TraveledDistanceGranularDataMeters
	 */
	val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMeters>?,
	/**
	 * Floors climbed during the event.
	 */
	val floorsClimbedNumber: Double?,
	/**
	 * Floors climbed during the event (as granular data).
	 * @see FloorsClimbedData
	 */
	val floorsClimbedGranularDataFloorsNumber: List<FloorsClimbedData>?,

	/**
	 * Average altitude during the activity.
	 */
	val elevationAvgAltitudeMeters: Double?,
	/**
	 * Minimum altitude during the activity.
	 */
	val elevationMinimumAltitudeMeters: Double?,
	/**
	 * Maximum altitude during the activity.
	 */
	val elevationMaxAltitudeMeters: Double?,
	/**
	 * Deprecated; always null when built through [Rook.create].
	 */
	@Deprecated( "" ) val elevationLossActualAltitudeMeters: Double?,
	/**
	 * Increase in altitude during the event in meters.
	 */
	val elevationGainActualAltitudeMeters: Double?,
	/**
	 * Deprecated; always null when built through [Rook.create].
	 */
	@Deprecated( "" ) val elevationPlannedGainMeters: Double?,
	/**
	 * @see ElevationGranularDataMeters
	 */
	val elevationGranularDataMeters: List<ElevationGranularDataMeters>?,



	/**
	 * Number of strokes performed during the swim
	 */
	val swimmingNumStrokesNumber: Int?,
	/**
	 * Number of lap performed during the swim
	 */
	val swimmingNumLapsNumber: Int?,
	/**
	 * Length of the pool where the swim takes place
	 */
	val swimmingPoolLengthMeters: Double?,
	/**
	 * Total distance of the swim
	 */
	val swimmingTotalDistanceMeters: Double?,
	/**
	 * @see SwimmingDistanceGranularData
	 */
	val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularData>?,
) {
	/**
	 * Two instances are equal only when every field matches. Lists compare element by element and
	 * in order through their own equals, so [a, b] differs from [b, a], and a null list differs
	 * from an empty one.
	 */
	override fun equals( other: Any? ): Boolean {
		// The same reference returns true before any of the nineteen field checks run.
		if (this === other) return true

		// Null and any value of another type are unequal.
		if (other !is PhysicalEventDistanceData) return false

		// Doubles are compared as objects (boxed equals), not with IEEE semantics
		if (stepsNumber != other.stepsNumber) return false
		if (stepsGranularDataStepsPerMin != other.stepsGranularDataStepsPerMin) return false
		// Casting to Any? makes the boxed equals run, so two NaN values count as equal here while
		// 0.0 and -0.0 do not, which agrees with Double.hashCode in hashCode below.
		if ((walkedDistanceMeters as Any?) != other.walkedDistanceMeters) return false
		if ((traveledDistanceMeters as Any?) != other.traveledDistanceMeters) return false
		if (traveledDistanceGranularDataMeters != other.traveledDistanceGranularDataMeters) return false

		if ((floorsClimbedNumber as Any?) != other.floorsClimbedNumber) return false
		if (floorsClimbedGranularDataFloorsNumber != other.floorsClimbedGranularDataFloorsNumber) return false
		if ((elevationAvgAltitudeMeters as Any?) != other.elevationAvgAltitudeMeters) return false
		if ((elevationMinimumAltitudeMeters as Any?) != other.elevationMinimumAltitudeMeters) return false
		if ((elevationMaxAltitudeMeters as Any?) != other.elevationMaxAltitudeMeters) return false
		// The deprecated fields still take part in the comparison, as they do in hashCode and
		// toString.
		if ((elevationLossActualAltitudeMeters as Any?) != other.elevationLossActualAltitudeMeters) return false
		if ((elevationGainActualAltitudeMeters as Any?) != other.elevationGainActualAltitudeMeters) return false
		if ((elevationPlannedGainMeters as Any?) != other.elevationPlannedGainMeters) return false
		if (elevationGranularDataMeters != other.elevationGranularDataMeters) return false

		// Int? fields use == directly, which compares values and treats null as equal only to
		// null.
		if (swimmingNumStrokesNumber != other.swimmingNumStrokesNumber) return false
		if (swimmingNumLapsNumber != other.swimmingNumLapsNumber) return false
		if ((swimmingPoolLengthMeters as Any?) != other.swimmingPoolLengthMeters) return false
		if ((swimmingTotalDistanceMeters as Any?) != other.swimmingTotalDistanceMeters) return false
		if (swimmingDistanceGranularDataMeters != other.swimmingDistanceGranularDataMeters) return false

		// Reached only after all nineteen checks have passed.
		return true
	}

	/**
	 * Combines the same nineteen fields as equals, in declaration order, so equal instances always
	 * get the same hash. Each null field contributes 0.
	 */
	override fun hashCode(): Int {
		// A null stepsNumber starts the chain at 0.
		var result = stepsNumber?.hashCode() ?: 0
		// Multiplying by 31 before each addition makes field order matter, so swapping two unequal
		// values usually changes the result. Int arithmetic wraps on overflow without error.
		result = 31 * result + (stepsGranularDataStepsPerMin?.hashCode() ?: 0)
		// Double.hashCode is built from the value's bits, so 0.0 and -0.0 hash differently,
		// matching the boxed equals.
		result = 31 * result + (walkedDistanceMeters?.hashCode() ?: 0)
		result = 31 * result + (traveledDistanceMeters?.hashCode() ?: 0)
		// A list's hash depends on each element's hash and its position. An empty list hashes to
		// 1, while null adds 0, so the two stay apart here as they do in equals.
		result = 31 * result + (traveledDistanceGranularDataMeters?.hashCode() ?: 0)
		result = 31 * result + (floorsClimbedNumber?.hashCode() ?: 0)
		result = 31 * result + (floorsClimbedGranularDataFloorsNumber?.hashCode() ?: 0)
		result = 31 * result + (elevationAvgAltitudeMeters?.hashCode() ?: 0)
		result = 31 * result + (elevationMinimumAltitudeMeters?.hashCode() ?: 0)
		result = 31 * result + (elevationMaxAltitudeMeters?.hashCode() ?: 0)
		result = 31 * result + (elevationLossActualAltitudeMeters?.hashCode() ?: 0)
		result = 31 * result + (elevationGainActualAltitudeMeters?.hashCode() ?: 0)
		result = 31 * result + (elevationPlannedGainMeters?.hashCode() ?: 0)
		result = 31 * result + (elevationGranularDataMeters?.hashCode() ?: 0)
		result = 31 * result + (swimmingNumStrokesNumber?.hashCode() ?: 0)
		result = 31 * result + (swimmingNumLapsNumber?.hashCode() ?: 0)
		result = 31 * result + (swimmingPoolLengthMeters?.hashCode() ?: 0)
		result = 31 * result + (swimmingTotalDistanceMeters?.hashCode() ?: 0)
		result = 31 * result + (swimmingDistanceGranularDataMeters?.hashCode() ?: 0)
		return result
	}

	/**
	 * Prints every field in declaration order, deprecated ones included. A null prints as null and
	 * each list prints through its own toString.
	 */
	override fun toString(): String {
		return "PhysicalEventDistanceData(stepsNumber=$stepsNumber, stepsGranularDataStepsPerMin=$stepsGranularDataStepsPerMin, walkedDistanceMeters=$walkedDistanceMeters, traveledDistanceMeters=$traveledDistanceMeters, traveledDistanceGranularDataMeters=$traveledDistanceGranularDataMeters, floorsClimbedNumber=$floorsClimbedNumber, floorsClimbedGranularDataFloorsNumber=$floorsClimbedGranularDataFloorsNumber, elevationAvgAltitudeMeters=$elevationAvgAltitudeMeters, elevationMinimumAltitudeMeters=$elevationMinimumAltitudeMeters, elevationMaxAltitudeMeters=$elevationMaxAltitudeMeters, elevationLossActualAltitudeMeters=$elevationLossActualAltitudeMeters, elevationGainActualAltitudeMeters=$elevationGainActualAltitudeMeters, elevationPlannedGainMeters=$elevationPlannedGainMeters, elevationGranularDataMeters=$elevationGranularDataMeters, swimmingNumStrokesNumber=$swimmingNumStrokesNumber, swimmingNumLapsNumber=$swimmingNumLapsNumber, swimmingPoolLengthMeters=$swimmingPoolLengthMeters, swimmingTotalDistanceMeters=$swimmingTotalDistanceMeters, swimmingDistanceGranularDataMeters=$swimmingDistanceGranularDataMeters)"
	}

	/**
	 * A factory that fills the class from non-null inputs. Fields that have no parameter here are
	 * set from a literal zero.
	 */
	object Rook {
		 /**
		  * Parameters cover thirteen of the nineteen fields. walkedDistanceMeters,
		  * elevationLossActualAltitudeMeters, elevationPlannedGainMeters,
		  * swimmingNumStrokesNumber, swimmingPoolLengthMeters and swimmingTotalDistanceMeters have
		  * no parameter and get the helper's result for 0 or 0.0.
		  */
		 fun create(
		            stepsNumber: Int,
		            stepsGranularDataStepsPerMin: List<StepsGranularDataStepsPerMin>,
		            traveledDistanceMeters: Double,
		            traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMeters>,

		            floorsClimbedNumber: Double,
		            floorsClimbedGranularDataFloorsNumber: List<FloorsClimbedData>,

		            elevationAvgAltitudeMeters: Double,
		            elevationMinimumAltitudeMeters: Double,
		            elevationMaxAltitudeMeters:Double,
		            elevationGainActualAltitudeMeters: Double,
		            elevationGranularDataMeters: List<ElevationGranularDataMeters>,

		            swimmingNumLapsNumber: Int,
		            swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularData>,

		): PhysicalEventDistanceData {
			// ifEmpty turns each empty list into null, so the five list fields never hold an empty
			// list when built here. Int values go through ZeroAsNull.zeroAsNull and Double values
			// through DoubleUtils.zeroToNull.
			return PhysicalEventDistanceData(
				stepsNumber = ZeroAsNull.zeroAsNull(stepsNumber),
				stepsGranularDataStepsPerMin = stepsGranularDataStepsPerMin.ifEmpty { null },
				walkedDistanceMeters = DoubleUtils.zeroToNull(0.0),
				traveledDistanceMeters = DoubleUtils.zeroToNull(traveledDistanceMeters),
				traveledDistanceGranularDataMeters = traveledDistanceGranularDataMeters.ifEmpty { null },
				floorsClimbedNumber = DoubleUtils.zeroToNull(floorsClimbedNumber),
				floorsClimbedGranularDataFloorsNumber = floorsClimbedGranularDataFloorsNumber.ifEmpty { null },
				elevationAvgAltitudeMeters = DoubleUtils.zeroToNull(elevationAvgAltitudeMeters),
				elevationMinimumAltitudeMeters = DoubleUtils.zeroToNull(elevationMinimumAltitudeMeters),
				elevationMaxAltitudeMeters = DoubleUtils.zeroToNull(elevationMaxAltitudeMeters),
				elevationLossActualAltitudeMeters = DoubleUtils.zeroToNull(0.0),
				elevationGainActualAltitudeMeters = DoubleUtils.zeroToNull(elevationGainActualAltitudeMeters),
				elevationPlannedGainMeters = DoubleUtils.zeroToNull(0.0),
				elevationGranularDataMeters = elevationGranularDataMeters.ifEmpty { null },
				swimmingNumStrokesNumber = ZeroAsNull.zeroAsNull(0),
				swimmingNumLapsNumber = ZeroAsNull.zeroAsNull(swimmingNumLapsNumber),
				swimmingPoolLengthMeters = 0.0.let {DoubleUtils.zeroToNull(0.0)},
				swimmingTotalDistanceMeters = DoubleUtils.zeroToNull(0.0),
				swimmingDistanceGranularDataMeters = swimmingDistanceGranularDataMeters.ifEmpty { null },

			)
		}
	}
}
