package pellenex

import java.time.Duration
import java.time.Instant
import java.time.LocalDate

/**
 * Builds one body summary from Health Connect for a single time range, read through the given
 * dispatched connection.
 */
internal class RookSyncCollector(
    private val timeRange: TimeRange,
    private val syncContext: RookConnectManager.DispatchedHealthConnect,
) {
    /**
     * Reads each record type in turn, one suspending call after another. Throws
     * NoRecordsFoundException when every field of the summary is empty instead of returning an
     * empty summary.
     */
    suspend fun collect(): BodySummary {
        val hc = syncContext.healthConnect
        // Exercise sessions are read first because the resting heart rate, heart rate, HRV, SpO2
        // and VO2 filters below test each sample's time against these ranges.
        val exerciseSessions = hc.readExerciseSessions(timeRange).map { TimeRange(it.startTime, it.endTime) }
        val weightKg = hc.readWeightSamples(timeRange, emptySet()).latestValue()
        val heightM = hc.readHeightSamples(timeRange, emptySet()).latestValue()
        val bmi = BmiCalculator.calculateBmi(weightKg, heightM)
        val bloodGlucoseSamples = hc.readBloodGlucoseSamples(timeRange, emptySet())
        val glucoseAvg = bloodGlucoseSamples.computeDoubleStats(
            { it.glucoseLevelMgPerDl },
        ).average
        val bpSamples = hc.readBloodPressureSamples(timeRange, emptySet())
        val systolicAvg = bpSamples.computeDoubleStats({ it.systolic }).average
        val diastolicAvg = bpSamples.computeDoubleStats({ it.diastolic }).average
        val hydrationSamples = hc.readHydrationSamples(timeRange, emptySet())
        // sumOf over an empty list returns zero, so waterMl is always a number, even when no
        // hydration was recorded in the range.
        val waterMl = hydrationSamples.sumOf { it.hydrationMl }
        // Samples taken during an exercise session are left out of the following readings.
        val minutesOfExercise = hc.readRestingHeartRateSamples(
            timeRange,
            filter = RecordFilter { !it.time.isWithin(exerciseSessions) },
        ).averageInt()
        val heartRateSamples = hc.readHeartRateSamples(
            timeRange,
            filter = RecordFilter { !it.time.isWithin(exerciseSessions) },
        )
        // The minimum, average and maximum come from the same filtered list that is reported as
        // granular data, so they never include readings taken during exercise.
        val hrSummary = heartRateSamples.computeIntStats({ it.beatsPerMinute })
        val hrMin = hrSummary.minimum
        val hrAvg = hrSummary.average
        val hrMax = hrSummary.maximum
        val hrvSamples = hc.readHrvSamples(
            timeRange,
            filter = RecordFilter { !it.time.isWithin(exerciseSessions) },
        )
        val hrvRmssdAvg = hrvSamples
            .computeDoubleStats({ it.rmssdMillis })
            .average
        val hrvSdnnAvg = 0.0
        val nutrition = hc.readNutrition(timeRange, emptySet())
        val saturationSamples = hc.readSaturationSamples(
            timeRange,
            filter = RecordFilter { !it.time.isWithin(exerciseSessions) },
        )
        val spo2Avg = saturationSamples.computeDoubleStats({ it.percentage }).average
        val vo2Avg = hc.readVo2Samples(
            timeRange,
            filter = RecordFilter { !it.time.isWithin(exerciseSessions) },
        ).averageDouble()
        val temperatureSamples = hc.readTemperatureSamples(timeRange, emptySet())
        // Each statistic is a value paired with its raw unit label. The first part is the value
        // and the second is the unit passed to Temperature.of.
        val temperatureStats = temperatureSamples.computeLabeledStats()
        val minimumTemperature = temperatureStats.minimum.first
        val minimumTemperatureUnitRaw = temperatureStats.minimum.second
        val averageTemperature = temperatureStats.average.first
        val averageTemperatureUnitRaw = temperatureStats.average.second
        val maximumTemperature = temperatureStats.maximum.first
        val maximumTemperatureUnitRaw = temperatureStats.maximum.second
        val temperatureDeltaC = 0.0
        val temperatureDeltaUnitRaw = "N/A"

        val lastCycleStartTime: Instant?
        val lastCyclePredictedStartDate: LocalDate?
        val lastCycleLengthDays: Int
        // A null interval means no cycle was found in the range. The start and predicted date are
        // then null and the length is 0.
        hc.readLatestInterval(timeRange, emptySet()).let { latestInterval ->
            if (latestInterval == null) {
                lastCycleStartTime = null
                lastCyclePredictedStartDate = null
                lastCycleLengthDays = 0
            } else {
                lastCycleStartTime = latestInterval.start
                lastCyclePredictedStartDate = latestInterval.start.toUtcLocalDate()
                // Duration.toDays truncates toward zero, so an interval of 27 days and 23 hours
                // gives a cycle length of 27.
                lastCycleLengthDays = Duration.between(latestInterval.start, latestInterval.end).toDays().toInt()
            }
        }
        val menstruationCycleDay = 0
        val menstruationCurrentPhase = "N/A"
        val menstruationDaysUntilNextPhase = 0

        // Both values must be present to report a day systolic/diastolic pair.
        val systolic = DoubleUtils.zeroToNull(systolicAvg)
        val diastolic = DoubleUtils.zeroToNull(diastolicAvg)
        // SystolicDiastolic takes two non-null values, so a day pair is only built when both
        // averages pass validation. Otherwise the day pair is null while the granular samples may
        // still be reported.
        val systolicDiastolic = if (systolic != null && diastolic != null) {
            SystolicDiastolic(
                systolic = systolic,
                diastolic = diastolic,
            )
        } else {
            null
        }

        // Empty sample lists are passed as null through ifEmpty, so the no-records check below
        // treats a list with no samples the same as a missing value.
        val summary = BodySummary(
            body_summary = BodySummaryData(
                metadata = Metadata(
                    timeRange.start,
                    DataSource = "Health Connect",
                    is_delete = false,
                ),
                body = BodyMetricsData(
                    waistCircumferenceCm = DoubleUtils.zeroToNull(0.0),
                    leanBodyMassGrams = DoubleUtils.zeroToNull(0.0),
                    bodyFatPercentage = DoubleUtils.zeroToNull(0.0),
                    boneMassGrams = DoubleUtils.zeroToNull(0.0),
                    basalMetabolicRateKx100Number = DoubleUtils.zeroToNull(0.0),
                    basalMetabolicRateEeKcalNumber = DoubleUtils.zeroToNull(0.0),
                    weightKilograms = DoubleUtils.zeroToNull(weightKg),
                    heightMeters = DoubleUtils.zeroToNull(heightM),
                    bmiNumber = DoubleUtils.zeroToNull(bmi),
                ),
                blood_glucose = BloodGlucoseData(
                    bloodGlucoseDayAvgMgPerDlNumber = DoubleUtils.zeroToNull(glucoseAvg),
                    bloodGlucoseGranularDataMgPerDlNumber = bloodGlucoseSamples.ifEmpty { null },
                ),
                blood_pressure = BloodPressureData(
                    day_systolic_diastolic = systolicDiastolic,
                    granular_systolic_diastolic = bpSamples.ifEmpty { null },
                ),
                hydration = HydrationData(
                    water_total_consumption_ml = DoubleUtils.zeroToNull(waterMl),
                    hydration_amount_granular_data_ml_number = hydrationSamples.ifEmpty { null },
                    hydration_level_granular_data_percentage_number = null,
                ),
                heart_rate = HeartRateData(
                    max_bpm_number = ZeroAsNull.zeroAsNull(hrMax),
                    min_bpm_number = ZeroAsNull.zeroAsNull(hrMin),
                    avg_bpm_number = ZeroAsNull.zeroAsNull(hrAvg),
                    minutes_of_daily_physical_activity_number = ZeroAsNull.zeroAsNull(minutesOfExercise),
                    hr_granular_data_bpm_number = heartRateSamples.ifEmpty { null },
                    day_hrv_rmssd_number = DoubleUtils.zeroToNull(hrvRmssdAvg),
                    day_hrv_sdnn_number = DoubleUtils.zeroToNull(hrvSdnnAvg),
                    hr_sdnn_granular_data_number = null,
                    hr_rmssd_granular_data_number = hrvSamples.ifEmpty { null },
                ),
                mood = MoodData(
                    average_mood = DoubleUtils.zeroToNull(0.0),
                    average_stress_level = DoubleUtils.zeroToNull(0.0),
                    average_energy_level = DoubleUtils.zeroToNull(0.0),
                    daily_scales = null,
                    readiness_score_number = DoubleUtils.zeroToNull(0.0),
                ),
                nutrition = nutrition,
                oxygenation = OxygenationData(
                    spo2_percentage_avg_number = DoubleUtils.zeroToNull(spo2Avg),
                    spo2_granular_data_percentage_number = saturationSamples.ifEmpty { null },
                    vo2_max_avg_ml_per_kg_min_number = DoubleUtils.zeroToNull(vo2Avg),
                    vo2_max_granular_data_ml_per_kg_min_number = null,
                ),
                temperature = TemperatureData(
                    minimum = Temperature.of(minimumTemperature, minimumTemperatureUnitRaw),
                    average = Temperature.of(averageTemperature, averageTemperatureUnitRaw),
                    maximum = Temperature.of(maximumTemperature, maximumTemperatureUnitRaw),
                    granularTemperatures = temperatureSamples.ifEmpty { null },
                    deltaTemperature = Temperature.of(temperatureDeltaC, temperatureDeltaUnitRaw),
                ),
                menstruation = MenstruationData(
                    menstruation_start_time = lastCycleStartTime,
                    last_cycle_predicted_start_date = lastCyclePredictedStartDate,
                    cycle_day = ZeroAsNull.zeroAsNull(menstruationCycleDay),
                    cycle_length_days = ZeroAsNull.zeroAsNull(lastCycleLengthDays),
                    predicted_cycle_length_days = ZeroAsNull.zeroAsNull(0),
                    current_phase = validStringOrNull(menstruationCurrentPhase),
                    length_of_current_phase_days = ZeroAsNull.zeroAsNull(0),
                    days_until_next_phase = ZeroAsNull.zeroAsNull(menstruationDaysUntilNextPhase),
                    menstruation_flow_ml_granular_data_number = null,
                ),
            ),
        )
        // A summary without a single value is reported as "no records".
        val data = summary.body_summary
        // This check must list every field of the summary. A field added to BodySummaryData but
        // not tested here lets a summary holding only that field be reported as having no records.
        if (!data.body.hasBodyData() &&
            data.blood_glucose.bloodGlucoseDayAvgMgPerDlNumber == null &&
            data.blood_glucose.bloodGlucoseGranularDataMgPerDlNumber == null &&
            data.blood_pressure.day_systolic_diastolic == null &&
            data.blood_pressure.granular_systolic_diastolic == null &&
            data.hydration.water_total_consumption_ml == null &&
            data.hydration.hydration_amount_granular_data_ml_number == null &&
            data.hydration.hydration_level_granular_data_percentage_number == null &&
            !data.heart_rate.hasHeartRateData() &&
            data.mood.average_mood == null &&
            data.mood.average_stress_level == null &&
            data.mood.average_energy_level == null &&
            data.mood.daily_scales == null &&
            data.mood.readiness_score_number == null &&
            !nutrition.hasNutritionData() &&
            !data.oxygenation.hasOxygenationData() &&
            data.temperature.minimum == null &&
            data.temperature.average == null &&
            data.temperature.maximum == null &&
            data.temperature.granularTemperatures == null &&
            data.temperature.deltaTemperature == null &&
            data.menstruation.menstruation_start_time == null &&
            data.menstruation.last_cycle_predicted_start_date == null &&
            data.menstruation.cycle_day == null &&
            data.menstruation.cycle_length_days == null &&
            data.menstruation.predicted_cycle_length_days == null &&
            data.menstruation.current_phase == null &&
            data.menstruation.length_of_current_phase_days == null &&
            data.menstruation.days_until_next_phase == null &&
            data.menstruation.menstruation_flow_ml_granular_data_number == null
        ) {
            // Callers get an exception here, not a summary, when the range holds no usable data at
            // all.
            throw NoRecordsFoundException()
        }
        return summary
    }
}
