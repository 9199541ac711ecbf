/*
 * Reads physical-activity rows for a Room DAO. call() runs the stored query on the DAO's database
 * and looks up the position of every expected column once. It then walks the cursor and builds one
 * PhysicalEventEntity per row, returning them in cursor order. Nullable numeric and text columns
 * become null when the stored value is NULL, while a few core columns are read as primitives. The
 * cursor is closed and the query released in a finally block, so both happen whether mapping
 * succeeds or throws, and an instance is meant for a single call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementing Callable packages the whole read as one unit of work; nothing here picks a thread,
 * so it runs on whichever thread invokes call().
 */
public final class ActivityRowsQuery implements Callable<List<PhysicalEventEntity>> {
    /**
     * The prepared query whose bound arguments select the rows; call() releases it at the end,
     * handing it back to Room, so call() should run at most once per instance.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only its database field is used, as the connection the query runs on.
     */
    public final PhysicalEventDao_Impl dao;

    /**
     * The query is handed over here: the caller should not release it afterwards, since call()
     * does.
     */
    public ActivityRowsQuery(PhysicalEventDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<PhysicalEventEntity> call() {
        // Passing false for the copy flag keeps the cursor as the database returns it rather than
        // a fully copied in-memory one, and null means no cancellation signal, so the query runs
        // to completion.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        // The try opens right after the cursor exists, so every later failure, including a missing
        // column below, still reaches the finally block.
        try {
            // Indices are looked up by name once, before the loop, so each row costs only
            // positional reads; getColumnIndexOrThrow throws IllegalArgumentException if the
            // result lacks the column, so the SQL must select every one of these names exactly as
            // spelled.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            // This column is later read as an integer flag, not as text.
            int underPhysicalActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
            // The order of these lookups follows the order of the arguments passed to the entity
            // constructor at the end of the loop, which makes the two easier to check against each
            // other.
            int activityStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityStartTimeDateTime");
            int activityEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityEndTimeDateTime");
            int activityDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityDurationSeconds");
            int activityTypeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityTypeName");
            int activeSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeSeconds");
            int restSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restSeconds");
            int lowIntensitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowIntensitySeconds");
            int moderateIntensitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moderateIntensitySeconds");
            int vigorousIntensitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vigorousIntensitySeconds");
            int inactivitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inactivitySeconds");
            int continuousInactivePeriodsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "continuousInactivePeriodsNumber");
            int strainLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityStrainLevelNumber");
            int workKilojoulesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityWorkKilojoules");
            int energyKilojoulesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityEnergyKilojoules");
            int energyPlannedKilojoulesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityEnergyPlannedKilojoules");
            int netIntakeCaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesNetIntakeKilocalories");
            int expenditureCaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesExpenditureKilocalories");
            int netActiveCaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesNetActiveKilocalories");
            int basalCaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesBasalMetabolicRateKilocalories");
            int fatPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fatPercentageOfCaloriesPercentage");
            int carbohydratePercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carbohydratePercentageOfCaloriesPercentage");
            int proteinPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "proteinPercentageOfCaloriesPercentage");
            int stepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stepsNumber");
            int walkedDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "walkedDistanceMeters");
            int traveledDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traveledDistanceMeters");
            int floorsClimbedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floorsClimbedNumber");
            int elevationAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationAvgAltitudeMeters");
            int elevationMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationMinimumAltitudeMeters");
            int elevationMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationMaxAltitudeMeters");
            int elevationLossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationLossActualAltitudeMeters");
            int elevationGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationGainActualAltitudeMeters");
            int elevationPlannedGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationPlannedGainMeters");
            int swimmingStrokesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingNumStrokesNumber");
            int swimmingLapsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingNumLapsNumber");
            int poolLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingPoolLengthMeters");
            int swimmingDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingTotalDistanceMeters");
            int hrMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMaxBpm");
            int hrMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMinimumBpm");
            int hrAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrAvgBpm");
            int hrRestingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrRestingBpm");
            int hrvRmssdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgRmssdNumber");
            int hrvSdnnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgSdnnNumber");
            int speedNormalizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speedNormalizedMetersPerSecond");
            int speedAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speedAvgMetersPerSecond");
            int speedMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speedMaxMetersPerSecond");
            int velocityAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "velocityVectorAvgSpeedAndDirection");
            int velocityMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "velocityVectorMaxSpeedAndDirection");
            int paceAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paceAvgMinutesPerKilometer");
            int paceMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paceMaxMinutesPerKilometer");
            int cadenceAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cadenceAvgRpm");
            int cadenceMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cadenceMaxRpm");
            int torqueAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "torqueAvgNewtonMeters");
            int torqueMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "torqueMaxNewtonMeters");
            int powerAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "powerAvgWattsNumber");
            int powerMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "powerMaxWattsNumber");
            // The position columns, including the polyline summary, are text columns and are
            // passed through unparsed.
            int positionStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionStartLatLngDeg");
            int positionCentroidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionCentroidLatLngDeg");
            int positionEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionEndLatLngDeg");
            int positionPolylineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionPolylineMapDataSummaryString");
            int saturationAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturationAvgPercentage");
            int vo2MaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vo2MaxMlPerMinPerKg");
            // The stress block ends the list; a column added to the entity needs a matching index
            // here, a read in the loop and an argument in the same position of the constructor
            // call.
            int stressAtRestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressAtRestDurationSeconds");
            int stressDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressDurationSeconds");
            int lowStressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowStressDurationSeconds");
            int mediumStressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediumStressDurationSeconds");
            int highStressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highStressDurationSeconds");
            int stressAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressAvgLevelNumber");
            int stressMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressMaxLevelNumber");
            // Presized to the cursor's row count so adding rows never grows the backing array; for
            // an empty result the loop never runs and an empty list, not null, is returned.
            ArrayList rows = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so each row
            // is visited exactly once, in the order the query produced.
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull first, so a NULL id stays null rather than
                // being turned into a default string.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // dateTime and the activity start, end and duration columns are read as primitives
                // with no null check, so the query is expected to supply a value for them in every
                // row; a NULL there cannot be told apart from whatever number the cursor converts
                // it to.
                long dateTime = cursor.getLong(dateTimeIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
                // The flag is stored as an integer and any non-zero value counts as true: 1 gives
                // true, 0 gives false, and 2 would also give true.
                boolean underPhysicalActivity = cursor.getInt(underPhysicalActivityIndex) != 0;
                long activityStart = cursor.getLong(activityStartIndex);
                long activityEnd = cursor.getLong(activityEndIndex);
                // Duration is read with getInt, unlike the start and end times, which use getLong.
                int activityDuration = cursor.getInt(activityDurationIndex);
                String activityTypeName = cursor.isNull(activityTypeNameIndex) ? null : cursor.getString(activityTypeNameIndex);
                // Each nullable number follows the same pattern, isNull first and then a boxed
                // primitive read, so a missing measurement becomes null instead of 0; for example,
                // a row whose activeSeconds is NULL yields null here, while a stored 0 yields
                // Integer 0.
                Integer activeSeconds = cursor.isNull(activeSecondsIndex) ? null
                        : Integer.valueOf(cursor.getInt(activeSecondsIndex));
                Integer restSeconds = cursor.isNull(restSecondsIndex) ? null
                        : Integer.valueOf(cursor.getInt(restSecondsIndex));
                Integer lowIntensitySeconds = cursor.isNull(lowIntensitySecondsIndex) ? null
                        : Integer.valueOf(cursor.getInt(lowIntensitySecondsIndex));
                Integer moderateIntensitySeconds = cursor.isNull(moderateIntensitySecondsIndex) ? null
                        : Integer.valueOf(cursor.getInt(moderateIntensitySecondsIndex));
                Integer vigorousIntensitySeconds = cursor.isNull(vigorousIntensitySecondsIndex) ? null
                        : Integer.valueOf(cursor.getInt(vigorousIntensitySecondsIndex));
                Integer inactivitySeconds = cursor.isNull(inactivitySecondsIndex) ? null
                        : Integer.valueOf(cursor.getInt(inactivitySecondsIndex));
                Integer continuousInactivePeriods = cursor.isNull(continuousInactivePeriodsIndex) ? null
                        : Integer.valueOf(cursor.getInt(continuousInactivePeriodsIndex));
                Integer strainLevel = cursor.isNull(strainLevelIndex) ? null
                        : Integer.valueOf(cursor.getInt(strainLevelIndex));
                // Energy, calorie and percentage columns are read as doubles, so fractional values
                // such as 12.5 stay intact.
                Double workKilojoules = cursor.isNull(workKilojoulesIndex) ? null
                        : Double.valueOf(cursor.getDouble(workKilojoulesIndex));
                Double energyKilojoules = cursor.isNull(energyKilojoulesIndex) ? null
                        : Double.valueOf(cursor.getDouble(energyKilojoulesIndex));
                Double energyPlannedKilojoules = cursor.isNull(energyPlannedKilojoulesIndex) ? null
                        : Double.valueOf(cursor.getDouble(energyPlannedKilojoulesIndex));
                Double netIntakeCalories = cursor.isNull(netIntakeCaloriesIndex) ? null
                        : Double.valueOf(cursor.getDouble(netIntakeCaloriesIndex));
                Double expenditureCalories = cursor.isNull(expenditureCaloriesIndex) ? null
                        : Double.valueOf(cursor.getDouble(expenditureCaloriesIndex));
                Double netActiveCalories = cursor.isNull(netActiveCaloriesIndex) ? null
                        : Double.valueOf(cursor.getDouble(netActiveCaloriesIndex));
                Double basalCalories = cursor.isNull(basalCaloriesIndex) ? null
                        : Double.valueOf(cursor.getDouble(basalCaloriesIndex));
                Double fatPercentage = cursor.isNull(fatPercentageIndex) ? null
                        : Double.valueOf(cursor.getDouble(fatPercentageIndex));
                Double carbohydratePercentage = cursor.isNull(carbohydratePercentageIndex) ? null
                        : Double.valueOf(cursor.getDouble(carbohydratePercentageIndex));
                Double proteinPercentage = cursor.isNull(proteinPercentageIndex) ? null
                        : Double.valueOf(cursor.getDouble(proteinPercentageIndex));
                // Steps are an Integer, but the walked and traveled distances that follow are
                // Doubles; each variable's type must match the entity parameter at the same
                // position.
                Integer steps = cursor.isNull(stepsIndex) ? null
                        : Integer.valueOf(cursor.getInt(stepsIndex));
                Double walkedDistance = cursor.isNull(walkedDistanceIndex) ? null
                        : Double.valueOf(cursor.getDouble(walkedDistanceIndex));
                Double traveledDistance = cursor.isNull(traveledDistanceIndex) ? null
                        : Double.valueOf(cursor.getDouble(traveledDistanceIndex));
                // Floors climbed is read with getDouble, so a stored 2.5 stays 2.5 instead of
                // being truncated.
                Double floorsClimbed = cursor.isNull(floorsClimbedIndex) ? null
                        : Double.valueOf(cursor.getDouble(floorsClimbedIndex));
                Double elevationAvg = cursor.isNull(elevationAvgIndex) ? null
                        : Double.valueOf(cursor.getDouble(elevationAvgIndex));
                Double elevationMin = cursor.isNull(elevationMinIndex) ? null
                        : Double.valueOf(cursor.getDouble(elevationMinIndex));
                Double elevationMax = cursor.isNull(elevationMaxIndex) ? null
                        : Double.valueOf(cursor.getDouble(elevationMaxIndex));
                Double elevationLoss = cursor.isNull(elevationLossIndex) ? null
                        : Double.valueOf(cursor.getDouble(elevationLossIndex));
                Double elevationGain = cursor.isNull(elevationGainIndex) ? null
                        : Double.valueOf(cursor.getDouble(elevationGainIndex));
                Double elevationPlannedGain = cursor.isNull(elevationPlannedGainIndex) ? null
                        : Double.valueOf(cursor.getDouble(elevationPlannedGainIndex));
                // Stroke and lap counts are integers, while pool length and total distance are
                // doubles.
                Integer swimmingStrokes = cursor.isNull(swimmingStrokesIndex) ? null
                        : Integer.valueOf(cursor.getInt(swimmingStrokesIndex));
                Integer swimmingLaps = cursor.isNull(swimmingLapsIndex) ? null
                        : Integer.valueOf(cursor.getInt(swimmingLapsIndex));
                Double poolLength = cursor.isNull(poolLengthIndex) ? null
                        : Double.valueOf(cursor.getDouble(poolLengthIndex));
                Double swimmingDistance = cursor.isNull(swimmingDistanceIndex) ? null
                        : Double.valueOf(cursor.getDouble(swimmingDistanceIndex));
                // The four hr columns are read as Integer and the two hrv columns after them as
                // Double.
                Integer hrMax = cursor.isNull(hrMaxIndex) ? null
                        : Integer.valueOf(cursor.getInt(hrMaxIndex));
                Integer hrMin = cursor.isNull(hrMinIndex) ? null
                        : Integer.valueOf(cursor.getInt(hrMinIndex));
                Integer hrAvg = cursor.isNull(hrAvgIndex) ? null
                        : Integer.valueOf(cursor.getInt(hrAvgIndex));
                Integer hrResting = cursor.isNull(hrRestingIndex) ? null
                        : Integer.valueOf(cursor.getInt(hrRestingIndex));
                Double hrvRmssd = cursor.isNull(hrvRmssdIndex) ? null
                        : Double.valueOf(cursor.getDouble(hrvRmssdIndex));
                Double hrvSdnn = cursor.isNull(hrvSdnnIndex) ? null
                        : Double.valueOf(cursor.getDouble(hrvSdnnIndex));
                Double speedNormalized = cursor.isNull(speedNormalizedIndex) ? null
                        : Double.valueOf(cursor.getDouble(speedNormalizedIndex));
                Double speedAvg = cursor.isNull(speedAvgIndex) ? null
                        : Double.valueOf(cursor.getDouble(speedAvgIndex));
                Double speedMax = cursor.isNull(speedMaxIndex) ? null
                        : Double.valueOf(cursor.getDouble(speedMaxIndex));
                // Both velocity columns are kept as the raw stored strings; no parsing into parts
                // happens here.
                String velocityAvg = cursor.isNull(velocityAvgIndex) ? null : cursor.getString(velocityAvgIndex);
                String velocityMax = cursor.isNull(velocityMaxIndex) ? null : cursor.getString(velocityMaxIndex);
                Double paceAvg = cursor.isNull(paceAvgIndex) ? null
                        : Double.valueOf(cursor.getDouble(paceAvgIndex));
                Double paceMax = cursor.isNull(paceMaxIndex) ? null
                        : Double.valueOf(cursor.getDouble(paceMaxIndex));
                Double cadenceAvg = cursor.isNull(cadenceAvgIndex) ? null
                        : Double.valueOf(cursor.getDouble(cadenceAvgIndex));
                Double cadenceMax = cursor.isNull(cadenceMaxIndex) ? null
                        : Double.valueOf(cursor.getDouble(cadenceMaxIndex));
                Double torqueAvg = cursor.isNull(torqueAvgIndex) ? null
                        : Double.valueOf(cursor.getDouble(torqueAvgIndex));
                Double torqueMax = cursor.isNull(torqueMaxIndex) ? null
                        : Double.valueOf(cursor.getDouble(torqueMaxIndex));
                Double powerAvg = cursor.isNull(powerAvgIndex) ? null
                        : Double.valueOf(cursor.getDouble(powerAvgIndex));
                Double powerMax = cursor.isNull(powerMaxIndex) ? null
                        : Double.valueOf(cursor.getDouble(powerMaxIndex));
                // Positions are likewise passed on as stored strings, with only NULL mapped to
                // null.
                String positionStart = cursor.isNull(positionStartIndex) ? null : cursor.getString(positionStartIndex);
                String positionCentroid = cursor.isNull(positionCentroidIndex) ? null : cursor.getString(positionCentroidIndex);
                String positionEnd = cursor.isNull(positionEndIndex) ? null : cursor.getString(positionEndIndex);
                String positionPolyline = cursor.isNull(positionPolylineIndex) ? null : cursor.getString(positionPolylineIndex);
                Double saturationAvg = cursor.isNull(saturationAvgIndex) ? null
                        : Double.valueOf(cursor.getDouble(saturationAvgIndex));
                Double vo2Max = cursor.isNull(vo2MaxIndex) ? null
                        : Double.valueOf(cursor.getDouble(vo2MaxIndex));
                // The stress durations and levels are integers and are the last nullable columns
                // read before the entity is built.
                Integer stressAtRest = cursor.isNull(stressAtRestIndex) ? null
                        : Integer.valueOf(cursor.getInt(stressAtRestIndex));
                Integer stressDuration = cursor.isNull(stressDurationIndex) ? null
                        : Integer.valueOf(cursor.getInt(stressDurationIndex));
                Integer lowStress = cursor.isNull(lowStressIndex) ? null
                        : Integer.valueOf(cursor.getInt(lowStressIndex));
                Integer mediumStress = cursor.isNull(mediumStressIndex) ? null
                        : Integer.valueOf(cursor.getInt(mediumStressIndex));
                Integer highStress = cursor.isNull(highStressIndex) ? null
                        : Integer.valueOf(cursor.getInt(highStressIndex));
                Integer stressAvg = cursor.isNull(stressAvgIndex) ? null
                        : Integer.valueOf(cursor.getInt(stressAvgIndex));
                Integer stressMax = cursor.isNull(stressMaxIndex) ? null
                        : Integer.valueOf(cursor.getInt(stressMaxIndex));
                // Arguments are positional and many neighbours share a type (long, Integer or
                // Double), so swapping two of them still compiles but puts values in the wrong
                // fields; the order must match the entity constructor exactly.
                rows.add(new PhysicalEventEntity(id, dateTime, userId, sourceOfData, underPhysicalActivity,
                        activityStart, activityEnd, activityDuration, activityTypeName, activeSeconds, restSeconds,
                        lowIntensitySeconds, moderateIntensitySeconds, vigorousIntensitySeconds, inactivitySeconds,
                        continuousInactivePeriods, strainLevel, workKilojoules, energyKilojoules,
                        energyPlannedKilojoules, netIntakeCalories, expenditureCalories, netActiveCalories,
                        basalCalories, fatPercentage, carbohydratePercentage, proteinPercentage, steps,
                        walkedDistance, traveledDistance, floorsClimbed, elevationAvg, elevationMin, elevationMax,
                        elevationLoss, elevationGain, elevationPlannedGain, swimmingStrokes, swimmingLaps,
                        poolLength, swimmingDistance, hrMax, hrMin, hrAvg, hrResting, hrvRmssd, hrvSdnn,
                        speedNormalized, speedAvg, speedMax, velocityAvg, velocityMax, paceAvg, paceMax,
                        cadenceAvg, cadenceMax, torqueAvg, torqueMax, powerAvg, powerMax, positionStart,
                        positionCentroid, positionEnd, positionPolyline, saturationAvg, vo2Max, stressAtRest,
                        stressDuration, lowStress, mediumStress, highStress, stressAvg, stressMax));
            }
            // Returning from inside try still runs the finally block before the caller gets the
            // list; the rows are already fully built, so closing the cursor afterwards does not
            // affect them.
            return rows;
        } finally {
            // The cursor is closed first and the query released second, and both steps run on
            // success and on any exception thrown while mapping.
            cursor.close();
            // Once released, the query must not be run again, which is why an instance supports
            // only one call.
            this.query.release();
        }
    }
}
