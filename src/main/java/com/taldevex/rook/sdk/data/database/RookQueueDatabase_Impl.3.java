package com.taldevex.rook.sdk.data.database;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pellenex.RookeriesDevelopment;
import pellenex.HeartRateDao;
import pellenex.PowerDao;
import pellenex.TraveledDistanceDao;
import pellenex.ActivityLevelDao;
import pellenex.SwimmingDistanceDaoImpl;
import pellenex.RemoteDataSource;
import pellenex.RookDataSource;
import pellenex.HeartRateBpmDaoImpl;
import pellenex.RookRemoteApi;
import pellenex.EventQueryDao;
import pellenex.EventWriteDao;
import pellenex.SyncQueue;
import pellenex.LapDao;
import pellenex.NutritionDao;
import pellenex.CadenceDao;
import pellenex.RecordFetcher;
import pellenex.ElevationDataDao;
import pellenex.StressDaoImpl;
import pellenex.KeyedFetchGateway;
import pellenex.HrvRmssdGranularDataDao;
import pellenex.HydrationDataDao;
import pellenex.MoodEventDao;
import pellenex.TemperatureDaoImpl;
import pellenex.GranularSampleDao;
import pellenex.StepsPerHourDao;
import pellenex.HealthDataStore;
import pellenex.TaldeVexRemoteApi;
import pellenex.SaturationPercentageDao;
import pellenex.MoodDataSource;
import pellenex.MoodDao;
import pellenex.SummaryDao;
import pellenex.HydrationLevelQueryService;
import pellenex.HydrationLevelDaoImpl;
import pellenex.SessionDao;
import pellenex.HrvSdnnDao;
import pellenex.PositionDaoImpl;
import pellenex.MotionConnectDao;
import pellenex.QueueSender;
import pellenex.FloorsClimbedDaoImpl;
import pellenex.GranularDataDao3;
import pellenex.AddSleepBundleIdMigration;
import pellenex.RecordFetcher2;
import pellenex.CreateStepsEventsMigration;
import pellenex.HydrationAmountDao;
import pellenex.RookRepository;
import pellenex.RookRepositoryImpl;
import pellenex.RookSyncGateway;

// Room database implementation: supplies the auto-migrations and the lazily created data
// access objects, each guarded by double-checked locking.
@SuppressWarnings({"unchecked", "cast", "CanBeFinal"})
public final class RookQueueDatabase_Impl extends RookQueueDatabase {
  // Each cached instance is volatile so the unlocked null test in its getter sees either null or a
  // fully constructed object. Without volatile, a thread could read a reference before the
  // constructor's writes became visible to it.
  public volatile HydrationAmountDao hydrationAmountDao;

  public volatile HydrationLevelDaoImpl hydrationLevelDao;

  public volatile MoodDao moodDao;

  public volatile RookRepositoryImpl rookRepository;

  public volatile HeartRateDao heartRateDao;

  public volatile HydrationDataDao hydrationDataDao;

  public volatile MoodEventDao moodEventDao;

  public volatile NutritionDao nutritionDao;

  public volatile GranularDataDao3 granularDataDao;

  public volatile GranularSampleDao bodyMetricsDao;

  public volatile HeartRateBpmDaoImpl heartRateBpmDao;

  public volatile HrvRmssdGranularDataDao hrvRmssdDao;

  public volatile HrvSdnnDao hrvSdnnDao;

  public volatile SaturationPercentageDao saturationPercentageDao;

  public volatile SummaryDao summaryDao;

  public volatile TemperatureDaoImpl temperatureDao;

  public volatile RookeriesDevelopment rookeriesDevelopment;

  public volatile ActivityLevelDao activityLevelDao;

  public volatile ElevationDataDao elevationDataDao;

  public volatile FloorsClimbedDaoImpl floorsClimbedDao;

  public volatile StepsPerHourDao stepsPerHourDao;

  public volatile StressDaoImpl stressDao;

  public volatile SwimmingDistanceDaoImpl swimmingDistanceDao;

  public volatile TraveledDistanceDao traveledDistanceDao;

  public volatile SessionDao sessionDao;

  public volatile CadenceDao cadenceDao;

  public volatile LapDao lapDao;

  public volatile PositionDaoImpl positionDao;

  public volatile PowerDao powerDao;

