/*
 * Runs one Room query for body summary rows and turns every row into a CompleteBodySummary that
 * pairs the row's scalar columns with twelve lists of related granular records. All the work
 * happens inside a single database transaction. The query runs and column positions are resolved
 * once. A first pass over the cursor puts each row id as a key, with an empty list, into twelve
 * maps; the cursor is then rewound and each map goes to its matching loader on the DAO. A second
 * pass builds the entities and attaches the lists found under each id, so the steps must stay in
 * this order.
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
 * A Callable that holds a DAO and a prepared statement and only runs them when call() is invoked,
 * so it can be handed to any executor that accepts a Callable. Each call releases the statement at
 * the end, which ties one instance to one query run.
 */
public final class DailyRecordsCallable implements Callable<List<CompleteBodySummary>> {
    /**
     * Supplies the database used for the transaction and the query. It also supplies the twelve
     * loader methods that receive the per-id maps between the two passes.
     */
    public final BodySummaryDao_Impl dao;
    /**
     * Prepared query whose bound arguments choose which summary rows are read. Its result must
     * contain every column looked up in call(), because a missing name throws before any row is
     * read.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Neither argument is checked here, so a bad dao or statement only shows up once call() runs.
     */
    public DailyRecordsCallable(BodySummaryDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns one CompleteBodySummary per cursor row, in cursor order, and an empty list when the
     * query matches nothing. An exception from the query, a column lookup or a loader propagates
     * after the cleanup in the finally blocks, and the transaction then ends without being marked
     * successful.
     */
    @Override
    public final ArrayList call() {
        // Opening the transaction before the query keeps the parent rows and all twelve child
        // loads inside one transaction. The endTransaction call in the outer finally pairs with
        // this on every path.
        this.dao.database.beginTransaction();
        // The outer try makes endTransaction run even when DBUtil.query throws before the inner
        // try is entered.
        try {
            // The true argument lets Room's query helper return an in-memory copy of the rows in
            // place of the live cursor, and null supplies no cancellation signal. The cursor
            // returned here is walked twice below, once to collect keys and once to build values.
            Cursor _cursor = DBUtil.query(this.dao.database, this.statement, true, null);
            // The inner try owns the cursor: everything that reads from it sits inside, so the
            // cursor is closed even when reading fails.
            try {
                // Each position is looked up once, before any row is read, and reused for every
                // row of both passes. getColumnIndexOrThrow throws when a name is absent from the
                // result, so the query must select every column listed here, even those whose
                // values are NULL.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
                // The measurement columns from here on are all optional in the second pass, where
                // each one is checked for NULL before it is read.
                int _cursorIndexOfWaistCircumferenceCmNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "waistCircumferenceCmNumber");
                int _cursorIndexOfHipCircumferenceCmNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "hipCircumferenceCmNumber");
                int _cursorIndexOfChestCircumferenceCmNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "chestCircumferenceCmNumber");
                int _cursorIndexOfBoneCompositionPercentageNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "boneCompositionPercentageNumber");
                int _cursorIndexOfMuscleCompositionPercentageNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "muscleCompositionPercentageNumber");
                int _cursorIndexOfWaterCompositionPercentageNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "waterCompositionPercentageNumber");
                int _cursorIndexOfWeightKgNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "weightKgNumber");
                int _cursorIndexOfHeightCmNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "heightCmNumber");
                int _cursorIndexOfBmiNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "bmiNumber");
                int _cursorIndexOfBloodGlucoseDayAvgMgPerDlNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "bloodGlucoseDayAvgMgPerDlNumber");
                int _cursorIndexOfBloodPressureDayAvgSystolicDiastolicBpNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "bloodPressureDayAvgSystolicDiastolicBpNumber");
                int _cursorIndexOfWaterTotalConsumptionMlNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "waterTotalConsumptionMlNumber");
                int _cursorIndexOfHrMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "hrMaxBpm");
                int _cursorIndexOfHrMinimumBpm = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "hrMinimumBpm");
                int _cursorIndexOfHrAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "hrAvgBpm");
                int _cursorIndexOfHrRestingBpm = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "hrRestingBpm");
                int _cursorIndexOfHrvAvgRmssd = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "hrvAvgRmssd");
                int _cursorIndexOfHrvAvgSdnn = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "hrvAvgSdnn");
                int _cursorIndexOfMoodMinimumScale = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "moodMinimumScale");
                int _cursorIndexOfMoodAvgScale = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "moodAvgScale");
                int _cursorIndexOfMoodMaxScale = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "moodMaxScale");
                int _cursorIndexOfMoodDeltaScale = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "moodDeltaScale");
                int _cursorIndexOfFoodIntakeNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "foodIntakeNumber");
                int _cursorIndexOfCaloriesIntakeNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "caloriesIntakeNumber");
                int _cursorIndexOfProteinIntakeGNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "proteinIntakeGNumber");
                int _cursorIndexOfSugarIntakeGNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "sugarIntakeGNumber");
                int _cursorIndexOfFatIntakeGNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "fatIntakeGNumber");
                int _cursorIndexOfTransFatIntakeGNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "transFatIntakeGNumber");
                int _cursorIndexOfCarbohydratesIntakeGNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "carbohydratesIntakeGNumber");
                int _cursorIndexOfFiberIntakeGNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "fiberIntakeGNumber");
                int _cursorIndexOfAlcoholIntakeGNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "alcoholIntakeGNumber");
                int _cursorIndexOfSodiumIntakeMgNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "sodiumIntakeMgNumber");
                int _cursorIndexOfCholesterolIntakeMgNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "cholesterolIntakeMgNumber");
                int _cursorIndexOfSaturationAvgPercentage = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "saturationAvgPercentage");
                int _cursorIndexOfVo2MaxMlPerMinPerKg = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "vo2MaxMlPerMinPerKg");
                int _cursorIndexOfTemperatureMinimumCelsius = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "temperatureMinimumCelsius");
                int _cursorIndexOfTemperatureAvgCelsius = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "temperatureAvgCelsius");
                int _cursorIndexOfTemperatureMaxCelsius = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "temperatureMaxCelsius");
                int _cursorIndexOfTemperatureDeltaCelsius = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "temperatureDeltaCelsius");
                // The last-updated timestamp and the cycle columns follow. The second pass reads
                // them after the temperature columns, in the same order as they are resolved here.
                int _cursorIndexOfLastUpdatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "lastUpdatedDatetime");
                int _cursorIndexOfPeriodStartDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "periodStartDate");
                int _cursorIndexOfCycleDay = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "cycleDay");
                int _cursorIndexOfCycleLengthDays = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "cycleLengthDays");
                int _cursorIndexOfPredictedCycleLengthDays = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "predictedCycleLengthDays");
                int _cursorIndexOfCurrentPhase = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "currentPhase");
                int _cursorIndexOfLengthOfCurrentPhaseDays = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "lengthOfCurrentPhaseDays");
                int _cursorIndexOfDaysUntilNextPhase = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "daysUntilNextPhase");
                // Stored as an integer, this column is only turned into a Boolean after it is
                // read, just before the entity is built.
                int _cursorIndexOfIsAPredictedCycle = CursorUtil.getColumnIndexOrThrow(_cursor,
                        "isAPredictedCycle");

                // Twelve maps, one per group of related records, each keyed by the summary row's
                // id string. The first pass puts an empty list under every id, the matching dao
                // loader receives the whole map, and the second pass looks the same list objects
                // up again to attach them to each summary.
                final ArrayMap<String, ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>> _collectionBloodGlucose = new ArrayMap<>();
                final ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> _collectionBloodPressure = new ArrayMap<>();
                final ArrayMap<String, ArrayList<HydrationAmountEntity>> _collectionWaterDayAmountConsumed = new ArrayMap<>();
                final ArrayMap<String, ArrayList<HydrationLevelEntity>> _collectionHydrationDegree = new ArrayMap<>();
                final ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _collectionHrs = new ArrayMap<>();
                final ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _collectionHrvSdnn = new ArrayMap<>();
                final ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _collectionHrvRmssd = new ArrayMap<>();
                final ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> _collectionMoodData = new ArrayMap<>();
                final ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> _collectionSaturationData = new ArrayMap<>();
                final ArrayMap<String, ArrayList<Vo2GranularDataMlPerMinEntity>> _collectionVo2Data = new ArrayMap<>();
                final ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> _collectionBodyTemperatureData = new ArrayMap<>();
                // Last of the twelve maps. A new group would need a map here, a key registration
                // in the first pass, a load call and a lookup in the second pass, all kept in the
                // same order.
                final ArrayMap<String, ArrayList<MenstruationFlowMlGranularDataNumberEntity>> _collectionMenstruationData = new ArrayMap<>();

                // First pass: only the id column is read and no entity is built yet, and the loop
                // leaves the cursor past the last row. With three rows whose ids are a, b, a, each
                // map ends with two keys, a and b, because the second a finds its list already
                // present.
                while (_cursor.moveToNext()) {
                    // Reads the id without the isNull check used in the second pass, so the key is
                    // exactly what the second pass later reads with the same call when it looks
                    // the lists up.
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity> _tmpBloodGlucose = _collectionBloodGlucose.get(_tmpKey);
                    // The list is created only when the key is absent, so ids that occur on
                    // several rows share a single list and each distinct id appears once per map.
                    if (_tmpBloodGlucose == null) {
                        _tmpBloodGlucose = new ArrayList<>();
                        _collectionBloodGlucose.put(_tmpKey, _tmpBloodGlucose);
                    }

                    // The id is read again for each map; every read in this loop body returns the
                    // same value because the cursor only moves in the while condition.
                    final String _tmpKey1 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> _tmpBloodPressure = _collectionBloodPressure.get(_tmpKey1);
                    if (_tmpBloodPressure == null) {
                        _tmpBloodPressure = new ArrayList<>();
                        _collectionBloodPressure.put(_tmpKey1, _tmpBloodPressure);
                    }

                    final String _tmpKey2 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<HydrationAmountEntity> _tmpWaterDayAmountConsumed = _collectionWaterDayAmountConsumed.get(_tmpKey2);
                    if (_tmpWaterDayAmountConsumed == null) {
                        _tmpWaterDayAmountConsumed = new ArrayList<>();
                        _collectionWaterDayAmountConsumed.put(_tmpKey2, _tmpWaterDayAmountConsumed);
                    }

                    final String _tmpKey3 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<HydrationLevelEntity> _tmpHydrationDegree = _collectionHydrationDegree.get(_tmpKey3);
                    if (_tmpHydrationDegree == null) {
                        _tmpHydrationDegree = new ArrayList<>();
                        _collectionHydrationDegree.put(_tmpKey3, _tmpHydrationDegree);
                    }

                    // Same get-or-create step as above, applied to the heart-rate map; each of the
                    // twelve blocks touches only its own map.
                    final String _tmpKey4 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<HrGranularDataBpmEntity> _tmpHrs = _collectionHrs.get(_tmpKey4);
                    if (_tmpHrs == null) {
                        _tmpHrs = new ArrayList<>();
                        _collectionHrs.put(_tmpKey4, _tmpHrs);
                    }

                    final String _tmpKey5 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvSdnn = _collectionHrvSdnn.get(_tmpKey5);
                    if (_tmpHrvSdnn == null) {
                        _tmpHrvSdnn = new ArrayList<>();
                        _collectionHrvSdnn.put(_tmpKey5, _tmpHrvSdnn);
                    }

                    final String _tmpKey6 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvRmssd = _collectionHrvRmssd.get(_tmpKey6);
                    if (_tmpHrvRmssd == null) {
                        _tmpHrvRmssd = new ArrayList<>();
                        _collectionHrvRmssd.put(_tmpKey6, _tmpHrvRmssd);
                    }

                    final String _tmpKey7 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<MoodGranularDataScaleEntity> _tmpMoodData = _collectionMoodData.get(_tmpKey7);
                    if (_tmpMoodData == null) {
                        _tmpMoodData = new ArrayList<>();
                        _collectionMoodData.put(_tmpKey7, _tmpMoodData);
                    }

                    final String _tmpKey8 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<SaturationGranularDataPercentageEntity> _tmpSaturationData = _collectionSaturationData.get(_tmpKey8);
                    if (_tmpSaturationData == null) {
                        _tmpSaturationData = new ArrayList<>();
                        _collectionSaturationData.put(_tmpKey8, _tmpSaturationData);
                    }

                    final String _tmpKey9 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<Vo2GranularDataMlPerMinEntity> _tmpVo2Data = _collectionVo2Data.get(_tmpKey9);
                    if (_tmpVo2Data == null) {
                        _tmpVo2Data = new ArrayList<>();
                        _collectionVo2Data.put(_tmpKey9, _tmpVo2Data);
                    }

                    final String _tmpKey10 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<TemperatureGranularDataCelsiusEntity> _tmpBodyTemperatureData = _collectionBodyTemperatureData.get(_tmpKey10);
                    if (_tmpBodyTemperatureData == null) {
                        _tmpBodyTemperatureData = new ArrayList<>();
                        _collectionBodyTemperatureData.put(_tmpKey10, _tmpBodyTemperatureData);
                    }

                    // Last registration for this row; once the loop ends, all twelve maps hold the
                    // same key set, one key per distinct id in the result.
                    final String _tmpKey11 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<MenstruationFlowMlGranularDataNumberEntity> _tmpMenstruationData = _collectionMenstruationData.get(_tmpKey11);
                    if (_tmpMenstruationData == null) {
                        _tmpMenstruationData = new ArrayList<>();
                        _collectionMenstruationData.put(_tmpKey11, _tmpMenstruationData);
                    }
                }

                // Rewinds to before the first row so that the second pass's moveToNext starts at
                // row zero. Without it the cursor stays past the end, the second loop adds nothing
                // and the call returns an empty list even when rows matched.
                _cursor.moveToPosition(-1);
                // Each map is passed while the cursor is still open and the transaction still
                // active. Its lists are the very objects attached to the summaries below, so any
                // records a loader adds to a list under an id appear in every summary for that id.
                this.dao.loadBloodGlucose(_collectionBloodGlucose);
                this.dao.loadBloodPressure(_collectionBloodPressure);
                this.dao.loadHydrationAmount(_collectionWaterDayAmountConsumed);
                this.dao.loadHydrationLevel(_collectionHydrationDegree);
                this.dao.loadHeartRate(_collectionHrs);
                this.dao.loadHrvSdnn(_collectionHrvSdnn);
                this.dao.loadHrvRmssd(_collectionHrvRmssd);
                this.dao.loadMood(_collectionMoodData);
                this.dao.loadSaturation(_collectionSaturationData);
                this.dao.loadVo2(_collectionVo2Data);
                this.dao.loadTemperature(_collectionBodyTemperatureData);
                // All twelve loads finish before the second pass starts, so no summary is built
                // while its lists are still being filled.
                this.dao.loadMenstruationFlow(_collectionMenstruationData);

                // Sized to the cursor's row count, which equals the number of summaries returned,
                // since the loop below adds exactly one per row, duplicated ids included.
                ArrayList<CompleteBodySummary> _result = new ArrayList<>(_cursor.getCount());
                // Second pass: builds one BodySummaryEntity from the row's columns and pairs it
                // with the twelve lists stored under the row's id.
                while (_cursor.moveToNext()) {
                    final BodySummaryEntity _item;
                    final String _tmpId;
                    // Each nullable column follows the same pattern: isNull first, then the typed
                    // getter, with the value boxed. A NULL column therefore reaches the entity as
                    // null rather than as a default such as zero.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }

                    // dateTime is the only column read into a primitive, with no isNull check, so
                    // the entity always receives a long for it.
                    final long _tmpDateTime;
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

                    final Double _tmpWaistCircumferenceCmNumber;
                    if (_cursor.isNull(_cursorIndexOfWaistCircumferenceCmNumber)) {
                        _tmpWaistCircumferenceCmNumber = null;
                    } else {
                        _tmpWaistCircumferenceCmNumber = _cursor.getDouble(_cursorIndexOfWaistCircumferenceCmNumber);
                    }

                    final Double _tmpHipCircumferenceCmNumber;
                    if (_cursor.isNull(_cursorIndexOfHipCircumferenceCmNumber)) {
                        _tmpHipCircumferenceCmNumber = null;
                    } else {
                        _tmpHipCircumferenceCmNumber = _cursor.getDouble(_cursorIndexOfHipCircumferenceCmNumber);
                    }

                    final Double _tmpChestCircumferenceCmNumber;
                    if (_cursor.isNull(_cursorIndexOfChestCircumferenceCmNumber)) {
                        _tmpChestCircumferenceCmNumber = null;
                    } else {
                        _tmpChestCircumferenceCmNumber = _cursor.getDouble(_cursorIndexOfChestCircumferenceCmNumber);
                    }

                    final Double _tmpBoneCompositionPercentageNumber;
                    if (_cursor.isNull(_cursorIndexOfBoneCompositionPercentageNumber)) {
                        _tmpBoneCompositionPercentageNumber = null;
                    } else {
                        _tmpBoneCompositionPercentageNumber = _cursor.getDouble(_cursorIndexOfBoneCompositionPercentageNumber);
                    }

                    final Double _tmpMuscleCompositionPercentageNumber;
                    if (_cursor.isNull(_cursorIndexOfMuscleCompositionPercentageNumber)) {
                        _tmpMuscleCompositionPercentageNumber = null;
                    } else {
                        _tmpMuscleCompositionPercentageNumber = _cursor.getDouble(_cursorIndexOfMuscleCompositionPercentageNumber);
                    }

                    final Double _tmpWaterCompositionPercentageNumber;
                    if (_cursor.isNull(_cursorIndexOfWaterCompositionPercentageNumber)) {
                        _tmpWaterCompositionPercentageNumber = null;
                    } else {
                        _tmpWaterCompositionPercentageNumber = _cursor.getDouble(_cursorIndexOfWaterCompositionPercentageNumber);
                    }

                    final Double _tmpWeightKgNumber;
                    if (_cursor.isNull(_cursorIndexOfWeightKgNumber)) {
                        _tmpWeightKgNumber = null;
                    } else {
                        _tmpWeightKgNumber = _cursor.getDouble(_cursorIndexOfWeightKgNumber);
                    }

                    final Double _tmpHeightCmNumber;
                    if (_cursor.isNull(_cursorIndexOfHeightCmNumber)) {
                        _tmpHeightCmNumber = null;
                    } else {
                        _tmpHeightCmNumber = _cursor.getDouble(_cursorIndexOfHeightCmNumber);
                    }

                    final Double _tmpBmiNumber;
                    if (_cursor.isNull(_cursorIndexOfBmiNumber)) {
                        _tmpBmiNumber = null;
                    } else {
                        _tmpBmiNumber = _cursor.getDouble(_cursorIndexOfBmiNumber);
                    }

                    final Double _tmpBloodGlucoseDayAvgMgPerDlNumber;
                    if (_cursor.isNull(_cursorIndexOfBloodGlucoseDayAvgMgPerDlNumber)) {
                        _tmpBloodGlucoseDayAvgMgPerDlNumber = null;
                    } else {
                        _tmpBloodGlucoseDayAvgMgPerDlNumber = _cursor.getDouble(_cursorIndexOfBloodGlucoseDayAvgMgPerDlNumber);
                    }

                    // The day-average blood pressure is read as text rather than as a number, so
                    // the entity gets the stored string as it is. The four temperature columns,
                    // the period start date and the current phase are read the same way further
                    // down.
                    final String _tmpBloodPressureDayAvgSystolicDiastolicBpNumber;
                    if (_cursor.isNull(_cursorIndexOfBloodPressureDayAvgSystolicDiastolicBpNumber)) {
                        _tmpBloodPressureDayAvgSystolicDiastolicBpNumber = null;
                    } else {
                        _tmpBloodPressureDayAvgSystolicDiastolicBpNumber = _cursor.getString(_cursorIndexOfBloodPressureDayAvgSystolicDiastolicBpNumber);
                    }

                    final Double _tmpWaterTotalConsumptionMlNumber;
                    if (_cursor.isNull(_cursorIndexOfWaterTotalConsumptionMlNumber)) {
                        _tmpWaterTotalConsumptionMlNumber = null;
                    } else {
                        _tmpWaterTotalConsumptionMlNumber = _cursor.getDouble(_cursorIndexOfWaterTotalConsumptionMlNumber);
                    }

                    // Heart-rate values, and later the cycle counters, are read with getInt into
                    // boxed Integers rather than into the Doubles used for the readings above.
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

                    // The HRV, mood, intake, saturation and VO2 columns below return to the Double
                    // pattern, each independently nullable.
                    final Double _tmpHrvAvgRmssd;
                    if (_cursor.isNull(_cursorIndexOfHrvAvgRmssd)) {
                        _tmpHrvAvgRmssd = null;
                    } else {
                        _tmpHrvAvgRmssd = _cursor.getDouble(_cursorIndexOfHrvAvgRmssd);
                    }

                    final Double _tmpHrvAvgSdnn;
                    if (_cursor.isNull(_cursorIndexOfHrvAvgSdnn)) {
                        _tmpHrvAvgSdnn = null;
                    } else {
                        _tmpHrvAvgSdnn = _cursor.getDouble(_cursorIndexOfHrvAvgSdnn);
                    }

                    final Double _tmpMoodMinimumScale;
                    if (_cursor.isNull(_cursorIndexOfMoodMinimumScale)) {
                        _tmpMoodMinimumScale = null;
                    } else {
                        _tmpMoodMinimumScale = _cursor.getDouble(_cursorIndexOfMoodMinimumScale);
                    }

                    final Double _tmpMoodAvgScale;
                    if (_cursor.isNull(_cursorIndexOfMoodAvgScale)) {
                        _tmpMoodAvgScale = null;
                    } else {
                        _tmpMoodAvgScale = _cursor.getDouble(_cursorIndexOfMoodAvgScale);
                    }

                    final Double _tmpMoodMaxScale;
                    if (_cursor.isNull(_cursorIndexOfMoodMaxScale)) {
                        _tmpMoodMaxScale = null;
                    } else {
                        _tmpMoodMaxScale = _cursor.getDouble(_cursorIndexOfMoodMaxScale);
                    }

                    final Double _tmpMoodDeltaScale;
                    if (_cursor.isNull(_cursorIndexOfMoodDeltaScale)) {
                        _tmpMoodDeltaScale = null;
                    } else {
                        _tmpMoodDeltaScale = _cursor.getDouble(_cursorIndexOfMoodDeltaScale);
                    }

                    final Double _tmpFoodIntakeNumber;
                    if (_cursor.isNull(_cursorIndexOfFoodIntakeNumber)) {
                        _tmpFoodIntakeNumber = null;
                    } else {
                        _tmpFoodIntakeNumber = _cursor.getDouble(_cursorIndexOfFoodIntakeNumber);
                    }

                    final Double _tmpCaloriesIntakeNumber;
                    if (_cursor.isNull(_cursorIndexOfCaloriesIntakeNumber)) {
                        _tmpCaloriesIntakeNumber = null;
                    } else {
                        _tmpCaloriesIntakeNumber = _cursor.getDouble(_cursorIndexOfCaloriesIntakeNumber);
                    }

                    final Double _tmpProteinIntakeGNumber;
                    if (_cursor.isNull(_cursorIndexOfProteinIntakeGNumber)) {
                        _tmpProteinIntakeGNumber = null;
                    } else {
                        _tmpProteinIntakeGNumber = _cursor.getDouble(_cursorIndexOfProteinIntakeGNumber);
                    }

                    final Double _tmpSugarIntakeGNumber;
                    if (_cursor.isNull(_cursorIndexOfSugarIntakeGNumber)) {
                        _tmpSugarIntakeGNumber = null;
                    } else {
                        _tmpSugarIntakeGNumber = _cursor.getDouble(_cursorIndexOfSugarIntakeGNumber);
                    }

                    final Double _tmpFatIntakeGNumber;
                    if (_cursor.isNull(_cursorIndexOfFatIntakeGNumber)) {
                        _tmpFatIntakeGNumber = null;
                    } else {
                        _tmpFatIntakeGNumber = _cursor.getDouble(_cursorIndexOfFatIntakeGNumber);
                    }

                    final Double _tmpTransFatIntakeGNumber;
                    if (_cursor.isNull(_cursorIndexOfTransFatIntakeGNumber)) {
                        _tmpTransFatIntakeGNumber = null;
                    } else {
                        _tmpTransFatIntakeGNumber = _cursor.getDouble(_cursorIndexOfTransFatIntakeGNumber);
                    }

                    final Double _tmpCarbohydratesIntakeGNumber;
                    if (_cursor.isNull(_cursorIndexOfCarbohydratesIntakeGNumber)) {
                        _tmpCarbohydratesIntakeGNumber = null;
                    } else {
                        _tmpCarbohydratesIntakeGNumber = _cursor.getDouble(_cursorIndexOfCarbohydratesIntakeGNumber);
                    }

                    final Double _tmpFiberIntakeGNumber;
                    if (_cursor.isNull(_cursorIndexOfFiberIntakeGNumber)) {
                        _tmpFiberIntakeGNumber = null;
                    } else {
                        _tmpFiberIntakeGNumber = _cursor.getDouble(_cursorIndexOfFiberIntakeGNumber);
                    }

                    final Double _tmpAlcoholIntakeGNumber;
                    if (_cursor.isNull(_cursorIndexOfAlcoholIntakeGNumber)) {
                        _tmpAlcoholIntakeGNumber = null;
                    } else {
                        _tmpAlcoholIntakeGNumber = _cursor.getDouble(_cursorIndexOfAlcoholIntakeGNumber);
                    }

                    final Double _tmpSodiumIntakeMgNumber;
                    if (_cursor.isNull(_cursorIndexOfSodiumIntakeMgNumber)) {
                        _tmpSodiumIntakeMgNumber = null;
                    } else {
                        _tmpSodiumIntakeMgNumber = _cursor.getDouble(_cursorIndexOfSodiumIntakeMgNumber);
                    }

                    final Double _tmpCholesterolIntakeMgNumber;
                    if (_cursor.isNull(_cursorIndexOfCholesterolIntakeMgNumber)) {
                        _tmpCholesterolIntakeMgNumber = null;
                    } else {
                        _tmpCholesterolIntakeMgNumber = _cursor.getDouble(_cursorIndexOfCholesterolIntakeMgNumber);
                    }

                    final Double _tmpSaturationAvgPercentage;
                    if (_cursor.isNull(_cursorIndexOfSaturationAvgPercentage)) {
                        _tmpSaturationAvgPercentage = null;
                    } else {
                        _tmpSaturationAvgPercentage = _cursor.getDouble(_cursorIndexOfSaturationAvgPercentage);
                    }

                    final Double _tmpVo2MaxMlPerMinPerKg;
                    if (_cursor.isNull(_cursorIndexOfVo2MaxMlPerMinPerKg)) {
                        _tmpVo2MaxMlPerMinPerKg = null;
                    } else {
                        _tmpVo2MaxMlPerMinPerKg = _cursor.getDouble(_cursorIndexOfVo2MaxMlPerMinPerKg);
                    }

                    // Temperature values are kept as strings, unlike the numeric readings above,
                    // so the four columns below use getString.
                    final String _tmpTemperatureMinimumCelsius;
                    if (_cursor.isNull(_cursorIndexOfTemperatureMinimumCelsius)) {
                        _tmpTemperatureMinimumCelsius = null;
                    } else {
                        _tmpTemperatureMinimumCelsius = _cursor.getString(_cursorIndexOfTemperatureMinimumCelsius);
                    }

                    final String _tmpTemperatureAvgCelsius;
                    if (_cursor.isNull(_cursorIndexOfTemperatureAvgCelsius)) {
                        _tmpTemperatureAvgCelsius = null;
                    } else {
                        _tmpTemperatureAvgCelsius = _cursor.getString(_cursorIndexOfTemperatureAvgCelsius);
                    }

                    final String _tmpTemperatureMaxCelsius;
                    if (_cursor.isNull(_cursorIndexOfTemperatureMaxCelsius)) {
                        _tmpTemperatureMaxCelsius = null;
                    } else {
                        _tmpTemperatureMaxCelsius = _cursor.getString(_cursorIndexOfTemperatureMaxCelsius);
                    }

                    final String _tmpTemperatureDeltaCelsius;
                    if (_cursor.isNull(_cursorIndexOfTemperatureDeltaCelsius)) {
                        _tmpTemperatureDeltaCelsius = null;
                    } else {
                        _tmpTemperatureDeltaCelsius = _cursor.getString(_cursorIndexOfTemperatureDeltaCelsius);
                    }

                    // Unlike dateTime, this timestamp may be NULL, so it is boxed as a Long.
                    final Long _tmpLastUpdatedDatetime;
                    if (_cursor.isNull(_cursorIndexOfLastUpdatedDatetime)) {
                        _tmpLastUpdatedDatetime = null;
                    } else {
                        _tmpLastUpdatedDatetime = _cursor.getLong(_cursorIndexOfLastUpdatedDatetime);
                    }

                    final String _tmpPeriodStartDate;
                    if (_cursor.isNull(_cursorIndexOfPeriodStartDate)) {
                        _tmpPeriodStartDate = null;
                    } else {
                        _tmpPeriodStartDate = _cursor.getString(_cursorIndexOfPeriodStartDate);
                    }

                    // The cycle fields below are independent of each other: any one of them can be
                    // NULL while the others hold values.
                    final Integer _tmpCycleDay;
                    if (_cursor.isNull(_cursorIndexOfCycleDay)) {
                        _tmpCycleDay = null;
                    } else {
                        _tmpCycleDay = _cursor.getInt(_cursorIndexOfCycleDay);
                    }

                    final Integer _tmpCycleLengthDays;
                    if (_cursor.isNull(_cursorIndexOfCycleLengthDays)) {
                        _tmpCycleLengthDays = null;
                    } else {
                        _tmpCycleLengthDays = _cursor.getInt(_cursorIndexOfCycleLengthDays);
                    }

                    final Integer _tmpPredictedCycleLengthDays;
                    if (_cursor.isNull(_cursorIndexOfPredictedCycleLengthDays)) {
                        _tmpPredictedCycleLengthDays = null;
                    } else {
                        _tmpPredictedCycleLengthDays = _cursor.getInt(_cursorIndexOfPredictedCycleLengthDays);
                    }

                    final String _tmpCurrentPhase;
                    if (_cursor.isNull(_cursorIndexOfCurrentPhase)) {
                        _tmpCurrentPhase = null;
                    } else {
                        _tmpCurrentPhase = _cursor.getString(_cursorIndexOfCurrentPhase);
                    }

                    final Integer _tmpLengthOfCurrentPhaseDays;
                    if (_cursor.isNull(_cursorIndexOfLengthOfCurrentPhaseDays)) {
                        _tmpLengthOfCurrentPhaseDays = null;
                    } else {
                        _tmpLengthOfCurrentPhaseDays = _cursor.getInt(_cursorIndexOfLengthOfCurrentPhaseDays);
                    }

                    final Integer _tmpDaysUntilNextPhase;
                    if (_cursor.isNull(_cursorIndexOfDaysUntilNextPhase)) {
                        _tmpDaysUntilNextPhase = null;
                    } else {
                        _tmpDaysUntilNextPhase = _cursor.getInt(_cursorIndexOfDaysUntilNextPhase);
                    }

                    // Read first as a boxed Integer so that a NULL value stays distinct from zero
                    // before the Boolean conversion below.
                    final Integer _tmpIsAPredictedCycle;
                    if (_cursor.isNull(_cursorIndexOfIsAPredictedCycle)) {
                        _tmpIsAPredictedCycle = null;
                    } else {
                        _tmpIsAPredictedCycle = _cursor.getInt(_cursorIndexOfIsAPredictedCycle);
                    }

                    // Maps the stored integer to a three-state flag: NULL stays null, 0 becomes
                    // false and any other value becomes true, so both 1 and 2 read as true.
                    Boolean _tmpIsAPredictedCycle_1 = _tmpIsAPredictedCycle == null ? null : _tmpIsAPredictedCycle != 0;

                    // The argument order must follow the entity constructor's parameter order.
                    // Many neighbours share a type, such as the long run of Double readings, so
                    // swapping two of them would still compile but would put values into the wrong
                    // fields.
                    _item = new BodySummaryEntity(_tmpId, _tmpDateTime, _tmpUserID, _tmpSourceOfData,
                            _tmpWaistCircumferenceCmNumber, _tmpHipCircumferenceCmNumber,
                            _tmpChestCircumferenceCmNumber, _tmpBoneCompositionPercentageNumber,
                            _tmpMuscleCompositionPercentageNumber, _tmpWaterCompositionPercentageNumber,
                            _tmpWeightKgNumber, _tmpHeightCmNumber, _tmpBmiNumber,
                            _tmpBloodGlucoseDayAvgMgPerDlNumber, _tmpBloodPressureDayAvgSystolicDiastolicBpNumber,
                            _tmpWaterTotalConsumptionMlNumber, _tmpHrMaxBpm, _tmpHrMinimumBpm,
                            _tmpHrAvgBpm, _tmpHrRestingBpm, _tmpHrvAvgRmssd, _tmpHrvAvgSdnn,
                            _tmpMoodMinimumScale, _tmpMoodAvgScale, _tmpMoodMaxScale,
                            _tmpMoodDeltaScale, _tmpFoodIntakeNumber, _tmpCaloriesIntakeNumber,
                            _tmpProteinIntakeGNumber, _tmpSugarIntakeGNumber, _tmpFatIntakeGNumber,
                            _tmpTransFatIntakeGNumber, _tmpCarbohydratesIntakeGNumber,
                            _tmpFiberIntakeGNumber, _tmpAlcoholIntakeGNumber,
                            _tmpSodiumIntakeMgNumber, _tmpCholesterolIntakeMgNumber,
                            _tmpSaturationAvgPercentage, _tmpVo2MaxMlPerMinPerKg,
                            _tmpTemperatureMinimumCelsius, _tmpTemperatureAvgCelsius,
                            _tmpTemperatureMaxCelsius, _tmpTemperatureDeltaCelsius,
                            _tmpLastUpdatedDatetime, _tmpPeriodStartDate, _tmpCycleDay,
                            _tmpCycleLengthDays, _tmpPredictedCycleLengthDays, _tmpCurrentPhase,
                            _tmpLengthOfCurrentPhaseDays, _tmpDaysUntilNextPhase,
                            _tmpIsAPredictedCycle_1);

                    // Looks up by the id as read from the cursor rather than by _tmpId, matching
                    // the key the first pass stored. The list found is the same object the loader
                    // received, and it is shared with every other summary whose row has this id.
                    ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity> _tmpBloodGlucoseCollection = _collectionBloodGlucose.get(_cursor.getString(_cursorIndexOfId));
                    // Falls back to a fresh empty list so a summary is never built with a null
                    // group. Each of the twelve lookups below uses the same fallback.
                    if (_tmpBloodGlucoseCollection == null) {
                        _tmpBloodGlucoseCollection = new ArrayList<>();
                    }
                    ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> _tmpBloodPressureCollection = _collectionBloodPressure.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpBloodPressureCollection == null) {
                        _tmpBloodPressureCollection = new ArrayList<>();
                    }
                    ArrayList<HydrationAmountEntity> _tmpWaterDayAmountConsumedCollection = _collectionWaterDayAmountConsumed.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpWaterDayAmountConsumedCollection == null) {
                        _tmpWaterDayAmountConsumedCollection = new ArrayList<>();
                    }
                    ArrayList<HydrationLevelEntity> _tmpHydrationDegreeCollection = _collectionHydrationDegree.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpHydrationDegreeCollection == null) {
                        _tmpHydrationDegreeCollection = new ArrayList<>();
                    }
                    ArrayList<HrGranularDataBpmEntity> _tmpHrsCollection = _collectionHrs.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpHrsCollection == null) {
                        _tmpHrsCollection = new ArrayList<>();
                    }
                    // The two HRV groups come back in the order SDNN then RMSSD, the same order as
                    // their maps and load calls above.
                    ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvSdnnCollection = _collectionHrvSdnn.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpHrvSdnnCollection == null) {
                        _tmpHrvSdnnCollection = new ArrayList<>();
                    }
                    ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvRmssdCollection = _collectionHrvRmssd.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpHrvRmssdCollection == null) {
                        _tmpHrvRmssdCollection = new ArrayList<>();
                    }
                    ArrayList<MoodGranularDataScaleEntity> _tmpMoodDataCollection = _collectionMoodData.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpMoodDataCollection == null) {
                        _tmpMoodDataCollection = new ArrayList<>();
                    }
                    ArrayList<SaturationGranularDataPercentageEntity> _tmpSaturationDataCollection = _collectionSaturationData.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpSaturationDataCollection == null) {
                        _tmpSaturationDataCollection = new ArrayList<>();
                    }
                    ArrayList<Vo2GranularDataMlPerMinEntity> _tmpVo2DataCollection = _collectionVo2Data.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpVo2DataCollection == null) {
                        _tmpVo2DataCollection = new ArrayList<>();
                    }
                    ArrayList<TemperatureGranularDataCelsiusEntity> _tmpBodyTemperatureDataCollection = _collectionBodyTemperatureData.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpBodyTemperatureDataCollection == null) {
                        _tmpBodyTemperatureDataCollection = new ArrayList<>();
                    }
                    // Last group lookup; after it the row has all twelve lists, in the order the
                    // constructor call below takes them.
                    ArrayList<MenstruationFlowMlGranularDataNumberEntity> _tmpMenstruationDataCollection = _collectionMenstruationData.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpMenstruationDataCollection == null) {
                        _tmpMenstruationDataCollection = new ArrayList<>();
                    }

                    // Pairs the entity with its twelve lists in the order in which their maps are
                    // declared. Appending keeps the result in cursor row order, so two rows with
                    // the same id yield two summaries that share the same lists.
                    _result.add(new CompleteBodySummary(_item, _tmpBloodGlucoseCollection, _tmpBloodPressureCollection, _tmpWaterDayAmountConsumedCollection, _tmpHydrationDegreeCollection, _tmpHrsCollection, _tmpHrvSdnnCollection, _tmpHrvRmssdCollection, _tmpMoodDataCollection, _tmpSaturationDataCollection, _tmpVo2DataCollection, _tmpBodyTemperatureDataCollection, _tmpMenstruationDataCollection));
                }
                // Marked successful only after every row has been built, so an exception anywhere
                // earlier leaves the flag unset and endTransaction does not commit.
                this.dao.database.setTransactionSuccessful();
                // Returning from inside the try still runs both finally blocks: the cursor is
                // closed and the statement released before the transaction ends.
                return _result;
            } finally {
                // Closed on every path through the inner try, including when a column lookup or a
                // loader throws, and always before the transaction ends in the outer finally.
                _cursor.close();
                // Released once the cursor that was read from it is closed, on success and on
                // failure alike. After that this instance's statement has served its one query.
                this.statement.release();
            }
        } finally {
            // Runs last, after the cursor is closed. It commits when setTransactionSuccessful was
            // reached and otherwise ends without committing, and any pending exception then
            // continues to the caller.
            this.dao.database.endTransaction();
        }
    }

}
