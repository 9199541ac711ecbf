/*
 * Reads health data from Android Health Connect for a time window, optionally limited to a set of
 * data origins, and converts it into the program's own sample and summary types. Totals such as
 * calories, distance, floors, steps and nutrients go through healthConnect.aggregateRecords and
 * fall back to zero when the aggregate has no entry. Per-record series are read with
 * HealthConnectReader.readHealthRecords on healthConnect.client using a ReadRecordsRequest, then
 * mapped one record to one output value, with units fixed by the conversion each method picks.
 * Heart rate, cadence, power and speed come from the wrapper's own sample readers. Cadence, power
 * and speed are sorted by time so that each value can carry the gap since the previous sample, and
 * no state is kept between calls beyond the wrapper passed in.
 */
package pellenex

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.MenstruationPeriodRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.RespiratoryRateRecord
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.Vo2MaxRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

/**
 * Holds only the reader wrapper. Every method is a suspend call that goes through it, either
 * through its aggregate and sample helpers or through its client for raw record reads, so the
 * methods share no other state and can be called in any order.
 */
internal class ExtractionSource(val healthConnect: HealthConnectRecordReader) {
    /**
     * Sums active calories over the window and returns kilocalories. When the aggregate result has
     * no entry for the metric the method returns 0.0, so a window with no active calorie data and
     * a window that really totals zero look the same to callers.
     */
    suspend fun readActiveCaloriesKcal(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): Double {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL),
            dataOrigins
        )
        val activeCalories = response[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]
        return activeCalories?.inKilocalories?: 0.0
    }

    /**
     * Runs the same aggregate as readActiveCaloriesKcal but reads it out in kilojoules. Each
     * method makes its own aggregate call, so asking for both units costs two reads.
     */
    suspend fun readActiveCaloriesKj(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): Double {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL),
            dataOrigins
        )
        val activeCalories = response[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]
        return activeCalories?.inKilojoules ?: 0.0
    }

    /**
     * Returns one glucose value per record, in milligrams per deciliter, together with the
     * record's timestamp, in the order the reader returns the records.
     */
    suspend fun readGlucose(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<BloodGlucoseGranularData> {
        // pageSize caps each page of the request at 5000 records, and the other record readers in
        // this class use the same size.
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                recordType = BloodGlucoseRecord::class,
                timeRangeFilter = TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOriginFilter = dataOrigins,
                pageSize = 5000
            )
        ).map{
            BloodGlucoseGranularData(it.time, it.level.inMilligramsPerDeciliter)
        }
    }

    /**
     * Keeps the systolic and diastolic values from the same record together with its timestamp,
     * both converted to millimeters of mercury.
     */
    suspend fun readBloodPressure(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<BloodPressureGranularDataSystolicDiastolicBpNumber> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                recordType = BloodPressureRecord::class,
                timeRangeFilter = TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOriginFilter = dataOrigins,
                pageSize = 5000
            )
        ).map{
            BloodPressureGranularDataSystolicDiastolicBpNumber(it.time, it.systolic.inMillimetersOfMercury, it.diastolic.inMillimetersOfMercury)
        }
    }

    /**
     * Copies each record's rate unchanged, because the record already holds breaths per minute.
     */
    suspend fun readRespiratoryRate(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<BreathingGranularDataBreathsPerMin> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                recordType = RespiratoryRateRecord::class,
                timeRangeFilter = TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOriginFilter = dataOrigins,
                pageSize = 5000
            )
        ).map{
            BreathingGranularDataBreathsPerMin(it.time, it.rate)
        }
    }

    /**
     * Builds a cadence series in which each sample carries the gap from the sample before it,
     * computed with secondsBetween on the two timestamps.
     */
    suspend fun readStepsCadence(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<CadenceGranularDataRpm> {
        val samples = healthConnect.readStepsCadenceSamples(window, dataOrigins)
        // Sorting by time makes the previous element the earlier sample. Without it, the gap would
        // be taken against whatever sample came before in the reader's order. sortedBy keeps
        // samples with equal timestamps in their original order, and such a pair gets the gap
        // between two equal instants.
        val sortedSamples = samples.sortedBy { it.time }
        return sortedSamples.mapIndexed { index, sample ->
            val previous = sortedSamples.getOrNull(index - 1)
            CadenceGranularDataRpm(
                sample.time,
                previous?.let { it.time.secondsBetween(sample.time) } ?: 0,
                sample.rate
            )
        }
    }
    /**
     * Unlike the other readers, this one takes no origin set and passes an empty one, which Health
     * Connect treats as no origin filter. Sessions from every app therefore come back, as raw
     * records with no conversion.
     */
    suspend fun readExerciseSessions(window: TimeInterval): List<ExerciseSessionRecord> {
        val exerciseSessionRecords = HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                ExerciseSessionRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                emptySet(),
                pageSize = 5000
            )
        )
        return exerciseSessionRecords
    }

    /**
     * Maps each HRV record to its timestamp and RMSSD in milliseconds. The optional filter runs
     * after mapping, on the output type, so its predicate sees the converted values; with no
     * filter every mapped value is returned.
     */
    suspend fun readHrv(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin> = emptySet(),
        filter: HCFilter<HrvRmssdGranularDataNumber>? = null
    ): List<HrvRmssdGranularDataNumber> {
        val response = HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                HeartRateVariabilityRmssdRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        )
        val response2 = response.map {
            HrvRmssdGranularDataNumber(
                it.time,
                it.heartRateVariabilityMillis
            )
        }
        // When filter is null the let block is skipped and the elvis returns the unfiltered list.
        // A filter that rejects everything gives an empty list, not the unfiltered one, because
        // List.filter never returns null.
        return filter?.let { hrvFilter ->
            response2.filter { hrvFilter.function(it) }
        } ?: response2
    }

    /**
     * Unlike readHrv, the samples here come from the wrapper's heart rate sample reader rather
     * than from a record request. Each sample's beats per minute is narrowed to Int before the
     * optional filter runs.
     */
    suspend fun readHeartRate(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin> = emptySet(),
        filter: HCFilter<HrGranularDataBpm>? = null
    ): List<HrGranularDataBpm> {
        val response = healthConnect.readHeartRateSamples(window, dataOrigins)
        val response2 = response.map { HrGranularDataBpm(it.time, it.beatsPerMinute.toInt()) }
        return filter?.let { hrFilter ->
            response2.filter { hrFilter.function(it) }
        } ?: response2
    }

    /**
     * Resting heart rate keeps its Long beats per minute, so the filter and the result use
     * InstantToValue<Long> rather than the Int used by readHeartRate.
     */
    suspend fun readRestingHeartRate(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin> = emptySet(),
        filter: HCFilter<InstantToValue<Long>>? = null
    ): List<InstantToValue<Long>> {
        val response = HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                RestingHeartRateRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        )
        val response2 = response.map { InstantToValue(it.time, it.beatsPerMinute) }
        return filter?.let { restingHrFilter ->
            response2.filter { restingHrFilter.function(it) }
        } ?: response2
    }

    /**
     * Returns saturation as the record's percentage value, so 97 percent stays 97.0 rather than
     * 0.97. The optional filter is then applied in the same way as in the other filtered readers.
     */
    suspend fun readOxygen(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin> = emptySet(),
        filter: HCFilter<SaturationGranularDataPercentage>? = null
    ): List<SaturationGranularDataPercentage> {
        val response = HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                OxygenSaturationRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        )
        val response2 = response.map { SaturationGranularDataPercentage(it.time, it.percentage.value) }
        return filter?.let { restingHrFilter ->
            response2.filter { restingHrFilter.function(it) }
        } ?: response2
    }

    /**
     * Reads VO2 max as stored on each record, in milliliters per minute per kilogram, then applies
     * the optional filter.
     */
    suspend fun readVo2Max(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin> = emptySet(),
        filter: HCFilter<InstantToValue<Double>>? = null
    ): List<InstantToValue<Double>> {
        val response = HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                Vo2MaxRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        )
        val response2 = response.map { InstantToValue(it.time, it.vo2MillilitersPerMinuteKilogram) }
        return filter?.let { vo2Filter ->
            response2.filter { vo2Filter.function(it) }
        } ?: response2
    }

    /**
     * Each interval record becomes its start time, its length from start to end via
     * secondsBetween, and the elevation gained in meters. The end time itself is not kept, only
     * the duration.
     */
    suspend fun readElevation(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<ElevationGranularDataMeters> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                ElevationGainedRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map {
            ElevationGranularDataMeters(it.startTime, it.startTime.secondsBetween(it.endTime), it.elevation.inMeters)
        }
    }

    /**
     * Uses the same start-plus-duration shape as readElevation, with the floor count copied as
     * stored.
     */
    suspend fun readFloors(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<FloorsClimbedData> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                FloorsClimbedRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map {
            FloorsClimbedData(it.startTime, it.startTime.secondsBetween(it.endTime), it.floors)
        }
    }

    /**
     * Converts meters to centimeters by multiplying by 100, so a 1.75 m record becomes 175.0.
     */
    suspend fun readHeight(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<InstantToValue<Double>> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                HeightRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map{
            InstantToValue(it.time, it.height.inMeters * 100.0)
        }
    }

    /**
     * Keeps each hydration record's start time, its duration and its volume in milliliters.
     */
    suspend fun readHydration(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<HydrationAmountGranularDataMlNumber> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                HydrationRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map{
            HydrationAmountGranularDataMlNumber(it.startTime,
                it.startTime.secondsBetween(it.endTime), it.volume.inMilliliters)
        }
    }

    /**
     * Returns only the period with the latest start among the records in the window, as a
     * TimeInterval from its start to its end. All other periods are dropped, and a window with no
     * records gives null.
     */
    suspend fun readMenstruationPeriod(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): TimeInterval? {
        val records = HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                MenstruationPeriodRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        )
        // maxByOrNull returns null on an empty list. When two records share the latest start, it
        // returns the first of them in read order.
        val latestRecord = records.maxByOrNull { it.startTime.toEpochMilli() }
        return if (latestRecord == null) {
            null
        }
        else{
            TimeInterval(
                latestRecord.startTime,
                latestRecord.endTime
            )
        }
    }

    /**
     * Requests seven nutrient totals in a single aggregate call and maps them into NutritionData.
     * Macronutrients are in grams; sodium and cholesterol are in milligrams.
     */
    suspend fun readNutrition(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): NutritionData {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(
                NutritionRecord.PROTEIN_TOTAL,
                NutritionRecord.SUGAR_TOTAL,
                NutritionRecord.TOTAL_FAT_TOTAL,
                NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL,
                NutritionRecord.DIETARY_FIBER_TOTAL,
                NutritionRecord.SODIUM_TOTAL,
                NutritionRecord.CHOLESTEROL_TOTAL
            ),
            dataOrigins
        )
        // A missing aggregate entry becomes 0.0, so a nutrient that was never logged and one
        // logged as zero reach NutritionData as the same value.
        val protein = response[NutritionRecord.PROTEIN_TOTAL]?.inGrams ?: 0.0
        val sugar = response[NutritionRecord.SUGAR_TOTAL]?.inGrams ?: 0.0
        val fat = response[NutritionRecord.TOTAL_FAT_TOTAL]?.inGrams ?: 0.0
        val carbs = response[NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL]?.inGrams ?: 0.0
        val fiber = response[NutritionRecord.DIETARY_FIBER_TOTAL]?.inGrams ?: 0.0
        val sodium = response[NutritionRecord.SODIUM_TOTAL]?.inMilligrams ?: 0.0
        val cholesterol = response[NutritionRecord.CHOLESTEROL_TOTAL]?.inMilligrams ?: 0.0
        // Calories, trans fat, alcohol and food are not read here. They are always passed 0.0
        // through zeroToNull, so they get whatever that call yields for zero.
        return NutritionData(
            caloriesIntakeNumber = DoubleUtils.zeroToNull(0.0),
            transFatIntakeGNumber = DoubleUtils.zeroToNull(0.0),
            proteinIntakeGNumber = DoubleUtils.zeroToNull(protein),
            sugarIntakeGNumber = DoubleUtils.zeroToNull(sugar),
            fatIntakeGNumber = DoubleUtils.zeroToNull(fat),
            alcoholIntakeGNumber = DoubleUtils.zeroToNull(0.0),
            carbohydratesIntakeGNumber = DoubleUtils.zeroToNull(carbs),
            fiberIntakeGNumber = DoubleUtils.zeroToNull(fiber),
            foodIntakeNumber = DoubleUtils.zeroToNull(0.0),
            sodiumIntakeMgNumber = DoubleUtils.zeroToNull(sodium),
            cholesterolIntakeMgNumber = DoubleUtils.zeroToNull(cholesterol)
        )
    }

    /**
     * Builds the same gap-from-previous series as readStepsCadence, from the wrapper's power
     * samples, reporting watts. Sorting first keeps each gap measured against the earlier sample,
     * and the first sample gets 0.
     */
    suspend fun readPower(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<PowerGranularDataWattsNumber> {
        val samples = healthConnect.readPowerSamples(window, dataOrigins)
        val sortedSamples = samples.sortedBy { it.time }
        val response = sortedSamples
            .mapIndexed { index, sample ->
                val previous = sortedSamples.getOrNull(index - 1)
                PowerGranularDataWattsNumber(
                    sample.time,
                    previous?.let { it.time.secondsBetween(sample.time) } ?: 0,
                    sample.power.inWatts
                )
            }
        return response
    }

    /**
     * Follows the same sorted, gap-from-previous pattern for speed samples, in meters per second;
     * an empty sample list gives an empty result.
     */
    suspend fun readSpeed(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<SpeedGranularDataMetersPerSecond> {
        val samples = healthConnect.readSpeedSamples(window, dataOrigins)
        val sortedSamples = samples.sortedBy { it.time }
        val response = sortedSamples
            .mapIndexed { index, sample ->
                val previous = sortedSamples.getOrNull(index - 1)
                SpeedGranularDataMetersPerSecond(
                    sample.time,
                    previous?.let { it.time.secondsBetween(sample.time) } ?: 0,
                    sample.speed.inMetersPerSecond
                )
            }
        return response
    }

    /**
     * Turns each steps record into its start time, its duration and its count, with the Long count
     * narrowed to Int.
     */
    suspend fun readSteps(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<StepsGranularDataStepsPerHr> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                StepsRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map{
            StepsGranularDataStepsPerHr(it.startTime, it.startTime.secondsBetween(it.endTime), it.count.toInt())
        }
    }

    /**
     * Reads exactly the same records as readSteps and differs only in the output type, so the two
     * results hold the same numbers.
     */
    suspend fun readStepsPerMin(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<StepsGranularDataStepsPerMin> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                StepsRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map{
            StepsGranularDataStepsPerMin(it.startTime, it.startTime.secondsBetween(it.endTime), it.count.toInt())
        }
    }

    /**
     * Converts each reading to Celsius and turns the integer measurement location into a name.
     */
    suspend fun readBodyTemperature(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<TemperatureGranularDataCelsius> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                BodyTemperatureRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map {
            // Health Connect measurement location codes
            val measurementLocation = when(it.measurementLocation){
                1 -> "ARMPIT"
                2 -> "FINGER"
                3 -> "FOREHEAD"
                4 -> "MOUTH"
                5 -> "RECTUM"
                6 -> "TEMPORAL_ARTERY"
                7 -> "TOE"
                8 -> "EAR"
                9 -> "WRIST"
                10 -> "VAGINA"
                else -> "Unknown"
            }
            // The location name, or Unknown for any code outside 1 to 10, is stored as text
            // alongside the time and the Celsius value.
            TemperatureGranularDataCelsius(it.time, it.temperature.inCelsius, measurementLocation)
        }
    }

    /**
     * Keeps each distance record's start time, its duration and the distance covered in meters.
     */
    suspend fun readDistance(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<TraveledDistanceGranularDataMeters> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                DistanceRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map {
            TraveledDistanceGranularDataMeters(it.startTime, it.startTime.secondsBetween(it.endTime), it.distance.inMeters)
        }
    }

    /**
     * Returns each weight record's timestamp with the weight in kilograms.
     */
    suspend fun readWeight(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<InstantToValue<Double>> {
        return HealthConnectReader.readHealthRecords(
            healthConnect.client,
            ReadRecordsRequest(
                WeightRecord::class,
                TimeRangeFilter.between(
                    window.start,
                    window.end
                ),
                dataOrigins,
                pageSize = 5000
            )
        ).map{
            InstantToValue(
                it.time,
                it.weight.inKilograms
            )
        }
    }

    /**
     * Sums total energy burned over the window, in kilocalories, and returns 0.0 when the
     * aggregate has no entry.
     */
    suspend fun readTotalCalories(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): Double {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(TotalCaloriesBurnedRecord.ENERGY_TOTAL),
            dataOrigins
        )
        val totalCalories = response[TotalCaloriesBurnedRecord.ENERGY_TOTAL]
        return totalCalories?.inKilocalories?: 0.0
    }

    /**
     * Sums distance over the window in meters, and returns 0.0 when no distance total comes back.
     */
    suspend fun readDistanceTotal(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): Double {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(DistanceRecord.DISTANCE_TOTAL),
            dataOrigins,
        )
        val totalDistance = response[DistanceRecord.DISTANCE_TOTAL]
        return totalDistance?.inMeters?: 0.0
    }

    /**
     * Sums elevation gained over the window in meters, with the same 0.0 fallback.
     */
    suspend fun readElevationGainedTotal(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): Double {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(ElevationGainedRecord.ELEVATION_GAINED_TOTAL),
            dataOrigins
        )
        val totalElevationGained = response[ElevationGainedRecord.ELEVATION_GAINED_TOTAL]
        return totalElevationGained?.inMeters?: 0.0
    }

    suspend fun readFloorsTotal(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): Double {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL),
            dataOrigins
        )
        // The floors aggregate is already a Double count with no unit to convert, so the entry is
        // returned directly, or 0.0 when it is absent.
        return response[FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL] ?: 0.0
    }

    suspend fun readStepsTotal(
        window: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): Int {
        val response = healthConnect.aggregateRecords(
            window,
            setOf(StepsRecord.COUNT_TOTAL),
            dataOrigins
        )
        // The step total arrives as a Long and is narrowed to Int, and 0 is returned when the
        // aggregate has no entry.
        return response[StepsRecord.COUNT_TOTAL]?.toInt() ?: 0
    }
}