  // The spec map is never read because neither migration takes a supplied spec. The returned list
  // is fixed-size, so it cannot be added to.
  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Both migrations are built anew on each call. Room picks which to apply from the start and
    // end versions each one declares.
    return Arrays.asList(new Migration[]{new AddSleepBundleIdMigration(), new CreateStepsEventsMigration()});
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    // Empty, so Room has no spec classes to supply. A new auto-migration that needs a spec must
    // list its class here, or the map passed to getAutoMigrations will not carry it.
    final HashSet<Class<? extends AutoMigrationSpec>> _reqAutoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _reqAutoMigrationSpecsSet;
  }

  // The same double-checked pattern runs through every getter below: one instance per database
  // object, created on first call and bound to this database.
  @Override
  public final SyncQueue getCadenceDao() {
    // Fast path: nothing here ever resets the field, so once it is set, later calls return the
    // same instance without taking the lock.
    if (cadenceDao != null) {
      return cadenceDao;
    } else {
      // Locks on the database object itself, so all these getters share one monitor with each
      // other and with any other code synchronizing on this instance.
      synchronized(this) {
        // Rechecked under the lock because two threads can both pass the unlocked test. Without
        // this, each would build its own object, and one caller would keep an instance the field
        // no longer holds.
        if(cadenceDao == null) {
          cadenceDao = new CadenceDao(this);
        }
        return cadenceDao;
      }
    }
  }

  @Override
  public final RecordFetcher getElevationDataDao() {
    if (elevationDataDao != null) {
      return elevationDataDao;
    } else {
      synchronized(this) {
        if(elevationDataDao == null) {
          elevationDataDao = new ElevationDataDao(this);
        }
        return elevationDataDao;
      }
    }
  }

  @Override
  public final QueueSender getFloorsClimbedDao() {
    if (floorsClimbedDao != null) {
      return floorsClimbedDao;
    } else {
      synchronized(this) {
        if(floorsClimbedDao == null) {
          floorsClimbedDao = new FloorsClimbedDaoImpl(this);
        }
        return floorsClimbedDao;
      }
    }
  }

  @Override
  public final MotionConnectDao getHeartRateDao() {
    if (heartRateDao != null) {
      return heartRateDao;
    } else {
      synchronized(this) {
        if(heartRateDao == null) {
          heartRateDao = new HeartRateDao(this);
        }
        return heartRateDao;
      }
    }
  }

  @Override
  public final RemoteDataSource getHeartRateBpmDao() {
    if (heartRateBpmDao != null) {
      return heartRateBpmDao;
    } else {
      synchronized(this) {
        if(heartRateBpmDao == null) {
          heartRateBpmDao = new HeartRateBpmDaoImpl(this);
        }
        return heartRateBpmDao;
      }
    }
  }

  @Override
  public final KeyedFetchGateway getHrvRmssdDao() {
    if (hrvRmssdDao != null) {
      return hrvRmssdDao;
    } else {
      synchronized(this) {
        if(hrvRmssdDao == null) {
          hrvRmssdDao = new HrvRmssdGranularDataDao(this);
        }
        return hrvRmssdDao;
      }
    }
  }

  @Override
  public final HydrationLevelQueryService getHrvSdnnDao() {
    if (hrvSdnnDao != null) {
      return hrvSdnnDao;
    } else {
      synchronized(this) {
        if(hrvSdnnDao == null) {
          hrvSdnnDao = new HrvSdnnDao(this);
        }
        return hrvSdnnDao;
      }
    }
  }

  @Override
  public final RecordFetcher2 getHydrationAmountDao() {
    if (hydrationAmountDao != null) {
      return hydrationAmountDao;
    } else {
      synchronized(this) {
        if(hydrationAmountDao == null) {
          hydrationAmountDao = new HydrationAmountDao(this);
        }
        return hydrationAmountDao;
      }
    }
  }

  @Override
  public final RookDataSource getHydrationDataDao() {
    if (hydrationDataDao != null) {
      return hydrationDataDao;
    } else {
      synchronized(this) {
        if(hydrationDataDao == null) {
          hydrationDataDao = new HydrationDataDao(this);
        }
        return hydrationDataDao;
      }
    }
  }

  @Override
  public final MoodDataSource getHydrationLevelDao() {
    if (hydrationLevelDao != null) {
      return hydrationLevelDao;
    } else {
      synchronized(this) {
        if(hydrationLevelDao == null) {
          hydrationLevelDao = new HydrationLevelDaoImpl(this);
        }
        return hydrationLevelDao;
      }
    }
  }

  @Override
  public final EventQueryDao getLapDao() {
    if (lapDao != null) {
      return lapDao;
    } else {
      synchronized(this) {
        if(lapDao == null) {
          lapDao = new LapDao(this);
        }
        return lapDao;
      }
    }
  }

  // Cached like the DAOs, so repeated calls hand back the one repository built over this database.
  @Override
  public final RookRepository getRookRepository() {
    if (rookRepository != null) {
      return rookRepository;
    } else {
      synchronized(this) {
        if(rookRepository == null) {
          rookRepository = new RookRepositoryImpl(this);
        }
        return rookRepository;
      }
    }
  }

  @Override
  public final EventWriteDao getMoodEventDao() {
    if (moodEventDao != null) {
      return moodEventDao;
    } else {
      synchronized(this) {
        if(moodEventDao == null) {
          moodEventDao = new MoodEventDao(this);
        }
        return moodEventDao;
      }
    }
  }

  @Override
  public final HealthDataStore getMoodDao() {
    if (moodDao != null) {
      return moodDao;
    } else {
      synchronized(this) {
        if(moodDao == null) {
          moodDao = new MoodDao(this);
        }
        return moodDao;
      }
    }
  }

  @Override
  public final RookSyncGateway getNutritionDao() {
    if (nutritionDao != null) {
      return nutritionDao;
    } else {
      synchronized(this) {
        if(nutritionDao == null) {
          nutritionDao = new NutritionDao(this);
        }
        return nutritionDao;
      }
    }
  }

  @Override
  public final TaldeVexRemoteApi getGranularDataDao() {
    if (granularDataDao != null) {
      return granularDataDao;
    } else {
      synchronized(this) {
        if(granularDataDao == null) {
          granularDataDao = new GranularDataDao3(this);
        }
        return granularDataDao;
      }
    }
  }

  @Override
  public final RookRemoteApi getBodyMetricsDao() {
    if (bodyMetricsDao != null) {
      return bodyMetricsDao;
    } else {
      synchronized(this) {
        if(bodyMetricsDao == null) {
          bodyMetricsDao = new GranularSampleDao(this);
        }
        return bodyMetricsDao;
      }
    }
  }
}
