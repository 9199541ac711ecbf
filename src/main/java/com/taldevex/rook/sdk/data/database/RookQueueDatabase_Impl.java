/*
 * Defines the SQLite schema behind RookQueueDatabase and hands out the DAO objects that run
 * queries against it. The schema has 45 tables of three kinds: summaries, events, and
 * per-timestamp samples with their own integer ids. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, validates and drops those tables for schema version 3; its onOpen stores
 * the database handle and starts the invalidation tracker before user callbacks run. Each of the
 * 45 DAO getters builds its object lazily under a lock on this instance and caches it in a
 * volatile field. clearAllTables, createInvalidationTracker, getRequiredTypeConverters and the
 * delegate each list the same tables or DAO types again, so a schema change must be made in every
 * one of those lists.
 */
package com.taldevex.rook.sdk.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.HashSet;
import pellenex.SqlBatchExecutor;
import pellenex.AddSleepBundleIdMigration;
import pellenex.CreateStepsEventsMigration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pellenex.ActivityLevelGranularDataDao;
import pellenex.ActivityLevelGranularDataDao_Impl;
import pellenex.BloodGlucoseEventDao;
import pellenex.BloodGlucoseEventDao_Impl;
import pellenex.BloodGlucoseGranularDataDao;
import pellenex.BloodGlucoseGranularDataDao_Impl;
import pellenex.BloodPressureEventDao;
import pellenex.BloodPressureEventDao_Impl;
import pellenex.BloodPressureGranularDataDao;
import pellenex.BloodPressureGranularDataDao_Impl;
import pellenex.BodyMetricsEventDao;
import pellenex.BodyMetricsEventDao_Impl;
import pellenex.BodySummaryDao;
import pellenex.BodySummaryDao_Impl;
import pellenex.BreathingGranularDataDao;
import pellenex.BreathingGranularDataDao_Impl;
import pellenex.CadenceGranularDataDao;
import pellenex.CadenceGranularDataDao_Impl;
import pellenex.ElevationGranularDataDao;
import pellenex.ElevationGranularDataDao_Impl;
import pellenex.FloorsClimbedGranularDataDao;
import pellenex.FloorsClimbedGranularDataDao_Impl;
import pellenex.HeartRateEventDao;
import pellenex.HeartRateEventDao_Impl;
import pellenex.HrGranularDataDao;
import pellenex.HrGranularDataDao_Impl;
import pellenex.HrvRmssdGranularDataDao;
import pellenex.HrvRmssdGranularDataDao_Impl;
import pellenex.HrvSdnnGranularDataDao;
import pellenex.HrvSdnnGranularDataDao_Impl;
import pellenex.HydrationAmountGranularDataDao;
import pellenex.HydrationAmountGranularDataDao_Impl;
import pellenex.HydrationEventDao;
import pellenex.HydrationEventDao_Impl;
import pellenex.HydrationLevelDataSource;
import pellenex.HydrationLevelGranularDataDao_Impl;
import pellenex.LapGranularDataDao;
import pellenex.LapGranularDataDao_Impl;
import pellenex.MenstruationFlowGranularDataDao;
import pellenex.MenstruationFlowGranularDataDao_Impl;
import pellenex.MoodDataSource;
import pellenex.MoodEventDao;
import pellenex.MoodEventDao_Impl;
import pellenex.MoodGranularDataDao_Impl;
import pellenex.NutritionEventDao;
import pellenex.NutritionEventDao_Impl;
import pellenex.OxygenationEventDao;
import pellenex.OxygenationEventDao_Impl;
import pellenex.PhysicalEventDao;
import pellenex.PhysicalEventDao_Impl;
import pellenex.PhysicalSummaryDao;
import pellenex.PhysicalSummaryDao_Impl;
import pellenex.PositionGranularDataDao;
import pellenex.PositionGranularDataDao_Impl;
import pellenex.PowerGranularDataDao;
import pellenex.PowerGranularDataDao_Impl;
import pellenex.TaldeVex;
import pellenex.RookeriesDevelopment;
import pellenex.SaturationGranularDataDao;
import pellenex.SaturationGranularDataDao_Impl;
import pellenex.SleepSummaryDao;
import pellenex.SleepSummaryDao_Impl;
import pellenex.SnoringGranularDataDao;
import pellenex.SnoringGranularDataDao_Impl;
import pellenex.SpeedGranularDataDao;
import pellenex.SpeedGranularDataDao_Impl;
import pellenex.StepsEventDao;
import pellenex.StepsEventDao_Impl;
import pellenex.StepsPerHourGranularDataDao;
import pellenex.StepsPerHourGranularDataDao_Impl;
import pellenex.StepsPerMinuteGranularDataDao;
import pellenex.StepsPerMinuteGranularDataDao_Impl;
import pellenex.StressEventDao;
import pellenex.StressEventDao_Impl;
import pellenex.StressGranularDataDao;
import pellenex.StressGranularDataDao_Impl;
import pellenex.SwimmingDistanceGranularDataDao;
import pellenex.SwimmingDistanceGranularDataDao_Impl;
import pellenex.TemperatureEventDao;
import pellenex.TemperatureEventDao_Impl;
import pellenex.TemperatureGranularDataDao;
import pellenex.TemperatureGranularDataDao_Impl;
import pellenex.TorqueGranularDataDao;
import pellenex.TorqueGranularDataDao_Impl;
import pellenex.TraveledDistanceGranularDataDao;
import pellenex.TraveledDistanceGranularDataDao_Impl;
import pellenex.TssGranularDataDao;
import pellenex.TssGranularDataDao_Impl;
import pellenex.Vo2GranularDataDao;
import pellenex.Vo2GranularDataDao_Impl;

/**
 * Final subclass of RookQueueDatabase holding the concrete schema, DAO cache and open-helper
 * wiring. The volatile fields below are its only state of its own; the rest (callbacks, database
 * handle, tracker) belongs to RoomDatabase and is reached through the static accessors at the
 * bottom.
 */
public final class RookQueueDatabase_Impl extends RookQueueDatabase {

    /**
     * Filled by speedGranularDataDao on its first call and never cleared afterwards; null only
     * means no caller has asked yet.
     */
    public volatile SpeedGranularDataDao_Impl _speedGranularDataDao;

    /**
     * Cached by stepsPerMinuteGranularDataDao. Being volatile, it is never seen by the getter's
     * unlocked read as pointing at an object whose constructor has not finished.
     */
    public volatile StepsPerMinuteGranularDataDao_Impl _stepsPerMinuteGranularDataDao;

    /**
     * Cached by torqueGranularDataDao; written only inside synchronized(this), read without the
     * lock on the fast path.
     */
    public volatile TorqueGranularDataDao_Impl _torqueGranularDataDao;

    /**
     * Cached by tssGranularDataDao. Once set, every later call returns this same instance for the
     * life of the database object.
     */
    public volatile TssGranularDataDao_Impl _tssGranularDataDao;

    /**
     * Backs bloodGlucoseGranularDataDao. The field is typed as the implementation, while the
     * getter hands it out as the BloodGlucoseGranularDataDao interface.
     */
    public volatile BloodGlucoseGranularDataDao_Impl _bloodGlucoseGranularDataDao;

    /**
     * Backs bloodPressureGranularDataDao; assigned at most once, because the second null check
     * inside the lock stops a racing thread from building a second copy.
     */
    public volatile BloodPressureGranularDataDao_Impl _bloodPressureGranularDataDao;

    /**
     * Backs hydrationAmountGranularDataDao, one of the getters that returns from inside the
     * synchronized block rather than through a local variable.
     */
    public volatile HydrationAmountGranularDataDao_Impl _hydrationAmountGranularDataDao;

    /**
     * Backs hydrationLevelGranularDataDao, whose declared return type is HydrationLevelDataSource;
     * the converter map keys this entry by that same type.
     */
    public volatile HydrationLevelGranularDataDao_Impl _hydrationLevelGranularDataDao;

    /**
     * Backs moodGranularDataDao, declared to return MoodDataSource; getRequiredTypeConverters keys
     * this entry by MoodDataSource.class.
     */
    public volatile MoodGranularDataDao_Impl _moodGranularDataDao;

    /**
     * Backs menstruationFlowGranularDataDao; built with this database as its only constructor
     * argument, like every cached DAO here.
     */
    public volatile MenstruationFlowGranularDataDao_Impl _menstruationFlowGranularDataDao;

    /**
     * Backs bloodGlucoseEventDao, whose getter carries the note on the lazy pattern shared by all
     * the getters.
     */
    public volatile BloodGlucoseEventDao_Impl _bloodGlucoseEventDao;

    /**
     * Backs bloodPressureEventDao; stays null on a database object whose callers never request it.
     */
    public volatile BloodPressureEventDao_Impl _bloodPressureEventDao;

    /**
     * Backs bodyMetricsEventDao. The field is public, so only the getters' discipline keeps it
     * assigned exactly once.
     */
    public volatile BodyMetricsEventDao_Impl _bodyMetricsEventDao;

    /**
     * Backs heartRateEventDao, filled through the return-inside-lock form of the getter.
     */
    public volatile HeartRateEventDao_Impl _heartRateEventDao;

    /**
     * Backs hydrationEventDao; separate from the two hydration sample fields, and each getter
     * touches only its own field.
     */
    public volatile HydrationEventDao_Impl _hydrationEventDao;

    /**
     * Backs moodEventDao; distinct from _moodGranularDataDao, which moodGranularDataDao fills.
     */
    public volatile MoodEventDao_Impl _moodEventDao;

    /**
     * Backs nutritionEventDao; only the first caller pays for building it.
     */
    public volatile NutritionEventDao_Impl _nutritionEventDao;

    /**
     * Backs oxygenationEventDao, created lazily under the lock on this instance.
     */
    public volatile OxygenationEventDao_Impl _oxygenationEventDao;

    /**
     * Backs stressEventDao; separate from _stressGranularDataDao, which stressGranularDataDao
     * fills.
     */
    public volatile StressEventDao_Impl _stressEventDao;

    /**
     * Backs temperatureEventDao; separate from _temperatureGranularDataDao.
     */
    public volatile TemperatureEventDao_Impl _temperatureEventDao;

    /**
     * Backs stepsEventDao. The table tb_steps_events is the last one created, cleared, dropped and
     * validated in this class.
     */
    public volatile StepsEventDao_Impl _stepsEventDao;

    /**
     * Backs sleepSummaryDao, built the first time that getter runs.
     */
    public volatile SleepSummaryDao_Impl _sleepSummaryDao;

    /**
     * Backs physicalSummaryDao; read without locking once set.
     */
    public volatile PhysicalSummaryDao_Impl _physicalSummaryDao;

    /**
     * Backs physicalEventDao, filled by the last getter defined in the class.
     */
    public volatile PhysicalEventDao_Impl _physicalEventDao;

    /**
     * Backs bodySummaryDao; the getter hands it out as the BodySummaryDao interface.
     */
    public volatile BodySummaryDao_Impl _bodySummaryDao;

    /**
     * Backs breathingGranularDataDao; null until first use.
     */
    public volatile BreathingGranularDataDao_Impl _breathingGranularDataDao;

    /**
     * Backs hrGranularDataDao, filled through the return-inside-lock getter form.
     */
    public volatile HrGranularDataDao_Impl _hrGranularDataDao;

    /**
     * Backs hrvRmssdGranularDataDao; kept apart from the SDNN field even though the two tables
     * have the same shape.
     */
    public volatile HrvRmssdGranularDataDao_Impl _hrvRmssdGranularDataDao;

    /**
     * Backs hrvSdnnGranularDataDao, filled lazily like its RMSSD counterpart.
     */
    public volatile HrvSdnnGranularDataDao_Impl _hrvSdnnGranularDataDao;

    /**
     * Backs saturationGranularDataDao; set once under the lock.
     */
    public volatile SaturationGranularDataDao_Impl _saturationGranularDataDao;

    /**
     * Backs snoringGranularDataDao; null until first use.
     */
    public volatile SnoringGranularDataDao_Impl _snoringGranularDataDao;

    /**
     * Backs temperatureGranularDataDao; separate from the temperature events field.
     */
    public volatile TemperatureGranularDataDao_Impl _temperatureGranularDataDao;

    /**
     * This field is declared as RookeriesDevelopment, unlike the other fields typed by their _Impl
     * classes. activeStepsGranularDataDao returns it as TaldeVex.
     */
    public volatile RookeriesDevelopment _activeStepsGranularDataDao;

    /**
     * Backs activityLevelGranularDataDao; set once under the lock.
     */
    public volatile ActivityLevelGranularDataDao_Impl _activityLevelGranularDataDao;

    /**
     * Backs elevationGranularDataDao, filled through the return-inside-lock getter form.
     */
    public volatile ElevationGranularDataDao_Impl _elevationGranularDataDao;

    /**
     * Backs floorsClimbedGranularDataDao, filled through the return-inside-lock getter form.
     */
    public volatile FloorsClimbedGranularDataDao_Impl _floorsClimbedGranularDataDao;

    /**
     * Backs stepsPerHourGranularDataDao; separate from the steps-per-minute field and the
     * active-steps field.
     */
    public volatile StepsPerHourGranularDataDao_Impl _stepsPerHourGranularDataDao;

    /**
     * Backs stressGranularDataDao; distinct from _stressEventDao.
     */
    public volatile StressGranularDataDao_Impl _stressGranularDataDao;

    /**
     * Backs swimmingDistanceGranularDataDao; null until first use.
     */
    public volatile SwimmingDistanceGranularDataDao_Impl _swimmingDistanceGranularDataDao;

    /**
     * Backs traveledDistanceGranularDataDao; set once under the lock.
     */
    public volatile TraveledDistanceGranularDataDao_Impl _traveledDistanceGranularDataDao;

    /**
     * Backs vo2GranularDataDao; null until first use.
     */
    public volatile Vo2GranularDataDao_Impl _vo2GranularDataDao;

    /**
     * Backs cadenceGranularDataDao, the first of the getters written in the return-inside-lock
     * form.
     */
    public volatile CadenceGranularDataDao_Impl _cadenceGranularDataDao;

    /**
     * Backs lapGranularDataDao; set once under the lock.
     */
    public volatile LapGranularDataDao_Impl _lapGranularDataDao;

    /**
     * Backs positionGranularDataDao; null until first use.
     */
    public volatile PositionGranularDataDao_Impl _positionGranularDataDao;

    /**
     * Backs powerGranularDataDao, the last cached DAO field.
     */
    public volatile PowerGranularDataDao_Impl _powerGranularDataDao;

    // Each DAO getter creates its implementation lazily, using double-checked locking.
    @Override
    public final BloodGlucoseEventDao bloodGlucoseEventDao() {
        // Worked race: threads A and B both call this while the field is null. Both fail the fast
        // check. A takes the monitor, sees null, and builds the DAO. B then takes the monitor,
        // sees non-null, and copies the same reference. Both return one shared instance and the
        // constructor ran once.
        BloodGlucoseEventDao bloodGlucoseEventDao;
        if (this._bloodGlucoseEventDao != null) {
            return this._bloodGlucoseEventDao;
        }
        synchronized (this) {
            if (this._bloodGlucoseEventDao == null) {
                this._bloodGlucoseEventDao = new BloodGlucoseEventDao_Impl(this);
            }
            bloodGlucoseEventDao = this._bloodGlucoseEventDao;
        }
        return bloodGlucoseEventDao;
    }

    /**
     * The local variable is written while the monitor is held and returned after it is released.
     * The value returned is therefore the one seen under the lock, with no second read of the
     * volatile field.
     */
    @Override
    public final BloodGlucoseGranularDataDao bloodGlucoseGranularDataDao() {
        BloodGlucoseGranularDataDao bloodGlucoseGranularDataDao;
        if (this._bloodGlucoseGranularDataDao != null) {
            return this._bloodGlucoseGranularDataDao;
        }
        synchronized (this) {
            if (this._bloodGlucoseGranularDataDao == null) {
                this._bloodGlucoseGranularDataDao = new BloodGlucoseGranularDataDao_Impl(this);
            }
            bloodGlucoseGranularDataDao = this._bloodGlucoseGranularDataDao;
        }
        return bloodGlucoseGranularDataDao;
    }

    /**
     * If the BloodPressureEventDao_Impl constructor throws, the exception leaves the synchronized
     * block, the monitor is released and the field stays null. The next call tries to build it
     * again.
     */
    @Override
    public final BloodPressureEventDao bloodPressureEventDao() {
        BloodPressureEventDao bloodPressureEventDao;
        if (this._bloodPressureEventDao != null) {
            return this._bloodPressureEventDao;
        }
        synchronized (this) {
            if (this._bloodPressureEventDao == null) {
                this._bloodPressureEventDao = new BloodPressureEventDao_Impl(this);
            }
            bloodPressureEventDao = this._bloodPressureEventDao;
        }
        return bloodPressureEventDao;
    }

    /**
     * The monitor is this database object, shared by every getter. While one DAO is being built, a
     * first call to any other getter waits, but calls whose field is already set never lock.
     */
    @Override
    public final BloodPressureGranularDataDao bloodPressureGranularDataDao() {
        BloodPressureGranularDataDao bloodPressureGranularDataDao;
        if (this._bloodPressureGranularDataDao != null) {
            return this._bloodPressureGranularDataDao;
        }
        synchronized (this) {
            if (this._bloodPressureGranularDataDao == null) {
                this._bloodPressureGranularDataDao = new BloodPressureGranularDataDao_Impl(this);
            }
            bloodPressureGranularDataDao = this._bloodPressureGranularDataDao;
        }
        return bloodPressureGranularDataDao;
    }

    /**
     * The result is never null: either the unlocked read saw an assigned field, or the locked path
     * assigns one before copying it out.
     */
    @Override
    public final BodyMetricsEventDao bodyMetricsEventDao() {
        BodyMetricsEventDao bodyMetricsEventDao;
        if (this._bodyMetricsEventDao != null) {
            return this._bodyMetricsEventDao;
        }
        synchronized (this) {
            if (this._bodyMetricsEventDao == null) {
                this._bodyMetricsEventDao = new BodyMetricsEventDao_Impl(this);
            }
            bodyMetricsEventDao = this._bodyMetricsEventDao;
        }
        return bodyMetricsEventDao;
    }

    /**
     * Passing this ties the DAO to this database instance. A second RookQueueDatabase_Impl keeps
     * its own separate cache of DAOs.
     */
    @Override
    public final BodySummaryDao bodySummaryDao() {
        BodySummaryDao bodySummaryDao;
        if (this._bodySummaryDao != null) {
            return this._bodySummaryDao;
        }
        synchronized (this) {
            if (this._bodySummaryDao == null) {
                this._bodySummaryDao = new BodySummaryDao_Impl(this);
            }
            bodySummaryDao = this._bodySummaryDao;
        }
        return bodySummaryDao;
    }

    /**
     * After the first call, each call costs one volatile read and a return, with no locking.
     */
    @Override
    public final BreathingGranularDataDao breathingGranularDataDao() {
        BreathingGranularDataDao breathingGranularDataDao;
        if (this._breathingGranularDataDao != null) {
            return this._breathingGranularDataDao;
        }
        synchronized (this) {
            if (this._breathingGranularDataDao == null) {
                this._breathingGranularDataDao = new BreathingGranularDataDao_Impl(this);
            }
            breathingGranularDataDao = this._breathingGranularDataDao;
        }
        return breathingGranularDataDao;
    }

    /**
     * Uses the same double-checked pattern as the other getters. The constructed type is
     * RookeriesDevelopment and the declared return type is TaldeVex, and
     * getRequiredTypeConverters keys this entry by TaldeVex.class to match.
     */
    @Override
    public final TaldeVex activeStepsGranularDataDao() {
        TaldeVex taldeVex;
        if (this._activeStepsGranularDataDao != null) {
            return this._activeStepsGranularDataDao;
        }
        synchronized (this) {
            if (this._activeStepsGranularDataDao == null) {
                // The only getter whose built class is not named after its interface plus _Impl.
                // Any change to either type must keep RookeriesDevelopment assignable to TaldeVex,
                // or the assignment to the local variable below stops compiling.
                this._activeStepsGranularDataDao = new RookeriesDevelopment(this);
            }
            taldeVex = this._activeStepsGranularDataDao;
        }
        return taldeVex;
    }

    /**
     * The null check is repeated inside the lock because another thread may have assigned the
     * field between the first check and acquiring the monitor. Without it, two
     * ActivityLevelGranularDataDao_Impl objects could be built and the first would be lost.
     */
    @Override
    public final ActivityLevelGranularDataDao activityLevelGranularDataDao() {
        ActivityLevelGranularDataDao activityLevelGranularDataDao;
        if (this._activityLevelGranularDataDao != null) {
            return this._activityLevelGranularDataDao;
        }
        synchronized (this) {
            if (this._activityLevelGranularDataDao == null) {
                this._activityLevelGranularDataDao = new ActivityLevelGranularDataDao_Impl(this);
            }
            activityLevelGranularDataDao = this._activityLevelGranularDataDao;
        }
        return activityLevelGranularDataDao;
    }

