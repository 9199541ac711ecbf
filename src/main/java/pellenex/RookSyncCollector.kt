/*
 * Reads Health Connect records for one time interval and reduces each kind to a total, an average,
 * extremes or a single latest value, then packs them into a BodySummary. The exercise sessions are
 * read first, because the filters on the resting heart rate, heart rate, HRV, oxygen saturation
 * and VO2 max reads close over that list. Zero results pass through zeroToNull or zeroAsNull, and
 * empty sample lists become null through ifEmpty. If no reported field holds a value, collect
 * throws NoRecordsFoundException instead of returning.
 */
package pellenex

import java.time.Duration
import java.time.Instant
import java.time.LocalDate

/**
 * Keeps only the interval and the dispatched Health Connect context, and collect never reassigns
 * either, so every call reads the same range.
 */
internal class RookSyncCollector(
    private val timeRange: TimeInterval,
    private val syncContext: DispatchedHealthConnect,
) {
    /**
     * The reads run one after another in the order written, and each one suspends until its
     * records arrive; the summary is built only after every read has finished.
     */
    suspend fun collect(): BodySummary {
        // Every read below goes through this single handle, all with the same timeRange.
        val hc = syncContext.healthConnect
        // Only the start and end of each session are kept, as TimeInterval values, since the
        // filters below test sample times against these intervals and nothing else.
        val exerciseSessions = hc.readExerciseSessions(timeRange).map { TimeInterval(it.startTime, it.endTime) }
        // Weight and height are each reduced by GranularDataStats.latestValue to one number, and
        // BMI is then derived from that pair.
        val weightKg = GranularDataStats.latestValue(hc.readWeight(timeRange, emptySet()))
        val heightCm = GranularDataStats.latestValue(hc.readHeight(timeRange, emptySet()))
        // The BMI result later goes through zeroToNull like the weight and height it comes from.
        val bmi = BmiCalculator.calculateBmi(weightKg, heightCm)
        val bloodGlucoseSamples = hc.readGlucose(timeRange, emptySet())
        // The whole glucose sample list is kept as well, because the summary reports both the day
        // average and the raw samples.
        val glucoseAvg = computeDoubleStats(
            bloodGlucoseSamples, { it.bloodGlucoseMgPerDlNumber },
        ).average
        // One blood pressure list feeds two separate averages, so the systolic and diastolic means
        // come from the same set of readings.
        val bpSamples = hc.readBloodPressure(timeRange, emptySet())
        val systolicAvg = computeDoubleStats(bpSamples, { it.systolicBp }).average
        val diastolicAvg = computeDoubleStats(bpSamples, { it.diastolicBp }).average
        val hydrationSamples = hc.readHydration(timeRange, emptySet())
        // The total is a plain sum over all samples. For example, 250 ml and 500 ml give 750 ml.
        // An empty list sums to zero, which zeroToNull later turns into null.
        val waterMl = hydrationSamples.sumOf { it.hydrationAmountMl }
        // Samples taken during an exercise session are left out of the following readings.
        val restingHrAvg = GranularDataStats.averageLong(hc.readRestingHeartRate(
            timeRange,
            filter = HCFilter { !it.instant.containsInstant(exerciseSessions) },
        ))
        // The resting heart rate filter above tests each sample's instant, while this filter and
        // the HRV and oxygen filters test dateTime.
        val heartRateSamples = hc.readHeartRate(
            timeRange,
            filter = HCFilter { !it.dateTime.containsInstant(exerciseSessions) },
        )
        // One stats pass over the filtered samples yields the minimum, the average and the maximum
        // together, so all three describe the same samples.
        val hrSummary = computeIntStats(heartRateSamples, { it.hrBpm })
        val hrMin = hrSummary.minimum
        val hrAvg = hrSummary.average
        val hrMax = hrSummary.maximum
        // HRV samples are filtered against the same sessions, and the filtered list is both
        // averaged and reported as granular data.
        val hrvSamples = hc.readHrv(
            timeRange,
            filter = HCFilter { !it.dateTime.containsInstant(exerciseSessions) },
        )
        val hrvRmssdAvg = computeDoubleStats(hrvSamples, { it.hrvRmssdNumber })
            .average
        val hrvSdnnAvg = 0.0
        // Nutrition goes into the summary as read, and the empty check at the end asks it directly
        // through hasAnyValue.
        val nutrition = hc.readNutrition(timeRange, emptySet())
        val saturationSamples = hc.readOxygen(
            timeRange,
            filter = HCFilter { !it.dateTime.containsInstant(exerciseSessions) },
        )
        // Only the filtered saturation samples are averaged, so readings taken during a session
        // affect neither the average nor the granular list.
        val spo2Avg = computeDoubleStats(saturationSamples, { it.saturationPercentage }).average
        // VO2 max uses averageDouble over its filtered samples, while most other averages here use
        // computeDoubleStats.
        val vo2Avg = GranularDataStats.averageDouble(hc.readVo2Max(
            timeRange,
            filter = HCFilter { !it.instant.containsInstant(exerciseSessions) },
        ))
        // The temperature read passes emptySet() instead of a session filter, like the weight,
        // glucose and hydration reads.
        val temperatureSamples = hc.readBodyTemperature(timeRange, emptySet())
        // Each statistic is a value paired with its raw unit label. The first part is the value
        // and the second is the unit passed to Temperature.create.
        val temperatureStats = computeLabeledStats(temperatureSamples)
        // Each pair is split so that every Temperature.create call gets the value together with
        // the unit label that came with it.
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
        // The three vals have no initializer, and each branch assigns every one of them exactly
        // once, which Kotlin's definite assignment rules require.
        hc.readMenstruationPeriod(timeRange, emptySet()).let { latestInterval ->
            if (latestInterval == null) {
                lastCycleStartTime = null
                lastCyclePredictedStartDate = null
                lastCycleLengthDays = 0
            } else {
                lastCycleStartTime = latestInterval.start
                // This date comes from the same start instant through toUtcLocalDate, so it
                // matches lastCycleStartTime.
                lastCyclePredictedStartDate = latestInterval.start.toUtcLocalDate()
                // toDays counts only whole days. For example, an interval of 108 hours gives 4. An
                // interval under 24 hours gives 0, which goes through ZeroAsNull.zeroAsNull when
                // cycleLengthDays is set.
                lastCycleLengthDays = Duration.between(latestInterval.start, latestInterval.end).toDays().toInt()
            }
        }
        val menstruationCycleDay = 0
        val menstruationCurrentPhase = "N/A"
        val menstruationDaysUntilNextPhase = 0

        // Both values must be present to report a day systolic/diastolic pair.
        val systolic = DoubleUtils.zeroToNull(systolicAvg)
        val diastolic = DoubleUtils.zeroToNull(diastolicAvg)
        // BloodPressureDaySystolicDiastolicBpNumber takes two non-null values, so a day pair is only built when both
        // averages pass validation. Otherwise the day pair is null while the granular samples may
        // still be reported.
        val systolicDiastolic = if (systolic != null && diastolic != null) {
            BloodPressureDaySystolicDiastolicBpNumber(
                systolic,
                diastolic,
            )
        } else {
            null
        }

        // The metadata takes the interval's start instant, the source label "Health Connect" and a
        // false flag. Every optional number is built through the zero-to-null helpers.
        val summary = BodySummary(
            bodyData = BodySummaryData(
                metadata = Metadata(
                    timeRange.start,
                    "Health Connect",
                    false,
                ),
                bodyMetrics = BodyMetricsData(
                    waistCircumferenceCmNumber = DoubleUtils.zeroToNull(0.0),
                    hipCircumferenceCmNumber = DoubleUtils.zeroToNull(0.0),
                    chestCircumferenceCmNumber = DoubleUtils.zeroToNull(0.0),
                    boneCompositionPercentageNumber = DoubleUtils.zeroToNull(0.0),
                    muscleCompositionPercentageNumber = DoubleUtils.zeroToNull(0.0),
                    waterCompositionPercentageNumber = DoubleUtils.zeroToNull(0.0),
                    weightKgNumber = DoubleUtils.zeroToNull(weightKg),
                    heightCmNumber = DoubleUtils.zeroToNull(heightCm),
                    bmiNumber = DoubleUtils.zeroToNull(bmi),
                ),
                bloodGlucose = BloodGlucoseData(
                    bloodGlucoseDayAvgMgPerDlNumber = DoubleUtils.zeroToNull(glucoseAvg),
                    bloodGlucoseGranularDataMgPerDlNumber = bloodGlucoseSamples.ifEmpty { null },
                ),
                bloodPressure = BloodPressureData(
                    bloodPressureDayAvgSystolicDiastolicBpNumber = systolicDiastolic,
                    bloodPressureGranularDataSystolicDiastolicBpNumber = bpSamples.ifEmpty { null },
                ),
                hydration = HydrationData(
                    waterTotalConsumptionMlNumber = DoubleUtils.zeroToNull(waterMl),
                    hydrationAmountGranularDataMlNumber = hydrationSamples.ifEmpty { null },
                    hydrationLevelGranularDataPercentageNumber = null,
                ),
                heartRateData = HeartRateData(
                    hrMaxBpm = ZeroAsNull.zeroAsNull(hrMax),
                    hrMinimumBpm = ZeroAsNull.zeroAsNull(hrMin),
                    hrAvgBpm = ZeroAsNull.zeroAsNull(hrAvg),
                    hrRestingBpm = ZeroAsNull.zeroAsNull(restingHrAvg),
                    hrGranularDataBpm = heartRateSamples.ifEmpty { null },
                    hrvAvgRmssdNumber = DoubleUtils.zeroToNull(hrvRmssdAvg),
                    hrvAvgSdnnNumber = DoubleUtils.zeroToNull(hrvSdnnAvg),
                    hrvSdnnGranularDataNumber = null,
                    hrvRmssdGranularDataNumber = hrvSamples.ifEmpty { null },
                ),
                mood = MoodData(
                    moodMinimumScale = DoubleUtils.zeroToNull(0.0),
                    moodAvgScale = DoubleUtils.zeroToNull(0.0),
                    moodMaxScale = DoubleUtils.zeroToNull(0.0),
                    moodGranularDataScale = null,
                    moodDeltaScale = DoubleUtils.zeroToNull(0.0),
                ),
                nutrition = nutrition,
                oxygenationData = OxygenationData(
                    saturationAvgPercentage = DoubleUtils.zeroToNull(spo2Avg),
                    saturationGranularDataPercentage = saturationSamples.ifEmpty { null },
                    vo2MaxMlPerMinPerKg = DoubleUtils.zeroToNull(vo2Avg),
                    vo2GranularDataMlPerMin = null,
                ),
                temperatureData = TemperatureData(
                    temperatureMinimumCelsius = Temperature.create(minimumTemperature, minimumTemperatureUnitRaw),
                    temperatureAvgCelsius = Temperature.create(averageTemperature, averageTemperatureUnitRaw),
                    temperatureMaxCelsius = Temperature.create(maximumTemperature, maximumTemperatureUnitRaw),
                    temperatureGranularDataCelsius = temperatureSamples.ifEmpty { null },
                    temperatureDeltaCelsius = Temperature.create(temperatureDeltaC, temperatureDeltaUnitRaw),
                ),
                menstruationData = MenstruationData(
                    lastUpdatedDatetime = lastCycleStartTime,
                    periodStartDate = lastCyclePredictedStartDate,
                    cycleDay = ZeroAsNull.zeroAsNull(menstruationCycleDay),
                    cycleLengthDays = ZeroAsNull.zeroAsNull(lastCycleLengthDays),
                    predictedCycleLengthDays = ZeroAsNull.zeroAsNull(0),
                    currentPhase = menstruationCurrentPhase.nullIfNa(),
                    lengthOfCurrentPhaseDays = ZeroAsNull.zeroAsNull(0),
                    daysUntilNextPhase = ZeroAsNull.zeroAsNull(menstruationDaysUntilNextPhase),
                    menstruationFlowMlGranularDataNumber = null,
                ),
            ),
        )
        // A summary without a single value is reported as "no records".
        val data = summary.bodyData
        // The check reads the fields of the built summary instead of the local values, so it sees
        // them after the null conversions. Body metrics, heart rate, nutrition and oxygenation are
        // tested through their own hasAny helpers. A single period read from Health Connect sets
        // lastUpdatedDatetime, and that alone is enough to skip the throw.
        if (!data.bodyMetrics.hasAnyValue() &&
            data.bloodGlucose.bloodGlucoseDayAvgMgPerDlNumber == null &&
            data.bloodGlucose.bloodGlucoseGranularDataMgPerDlNumber == null &&
            data.bloodPressure.bloodPressureDayAvgSystolicDiastolicBpNumber == null &&
            data.bloodPressure.bloodPressureGranularDataSystolicDiastolicBpNumber == null &&
            data.hydration.waterTotalConsumptionMlNumber == null &&
            data.hydration.hydrationAmountGranularDataMlNumber == null &&
            data.hydration.hydrationLevelGranularDataPercentageNumber == null &&
            !data.heartRateData.hasAnyData() &&
            data.mood.moodMinimumScale == null &&
            data.mood.moodAvgScale == null &&
            data.mood.moodMaxScale == null &&
            data.mood.moodGranularDataScale == null &&
            data.mood.moodDeltaScale == null &&
            !nutrition.hasAnyValue() &&
            !data.oxygenationData.hasAnyValue() &&
            data.temperatureData.temperatureMinimumCelsius == null &&
            data.temperatureData.temperatureAvgCelsius == null &&
            data.temperatureData.temperatureMaxCelsius == null &&
            data.temperatureData.temperatureGranularDataCelsius == null &&
            data.temperatureData.temperatureDeltaCelsius == null &&
            data.menstruationData.lastUpdatedDatetime == null &&
            data.menstruationData.periodStartDate == null &&
            data.menstruationData.cycleDay == null &&
            data.menstruationData.cycleLengthDays == null &&
            data.menstruationData.predictedCycleLengthDays == null &&
            data.menstruationData.currentPhase == null &&
            data.menstruationData.lengthOfCurrentPhaseDays == null &&
            data.menstruationData.daysUntilNextPhase == null &&
            data.menstruationData.menstruationFlowMlGranularDataNumber == null
        ) {
            // Callers get an exception instead of an all-null summary, so they have to handle the
            // no-data case apart from a normal return.
            throw NoRecordsFoundException()
        }
        // The summary is returned only when at least one of the checked fields holds a value.
        return summary
    }
}
