package com.taldevex.rook.sdk.data.database;

import androidx.room.InvalidationTracker;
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
import pellenex.HydrationLevelGranularDataDao;
import pellenex.HydrationLevelGranularDataDao_Impl;
import pellenex.LapGranularDataDao;
import pellenex.LapGranularDataDao_Impl;
import pellenex.MenstruationFlowGranularDataDao;
import pellenex.MenstruationFlowGranularDataDao_Impl;
import pellenex.MoodEventDao;
import pellenex.MoodEventDao_Impl;
import pellenex.MoodGranularDataDao;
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
 * Room database implementation that builds one DAO per table group on demand and clears or
 * observes the tables listed in clearAllTables and createInvalidationTracker.
 */
public final class RookQueueDatabase_Impl extends RookQueueDatabase {

    /**
     * Each DAO field is null until its getter first runs and is then set once for the life of the
     * database. It must stay volatile: double-checked locking reads it outside the lock, and
     * without volatile another thread could see the reference before the DAO's constructor has
     * finished.
     */
    public volatile SpeedGranularDataDao_Impl _speedGranularDataDao;

    public volatile StepsPerMinuteGranularDataDao_Impl _stepsPerMinuteGranularDataDao;

    public volatile TorqueGranularDataDao_Impl _torqueGranularDataDao;

    public volatile TssGranularDataDao_Impl _tssGranularDataDao;

    public volatile BloodGlucoseGranularDataDao_Impl _bloodGlucoseGranularDataDao;

    public volatile BloodPressureGranularDataDao_Impl _bloodPressureGranularDataDao;

    public volatile HydrationAmountGranularDataDao_Impl _hydrationAmountGranularDataDao;

    public volatile HydrationLevelGranularDataDao_Impl _hydrationLevelGranularDataDao;

    public volatile MoodGranularDataDao_Impl _moodGranularDataDao;

    public volatile MenstruationFlowGranularDataDao_Impl _menstruationFlowGranularDataDao;

    public volatile BloodGlucoseEventDao_Impl _bloodGlucoseEventDao;

    public volatile BloodPressureEventDao_Impl _bloodPressureEventDao;

    public volatile BodyMetricsEventDao_Impl _bodyMetricsEventDao;

    public volatile HeartRateEventDao_Impl _heartRateEventDao;

    public volatile HydrationEventDao_Impl _hydrationEventDao;

    public volatile MoodEventDao_Impl _moodEventDao;

    public volatile NutritionEventDao_Impl _nutritionEventDao;

    public volatile OxygenationEventDao_Impl _oxygenationEventDao;

    public volatile StressEventDao_Impl _stressEventDao;

    public volatile TemperatureEventDao_Impl _temperatureEventDao;

    public volatile StepsEventDao_Impl _stepsEventDao;

    public volatile SleepSummaryDao_Impl _sleepSummaryDao;

    public volatile PhysicalSummaryDao_Impl _physicalSummaryDao;

    public volatile PhysicalEventDao_Impl _physicalEventDao;

    public volatile BodySummaryDao_Impl _bodySummaryDao;

    public volatile BreathingGranularDataDao_Impl _breathingGranularDataDao;

    public volatile HrGranularDataDao_Impl _hrGranularDataDao;

    public volatile HrvRmssdGranularDataDao_Impl _hrvRmssdGranularDataDao;

    public volatile HrvSdnnGranularDataDao_Impl _hrvSdnnGranularDataDao;

    public volatile SaturationGranularDataDao_Impl _saturationGranularDataDao;

    public volatile SnoringGranularDataDao_Impl _snoringGranularDataDao;

    public volatile TemperatureGranularDataDao_Impl _temperatureGranularDataDao;

    /**
     * This field is declared as RookeriesDevelopment, unlike the other fields typed by their _Impl
     * classes. activeStepsGranularDataDao returns it as TaldeVex.
     */
    public volatile RookeriesDevelopment _activeStepsGranularDataDao;

    public volatile ActivityLevelGranularDataDao_Impl _activityLevelGranularDataDao;

    public volatile ElevationGranularDataDao_Impl _elevationGranularDataDao;

    public volatile FloorsClimbedGranularDataDao_Impl _floorsClimbedGranularDataDao;

    public volatile StepsPerHourGranularDataDao_Impl _stepsPerHourGranularDataDao;