    /**
     * Callers see the PhysicalSummaryDao interface, so members that exist only on
     * PhysicalSummaryDao_Impl are out of reach without a cast.
     */
    @Override
    public final PhysicalSummaryDao physicalSummaryDao() {
        PhysicalSummaryDao physicalSummaryDao;
        if (this._physicalSummaryDao != null) {
            return this._physicalSummaryDao;
        }
        synchronized (this) {
            if (this._physicalSummaryDao == null) {
                this._physicalSummaryDao = new PhysicalSummaryDao_Impl(this);
            }
            physicalSummaryDao = this._physicalSummaryDao;
        }
        return physicalSummaryDao;
    }

    /**
     * Same lazy path as the others. The object built here is the one every later call to
     * positionGranularDataDao returns on this database instance.
     */
    @Override
    public final PositionGranularDataDao positionGranularDataDao() {
        PositionGranularDataDao positionGranularDataDao;
        if (this._positionGranularDataDao != null) {
            return this._positionGranularDataDao;
        }
        synchronized (this) {
            if (this._positionGranularDataDao == null) {
                this._positionGranularDataDao = new PositionGranularDataDao_Impl(this);
            }
            positionGranularDataDao = this._positionGranularDataDao;
        }
        return positionGranularDataDao;
    }

    /**
     * Returns the cached power DAO. The first call on a database instance constructs
     * PowerGranularDataDao_Impl under the shared monitor.
     */
    @Override
    public final PowerGranularDataDao powerGranularDataDao() {
        PowerGranularDataDao powerGranularDataDao;
        if (this._powerGranularDataDao != null) {
            return this._powerGranularDataDao;
        }
        synchronized (this) {
            if (this._powerGranularDataDao == null) {
                this._powerGranularDataDao = new PowerGranularDataDao_Impl(this);
            }
            powerGranularDataDao = this._powerGranularDataDao;
        }
        return powerGranularDataDao;
    }

    /**
     * The unlocked read comes first so that the common case, an already-built DAO, never contends
     * for the monitor with threads building other DAOs.
     */
    @Override
    public final SaturationGranularDataDao saturationGranularDataDao() {
        SaturationGranularDataDao saturationGranularDataDao;
        if (this._saturationGranularDataDao != null) {
            return this._saturationGranularDataDao;
        }
        synchronized (this) {
            if (this._saturationGranularDataDao == null) {
                this._saturationGranularDataDao = new SaturationGranularDataDao_Impl(this);
            }
            saturationGranularDataDao = this._saturationGranularDataDao;
        }
        return saturationGranularDataDao;
    }

    /**
     * The sleep summary DAO comes back through the same double check. Because the cache is per
     * instance, reopening the database through a new instance builds a new DAO.
     */
    @Override
    public final SleepSummaryDao sleepSummaryDao() {
        SleepSummaryDao sleepSummaryDao;
        if (this._sleepSummaryDao != null) {
            return this._sleepSummaryDao;
        }
        synchronized (this) {
            if (this._sleepSummaryDao == null) {
                this._sleepSummaryDao = new SleepSummaryDao_Impl(this);
            }
            sleepSummaryDao = this._sleepSummaryDao;
        }
        return sleepSummaryDao;
    }

    /**
     * If two threads race here, the one that loses waits on the monitor and then returns the
     * winner's object instead of constructing its own.
     */
    @Override
    public final SnoringGranularDataDao snoringGranularDataDao() {
        SnoringGranularDataDao snoringGranularDataDao;
        if (this._snoringGranularDataDao != null) {
            return this._snoringGranularDataDao;
        }
        synchronized (this) {
            if (this._snoringGranularDataDao == null) {
                this._snoringGranularDataDao = new SnoringGranularDataDao_Impl(this);
            }
            snoringGranularDataDao = this._snoringGranularDataDao;
        }
        return snoringGranularDataDao;
    }

    /**
     * The speed DAO is built the first time and reused afterwards. Its field is the first one
     * declared in the class, but declaration order has no effect on when any DAO is built.
     */
    @Override
    public final SpeedGranularDataDao speedGranularDataDao() {
        SpeedGranularDataDao speedGranularDataDao;
        if (this._speedGranularDataDao != null) {
            return this._speedGranularDataDao;
        }
        synchronized (this) {
            if (this._speedGranularDataDao == null) {
                this._speedGranularDataDao = new SpeedGranularDataDao_Impl(this);
            }
            speedGranularDataDao = this._speedGranularDataDao;
        }
        return speedGranularDataDao;
    }

    /**
     * The steps events DAO is built lazily. Creating it runs no SQL here; the table itself comes
     * from createAllTables when the open helper creates the database.
     */
    @Override
    public final StepsEventDao stepsEventDao() {
        StepsEventDao stepsEventDao;
        if (this._stepsEventDao != null) {
            return this._stepsEventDao;
        }
        synchronized (this) {
            if (this._stepsEventDao == null) {
                this._stepsEventDao = new StepsEventDao_Impl(this);
            }
            stepsEventDao = this._stepsEventDao;
        }
        return stepsEventDao;
    }

    /**
     * The steps-per-hour DAO gets its own field and getter, separate from both the active-steps
     * and the steps-per-minute getters.
     */
    @Override
    public final StepsPerHourGranularDataDao stepsPerHourGranularDataDao() {
        StepsPerHourGranularDataDao stepsPerHourGranularDataDao;
        if (this._stepsPerHourGranularDataDao != null) {
            return this._stepsPerHourGranularDataDao;
        }
        synchronized (this) {
            if (this._stepsPerHourGranularDataDao == null) {
                this._stepsPerHourGranularDataDao = new StepsPerHourGranularDataDao_Impl(this);
            }
            stepsPerHourGranularDataDao = this._stepsPerHourGranularDataDao;
        }
        return stepsPerHourGranularDataDao;
    }

    /**
     * The steps-per-minute DAO follows the same single-build rule. The constructor runs at most
     * once per database instance.
     */
    @Override
    public final StepsPerMinuteGranularDataDao stepsPerMinuteGranularDataDao() {
        StepsPerMinuteGranularDataDao stepsPerMinuteGranularDataDao;
        if (this._stepsPerMinuteGranularDataDao != null) {
            return this._stepsPerMinuteGranularDataDao;
        }
        synchronized (this) {
            if (this._stepsPerMinuteGranularDataDao == null) {
                this._stepsPerMinuteGranularDataDao = new StepsPerMinuteGranularDataDao_Impl(this);
            }
            stepsPerMinuteGranularDataDao = this._stepsPerMinuteGranularDataDao;
        }
        return stepsPerMinuteGranularDataDao;
    }

    /**
     * The stress event DAO is cached independently of stressGranularDataDao. Calling one getter
     * never builds the other DAO.
     */
    @Override
    public final StressEventDao stressEventDao() {
        StressEventDao stressEventDao;
        if (this._stressEventDao != null) {
            return this._stressEventDao;
        }
        synchronized (this) {
            if (this._stressEventDao == null) {
                this._stressEventDao = new StressEventDao_Impl(this);
            }
            stressEventDao = this._stressEventDao;
        }
        return stressEventDao;
    }

    /**
     * The stress granular DAO. The value read under the lock is the one returned, even if the
     * field were reassigned later outside this method.
     */
    @Override
    public final StressGranularDataDao stressGranularDataDao() {
        StressGranularDataDao stressGranularDataDao;
        if (this._stressGranularDataDao != null) {
            return this._stressGranularDataDao;
        }
        synchronized (this) {
            if (this._stressGranularDataDao == null) {
                this._stressGranularDataDao = new StressGranularDataDao_Impl(this);
            }
            stressGranularDataDao = this._stressGranularDataDao;
        }
        return stressGranularDataDao;
    }

    /**
     * The swimming distance DAO. A constructor failure leaves the field null so the next call
     * retries.
     */
    @Override
    public final SwimmingDistanceGranularDataDao swimmingDistanceGranularDataDao() {
        SwimmingDistanceGranularDataDao swimmingDistanceGranularDataDao;
        if (this._swimmingDistanceGranularDataDao != null) {
            return this._swimmingDistanceGranularDataDao;
        }
        synchronized (this) {
            if (this._swimmingDistanceGranularDataDao == null) {
                this._swimmingDistanceGranularDataDao = new SwimmingDistanceGranularDataDao_Impl(this);
            }
            swimmingDistanceGranularDataDao = this._swimmingDistanceGranularDataDao;
        }
        return swimmingDistanceGranularDataDao;
    }

    /**
     * The temperature event DAO is built under the monitor on this, the same lock held by every
     * other first call.
     */
    @Override
    public final TemperatureEventDao temperatureEventDao() {
        TemperatureEventDao temperatureEventDao;
        if (this._temperatureEventDao != null) {
            return this._temperatureEventDao;
        }
        synchronized (this) {
            if (this._temperatureEventDao == null) {
                this._temperatureEventDao = new TemperatureEventDao_Impl(this);
            }
            temperatureEventDao = this._temperatureEventDao;
        }
        return temperatureEventDao;
    }

    /**
     * The temperature granular DAO. The volatile write inside the lock is what lets later unlocked
     * reads safely skip the monitor.
     */
    @Override
    public final TemperatureGranularDataDao temperatureGranularDataDao() {
        TemperatureGranularDataDao temperatureGranularDataDao;
        if (this._temperatureGranularDataDao != null) {
            return this._temperatureGranularDataDao;
        }
        synchronized (this) {
            if (this._temperatureGranularDataDao == null) {
                this._temperatureGranularDataDao = new TemperatureGranularDataDao_Impl(this);
            }
            temperatureGranularDataDao = this._temperatureGranularDataDao;
        }
        return temperatureGranularDataDao;
    }

    /**
     * The torque DAO. The fast path returns the field directly, so the local variable is used only
     * on the locked path.
     */
    @Override
    public final TorqueGranularDataDao torqueGranularDataDao() {
        TorqueGranularDataDao torqueGranularDataDao;
        if (this._torqueGranularDataDao != null) {
            return this._torqueGranularDataDao;
        }
        synchronized (this) {
            if (this._torqueGranularDataDao == null) {
                this._torqueGranularDataDao = new TorqueGranularDataDao_Impl(this);
            }
            torqueGranularDataDao = this._torqueGranularDataDao;
        }
        return torqueGranularDataDao;
    }

    /**
     * The traveled distance DAO is built once and shared by every thread that calls this getter.
     */
    @Override
    public final TraveledDistanceGranularDataDao traveledDistanceGranularDataDao() {
        TraveledDistanceGranularDataDao traveledDistanceGranularDataDao;
        if (this._traveledDistanceGranularDataDao != null) {
            return this._traveledDistanceGranularDataDao;
        }
        synchronized (this) {
            if (this._traveledDistanceGranularDataDao == null) {
                this._traveledDistanceGranularDataDao = new TraveledDistanceGranularDataDao_Impl(this);
            }
            traveledDistanceGranularDataDao = this._traveledDistanceGranularDataDao;
        }
        return traveledDistanceGranularDataDao;
    }

    /**
     * The TSS DAO follows the same double-checked build as the others; nothing in this getter
     * depends on the database being open yet.
     */
    @Override
    public final TssGranularDataDao tssGranularDataDao() {
        TssGranularDataDao tssGranularDataDao;
        if (this._tssGranularDataDao != null) {
            return this._tssGranularDataDao;
        }
        synchronized (this) {
            if (this._tssGranularDataDao == null) {
                this._tssGranularDataDao = new TssGranularDataDao_Impl(this);
            }
            tssGranularDataDao = this._tssGranularDataDao;
        }
        return tssGranularDataDao;
    }

    /**
     * The VO2 DAO is the last getter in the local-variable form. Those further down return from
     * inside the lock, with the same effect.
     */
    @Override
    public final Vo2GranularDataDao vo2GranularDataDao() {
        Vo2GranularDataDao vo2GranularDataDao;
        if (this._vo2GranularDataDao != null) {
            return this._vo2GranularDataDao;
        }
        synchronized (this) {
            if (this._vo2GranularDataDao == null) {
                this._vo2GranularDataDao = new Vo2GranularDataDao_Impl(this);
            }
            vo2GranularDataDao = this._vo2GranularDataDao;
        }
        return vo2GranularDataDao;
    }

