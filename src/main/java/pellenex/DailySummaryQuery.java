/*
 * Runs a prepared Room query and maps every result row into a PhysicalSummaryEntity, returning the
 * rows as a list. The caller builds it with a DAO and a RoomSQLiteQuery. call then opens a cursor
 * through the DAO's database field and resolves each column index by name once. It reads every
 * row, turning SQL NULL into Java null for the boxed columns, and finally closes the cursor and
 * releases the query. Because the query is released at the end, each instance serves a single
 * call.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DailySummaryQuery implements Callable<List<PhysicalSummaryEntity>> {
    /**
     * Holds the DAO; call reaches the RoomDatabase through this object's own database field.
     */
    public final PhysicalSummaryDao_Impl database;
    /**
     * Prepared statement whose arguments the caller has already bound; the finally block in call
     * releases it, so it must not be run again after call returns.
     */
    public final RoomSQLiteQuery query;

    @Override // java.util.concurrent.Callable
    public List<PhysicalSummaryEntity> call() {
        // The false argument tells DBUtil not to copy the result into memory first, and null means
        // no cancellation signal, so rows are read straight from this cursor, which must be closed
        // below.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Every index is looked up by name once, before the loop, so each row is read by
            // position. getColumnIndexOrThrow throws if the result lacks a column, which exposes a
            // select list that does not match the entity before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            int stepsPerDayNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stepsPerDayNumber");
            int activeStepsPerDayNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeStepsPerDayNumber");
            int walkedDistanceMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "walkedDistanceMeters");
            int traveledDistanceMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "traveledDistanceMeters");
            int floorsClimbedNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floorsClimbedNumber");
            int elevationAvgAltitudeMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationAvgAltitudeMeters");
            int elevationMinimumAltitudeMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationMinimumAltitudeMeters");
            int elevationMaxAltitudeMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationMaxAltitudeMeters");
            int elevationLossActualAltitudeMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationLossActualAltitudeMeters");
            int elevationGainActualAltitudeMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationGainActualAltitudeMeters");
            int elevationPlannedGainMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevationPlannedGainMeters");
            int swimmingStrokesNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingStrokesNumber");
            int swimmingNumLapsNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingNumLapsNumber");
            int swimmingPoolLengthMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingPoolLengthMeters");
            int swimmingTotalDistanceMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimmingTotalDistanceMeters");
            int saturationAvgPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturationAvgPercentage");
            int vo2MaxMlPerMinPerKgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vo2MaxMlPerMinPerKg");
            int activeSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeSeconds");
            int restSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restSeconds");
            int lowIntensitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowIntensitySeconds");
            int moderateIntensitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moderateIntensitySeconds");
            int vigorousIntensitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vigorousIntensitySeconds");
            int inactivitySecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inactivitySeconds");
            int continuousInactivePeriodsNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "continuousInactivePeriodsNumber");
            int caloriesNetIntakeKilocaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesNetIntakeKilocalories");
            int caloriesExpenditureKilocaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesExpenditureKilocalories");
            int caloriesNetActiveKilocaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesNetActiveKilocalories");
            int caloriesBasalMetabolicRateKilocaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesBasalMetabolicRateKilocalories");
            int hrMaxBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMaxBpm");
            int hrMinimumBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMinimumBpm");
            int hrAvgBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrAvgBpm");
            int hrRestingBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrRestingBpm");
            int hrvAvgRmssdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgRmssd");
            int hrvAvgSdnnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgSdnn");
            int stressAtRestDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressAtRestDurationSeconds");
            int stressDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressDurationSeconds");
            int lowStressDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowStressDurationSeconds");
            int mediumStressDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediumStressDurationSeconds");
            int highStressDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highStressDurationSeconds");
            int stressAvgLevelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressAvgLevelNumber");
            int stressMaxLevelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stressMaxLevelNumber");
            // Sized to the row count so the list does not grow while filling; an empty result
            // skips the loop and returns an empty list, not null.
            ArrayList<PhysicalSummaryEntity> summaries = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row and moveToNext returns false after the last,
            // so each row is visited once, in the query's order.
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull first, so SQL NULL becomes a Java null.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // dateTime has no null check and goes into a primitive long, so this column is
                // treated as always present; every other column read here may come back null.
                long dateTime = cursor.getLong(dateTimeIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
                // Numeric columns follow one pattern: NULL gives null, otherwise the value is
                // boxed. A stored 8500 becomes Integer 8500, while an empty cell stays null
                // instead of being read as a number.
                Integer stepsPerDayNumber = cursor.isNull(stepsPerDayNumberIndex) ? null : Integer.valueOf(cursor.getInt(stepsPerDayNumberIndex));
                Integer activeStepsPerDayNumber = cursor.isNull(activeStepsPerDayNumberIndex) ? null : Integer.valueOf(cursor.getInt(activeStepsPerDayNumberIndex));
                Double walkedDistanceMeters = cursor.isNull(walkedDistanceMetersIndex) ? null : Double.valueOf(cursor.getDouble(walkedDistanceMetersIndex));
                Double traveledDistanceMeters = cursor.isNull(traveledDistanceMetersIndex) ? null : Double.valueOf(cursor.getDouble(traveledDistanceMetersIndex));
                // Read as a Double, so a stored 12 arrives as 12.0; each getter's type has to
                // match the type of the entity's constructor parameter at the same position.
                Double floorsClimbedNumber = cursor.isNull(floorsClimbedNumberIndex) ? null : Double.valueOf(cursor.getDouble(floorsClimbedNumberIndex));
                Double elevationAvgAltitudeMeters = cursor.isNull(elevationAvgAltitudeMetersIndex) ? null : Double.valueOf(cursor.getDouble(elevationAvgAltitudeMetersIndex));
                Double elevationMinimumAltitudeMeters = cursor.isNull(elevationMinimumAltitudeMetersIndex) ? null : Double.valueOf(cursor.getDouble(elevationMinimumAltitudeMetersIndex));
                Double elevationMaxAltitudeMeters = cursor.isNull(elevationMaxAltitudeMetersIndex) ? null : Double.valueOf(cursor.getDouble(elevationMaxAltitudeMetersIndex));
                Double elevationLossActualAltitudeMeters = cursor.isNull(elevationLossActualAltitudeMetersIndex) ? null : Double.valueOf(cursor.getDouble(elevationLossActualAltitudeMetersIndex));
                Double elevationGainActualAltitudeMeters = cursor.isNull(elevationGainActualAltitudeMetersIndex) ? null : Double.valueOf(cursor.getDouble(elevationGainActualAltitudeMetersIndex));
                Double elevationPlannedGainMeters = cursor.isNull(elevationPlannedGainMetersIndex) ? null : Double.valueOf(cursor.getDouble(elevationPlannedGainMetersIndex));
                Integer swimmingStrokesNumber = cursor.isNull(swimmingStrokesNumberIndex) ? null : Integer.valueOf(cursor.getInt(swimmingStrokesNumberIndex));
                Integer swimmingNumLapsNumber = cursor.isNull(swimmingNumLapsNumberIndex) ? null : Integer.valueOf(cursor.getInt(swimmingNumLapsNumberIndex));
                Double swimmingPoolLengthMeters = cursor.isNull(swimmingPoolLengthMetersIndex) ? null : Double.valueOf(cursor.getDouble(swimmingPoolLengthMetersIndex));
                Double swimmingTotalDistanceMeters = cursor.isNull(swimmingTotalDistanceMetersIndex) ? null : Double.valueOf(cursor.getDouble(swimmingTotalDistanceMetersIndex));
                Double saturationAvgPercentage = cursor.isNull(saturationAvgPercentageIndex) ? null : Double.valueOf(cursor.getDouble(saturationAvgPercentageIndex));
                Double vo2MaxMlPerMinPerKg = cursor.isNull(vo2MaxMlPerMinPerKgIndex) ? null : Double.valueOf(cursor.getDouble(vo2MaxMlPerMinPerKgIndex));
                Integer activeSeconds = cursor.isNull(activeSecondsIndex) ? null : Integer.valueOf(cursor.getInt(activeSecondsIndex));
                Integer restSeconds = cursor.isNull(restSecondsIndex) ? null : Integer.valueOf(cursor.getInt(restSecondsIndex));
                Integer lowIntensitySeconds = cursor.isNull(lowIntensitySecondsIndex) ? null : Integer.valueOf(cursor.getInt(lowIntensitySecondsIndex));
                Integer moderateIntensitySeconds = cursor.isNull(moderateIntensitySecondsIndex) ? null : Integer.valueOf(cursor.getInt(moderateIntensitySecondsIndex));
                Integer vigorousIntensitySeconds = cursor.isNull(vigorousIntensitySecondsIndex) ? null : Integer.valueOf(cursor.getInt(vigorousIntensitySecondsIndex));
                Integer inactivitySeconds = cursor.isNull(inactivitySecondsIndex) ? null : Integer.valueOf(cursor.getInt(inactivitySecondsIndex));
                Integer continuousInactivePeriodsNumber = cursor.isNull(continuousInactivePeriodsNumberIndex) ? null : Integer.valueOf(cursor.getInt(continuousInactivePeriodsNumberIndex));
                Double caloriesNetIntakeKilocalories = cursor.isNull(caloriesNetIntakeKilocaloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesNetIntakeKilocaloriesIndex));
                Double caloriesExpenditureKilocalories = cursor.isNull(caloriesExpenditureKilocaloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesExpenditureKilocaloriesIndex));
                Double caloriesNetActiveKilocalories = cursor.isNull(caloriesNetActiveKilocaloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesNetActiveKilocaloriesIndex));
                Double caloriesBasalMetabolicRateKilocalories = cursor.isNull(caloriesBasalMetabolicRateKilocaloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesBasalMetabolicRateKilocaloriesIndex));
                // Heart-rate values are read as Integer, while the two variability values just
                // below are read as Double.
                Integer hrMaxBpm = cursor.isNull(hrMaxBpmIndex) ? null : Integer.valueOf(cursor.getInt(hrMaxBpmIndex));
                Integer hrMinimumBpm = cursor.isNull(hrMinimumBpmIndex) ? null : Integer.valueOf(cursor.getInt(hrMinimumBpmIndex));
                Integer hrAvgBpm = cursor.isNull(hrAvgBpmIndex) ? null : Integer.valueOf(cursor.getInt(hrAvgBpmIndex));
                Integer hrRestingBpm = cursor.isNull(hrRestingBpmIndex) ? null : Integer.valueOf(cursor.getInt(hrRestingBpmIndex));
                Double hrvAvgRmssd = cursor.isNull(hrvAvgRmssdIndex) ? null : Double.valueOf(cursor.getDouble(hrvAvgRmssdIndex));
                Double hrvAvgSdnn = cursor.isNull(hrvAvgSdnnIndex) ? null : Double.valueOf(cursor.getDouble(hrvAvgSdnnIndex));
                Integer stressAtRestDurationSeconds = cursor.isNull(stressAtRestDurationSecondsIndex) ? null : Integer.valueOf(cursor.getInt(stressAtRestDurationSecondsIndex));
                Integer stressDurationSeconds = cursor.isNull(stressDurationSecondsIndex) ? null : Integer.valueOf(cursor.getInt(stressDurationSecondsIndex));
                Integer lowStressDurationSeconds = cursor.isNull(lowStressDurationSecondsIndex) ? null : Integer.valueOf(cursor.getInt(lowStressDurationSecondsIndex));
                Integer mediumStressDurationSeconds = cursor.isNull(mediumStressDurationSecondsIndex) ? null : Integer.valueOf(cursor.getInt(mediumStressDurationSecondsIndex));
                Integer highStressDurationSeconds = cursor.isNull(highStressDurationSecondsIndex) ? null : Integer.valueOf(cursor.getInt(highStressDurationSecondsIndex));
                Integer stressAvgLevelNumber = cursor.isNull(stressAvgLevelNumberIndex) ? null : Integer.valueOf(cursor.getInt(stressAvgLevelNumberIndex));
                // Same NULL-to-null rule as the lines above, written as an if/else; the result is
                // the same as with the conditional form.
                Integer stressMaxLevelNumber;
                if (cursor.isNull(stressMaxLevelNumberIndex)) {
                    stressMaxLevelNumber = null;
                } else {
                    stressMaxLevelNumber = Integer.valueOf(cursor.getInt(stressMaxLevelNumberIndex));
                }
                // Arguments are passed by position in the order of the entity's constructor.
                // Adding, removing or reordering a column here must be mirrored in the index
                // lookups above and in that constructor, or values can land in the wrong fields.
                summaries.add(new PhysicalSummaryEntity(id, dateTime, userId, sourceOfData, stepsPerDayNumber, activeStepsPerDayNumber, walkedDistanceMeters, traveledDistanceMeters, floorsClimbedNumber, elevationAvgAltitudeMeters, elevationMinimumAltitudeMeters, elevationMaxAltitudeMeters, elevationLossActualAltitudeMeters, elevationGainActualAltitudeMeters, elevationPlannedGainMeters, swimmingStrokesNumber, swimmingNumLapsNumber, swimmingPoolLengthMeters, swimmingTotalDistanceMeters, saturationAvgPercentage, vo2MaxMlPerMinPerKg, activeSeconds, restSeconds, lowIntensitySeconds, moderateIntensitySeconds, vigorousIntensitySeconds, inactivitySeconds, continuousInactivePeriodsNumber, caloriesNetIntakeKilocalories, caloriesExpenditureKilocalories, caloriesNetActiveKilocalories, caloriesBasalMetabolicRateKilocalories, hrMaxBpm, hrMinimumBpm, hrAvgBpm, hrRestingBpm, hrvAvgRmssd, hrvAvgSdnn, stressAtRestDurationSeconds, stressDurationSeconds, lowStressDurationSeconds, mediumStressDurationSeconds, highStressDurationSeconds, stressAvgLevelNumber, stressMaxLevelNumber));
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query released before the caller gets the list.
            return summaries;
        } finally {
            // Closing here covers both a normal return and an exception thrown while reading, such
            // as a missing column.
            cursor.close();
            // Released only after the cursor is closed; from here on this instance's query must
            // not be executed again.
            this.query.release();
        }
    }

    /**
     * Only stores the DAO and the prepared query; nothing runs until call, so the caller decides
     * which thread executes it.
     */
    public DailySummaryQuery(PhysicalSummaryDao_Impl granularDataDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = granularDataDao;
        this.query = roomSQLiteQuery;
    }
}
