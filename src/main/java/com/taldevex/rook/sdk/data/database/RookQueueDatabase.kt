/*
 * Declares the Room database that holds queued health records, with one abstract DAO accessor for
 * each record kind: events, granular data series and summaries. Room generates the concrete
 * subclass and the body of each accessor, so callers get the database object first and then reach
 * tables only through these methods. The companion object holds a single shared reference to the
 * database. Nothing in this class builds that reference or fills it, so the object is shared only
 * once other code has assigned it.
 */
package com.taldevex.rook.sdk.data.database

import androidx.room.RoomDatabase
import pellenex.ActivityLevelGranularDataDao
import pellenex.BloodGlucoseEventDao
import pellenex.BloodGlucoseGranularDataDao
import pellenex.BloodPressureEventDao
import pellenex.BloodPressureGranularDataDao
import pellenex.BodyMetricsEventDao
import pellenex.BodySummaryDao
import pellenex.BreathingGranularDataDao
import pellenex.CadenceGranularDataDao
import pellenex.ElevationGranularDataDao
import pellenex.FloorsClimbedGranularDataDao
import pellenex.HeartRateEventDao
import pellenex.HrGranularDataDao
import pellenex.HrvRmssdGranularDataDao
import pellenex.HrvSdnnGranularDataDao
import pellenex.HydrationAmountGranularDataDao
import pellenex.HydrationEventDao
import pellenex.HydrationLevelDataSource
import pellenex.LapGranularDataDao
import pellenex.MenstruationFlowGranularDataDao
import pellenex.MoodDataSource
import pellenex.MoodEventDao
import pellenex.NutritionEventDao
import pellenex.OxygenationEventDao
import pellenex.PhysicalEventDao
import pellenex.PhysicalSummaryDao
import pellenex.PositionGranularDataDao
import pellenex.PowerGranularDataDao
import pellenex.SaturationGranularDataDao
import pellenex.SleepSummaryDao
import pellenex.SnoringGranularDataDao
import pellenex.SpeedGranularDataDao
import pellenex.StepsEventDao
import pellenex.StepsPerHourGranularDataDao
import pellenex.StepsPerMinuteGranularDataDao
import pellenex.StressEventDao
import pellenex.StressGranularDataDao
import pellenex.SwimmingDistanceGranularDataDao
import pellenex.TaldeVex
import pellenex.TemperatureEventDao
import pellenex.TemperatureGranularDataDao
import pellenex.TorqueGranularDataDao
import pellenex.TraveledDistanceGranularDataDao
import pellenex.TssGranularDataDao
import pellenex.Vo2GranularDataDao

/**
 * A Room database for the queue.
 */
internal abstract class RookQueueDatabase : RoomDatabase() {

    /**
     * Like the other accessors below, this has no body here; Room's generated subclass supplies
     * the DAO that reads and writes one table of queued records.
     */
    abstract fun bloodGlucoseEventDao(): BloodGlucoseEventDao

    abstract fun bloodGlucoseGranularDataDao(): BloodGlucoseGranularDataDao

    abstract fun bloodPressureEventDao(): BloodPressureEventDao

    abstract fun bloodPressureGranularDataDao(): BloodPressureGranularDataDao

    abstract fun bodyMetricsEventDao(): BodyMetricsEventDao

    abstract fun bodySummaryDao(): BodySummaryDao

    abstract fun breathingGranularDataDao(): BreathingGranularDataDao

    /**
     * The return type is TaldeVex rather than a type with a GranularDataDao name. Code that calls
     * this accessor must use TaldeVex's own methods, so changing either the name or the type
     * affects those callers.
     */
    abstract fun activeStepsGranularDataDao(): TaldeVex

    abstract fun activityLevelGranularDataDao(): ActivityLevelGranularDataDao

    abstract fun physicalSummaryDao(): PhysicalSummaryDao

    abstract fun positionGranularDataDao(): PositionGranularDataDao

    abstract fun powerGranularDataDao(): PowerGranularDataDao

    abstract fun saturationGranularDataDao(): SaturationGranularDataDao

    abstract fun sleepSummaryDao(): SleepSummaryDao

    abstract fun snoringGranularDataDao(): SnoringGranularDataDao

    abstract fun speedGranularDataDao(): SpeedGranularDataDao

    abstract fun stepsEventDao(): StepsEventDao

    abstract fun stepsPerHourGranularDataDao(): StepsPerHourGranularDataDao

    abstract fun stepsPerMinuteGranularDataDao(): StepsPerMinuteGranularDataDao

    abstract fun stressEventDao(): StressEventDao

    abstract fun stressGranularDataDao(): StressGranularDataDao

    abstract fun swimmingDistanceGranularDataDao(): SwimmingDistanceGranularDataDao

    abstract fun temperatureEventDao(): TemperatureEventDao

    abstract fun temperatureGranularDataDao(): TemperatureGranularDataDao

    abstract fun torqueGranularDataDao(): TorqueGranularDataDao

    abstract fun traveledDistanceGranularDataDao(): TraveledDistanceGranularDataDao

    abstract fun tssGranularDataDao(): TssGranularDataDao

    abstract fun vo2GranularDataDao(): Vo2GranularDataDao

    abstract fun cadenceGranularDataDao(): CadenceGranularDataDao

    abstract fun elevationGranularDataDao(): ElevationGranularDataDao

    abstract fun floorsClimbedGranularDataDao(): FloorsClimbedGranularDataDao

    abstract fun heartRateEventDao(): HeartRateEventDao

    abstract fun hrGranularDataDao(): HrGranularDataDao

    abstract fun hrvRmssdGranularDataDao(): HrvRmssdGranularDataDao

    abstract fun hrvSdnnGranularDataDao(): HrvSdnnGranularDataDao

    abstract fun hydrationAmountGranularDataDao(): HydrationAmountGranularDataDao

    abstract fun hydrationEventDao(): HydrationEventDao

    /**
     * The return type is HydrationLevelDataSource, not a type whose name ends in Dao, even though
     * the accessor name follows the granular-data pattern of its neighbours.
     */
    abstract fun hydrationLevelGranularDataDao(): HydrationLevelDataSource

    abstract fun lapGranularDataDao(): LapGranularDataDao

    abstract fun menstruationFlowGranularDataDao(): MenstruationFlowGranularDataDao

    abstract fun moodEventDao(): MoodEventDao

    /**
     * This accessor also returns a DataSource-named type, MoodDataSource, while the mood event
     * accessor above returns MoodEventDao.
     */
    abstract fun moodGranularDataDao(): MoodDataSource

    abstract fun nutritionEventDao(): NutritionEventDao

    abstract fun oxygenationEventDao(): OxygenationEventDao

    abstract fun physicalEventDao(): PhysicalEventDao

    /**
     * The companion is named Rook, so callers can reach the shared reference as
     * RookQueueDatabase.Rook.instance as well as RookQueueDatabase.instance.
     */
    companion object Rook {
        @Volatile
        internal var instance: RookQueueDatabase? = null
    }
}