    /**
     * Maps each DAO type to the type converter classes it needs. Every entry here has an empty
     * list, so no converter instance has to be supplied for any of them. The 45 keys are the
     * getters' declared return types, which is why TaldeVex, HydrationLevelDataSource and
     * MoodDataSource appear in place of Dao-suffixed names.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Raw HashMap, returned through the generic signature. Entry order does not matter,
        // because lookups are by class key.
        HashMap hashMap = new HashMap();
        // Each key is the class object of a getter's return type; a later put with the same key
        // would replace the earlier entry.
        hashMap.put(SleepSummaryDao.class, Collections.emptyList());
        hashMap.put(PhysicalSummaryDao.class, Collections.emptyList());
        hashMap.put(PhysicalEventDao.class, Collections.emptyList());
        hashMap.put(BodySummaryDao.class, Collections.emptyList());
        hashMap.put(BreathingGranularDataDao.class, Collections.emptyList());
        hashMap.put(HrGranularDataDao.class, Collections.emptyList());
        hashMap.put(HrvRmssdGranularDataDao.class, Collections.emptyList());
        hashMap.put(HrvSdnnGranularDataDao.class, Collections.emptyList());
        hashMap.put(SaturationGranularDataDao.class, Collections.emptyList());
        hashMap.put(SnoringGranularDataDao.class, Collections.emptyList());
        hashMap.put(TemperatureGranularDataDao.class, Collections.emptyList());
        // Keyed by TaldeVex.class, the return type of activeStepsGranularDataDao, rather than by
        // a DAO interface name.
        hashMap.put(TaldeVex.class, Collections.emptyList());
        hashMap.put(ActivityLevelGranularDataDao.class, Collections.emptyList());
        hashMap.put(ElevationGranularDataDao.class, Collections.emptyList());
        hashMap.put(FloorsClimbedGranularDataDao.class, Collections.emptyList());
        hashMap.put(StepsPerHourGranularDataDao.class, Collections.emptyList());
        hashMap.put(StressGranularDataDao.class, Collections.emptyList());
        hashMap.put(SwimmingDistanceGranularDataDao.class, Collections.emptyList());
        hashMap.put(TraveledDistanceGranularDataDao.class, Collections.emptyList());
        hashMap.put(Vo2GranularDataDao.class, Collections.emptyList());
        hashMap.put(CadenceGranularDataDao.class, Collections.emptyList());
        hashMap.put(LapGranularDataDao.class, Collections.emptyList());
        hashMap.put(PositionGranularDataDao.class, Collections.emptyList());
        hashMap.put(PowerGranularDataDao.class, Collections.emptyList());
        hashMap.put(SpeedGranularDataDao.class, Collections.emptyList());
        hashMap.put(StepsPerMinuteGranularDataDao.class, Collections.emptyList());
        hashMap.put(TorqueGranularDataDao.class, Collections.emptyList());
        hashMap.put(TssGranularDataDao.class, Collections.emptyList());
        hashMap.put(BloodGlucoseGranularDataDao.class, Collections.emptyList());
        hashMap.put(BloodPressureGranularDataDao.class, Collections.emptyList());
        hashMap.put(HydrationAmountGranularDataDao.class, Collections.emptyList());
        // Keyed by HydrationLevelDataSource because hydrationLevelGranularDataDao is declared to
        // return that type, not a HydrationLevel...Dao interface.
        hashMap.put(HydrationLevelDataSource.class, Collections.emptyList());
        // Keyed by MoodDataSource, matching moodGranularDataDao's declared return type.
        hashMap.put(MoodDataSource.class, Collections.emptyList());
        hashMap.put(MenstruationFlowGranularDataDao.class, Collections.emptyList());
        hashMap.put(BloodGlucoseEventDao.class, Collections.emptyList());
        hashMap.put(BloodPressureEventDao.class, Collections.emptyList());
        hashMap.put(BodyMetricsEventDao.class, Collections.emptyList());
        hashMap.put(HeartRateEventDao.class, Collections.emptyList());
        hashMap.put(HydrationEventDao.class, Collections.emptyList());
        hashMap.put(MoodEventDao.class, Collections.emptyList());
        hashMap.put(NutritionEventDao.class, Collections.emptyList());
        hashMap.put(OxygenationEventDao.class, Collections.emptyList());
        hashMap.put(StressEventDao.class, Collections.emptyList());
        hashMap.put(TemperatureEventDao.class, Collections.emptyList());
        hashMap.put(StepsEventDao.class, Collections.emptyList());
        // A new map is built on every call, so callers may change it without touching later
        // results.
        return hashMap;
    }

    /**
     * Empties all 45 tables in a single transaction, then checkpoints the write-ahead log and,
     * when no transaction is still open, vacuums the file. Table definitions, indexes and
     * room_master_table are kept; only rows go.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries, since the deletes and VACUUM can block for a long time.
        super.assertNotMainThread();
        // Getting the writable database can open the file for the first time, which runs the
        // delegate's create or migration steps before any delete.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's transaction methods rather than the raw handle's, so the
            // invalidation tracker is synced at begin and can notify observers of the cleared
            // tables after the end.
            super.beginTransaction();
            // Delete order is free: no table declares foreign keys (every expected foreign-key set
            // in onValidateSchema is empty). DELETE without WHERE keeps the AUTOINCREMENT counters
            // in sqlite_sequence, so new sample ids continue above the old ones.
            writableDatabase.execSQL("DELETE FROM `tb_sleep_summaries`");
            writableDatabase.execSQL("DELETE FROM `tb_physical_summaries`");
            writableDatabase.execSQL("DELETE FROM `tb_physical_events`");
            writableDatabase.execSQL("DELETE FROM `tb_body_summaries`");
            writableDatabase.execSQL("DELETE FROM `tb_breathing_granular_data_breaths_per_min`");
            writableDatabase.execSQL("DELETE FROM `tb_hr_granular_data_bpm`");
            writableDatabase.execSQL("DELETE FROM `tb_hrv_rmssd_granular_data_number`");
            writableDatabase.execSQL("DELETE FROM `tb_hrv_sdnn_granular_data_number`");
            writableDatabase.execSQL("DELETE FROM `tb_saturation_granular_data_percentage`");
            writableDatabase.execSQL("DELETE FROM `tb_snoring_granular_data_snores`");
            writableDatabase.execSQL("DELETE FROM `tb_temperature_granular_data_celsius`");
            writableDatabase.execSQL("DELETE FROM `tb_active_steps_granular_data_steps_per_hr`");
            writableDatabase.execSQL("DELETE FROM `tb_activity_level_granular_data_number`");
            writableDatabase.execSQL("DELETE FROM `tb_elevation_granular_data_meters`");
            writableDatabase.execSQL("DELETE FROM `tb_floors_climbed_granular_data_floors`");
            writableDatabase.execSQL("DELETE FROM `tb_steps_granular_data_steps_per_hr`");
            writableDatabase.execSQL("DELETE FROM `tb_stress_granular_data_score_number`");
            writableDatabase.execSQL("DELETE FROM `tb_swimming_distance_granular_data_meters`");
            writableDatabase.execSQL("DELETE FROM `tb_traveled_distance_granular_data_meters`");
            writableDatabase.execSQL("DELETE FROM `tb_vo2_granular_data_ml_per_min`");
            writableDatabase.execSQL("DELETE FROM `tb_cadence_granular_data_rpm`");
            writableDatabase.execSQL("DELETE FROM `tb_lap_granular_data_laps_number`");
            writableDatabase.execSQL("DELETE FROM `position_granular_data_lat_lng_deg`");
            writableDatabase.execSQL("DELETE FROM `tb_power_granular_data_watts_number`");
            writableDatabase.execSQL("DELETE FROM `tb_speed_granular_data_meters_per_second`");
            writableDatabase.execSQL("DELETE FROM `tb_steps_granular_data_steps_per_min`");
            writableDatabase.execSQL("DELETE FROM `tb_torque_granular_data_newton_meters`");
            writableDatabase.execSQL("DELETE FROM `tb_tss_granular_data_1_500_score_number`");
            writableDatabase.execSQL("DELETE FROM `tb_blood_glucose_granular_data_mg_per_dl_number`");
            writableDatabase.execSQL("DELETE FROM `tb_blood_pressure_granular_data_systolic_diastolic_bp_number`");
            writableDatabase.execSQL("DELETE FROM `tb_hydration_amount_granular_data_ml_number`");
            writableDatabase.execSQL("DELETE FROM `tb_hydration_level_granular_data_percentage_number`");
            writableDatabase.execSQL("DELETE FROM `tb_mood_granular_data_scale`");
            writableDatabase.execSQL("DELETE FROM `tb_menstruation_flow_ml_granular_data_number`");
            writableDatabase.execSQL("DELETE FROM `tb_blood_glucose_events`");
            writableDatabase.execSQL("DELETE FROM `tb_blood_pressure_events`");
            writableDatabase.execSQL("DELETE FROM `tb_body_metrics_events`");
            writableDatabase.execSQL("DELETE FROM `tb_heart_rate_events`");
            writableDatabase.execSQL("DELETE FROM `tb_hydration_events`");
            writableDatabase.execSQL("DELETE FROM `tb_mood_events`");
            writableDatabase.execSQL("DELETE FROM `tb_nutrition_events`");
            writableDatabase.execSQL("DELETE FROM `tb_oxygenation_events`");
            writableDatabase.execSQL("DELETE FROM `tb_stress_events`");
            writableDatabase.execSQL("DELETE FROM `tb_temperature_events`");
            writableDatabase.execSQL("DELETE FROM `tb_steps_events`");
            // Without this mark, endTransaction rolls back and every table keeps its rows. If any
            // delete throws, this line is skipped and the rollback happens.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back. If the caller already had a transaction open, this only
            // closes the nested level.
            super.endTransaction();
            // A FULL checkpoint copies committed pages from the write-ahead log into the main
            // file. The cursor is closed at once because only the side effect is wanted. This runs
            // in the finally block, so it also runs after a failed delete.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. Example: called from inside an outer
            // transaction, endTransaction leaves that transaction open, inTransaction() returns
            // true, and the VACUUM is skipped instead of throwing.
            if (!writableDatabase.inTransaction()) {
                // Rebuilds the database file so that pages freed by the deletes are returned and
                // the file shrinks.
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that tells observers when these tables change. Only tables named here are
     * watched, so a new table left off the list would never trigger invalidation.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Shadow-table map: empty because no table is an FTS table with shadow tables.
        HashMap<String, String> hashMap = new HashMap<>(0);
        // View-to-tables map: empty because the schema defines no views.
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The 45 names appear in the same order as the deletes in clearAllTables and the CREATE
        // statements in createAllTables.
        return new InvalidationTracker(this, hashMap, hashMap2, "tb_sleep_summaries", "tb_physical_summaries",
                "tb_physical_events", "tb_body_summaries", "tb_breathing_granular_data_breaths_per_min",
                "tb_hr_granular_data_bpm", "tb_hrv_rmssd_granular_data_number", "tb_hrv_sdnn_granular_data_number",
                "tb_saturation_granular_data_percentage", "tb_snoring_granular_data_snores",
                "tb_temperature_granular_data_celsius", "tb_active_steps_granular_data_steps_per_hr",
                "tb_activity_level_granular_data_number", "tb_elevation_granular_data_meters",
                "tb_floors_climbed_granular_data_floors", "tb_steps_granular_data_steps_per_hr",
                "tb_stress_granular_data_score_number", "tb_swimming_distance_granular_data_meters",
                "tb_traveled_distance_granular_data_meters", "tb_vo2_granular_data_ml_per_min",
                "tb_cadence_granular_data_rpm", "tb_lap_granular_data_laps_number",
                "position_granular_data_lat_lng_deg", "tb_power_granular_data_watts_number",
                "tb_speed_granular_data_meters_per_second", "tb_steps_granular_data_steps_per_min",
                "tb_torque_granular_data_newton_meters", "tb_tss_granular_data_1_500_score_number",
                "tb_blood_glucose_granular_data_mg_per_dl_number",
                "tb_blood_pressure_granular_data_systolic_diastolic_bp_number",
                "tb_hydration_amount_granular_data_ml_number", "tb_hydration_level_granular_data_percentage_number",
                "tb_mood_granular_data_scale", "tb_menstruation_flow_ml_granular_data_number",
                "tb_blood_glucose_events", "tb_blood_pressure_events", "tb_body_metrics_events", "tb_heart_rate_events",
                "tb_hydration_events", "tb_mood_events", "tb_nutrition_events", "tb_oxygenation_events",
                "tb_stress_events", "tb_temperature_events", "tb_steps_events");
    }

    /**
     * Builds the SQLite open helper from the caller's configuration and attaches a RoomOpenHelper
     * whose delegate holds this schema. RoomOpenHelper then decides, from the stored version and
     * identity hash, whether to create, migrate, or just open the file.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // config.name becomes the file name; with a null name the helper factory gives an
        // in-memory database. The 3 passed to Delegate is the schema version, compared with the
        // file's stored version to decide on migration.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
                    // Runs on a brand-new file. Every statement uses IF NOT EXISTS, so running it
                    // again over existing tables changes nothing and does not fail.
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase _db) {
                        // Summary tables use a TEXT primary key and NOT NULL id, dateTime, userID
                        // and sourceOfData; their metric columns accept NULL, so a partial summary
                        // stores NULL in its gaps. The sleep unique index is on
                        // sleepStartDateTime: a second sleep summary with the same start instant
                        // conflicts with the first. Physical summaries are unique on dateTime
                        // instead.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_sleep_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `sleepStartDateTime` INTEGER NOT NULL, `sleepEndDateTime` INTEGER NOT NULL, `sleepDate` TEXT NOT NULL, `sleepDurationSeconds` INTEGER, `timeInBedSeconds` INTEGER, `lightSleepDurationSeconds` INTEGER, `remSleepDurationSeconds` INTEGER, `deepSleepDurationSeconds` INTEGER, `timeToFallAsleepSeconds` INTEGER, `timeAwakeDuringSleepSeconds` INTEGER, `sleepQualityRating1To5Score` INTEGER, `sleepEfficiency1To100Score` INTEGER, `sleepGoalSeconds` INTEGER, `sleepContinuity1To5Score` INTEGER, `sleepContinuity1To5Rating` INTEGER, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrBasalBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, `breathsMinimumPerMin` REAL, `breathsAvgPerMin` REAL, `breathsMaxPerMin` REAL, `snoringEventsCountNumber` INTEGER, `snoringDurationTotalSeconds` INTEGER, `saturationAvgPercentage` REAL, `saturationMinPercentage` REAL, `saturationMaxPercentage` REAL, `bundleID` TEXT, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_sleep_summaries_sleepStartDateTime` ON `tb_sleep_summaries` (`sleepStartDateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_physical_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `stepsPerDayNumber` INTEGER, `activeStepsPerDayNumber` INTEGER, `walkedDistanceMeters` REAL, `traveledDistanceMeters` REAL, `floorsClimbedNumber` REAL, `elevationAvgAltitudeMeters` REAL, `elevationMinimumAltitudeMeters` REAL, `elevationMaxAltitudeMeters` REAL, `elevationLossActualAltitudeMeters` REAL, `elevationGainActualAltitudeMeters` REAL, `elevationPlannedGainMeters` REAL, `swimmingStrokesNumber` INTEGER, `swimmingNumLapsNumber` INTEGER, `swimmingPoolLengthMeters` REAL, `swimmingTotalDistanceMeters` REAL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `activeSeconds` INTEGER, `restSeconds` INTEGER, `lowIntensitySeconds` INTEGER, `moderateIntensitySeconds` INTEGER, `vigorousIntensitySeconds` INTEGER, `inactivitySeconds` INTEGER, `continuousInactivePeriodsNumber` INTEGER, `caloriesNetIntakeKilocalories` REAL, `caloriesExpenditureKilocalories` REAL, `caloriesNetActiveKilocalories` REAL, `caloriesBasalMetabolicRateKilocalories` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssd` REAL, `hrvAvgSdnn` REAL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_physical_summaries_dateTime` ON `tb_physical_summaries` (`dateTime`)"
                        );

                        // Physical events have nine NOT NULL columns, ending with
                        // activityTypeName; the other metrics accept NULL. Uniqueness is on
                        // activityStartTimeDateTime, not dateTime. Body summaries, with 52
                        // columns, require only the four base columns and are unique on dateTime.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_physical_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `activityStartTimeDateTime` INTEGER NOT NULL, `activityEndTimeDateTime` INTEGER NOT NULL, `activityDurationSeconds` INTEGER NOT NULL, `activityTypeName` TEXT NOT NULL, `activeSeconds` INTEGER, `restSeconds` INTEGER, `lowIntensitySeconds` INTEGER, `moderateIntensitySeconds` INTEGER, `vigorousIntensitySeconds` INTEGER, `inactivitySeconds` INTEGER, `continuousInactivePeriodsNumber` INTEGER, `activityStrainLevelNumber` INTEGER, `activityWorkKilojoules` REAL, `activityEnergyKilojoules` REAL, `activityEnergyPlannedKilojoules` REAL, `caloriesNetIntakeKilocalories` REAL, `caloriesExpenditureKilocalories` REAL, `caloriesNetActiveKilocalories` REAL, `caloriesBasalMetabolicRateKilocalories` REAL, `fatPercentageOfCaloriesPercentage` REAL, `carbohydratePercentageOfCaloriesPercentage` REAL, `proteinPercentageOfCaloriesPercentage` REAL, `stepsNumber` INTEGER, `walkedDistanceMeters` REAL, `traveledDistanceMeters` REAL, `floorsClimbedNumber` REAL, `elevationAvgAltitudeMeters` REAL, `elevationMinimumAltitudeMeters` REAL, `elevationMaxAltitudeMeters` REAL, `elevationLossActualAltitudeMeters` REAL, `elevationGainActualAltitudeMeters` REAL, `elevationPlannedGainMeters` REAL, `swimmingNumStrokesNumber` INTEGER, `swimmingNumLapsNumber` INTEGER, `swimmingPoolLengthMeters` REAL, `swimmingTotalDistanceMeters` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, `speedNormalizedMetersPerSecond` REAL, `speedAvgMetersPerSecond` REAL, `speedMaxMetersPerSecond` REAL, `velocityVectorAvgSpeedAndDirection` TEXT, `velocityVectorMaxSpeedAndDirection` TEXT, `paceAvgMinutesPerKilometer` REAL, `paceMaxMinutesPerKilometer` REAL, `cadenceAvgRpm` REAL, `cadenceMaxRpm` REAL, `torqueAvgNewtonMeters` REAL, `torqueMaxNewtonMeters` REAL, `powerAvgWattsNumber` REAL, `powerMaxWattsNumber` REAL, `positionStartLatLngDeg` TEXT, `positionCentroidLatLngDeg` TEXT, `positionEndLatLngDeg` TEXT, `positionPolylineMapDataSummaryString` TEXT, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_physical_events_activityStartTimeDateTime` ON `tb_physical_events` (`activityStartTimeDateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_body_summaries` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `waistCircumferenceCmNumber` REAL, `hipCircumferenceCmNumber` REAL, `chestCircumferenceCmNumber` REAL, `boneCompositionPercentageNumber` REAL, `muscleCompositionPercentageNumber` REAL, `waterCompositionPercentageNumber` REAL, `weightKgNumber` REAL, `heightCmNumber` REAL, `bmiNumber` REAL, `bloodGlucoseDayAvgMgPerDlNumber` REAL, `bloodPressureDayAvgSystolicDiastolicBpNumber` TEXT, `waterTotalConsumptionMlNumber` REAL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssd` REAL, `hrvAvgSdnn` REAL, `moodMinimumScale` REAL, `moodAvgScale` REAL, `moodMaxScale` REAL, `moodDeltaScale` REAL, `foodIntakeNumber` REAL, `caloriesIntakeNumber` REAL, `proteinIntakeGNumber` REAL, `sugarIntakeGNumber` REAL, `fatIntakeGNumber` REAL, `transFatIntakeGNumber` REAL, `carbohydratesIntakeGNumber` REAL, `fiberIntakeGNumber` REAL, `alcoholIntakeGNumber` REAL, `sodiumIntakeMgNumber` REAL, `cholesterolIntakeMgNumber` REAL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, `lastUpdatedDatetime` INTEGER, `periodStartDate` TEXT, `cycleDay` INTEGER, `cycleLengthDays` INTEGER, `predictedCycleLengthDays` INTEGER, `currentPhase` TEXT, `lengthOfCurrentPhaseDays` INTEGER, `daysUntilNextPhase` INTEGER, `isAPredictedCycle` INTEGER, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_body_summaries_dateTime` ON `tb_body_summaries` (`dateTime`)"
                        );

                        // First of the sample tables. Each has an INTEGER PRIMARY KEY
                        // AUTOINCREMENT id, NOT NULL on every column, an ownerId text column, and
                        // a unique index on dateTime alone. Two samples with the same dateTime
                        // therefore conflict even when their ownerId differs.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_breathing_granular_data_breaths_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `breathsPerMin` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_breathing_granular_data_breaths_per_min_dateTime` ON `tb_breathing_granular_data_breaths_per_min` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_hr_granular_data_bpm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrBpm` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hr_granular_data_bpm_dateTime` ON `tb_hr_granular_data_bpm` (`dateTime`)"
                        );

                        // Both HRV sample tables have the same four-column shape, with the
                        // measured value stored as REAL.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_hrv_rmssd_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrvRmssd` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hrv_rmssd_granular_data_number_dateTime` ON `tb_hrv_rmssd_granular_data_number` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_hrv_sdnn_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `hrvSdnn` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hrv_sdnn_granular_data_number_dateTime` ON `tb_hrv_sdnn_granular_data_number` (`dateTime`)"
                        );

                        // Saturation keeps one REAL percentage per timestamp. Snoring adds
                        // intervalDurationSeconds next to an INTEGER event count, so each row
                        // covers a span starting at dateTime.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_saturation_granular_data_percentage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `saturationPercentage` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_saturation_granular_data_percentage_dateTime` ON `tb_saturation_granular_data_percentage` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_snoring_granular_data_snores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `snoringEventsCountNumber` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_snoring_granular_data_snores_dateTime` ON `tb_snoring_granular_data_snores` (`dateTime`)"
                        );

                        // The temperature sample table has a NOT NULL measurementType text column
                        // in addition to the value. The active-steps table has the same five
                        // columns as the steps-per-hour table created later.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_temperature_granular_data_celsius` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `temperatureCelsius` REAL NOT NULL, `measurementType` TEXT NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_temperature_granular_data_celsius_dateTime` ON `tb_temperature_granular_data_celsius` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_active_steps_granular_data_steps_per_hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_active_steps_granular_data_steps_per_hr_dateTime` ON `tb_active_steps_granular_data_steps_per_hr` (`dateTime`)"
                        );

                        // Activity level stores an INTEGER, with no interval column. Elevation
                        // stores a REAL change over intervalDurationSeconds.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_activity_level_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `activityLevel` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_activity_level_granular_data_number_dateTime` ON `tb_activity_level_granular_data_number` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_elevation_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `elevationChange` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_elevation_granular_data_meters_dateTime` ON `tb_elevation_granular_data_meters` (`dateTime`)"
                        );

                        // floorsClimbed is REAL, so fractional values are stored as given. The
                        // steps-per-hour table is unique on dateTime like the others.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_floors_climbed_granular_data_floors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `floorsClimbed` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_floors_climbed_granular_data_floors_dateTime` ON `tb_floors_climbed_granular_data_floors` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_steps_granular_data_steps_per_hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_granular_data_steps_per_hr_dateTime` ON `tb_steps_granular_data_steps_per_hr` (`dateTime`)"
                        );

                        // The stress score is INTEGER with no interval column. Swimming distance
                        // carries an interval and a REAL distance.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_stress_granular_data_score_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `stressScore` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stress_granular_data_score_number_dateTime` ON `tb_stress_granular_data_score_number` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_swimming_distance_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `swimmingDistanceMeters` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_swimming_distance_granular_data_meters_dateTime` ON `tb_swimming_distance_granular_data_meters` (`dateTime`)"
                        );

                        // Traveled distance carries an interval. The VO2 table has only the
                        // four-column shape, without intervalDurationSeconds.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_traveled_distance_granular_data_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `traveledDistanceMeters` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_traveled_distance_granular_data_meters_dateTime` ON `tb_traveled_distance_granular_data_meters` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_vo2_granular_data_ml_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `vo2MlPerMin` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_vo2_granular_data_ml_per_min_dateTime` ON `tb_vo2_granular_data_ml_per_min` (`dateTime`)"
                        );

                        // Cadence is REAL; laps is INTEGER. Both tables carry
                        // intervalDurationSeconds.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_cadence_granular_data_rpm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `cadenceRpm` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cadence_granular_data_rpm_dateTime` ON `tb_cadence_granular_data_rpm` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_lap_granular_data_laps_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `laps` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_lap_granular_data_laps_number_dateTime` ON `tb_lap_granular_data_laps_number` (`dateTime`)"
                        );

                        // position_granular_data_lat_lng_deg is the only table without the tb_
                        // prefix. Every statement in this class uses that exact name, so renaming
                        // it means changing the create, drop, delete, tracker and validation
                        // strings together. Latitude and longitude are two separate NOT NULL REAL
                        // columns.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `position_granular_data_lat_lng_deg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_position_granular_data_lat_lng_deg_dateTime` ON `position_granular_data_lat_lng_deg` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_power_granular_data_watts_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `powerWatts` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_power_granular_data_watts_number_dateTime` ON `tb_power_granular_data_watts_number` (`dateTime`)"
                        );

                        // Speed and steps-per-minute tables both carry intervalDurationSeconds.
                        // Steps is INTEGER and speed is REAL.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_speed_granular_data_meters_per_second` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `speedMetersPerSecond` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_speed_granular_data_meters_per_second_dateTime` ON `tb_speed_granular_data_meters_per_second` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_steps_granular_data_steps_per_min` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_granular_data_steps_per_min_dateTime` ON `tb_steps_granular_data_steps_per_min` (`dateTime`)"
                        );

                        // Torque is REAL. The TSS score is INTEGER, and its table name spells the
                        // range as 1_500 while the column says 1To500.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_torque_granular_data_newton_meters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `torqueNewtonMeters` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_torque_granular_data_newton_meters_dateTime` ON `tb_torque_granular_data_newton_meters` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_tss_granular_data_1_500_score_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `tss1To500Score` INTEGER NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_tss_granular_data_1_500_score_number_dateTime` ON `tb_tss_granular_data_1_500_score_number` (`dateTime`)"
                        );

                        // The blood pressure sample table splits systolic and diastolic into two
                        // REAL columns. The event and body-summary tables instead keep a single
                        // TEXT column for the pair.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_blood_glucose_granular_data_mg_per_dl_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `bloodGlucoseMgPerDlNumber` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_glucose_granular_data_mg_per_dl_number_dateTime` ON `tb_blood_glucose_granular_data_mg_per_dl_number` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `systolicBp` REAL NOT NULL, `diastolicBp` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_pressure_granular_data_systolic_diastolic_bp_number_dateTime` ON `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`dateTime`)"
                        );

                        // Both hydration sample tables carry an interval and a REAL value:
                        // millilitres in one, a percentage in the other.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_hydration_amount_granular_data_ml_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `hydrationAmountMl` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_amount_granular_data_ml_number_dateTime` ON `tb_hydration_amount_granular_data_ml_number` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_hydration_level_granular_data_percentage_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `hydrationLevelPercentage` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_level_granular_data_percentage_number_dateTime` ON `tb_hydration_level_granular_data_percentage_number` (`dateTime`)"
                        );

                        // Mood carries an interval; the menstruation flow table does not. Both
                        // store REAL values.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_mood_granular_data_scale` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `intervalDurationSeconds` INTEGER NOT NULL, `moodScale` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mood_granular_data_scale_dateTime` ON `tb_mood_granular_data_scale` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_menstruation_flow_ml_granular_data_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `flowMl` REAL NOT NULL)",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_menstruation_flow_ml_granular_data_number_dateTime` ON `tb_menstruation_flow_ml_granular_data_number` (`dateTime`)"
                        );

                        // Event tables use a TEXT primary key and five NOT NULL base columns,
                        // including wasTheUserUnderPhysicalActivity as INTEGER; their measurements
                        // accept NULL. The blood pressure event value is TEXT, not numeric, and
                        // nothing in this class converts it.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_blood_glucose_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `bloodGlucoseDayAvgMgPerDlNumber` REAL, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_glucose_events_dateTime` ON `tb_blood_glucose_events` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_blood_pressure_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `bloodPressureDayAvgSystolicDiastolicBpNumber` TEXT, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_blood_pressure_events_dateTime` ON `tb_blood_pressure_events` (`dateTime`)"
                        );

                        // Body metrics events hold nine nullable REAL measurements. Heart rate
                        // events hold four INTEGER rates and two REAL variability values, all
                        // nullable.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_body_metrics_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `waistCircumferenceCmNumber` REAL, `hipCircumferenceCmNumber` REAL, `chestCircumferenceCmNumber` REAL, `boneCompositionPercentageNumber` REAL, `muscleCompositionPercentageNumber` REAL, `waterCompositionPercentageNumber` REAL, `weightKgNumber` REAL, `heightCmNumber` REAL, `bmiNumber` REAL, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_body_metrics_events_dateTime` ON `tb_body_metrics_events` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_heart_rate_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `hrMaxBpm` INTEGER, `hrMinimumBpm` INTEGER, `hrAvgBpm` INTEGER, `hrRestingBpm` INTEGER, `hrvAvgRmssdNumber` REAL, `hrvAvgSdnnNumber` REAL, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_heart_rate_events_dateTime` ON `tb_heart_rate_events` (`dateTime`)"
                        );

                        // Hydration events keep one nullable REAL total; mood events keep four
                        // nullable REAL scale values.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_hydration_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `waterTotalConsumptionMlNumber` REAL, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hydration_events_dateTime` ON `tb_hydration_events` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_mood_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `moodMinimumScale` REAL, `moodAvgScale` REAL, `moodMaxScale` REAL, `moodDeltaScale` REAL, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mood_events_dateTime` ON `tb_mood_events` (`dateTime`)"
                        );

                        // Nutrition events hold eleven nullable REAL intake columns; oxygenation
                        // events hold two.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_nutrition_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `foodIntakeNumber` REAL, `caloriesIntakeNumber` REAL, `proteinIntakeGNumber` REAL, `sugarIntakeGNumber` REAL, `fatIntakeGNumber` REAL, `transFatIntakeGNumber` REAL, `carbohydratesIntakeGNumber` REAL, `fiberIntakeGNumber` REAL, `alcoholIntakeGNumber` REAL, `sodiumIntakeMgNumber` REAL, `cholesterolIntakeMgNumber` REAL, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_nutrition_events_dateTime` ON `tb_nutrition_events` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_oxygenation_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `saturationAvgPercentage` REAL, `vo2MaxMlPerMinPerKg` REAL, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_oxygenation_events_dateTime` ON `tb_oxygenation_events` (`dateTime`)"
                        );

                        // Stress events keep seven nullable INTEGER columns. Temperature events
                        // keep four TEXT columns, matching the TEXT temperature columns of the
                        // summary tables.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_stress_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `stressAtRestDurationSeconds` INTEGER, `stressDurationSeconds` INTEGER, `lowStressDurationSeconds` INTEGER, `mediumStressDurationSeconds` INTEGER, `highStressDurationSeconds` INTEGER, `stressAvgLevelNumber` INTEGER, `stressMaxLevelNumber` INTEGER, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stress_events_dateTime` ON `tb_stress_events` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS `tb_temperature_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `temperatureMinimumCelsius` TEXT, `temperatureAvgCelsius` TEXT, `temperatureMaxCelsius` TEXT, `temperatureDeltaCelsius` TEXT, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_temperature_events_dateTime` ON `tb_temperature_events` (`dateTime`)"
                        );

                        // room_master_table gets one row with id 42 holding the identity hash.
                        // RoomOpenHelper reads that row on later opens and compares it with the
                        // same string passed as its first hash argument; a change in the hash
                        // there without a migration stops the database from opening.
                        SqlBatchExecutor.executeAll(_db,
                            "CREATE TABLE IF NOT EXISTS `tb_steps_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `accumulatedSteps` INTEGER, PRIMARY KEY(`id`))",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_events_dateTime` ON `tb_steps_events` (`dateTime`)",
                            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9439fe62a4531cef0bb1615041cda968')"
                        );
                    }

                    // Drops every table named in the schema, for when Room rebuilds the database
                    // destructively; createAllTables runs afterwards. room_master_table is not
                    // dropped here.
                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase _db) {
                        // IF EXISTS lets a partial or older file, missing some of these tables,
                        // still be dropped without error.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_sleep_summaries`",
                            "DROP TABLE IF EXISTS `tb_physical_summaries`",
                            "DROP TABLE IF EXISTS `tb_physical_events`",
                            "DROP TABLE IF EXISTS `tb_body_summaries`"
                        );

                        // Drop order has no effect on outcome, because no table references another
                        // through a foreign key.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_breathing_granular_data_breaths_per_min`",
                            "DROP TABLE IF EXISTS `tb_hr_granular_data_bpm`",
                            "DROP TABLE IF EXISTS `tb_hrv_rmssd_granular_data_number`",
                            "DROP TABLE IF EXISTS `tb_hrv_sdnn_granular_data_number`"
                        );

                        // Dropping a table also removes its unique dateTime index, so no separate
                        // DROP INDEX is needed.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_saturation_granular_data_percentage`",
                            "DROP TABLE IF EXISTS `tb_snoring_granular_data_snores`",
                            "DROP TABLE IF EXISTS `tb_temperature_granular_data_celsius`",
                            "DROP TABLE IF EXISTS `tb_active_steps_granular_data_steps_per_hr`"
                        );

                        // Continues the drops for the activity, elevation, floors and
                        // steps-per-hour sample tables.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_activity_level_granular_data_number`",
                            "DROP TABLE IF EXISTS `tb_elevation_granular_data_meters`",
                            "DROP TABLE IF EXISTS `tb_floors_climbed_granular_data_floors`",
                            "DROP TABLE IF EXISTS `tb_steps_granular_data_steps_per_hr`"
                        );

                        // Continues with the stress, swimming, traveled-distance and VO2 sample
                        // tables.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_stress_granular_data_score_number`",
                            "DROP TABLE IF EXISTS `tb_swimming_distance_granular_data_meters`",
                            "DROP TABLE IF EXISTS `tb_traveled_distance_granular_data_meters`",
                            "DROP TABLE IF EXISTS `tb_vo2_granular_data_ml_per_min`"
                        );

                        // The position table's name here has no tb_ prefix, matching its CREATE
                        // statement.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_cadence_granular_data_rpm`",
                            "DROP TABLE IF EXISTS `tb_lap_granular_data_laps_number`",
                            "DROP TABLE IF EXISTS `position_granular_data_lat_lng_deg`",
                            "DROP TABLE IF EXISTS `tb_power_granular_data_watts_number`"
                        );

                        // Continues with the speed, steps-per-minute, torque and TSS sample
                        // tables.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_speed_granular_data_meters_per_second`",
                            "DROP TABLE IF EXISTS `tb_steps_granular_data_steps_per_min`",
                            "DROP TABLE IF EXISTS `tb_torque_granular_data_newton_meters`",
                            "DROP TABLE IF EXISTS `tb_tss_granular_data_1_500_score_number`"
                        );

                        // Continues with the blood and hydration sample tables.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_blood_glucose_granular_data_mg_per_dl_number`",
                            "DROP TABLE IF EXISTS `tb_blood_pressure_granular_data_systolic_diastolic_bp_number`",
                            "DROP TABLE IF EXISTS `tb_hydration_amount_granular_data_ml_number`",
                            "DROP TABLE IF EXISTS `tb_hydration_level_granular_data_percentage_number`"
                        );

                        // The last two sample tables and the first two event tables share this
                        // group; the grouping has no effect on outcome.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_mood_granular_data_scale`",
                            "DROP TABLE IF EXISTS `tb_menstruation_flow_ml_granular_data_number`",
                            "DROP TABLE IF EXISTS `tb_blood_glucose_events`",
                            "DROP TABLE IF EXISTS `tb_blood_pressure_events`"
                        );

                        // Continues with the body metrics, heart rate, hydration and mood event
                        // tables.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_body_metrics_events`",
                            "DROP TABLE IF EXISTS `tb_heart_rate_events`",
                            "DROP TABLE IF EXISTS `tb_hydration_events`",
                            "DROP TABLE IF EXISTS `tb_mood_events`"
                        );

                        // Continues with the nutrition, oxygenation, stress and temperature event
                        // tables.
                        SqlBatchExecutor.executeAll(_db,
                            "DROP TABLE IF EXISTS `tb_nutrition_events`",
                            "DROP TABLE IF EXISTS `tb_oxygenation_events`",
                            "DROP TABLE IF EXISTS `tb_stress_events`",
                            "DROP TABLE IF EXISTS `tb_temperature_events`"
                        );

                        // The single remaining table is dropped straight on the handle rather than
                        // through a group.
                        _db.execSQL("DROP TABLE IF EXISTS `tb_steps_events`");

                        // getDropCallbacks, getDropCallbackList and getDropCallbackItems all
                        // return the same mCallbacks list. The loop checks it for null, reads its
                        // size once, then calls onDestructiveMigration on each callback in list
                        // order, after every table is gone.
                        if (RookQueueDatabase_Impl.getDropCallbacks(RookQueueDatabase_Impl.this) != null) {
                            for (int _i = 0, _size = RookQueueDatabase_Impl.getDropCallbackList(RookQueueDatabase_Impl.this).size(); _i < _size; _i++) {
                                ((RoomDatabase.Callback) RookQueueDatabase_Impl.getDropCallbackItems(RookQueueDatabase_Impl.this).get(_i))
                                        .onDestructiveMigration(_db);
                            }
                        }
                    }

                    // Runs after createAllTables on a new file and passes the handle to each
                    // registered callback's onCreate in list order; with no callbacks registered
                    // it does nothing.
                    @Override
                    public final void onCreate(SupportSQLiteDatabase _db) {
                        if (RookQueueDatabase_Impl.getCreateCallbacks(RookQueueDatabase_Impl.this) != null) {
                            for (int _i = 0, _size = RookQueueDatabase_Impl.getCreateCallbackList(RookQueueDatabase_Impl.this).size(); _i < _size; _i++) {
                                ((RoomDatabase.Callback) RookQueueDatabase_Impl.getCreateCallbackItems(RookQueueDatabase_Impl.this).get(_i))
                                        .onCreate(_db);
                            }
                        }
                    }

                    // Runs on every open, after creation or migration have finished.
                    @Override
                    public final void onOpen(SupportSQLiteDatabase _db) {
                        // The handle is stored before the tracker starts, because the tracker and
                        // the callbacks below work through it.
                        RookQueueDatabase_Impl.setDatabase(RookQueueDatabase_Impl.this, _db);
                        // Starts invalidation tracking on this connection before user code in the
                        // callbacks can write, so those writes are tracked.
                        RookQueueDatabase_Impl.initInvalidationTracker(RookQueueDatabase_Impl.this, _db);
                        // Each callback's onOpen gets the handle in list order, after the database
                        // and tracker are set.
                        if (RookQueueDatabase_Impl.getOpenCallbacks(RookQueueDatabase_Impl.this) != null) {
                            for (int _i = 0, _size = RookQueueDatabase_Impl.getOpenCallbackList(RookQueueDatabase_Impl.this).size(); _i < _size; _i++) {
                                ((RoomDatabase.Callback) RookQueueDatabase_Impl.getOpenCallbackItems(RookQueueDatabase_Impl.this).get(_i))
                                        .onOpen(_db);
                            }
                        }
                    }

                    // Removes full-text-search sync triggers before migrations run, so a migration
                    // is not blocked by triggers on tables it changes. None of this schema's
                    // tables are created as FTS tables.
                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    // Does nothing after migrations; the state left by the Migration objects stays
                    // as it is.
                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    // Checks the file against the expected schema, table by table in creation
                    // order, and stops at the first mismatch. Each check compares the column map,
                    // the foreign-key set and the index set; the capacity given to each column map
                    // equals that table's column count (39 for sleep summaries).
                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                        final HashMap<String, TableInfo.Column> _columnsSleepSummaries = new HashMap<String, TableInfo.Column>(39);
                        // The Column arguments are name, declared type, notNull, primary-key
                        // position, default value and origin. Position 1 marks id as the whole
                        // primary key, 0 marks a non-key column, and the null default means no
                        // DEFAULT clause is expected.
                        _columnsSleepSummaries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepStartDateTime", new TableInfo.Column("sleepStartDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepEndDateTime", new TableInfo.Column("sleepEndDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepDate", new TableInfo.Column("sleepDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepDurationSeconds", new TableInfo.Column("sleepDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("timeInBedSeconds", new TableInfo.Column("timeInBedSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("lightSleepDurationSeconds", new TableInfo.Column("lightSleepDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("remSleepDurationSeconds", new TableInfo.Column("remSleepDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("deepSleepDurationSeconds", new TableInfo.Column("deepSleepDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("timeToFallAsleepSeconds", new TableInfo.Column("timeToFallAsleepSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("timeAwakeDuringSleepSeconds", new TableInfo.Column("timeAwakeDuringSleepSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepQualityRating1To5Score", new TableInfo.Column("sleepQualityRating1To5Score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepEfficiency1To100Score", new TableInfo.Column("sleepEfficiency1To100Score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepGoalSeconds", new TableInfo.Column("sleepGoalSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepContinuity1To5Score", new TableInfo.Column("sleepContinuity1To5Score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("sleepContinuity1To5Rating", new TableInfo.Column("sleepContinuity1To5Rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("hrMaxBpm", new TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("hrMinimumBpm", new TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("hrAvgBpm", new TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("hrRestingBpm", new TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("hrBasalBpm", new TableInfo.Column("hrBasalBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("hrvAvgRmssdNumber", new TableInfo.Column("hrvAvgRmssdNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("hrvAvgSdnnNumber", new TableInfo.Column("hrvAvgSdnnNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("temperatureMinimumCelsius", new TableInfo.Column("temperatureMinimumCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("temperatureAvgCelsius", new TableInfo.Column("temperatureAvgCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("temperatureMaxCelsius", new TableInfo.Column("temperatureMaxCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("temperatureDeltaCelsius", new TableInfo.Column("temperatureDeltaCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("breathsMinimumPerMin", new TableInfo.Column("breathsMinimumPerMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("breathsAvgPerMin", new TableInfo.Column("breathsAvgPerMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("breathsMaxPerMin", new TableInfo.Column("breathsMaxPerMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("snoringEventsCountNumber", new TableInfo.Column("snoringEventsCountNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("snoringDurationTotalSeconds", new TableInfo.Column("snoringDurationTotalSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("saturationAvgPercentage", new TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("saturationMinPercentage", new TableInfo.Column("saturationMinPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSleepSummaries.put("saturationMaxPercentage", new TableInfo.Column("saturationMaxPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // bundleID is the last column and accepts NULL; a file without it gives a
                        // smaller column map and fails the check below.
                        _columnsSleepSummaries.put("bundleID", new TableInfo.Column("bundleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // Empty: no foreign keys are expected, so a file that declared one would
                        // fail the comparison.
                        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepSummaries = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesSleepSummaries = new HashSet<TableInfo.Index>(1);
                        // The Index arguments are name, unique, columns and orders. ASC matches
                        // CREATE UNIQUE INDEX, which gives no order and so uses SQLite's default.
                        // An index on the file that is not unique or has another name fails the
                        // check.
                        _indicesSleepSummaries.add(new TableInfo.Index("index_tb_sleep_summaries_sleepStartDateTime", true, Arrays.asList("sleepStartDateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoSleepSummaries = new TableInfo("tb_sleep_summaries", _columnsSleepSummaries, _foreignKeysSleepSummaries, _indicesSleepSummaries);
                        final TableInfo _existingSleepSummaries = TableInfo.read(_db, "tb_sleep_summaries");
                        // The comparison covers name, columns, foreign keys and indexes together,
                        // so one difference in any of them fails this table.
                        if (!_infoSleepSummaries.equals(_existingSleepSummaries)) {
                            // Returns at once; the tables below are not checked. The message names
                            // the table and the model class, then prints the expected and found
                            // descriptions so the difference can be read side by side;
                            // RoomOpenHelper turns this invalid result into an exception carrying
                            // the text.
                            return new RoomOpenHelper.ValidationResult(false, "tb_sleep_summaries(com.taldevex.rook.sdk.data.database.model.health.SleepSummaryEntity).\n"
                                    + " Expected:\n" + _infoSleepSummaries + "\n"
                                    + " Found:\n" + _existingSleepSummaries);
                        }
                        // Physical summaries expect 45 columns, with only the four base columns
                        // NOT NULL. Uniqueness is on dateTime, not on a start-time column as for
                        // sleep.
                        final HashMap<String, TableInfo.Column> _columnsPhysicalSummaries = new HashMap<String, TableInfo.Column>(45);
                        _columnsPhysicalSummaries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("stepsPerDayNumber", new TableInfo.Column("stepsPerDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("activeStepsPerDayNumber", new TableInfo.Column("activeStepsPerDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("walkedDistanceMeters", new TableInfo.Column("walkedDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("traveledDistanceMeters", new TableInfo.Column("traveledDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("floorsClimbedNumber", new TableInfo.Column("floorsClimbedNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("elevationAvgAltitudeMeters", new TableInfo.Column("elevationAvgAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("elevationMinimumAltitudeMeters", new TableInfo.Column("elevationMinimumAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("elevationMaxAltitudeMeters", new TableInfo.Column("elevationMaxAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("elevationLossActualAltitudeMeters", new TableInfo.Column("elevationLossActualAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("elevationGainActualAltitudeMeters", new TableInfo.Column("elevationGainActualAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("elevationPlannedGainMeters", new TableInfo.Column("elevationPlannedGainMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("swimmingStrokesNumber", new TableInfo.Column("swimmingStrokesNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("swimmingNumLapsNumber", new TableInfo.Column("swimmingNumLapsNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("swimmingPoolLengthMeters", new TableInfo.Column("swimmingPoolLengthMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("swimmingTotalDistanceMeters", new TableInfo.Column("swimmingTotalDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("saturationAvgPercentage", new TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("vo2MaxMlPerMinPerKg", new TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("activeSeconds", new TableInfo.Column("activeSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("restSeconds", new TableInfo.Column("restSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("lowIntensitySeconds", new TableInfo.Column("lowIntensitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("moderateIntensitySeconds", new TableInfo.Column("moderateIntensitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("vigorousIntensitySeconds", new TableInfo.Column("vigorousIntensitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("inactivitySeconds", new TableInfo.Column("inactivitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("continuousInactivePeriodsNumber", new TableInfo.Column("continuousInactivePeriodsNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("caloriesNetIntakeKilocalories", new TableInfo.Column("caloriesNetIntakeKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("caloriesExpenditureKilocalories", new TableInfo.Column("caloriesExpenditureKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("caloriesNetActiveKilocalories", new TableInfo.Column("caloriesNetActiveKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("caloriesBasalMetabolicRateKilocalories", new TableInfo.Column("caloriesBasalMetabolicRateKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("hrMaxBpm", new TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("hrMinimumBpm", new TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("hrAvgBpm", new TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("hrRestingBpm", new TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("hrvAvgRmssd", new TableInfo.Column("hrvAvgRmssd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("hrvAvgSdnn", new TableInfo.Column("hrvAvgSdnn", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("stressAtRestDurationSeconds", new TableInfo.Column("stressAtRestDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("stressDurationSeconds", new TableInfo.Column("stressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("lowStressDurationSeconds", new TableInfo.Column("lowStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("mediumStressDurationSeconds", new TableInfo.Column("mediumStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("highStressDurationSeconds", new TableInfo.Column("highStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("stressAvgLevelNumber", new TableInfo.Column("stressAvgLevelNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalSummaries.put("stressMaxLevelNumber", new TableInfo.Column("stressMaxLevelNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysPhysicalSummaries = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesPhysicalSummaries = new HashSet<TableInfo.Index>(1);
                        _indicesPhysicalSummaries.add(new TableInfo.Index("index_tb_physical_summaries_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoPhysicalSummaries = new TableInfo("tb_physical_summaries", _columnsPhysicalSummaries, _foreignKeysPhysicalSummaries, _indicesPhysicalSummaries);
                        final TableInfo _existingPhysicalSummaries = TableInfo.read(_db, "tb_physical_summaries");
                        if (!_infoPhysicalSummaries.equals(_existingPhysicalSummaries)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_physical_summaries(com.taldevex.rook.sdk.data.database.model.health.PhysicalSummaryEntity).\n"
                                    + " Expected:\n" + _infoPhysicalSummaries + "\n"
                                    + " Found:\n" + _existingPhysicalSummaries);
                        }
                        // Physical events expect 73 columns, nine of them NOT NULL, and a unique
                        // index on activityStartTimeDateTime. The velocity and position summary
                        // columns are expected as TEXT, so a file that stored them as REAL fails.
                        final HashMap<String, TableInfo.Column> _columnsPhysicalEvents = new HashMap<String, TableInfo.Column>(73);
                        _columnsPhysicalEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityStartTimeDateTime", new TableInfo.Column("activityStartTimeDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityEndTimeDateTime", new TableInfo.Column("activityEndTimeDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityDurationSeconds", new TableInfo.Column("activityDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityTypeName", new TableInfo.Column("activityTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activeSeconds", new TableInfo.Column("activeSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("restSeconds", new TableInfo.Column("restSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("lowIntensitySeconds", new TableInfo.Column("lowIntensitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("moderateIntensitySeconds", new TableInfo.Column("moderateIntensitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("vigorousIntensitySeconds", new TableInfo.Column("vigorousIntensitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("inactivitySeconds", new TableInfo.Column("inactivitySeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("continuousInactivePeriodsNumber", new TableInfo.Column("continuousInactivePeriodsNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityStrainLevelNumber", new TableInfo.Column("activityStrainLevelNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityWorkKilojoules", new TableInfo.Column("activityWorkKilojoules", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityEnergyKilojoules", new TableInfo.Column("activityEnergyKilojoules", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("activityEnergyPlannedKilojoules", new TableInfo.Column("activityEnergyPlannedKilojoules", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("caloriesNetIntakeKilocalories", new TableInfo.Column("caloriesNetIntakeKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("caloriesExpenditureKilocalories", new TableInfo.Column("caloriesExpenditureKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("caloriesNetActiveKilocalories", new TableInfo.Column("caloriesNetActiveKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("caloriesBasalMetabolicRateKilocalories", new TableInfo.Column("caloriesBasalMetabolicRateKilocalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("fatPercentageOfCaloriesPercentage", new TableInfo.Column("fatPercentageOfCaloriesPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("carbohydratePercentageOfCaloriesPercentage", new TableInfo.Column("carbohydratePercentageOfCaloriesPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("proteinPercentageOfCaloriesPercentage", new TableInfo.Column("proteinPercentageOfCaloriesPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("stepsNumber", new TableInfo.Column("stepsNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("walkedDistanceMeters", new TableInfo.Column("walkedDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("traveledDistanceMeters", new TableInfo.Column("traveledDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("floorsClimbedNumber", new TableInfo.Column("floorsClimbedNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("elevationAvgAltitudeMeters", new TableInfo.Column("elevationAvgAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("elevationMinimumAltitudeMeters", new TableInfo.Column("elevationMinimumAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("elevationMaxAltitudeMeters", new TableInfo.Column("elevationMaxAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("elevationLossActualAltitudeMeters", new TableInfo.Column("elevationLossActualAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("elevationGainActualAltitudeMeters", new TableInfo.Column("elevationGainActualAltitudeMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("elevationPlannedGainMeters", new TableInfo.Column("elevationPlannedGainMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("swimmingNumStrokesNumber", new TableInfo.Column("swimmingNumStrokesNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("swimmingNumLapsNumber", new TableInfo.Column("swimmingNumLapsNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("swimmingPoolLengthMeters", new TableInfo.Column("swimmingPoolLengthMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("swimmingTotalDistanceMeters", new TableInfo.Column("swimmingTotalDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("hrMaxBpm", new TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("hrMinimumBpm", new TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("hrAvgBpm", new TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("hrRestingBpm", new TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("hrvAvgRmssdNumber", new TableInfo.Column("hrvAvgRmssdNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("hrvAvgSdnnNumber", new TableInfo.Column("hrvAvgSdnnNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("speedNormalizedMetersPerSecond", new TableInfo.Column("speedNormalizedMetersPerSecond", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("speedAvgMetersPerSecond", new TableInfo.Column("speedAvgMetersPerSecond", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("speedMaxMetersPerSecond", new TableInfo.Column("speedMaxMetersPerSecond", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("velocityVectorAvgSpeedAndDirection", new TableInfo.Column("velocityVectorAvgSpeedAndDirection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("velocityVectorMaxSpeedAndDirection", new TableInfo.Column("velocityVectorMaxSpeedAndDirection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("paceAvgMinutesPerKilometer", new TableInfo.Column("paceAvgMinutesPerKilometer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("paceMaxMinutesPerKilometer", new TableInfo.Column("paceMaxMinutesPerKilometer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("cadenceAvgRpm", new TableInfo.Column("cadenceAvgRpm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("cadenceMaxRpm", new TableInfo.Column("cadenceMaxRpm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("torqueAvgNewtonMeters", new TableInfo.Column("torqueAvgNewtonMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("torqueMaxNewtonMeters", new TableInfo.Column("torqueMaxNewtonMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("powerAvgWattsNumber", new TableInfo.Column("powerAvgWattsNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("powerMaxWattsNumber", new TableInfo.Column("powerMaxWattsNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("positionStartLatLngDeg", new TableInfo.Column("positionStartLatLngDeg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("positionCentroidLatLngDeg", new TableInfo.Column("positionCentroidLatLngDeg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("positionEndLatLngDeg", new TableInfo.Column("positionEndLatLngDeg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("positionPolylineMapDataSummaryString", new TableInfo.Column("positionPolylineMapDataSummaryString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("saturationAvgPercentage", new TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("vo2MaxMlPerMinPerKg", new TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("stressAtRestDurationSeconds", new TableInfo.Column("stressAtRestDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("stressDurationSeconds", new TableInfo.Column("stressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("lowStressDurationSeconds", new TableInfo.Column("lowStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("mediumStressDurationSeconds", new TableInfo.Column("mediumStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("highStressDurationSeconds", new TableInfo.Column("highStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("stressAvgLevelNumber", new TableInfo.Column("stressAvgLevelNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPhysicalEvents.put("stressMaxLevelNumber", new TableInfo.Column("stressMaxLevelNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysPhysicalEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesPhysicalEvents = new HashSet<TableInfo.Index>(1);
                        _indicesPhysicalEvents.add(new TableInfo.Index("index_tb_physical_events_activityStartTimeDateTime", true, Arrays.asList("activityStartTimeDateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoPhysicalEvents = new TableInfo("tb_physical_events", _columnsPhysicalEvents, _foreignKeysPhysicalEvents, _indicesPhysicalEvents);
                        final TableInfo _existingPhysicalEvents = TableInfo.read(_db, "tb_physical_events");
                        if (!_infoPhysicalEvents.equals(_existingPhysicalEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_physical_events(com.taldevex.rook.sdk.data.database.model.health.PhysicalEventEntity).\n"
                                    + " Expected:\n" + _infoPhysicalEvents + "\n"
                                    + " Found:\n" + _existingPhysicalEvents);
                        }
                        // Body summaries expect 52 columns. The cycle columns from periodStartDate
                        // to isAPredictedCycle all accept NULL, and isAPredictedCycle is INTEGER.
                        final HashMap<String, TableInfo.Column> _columnsBodySummaries = new HashMap<String, TableInfo.Column>(52);
                        _columnsBodySummaries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("waistCircumferenceCmNumber", new TableInfo.Column("waistCircumferenceCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("hipCircumferenceCmNumber", new TableInfo.Column("hipCircumferenceCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("chestCircumferenceCmNumber", new TableInfo.Column("chestCircumferenceCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("boneCompositionPercentageNumber", new TableInfo.Column("boneCompositionPercentageNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("muscleCompositionPercentageNumber", new TableInfo.Column("muscleCompositionPercentageNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("waterCompositionPercentageNumber", new TableInfo.Column("waterCompositionPercentageNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("weightKgNumber", new TableInfo.Column("weightKgNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("heightCmNumber", new TableInfo.Column("heightCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("bmiNumber", new TableInfo.Column("bmiNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("bloodGlucoseDayAvgMgPerDlNumber", new TableInfo.Column("bloodGlucoseDayAvgMgPerDlNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("bloodPressureDayAvgSystolicDiastolicBpNumber", new TableInfo.Column("bloodPressureDayAvgSystolicDiastolicBpNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("waterTotalConsumptionMlNumber", new TableInfo.Column("waterTotalConsumptionMlNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("hrMaxBpm", new TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("hrMinimumBpm", new TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("hrAvgBpm", new TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("hrRestingBpm", new TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("hrvAvgRmssd", new TableInfo.Column("hrvAvgRmssd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("hrvAvgSdnn", new TableInfo.Column("hrvAvgSdnn", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("moodMinimumScale", new TableInfo.Column("moodMinimumScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("moodAvgScale", new TableInfo.Column("moodAvgScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("moodMaxScale", new TableInfo.Column("moodMaxScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("moodDeltaScale", new TableInfo.Column("moodDeltaScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("foodIntakeNumber", new TableInfo.Column("foodIntakeNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("caloriesIntakeNumber", new TableInfo.Column("caloriesIntakeNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("proteinIntakeGNumber", new TableInfo.Column("proteinIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("sugarIntakeGNumber", new TableInfo.Column("sugarIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("fatIntakeGNumber", new TableInfo.Column("fatIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("transFatIntakeGNumber", new TableInfo.Column("transFatIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("carbohydratesIntakeGNumber", new TableInfo.Column("carbohydratesIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("fiberIntakeGNumber", new TableInfo.Column("fiberIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("alcoholIntakeGNumber", new TableInfo.Column("alcoholIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("sodiumIntakeMgNumber", new TableInfo.Column("sodiumIntakeMgNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("cholesterolIntakeMgNumber", new TableInfo.Column("cholesterolIntakeMgNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("saturationAvgPercentage", new TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("vo2MaxMlPerMinPerKg", new TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("temperatureMinimumCelsius", new TableInfo.Column("temperatureMinimumCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("temperatureAvgCelsius", new TableInfo.Column("temperatureAvgCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("temperatureMaxCelsius", new TableInfo.Column("temperatureMaxCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("temperatureDeltaCelsius", new TableInfo.Column("temperatureDeltaCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("lastUpdatedDatetime", new TableInfo.Column("lastUpdatedDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("periodStartDate", new TableInfo.Column("periodStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("cycleDay", new TableInfo.Column("cycleDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("cycleLengthDays", new TableInfo.Column("cycleLengthDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("predictedCycleLengthDays", new TableInfo.Column("predictedCycleLengthDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("currentPhase", new TableInfo.Column("currentPhase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("lengthOfCurrentPhaseDays", new TableInfo.Column("lengthOfCurrentPhaseDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("daysUntilNextPhase", new TableInfo.Column("daysUntilNextPhase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsBodySummaries.put("isAPredictedCycle", new TableInfo.Column("isAPredictedCycle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBodySummaries = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBodySummaries = new HashSet<TableInfo.Index>(1);
                        _indicesBodySummaries.add(new TableInfo.Index("index_tb_body_summaries_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoBodySummaries = new TableInfo("tb_body_summaries", _columnsBodySummaries, _foreignKeysBodySummaries, _indicesBodySummaries);
                        final TableInfo _existingBodySummaries = TableInfo.read(_db, "tb_body_summaries");
                        if (!_infoBodySummaries.equals(_existingBodySummaries)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_body_summaries(com.taldevex.rook.sdk.data.database.model.health.BodySummaryEntity).\n"
                                    + " Expected:\n" + _infoBodySummaries + "\n"
                                    + " Found:\n" + _existingBodySummaries);
                        }
                        // First sample-table check, the pattern for every sample table below:
                        // every column notNull, id INTEGER with primary-key position 1, and one
                        // unique ascending index on dateTime alone. A file where breathsPerMin
                        // accepts NULL, or whose index also covers ownerId, reads back differently
                        // and fails.
                        final HashMap<String, TableInfo.Column> _columnsTbBreathingGranularDataBreathsPerMin = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbBreathingGranularDataBreathsPerMin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBreathingGranularDataBreathsPerMin.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBreathingGranularDataBreathsPerMin.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBreathingGranularDataBreathsPerMin.put("breathsPerMin", new TableInfo.Column("breathsPerMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBreathingGranularDataBreathsPerMin = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbBreathingGranularDataBreathsPerMin = new HashSet<TableInfo.Index>(1);
                        _indicesTbBreathingGranularDataBreathsPerMin.add(new TableInfo.Index("index_tb_breathing_granular_data_breaths_per_min_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbBreathingGranularDataBreathsPerMin = new TableInfo("tb_breathing_granular_data_breaths_per_min", _columnsTbBreathingGranularDataBreathsPerMin, _foreignKeysTbBreathingGranularDataBreathsPerMin, _indicesTbBreathingGranularDataBreathsPerMin);
                        final TableInfo _existingTbBreathingGranularDataBreathsPerMin = TableInfo.read(_db, "tb_breathing_granular_data_breaths_per_min");
                        if (!_infoTbBreathingGranularDataBreathsPerMin.equals(_existingTbBreathingGranularDataBreathsPerMin)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_breathing_granular_data_breaths_per_min(com.taldevex.rook.sdk.data.database.model.health.common.BreathingGranularDataBreathsPerMinEntity).\n"
                                    + " Expected:\n" + _infoTbBreathingGranularDataBreathsPerMin + "\n"
                                    + " Found:\n" + _existingTbBreathingGranularDataBreathsPerMin);
                        }
                        // The heart-rate sample value is expected as INTEGER, unlike the REAL
                        // values in most other sample tables.
                        final HashMap<String, TableInfo.Column> _columnsTbHrGranularDataBpm = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbHrGranularDataBpm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrGranularDataBpm.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrGranularDataBpm.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrGranularDataBpm.put("hrBpm", new TableInfo.Column("hrBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHrGranularDataBpm = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbHrGranularDataBpm = new HashSet<TableInfo.Index>(1);
                        _indicesTbHrGranularDataBpm.add(new TableInfo.Index("index_tb_hr_granular_data_bpm_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbHrGranularDataBpm = new TableInfo("tb_hr_granular_data_bpm", _columnsTbHrGranularDataBpm, _foreignKeysTbHrGranularDataBpm, _indicesTbHrGranularDataBpm);
                        final TableInfo _existingTbHrGranularDataBpm = TableInfo.read(_db, "tb_hr_granular_data_bpm");
                        if (!_infoTbHrGranularDataBpm.equals(_existingTbHrGranularDataBpm)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_hr_granular_data_bpm(com.taldevex.rook.sdk.data.database.model.health.common.HrGranularDataBpmEntity).\n"
                                    + " Expected:\n" + _infoTbHrGranularDataBpm + "\n"
                                    + " Found:\n" + _existingTbHrGranularDataBpm);
                        }
                        // Four columns; the RMSSD value must be a NOT NULL REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbHrvRmssdGranularDataNumber = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbHrvRmssdGranularDataNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrvRmssdGranularDataNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrvRmssdGranularDataNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrvRmssdGranularDataNumber.put("hrvRmssd", new TableInfo.Column("hrvRmssd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHrvRmssdGranularDataNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbHrvRmssdGranularDataNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbHrvRmssdGranularDataNumber.add(new TableInfo.Index("index_tb_hrv_rmssd_granular_data_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbHrvRmssdGranularDataNumber = new TableInfo("tb_hrv_rmssd_granular_data_number", _columnsTbHrvRmssdGranularDataNumber, _foreignKeysTbHrvRmssdGranularDataNumber, _indicesTbHrvRmssdGranularDataNumber);
                        final TableInfo _existingTbHrvRmssdGranularDataNumber = TableInfo.read(_db, "tb_hrv_rmssd_granular_data_number");
                        if (!_infoTbHrvRmssdGranularDataNumber.equals(_existingTbHrvRmssdGranularDataNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_hrv_rmssd_granular_data_number(com.taldevex.rook.sdk.data.database.model.health.common.HrvRmssdGranularDataNumberEntity).\n"
                                    + " Expected:\n" + _infoTbHrvRmssdGranularDataNumber + "\n"
                                    + " Found:\n" + _existingTbHrvRmssdGranularDataNumber);
                        }
                        // Same shape as the RMSSD check, differing only in the value column's
                        // name.
                        final HashMap<String, TableInfo.Column> _columnsTbHrvSdnnGranularDataNumber = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbHrvSdnnGranularDataNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrvSdnnGranularDataNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrvSdnnGranularDataNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHrvSdnnGranularDataNumber.put("hrvSdnn", new TableInfo.Column("hrvSdnn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHrvSdnnGranularDataNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbHrvSdnnGranularDataNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbHrvSdnnGranularDataNumber.add(new TableInfo.Index("index_tb_hrv_sdnn_granular_data_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbHrvSdnnGranularDataNumber = new TableInfo("tb_hrv_sdnn_granular_data_number", _columnsTbHrvSdnnGranularDataNumber, _foreignKeysTbHrvSdnnGranularDataNumber, _indicesTbHrvSdnnGranularDataNumber);
                        final TableInfo _existingTbHrvSdnnGranularDataNumber = TableInfo.read(_db, "tb_hrv_sdnn_granular_data_number");
                        if (!_infoTbHrvSdnnGranularDataNumber.equals(_existingTbHrvSdnnGranularDataNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_hrv_sdnn_granular_data_number(com.taldevex.rook.sdk.data.database.model.health.common.HrvSdnnGranularDataNumberEntity).\n"
                                    + " Expected:\n" + _infoTbHrvSdnnGranularDataNumber + "\n"
                                    + " Found:\n" + _existingTbHrvSdnnGranularDataNumber);
                        }
                        // Four columns; saturationPercentage must be a NOT NULL REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbSaturationGranularDataPercentage = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbSaturationGranularDataPercentage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSaturationGranularDataPercentage.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSaturationGranularDataPercentage.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSaturationGranularDataPercentage.put("saturationPercentage", new TableInfo.Column("saturationPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSaturationGranularDataPercentage = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbSaturationGranularDataPercentage = new HashSet<TableInfo.Index>(1);
                        _indicesTbSaturationGranularDataPercentage.add(new TableInfo.Index("index_tb_saturation_granular_data_percentage_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbSaturationGranularDataPercentage = new TableInfo("tb_saturation_granular_data_percentage", _columnsTbSaturationGranularDataPercentage, _foreignKeysTbSaturationGranularDataPercentage, _indicesTbSaturationGranularDataPercentage);
                        final TableInfo _existingTbSaturationGranularDataPercentage = TableInfo.read(_db, "tb_saturation_granular_data_percentage");
                        if (!_infoTbSaturationGranularDataPercentage.equals(_existingTbSaturationGranularDataPercentage)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_saturation_granular_data_percentage(com.taldevex.rook.sdk.data.database.model.health.common.SaturationGranularDataPercentageEntity).\n"
                                    + " Expected:\n" + _infoTbSaturationGranularDataPercentage + "\n"
                                    + " Found:\n" + _existingTbSaturationGranularDataPercentage);
                        }
                        // Five columns, because the interval and the count are both required
                        // INTEGER columns.
                        final HashMap<String, TableInfo.Column> _columnsTbSnoringGranularDataSnores = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbSnoringGranularDataSnores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSnoringGranularDataSnores.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSnoringGranularDataSnores.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSnoringGranularDataSnores.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSnoringGranularDataSnores.put("snoringEventsCountNumber", new TableInfo.Column("snoringEventsCountNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSnoringGranularDataSnores = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbSnoringGranularDataSnores = new HashSet<TableInfo.Index>(1);
                        _indicesTbSnoringGranularDataSnores.add(new TableInfo.Index("index_tb_snoring_granular_data_snores_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbSnoringGranularDataSnores = new TableInfo("tb_snoring_granular_data_snores", _columnsTbSnoringGranularDataSnores, _foreignKeysTbSnoringGranularDataSnores, _indicesTbSnoringGranularDataSnores);
                        final TableInfo _existingTbSnoringGranularDataSnores = TableInfo.read(_db, "tb_snoring_granular_data_snores");
                        if (!_infoTbSnoringGranularDataSnores.equals(_existingTbSnoringGranularDataSnores)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_snoring_granular_data_snores(com.taldevex.rook.sdk.data.database.model.health.common.SnoringGranularDataSnoresEntity).\n"
                                    + " Expected:\n" + _infoTbSnoringGranularDataSnores + "\n"
                                    + " Found:\n" + _existingTbSnoringGranularDataSnores);
                        }
                        // Five columns; measurementType is expected as NOT NULL TEXT, so a file
                        // with that column nullable fails.
                        final HashMap<String, TableInfo.Column> _columnsTbTemperatureGranularDataCelsius = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbTemperatureGranularDataCelsius.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureGranularDataCelsius.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureGranularDataCelsius.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureGranularDataCelsius.put("temperatureCelsius", new TableInfo.Column("temperatureCelsius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureGranularDataCelsius.put("measurementType", new TableInfo.Column("measurementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTemperatureGranularDataCelsius = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbTemperatureGranularDataCelsius = new HashSet<TableInfo.Index>(1);
                        _indicesTbTemperatureGranularDataCelsius.add(new TableInfo.Index("index_tb_temperature_granular_data_celsius_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbTemperatureGranularDataCelsius = new TableInfo("tb_temperature_granular_data_celsius", _columnsTbTemperatureGranularDataCelsius, _foreignKeysTbTemperatureGranularDataCelsius, _indicesTbTemperatureGranularDataCelsius);
                        final TableInfo _existingTbTemperatureGranularDataCelsius = TableInfo.read(_db, "tb_temperature_granular_data_celsius");
                        if (!_infoTbTemperatureGranularDataCelsius.equals(_existingTbTemperatureGranularDataCelsius)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_temperature_granular_data_celsius(com.taldevex.rook.sdk.data.database.model.health.common.TemperatureGranularDataCelsiusEntity).\n"
                                    + " Expected:\n" + _infoTbTemperatureGranularDataCelsius + "\n"
                                    + " Found:\n" + _existingTbTemperatureGranularDataCelsius);
                        }
                        // Five columns, identical to the steps-per-hour check except for the table
                        // name and model class named in the message.
                        final HashMap<String, TableInfo.Column> _columnsTbActiveStepsGranularDataStepsPerHr = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbActiveStepsGranularDataStepsPerHr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbActiveStepsGranularDataStepsPerHr.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbActiveStepsGranularDataStepsPerHr.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbActiveStepsGranularDataStepsPerHr.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbActiveStepsGranularDataStepsPerHr.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbActiveStepsGranularDataStepsPerHr = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbActiveStepsGranularDataStepsPerHr = new HashSet<TableInfo.Index>(1);
                        _indicesTbActiveStepsGranularDataStepsPerHr.add(new TableInfo.Index("index_tb_active_steps_granular_data_steps_per_hr_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbActiveStepsGranularDataStepsPerHr = new TableInfo("tb_active_steps_granular_data_steps_per_hr", _columnsTbActiveStepsGranularDataStepsPerHr, _foreignKeysTbActiveStepsGranularDataStepsPerHr, _indicesTbActiveStepsGranularDataStepsPerHr);
                        final TableInfo _existingTbActiveStepsGranularDataStepsPerHr = TableInfo.read(_db, "tb_active_steps_granular_data_steps_per_hr");
                        if (!_infoTbActiveStepsGranularDataStepsPerHr.equals(_existingTbActiveStepsGranularDataStepsPerHr)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_active_steps_granular_data_steps_per_hr(com.taldevex.rook.sdk.data.database.model.health.common.ActiveStepsGranularDataStepsPerHrEntity).\n"
                                    + " Expected:\n" + _infoTbActiveStepsGranularDataStepsPerHr + "\n"
                                    + " Found:\n" + _existingTbActiveStepsGranularDataStepsPerHr);
                        }
                        // Four columns; activityLevel must be a NOT NULL INTEGER.
                        final HashMap<String, TableInfo.Column> _columnsTbActivityLevelGranularDataNumber = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbActivityLevelGranularDataNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbActivityLevelGranularDataNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbActivityLevelGranularDataNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbActivityLevelGranularDataNumber.put("activityLevel", new TableInfo.Column("activityLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbActivityLevelGranularDataNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbActivityLevelGranularDataNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbActivityLevelGranularDataNumber.add(new TableInfo.Index("index_tb_activity_level_granular_data_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbActivityLevelGranularDataNumber = new TableInfo("tb_activity_level_granular_data_number", _columnsTbActivityLevelGranularDataNumber, _foreignKeysTbActivityLevelGranularDataNumber, _indicesTbActivityLevelGranularDataNumber);
                        final TableInfo _existingTbActivityLevelGranularDataNumber = TableInfo.read(_db, "tb_activity_level_granular_data_number");
                        if (!_infoTbActivityLevelGranularDataNumber.equals(_existingTbActivityLevelGranularDataNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_activity_level_granular_data_number(com.taldevex.rook.sdk.data.database.model.health.common.ActivityLevelGranularDataNumberEntity).\n"
                                    + " Expected:\n" + _infoTbActivityLevelGranularDataNumber + "\n"
                                    + " Found:\n" + _existingTbActivityLevelGranularDataNumber);
                        }
                        // Five columns; elevationChange is REAL, and the interval is INTEGER.
                        final HashMap<String, TableInfo.Column> _columnsTbElevationGranularDataMeters = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbElevationGranularDataMeters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbElevationGranularDataMeters.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbElevationGranularDataMeters.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbElevationGranularDataMeters.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbElevationGranularDataMeters.put("elevationChange", new TableInfo.Column("elevationChange", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbElevationGranularDataMeters = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbElevationGranularDataMeters = new HashSet<TableInfo.Index>(1);
                        _indicesTbElevationGranularDataMeters.add(new TableInfo.Index("index_tb_elevation_granular_data_meters_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbElevationGranularDataMeters = new TableInfo("tb_elevation_granular_data_meters", _columnsTbElevationGranularDataMeters, _foreignKeysTbElevationGranularDataMeters, _indicesTbElevationGranularDataMeters);
                        final TableInfo _existingTbElevationGranularDataMeters = TableInfo.read(_db, "tb_elevation_granular_data_meters");
                        if (!_infoTbElevationGranularDataMeters.equals(_existingTbElevationGranularDataMeters)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_elevation_granular_data_meters(com.taldevex.rook.sdk.data.database.model.health.common.ElevationGranularDataMetersEntity).\n"
                                    + " Expected:\n" + _infoTbElevationGranularDataMeters + "\n"
                                    + " Found:\n" + _existingTbElevationGranularDataMeters);
                        }
                        // Five columns; floorsClimbed is expected as REAL, not INTEGER.
                        final HashMap<String, TableInfo.Column> _columnsTbFloorsClimbedGranularDataFloors = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbFloorsClimbedGranularDataFloors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbFloorsClimbedGranularDataFloors.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbFloorsClimbedGranularDataFloors.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbFloorsClimbedGranularDataFloors.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbFloorsClimbedGranularDataFloors.put("floorsClimbed", new TableInfo.Column("floorsClimbed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFloorsClimbedGranularDataFloors = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbFloorsClimbedGranularDataFloors = new HashSet<TableInfo.Index>(1);
                        _indicesTbFloorsClimbedGranularDataFloors.add(new TableInfo.Index("index_tb_floors_climbed_granular_data_floors_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbFloorsClimbedGranularDataFloors = new TableInfo("tb_floors_climbed_granular_data_floors", _columnsTbFloorsClimbedGranularDataFloors, _foreignKeysTbFloorsClimbedGranularDataFloors, _indicesTbFloorsClimbedGranularDataFloors);
                        final TableInfo _existingTbFloorsClimbedGranularDataFloors = TableInfo.read(_db, "tb_floors_climbed_granular_data_floors");
                        if (!_infoTbFloorsClimbedGranularDataFloors.equals(_existingTbFloorsClimbedGranularDataFloors)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_floors_climbed_granular_data_floors(com.taldevex.rook.sdk.data.database.model.health.common.FloorsClimbedGranularDataFloorsEntity).\n"
                                    + " Expected:\n" + _infoTbFloorsClimbedGranularDataFloors + "\n"
                                    + " Found:\n" + _existingTbFloorsClimbedGranularDataFloors);
                        }
                        // Five columns; steps is INTEGER, and the unique index is on dateTime.
                        final HashMap<String, TableInfo.Column> _columnsTbStepsGranularDataStepsPerHr = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbStepsGranularDataStepsPerHr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerHr.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerHr.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerHr.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerHr.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbStepsGranularDataStepsPerHr = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbStepsGranularDataStepsPerHr = new HashSet<TableInfo.Index>(1);
                        _indicesTbStepsGranularDataStepsPerHr.add(new TableInfo.Index("index_tb_steps_granular_data_steps_per_hr_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbStepsGranularDataStepsPerHr = new TableInfo("tb_steps_granular_data_steps_per_hr", _columnsTbStepsGranularDataStepsPerHr, _foreignKeysTbStepsGranularDataStepsPerHr, _indicesTbStepsGranularDataStepsPerHr);
                        final TableInfo _existingTbStepsGranularDataStepsPerHr = TableInfo.read(_db, "tb_steps_granular_data_steps_per_hr");
                        if (!_infoTbStepsGranularDataStepsPerHr.equals(_existingTbStepsGranularDataStepsPerHr)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_steps_granular_data_steps_per_hr(com.taldevex.rook.sdk.data.database.model.health.common.StepsGranularDataStepsPerHrEntity).\n"
                                    + " Expected:\n" + _infoTbStepsGranularDataStepsPerHr + "\n"
                                    + " Found:\n" + _existingTbStepsGranularDataStepsPerHr);
                        }
                        // Four columns; stressScore must be a NOT NULL INTEGER.
                        final HashMap<String, TableInfo.Column> _columnsTbStressGranularDataScoreNumber = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbStressGranularDataScoreNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressGranularDataScoreNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressGranularDataScoreNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressGranularDataScoreNumber.put("stressScore", new TableInfo.Column("stressScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbStressGranularDataScoreNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbStressGranularDataScoreNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbStressGranularDataScoreNumber.add(new TableInfo.Index("index_tb_stress_granular_data_score_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbStressGranularDataScoreNumber = new TableInfo("tb_stress_granular_data_score_number", _columnsTbStressGranularDataScoreNumber, _foreignKeysTbStressGranularDataScoreNumber, _indicesTbStressGranularDataScoreNumber);
                        final TableInfo _existingTbStressGranularDataScoreNumber = TableInfo.read(_db, "tb_stress_granular_data_score_number");
                        if (!_infoTbStressGranularDataScoreNumber.equals(_existingTbStressGranularDataScoreNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_stress_granular_data_score_number(com.taldevex.rook.sdk.data.database.model.health.common.StressGranularDataScoreNumberEntity).\n"
                                    + " Expected:\n" + _infoTbStressGranularDataScoreNumber + "\n"
                                    + " Found:\n" + _existingTbStressGranularDataScoreNumber);
                        }
                        // Five columns, with the distance as REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbSwimmingDistanceGranularDataMeters = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbSwimmingDistanceGranularDataMeters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSwimmingDistanceGranularDataMeters.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSwimmingDistanceGranularDataMeters.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSwimmingDistanceGranularDataMeters.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSwimmingDistanceGranularDataMeters.put("swimmingDistanceMeters", new TableInfo.Column("swimmingDistanceMeters", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSwimmingDistanceGranularDataMeters = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbSwimmingDistanceGranularDataMeters = new HashSet<TableInfo.Index>(1);
                        _indicesTbSwimmingDistanceGranularDataMeters.add(new TableInfo.Index("index_tb_swimming_distance_granular_data_meters_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbSwimmingDistanceGranularDataMeters = new TableInfo("tb_swimming_distance_granular_data_meters", _columnsTbSwimmingDistanceGranularDataMeters, _foreignKeysTbSwimmingDistanceGranularDataMeters, _indicesTbSwimmingDistanceGranularDataMeters);
                        final TableInfo _existingTbSwimmingDistanceGranularDataMeters = TableInfo.read(_db, "tb_swimming_distance_granular_data_meters");
                        if (!_infoTbSwimmingDistanceGranularDataMeters.equals(_existingTbSwimmingDistanceGranularDataMeters)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_swimming_distance_granular_data_meters(com.taldevex.rook.sdk.data.database.model.health.common.SwimmingDistanceGranularDataMetersEntity).\n"
                                    + " Expected:\n" + _infoTbSwimmingDistanceGranularDataMeters + "\n"
                                    + " Found:\n" + _existingTbSwimmingDistanceGranularDataMeters);
                        }
                        // Five columns, with the distance as REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbTraveledDistanceGranularDataMeters = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbTraveledDistanceGranularDataMeters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTraveledDistanceGranularDataMeters.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTraveledDistanceGranularDataMeters.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTraveledDistanceGranularDataMeters.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTraveledDistanceGranularDataMeters.put("traveledDistanceMeters", new TableInfo.Column("traveledDistanceMeters", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTraveledDistanceGranularDataMeters = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbTraveledDistanceGranularDataMeters = new HashSet<TableInfo.Index>(1);
                        _indicesTbTraveledDistanceGranularDataMeters.add(new TableInfo.Index("index_tb_traveled_distance_granular_data_meters_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbTraveledDistanceGranularDataMeters = new TableInfo("tb_traveled_distance_granular_data_meters", _columnsTbTraveledDistanceGranularDataMeters, _foreignKeysTbTraveledDistanceGranularDataMeters, _indicesTbTraveledDistanceGranularDataMeters);
                        final TableInfo _existingTbTraveledDistanceGranularDataMeters = TableInfo.read(_db, "tb_traveled_distance_granular_data_meters");
                        if (!_infoTbTraveledDistanceGranularDataMeters.equals(_existingTbTraveledDistanceGranularDataMeters)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_traveled_distance_granular_data_meters(com.taldevex.rook.sdk.data.database.model.health.common.TraveledDistanceGranularDataMetersEntity).\n"
                                    + " Expected:\n" + _infoTbTraveledDistanceGranularDataMeters + "\n"
                                    + " Found:\n" + _existingTbTraveledDistanceGranularDataMeters);
                        }
                        // Four columns; there is no interval column to expect.
                        final HashMap<String, TableInfo.Column> _columnsTbVo2GranularDataMlPerMin = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbVo2GranularDataMlPerMin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbVo2GranularDataMlPerMin.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbVo2GranularDataMlPerMin.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbVo2GranularDataMlPerMin.put("vo2MlPerMin", new TableInfo.Column("vo2MlPerMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbVo2GranularDataMlPerMin = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbVo2GranularDataMlPerMin = new HashSet<TableInfo.Index>(1);
                        _indicesTbVo2GranularDataMlPerMin.add(new TableInfo.Index("index_tb_vo2_granular_data_ml_per_min_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbVo2GranularDataMlPerMin = new TableInfo("tb_vo2_granular_data_ml_per_min", _columnsTbVo2GranularDataMlPerMin, _foreignKeysTbVo2GranularDataMlPerMin, _indicesTbVo2GranularDataMlPerMin);
                        final TableInfo _existingTbVo2GranularDataMlPerMin = TableInfo.read(_db, "tb_vo2_granular_data_ml_per_min");
                        if (!_infoTbVo2GranularDataMlPerMin.equals(_existingTbVo2GranularDataMlPerMin)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_vo2_granular_data_ml_per_min(com.taldevex.rook.sdk.data.database.model.health.common.Vo2GranularDataMlPerMinEntity).\n"
                                    + " Expected:\n" + _infoTbVo2GranularDataMlPerMin + "\n"
                                    + " Found:\n" + _existingTbVo2GranularDataMlPerMin);
                        }
                        // Five columns; cadenceRpm is REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbCadenceGranularDataRpm = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbCadenceGranularDataRpm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbCadenceGranularDataRpm.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbCadenceGranularDataRpm.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbCadenceGranularDataRpm.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbCadenceGranularDataRpm.put("cadenceRpm", new TableInfo.Column("cadenceRpm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCadenceGranularDataRpm = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbCadenceGranularDataRpm = new HashSet<TableInfo.Index>(1);
                        _indicesTbCadenceGranularDataRpm.add(new TableInfo.Index("index_tb_cadence_granular_data_rpm_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbCadenceGranularDataRpm = new TableInfo("tb_cadence_granular_data_rpm", _columnsTbCadenceGranularDataRpm, _foreignKeysTbCadenceGranularDataRpm, _indicesTbCadenceGranularDataRpm);
                        final TableInfo _existingTbCadenceGranularDataRpm = TableInfo.read(_db, "tb_cadence_granular_data_rpm");
                        if (!_infoTbCadenceGranularDataRpm.equals(_existingTbCadenceGranularDataRpm)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_cadence_granular_data_rpm(com.taldevex.rook.sdk.data.database.model.health.common.CadenceGranularDataRpmEntity).\n"
                                    + " Expected:\n" + _infoTbCadenceGranularDataRpm + "\n"
                                    + " Found:\n" + _existingTbCadenceGranularDataRpm);
                        }
                        // Five columns; laps is INTEGER.
                        final HashMap<String, TableInfo.Column> _columnsTbLapGranularDataLapsNumber = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbLapGranularDataLapsNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbLapGranularDataLapsNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbLapGranularDataLapsNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbLapGranularDataLapsNumber.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbLapGranularDataLapsNumber.put("laps", new TableInfo.Column("laps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLapGranularDataLapsNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbLapGranularDataLapsNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbLapGranularDataLapsNumber.add(new TableInfo.Index("index_tb_lap_granular_data_laps_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbLapGranularDataLapsNumber = new TableInfo("tb_lap_granular_data_laps_number", _columnsTbLapGranularDataLapsNumber, _foreignKeysTbLapGranularDataLapsNumber, _indicesTbLapGranularDataLapsNumber);
                        final TableInfo _existingTbLapGranularDataLapsNumber = TableInfo.read(_db, "tb_lap_granular_data_laps_number");
                        if (!_infoTbLapGranularDataLapsNumber.equals(_existingTbLapGranularDataLapsNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_lap_granular_data_laps_number(com.taldevex.rook.sdk.data.database.model.health.common.LapGranularDataLapsNumberEntity).\n"
                                    + " Expected:\n" + _infoTbLapGranularDataLapsNumber + "\n"
                                    + " Found:\n" + _existingTbLapGranularDataLapsNumber);
                        }
                        // Six columns, the widest sample table, with lat and lng as separate
                        // required REAL columns. The expected name has no tb_ prefix, matching the
                        // CREATE statement.
                        final HashMap<String, TableInfo.Column> _columnsPositionGranularDataLatLngDeg = new HashMap<String, TableInfo.Column>(6);
                        _columnsPositionGranularDataLatLngDeg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPositionGranularDataLatLngDeg.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPositionGranularDataLatLngDeg.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPositionGranularDataLatLngDeg.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPositionGranularDataLatLngDeg.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsPositionGranularDataLatLngDeg.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionGranularDataLatLngDeg = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesPositionGranularDataLatLngDeg = new HashSet<TableInfo.Index>(1);
                        _indicesPositionGranularDataLatLngDeg.add(new TableInfo.Index("index_position_granular_data_lat_lng_deg_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoPositionGranularDataLatLngDeg = new TableInfo("position_granular_data_lat_lng_deg", _columnsPositionGranularDataLatLngDeg, _foreignKeysPositionGranularDataLatLngDeg, _indicesPositionGranularDataLatLngDeg);
                        final TableInfo _existingPositionGranularDataLatLngDeg = TableInfo.read(_db, "position_granular_data_lat_lng_deg");
                        if (!_infoPositionGranularDataLatLngDeg.equals(_existingPositionGranularDataLatLngDeg)) {
                            return new RoomOpenHelper.ValidationResult(false, "position_granular_data_lat_lng_deg(com.taldevex.rook.sdk.data.database.model.health.common.PositionGranularDataLatLngDegEntity).\n"
                                    + " Expected:\n" + _infoPositionGranularDataLatLngDeg + "\n"
                                    + " Found:\n" + _existingPositionGranularDataLatLngDeg);
                        }
                        // Five columns; powerWatts is REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbPowerGranularDataWattsNumber = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbPowerGranularDataWattsNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbPowerGranularDataWattsNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbPowerGranularDataWattsNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbPowerGranularDataWattsNumber.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbPowerGranularDataWattsNumber.put("powerWatts", new TableInfo.Column("powerWatts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPowerGranularDataWattsNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbPowerGranularDataWattsNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbPowerGranularDataWattsNumber.add(new TableInfo.Index("index_tb_power_granular_data_watts_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbPowerGranularDataWattsNumber = new TableInfo("tb_power_granular_data_watts_number", _columnsTbPowerGranularDataWattsNumber, _foreignKeysTbPowerGranularDataWattsNumber, _indicesTbPowerGranularDataWattsNumber);
                        final TableInfo _existingTbPowerGranularDataWattsNumber = TableInfo.read(_db, "tb_power_granular_data_watts_number");
                        if (!_infoTbPowerGranularDataWattsNumber.equals(_existingTbPowerGranularDataWattsNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_power_granular_data_watts_number(com.taldevex.rook.sdk.data.database.model.health.common.PowerGranularDataWattsNumberEntity).\n"
                                    + " Expected:\n" + _infoTbPowerGranularDataWattsNumber + "\n"
                                    + " Found:\n" + _existingTbPowerGranularDataWattsNumber);
                        }
                        // Five columns; speedMetersPerSecond is REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbSpeedGranularDataMetersPerSecond = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbSpeedGranularDataMetersPerSecond.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSpeedGranularDataMetersPerSecond.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSpeedGranularDataMetersPerSecond.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSpeedGranularDataMetersPerSecond.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbSpeedGranularDataMetersPerSecond.put("speedMetersPerSecond", new TableInfo.Column("speedMetersPerSecond", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSpeedGranularDataMetersPerSecond = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbSpeedGranularDataMetersPerSecond = new HashSet<TableInfo.Index>(1);
                        _indicesTbSpeedGranularDataMetersPerSecond.add(new TableInfo.Index("index_tb_speed_granular_data_meters_per_second_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbSpeedGranularDataMetersPerSecond = new TableInfo("tb_speed_granular_data_meters_per_second", _columnsTbSpeedGranularDataMetersPerSecond, _foreignKeysTbSpeedGranularDataMetersPerSecond, _indicesTbSpeedGranularDataMetersPerSecond);
                        final TableInfo _existingTbSpeedGranularDataMetersPerSecond = TableInfo.read(_db, "tb_speed_granular_data_meters_per_second");
                        if (!_infoTbSpeedGranularDataMetersPerSecond.equals(_existingTbSpeedGranularDataMetersPerSecond)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_speed_granular_data_meters_per_second(com.taldevex.rook.sdk.data.database.model.health.common.SpeedGranularDataMetersPerSecondEntity).\n"
                                    + " Expected:\n" + _infoTbSpeedGranularDataMetersPerSecond + "\n"
                                    + " Found:\n" + _existingTbSpeedGranularDataMetersPerSecond);
                        }
                        // Five columns; same layout as the steps-per-hour table, but a different
                        // table name and index name.
                        final HashMap<String, TableInfo.Column> _columnsTbStepsGranularDataStepsPerMin = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbStepsGranularDataStepsPerMin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerMin.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerMin.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerMin.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsGranularDataStepsPerMin.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbStepsGranularDataStepsPerMin = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbStepsGranularDataStepsPerMin = new HashSet<TableInfo.Index>(1);
                        _indicesTbStepsGranularDataStepsPerMin.add(new TableInfo.Index("index_tb_steps_granular_data_steps_per_min_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbStepsGranularDataStepsPerMin = new TableInfo("tb_steps_granular_data_steps_per_min", _columnsTbStepsGranularDataStepsPerMin, _foreignKeysTbStepsGranularDataStepsPerMin, _indicesTbStepsGranularDataStepsPerMin);
                        final TableInfo _existingTbStepsGranularDataStepsPerMin = TableInfo.read(_db, "tb_steps_granular_data_steps_per_min");
                        if (!_infoTbStepsGranularDataStepsPerMin.equals(_existingTbStepsGranularDataStepsPerMin)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_steps_granular_data_steps_per_min(com.taldevex.rook.sdk.data.database.model.health.common.StepsGranularDataStepsPerMinEntity).\n"
                                    + " Expected:\n" + _infoTbStepsGranularDataStepsPerMin + "\n"
                                    + " Found:\n" + _existingTbStepsGranularDataStepsPerMin);
                        }
                        // Five columns; torqueNewtonMeters is REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbTorqueGranularDataNewtonMeters = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbTorqueGranularDataNewtonMeters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTorqueGranularDataNewtonMeters.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTorqueGranularDataNewtonMeters.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTorqueGranularDataNewtonMeters.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTorqueGranularDataNewtonMeters.put("torqueNewtonMeters", new TableInfo.Column("torqueNewtonMeters", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTorqueGranularDataNewtonMeters = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbTorqueGranularDataNewtonMeters = new HashSet<TableInfo.Index>(1);
                        _indicesTbTorqueGranularDataNewtonMeters.add(new TableInfo.Index("index_tb_torque_granular_data_newton_meters_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbTorqueGranularDataNewtonMeters = new TableInfo("tb_torque_granular_data_newton_meters", _columnsTbTorqueGranularDataNewtonMeters, _foreignKeysTbTorqueGranularDataNewtonMeters, _indicesTbTorqueGranularDataNewtonMeters);
                        final TableInfo _existingTbTorqueGranularDataNewtonMeters = TableInfo.read(_db, "tb_torque_granular_data_newton_meters");
                        if (!_infoTbTorqueGranularDataNewtonMeters.equals(_existingTbTorqueGranularDataNewtonMeters)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_torque_granular_data_newton_meters(com.taldevex.rook.sdk.data.database.model.health.common.TorqueGranularDataNewtonMetersEntity).\n"
                                    + " Expected:\n" + _infoTbTorqueGranularDataNewtonMeters + "\n"
                                    + " Found:\n" + _existingTbTorqueGranularDataNewtonMeters);
                        }
                        // Five columns; the score column is INTEGER. The index name follows the
                        // table name with 1_500, not the column's 1To500.
                        final HashMap<String, TableInfo.Column> _columnsTbTssGranularData1To500ScoreNumber = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbTssGranularData1To500ScoreNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTssGranularData1To500ScoreNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTssGranularData1To500ScoreNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTssGranularData1To500ScoreNumber.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTssGranularData1To500ScoreNumber.put("tss1To500Score", new TableInfo.Column("tss1To500Score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTssGranularData1To500ScoreNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbTssGranularData1To500ScoreNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbTssGranularData1To500ScoreNumber.add(new TableInfo.Index("index_tb_tss_granular_data_1_500_score_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbTssGranularData1To500ScoreNumber = new TableInfo("tb_tss_granular_data_1_500_score_number", _columnsTbTssGranularData1To500ScoreNumber, _foreignKeysTbTssGranularData1To500ScoreNumber, _indicesTbTssGranularData1To500ScoreNumber);
                        final TableInfo _existingTbTssGranularData1To500ScoreNumber = TableInfo.read(_db, "tb_tss_granular_data_1_500_score_number");
                        if (!_infoTbTssGranularData1To500ScoreNumber.equals(_existingTbTssGranularData1To500ScoreNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_tss_granular_data_1_500_score_number(com.taldevex.rook.sdk.data.database.model.health.common.TssGranularData1To500ScoreNumberEntity).\n"
                                    + " Expected:\n" + _infoTbTssGranularData1To500ScoreNumber + "\n"
                                    + " Found:\n" + _existingTbTssGranularData1To500ScoreNumber);
                        }
                        // Four columns; the glucose value is a required REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbBloodGlucoseGranularDataMgPerDlNumber = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbBloodGlucoseGranularDataMgPerDlNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseGranularDataMgPerDlNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseGranularDataMgPerDlNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseGranularDataMgPerDlNumber.put("bloodGlucoseMgPerDlNumber", new TableInfo.Column("bloodGlucoseMgPerDlNumber", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBloodGlucoseGranularDataMgPerDlNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbBloodGlucoseGranularDataMgPerDlNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbBloodGlucoseGranularDataMgPerDlNumber.add(new TableInfo.Index("index_tb_blood_glucose_granular_data_mg_per_dl_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbBloodGlucoseGranularDataMgPerDlNumber = new TableInfo("tb_blood_glucose_granular_data_mg_per_dl_number", _columnsTbBloodGlucoseGranularDataMgPerDlNumber, _foreignKeysTbBloodGlucoseGranularDataMgPerDlNumber, _indicesTbBloodGlucoseGranularDataMgPerDlNumber);
                        final TableInfo _existingTbBloodGlucoseGranularDataMgPerDlNumber = TableInfo.read(_db, "tb_blood_glucose_granular_data_mg_per_dl_number");
                        if (!_infoTbBloodGlucoseGranularDataMgPerDlNumber.equals(_existingTbBloodGlucoseGranularDataMgPerDlNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_blood_glucose_granular_data_mg_per_dl_number(com.taldevex.rook.sdk.data.database.model.health.common.BloodGlucoseGranularDataMgPerDlNumberEntity).\n"
                                    + " Expected:\n" + _infoTbBloodGlucoseGranularDataMgPerDlNumber + "\n"
                                    + " Found:\n" + _existingTbBloodGlucoseGranularDataMgPerDlNumber);
                        }
                        // Five columns; systolic and diastolic are two required REAL columns.
                        final HashMap<String, TableInfo.Column> _columnsTbBloodPressureGranularDataSystolicDiastolicBpNumber = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbBloodPressureGranularDataSystolicDiastolicBpNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureGranularDataSystolicDiastolicBpNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureGranularDataSystolicDiastolicBpNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureGranularDataSystolicDiastolicBpNumber.put("systolicBp", new TableInfo.Column("systolicBp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureGranularDataSystolicDiastolicBpNumber.put("diastolicBp", new TableInfo.Column("diastolicBp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBloodPressureGranularDataSystolicDiastolicBpNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbBloodPressureGranularDataSystolicDiastolicBpNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbBloodPressureGranularDataSystolicDiastolicBpNumber.add(new TableInfo.Index("index_tb_blood_pressure_granular_data_systolic_diastolic_bp_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbBloodPressureGranularDataSystolicDiastolicBpNumber = new TableInfo("tb_blood_pressure_granular_data_systolic_diastolic_bp_number", _columnsTbBloodPressureGranularDataSystolicDiastolicBpNumber, _foreignKeysTbBloodPressureGranularDataSystolicDiastolicBpNumber, _indicesTbBloodPressureGranularDataSystolicDiastolicBpNumber);
                        final TableInfo _existingTbBloodPressureGranularDataSystolicDiastolicBpNumber = TableInfo.read(_db, "tb_blood_pressure_granular_data_systolic_diastolic_bp_number");
                        if (!_infoTbBloodPressureGranularDataSystolicDiastolicBpNumber.equals(_existingTbBloodPressureGranularDataSystolicDiastolicBpNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_blood_pressure_granular_data_systolic_diastolic_bp_number(com.taldevex.rook.sdk.data.database.model.health.common.BloodPressureGranularDataSystolicDiastolicBpNumberEntity).\n"
                                    + " Expected:\n" + _infoTbBloodPressureGranularDataSystolicDiastolicBpNumber + "\n"
                                    + " Found:\n" + _existingTbBloodPressureGranularDataSystolicDiastolicBpNumber);
                        }
                        // Five columns; hydrationAmountMl is REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbHydrationAmountGranularDataMlNumber = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbHydrationAmountGranularDataMlNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationAmountGranularDataMlNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationAmountGranularDataMlNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationAmountGranularDataMlNumber.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationAmountGranularDataMlNumber.put("hydrationAmountMl", new TableInfo.Column("hydrationAmountMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHydrationAmountGranularDataMlNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbHydrationAmountGranularDataMlNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbHydrationAmountGranularDataMlNumber.add(new TableInfo.Index("index_tb_hydration_amount_granular_data_ml_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbHydrationAmountGranularDataMlNumber = new TableInfo("tb_hydration_amount_granular_data_ml_number", _columnsTbHydrationAmountGranularDataMlNumber, _foreignKeysTbHydrationAmountGranularDataMlNumber, _indicesTbHydrationAmountGranularDataMlNumber);
                        final TableInfo _existingTbHydrationAmountGranularDataMlNumber = TableInfo.read(_db, "tb_hydration_amount_granular_data_ml_number");
                        if (!_infoTbHydrationAmountGranularDataMlNumber.equals(_existingTbHydrationAmountGranularDataMlNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_hydration_amount_granular_data_ml_number(com.taldevex.rook.sdk.data.database.model.health.common.HydrationAmountGranularDataMlNumberEntity).\n"
                                    + " Expected:\n" + _infoTbHydrationAmountGranularDataMlNumber + "\n"
                                    + " Found:\n" + _existingTbHydrationAmountGranularDataMlNumber);
                        }
                        // Five columns; the percentage is REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbHydrationLevelGranularDataPercentageNumber = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbHydrationLevelGranularDataPercentageNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationLevelGranularDataPercentageNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationLevelGranularDataPercentageNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationLevelGranularDataPercentageNumber.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationLevelGranularDataPercentageNumber.put("hydrationLevelPercentage", new TableInfo.Column("hydrationLevelPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHydrationLevelGranularDataPercentageNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbHydrationLevelGranularDataPercentageNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbHydrationLevelGranularDataPercentageNumber.add(new TableInfo.Index("index_tb_hydration_level_granular_data_percentage_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbHydrationLevelGranularDataPercentageNumber = new TableInfo("tb_hydration_level_granular_data_percentage_number", _columnsTbHydrationLevelGranularDataPercentageNumber, _foreignKeysTbHydrationLevelGranularDataPercentageNumber, _indicesTbHydrationLevelGranularDataPercentageNumber);
                        final TableInfo _existingTbHydrationLevelGranularDataPercentageNumber = TableInfo.read(_db, "tb_hydration_level_granular_data_percentage_number");
                        if (!_infoTbHydrationLevelGranularDataPercentageNumber.equals(_existingTbHydrationLevelGranularDataPercentageNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_hydration_level_granular_data_percentage_number(com.taldevex.rook.sdk.data.database.model.health.common.HydrationLevelGranularDataPercentageNumberEntity).\n"
                                    + " Expected:\n" + _infoTbHydrationLevelGranularDataPercentageNumber + "\n"
                                    + " Found:\n" + _existingTbHydrationLevelGranularDataPercentageNumber);
                        }
                        // Five columns; moodScale is REAL.
                        final HashMap<String, TableInfo.Column> _columnsTbMoodGranularDataScale = new HashMap<String, TableInfo.Column>(5);
                        _columnsTbMoodGranularDataScale.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodGranularDataScale.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodGranularDataScale.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodGranularDataScale.put("intervalDurationSeconds", new TableInfo.Column("intervalDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodGranularDataScale.put("moodScale", new TableInfo.Column("moodScale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMoodGranularDataScale = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbMoodGranularDataScale = new HashSet<TableInfo.Index>(1);
                        _indicesTbMoodGranularDataScale.add(new TableInfo.Index("index_tb_mood_granular_data_scale_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbMoodGranularDataScale = new TableInfo("tb_mood_granular_data_scale", _columnsTbMoodGranularDataScale, _foreignKeysTbMoodGranularDataScale, _indicesTbMoodGranularDataScale);
                        final TableInfo _existingTbMoodGranularDataScale = TableInfo.read(_db, "tb_mood_granular_data_scale");
                        if (!_infoTbMoodGranularDataScale.equals(_existingTbMoodGranularDataScale)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_mood_granular_data_scale(com.taldevex.rook.sdk.data.database.model.health.common.MoodGranularDataScaleEntity).\n"
                                    + " Expected:\n" + _infoTbMoodGranularDataScale + "\n"
                                    + " Found:\n" + _existingTbMoodGranularDataScale);
                        }
                        // Four columns; flowMl is a required REAL, with no interval.
                        final HashMap<String, TableInfo.Column> _columnsTbMenstruationFlowMlGranularDataNumber = new HashMap<String, TableInfo.Column>(4);
                        _columnsTbMenstruationFlowMlGranularDataNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMenstruationFlowMlGranularDataNumber.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMenstruationFlowMlGranularDataNumber.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMenstruationFlowMlGranularDataNumber.put("flowMl", new TableInfo.Column("flowMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMenstruationFlowMlGranularDataNumber = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbMenstruationFlowMlGranularDataNumber = new HashSet<TableInfo.Index>(1);
                        _indicesTbMenstruationFlowMlGranularDataNumber.add(new TableInfo.Index("index_tb_menstruation_flow_ml_granular_data_number_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbMenstruationFlowMlGranularDataNumber = new TableInfo("tb_menstruation_flow_ml_granular_data_number", _columnsTbMenstruationFlowMlGranularDataNumber, _foreignKeysTbMenstruationFlowMlGranularDataNumber, _indicesTbMenstruationFlowMlGranularDataNumber);
                        final TableInfo _existingTbMenstruationFlowMlGranularDataNumber = TableInfo.read(_db, "tb_menstruation_flow_ml_granular_data_number");
                        if (!_infoTbMenstruationFlowMlGranularDataNumber.equals(_existingTbMenstruationFlowMlGranularDataNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_menstruation_flow_ml_granular_data_number(com.taldevex.rook.sdk.data.database.model.health.common.MenstruationFlowMlGranularDataNumberEntity).\n"
                                    + " Expected:\n" + _infoTbMenstruationFlowMlGranularDataNumber + "\n"
                                    + " Found:\n" + _existingTbMenstruationFlowMlGranularDataNumber);
                        }
                        // First event-table check: six columns, id TEXT as the key, five required
                        // base columns, and the measurement nullable. The unique index is on
                        // dateTime.
                        final HashMap<String, TableInfo.Column> _columnsTbBloodGlucoseEvents = new HashMap<String, TableInfo.Column>(6);
                        _columnsTbBloodGlucoseEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodGlucoseEvents.put("bloodGlucoseDayAvgMgPerDlNumber", new TableInfo.Column("bloodGlucoseDayAvgMgPerDlNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBloodGlucoseEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbBloodGlucoseEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbBloodGlucoseEvents.add(new TableInfo.Index("index_tb_blood_glucose_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbBloodGlucoseEvents = new TableInfo("tb_blood_glucose_events", _columnsTbBloodGlucoseEvents, _foreignKeysTbBloodGlucoseEvents, _indicesTbBloodGlucoseEvents);
                        final TableInfo _existingTbBloodGlucoseEvents = TableInfo.read(_db, "tb_blood_glucose_events");
                        if (!_infoTbBloodGlucoseEvents.equals(_existingTbBloodGlucoseEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_blood_glucose_events(com.taldevex.rook.sdk.data.database.model.health.BloodGlucoseEventEntity).\n"
                                    + " Expected:\n" + _infoTbBloodGlucoseEvents + "\n"
                                    + " Found:\n" + _existingTbBloodGlucoseEvents);
                        }
                        // Six columns; the blood pressure value is expected as nullable TEXT.
                        final HashMap<String, TableInfo.Column> _columnsTbBloodPressureEvents = new HashMap<String, TableInfo.Column>(6);
                        _columnsTbBloodPressureEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBloodPressureEvents.put("bloodPressureDayAvgSystolicDiastolicBpNumber", new TableInfo.Column("bloodPressureDayAvgSystolicDiastolicBpNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBloodPressureEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbBloodPressureEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbBloodPressureEvents.add(new TableInfo.Index("index_tb_blood_pressure_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbBloodPressureEvents = new TableInfo("tb_blood_pressure_events", _columnsTbBloodPressureEvents, _foreignKeysTbBloodPressureEvents, _indicesTbBloodPressureEvents);
                        final TableInfo _existingTbBloodPressureEvents = TableInfo.read(_db, "tb_blood_pressure_events");
                        if (!_infoTbBloodPressureEvents.equals(_existingTbBloodPressureEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_blood_pressure_events(com.taldevex.rook.sdk.data.database.model.health.BloodPressureEventEntity).\n"
                                    + " Expected:\n" + _infoTbBloodPressureEvents + "\n"
                                    + " Found:\n" + _existingTbBloodPressureEvents);
                        }
                        // Fourteen columns; the nine body measurements accept NULL.
                        final HashMap<String, TableInfo.Column> _columnsTbBodyMetricsEvents = new HashMap<String, TableInfo.Column>(14);
                        _columnsTbBodyMetricsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("waistCircumferenceCmNumber", new TableInfo.Column("waistCircumferenceCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("hipCircumferenceCmNumber", new TableInfo.Column("hipCircumferenceCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("chestCircumferenceCmNumber", new TableInfo.Column("chestCircumferenceCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("boneCompositionPercentageNumber", new TableInfo.Column("boneCompositionPercentageNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("muscleCompositionPercentageNumber", new TableInfo.Column("muscleCompositionPercentageNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("waterCompositionPercentageNumber", new TableInfo.Column("waterCompositionPercentageNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("weightKgNumber", new TableInfo.Column("weightKgNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("heightCmNumber", new TableInfo.Column("heightCmNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbBodyMetricsEvents.put("bmiNumber", new TableInfo.Column("bmiNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBodyMetricsEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbBodyMetricsEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbBodyMetricsEvents.add(new TableInfo.Index("index_tb_body_metrics_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbBodyMetricsEvents = new TableInfo("tb_body_metrics_events", _columnsTbBodyMetricsEvents, _foreignKeysTbBodyMetricsEvents, _indicesTbBodyMetricsEvents);
                        final TableInfo _existingTbBodyMetricsEvents = TableInfo.read(_db, "tb_body_metrics_events");
                        if (!_infoTbBodyMetricsEvents.equals(_existingTbBodyMetricsEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_body_metrics_events(com.taldevex.rook.sdk.data.database.model.health.BodyMetricsEventEntity).\n"
                                    + " Expected:\n" + _infoTbBodyMetricsEvents + "\n"
                                    + " Found:\n" + _existingTbBodyMetricsEvents);
                        }
                        // Eleven columns; the four rates are INTEGER and the two variability
                        // values are REAL, all nullable.
                        final HashMap<String, TableInfo.Column> _columnsTbHeartRateEvents = new HashMap<String, TableInfo.Column>(11);
                        _columnsTbHeartRateEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("hrMaxBpm", new TableInfo.Column("hrMaxBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("hrMinimumBpm", new TableInfo.Column("hrMinimumBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("hrAvgBpm", new TableInfo.Column("hrAvgBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("hrRestingBpm", new TableInfo.Column("hrRestingBpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("hrvAvgRmssdNumber", new TableInfo.Column("hrvAvgRmssdNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHeartRateEvents.put("hrvAvgSdnnNumber", new TableInfo.Column("hrvAvgSdnnNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHeartRateEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbHeartRateEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbHeartRateEvents.add(new TableInfo.Index("index_tb_heart_rate_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbHeartRateEvents = new TableInfo("tb_heart_rate_events", _columnsTbHeartRateEvents, _foreignKeysTbHeartRateEvents, _indicesTbHeartRateEvents);
                        final TableInfo _existingTbHeartRateEvents = TableInfo.read(_db, "tb_heart_rate_events");
                        if (!_infoTbHeartRateEvents.equals(_existingTbHeartRateEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_heart_rate_events(com.taldevex.rook.sdk.data.database.model.health.HeartRateEventEntity).\n"
                                    + " Expected:\n" + _infoTbHeartRateEvents + "\n"
                                    + " Found:\n" + _existingTbHeartRateEvents);
                        }
                        // Six columns; one nullable REAL total.
                        final HashMap<String, TableInfo.Column> _columnsTbHydrationEvents = new HashMap<String, TableInfo.Column>(6);
                        _columnsTbHydrationEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbHydrationEvents.put("waterTotalConsumptionMlNumber", new TableInfo.Column("waterTotalConsumptionMlNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHydrationEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbHydrationEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbHydrationEvents.add(new TableInfo.Index("index_tb_hydration_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbHydrationEvents = new TableInfo("tb_hydration_events", _columnsTbHydrationEvents, _foreignKeysTbHydrationEvents, _indicesTbHydrationEvents);
                        final TableInfo _existingTbHydrationEvents = TableInfo.read(_db, "tb_hydration_events");
                        if (!_infoTbHydrationEvents.equals(_existingTbHydrationEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_hydration_events(com.taldevex.rook.sdk.data.database.model.health.HydrationEventEntity).\n"
                                    + " Expected:\n" + _infoTbHydrationEvents + "\n"
                                    + " Found:\n" + _existingTbHydrationEvents);
                        }
                        // Nine columns; four nullable REAL mood values.
                        final HashMap<String, TableInfo.Column> _columnsTbMoodEvents = new HashMap<String, TableInfo.Column>(9);
                        _columnsTbMoodEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("moodMinimumScale", new TableInfo.Column("moodMinimumScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("moodAvgScale", new TableInfo.Column("moodAvgScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("moodMaxScale", new TableInfo.Column("moodMaxScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbMoodEvents.put("moodDeltaScale", new TableInfo.Column("moodDeltaScale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMoodEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbMoodEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbMoodEvents.add(new TableInfo.Index("index_tb_mood_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbMoodEvents = new TableInfo("tb_mood_events", _columnsTbMoodEvents, _foreignKeysTbMoodEvents, _indicesTbMoodEvents);
                        final TableInfo _existingTbMoodEvents = TableInfo.read(_db, "tb_mood_events");
                        if (!_infoTbMoodEvents.equals(_existingTbMoodEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_mood_events(com.taldevex.rook.sdk.data.database.model.health.MoodEventEntity).\n"
                                    + " Expected:\n" + _infoTbMoodEvents + "\n"
                                    + " Found:\n" + _existingTbMoodEvents);
                        }
                        // Sixteen columns; eleven nullable REAL intake values.
                        final HashMap<String, TableInfo.Column> _columnsTbNutritionEvents = new HashMap<String, TableInfo.Column>(16);
                        _columnsTbNutritionEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("foodIntakeNumber", new TableInfo.Column("foodIntakeNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("caloriesIntakeNumber", new TableInfo.Column("caloriesIntakeNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("proteinIntakeGNumber", new TableInfo.Column("proteinIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("sugarIntakeGNumber", new TableInfo.Column("sugarIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("fatIntakeGNumber", new TableInfo.Column("fatIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("transFatIntakeGNumber", new TableInfo.Column("transFatIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("carbohydratesIntakeGNumber", new TableInfo.Column("carbohydratesIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("fiberIntakeGNumber", new TableInfo.Column("fiberIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("alcoholIntakeGNumber", new TableInfo.Column("alcoholIntakeGNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("sodiumIntakeMgNumber", new TableInfo.Column("sodiumIntakeMgNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbNutritionEvents.put("cholesterolIntakeMgNumber", new TableInfo.Column("cholesterolIntakeMgNumber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbNutritionEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbNutritionEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbNutritionEvents.add(new TableInfo.Index("index_tb_nutrition_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbNutritionEvents = new TableInfo("tb_nutrition_events", _columnsTbNutritionEvents, _foreignKeysTbNutritionEvents, _indicesTbNutritionEvents);
                        final TableInfo _existingTbNutritionEvents = TableInfo.read(_db, "tb_nutrition_events");
                        if (!_infoTbNutritionEvents.equals(_existingTbNutritionEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_nutrition_events(com.taldevex.rook.sdk.data.database.model.health.NutritionEventEntity).\n"
                                    + " Expected:\n" + _infoTbNutritionEvents + "\n"
                                    + " Found:\n" + _existingTbNutritionEvents);
                        }
                        // Seven columns; two nullable REAL values.
                        final HashMap<String, TableInfo.Column> _columnsTbOxygenationEvents = new HashMap<String, TableInfo.Column>(7);
                        _columnsTbOxygenationEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbOxygenationEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbOxygenationEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbOxygenationEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbOxygenationEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbOxygenationEvents.put("saturationAvgPercentage", new TableInfo.Column("saturationAvgPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbOxygenationEvents.put("vo2MaxMlPerMinPerKg", new TableInfo.Column("vo2MaxMlPerMinPerKg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOxygenationEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbOxygenationEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbOxygenationEvents.add(new TableInfo.Index("index_tb_oxygenation_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbOxygenationEvents = new TableInfo("tb_oxygenation_events", _columnsTbOxygenationEvents, _foreignKeysTbOxygenationEvents, _indicesTbOxygenationEvents);
                        final TableInfo _existingTbOxygenationEvents = TableInfo.read(_db, "tb_oxygenation_events");
                        if (!_infoTbOxygenationEvents.equals(_existingTbOxygenationEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_oxygenation_events(com.taldevex.rook.sdk.data.database.model.health.OxygenationEventEntity).\n"
                                    + " Expected:\n" + _infoTbOxygenationEvents + "\n"
                                    + " Found:\n" + _existingTbOxygenationEvents);
                        }
                        // Twelve columns; seven nullable INTEGER stress values.
                        final HashMap<String, TableInfo.Column> _columnsTbStressEvents = new HashMap<String, TableInfo.Column>(12);
                        _columnsTbStressEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("stressAtRestDurationSeconds", new TableInfo.Column("stressAtRestDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("stressDurationSeconds", new TableInfo.Column("stressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("lowStressDurationSeconds", new TableInfo.Column("lowStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("mediumStressDurationSeconds", new TableInfo.Column("mediumStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("highStressDurationSeconds", new TableInfo.Column("highStressDurationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("stressAvgLevelNumber", new TableInfo.Column("stressAvgLevelNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStressEvents.put("stressMaxLevelNumber", new TableInfo.Column("stressMaxLevelNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbStressEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbStressEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbStressEvents.add(new TableInfo.Index("index_tb_stress_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbStressEvents = new TableInfo("tb_stress_events", _columnsTbStressEvents, _foreignKeysTbStressEvents, _indicesTbStressEvents);
                        final TableInfo _existingTbStressEvents = TableInfo.read(_db, "tb_stress_events");
                        if (!_infoTbStressEvents.equals(_existingTbStressEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_stress_events(com.taldevex.rook.sdk.data.database.model.health.StressEventEntity).\n"
                                    + " Expected:\n" + _infoTbStressEvents + "\n"
                                    + " Found:\n" + _existingTbStressEvents);
                        }
                        // Nine columns; the four temperature values are expected as nullable TEXT.
                        final HashMap<String, TableInfo.Column> _columnsTbTemperatureEvents = new HashMap<String, TableInfo.Column>(9);
                        _columnsTbTemperatureEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("temperatureMinimumCelsius", new TableInfo.Column("temperatureMinimumCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("temperatureAvgCelsius", new TableInfo.Column("temperatureAvgCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("temperatureMaxCelsius", new TableInfo.Column("temperatureMaxCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbTemperatureEvents.put("temperatureDeltaCelsius", new TableInfo.Column("temperatureDeltaCelsius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTemperatureEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbTemperatureEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbTemperatureEvents.add(new TableInfo.Index("index_tb_temperature_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbTemperatureEvents = new TableInfo("tb_temperature_events", _columnsTbTemperatureEvents, _foreignKeysTbTemperatureEvents, _indicesTbTemperatureEvents);
                        final TableInfo _existingTbTemperatureEvents = TableInfo.read(_db, "tb_temperature_events");
                        if (!_infoTbTemperatureEvents.equals(_existingTbTemperatureEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_temperature_events(com.taldevex.rook.sdk.data.database.model.health.TemperatureEventEntity).\n"
                                    + " Expected:\n" + _infoTbTemperatureEvents + "\n"
                                    + " Found:\n" + _existingTbTemperatureEvents);
                        }
                        // Six columns; accumulatedSteps is a nullable INTEGER. The message names
                        // StepsEventDbModel as the model class.
                        final HashMap<String, TableInfo.Column> _columnsTbStepsEvents = new HashMap<String, TableInfo.Column>(6);
                        _columnsTbStepsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsEvents.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsEvents.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsEvents.put("sourceOfData", new TableInfo.Column("sourceOfData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsEvents.put("wasTheUserUnderPhysicalActivity", new TableInfo.Column("wasTheUserUnderPhysicalActivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsTbStepsEvents.put("accumulatedSteps", new TableInfo.Column("accumulatedSteps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTbStepsEvents = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTbStepsEvents = new HashSet<TableInfo.Index>(1);
                        _indicesTbStepsEvents.add(new TableInfo.Index("index_tb_steps_events_dateTime", true, Arrays.asList("dateTime"), Arrays.asList("ASC")));
                        final TableInfo _infoTbStepsEvents = new TableInfo("tb_steps_events", _columnsTbStepsEvents, _foreignKeysTbStepsEvents, _indicesTbStepsEvents);
                        final TableInfo _existingTbStepsEvents = TableInfo.read(_db, "tb_steps_events");
                        if (!_infoTbStepsEvents.equals(_existingTbStepsEvents)) {
                            return new RoomOpenHelper.ValidationResult(false, "tb_steps_events(com.taldevex.rook.sdk.data.database.model.health.StepsEventDbModel).\n"
                                    + " Expected:\n" + _infoTbStepsEvents + "\n"
                                    + " Found:\n" + _existingTbStepsEvents);
                        }
                        // Reached only when all 45 tables matched; a valid result carries no
                        // message.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "9439fe62a4531cef0bb1615041cda968", "9ee55341024dbb8e4184ee9c63f60468")).build());
    }

  /**
   * Migration objects Room applies alongside any added through the builder. The autoMigrationSpecs
   * map is not read, and a new list is built on every call.
   */
  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Both migrations are built fresh each time; which schema versions each one connects is set in
    // those classes, not here.
    return Arrays.asList(new Migration[]{new AddSleepBundleIdMigration(), new CreateStepsEventsMigration()});
  }

  /**
   * No AutoMigrationSpec classes are required, so none has to be supplied through the builder.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    // A new, empty, mutable set is returned each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _reqAutoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _reqAutoMigrationSpecsSet;
  }

  /**
   * Same lazy build as the getters above, but the return sits inside the synchronized block. The
   * monitor is released on return, so the behaviour matches the local-variable form.
   */
  @Override
  public final CadenceGranularDataDao cadenceGranularDataDao() {
    if (_cadenceGranularDataDao != null) {
      return _cadenceGranularDataDao;
    } else {
      synchronized(this) {
        if(_cadenceGranularDataDao == null) {
          _cadenceGranularDataDao = new CadenceGranularDataDao_Impl(this);
        }
        return _cadenceGranularDataDao;
      }
    }
  }

  /**
   * Elevation DAO: the outer check skips the lock once the field is set; the inner check stops a
   * second build.
   */
  @Override
  public final ElevationGranularDataDao elevationGranularDataDao() {
    if (_elevationGranularDataDao != null) {
      return _elevationGranularDataDao;
    } else {
      synchronized(this) {
        if(_elevationGranularDataDao == null) {
          _elevationGranularDataDao = new ElevationGranularDataDao_Impl(this);
        }
        return _elevationGranularDataDao;
      }
    }
  }

  /**
   * Floors-climbed DAO, built at most once per database instance.
   */
  @Override
  public final FloorsClimbedGranularDataDao floorsClimbedGranularDataDao() {
    if (_floorsClimbedGranularDataDao != null) {
      return _floorsClimbedGranularDataDao;
    } else {
      synchronized(this) {
        if(_floorsClimbedGranularDataDao == null) {
          _floorsClimbedGranularDataDao = new FloorsClimbedGranularDataDao_Impl(this);
        }
        return _floorsClimbedGranularDataDao;
      }
    }
  }

  /**
   * Heart-rate event DAO. A constructor exception leaves the field null and is thrown to the
   * caller.
   */
  @Override
  public final HeartRateEventDao heartRateEventDao() {
    if (_heartRateEventDao != null) {
      return _heartRateEventDao;
    } else {
      synchronized(this) {
        if(_heartRateEventDao == null) {
          _heartRateEventDao = new HeartRateEventDao_Impl(this);
        }
        return _heartRateEventDao;
      }
    }
  }

  /**
   * Heart-rate sample DAO, kept apart from heartRateEventDao; each getter fills only its own
   * field.
   */
  @Override
  public final HrGranularDataDao hrGranularDataDao() {
    if (_hrGranularDataDao != null) {
      return _hrGranularDataDao;
    } else {
      synchronized(this) {
        if(_hrGranularDataDao == null) {
          _hrGranularDataDao = new HrGranularDataDao_Impl(this);
        }
        return _hrGranularDataDao;
      }
    }
  }

  /**
   * RMSSD sample DAO, shared by every caller once built.
   */
  @Override
  public final HrvRmssdGranularDataDao hrvRmssdGranularDataDao() {
    if (_hrvRmssdGranularDataDao != null) {
      return _hrvRmssdGranularDataDao;
    } else {
      synchronized(this) {
        if(_hrvRmssdGranularDataDao == null) {
          _hrvRmssdGranularDataDao = new HrvRmssdGranularDataDao_Impl(this);
        }
        return _hrvRmssdGranularDataDao;
      }
    }
  }

  /**
   * SDNN sample DAO, built under the shared monitor on this.
   */
  @Override
  public final HrvSdnnGranularDataDao hrvSdnnGranularDataDao() {
    if (_hrvSdnnGranularDataDao != null) {
      return _hrvSdnnGranularDataDao;
    } else {
      synchronized(this) {
        if(_hrvSdnnGranularDataDao == null) {
          _hrvSdnnGranularDataDao = new HrvSdnnGranularDataDao_Impl(this);
        }
        return _hrvSdnnGranularDataDao;
      }
    }
  }

  /**
   * Hydration amount DAO; returned as the HydrationAmountGranularDataDao interface.
   */
  @Override
  public final HydrationAmountGranularDataDao hydrationAmountGranularDataDao() {
    if (_hydrationAmountGranularDataDao != null) {
      return _hydrationAmountGranularDataDao;
    } else {
      synchronized(this) {
        if(_hydrationAmountGranularDataDao == null) {
          _hydrationAmountGranularDataDao = new HydrationAmountGranularDataDao_Impl(this);
        }
        return _hydrationAmountGranularDataDao;
      }
    }
  }

  /**
   * Hydration event DAO, built lazily and then reused.
   */
  @Override
  public final HydrationEventDao hydrationEventDao() {
    if (_hydrationEventDao != null) {
      return _hydrationEventDao;
    } else {
      synchronized(this) {
        if(_hydrationEventDao == null) {
          _hydrationEventDao = new HydrationEventDao_Impl(this);
        }
        return _hydrationEventDao;
      }
    }
  }

  /**
   * Returned as HydrationLevelDataSource, so callers see only that type's members, although the
   * cached object is HydrationLevelGranularDataDao_Impl.
   */
  @Override
  public final HydrationLevelDataSource hydrationLevelGranularDataDao() {
    if (_hydrationLevelGranularDataDao != null) {
      return _hydrationLevelGranularDataDao;
    } else {
      synchronized(this) {
        if(_hydrationLevelGranularDataDao == null) {
          _hydrationLevelGranularDataDao = new HydrationLevelGranularDataDao_Impl(this);
        }
        return _hydrationLevelGranularDataDao;
      }
    }
  }

  /**
   * Lap DAO, built once per database instance.
   */
  @Override
  public final LapGranularDataDao lapGranularDataDao() {
    if (_lapGranularDataDao != null) {
      return _lapGranularDataDao;
    } else {
      synchronized(this) {
        if(_lapGranularDataDao == null) {
          _lapGranularDataDao = new LapGranularDataDao_Impl(this);
        }
        return _lapGranularDataDao;
      }
    }
  }

  /**
   * Menstruation flow DAO; the volatile field lets later calls skip the monitor.
   */
  @Override
  public final MenstruationFlowGranularDataDao menstruationFlowGranularDataDao() {
    if (_menstruationFlowGranularDataDao != null) {
      return _menstruationFlowGranularDataDao;
    } else {
      synchronized(this) {
        if(_menstruationFlowGranularDataDao == null) {
          _menstruationFlowGranularDataDao = new MenstruationFlowGranularDataDao_Impl(this);
        }
        return _menstruationFlowGranularDataDao;
      }
    }
  }

  /**
   * Mood event DAO, separate from moodGranularDataDao, which returns MoodDataSource.
   */
  @Override
  public final MoodEventDao moodEventDao() {
    if (_moodEventDao != null) {
      return _moodEventDao;
    } else {
      synchronized(this) {
        if(_moodEventDao == null) {
          _moodEventDao = new MoodEventDao_Impl(this);
        }
        return _moodEventDao;
      }
    }
  }

  /**
   * Declared to return MoodDataSource while caching MoodGranularDataDao_Impl; the converter map is
   * keyed by MoodDataSource.class to match this return type.
   */
  @Override
  public final MoodDataSource moodGranularDataDao() {
    if (_moodGranularDataDao != null) {
      return _moodGranularDataDao;
    } else {
      synchronized(this) {
        if(_moodGranularDataDao == null) {
          _moodGranularDataDao = new MoodGranularDataDao_Impl(this);
        }
        return _moodGranularDataDao;
      }
    }
  }

  /**
   * Nutrition event DAO, built once under the lock.
   */
  @Override
  public final NutritionEventDao nutritionEventDao() {
    if (_nutritionEventDao != null) {
      return _nutritionEventDao;
    } else {
      synchronized(this) {
        if(_nutritionEventDao == null) {
          _nutritionEventDao = new NutritionEventDao_Impl(this);
        }
        return _nutritionEventDao;
      }
    }
  }

  /**
   * Oxygenation event DAO; a racing second caller gets the first caller's instance.
   */
  @Override
  public final OxygenationEventDao oxygenationEventDao() {
    if (_oxygenationEventDao != null) {
      return _oxygenationEventDao;
    } else {
      synchronized(this) {
        if(_oxygenationEventDao == null) {
          _oxygenationEventDao = new OxygenationEventDao_Impl(this);
        }
        return _oxygenationEventDao;
      }
    }
  }

  /**
   * Physical event DAO, the last getter. It is built with this database like all the others.
   */
  @Override
  public final PhysicalEventDao physicalEventDao() {
    if (_physicalEventDao != null) {
      return _physicalEventDao;
    } else {
      synchronized(this) {
        if(_physicalEventDao == null) {
          _physicalEventDao = new PhysicalEventDao_Impl(this);
        }
        return _physicalEventDao;
      }
    }
  }

  // Accessors the open helper's delegate reaches RoomDatabase's callback list, database handle and
  // invalidation tracker through.
  static List<? extends RoomDatabase.Callback> getDropCallbacks(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  /**
   * Same list as getDropCallbacks. The delegate uses this one only to read the size bound of its
   * loop.
   */
  static List<? extends RoomDatabase.Callback> getDropCallbackList(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getDropCallbackItems(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  /**
   * The create-path accessors return the same mCallbacks list as the drop-path ones. One list of
   * callbacks therefore receives onDestructiveMigration, onCreate and onOpen alike.
   */
  static List<? extends RoomDatabase.Callback> getCreateCallbacks(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getCreateCallbackList(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getCreateCallbackItems(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  /**
   * Also mCallbacks. A callback added to that list is called by every one of the three delegate
   * loops.
   */
  static List<? extends RoomDatabase.Callback> getOpenCallbacks(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getOpenCallbackList(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getOpenCallbackItems(RookQueueDatabase_Impl db) {
    return db.mCallbacks;
  }

  /**
   * Writes RoomDatabase's database field, so that RoomDatabase's own operations use the connection
   * the helper just opened.
   */
  static void setDatabase(RookQueueDatabase_Impl db, SupportSQLiteDatabase database) {
    db.mDatabase = database;
  }

  /**
   * Hands the just-opened connection to RoomDatabase's tracker initialiser. Called from onOpen
   * after setDatabase, so the field is set before tracking starts.
   */
  static void initInvalidationTracker(RookQueueDatabase_Impl db, SupportSQLiteDatabase database) {
    db.internalInitInvalidationTracker(database);
  }
}
