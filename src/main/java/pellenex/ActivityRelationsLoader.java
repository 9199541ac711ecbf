/*
 * Runs one Room query for physical events and builds, for each result row, a CompletePhysicalEvent
 * that pairs the row's PhysicalEventEntity with eighteen lists of related granular records. call()
 * opens a transaction on the DAO's database and walks the cursor once, registering every event id
 * as a key in eighteen ArrayMaps. It then hands each map to a matching load method on the DAO,
 * rewinds, and walks the cursor again to read every column and attach the lists found under each
 * id. The same list objects travel from the first pass through the loaders into the results, which
 * is what ties relations to events. The transaction is marked successful only after both passes
 * finish, and the cursor and statement are released whether call() succeeds or fails.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Loads physical events together with all their granular relations inside one transaction
public final class ActivityRelationsLoader implements Callable<List<CompletePhysicalEvent>> {
    /**
     * Supplies the database that the transaction and the query run against, and the eighteen load
     * methods that receive the id-keyed maps. Those load calls are made while the transaction
     * begun on dao.database is still open, so they fall inside it.
     */
    public final PhysicalEventDao_Impl dao;
    /**
     * Prepared query whose result rows become the events. Its result must expose every column
     * label looked up in call(), because each one goes through getColumnIndexOrThrow. It is
     * released at the end of call(), whether the call returns or throws.
     */
    public final RoomSQLiteQuery __statement;

    /**
     * Stores both references without checking them; a null dao or statement only surfaces as a
     * NullPointerException when call() first dereferences it.
     */
    public ActivityRelationsLoader(PhysicalEventDao_Impl dao, RoomSQLiteQuery __statement) {
      this.dao = dao;
      this.__statement = __statement;
    }

    /**
     * The method returns ArrayList, a narrower type than the List promised by Callable, which Java
     * allows for an override. The list holds one entry per cursor row in cursor order, including
     * rows whose ids repeat, and is empty when the query matches nothing.
     */
    @Override
    public final ArrayList<CompletePhysicalEvent> call() {
      // Begun before the query, so the parent rows and all eighteen relation loads are read inside
      // one transaction. The matching endTransaction sits in the outer finally, so it runs even if
      // the query, a column lookup or a loader throws. Without the later setTransactionSuccessful
      // call, that end does not commit.
      dao.database.beginTransaction();
      try {
        // Runs the statement through Room's DBUtil helper with the copy flag set to true and no
        // cancellation signal. The cursor is closed in the inner finally, which runs before the
        // outer one, so it is always closed while the transaction is still open.
        final Cursor _cursor = DBUtil.query(dao.database, __statement, true, null);
        try {
          // Each column position is resolved once, before any row is read, and reused for every
          // row. If a label is absent from the result, getColumnIndexOrThrow throws here, before
          // any row is converted; the finally blocks still close the cursor, release the statement
          // and end the transaction. The id index also supplies the key for every relation map
          // below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          // sourceOfData and userID are text columns; both are null-checked when read, so a NULL
          // reaches the entity as null.
          final int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
          // This column is read as an integer in the second pass and converted to a boolean there.
          final int _cursorIndexOfWasTheUserUnderPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTheUserUnderPhysicalActivity");
          // The start time, end time and duration columns are read as primitives later, with no
          // null check, unlike most columns after them.
          final int _cursorIndexOfActivityStartTimeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStartTimeDateTime");
          final int _cursorIndexOfActivityEndTimeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEndTimeDateTime");
          final int _cursorIndexOfActivityDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDurationSeconds");
          // The activity type name is kept as a string, exactly as stored; this method does not
          // map it to any other type.
          final int _cursorIndexOfActivityTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeName");
          // From the active, rest and intensity seconds onward, columns are read into boxed
          // Integer or Double values, so a NULL in the table stays null in the entity.
          final int _cursorIndexOfActiveSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSeconds");
          final int _cursorIndexOfRestSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "restSeconds");
          final int _cursorIndexOfLowIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lowIntensitySeconds");
          final int _cursorIndexOfModerateIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "moderateIntensitySeconds");
          final int _cursorIndexOfVigorousIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "vigorousIntensitySeconds");
          final int _cursorIndexOfInactivitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "inactivitySeconds");
          final int _cursorIndexOfContinuousInactivePeriodsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousInactivePeriodsNumber");
          final int _cursorIndexOfActivityStrainLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStrainLevelNumber");
          // From here the local names shorten Kilojoules to Kj and Kilocalories to Kcal, but only
          // the quoted string is matched against the query's column labels. Renaming a variable
          // changes nothing at run time, while a wrong label makes this line throw.
          final int _cursorIndexOfActivityWorkKj = CursorUtil.getColumnIndexOrThrow(_cursor, "activityWorkKilojoules");
          final int _cursorIndexOfActivityEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEnergyKilojoules");
          final int _cursorIndexOfActivityEnergyPlannedKj = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEnergyPlannedKilojoules");
          final int _cursorIndexOfCaloriesNetIntakeKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetIntakeKilocalories");
          final int _cursorIndexOfCaloriesExpenditureKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesExpenditureKilocalories");
          final int _cursorIndexOfCaloriesNetActiveKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetActiveKilocalories");
          final int _cursorIndexOfCaloriesBasalMetabolicRateKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesBasalMetabolicRateKilocalories");
          // The three percentage-of-calories index names drop the trailing Percentage of their
          // column labels. As above, the quoted label is what is looked up.
          final int _cursorIndexOfFatPercentageOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "fatPercentageOfCaloriesPercentage");
          final int _cursorIndexOfCarbohydratePercentageOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratePercentageOfCaloriesPercentage");
          final int _cursorIndexOfProteinPercentageOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercentageOfCaloriesPercentage");
          // The step count, distance and floors columns that start here become separate entity
          // fields; the matching per-minute and granular data arrives separately through the
          // relation maps.
          final int _cursorIndexOfStepsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsNumber");
          final int _cursorIndexOfWalkedDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "walkedDistanceMeters");
          final int _cursorIndexOfTraveledDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "traveledDistanceMeters");
          final int _cursorIndexOfFloorsClimbedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorsClimbedNumber");
          final int _cursorIndexOfElevationAvgAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationAvgAltitudeMeters");
          final int _cursorIndexOfElevationMinimumAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMinimumAltitudeMeters");
          final int _cursorIndexOfElevationMaxAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMaxAltitudeMeters");
          final int _cursorIndexOfElevationLossActualAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationLossActualAltitudeMeters");
          final int _cursorIndexOfElevationGainActualAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationGainActualAltitudeMeters");
          final int _cursorIndexOfElevationPlannedGainMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPlannedGainMeters");
          // The swimming stroke and lap counts are paired with the pool length and total distance
          // that follow; all four are nullable in the entity.
          final int _cursorIndexOfSwimmingNumStrokesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingNumStrokesNumber");
          final int _cursorIndexOfSwimmingNumLapsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingNumLapsNumber");
          final int _cursorIndexOfSwimmingPoolLengthMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingPoolLengthMeters");
          final int _cursorIndexOfSwimmingTotalDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingTotalDistanceMeters");
          // The heart-rate summary columns are read as Integer, while the two HRV averages after
          // them are read as Double.
          final int _cursorIndexOfHrMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMaxBpm");
          final int _cursorIndexOfHrMinimumBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMinimumBpm");
          final int _cursorIndexOfHrAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrAvgBpm");
          final int _cursorIndexOfHrRestingBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrRestingBpm");
          final int _cursorIndexOfHrvAvgRmssdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgRmssdNumber");
          final int _cursorIndexOfHrvAvgSdnnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgSdnnNumber");
          final int _cursorIndexOfSpeedNormalizedMetersPerSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "speedNormalizedMetersPerSecond");
          final int _cursorIndexOfSpeedAvgMetersPerSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAvgMetersPerSecond");
          final int _cursorIndexOfSpeedMaxMetersPerSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "speedMaxMetersPerSecond");
          // The two velocity vector columns are read as strings, not numbers, so whatever text
          // they hold is passed into the entity unparsed.
          final int _cursorIndexOfVelocityVectorAvgSpeedAndDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "velocityVectorAvgSpeedAndDirection");
          final int _cursorIndexOfVelocityVectorMaxSpeedAndDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "velocityVectorMaxSpeedAndDirection");
          final int _cursorIndexOfPaceAvgMinutesPerKilometer = CursorUtil.getColumnIndexOrThrow(_cursor, "paceAvgMinutesPerKilometer");
          final int _cursorIndexOfPaceMaxMinutesPerKilometer = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMaxMinutesPerKilometer");
          final int _cursorIndexOfCadenceAvgRpm = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceAvgRpm");
          final int _cursorIndexOfCadenceMaxRpm = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceMaxRpm");
          final int _cursorIndexOfTorqueAvgNewtonMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "torqueAvgNewtonMeters");
          final int _cursorIndexOfTorqueMaxNewtonMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "torqueMaxNewtonMeters");
          final int _cursorIndexOfPowerAvgWattsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "powerAvgWattsNumber");
          final int _cursorIndexOfPowerMaxWattsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "powerMaxWattsNumber");
          // The start, centroid and end positions and the polyline summary are all string columns;
          // no coordinates are parsed anywhere in this method.
          final int _cursorIndexOfPositionStartLatLngDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "positionStartLatLngDeg");
          final int _cursorIndexOfPositionCentroidLatLngDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCentroidLatLngDeg");
          final int _cursorIndexOfPositionEndLatLngDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "positionEndLatLngDeg");
          final int _cursorIndexOfPositionPolylineMapDataSummaryString = CursorUtil.getColumnIndexOrThrow(_cursor, "positionPolylineMapDataSummaryString");
          // The saturation, VO2 max and stress columns that close the list are summary values;
          // their granular counterparts, where present, come from the saturation and VO2 relation
          // maps.
          final int _cursorIndexOfSaturationAvgPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "saturationAvgPercentage");
          final int _cursorIndexOfVo2MaxMlPerMinPerKg = CursorUtil.getColumnIndexOrThrow(_cursor, "vo2MaxMlPerMinPerKg");
          final int _cursorIndexOfStressAtRestDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "stressAtRestDurationSeconds");
          final int _cursorIndexOfStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "stressDurationSeconds");
          final int _cursorIndexOfLowStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDurationSeconds");
          final int _cursorIndexOfMediumStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDurationSeconds");
          final int _cursorIndexOfHighStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDurationSeconds");
          final int _cursorIndexOfStressAvgLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stressAvgLevelNumber");
          // This is the last column index. Adding an entity column means adding an index here, a
          // matching read in the second loop, and a constructor argument in the matching position.
          final int _cursorIndexOfStressMaxLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stressMaxLevelNumber");
          // Each relation has one map, keyed by the event id as a string. The first pass gives
          // every distinct id an empty list in every map, the loaders then receive the maps, and
          // the second pass reads the lists back. A map's lists are the only link between a loader
          // and the results. ArrayMap finds keys through the String keys' hashCode and equals.
          final ArrayMap<String, ArrayList<ActivityLevelGranularDataEntity>> _collectionActivityLevelGranuleArray = new ArrayMap<String, ArrayList<ActivityLevelGranularDataEntity>>();
          // Like every map here, this one is filled with keys in the first loop. It is passed to
          // its loader, dao.loadSteps, only after that loop has seen every row.
          final ArrayMap<String, ArrayList<StepsPerMinuteEntity>> _collectionStepsPerMinute = new ArrayMap<String, ArrayList<StepsPerMinuteEntity>>();
          final ArrayMap<String, ArrayList<TraveledDistanceGranularDataEntity>> _collectionTraveledDistanceGranularData = new ArrayMap<String, ArrayList<TraveledDistanceGranularDataEntity>>();
          final ArrayMap<String, ArrayList<FloorsClimbedGranularDataFloorsEntity>> _collectionFloorsClimbed = new ArrayMap<String, ArrayList<FloorsClimbedGranularDataFloorsEntity>>();
          final ArrayMap<String, ArrayList<ElevationGranularDataMetersEntity>> _collectionElevationGranularData = new ArrayMap<String, ArrayList<ElevationGranularDataMetersEntity>>();
          final ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> _collectionSwimmingDistanceGranularData = new ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>>();
          final ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _collectionHrGranularData = new ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>();
          final ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _collectionHrvSdnnGranularData = new ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>();
          final ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _collectionHrvRmssdGranularData = new ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>();
          final ArrayMap<String, ArrayList<SpeedGranularDataMetersPerSecondEntity>> _collectionSpeedGranularData = new ArrayMap<String, ArrayList<SpeedGranularDataMetersPerSecondEntity>>();
          final ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>> _collectionCadenceGranularData = new ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>>();
          final ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>> _collectionTorqueGranularData = new ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>>();
          final ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>> _collectionLapGranularData = new ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>>();
          final ArrayMap<String, ArrayList<PowerGranularDataEntity>> _collectionPowerGranularData = new ArrayMap<String, ArrayList<PowerGranularDataEntity>>();
          final ArrayMap<String, ArrayList<PositionGranularEntity>> _collectionPositionGranularData = new ArrayMap<String, ArrayList<PositionGranularEntity>>();
          final ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> _collectionSaturationGranularData = new ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>>();
          final ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> _collectionVo2GranularData = new ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>>();
          // This is the last of the eighteen maps. Each is filled and read independently, so their
          // order does not change the results, but each must go to the loader for its own
          // relation.
          final ArrayMap<String, ArrayList<TssGranularData1To500ScoreNumberEntity>> _collectionTssGranularData = new ArrayMap<String, ArrayList<TssGranularData1To500ScoreNumberEntity>>();
          // In the first pass, only the id column is read and nothing is converted. Collecting
          // every id first means each loader is called once with the full key set, instead of once
          // per row.
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            // The id is read with plain getString; every block in this loop reads the same index
            // again, so all eighteen maps receive the same key for a given row.
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            // The get-then-put ensures that each distinct id gets exactly one list per map.
            // Example: rows with ids a, b, a leave this map with two keys, a and b. The third row
            // finds the list already stored under a and adds nothing.
            ArrayList<ActivityLevelGranularDataEntity> _tmpActivityLevelGranuleArrayCollection = _collectionActivityLevelGranuleArray.get(_tmpKey);
            // A null here means the id has not been seen in this map yet. A fresh empty list is
            // stored so that both the loader and the second pass find an entry for it.
            if (_tmpActivityLevelGranuleArrayCollection == null) {
              _tmpActivityLevelGranuleArrayCollection = new ArrayList<ActivityLevelGranularDataEntity>();
              _collectionActivityLevelGranuleArray.put(_tmpKey, _tmpActivityLevelGranuleArrayCollection);
            }
            final String _tmpKey_1;
            // The id is read again rather than reusing _tmpKey. The cursor has not moved, so the
            // value is the same and the steps map gets the same key as the activity-level map.
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<StepsPerMinuteEntity> _tmpStepsPerMinuteCollection = _collectionStepsPerMinute.get(_tmpKey_1);
            if (_tmpStepsPerMinuteCollection == null) {
              _tmpStepsPerMinuteCollection = new ArrayList<StepsPerMinuteEntity>();
              _collectionStepsPerMinute.put(_tmpKey_1, _tmpStepsPerMinuteCollection);
            }
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            ArrayList<TraveledDistanceGranularDataEntity> _tmpTraveledDistanceGranularDataCollection = _collectionTraveledDistanceGranularData.get(_tmpKey_2);
            if (_tmpTraveledDistanceGranularDataCollection == null) {
              _tmpTraveledDistanceGranularDataCollection = new ArrayList<TraveledDistanceGranularDataEntity>();
              _collectionTraveledDistanceGranularData.put(_tmpKey_2, _tmpTraveledDistanceGranularDataCollection);
            }
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            // The floors-climbed map follows the same get-or-create pattern; a repeated id reuses
            // its list here as well.
            ArrayList<FloorsClimbedGranularDataFloorsEntity> _tmpFloorsClimbedCollection = _collectionFloorsClimbed.get(_tmpKey_3);
            if (_tmpFloorsClimbedCollection == null) {
              _tmpFloorsClimbedCollection = new ArrayList<FloorsClimbedGranularDataFloorsEntity>();
              _collectionFloorsClimbed.put(_tmpKey_3, _tmpFloorsClimbedCollection);
            }
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
            ArrayList<ElevationGranularDataMetersEntity> _tmpElevationGranularDataCollection = _collectionElevationGranularData.get(_tmpKey_4);
            if (_tmpElevationGranularDataCollection == null) {
              _tmpElevationGranularDataCollection = new ArrayList<ElevationGranularDataMetersEntity>();
              _collectionElevationGranularData.put(_tmpKey_4, _tmpElevationGranularDataCollection);
            }
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
            ArrayList<SwimmingDistanceGranularDataMetersEntity> _tmpSwimmingDistanceGranularDataCollection = _collectionSwimmingDistanceGranularData.get(_tmpKey_5);
            if (_tmpSwimmingDistanceGranularDataCollection == null) {
              _tmpSwimmingDistanceGranularDataCollection = new ArrayList<SwimmingDistanceGranularDataMetersEntity>();
              _collectionSwimmingDistanceGranularData.put(_tmpKey_5, _tmpSwimmingDistanceGranularDataCollection);
            }
            final String _tmpKey_6;
            _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
            // The heart-rate map gets its key the same way; after this block, a row's id is
            // present in the first seven maps.
            ArrayList<HrGranularDataBpmEntity> _tmpHrGranularDataCollection = _collectionHrGranularData.get(_tmpKey_6);
            if (_tmpHrGranularDataCollection == null) {
              _tmpHrGranularDataCollection = new ArrayList<HrGranularDataBpmEntity>();
              _collectionHrGranularData.put(_tmpKey_6, _tmpHrGranularDataCollection);
            }
            final String _tmpKey_7;
            _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
            ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvSdnnGranularDataCollection = _collectionHrvSdnnGranularData.get(_tmpKey_7);
            if (_tmpHrvSdnnGranularDataCollection == null) {
              _tmpHrvSdnnGranularDataCollection = new ArrayList<HrvSdnnGranularDataNumberEntity>();
              _collectionHrvSdnnGranularData.put(_tmpKey_7, _tmpHrvSdnnGranularDataCollection);
            }
            final String _tmpKey_8;
            _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
            ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvRmssdGranularDataCollection = _collectionHrvRmssdGranularData.get(_tmpKey_8);
            if (_tmpHrvRmssdGranularDataCollection == null) {
              _tmpHrvRmssdGranularDataCollection = new ArrayList<HrvRmssdGranularDataNumberEntity>();
              _collectionHrvRmssdGranularData.put(_tmpKey_8, _tmpHrvRmssdGranularDataCollection);
            }
            final String _tmpKey_9;
            _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
            ArrayList<SpeedGranularDataMetersPerSecondEntity> _tmpSpeedGranularDataCollection = _collectionSpeedGranularData.get(_tmpKey_9);
            if (_tmpSpeedGranularDataCollection == null) {
              _tmpSpeedGranularDataCollection = new ArrayList<SpeedGranularDataMetersPerSecondEntity>();
              _collectionSpeedGranularData.put(_tmpKey_9, _tmpSpeedGranularDataCollection);
            }
            final String _tmpKey_10;
            _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
            ArrayList<CadenceGranularDataRpmEntity> _tmpCadenceGranularDataCollection = _collectionCadenceGranularData.get(_tmpKey_10);
            if (_tmpCadenceGranularDataCollection == null) {
              _tmpCadenceGranularDataCollection = new ArrayList<CadenceGranularDataRpmEntity>();
              _collectionCadenceGranularData.put(_tmpKey_10, _tmpCadenceGranularDataCollection);
            }
            final String _tmpKey_11;
            _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
            ArrayList<TorqueGranularDataNewtonMetersEntity> _tmpTorqueGranularDataCollection = _collectionTorqueGranularData.get(_tmpKey_11);
            if (_tmpTorqueGranularDataCollection == null) {
              _tmpTorqueGranularDataCollection = new ArrayList<TorqueGranularDataNewtonMetersEntity>();
              _collectionTorqueGranularData.put(_tmpKey_11, _tmpTorqueGranularDataCollection);
            }
            final String _tmpKey_12;
            _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
            ArrayList<LapGranularDataLapsNumberEntity> _tmpLapGranularDataCollection = _collectionLapGranularData.get(_tmpKey_12);
            if (_tmpLapGranularDataCollection == null) {
              _tmpLapGranularDataCollection = new ArrayList<LapGranularDataLapsNumberEntity>();
              _collectionLapGranularData.put(_tmpKey_12, _tmpLapGranularDataCollection);
            }
            final String _tmpKey_13;
            _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
            ArrayList<PowerGranularDataEntity> _tmpPowerGranularDataCollection = _collectionPowerGranularData.get(_tmpKey_13);
            if (_tmpPowerGranularDataCollection == null) {
              _tmpPowerGranularDataCollection = new ArrayList<PowerGranularDataEntity>();
              _collectionPowerGranularData.put(_tmpKey_13, _tmpPowerGranularDataCollection);
            }
            final String _tmpKey_14;
            _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
            // The position map is keyed like the others, even though its loader below is named
            // loadLatLng.
            ArrayList<PositionGranularEntity> _tmpPositionGranularDataCollection = _collectionPositionGranularData.get(_tmpKey_14);
            if (_tmpPositionGranularDataCollection == null) {
              _tmpPositionGranularDataCollection = new ArrayList<PositionGranularEntity>();
              _collectionPositionGranularData.put(_tmpKey_14, _tmpPositionGranularDataCollection);
            }
            final String _tmpKey_15;
            _tmpKey_15 = _cursor.getString(_cursorIndexOfId);
            ArrayList<SaturationGranularDataPercentageEntity> _tmpSaturationGranularDataCollection = _collectionSaturationGranularData.get(_tmpKey_15);
            if (_tmpSaturationGranularDataCollection == null) {
              _tmpSaturationGranularDataCollection = new ArrayList<SaturationGranularDataPercentageEntity>();
              _collectionSaturationGranularData.put(_tmpKey_15, _tmpSaturationGranularDataCollection);
            }
            final String _tmpKey_16;
            _tmpKey_16 = _cursor.getString(_cursorIndexOfId);
            ArrayList<Vo2GranularDataMlPerMinEntity> _tmpVo2GranularDataCollection = _collectionVo2GranularData.get(_tmpKey_16);
            if (_tmpVo2GranularDataCollection == null) {
              _tmpVo2GranularDataCollection = new ArrayList<Vo2GranularDataMlPerMinEntity>();
              _collectionVo2GranularData.put(_tmpKey_16, _tmpVo2GranularDataCollection);
            }
            final String _tmpKey_17;
            _tmpKey_17 = _cursor.getString(_cursorIndexOfId);
            // This is the last of the eighteen key registrations for the row. After it, every map
            // holds a list, possibly still empty, for the current id.
            ArrayList<TssGranularData1To500ScoreNumberEntity> _tmpTssGranularDataCollection = _collectionTssGranularData.get(_tmpKey_17);
            if (_tmpTssGranularDataCollection == null) {
              _tmpTssGranularDataCollection = new ArrayList<TssGranularData1To500ScoreNumberEntity>();
              _collectionTssGranularData.put(_tmpKey_17, _tmpTssGranularDataCollection);
            }
          }
          // Rewinds to before the first row, so that the next moveToNext lands on row zero.
          // Without this, the cursor would stay past the last row after the first loop, and the
          // second loop would not run. The result would then be empty even though the loaders had
          // run.
          _cursor.moveToPosition(-1);
          // Each loader gets the map for its relation only after all keys are in place. The lists
          // in the map are the same objects the second pass will read, so anything a loader adds
          // under an id appears in that id's CompletePhysicalEvent. An exception from any loader
          // skips both the commit and the return.
          dao.loadActivityLevel(_collectionActivityLevelGranuleArray);
          dao.loadSteps(_collectionStepsPerMinute);
          // Traveled-distance relations are loaded for the same key set; each loader receives only
          // its own map.
          dao.loadTraveledDistance(_collectionTraveledDistanceGranularData);
          dao.loadFloorsClimbed(_collectionFloorsClimbed);
          dao.loadElevation(_collectionElevationGranularData);
          dao.loadSwimmingDistance(_collectionSwimmingDistanceGranularData);
          // Heart-rate relations are loaded into the heart-rate map built in the first pass.
          dao.loadHeartRate(_collectionHrGranularData);
          dao.loadHrvSdnn(_collectionHrvSdnnGranularData);
          dao.loadHrvRmssd(_collectionHrvRmssdGranularData);
          dao.loadSpeed(_collectionSpeedGranularData);
          dao.loadCadence(_collectionCadenceGranularData);
          dao.loadTorque(_collectionTorqueGranularData);
          // The lap map goes to loadLaps; its list type, LapGranularDataLapsNumberEntity, matches
          // the one CompletePhysicalEvent receives in that position below.
          dao.loadLaps(_collectionLapGranularData);
          dao.loadPower(_collectionPowerGranularData);
          // The position map goes to loadLatLng. The pairing is made by this argument, not by the
          // method's name.
          dao.loadLatLng(_collectionPositionGranularData);
          dao.loadSaturation(_collectionSaturationGranularData);
          dao.loadVo2(_collectionVo2GranularData);
          // This is the last loader call. From here on, the second pass reads only the cursor and
          // the maps and calls no DAO method.
          dao.loadTss(_collectionTssGranularData);
          // The list is sized to the cursor's row count, which is also its final size, since
          // exactly one event is added per row. For example, 3 rows give an initial capacity of 3
          // and a 3-element result.
          final ArrayList<CompletePhysicalEvent> _result = new ArrayList<CompletePhysicalEvent>(_cursor.getCount());
          // In the second pass, one PhysicalEventEntity is built per row from its columns, then
          // wrapped together with the eighteen lists stored under that row's id.
          while (_cursor.moveToNext()) {
            final PhysicalEventEntity _item_1;
            final String _tmpId;
            // The id is null-checked here for the entity field. The map lookups further down read
            // the same column with plain getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpDateTime;
            // dateTime is read as a primitive long with no null check, as are the start and end
            // times, the duration and the activity flag. Unlike the boxed fields below, these are
            // never null in the entity.
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpSourceOfData;
            if (_cursor.isNull(_cursorIndexOfSourceOfData)) {
              _tmpSourceOfData = null;
            } else {
              _tmpSourceOfData = _cursor.getString(_cursorIndexOfSourceOfData);
            }
            final boolean _tmpWasTheUserUnderPhysicalActivity;
            final int _tmp;
            // The flag is stored as an integer. Zero gives false and any other value gives true,
            // so 0 yields false while 1 or 2 yield true.
            _tmp = _cursor.getInt(_cursorIndexOfWasTheUserUnderPhysicalActivity);
            _tmpWasTheUserUnderPhysicalActivity = _tmp != 0;
            final long _tmpActivityStartTimeDateTime;
            _tmpActivityStartTimeDateTime = _cursor.getLong(_cursorIndexOfActivityStartTimeDateTime);
            final long _tmpActivityEndTimeDateTime;
            _tmpActivityEndTimeDateTime = _cursor.getLong(_cursorIndexOfActivityEndTimeDateTime);
            final int _tmpActivityDurationSeconds;
            // The duration comes from its own column; it is not computed from the start and end
            // times read just above.
            _tmpActivityDurationSeconds = _cursor.getInt(_cursorIndexOfActivityDurationSeconds);
            final String _tmpActivityTypeName;
            // A NULL activity type name becomes null, not an empty string.
            if (_cursor.isNull(_cursorIndexOfActivityTypeName)) {
              _tmpActivityTypeName = null;
            } else {
              _tmpActivityTypeName = _cursor.getString(_cursorIndexOfActivityTypeName);
            }
            // From here on, numeric fields are boxed. The isNull check comes first because a plain
            // getInt would not distinguish NULL from a stored value. A NULL activeSeconds yields
            // null, while a stored 0 yields 0.
            final Integer _tmpActiveSeconds;
            if (_cursor.isNull(_cursorIndexOfActiveSeconds)) {
              _tmpActiveSeconds = null;
            } else {
              // getInt's result is autoboxed into the Integer field.
              _tmpActiveSeconds = _cursor.getInt(_cursorIndexOfActiveSeconds);
            }
            final Integer _tmpRestSeconds;
            if (_cursor.isNull(_cursorIndexOfRestSeconds)) {
              _tmpRestSeconds = null;
            } else {
              _tmpRestSeconds = _cursor.getInt(_cursorIndexOfRestSeconds);
            }
            // The low, moderate and vigorous intensity seconds are read independently; no sum or
            // cross-check among them is made here.
            final Integer _tmpLowIntensitySeconds;
            if (_cursor.isNull(_cursorIndexOfLowIntensitySeconds)) {
              _tmpLowIntensitySeconds = null;
            } else {
              _tmpLowIntensitySeconds = _cursor.getInt(_cursorIndexOfLowIntensitySeconds);
            }
            final Integer _tmpModerateIntensitySeconds;
            if (_cursor.isNull(_cursorIndexOfModerateIntensitySeconds)) {
              _tmpModerateIntensitySeconds = null;
            } else {
              _tmpModerateIntensitySeconds = _cursor.getInt(_cursorIndexOfModerateIntensitySeconds);
            }
            final Integer _tmpVigorousIntensitySeconds;
            if (_cursor.isNull(_cursorIndexOfVigorousIntensitySeconds)) {
              _tmpVigorousIntensitySeconds = null;
            } else {
              _tmpVigorousIntensitySeconds = _cursor.getInt(_cursorIndexOfVigorousIntensitySeconds);
            }
            final Integer _tmpInactivitySeconds;
            if (_cursor.isNull(_cursorIndexOfInactivitySeconds)) {
              _tmpInactivitySeconds = null;
            } else {
              _tmpInactivitySeconds = _cursor.getInt(_cursorIndexOfInactivitySeconds);
            }
            final Integer _tmpContinuousInactivePeriodsNumber;
            if (_cursor.isNull(_cursorIndexOfContinuousInactivePeriodsNumber)) {
              _tmpContinuousInactivePeriodsNumber = null;
            } else {
              _tmpContinuousInactivePeriodsNumber = _cursor.getInt(_cursorIndexOfContinuousInactivePeriodsNumber);
            }
            final Integer _tmpActivityStrainLevelNumber;
            if (_cursor.isNull(_cursorIndexOfActivityStrainLevelNumber)) {
              _tmpActivityStrainLevelNumber = null;
            } else {
              _tmpActivityStrainLevelNumber = _cursor.getInt(_cursorIndexOfActivityStrainLevelNumber);
            }
            // Kilojoule and kilocalorie values are read with getDouble into boxed Double, so
            // fractional values are kept; the same null rule applies.
            final Double _tmpActivityWorkKilojoules;
            if (_cursor.isNull(_cursorIndexOfActivityWorkKj)) {
              _tmpActivityWorkKilojoules = null;
            } else {
              _tmpActivityWorkKilojoules = _cursor.getDouble(_cursorIndexOfActivityWorkKj);
            }
            final Double _tmpActivityEnergyKilojoules;
            if (_cursor.isNull(_cursorIndexOfActivityEnergyKj)) {
              _tmpActivityEnergyKilojoules = null;
            } else {
              _tmpActivityEnergyKilojoules = _cursor.getDouble(_cursorIndexOfActivityEnergyKj);
            }
            final Double _tmpActivityEnergyPlannedKilojoules;
            if (_cursor.isNull(_cursorIndexOfActivityEnergyPlannedKj)) {
              _tmpActivityEnergyPlannedKilojoules = null;
            } else {
              _tmpActivityEnergyPlannedKilojoules = _cursor.getDouble(_cursorIndexOfActivityEnergyPlannedKj);
            }
            final Double _tmpCaloriesNetIntakeKilocalories;
            if (_cursor.isNull(_cursorIndexOfCaloriesNetIntakeKcal)) {
              _tmpCaloriesNetIntakeKilocalories = null;
            } else {
              _tmpCaloriesNetIntakeKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesNetIntakeKcal);
            }
            final Double _tmpCaloriesExpenditureKilocalories;
            if (_cursor.isNull(_cursorIndexOfCaloriesExpenditureKcal)) {
              _tmpCaloriesExpenditureKilocalories = null;
            } else {
              _tmpCaloriesExpenditureKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesExpenditureKcal);
            }
            final Double _tmpCaloriesNetActiveKilocalories;
            if (_cursor.isNull(_cursorIndexOfCaloriesNetActiveKcal)) {
              _tmpCaloriesNetActiveKilocalories = null;
            } else {
              _tmpCaloriesNetActiveKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesNetActiveKcal);
            }
            final Double _tmpCaloriesBasalMetabolicRateKilocalories;
            if (_cursor.isNull(_cursorIndexOfCaloriesBasalMetabolicRateKcal)) {
              _tmpCaloriesBasalMetabolicRateKilocalories = null;
            } else {
              _tmpCaloriesBasalMetabolicRateKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesBasalMetabolicRateKcal);
            }
            // The three macronutrient percentages are read as stored; nothing here checks that
            // they add up to any total.
            final Double _tmpFatPercentageOfCaloriesPercentage;
            if (_cursor.isNull(_cursorIndexOfFatPercentageOfCalories)) {
              _tmpFatPercentageOfCaloriesPercentage = null;
            } else {
              _tmpFatPercentageOfCaloriesPercentage = _cursor.getDouble(_cursorIndexOfFatPercentageOfCalories);
            }
            final Double _tmpCarbohydratePercentageOfCaloriesPercentage;
            if (_cursor.isNull(_cursorIndexOfCarbohydratePercentageOfCalories)) {
              _tmpCarbohydratePercentageOfCaloriesPercentage = null;
            } else {
              _tmpCarbohydratePercentageOfCaloriesPercentage = _cursor.getDouble(_cursorIndexOfCarbohydratePercentageOfCalories);
            }
            final Double _tmpProteinPercentageOfCaloriesPercentage;
            if (_cursor.isNull(_cursorIndexOfProteinPercentageOfCalories)) {
              _tmpProteinPercentageOfCaloriesPercentage = null;
            } else {
              _tmpProteinPercentageOfCaloriesPercentage = _cursor.getDouble(_cursorIndexOfProteinPercentageOfCalories);
            }
            // The step count is an Integer, whereas the walked and traveled distances that follow
            // are Double.
            final Integer _tmpStepsNumber;
            if (_cursor.isNull(_cursorIndexOfStepsNumber)) {
              _tmpStepsNumber = null;
            } else {
              _tmpStepsNumber = _cursor.getInt(_cursorIndexOfStepsNumber);
            }
            final Double _tmpWalkedDistanceMeters;
            if (_cursor.isNull(_cursorIndexOfWalkedDistanceMeters)) {
              _tmpWalkedDistanceMeters = null;
            } else {
              _tmpWalkedDistanceMeters = _cursor.getDouble(_cursorIndexOfWalkedDistanceMeters);
            }
            final Double _tmpTraveledDistanceMeters;
            if (_cursor.isNull(_cursorIndexOfTraveledDistanceMeters)) {
              _tmpTraveledDistanceMeters = null;
            } else {
              _tmpTraveledDistanceMeters = _cursor.getDouble(_cursorIndexOfTraveledDistanceMeters);
            }
            // floorsClimbedNumber is read as a Double, not an Integer, so a fractional floor count
            // passes through unchanged.
            final Double _tmpFloorsClimbedNumber;
            if (_cursor.isNull(_cursorIndexOfFloorsClimbedNumber)) {
              _tmpFloorsClimbedNumber = null;
            } else {
              _tmpFloorsClimbedNumber = _cursor.getDouble(_cursorIndexOfFloorsClimbedNumber);
            }
            // The elevation averages, minimum, maximum, loss, gain and planned gain are all
            // nullable Double values; no ordering such as minimum not exceeding maximum is
            // enforced here.
            final Double _tmpElevationAvgAltitudeMeters;
            if (_cursor.isNull(_cursorIndexOfElevationAvgAltitudeMeters)) {
              _tmpElevationAvgAltitudeMeters = null;
            } else {
              _tmpElevationAvgAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationAvgAltitudeMeters);
            }
            final Double _tmpElevationMinimumAltitudeMeters;
            if (_cursor.isNull(_cursorIndexOfElevationMinimumAltitudeMeters)) {
              _tmpElevationMinimumAltitudeMeters = null;
            } else {
              _tmpElevationMinimumAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationMinimumAltitudeMeters);
            }
            final Double _tmpElevationMaxAltitudeMeters;
            if (_cursor.isNull(_cursorIndexOfElevationMaxAltitudeMeters)) {
              _tmpElevationMaxAltitudeMeters = null;
            } else {
              _tmpElevationMaxAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationMaxAltitudeMeters);
            }
            final Double _tmpElevationLossActualAltitudeMeters;
            if (_cursor.isNull(_cursorIndexOfElevationLossActualAltitudeMeters)) {
              _tmpElevationLossActualAltitudeMeters = null;
            } else {
              _tmpElevationLossActualAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationLossActualAltitudeMeters);
            }
            final Double _tmpElevationGainActualAltitudeMeters;
            if (_cursor.isNull(_cursorIndexOfElevationGainActualAltitudeMeters)) {
              _tmpElevationGainActualAltitudeMeters = null;
            } else {
              _tmpElevationGainActualAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationGainActualAltitudeMeters);
            }
            final Double _tmpElevationPlannedGainMeters;
            if (_cursor.isNull(_cursorIndexOfElevationPlannedGainMeters)) {
              _tmpElevationPlannedGainMeters = null;
            } else {
              _tmpElevationPlannedGainMeters = _cursor.getDouble(_cursorIndexOfElevationPlannedGainMeters);
            }
            // Swimming strokes and laps are Integer counts; the pool length and total distance
            // after them are Double.
            final Integer _tmpSwimmingNumStrokesNumber;
            if (_cursor.isNull(_cursorIndexOfSwimmingNumStrokesNumber)) {
              _tmpSwimmingNumStrokesNumber = null;
            } else {
              _tmpSwimmingNumStrokesNumber = _cursor.getInt(_cursorIndexOfSwimmingNumStrokesNumber);
            }
            final Integer _tmpSwimmingNumLapsNumber;
            if (_cursor.isNull(_cursorIndexOfSwimmingNumLapsNumber)) {
              _tmpSwimmingNumLapsNumber = null;
            } else {
              _tmpSwimmingNumLapsNumber = _cursor.getInt(_cursorIndexOfSwimmingNumLapsNumber);
            }
            final Double _tmpSwimmingPoolLengthMeters;
            if (_cursor.isNull(_cursorIndexOfSwimmingPoolLengthMeters)) {
              _tmpSwimmingPoolLengthMeters = null;
            } else {
              _tmpSwimmingPoolLengthMeters = _cursor.getDouble(_cursorIndexOfSwimmingPoolLengthMeters);
            }
            final Double _tmpSwimmingTotalDistanceMeters;
            if (_cursor.isNull(_cursorIndexOfSwimmingTotalDistanceMeters)) {
              _tmpSwimmingTotalDistanceMeters = null;
            } else {
              _tmpSwimmingTotalDistanceMeters = _cursor.getDouble(_cursorIndexOfSwimmingTotalDistanceMeters);
            }
            final Integer _tmpHrMaxBpm;
            if (_cursor.isNull(_cursorIndexOfHrMaxBpm)) {
              _tmpHrMaxBpm = null;
            } else {
              _tmpHrMaxBpm = _cursor.getInt(_cursorIndexOfHrMaxBpm);
            }
            final Integer _tmpHrMinimumBpm;
            if (_cursor.isNull(_cursorIndexOfHrMinimumBpm)) {
              _tmpHrMinimumBpm = null;
            } else {
              _tmpHrMinimumBpm = _cursor.getInt(_cursorIndexOfHrMinimumBpm);
            }
            final Integer _tmpHrAvgBpm;
            if (_cursor.isNull(_cursorIndexOfHrAvgBpm)) {
              _tmpHrAvgBpm = null;
            } else {
              _tmpHrAvgBpm = _cursor.getInt(_cursorIndexOfHrAvgBpm);
            }
            final Integer _tmpHrRestingBpm;
            if (_cursor.isNull(_cursorIndexOfHrRestingBpm)) {
              _tmpHrRestingBpm = null;
            } else {
              _tmpHrRestingBpm = _cursor.getInt(_cursorIndexOfHrRestingBpm);
            }
            // The HRV averages are Double, unlike the Integer heart-rate values read just before.
            final Double _tmpHrvAvgRmssdNumber;
            if (_cursor.isNull(_cursorIndexOfHrvAvgRmssdNumber)) {
              _tmpHrvAvgRmssdNumber = null;
            } else {
              _tmpHrvAvgRmssdNumber = _cursor.getDouble(_cursorIndexOfHrvAvgRmssdNumber);
            }
            final Double _tmpHrvAvgSdnnNumber;
            if (_cursor.isNull(_cursorIndexOfHrvAvgSdnnNumber)) {
              _tmpHrvAvgSdnnNumber = null;
            } else {
              _tmpHrvAvgSdnnNumber = _cursor.getDouble(_cursorIndexOfHrvAvgSdnnNumber);
            }
            final Double _tmpSpeedNormalizedMetersPerSecond;
            if (_cursor.isNull(_cursorIndexOfSpeedNormalizedMetersPerSecond)) {
              _tmpSpeedNormalizedMetersPerSecond = null;
            } else {
              _tmpSpeedNormalizedMetersPerSecond = _cursor.getDouble(_cursorIndexOfSpeedNormalizedMetersPerSecond);
            }
            final Double _tmpSpeedAvgMetersPerSecond;
            if (_cursor.isNull(_cursorIndexOfSpeedAvgMetersPerSecond)) {
              _tmpSpeedAvgMetersPerSecond = null;
            } else {
              _tmpSpeedAvgMetersPerSecond = _cursor.getDouble(_cursorIndexOfSpeedAvgMetersPerSecond);
            }
            final Double _tmpSpeedMaxMetersPerSecond;
            if (_cursor.isNull(_cursorIndexOfSpeedMaxMetersPerSecond)) {
              _tmpSpeedMaxMetersPerSecond = null;
            } else {
              _tmpSpeedMaxMetersPerSecond = _cursor.getDouble(_cursorIndexOfSpeedMaxMetersPerSecond);
            }
            // The velocity vectors are read as text, and this method does not parse them into
            // speed or direction.
            final String _tmpVelocityVectorAvgSpeedAndDirection;
            if (_cursor.isNull(_cursorIndexOfVelocityVectorAvgSpeedAndDirection)) {
              _tmpVelocityVectorAvgSpeedAndDirection = null;
            } else {
              _tmpVelocityVectorAvgSpeedAndDirection = _cursor.getString(_cursorIndexOfVelocityVectorAvgSpeedAndDirection);
            }
            final String _tmpVelocityVectorMaxSpeedAndDirection;
            if (_cursor.isNull(_cursorIndexOfVelocityVectorMaxSpeedAndDirection)) {
              _tmpVelocityVectorMaxSpeedAndDirection = null;
            } else {
              _tmpVelocityVectorMaxSpeedAndDirection = _cursor.getString(_cursorIndexOfVelocityVectorMaxSpeedAndDirection);
            }
            // The pace values are Double and read as stored; they are not derived from the speed
            // columns above.
            final Double _tmpPaceAvgMinutesPerKilometer;
            if (_cursor.isNull(_cursorIndexOfPaceAvgMinutesPerKilometer)) {
              _tmpPaceAvgMinutesPerKilometer = null;
            } else {
              _tmpPaceAvgMinutesPerKilometer = _cursor.getDouble(_cursorIndexOfPaceAvgMinutesPerKilometer);
            }
            final Double _tmpPaceMaxMinutesPerKilometer;
            if (_cursor.isNull(_cursorIndexOfPaceMaxMinutesPerKilometer)) {
              _tmpPaceMaxMinutesPerKilometer = null;
            } else {
              _tmpPaceMaxMinutesPerKilometer = _cursor.getDouble(_cursorIndexOfPaceMaxMinutesPerKilometer);
            }
            final Double _tmpCadenceAvgRpm;
            if (_cursor.isNull(_cursorIndexOfCadenceAvgRpm)) {
              _tmpCadenceAvgRpm = null;
            } else {
              _tmpCadenceAvgRpm = _cursor.getDouble(_cursorIndexOfCadenceAvgRpm);
            }
            final Double _tmpCadenceMaxRpm;
            if (_cursor.isNull(_cursorIndexOfCadenceMaxRpm)) {
              _tmpCadenceMaxRpm = null;
            } else {
              _tmpCadenceMaxRpm = _cursor.getDouble(_cursorIndexOfCadenceMaxRpm);
            }
            final Double _tmpTorqueAvgNewtonMeters;
            if (_cursor.isNull(_cursorIndexOfTorqueAvgNewtonMeters)) {
              _tmpTorqueAvgNewtonMeters = null;
            } else {
              _tmpTorqueAvgNewtonMeters = _cursor.getDouble(_cursorIndexOfTorqueAvgNewtonMeters);
            }
            final Double _tmpTorqueMaxNewtonMeters;
            if (_cursor.isNull(_cursorIndexOfTorqueMaxNewtonMeters)) {
              _tmpTorqueMaxNewtonMeters = null;
            } else {
              _tmpTorqueMaxNewtonMeters = _cursor.getDouble(_cursorIndexOfTorqueMaxNewtonMeters);
            }
            // Power averages and maxima are Double, read with the same null-preserving pattern.
            final Double _tmpPowerAvgWattsNumber;
            if (_cursor.isNull(_cursorIndexOfPowerAvgWattsNumber)) {
              _tmpPowerAvgWattsNumber = null;
            } else {
              _tmpPowerAvgWattsNumber = _cursor.getDouble(_cursorIndexOfPowerAvgWattsNumber);
            }
            final Double _tmpPowerMaxWattsNumber;
            if (_cursor.isNull(_cursorIndexOfPowerMaxWattsNumber)) {
              _tmpPowerMaxWattsNumber = null;
            } else {
              _tmpPowerMaxWattsNumber = _cursor.getDouble(_cursorIndexOfPowerMaxWattsNumber);
            }
            // The start, centroid, end and polyline summary values are kept as strings, exactly as
            // stored.
            final String _tmpPositionStartLatLngDeg;
            if (_cursor.isNull(_cursorIndexOfPositionStartLatLngDeg)) {
              _tmpPositionStartLatLngDeg = null;
            } else {
              _tmpPositionStartLatLngDeg = _cursor.getString(_cursorIndexOfPositionStartLatLngDeg);
            }
            final String _tmpPositionCentroidLatLngDeg;
            if (_cursor.isNull(_cursorIndexOfPositionCentroidLatLngDeg)) {
              _tmpPositionCentroidLatLngDeg = null;
            } else {
              _tmpPositionCentroidLatLngDeg = _cursor.getString(_cursorIndexOfPositionCentroidLatLngDeg);
            }
            final String _tmpPositionEndLatLngDeg;
            if (_cursor.isNull(_cursorIndexOfPositionEndLatLngDeg)) {
              _tmpPositionEndLatLngDeg = null;
            } else {
              _tmpPositionEndLatLngDeg = _cursor.getString(_cursorIndexOfPositionEndLatLngDeg);
            }
            final String _tmpPositionPolylineMapDataSummaryString;
            if (_cursor.isNull(_cursorIndexOfPositionPolylineMapDataSummaryString)) {
              _tmpPositionPolylineMapDataSummaryString = null;
            } else {
              _tmpPositionPolylineMapDataSummaryString = _cursor.getString(_cursorIndexOfPositionPolylineMapDataSummaryString);
            }
            final Double _tmpSaturationAvgPercentage;
            if (_cursor.isNull(_cursorIndexOfSaturationAvgPercentage)) {
              _tmpSaturationAvgPercentage = null;
            } else {
              _tmpSaturationAvgPercentage = _cursor.getDouble(_cursorIndexOfSaturationAvgPercentage);
            }
            // VO2 max is a single Double here; per-sample VO2 values come from the VO2 relation
            // map.
            final Double _tmpVo2MaxMlPerMinPerKg;
            if (_cursor.isNull(_cursorIndexOfVo2MaxMlPerMinPerKg)) {
              _tmpVo2MaxMlPerMinPerKg = null;
            } else {
              _tmpVo2MaxMlPerMinPerKg = _cursor.getDouble(_cursorIndexOfVo2MaxMlPerMinPerKg);
            }
            // The stress duration and level fields that end the row are Integer, and each is
            // nullable.
            final Integer _tmpStressAtRestDurationSeconds;
            if (_cursor.isNull(_cursorIndexOfStressAtRestDurationSeconds)) {
              _tmpStressAtRestDurationSeconds = null;
            } else {
              _tmpStressAtRestDurationSeconds = _cursor.getInt(_cursorIndexOfStressAtRestDurationSeconds);
            }
            final Integer _tmpStressDurationSeconds;
            if (_cursor.isNull(_cursorIndexOfStressDurationSeconds)) {
              _tmpStressDurationSeconds = null;
            } else {
              _tmpStressDurationSeconds = _cursor.getInt(_cursorIndexOfStressDurationSeconds);
            }
            final Integer _tmpLowStressDurationSeconds;
            if (_cursor.isNull(_cursorIndexOfLowStressDurationSeconds)) {
              _tmpLowStressDurationSeconds = null;
            } else {
              _tmpLowStressDurationSeconds = _cursor.getInt(_cursorIndexOfLowStressDurationSeconds);
            }
            final Integer _tmpMediumStressDurationSeconds;
            if (_cursor.isNull(_cursorIndexOfMediumStressDurationSeconds)) {
              _tmpMediumStressDurationSeconds = null;
            } else {
              _tmpMediumStressDurationSeconds = _cursor.getInt(_cursorIndexOfMediumStressDurationSeconds);
            }
            final Integer _tmpHighStressDurationSeconds;
            if (_cursor.isNull(_cursorIndexOfHighStressDurationSeconds)) {
              _tmpHighStressDurationSeconds = null;
            } else {
              _tmpHighStressDurationSeconds = _cursor.getInt(_cursorIndexOfHighStressDurationSeconds);
            }
            final Integer _tmpStressAvgLevelNumber;
            if (_cursor.isNull(_cursorIndexOfStressAvgLevelNumber)) {
              _tmpStressAvgLevelNumber = null;
            } else {
              _tmpStressAvgLevelNumber = _cursor.getInt(_cursorIndexOfStressAvgLevelNumber);
            }
            final Integer _tmpStressMaxLevelNumber;
            if (_cursor.isNull(_cursorIndexOfStressMaxLevelNumber)) {
              _tmpStressMaxLevelNumber = null;
            } else {
              _tmpStressMaxLevelNumber = _cursor.getInt(_cursorIndexOfStressMaxLevelNumber);
            }
            // Arguments are positional and must follow the constructor's parameter order. Many
            // neighbouring arguments share a type, such as runs of Double or Integer values, so
            // swapping two of them still compiles and silently stores values in the wrong fields.
            _item_1 = new PhysicalEventEntity(_tmpId,_tmpDateTime,_tmpUserID,_tmpSourceOfData,_tmpWasTheUserUnderPhysicalActivity,_tmpActivityStartTimeDateTime,_tmpActivityEndTimeDateTime,_tmpActivityDurationSeconds,_tmpActivityTypeName,_tmpActiveSeconds,_tmpRestSeconds,_tmpLowIntensitySeconds,_tmpModerateIntensitySeconds,_tmpVigorousIntensitySeconds,_tmpInactivitySeconds,_tmpContinuousInactivePeriodsNumber,_tmpActivityStrainLevelNumber,_tmpActivityWorkKilojoules,_tmpActivityEnergyKilojoules,_tmpActivityEnergyPlannedKilojoules,_tmpCaloriesNetIntakeKilocalories,_tmpCaloriesExpenditureKilocalories,_tmpCaloriesNetActiveKilocalories,_tmpCaloriesBasalMetabolicRateKilocalories,_tmpFatPercentageOfCaloriesPercentage,_tmpCarbohydratePercentageOfCaloriesPercentage,_tmpProteinPercentageOfCaloriesPercentage,_tmpStepsNumber,_tmpWalkedDistanceMeters,_tmpTraveledDistanceMeters,_tmpFloorsClimbedNumber,_tmpElevationAvgAltitudeMeters,_tmpElevationMinimumAltitudeMeters,_tmpElevationMaxAltitudeMeters,_tmpElevationLossActualAltitudeMeters,_tmpElevationGainActualAltitudeMeters,_tmpElevationPlannedGainMeters,_tmpSwimmingNumStrokesNumber,_tmpSwimmingNumLapsNumber,_tmpSwimmingPoolLengthMeters,_tmpSwimmingTotalDistanceMeters,_tmpHrMaxBpm,_tmpHrMinimumBpm,_tmpHrAvgBpm,_tmpHrRestingBpm,_tmpHrvAvgRmssdNumber,_tmpHrvAvgSdnnNumber,_tmpSpeedNormalizedMetersPerSecond,_tmpSpeedAvgMetersPerSecond,_tmpSpeedMaxMetersPerSecond,_tmpVelocityVectorAvgSpeedAndDirection,_tmpVelocityVectorMaxSpeedAndDirection,_tmpPaceAvgMinutesPerKilometer,_tmpPaceMaxMinutesPerKilometer,_tmpCadenceAvgRpm,_tmpCadenceMaxRpm,_tmpTorqueAvgNewtonMeters,_tmpTorqueMaxNewtonMeters,_tmpPowerAvgWattsNumber,_tmpPowerMaxWattsNumber,_tmpPositionStartLatLngDeg,_tmpPositionCentroidLatLngDeg,_tmpPositionEndLatLngDeg,_tmpPositionPolylineMapDataSummaryString,_tmpSaturationAvgPercentage,_tmpVo2MaxMlPerMinPerKg,_tmpStressAtRestDurationSeconds,_tmpStressDurationSeconds,_tmpLowStressDurationSeconds,_tmpMediumStressDurationSeconds,_tmpHighStressDurationSeconds,_tmpStressAvgLevelNumber,_tmpStressMaxLevelNumber);
            final ArrayList<ActivityLevelGranularDataEntity> _tmpActivityLevelGranuleArrayCollection_1;
            final String _tmpKey_18;
            // The id is read again for the map lookups. It comes from the same row as the entity,
            // so the lists retrieved are those registered for this id in the first pass and passed
            // to the loaders.
            _tmpKey_18 = _cursor.getString(_cursorIndexOfId);
            // Rows that share an id receive the same list objects. With ids a, b, a, the first and
            // third results hold identical list references, so changing one event's list later
            // also changes the other's.
            _tmpActivityLevelGranuleArrayCollection_1 = _collectionActivityLevelGranuleArray.get(_tmpKey_18);
            final ArrayList<StepsPerMinuteEntity> _tmpStepsPerMinuteCollection_1;
            final String _tmpKey_19;
            _tmpKey_19 = _cursor.getString(_cursorIndexOfId);
            _tmpStepsPerMinuteCollection_1 = _collectionStepsPerMinute.get(_tmpKey_19);
            final ArrayList<TraveledDistanceGranularDataEntity> _tmpTraveledDistanceGranularDataCollection_1;
            final String _tmpKey_20;
            _tmpKey_20 = _cursor.getString(_cursorIndexOfId);
            _tmpTraveledDistanceGranularDataCollection_1 = _collectionTraveledDistanceGranularData.get(_tmpKey_20);
            final ArrayList<FloorsClimbedGranularDataFloorsEntity> _tmpFloorsClimbedCollection_1;
            final String _tmpKey_21;
            _tmpKey_21 = _cursor.getString(_cursorIndexOfId);
            _tmpFloorsClimbedCollection_1 = _collectionFloorsClimbed.get(_tmpKey_21);
            final ArrayList<ElevationGranularDataMetersEntity> _tmpElevationGranularDataCollection_1;
            final String _tmpKey_22;
            _tmpKey_22 = _cursor.getString(_cursorIndexOfId);
            _tmpElevationGranularDataCollection_1 = _collectionElevationGranularData.get(_tmpKey_22);
            final ArrayList<SwimmingDistanceGranularDataMetersEntity> _tmpSwimmingDistanceGranularDataCollection_1;
            final String _tmpKey_23;
            _tmpKey_23 = _cursor.getString(_cursorIndexOfId);
            _tmpSwimmingDistanceGranularDataCollection_1 = _collectionSwimmingDistanceGranularData.get(_tmpKey_23);
            final ArrayList<HrGranularDataBpmEntity> _tmpHrGranularDataCollection_1;
            final String _tmpKey_24;
            _tmpKey_24 = _cursor.getString(_cursorIndexOfId);
            // The heart-rate list is fetched by the same key used when it was registered and
            // handed to loadHeartRate.
            _tmpHrGranularDataCollection_1 = _collectionHrGranularData.get(_tmpKey_24);
            final ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvSdnnGranularDataCollection_1;
            final String _tmpKey_25;
            _tmpKey_25 = _cursor.getString(_cursorIndexOfId);
            _tmpHrvSdnnGranularDataCollection_1 = _collectionHrvSdnnGranularData.get(_tmpKey_25);
            final ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvRmssdGranularDataCollection_1;
            final String _tmpKey_26;
            _tmpKey_26 = _cursor.getString(_cursorIndexOfId);
            _tmpHrvRmssdGranularDataCollection_1 = _collectionHrvRmssdGranularData.get(_tmpKey_26);
            final ArrayList<SpeedGranularDataMetersPerSecondEntity> _tmpSpeedGranularDataCollection_1;
            final String _tmpKey_27;
            _tmpKey_27 = _cursor.getString(_cursorIndexOfId);
            _tmpSpeedGranularDataCollection_1 = _collectionSpeedGranularData.get(_tmpKey_27);
            final ArrayList<CadenceGranularDataRpmEntity> _tmpCadenceGranularDataCollection_1;
            final String _tmpKey_28;
            _tmpKey_28 = _cursor.getString(_cursorIndexOfId);
            _tmpCadenceGranularDataCollection_1 = _collectionCadenceGranularData.get(_tmpKey_28);
            final ArrayList<TorqueGranularDataNewtonMetersEntity> _tmpTorqueGranularDataCollection_1;
            final String _tmpKey_29;
            _tmpKey_29 = _cursor.getString(_cursorIndexOfId);
            _tmpTorqueGranularDataCollection_1 = _collectionTorqueGranularData.get(_tmpKey_29);
            final ArrayList<LapGranularDataLapsNumberEntity> _tmpLapGranularDataCollection_1;
            final String _tmpKey_30;
            _tmpKey_30 = _cursor.getString(_cursorIndexOfId);
            _tmpLapGranularDataCollection_1 = _collectionLapGranularData.get(_tmpKey_30);
            final ArrayList<PowerGranularDataEntity> _tmpPowerGranularDataCollection_1;
            final String _tmpKey_31;
            _tmpKey_31 = _cursor.getString(_cursorIndexOfId);
            _tmpPowerGranularDataCollection_1 = _collectionPowerGranularData.get(_tmpKey_31);
            final ArrayList<PositionGranularEntity> _tmpPositionGranularDataCollection_1;
            final String _tmpKey_32;
            _tmpKey_32 = _cursor.getString(_cursorIndexOfId);
            // The position list fetched here is the one loadLatLng received.
            _tmpPositionGranularDataCollection_1 = _collectionPositionGranularData.get(_tmpKey_32);
            final ArrayList<SaturationGranularDataPercentageEntity> _tmpSaturationGranularDataCollection_1;
            final String _tmpKey_33;
            _tmpKey_33 = _cursor.getString(_cursorIndexOfId);
            _tmpSaturationGranularDataCollection_1 = _collectionSaturationGranularData.get(_tmpKey_33);
            final ArrayList<Vo2GranularDataMlPerMinEntity> _tmpVo2GranularDataCollection_1;
            final String _tmpKey_34;
            _tmpKey_34 = _cursor.getString(_cursorIndexOfId);
            _tmpVo2GranularDataCollection_1 = _collectionVo2GranularData.get(_tmpKey_34);
            final ArrayList<TssGranularData1To500ScoreNumberEntity> _tmpTssGranularDataCollection_1;
            final String _tmpKey_35;
            _tmpKey_35 = _cursor.getString(_cursorIndexOfId);
            // This is the last lookup; all eighteen lists for the row are now in hand.
            _tmpTssGranularDataCollection_1 = _collectionTssGranularData.get(_tmpKey_35);
            // Each list falls back to a fresh empty ArrayList when its map has no entry for the
            // key, so a CompletePhysicalEvent never receives a null list from this code. The lists
            // are positional and follow the same relation order as the maps.
            _result.add(new CompletePhysicalEvent(_item_1,_tmpActivityLevelGranuleArrayCollection_1 == null ? new ArrayList<ActivityLevelGranularDataEntity>() : _tmpActivityLevelGranuleArrayCollection_1,_tmpStepsPerMinuteCollection_1 == null ? new ArrayList<StepsPerMinuteEntity>() : _tmpStepsPerMinuteCollection_1,_tmpTraveledDistanceGranularDataCollection_1 == null ? new ArrayList<TraveledDistanceGranularDataEntity>() : _tmpTraveledDistanceGranularDataCollection_1,_tmpFloorsClimbedCollection_1 == null ? new ArrayList<FloorsClimbedGranularDataFloorsEntity>() : _tmpFloorsClimbedCollection_1,_tmpElevationGranularDataCollection_1 == null ? new ArrayList<ElevationGranularDataMetersEntity>() : _tmpElevationGranularDataCollection_1,_tmpSwimmingDistanceGranularDataCollection_1 == null ? new ArrayList<SwimmingDistanceGranularDataMetersEntity>() : _tmpSwimmingDistanceGranularDataCollection_1,_tmpHrGranularDataCollection_1 == null ? new ArrayList<HrGranularDataBpmEntity>() : _tmpHrGranularDataCollection_1,_tmpHrvSdnnGranularDataCollection_1 == null ? new ArrayList<HrvSdnnGranularDataNumberEntity>() : _tmpHrvSdnnGranularDataCollection_1,_tmpHrvRmssdGranularDataCollection_1 == null ? new ArrayList<HrvRmssdGranularDataNumberEntity>() : _tmpHrvRmssdGranularDataCollection_1,_tmpSpeedGranularDataCollection_1 == null ? new ArrayList<SpeedGranularDataMetersPerSecondEntity>() : _tmpSpeedGranularDataCollection_1,_tmpCadenceGranularDataCollection_1 == null ? new ArrayList<CadenceGranularDataRpmEntity>() : _tmpCadenceGranularDataCollection_1,_tmpTorqueGranularDataCollection_1 == null ? new ArrayList<TorqueGranularDataNewtonMetersEntity>() : _tmpTorqueGranularDataCollection_1,_tmpLapGranularDataCollection_1 == null ? new ArrayList<LapGranularDataLapsNumberEntity>() : _tmpLapGranularDataCollection_1,_tmpPowerGranularDataCollection_1 == null ? new ArrayList<PowerGranularDataEntity>() : _tmpPowerGranularDataCollection_1,_tmpPositionGranularDataCollection_1 == null ? new ArrayList<PositionGranularEntity>() : _tmpPositionGranularDataCollection_1,_tmpSaturationGranularDataCollection_1 == null ? new ArrayList<SaturationGranularDataPercentageEntity>() : _tmpSaturationGranularDataCollection_1,_tmpVo2GranularDataCollection_1 == null ? new ArrayList<Vo2GranularDataMlPerMinEntity>() : _tmpVo2GranularDataCollection_1,_tmpTssGranularDataCollection_1 == null ? new ArrayList<TssGranularData1To500ScoreNumberEntity>() : _tmpTssGranularDataCollection_1));
          }
          // Success is marked only after every row is converted, as the last step inside the try.
          // Any earlier exception leaves the transaction unmarked, so the endTransaction below
          // does not commit it.
          dao.database.setTransactionSuccessful();
          // The return happens inside both try blocks, so the cursor is closed, the statement
          // released and the transaction ended before the caller receives the list.
          return _result;
        } finally {
          // Runs on both success and failure, closing the cursor before the outer finally ends the
          // transaction.
          _cursor.close();
          // Releases the prepared statement whether call() succeeded or threw, after the cursor
          // that used it is closed.
          __statement.release();
        }
      } finally {
        // Always ends the transaction begun at the top of call(). Whether it commits depends on
        // whether setTransactionSuccessful was reached.
        dao.database.endTransaction();
      }
    }

  }