    public volatile StressGranularDataDao_Impl _stressGranularDataDao;

    public volatile SwimmingDistanceGranularDataDao_Impl _swimmingDistanceGranularDataDao;

    public volatile TraveledDistanceGranularDataDao_Impl _traveledDistanceGranularDataDao;

    public volatile Vo2GranularDataDao_Impl _vo2GranularDataDao;

    public volatile CadenceGranularDataDao_Impl _cadenceGranularDataDao;

    public volatile LapGranularDataDao_Impl _lapGranularDataDao;

    public volatile PositionGranularDataDao_Impl _positionGranularDataDao;

    public volatile PowerGranularDataDao_Impl _powerGranularDataDao;

    // Each DAO getter creates its implementation lazily, using double-checked locking.
    @Override
    public final BloodGlucoseEventDao bloodGlucoseEventDao() {
        BloodGlucoseEventDao bloodGlucoseEventDao;
        // Fast path with no lock. Once the field is set, every later call returns the same
        // instance.
        if (this._bloodGlucoseEventDao != null) {
            return this._bloodGlucoseEventDao;
        }
        // Every getter locks the same monitor, the database object itself. First-time creation of
        // different DAOs therefore happens one at a time, and so does any other code that
        // synchronizes on this database.
        synchronized (this) {
            // Checked again under the lock, because another thread may have built the DAO between
            // the unlocked check and acquiring the monitor. This keeps exactly one instance per
            // database.
            if (this._bloodGlucoseEventDao == null) {
                this._bloodGlucoseEventDao = new BloodGlucoseEventDao_Impl(this);
            }
            // The value is read into a local while still holding the lock, so the method returns
            // the instance it just saw rather than reading the volatile field a third time.
            bloodGlucoseEventDao = this._bloodGlucoseEventDao;
        }
        return bloodGlucoseEventDao;
    }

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
                // The instance is handed this database, so it lives exactly as long as the
                // database object and is shared by all callers.
                this._activeStepsGranularDataDao = new RookeriesDevelopment(this);
            }
            taldeVex = this._activeStepsGranularDataDao;
        }
        return taldeVex;
    }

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
     * Maps each DAO type to the type converter classes it needs. Every list is empty, so no DAO
     * here requires a converter. Each key appears once; a repeated key would silently replace the
     * earlier entry in the HashMap.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Iteration order of this map is unspecified, so the order of the put calls carries no
        // meaning.
        HashMap hashMap = new HashMap();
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
        hashMap.put(HydrationLevelGranularDataDao.class, Collections.emptyList());
        hashMap.put(MoodGranularDataDao.class, Collections.emptyList());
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
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Clearing every table and running VACUUM is slow disk work, so Room rejects this call on
        // the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // The writable handle is taken before the try block so the finally block can still run the
        // checkpoint and VACUUM on it after a rollback.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Every DELETE runs in one transaction: either all tables end up empty or none do. If
            // any execSQL throws, setTransactionSuccessful is never reached, and endTransaction in
            // the finally block rolls the whole batch back.
            super.beginTransaction();
            // This list must name the same 45 tables as createInvalidationTracker. A table added
            // to the schema but left out here keeps its rows after a clear.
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
            // This table name has no tb_ prefix. It is used as it stands and must match the schema
            // exactly, both here and in the tracker list.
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
            super.setTransactionSuccessful();
        } finally {
            // Always runs. It commits when setTransactionSuccessful was reached and rolls back
            // otherwise.
            super.endTransaction();
            // Once the transaction has ended, a full write-ahead-log checkpoint copies the logged
            // pages back into the main database file, so the VACUUM below works on the real file
            // and the log stops holding the deleted rows. The cursor is closed at once because
            // only the side effect matters. This also runs when a DELETE failed and the
            // transaction rolled back.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
            // transaction, the endTransaction above only closed the nested level and the
            // connection is still in a transaction, so the file compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room only tracks and notifies observers for the table names passed here. The two empty maps
     * mean no shadow tables and no views. A table left out of this list can't be observed, so it
     * must stay in step with clearAllTables.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Capacity zero is enough because both maps stay empty.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The table names are listed in the same order as the DELETEs in clearAllTables, which
        // makes the two lists easy to compare when adding or removing a table.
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
}
