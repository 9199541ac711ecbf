/*
 * Runs one prepared query for physical summary rows and turns each row into a complete summary
 * that carries thirteen relation lists. All of the work happens inside one database transaction. A
 * first walk over the cursor collects every summary id into thirteen maps of empty lists, and the
 * dao's loaders are handed those maps. The cursor is then rewound and walked again to build each
 * row's entity and pair it with the lists stored under its id. The cursor is closed and the query
 * released whether call returns or throws, so the query must not be used again afterwards.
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

/**
 * Implements Callable so the caller decides where call runs; the class starts no threads and keeps
 * no state beyond its two fields.
 */
public final class PhysicalSummaryLoader implements Callable<List<pellenex.CompletePhysicalSummary>> {
   /**
    * The query runs against this dao's database and its loaders fill the relation maps, so both
    * steps work on the same database.
    */
   public final pellenex.PhysicalSummaryDao_Impl dao;
   /**
    * Statement to run; call releases it in a finally block, so whoever builds this loader hands it
    * over and must not release or reuse it.
    */
   public final RoomSQLiteQuery query;

   /**
    * Stores both references without checks; a null dao or query shows up only when call runs, as a
    * NullPointerException at its first use.
    */
   public PhysicalSummaryLoader(pellenex.PhysicalSummaryDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   /**
    * Builds the result in ordered steps: open a transaction, run the query, collect ids into empty
    * relation lists, let the loaders fill them, then rewind and assemble one complete summary per
    * row. The return type narrows Callable's List to ArrayList, which Java allows for an override.
    * Any exception from a column lookup, loader or constructor propagates out of call after both
    * finally blocks have run.
    */
   @Override
   public final ArrayList<pellenex.CompletePhysicalSummary> call() {
      // The transaction spans the main query and all thirteen loader calls, so the relation rows
      // are read against the same database state as the summary rows; without it a write between
      // the reads could pair a summary with lists from a different moment.
      this.dao.database.beginTransaction();

      try {
         // The returned cursor is walked twice, once to collect ids and once to build results, and
         // it is closed only in the inner finally.
         Cursor _cursor = DBUtil.query(this.dao.database, this.query, true, null);

         try {
            // Each index lookup throws when the query returns no column of that name, so the query
            // must select all forty-five of these columns; because they are found by name, their
            // order in the SELECT does not matter.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
            // Every index is resolved before the first moveToNext, so a missing column fails the
            // whole call before any rows or relations are read.
            int _cursorIndexOfStepsPerDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsPerDayNumber");
            int _cursorIndexOfActiveStepsPerDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "activeStepsPerDayNumber");
            int _cursorIndexOfWalkedDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "walkedDistanceMeters");
            int _cursorIndexOfTraveledDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "traveledDistanceMeters");
            int _cursorIndexOfFloorsClimbedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorsClimbedNumber");
            int _cursorIndexOfElevationAvgAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationAvgAltitudeMeters");
            int _cursorIndexOfElevationMinimumAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMinimumAltitudeMeters");
            int _cursorIndexOfElevationMaxAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMaxAltitudeMeters");
            int _cursorIndexOfElevationLossActualAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationLossActualAltitudeMeters");
            int _cursorIndexOfElevationGainActualAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationGainActualAltitudeMeters");
            int _cursorIndexOfElevationPlannedGainMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPlannedGainMeters");
            int _cursorIndexOfSwimmingStrokesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingStrokesNumber");
            int _cursorIndexOfSwimmingNumLapsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingNumLapsNumber");
            int _cursorIndexOfSwimmingPoolLengthMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingPoolLengthMeters");
            int _cursorIndexOfSwimmingTotalDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingTotalDistanceMeters");
            int _cursorIndexOfSaturationAvgPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "saturationAvgPercentage");
            int _cursorIndexOfVo2MaxMlPerMinPerKg = CursorUtil.getColumnIndexOrThrow(_cursor, "vo2MaxMlPerMinPerKg");
            int _cursorIndexOfActiveSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSeconds");
            int _cursorIndexOfRestSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "restSeconds");
            int _cursorIndexOfLowIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lowIntensitySeconds");
            int _cursorIndexOfModerateIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "moderateIntensitySeconds");
            int _cursorIndexOfVigorousIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "vigorousIntensitySeconds");
            int _cursorIndexOfInactivitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "inactivitySeconds");
            int _cursorIndexOfContinuousInactivePeriodsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousInactivePeriodsNumber");
            int _cursorIndexOfCaloriesNetIntakeKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetIntakeKilocalories");
            int _cursorIndexOfCaloriesExpenditureKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesExpenditureKilocalories");
            int _cursorIndexOfCaloriesNetActiveKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetActiveKilocalories");
            int _cursorIndexOfCaloriesBasalMetabolicRateKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesBasalMetabolicRateKilocalories");
            int _cursorIndexOfHrMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMaxBpm");
            int _cursorIndexOfHrMinimumBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMinimumBpm");
            int _cursorIndexOfHrAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrAvgBpm");
            int _cursorIndexOfHrRestingBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrRestingBpm");
            int _cursorIndexOfHrvAvgRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgRmssd");
            int _cursorIndexOfHrvAvgSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgSdnn");
            int _cursorIndexOfStressAtRestDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "stressAtRestDurationSeconds");
            int _cursorIndexOfStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "stressDurationSeconds");
            int _cursorIndexOfLowStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDurationSeconds");
            int _cursorIndexOfMediumStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDurationSeconds");
            int _cursorIndexOfHighStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDurationSeconds");
            int _cursorIndexOfStressAvgLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stressAvgLevelNumber");
            int _cursorIndexOfStressMaxLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stressMaxLevelNumber");
            // One map per relation, all keyed by the summary id string read from the cursor; each
            // value is the list later handed to the matching summary, and keeping the maps
            // separate lets each loader receive only its own.
            ArrayMap _collectionAndrx_stepsperhr = new ArrayMap();
            ArrayMap _collectionAndrx_activestepsperhr = new ArrayMap();
            ArrayMap _collectionAndrx_traveleddistance = new ArrayMap();
            ArrayMap _collectionAndrx_floorsclimbed = new ArrayMap();
            ArrayMap _collectionAndrx_elevation = new ArrayMap();
            ArrayMap _collectionAndrx_swimmingdistance = new ArrayMap();
            ArrayMap _collectionAndrx_saturationperhr = new ArrayMap();
            ArrayMap _collectionAndrx_vo2PerHr = new ArrayMap();
            ArrayMap _collectionAndrx_activitylevel = new ArrayMap();
            ArrayMap _collectionAndrx_hrdatabpm = new ArrayMap();
            ArrayMap _collectionAndrx_hrvsdnngraularperhr = new ArrayMap();
            ArrayMap _collectionAndrx_hrvrmssdgraularperhr = new ArrayMap();
            ArrayMap _collectionAndrx_stressperhr = new ArrayMap();

            // First pass: prepare an empty relation list per summary id
            while(_cursor.moveToNext()) {
               // Keys come straight from getString, without the isNull branch used in the second
               // pass, so the maps are keyed exactly the way the lookups below read them.
               String _key = _cursor.getString(_cursorIndexOfId);
               // Get-or-create: when two rows share an id, the second row finds the list made for
               // the first, so each map ends with one entry per distinct id. Example: rows with
               // ids a, b, a leave every map with two keys, a and b.
               Object _group = _collectionAndrx_stepsperhr.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_stepsperhr.put(_key, _group);
               }

               // The id is re-read for every map rather than reused; on a given row it is the same
               // value, so all thirteen maps end with identical key sets.
               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_activestepsperhr.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_activestepsperhr.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_traveleddistance.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_traveleddistance.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_floorsclimbed.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_floorsclimbed.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_elevation.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_elevation.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_swimmingdistance.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_swimmingdistance.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_saturationperhr.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_saturationperhr.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_vo2PerHr.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_vo2PerHr.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_activitylevel.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_activitylevel.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_hrdatabpm.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_hrdatabpm.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_hrvsdnngraularperhr.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_hrvsdnngraularperhr.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               _group = _collectionAndrx_hrvrmssdgraularperhr.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_hrvrmssdgraularperhr.put(_key, _group);
               }

               _key = _cursor.getString(_cursorIndexOfId);
               // Last of the thirteen get-or-create blocks. A new relation needs its own map, a
               // block here, a loader call after the rewind and a lookup in the second pass, or
               // its list is never created or attached.
               _group = _collectionAndrx_stressperhr.get(_key);
               if (_group == null) {
                  _group = new ArrayList();
                  _collectionAndrx_stressperhr.put(_key, _group);
               }
            }

            // Rewinds to before the first row so the second moveToNext loop starts at row zero;
            // without it that loop would find the cursor already past the end and return an empty
            // list even when rows exist.
            _cursor.moveToPosition(-1);
            // Fill the prepared lists with the related rows
            this.dao.loadSteps(_collectionAndrx_stepsperhr);
            // The loaders run only after the first pass, so each receives every id at once instead
            // of being called once per row. They run inside the open transaction, and an exception
            // from any of them skips setTransactionSuccessful.
            this.dao.loadActiveSteps(_collectionAndrx_activestepsperhr);
            this.dao.loadTraveledDistances(_collectionAndrx_traveleddistance);
            this.dao.loadFloorsClimbed(_collectionAndrx_floorsclimbed);
            this.dao.loadElevations(_collectionAndrx_elevation);
            this.dao.loadSwimmingDistances(_collectionAndrx_swimmingdistance);
            this.dao.loadSaturations(_collectionAndrx_saturationperhr);
            this.dao.loadVo2Values(_collectionAndrx_vo2PerHr);
            this.dao.loadActivityLevels(_collectionAndrx_activitylevel);
            this.dao.loadHeartRates(_collectionAndrx_hrdatabpm);
            this.dao.loadHrvSdnn(_collectionAndrx_hrvsdnngraularperhr);
            this.dao.loadHrvRmssd(_collectionAndrx_hrvrmssdgraularperhr);
            // Every loader finishes before the second pass begins, so the lists attached to each
            // summary already hold whatever the loaders put in them.
            this.dao.loadStress(_collectionAndrx_stressperhr);
            // Capacity is the row count, which equals the number of summaries built because the
            // second pass adds exactly one entry per row; an empty cursor yields an empty list,
            // not null.
            ArrayList<pellenex.CompletePhysicalSummary> _result = new ArrayList(_cursor.getCount());

            // Second pass over the same rows in the same order, building one entity and one
            // complete summary per row; rows with duplicate ids still give separate entries here.
            while(_cursor.moveToNext()) {
               String _tmpId;
               // Text and number columns go through isNull first, so a SQL NULL becomes a null
               // reference instead of being read with getString, getInt or getDouble.
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
               } else {
                  // getString runs only for a non-null column, so _tmpId is null exactly when the
                  // stored id is NULL.
                  _tmpId = _cursor.getString(_cursorIndexOfId);
               }

               // dateTime is the only column read without an isNull check, and it goes into a
               // primitive long, so the entity always receives a value for it.
               long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
               String _tmpUserID;
               if (_cursor.isNull(_cursorIndexOfUserID)) {
                  _tmpUserID = null;
               } else {
                  // userID and sourceOfData follow the same pattern as the id, so either can reach
                  // the entity as null.
                  _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
               }

               String _tmpSourceOfData;
               if (_cursor.isNull(_cursorIndexOfSourceOfData)) {
                  _tmpSourceOfData = null;
               } else {
                  _tmpSourceOfData = _cursor.getString(_cursorIndexOfSourceOfData);
               }

               // Integer columns here and below are read with getInt into a boxed Integer, so the
               // entity can hold null for a missing count.
               Integer _tmpStepsPerDayNumber;
               if (_cursor.isNull(_cursorIndexOfStepsPerDayNumber)) {
                  _tmpStepsPerDayNumber = null;
               } else {
                  _tmpStepsPerDayNumber = _cursor.getInt(_cursorIndexOfStepsPerDayNumber);
               }

               Integer _tmpActiveStepsPerDayNumber;
               if (_cursor.isNull(_cursorIndexOfActiveStepsPerDayNumber)) {
                  _tmpActiveStepsPerDayNumber = null;
               } else {
                  _tmpActiveStepsPerDayNumber = _cursor.getInt(_cursorIndexOfActiveStepsPerDayNumber);
               }

               // Distances, elevations, calories, saturation, VO2 and the HRV averages are Double;
               // each uses the same isNull-then-read pattern, so a missing measurement stays null.
               Double _tmpWalkedDistanceMeters;
               if (_cursor.isNull(_cursorIndexOfWalkedDistanceMeters)) {
                  _tmpWalkedDistanceMeters = null;
               } else {
                  _tmpWalkedDistanceMeters = _cursor.getDouble(_cursorIndexOfWalkedDistanceMeters);
               }

               Double _tmpTraveledDistanceMeters;
               if (_cursor.isNull(_cursorIndexOfTraveledDistanceMeters)) {
                  _tmpTraveledDistanceMeters = null;
               } else {
                  _tmpTraveledDistanceMeters = _cursor.getDouble(_cursorIndexOfTraveledDistanceMeters);
               }

               // Floors climbed is read as Double, not Integer, so a fractional value in the
               // database is kept.
               Double _tmpFloorsClimbedNumber;
               if (_cursor.isNull(_cursorIndexOfFloorsClimbedNumber)) {
                  _tmpFloorsClimbedNumber = null;
               } else {
                  _tmpFloorsClimbedNumber = _cursor.getDouble(_cursorIndexOfFloorsClimbedNumber);
               }

               Double _tmpElevationAvgAltitudeMeters;
               if (_cursor.isNull(_cursorIndexOfElevationAvgAltitudeMeters)) {
                  _tmpElevationAvgAltitudeMeters = null;
               } else {
                  _tmpElevationAvgAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationAvgAltitudeMeters);
               }

               Double _tmpElevationMinimumAltitudeMeters;
               if (_cursor.isNull(_cursorIndexOfElevationMinimumAltitudeMeters)) {
                  _tmpElevationMinimumAltitudeMeters = null;
               } else {
                  _tmpElevationMinimumAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationMinimumAltitudeMeters);
               }

               Double _tmpElevationMaxAltitudeMeters;
               if (_cursor.isNull(_cursorIndexOfElevationMaxAltitudeMeters)) {
                  _tmpElevationMaxAltitudeMeters = null;
               } else {
                  _tmpElevationMaxAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationMaxAltitudeMeters);
               }

               Double _tmpElevationLossActualAltitudeMeters;
               if (_cursor.isNull(_cursorIndexOfElevationLossActualAltitudeMeters)) {
                  _tmpElevationLossActualAltitudeMeters = null;
               } else {
                  _tmpElevationLossActualAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationLossActualAltitudeMeters);
               }

               Double _tmpElevationGainActualAltitudeMeters;
               if (_cursor.isNull(_cursorIndexOfElevationGainActualAltitudeMeters)) {
                  _tmpElevationGainActualAltitudeMeters = null;
               } else {
                  _tmpElevationGainActualAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationGainActualAltitudeMeters);
               }

               Double _tmpElevationPlannedGainMeters;
               if (_cursor.isNull(_cursorIndexOfElevationPlannedGainMeters)) {
                  _tmpElevationPlannedGainMeters = null;
               } else {
                  _tmpElevationPlannedGainMeters = _cursor.getDouble(_cursorIndexOfElevationPlannedGainMeters);
               }

               // Swimming counts use Integer while pool length and total distance below use
               // Double; changing a type here must match the entity constructor's parameter at the
               // same position.
               Integer _tmpSwimmingStrokesNumber;
               if (_cursor.isNull(_cursorIndexOfSwimmingStrokesNumber)) {
                  _tmpSwimmingStrokesNumber = null;
               } else {
                  _tmpSwimmingStrokesNumber = _cursor.getInt(_cursorIndexOfSwimmingStrokesNumber);
               }

               Integer _tmpSwimmingNumLapsNumber;
               if (_cursor.isNull(_cursorIndexOfSwimmingNumLapsNumber)) {
                  _tmpSwimmingNumLapsNumber = null;
               } else {
                  _tmpSwimmingNumLapsNumber = _cursor.getInt(_cursorIndexOfSwimmingNumLapsNumber);
               }

               Double _tmpSwimmingPoolLengthMeters;
               if (_cursor.isNull(_cursorIndexOfSwimmingPoolLengthMeters)) {
                  _tmpSwimmingPoolLengthMeters = null;
               } else {
                  _tmpSwimmingPoolLengthMeters = _cursor.getDouble(_cursorIndexOfSwimmingPoolLengthMeters);
               }

               Double _tmpSwimmingTotalDistanceMeters;
               if (_cursor.isNull(_cursorIndexOfSwimmingTotalDistanceMeters)) {
                  _tmpSwimmingTotalDistanceMeters = null;
               } else {
                  _tmpSwimmingTotalDistanceMeters = _cursor.getDouble(_cursorIndexOfSwimmingTotalDistanceMeters);
               }

               Double _tmpSaturationAvgPercentage;
               if (_cursor.isNull(_cursorIndexOfSaturationAvgPercentage)) {
                  _tmpSaturationAvgPercentage = null;
               } else {
                  _tmpSaturationAvgPercentage = _cursor.getDouble(_cursorIndexOfSaturationAvgPercentage);
               }

               Double _tmpVo2MaxMlPerMinPerKg;
               if (_cursor.isNull(_cursorIndexOfVo2MaxMlPerMinPerKg)) {
                  _tmpVo2MaxMlPerMinPerKg = null;
               } else {
                  _tmpVo2MaxMlPerMinPerKg = _cursor.getDouble(_cursorIndexOfVo2MaxMlPerMinPerKg);
               }

               // From here through continuousInactivePeriodsNumber, seven fields of seconds or
               // counts are read as nullable Integer.
               Integer _tmpActiveSeconds;
               if (_cursor.isNull(_cursorIndexOfActiveSeconds)) {
                  _tmpActiveSeconds = null;
               } else {
                  _tmpActiveSeconds = _cursor.getInt(_cursorIndexOfActiveSeconds);
               }

               Integer _tmpRestSeconds;
               if (_cursor.isNull(_cursorIndexOfRestSeconds)) {
                  _tmpRestSeconds = null;
               } else {
                  _tmpRestSeconds = _cursor.getInt(_cursorIndexOfRestSeconds);
               }

               Integer _tmpLowIntensitySeconds;
               if (_cursor.isNull(_cursorIndexOfLowIntensitySeconds)) {
                  _tmpLowIntensitySeconds = null;
               } else {
                  _tmpLowIntensitySeconds = _cursor.getInt(_cursorIndexOfLowIntensitySeconds);
               }

               Integer _tmpModerateIntensitySeconds;
               if (_cursor.isNull(_cursorIndexOfModerateIntensitySeconds)) {
                  _tmpModerateIntensitySeconds = null;
               } else {
                  _tmpModerateIntensitySeconds = _cursor.getInt(_cursorIndexOfModerateIntensitySeconds);
               }

               Integer _tmpVigorousIntensitySeconds;
               if (_cursor.isNull(_cursorIndexOfVigorousIntensitySeconds)) {
                  _tmpVigorousIntensitySeconds = null;
               } else {
                  _tmpVigorousIntensitySeconds = _cursor.getInt(_cursorIndexOfVigorousIntensitySeconds);
               }

               Integer _tmpInactivitySeconds;
               if (_cursor.isNull(_cursorIndexOfInactivitySeconds)) {
                  _tmpInactivitySeconds = null;
               } else {
                  _tmpInactivitySeconds = _cursor.getInt(_cursorIndexOfInactivitySeconds);
               }

               Integer _tmpContinuousInactivePeriodsNumber;
               if (_cursor.isNull(_cursorIndexOfContinuousInactivePeriodsNumber)) {
                  _tmpContinuousInactivePeriodsNumber = null;
               } else {
                  _tmpContinuousInactivePeriodsNumber = _cursor.getInt(_cursorIndexOfContinuousInactivePeriodsNumber);
               }

               // The four calorie fields are nullable Double kilocalories.
               Double _tmpCaloriesNetIntakeKilocalories;
               if (_cursor.isNull(_cursorIndexOfCaloriesNetIntakeKilocalories)) {
                  _tmpCaloriesNetIntakeKilocalories = null;
               } else {
                  _tmpCaloriesNetIntakeKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesNetIntakeKilocalories);
               }

               Double _tmpCaloriesExpenditureKilocalories;
               if (_cursor.isNull(_cursorIndexOfCaloriesExpenditureKilocalories)) {
                  _tmpCaloriesExpenditureKilocalories = null;
               } else {
                  _tmpCaloriesExpenditureKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesExpenditureKilocalories);
               }

               Double _tmpCaloriesNetActiveKilocalories;
               if (_cursor.isNull(_cursorIndexOfCaloriesNetActiveKilocalories)) {
                  _tmpCaloriesNetActiveKilocalories = null;
               } else {
                  _tmpCaloriesNetActiveKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesNetActiveKilocalories);
               }

               Double _tmpCaloriesBasalMetabolicRateKilocalories;
               if (_cursor.isNull(_cursorIndexOfCaloriesBasalMetabolicRateKilocalories)) {
                  _tmpCaloriesBasalMetabolicRateKilocalories = null;
               } else {
                  _tmpCaloriesBasalMetabolicRateKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesBasalMetabolicRateKilocalories);
               }

               // Heart-rate fields are Integer beats per minute, while the two HRV averages after
               // them are Double.
               Integer _tmpHrMaxBpm;
               if (_cursor.isNull(_cursorIndexOfHrMaxBpm)) {
                  _tmpHrMaxBpm = null;
               } else {
                  _tmpHrMaxBpm = _cursor.getInt(_cursorIndexOfHrMaxBpm);
               }

               Integer _tmpHrMinimumBpm;
               if (_cursor.isNull(_cursorIndexOfHrMinimumBpm)) {
                  _tmpHrMinimumBpm = null;
               } else {
                  _tmpHrMinimumBpm = _cursor.getInt(_cursorIndexOfHrMinimumBpm);
               }

               Integer _tmpHrAvgBpm;
               if (_cursor.isNull(_cursorIndexOfHrAvgBpm)) {
                  _tmpHrAvgBpm = null;
               } else {
                  _tmpHrAvgBpm = _cursor.getInt(_cursorIndexOfHrAvgBpm);
               }

               Integer _tmpHrRestingBpm;
               if (_cursor.isNull(_cursorIndexOfHrRestingBpm)) {
                  _tmpHrRestingBpm = null;
               } else {
                  _tmpHrRestingBpm = _cursor.getInt(_cursorIndexOfHrRestingBpm);
               }

               Double _tmpHrvAvgRmssd;
               if (_cursor.isNull(_cursorIndexOfHrvAvgRmssd)) {
                  _tmpHrvAvgRmssd = null;
               } else {
                  _tmpHrvAvgRmssd = _cursor.getDouble(_cursorIndexOfHrvAvgRmssd);
               }

               Double _tmpHrvAvgSdnn;
               if (_cursor.isNull(_cursorIndexOfHrvAvgSdnn)) {
                  _tmpHrvAvgSdnn = null;
               } else {
                  _tmpHrvAvgSdnn = _cursor.getDouble(_cursorIndexOfHrvAvgSdnn);
               }

               // Stress durations and levels close out the row; all are Integer and all nullable.
               Integer _tmpStressAtRestDurationSeconds;
               if (_cursor.isNull(_cursorIndexOfStressAtRestDurationSeconds)) {
                  _tmpStressAtRestDurationSeconds = null;
               } else {
                  _tmpStressAtRestDurationSeconds = _cursor.getInt(_cursorIndexOfStressAtRestDurationSeconds);
               }

               Integer _tmpStressDurationSeconds;
               if (_cursor.isNull(_cursorIndexOfStressDurationSeconds)) {
                  _tmpStressDurationSeconds = null;
               } else {
                  _tmpStressDurationSeconds = _cursor.getInt(_cursorIndexOfStressDurationSeconds);
               }

               Integer _tmpLowStressDurationSeconds;
               if (_cursor.isNull(_cursorIndexOfLowStressDurationSeconds)) {
                  _tmpLowStressDurationSeconds = null;
               } else {
                  _tmpLowStressDurationSeconds = _cursor.getInt(_cursorIndexOfLowStressDurationSeconds);
               }

               Integer _tmpMediumStressDurationSeconds;
               if (_cursor.isNull(_cursorIndexOfMediumStressDurationSeconds)) {
                  _tmpMediumStressDurationSeconds = null;
               } else {
                  _tmpMediumStressDurationSeconds = _cursor.getInt(_cursorIndexOfMediumStressDurationSeconds);
               }

               Integer _tmpHighStressDurationSeconds;
               if (_cursor.isNull(_cursorIndexOfHighStressDurationSeconds)) {
                  _tmpHighStressDurationSeconds = null;
               } else {
                  _tmpHighStressDurationSeconds = _cursor.getInt(_cursorIndexOfHighStressDurationSeconds);
               }

               Integer _tmpStressAvgLevelNumber;
               if (_cursor.isNull(_cursorIndexOfStressAvgLevelNumber)) {
                  _tmpStressAvgLevelNumber = null;
               } else {
                  _tmpStressAvgLevelNumber = _cursor.getInt(_cursorIndexOfStressAvgLevelNumber);
               }

               Integer _tmpStressMaxLevelNumber;
               if (_cursor.isNull(_cursorIndexOfStressMaxLevelNumber)) {
                  _tmpStressMaxLevelNumber = null;
               } else {
                  _tmpStressMaxLevelNumber = _cursor.getInt(_cursorIndexOfStressMaxLevelNumber);
               }

               // Arguments are positional and must follow the constructor's order exactly. Many
               // neighbours share a type, such as several Doubles in a row, so a swapped pair
               // would still compile and silently put values in the wrong fields.
               PhysicalSummaryEntity _item = new PhysicalSummaryEntity(_tmpId, _tmpDateTime, _tmpUserID, _tmpSourceOfData, _tmpStepsPerDayNumber, _tmpActiveStepsPerDayNumber, _tmpWalkedDistanceMeters, _tmpTraveledDistanceMeters, _tmpFloorsClimbedNumber, _tmpElevationAvgAltitudeMeters, _tmpElevationMinimumAltitudeMeters, _tmpElevationMaxAltitudeMeters, _tmpElevationLossActualAltitudeMeters, _tmpElevationGainActualAltitudeMeters, _tmpElevationPlannedGainMeters, _tmpSwimmingStrokesNumber, _tmpSwimmingNumLapsNumber, _tmpSwimmingPoolLengthMeters, _tmpSwimmingTotalDistanceMeters, _tmpSaturationAvgPercentage, _tmpVo2MaxMlPerMinPerKg, _tmpActiveSeconds, _tmpRestSeconds, _tmpLowIntensitySeconds, _tmpModerateIntensitySeconds, _tmpVigorousIntensitySeconds, _tmpInactivitySeconds, _tmpContinuousInactivePeriodsNumber, _tmpCaloriesNetIntakeKilocalories, _tmpCaloriesExpenditureKilocalories, _tmpCaloriesNetActiveKilocalories, _tmpCaloriesBasalMetabolicRateKilocalories, _tmpHrMaxBpm, _tmpHrMinimumBpm, _tmpHrAvgBpm, _tmpHrRestingBpm, _tmpHrvAvgRmssd, _tmpHrvAvgSdnn, _tmpStressAtRestDurationSeconds, _tmpStressDurationSeconds, _tmpLowStressDurationSeconds, _tmpMediumStressDurationSeconds, _tmpHighStressDurationSeconds, _tmpStressAvgLevelNumber, _tmpStressMaxLevelNumber);
               // Looks up by the raw id string, the same key the first pass used, so every row
               // with that id gets the very same list object. Example: two summaries with id a
               // share their relation lists, and a change to one list is seen through both.
               ArrayList _tmpStepsPerHr = (ArrayList)_collectionAndrx_stepsperhr.get(_cursor.getString(_cursorIndexOfId));
               // The first pass put every row's id into every map, so this fallback matters only
               // if a map lacks the key; it makes sure the summary never receives a null list.
               if (_tmpStepsPerHr == null) {
                  _tmpStepsPerHr = new ArrayList();
               }

               ArrayList _tmpActiveStepsPerHr = (ArrayList)_collectionAndrx_activestepsperhr.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpActiveStepsPerHr == null) {
                  _tmpActiveStepsPerHr = new ArrayList();
               }

               ArrayList _tmpTraveledDistance = (ArrayList)_collectionAndrx_traveleddistance.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpTraveledDistance == null) {
                  _tmpTraveledDistance = new ArrayList();
               }

               ArrayList _tmpFloorsClimbed = (ArrayList)_collectionAndrx_floorsclimbed.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpFloorsClimbed == null) {
                  _tmpFloorsClimbed = new ArrayList();
               }

               ArrayList _tmpElevation = (ArrayList)_collectionAndrx_elevation.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpElevation == null) {
                  _tmpElevation = new ArrayList();
               }

               ArrayList _tmpSwimmingDistance = (ArrayList)_collectionAndrx_swimmingdistance.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpSwimmingDistance == null) {
                  _tmpSwimmingDistance = new ArrayList();
               }

               ArrayList _tmpSaturationPerHr = (ArrayList)_collectionAndrx_saturationperhr.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpSaturationPerHr == null) {
                  _tmpSaturationPerHr = new ArrayList();
               }

               ArrayList _tmpVo2PerHr = (ArrayList)_collectionAndrx_vo2PerHr.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpVo2PerHr == null) {
                  _tmpVo2PerHr = new ArrayList();
               }

               ArrayList _tmpActivityLevel = (ArrayList)_collectionAndrx_activitylevel.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpActivityLevel == null) {
                  _tmpActivityLevel = new ArrayList();
               }

               ArrayList _tmpHrDataBpm = (ArrayList)_collectionAndrx_hrdatabpm.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpHrDataBpm == null) {
                  _tmpHrDataBpm = new ArrayList();
               }

               ArrayList _tmpHrvSdnn = (ArrayList)_collectionAndrx_hrvsdnngraularperhr.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpHrvSdnn == null) {
                  _tmpHrvSdnn = new ArrayList();
               }

               ArrayList _tmpHrvRmssd = (ArrayList)_collectionAndrx_hrvrmssdgraularperhr.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpHrvRmssd == null) {
                  _tmpHrvRmssd = new ArrayList();
               }

               ArrayList _tmpStressPerHr = (ArrayList)_collectionAndrx_stressperhr.get(_cursor.getString(_cursorIndexOfId));
               if (_tmpStressPerHr == null) {
                  _tmpStressPerHr = new ArrayList();
               }

               // The thirteen lists are passed in the order the maps were declared and loaded; as
               // with the entity, the order is positional and the compiler cannot check it by
               // type.
               _result.add(new CompletePhysicalSummary(_item, _tmpStepsPerHr, _tmpActiveStepsPerHr, _tmpTraveledDistance, _tmpFloorsClimbed, _tmpElevation, _tmpSwimmingDistance, _tmpSaturationPerHr, _tmpVo2PerHr, _tmpActivityLevel, _tmpHrDataBpm, _tmpHrvSdnn, _tmpHrvRmssd, _tmpStressPerHr));
            }

            // Marked successful only after every row is built, so an exception anywhere above
            // leaves the transaction unmarked and endTransaction rolls it back.
            this.dao.database.setTransactionSuccessful();
            // The return value is fixed before both finally blocks run; the list holds plain
            // objects and no longer depends on the cursor.
            return _result;
         } finally {
            // Runs whether or not the body threw, and before endTransaction in the outer finally.
            _cursor.close();
            // Release hands the statement back to Room, so this query must not be read or run
            // again after call, including by a second call on the same instance.
            this.query.release();
         }
      } finally {
         // Runs last, after the cursor is closed; it commits when setTransactionSuccessful was
         // reached and otherwise rolls back.
         this.dao.database.endTransaction();
      }
   }
}
