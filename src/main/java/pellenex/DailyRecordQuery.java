/*
 * Runs a prepared Room query for body summary rows and turns each result row into a
 * BodySummaryEntity, returning them in cursor order as an ArrayList. call() resolves each column's
 * index by name once, then walks the cursor. It reads nullable columns as boxed values or null and
 * passes them by position to the entity constructor. The cursor and the query are both closed in a
 * finally block, so the query object is spent after one call. The DAO supplies the database handle
 * and the caller supplies the query.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implemented as a raw Callable, so callers receive the list typed as Object and must cast it to a
 * list of BodySummaryEntity.
 */
public final class DailyRecordQuery implements Callable{
    /**
     * Holds the DAO, despite the name; the Room database actually queried is this DAO's own
     * database field.
     */
    public final BodySummaryDao_Impl database;
    /**
     * Prepared query to run; it is released in call(), so each instance serves a single execution.
     */
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // The false argument returns the database cursor directly rather than an in-memory copy,
        // and null means no cancellation signal is attached.
        Cursor cursor = DBUtil.query(this.database.database, query, false, null);

        ArrayList result;
        try {
            // Every index is resolved by name before any row is read, so the SELECT may list
            // columns in any order. A missing column throws here, no list is returned, and the
            // finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int userIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            // Measurement columns carry a Number suffix in the table while the local variables
            // drop it, so renaming a column means changing the string here, not the variable.
            int waistCircumferenceCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waistCircumferenceCmNumber");
            int hipCircumferenceCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hipCircumferenceCmNumber");
            int chestCircumferenceCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chestCircumferenceCmNumber");
            int boneCompositionPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "boneCompositionPercentageNumber");
            int muscleCompositionPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muscleCompositionPercentageNumber");
            int waterCompositionPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waterCompositionPercentageNumber");
            int weightKgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weightKgNumber");
            int heightCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heightCmNumber");
            int bmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bmiNumber");
            int bloodGlucoseDayAvgMgPerDlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bloodGlucoseDayAvgMgPerDlNumber");
            // This column is read with getString below, not as a number.
            int bloodPressureDayAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bloodPressureDayAvgSystolicDiastolicBpNumber");
            int waterTotalConsumptionMlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waterTotalConsumptionMlNumber");
            // Heart rate columns are read as integers, while the two heart rate variability
            // averages that follow are read as doubles.
            int hrMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMaxBpm");
            int hrMinimumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMinimumBpm");
            int hrAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrAvgBpm");
            int hrRestingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrRestingBpm");
            int hrvAvgRmssdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgRmssd");
            int hrvAvgSdnnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgSdnn");
            int moodMinimumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodMinimumScale");
            int moodAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodAvgScale");
            int moodMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodMaxScale");
            int moodDeltaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moodDeltaScale");
            int foodIntakeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foodIntakeNumber");
            int caloriesIntakeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caloriesIntakeNumber");
            int proteinIntakeGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "proteinIntakeGNumber");
            int sugarIntakeGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sugarIntakeGNumber");
            int fatIntakeGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fatIntakeGNumber");
            int transFatIntakeGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transFatIntakeGNumber");
            int carbohydratesIntakeGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carbohydratesIntakeGNumber");
            int fiberIntakeGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fiberIntakeGNumber");
            int alcoholIntakeGIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alcoholIntakeGNumber");
            int sodiumIntakeMgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sodiumIntakeMgNumber");
            int cholesterolIntakeMgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cholesterolIntakeMgNumber");
            // Saturation and VO2 max are read as doubles; the four temperature columns after them
            // are read as strings.
            int saturationAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturationAvgPercentage");
            int vo2MaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vo2MaxMlPerMinPerKg");
            int temperatureMinimumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMinimumCelsius");
            int temperatureAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureAvgCelsius");
            int temperatureMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMaxCelsius");
            int temperatureDeltaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureDeltaCelsius");
            // lastUpdatedDatetime is read as a nullable long, while periodStartDate is text.
            int lastUpdatedDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedDatetime");
            int periodStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodStartDate");
            int cycleDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cycleDay");
            int cycleLengthDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cycleLengthDays");
            int predictedCycleLengthDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "predictedCycleLengthDays");
            int currentPhaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentPhase");
            int lengthOfCurrentPhaseDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lengthOfCurrentPhaseDays");
            int daysUntilNextPhaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daysUntilNextPhase");
            // Looked up as an integer column and converted to a Boolean for each row below.
            int isAPredictedCycleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAPredictedCycle");
            // Capacity equals the row count, so the list never resizes while rows are added; zero
            // rows give an empty list rather than null.
            result = new ArrayList<>(cursor.getCount());

            // moveToNext starts before the first row and returns false after the last, so each row
            // is visited once; the body never runs for an empty cursor.
            while (cursor.moveToNext()) {
                // Each nullable column is checked with isNull before reading, because the
                // primitive getters cannot return null; this keeps an absent value distinct from 0
                // or 0.0.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // dateTime is the only column read without an isNull check, so the entity always
                // receives a primitive long here.
                long dateTime = cursor.getLong(dateTimeIndex);
                String userID = cursor.isNull(userIDIndex) ? null : cursor.getString(userIDIndex);
                String sourceOfData = cursor.isNull(sourceOfDataIndex) ? null : cursor.getString(sourceOfDataIndex);
                // Body measurements arrive as boxed Doubles; for example, a stored 82.5 becomes
                // 82.5 and a NULL cell stays null.
                Double waistCircumferenceCm = cursor.isNull(waistCircumferenceCmIndex) ? null : cursor.getDouble(waistCircumferenceCmIndex);
                Double hipCircumferenceCm = cursor.isNull(hipCircumferenceCmIndex) ? null : cursor.getDouble(hipCircumferenceCmIndex);
                Double chestCircumferenceCm = cursor.isNull(chestCircumferenceCmIndex) ? null : cursor.getDouble(chestCircumferenceCmIndex);
                Double boneCompositionPercentage = cursor.isNull(boneCompositionPercentageIndex) ? null : cursor.getDouble(boneCompositionPercentageIndex);
                Double muscleCompositionPercentage = cursor.isNull(muscleCompositionPercentageIndex) ? null : cursor.getDouble(muscleCompositionPercentageIndex);
                Double waterCompositionPercentage = cursor.isNull(waterCompositionPercentageIndex) ? null : cursor.getDouble(waterCompositionPercentageIndex);
                Double weightKg = cursor.isNull(weightKgIndex) ? null : cursor.getDouble(weightKgIndex);
                Double heightCm = cursor.isNull(heightCmIndex) ? null : cursor.getDouble(heightCmIndex);
                Double bmi = cursor.isNull(bmiIndex) ? null : cursor.getDouble(bmiIndex);
                Double bloodGlucoseDayAvgMgPerDl = cursor.isNull(bloodGlucoseDayAvgMgPerDlIndex) ? null : cursor.getDouble(bloodGlucoseDayAvgMgPerDlIndex);
                // Kept as text exactly as stored; no parsing happens here.
                String bloodPressureDayAvg = cursor.isNull(bloodPressureDayAvgIndex) ? null : cursor.getString(bloodPressureDayAvgIndex);
                Double waterTotalConsumptionMl = cursor.isNull(waterTotalConsumptionMlIndex) ? null : cursor.getDouble(waterTotalConsumptionMlIndex);
                // getInt reads the stored value as an int; for example, a stored 72 becomes
                // Integer 72.
                Integer hrMax = cursor.isNull(hrMaxIndex) ? null : cursor.getInt(hrMaxIndex);
                Integer hrMinimum = cursor.isNull(hrMinimumIndex) ? null : cursor.getInt(hrMinimumIndex);
                Integer hrAvg = cursor.isNull(hrAvgIndex) ? null : cursor.getInt(hrAvgIndex);
                Integer hrResting = cursor.isNull(hrRestingIndex) ? null : cursor.getInt(hrRestingIndex);
                Double hrvAvgRmssd = cursor.isNull(hrvAvgRmssdIndex) ? null : cursor.getDouble(hrvAvgRmssdIndex);
                Double hrvAvgSdnn = cursor.isNull(hrvAvgSdnnIndex) ? null : cursor.getDouble(hrvAvgSdnnIndex);
                Double moodMinimum = cursor.isNull(moodMinimumIndex) ? null : cursor.getDouble(moodMinimumIndex);
                Double moodAvg = cursor.isNull(moodAvgIndex) ? null : cursor.getDouble(moodAvgIndex);
                Double moodMax = cursor.isNull(moodMaxIndex) ? null : cursor.getDouble(moodMaxIndex);
                Double moodDelta = cursor.isNull(moodDeltaIndex) ? null : cursor.getDouble(moodDeltaIndex);
                Double foodIntake = cursor.isNull(foodIntakeIndex) ? null : cursor.getDouble(foodIntakeIndex);
                Double caloriesIntake = cursor.isNull(caloriesIntakeIndex) ? null : cursor.getDouble(caloriesIntakeIndex);
                Double proteinIntakeG = cursor.isNull(proteinIntakeGIndex) ? null : cursor.getDouble(proteinIntakeGIndex);
                Double sugarIntakeG = cursor.isNull(sugarIntakeGIndex) ? null : cursor.getDouble(sugarIntakeGIndex);
                Double fatIntakeG = cursor.isNull(fatIntakeGIndex) ? null : cursor.getDouble(fatIntakeGIndex);
                Double transFatIntakeG = cursor.isNull(transFatIntakeGIndex) ? null : cursor.getDouble(transFatIntakeGIndex);
                Double carbohydratesIntakeG = cursor.isNull(carbohydratesIntakeGIndex) ? null : cursor.getDouble(carbohydratesIntakeGIndex);
                Double fiberIntakeG = cursor.isNull(fiberIntakeGIndex) ? null : cursor.getDouble(fiberIntakeGIndex);
                Double alcoholIntakeG = cursor.isNull(alcoholIntakeGIndex) ? null : cursor.getDouble(alcoholIntakeGIndex);
                Double sodiumIntakeMg = cursor.isNull(sodiumIntakeMgIndex) ? null : cursor.getDouble(sodiumIntakeMgIndex);
                Double cholesterolIntakeMg = cursor.isNull(cholesterolIntakeMgIndex) ? null : cursor.getDouble(cholesterolIntakeMgIndex);
                Double saturationAvg = cursor.isNull(saturationAvgIndex) ? null : cursor.getDouble(saturationAvgIndex);
                Double vo2Max = cursor.isNull(vo2MaxIndex) ? null : cursor.getDouble(vo2MaxIndex);
                // Temperature values are passed on as strings without any numeric conversion.
                String temperatureMinimum = cursor.isNull(temperatureMinimumIndex) ? null : cursor.getString(temperatureMinimumIndex);
                String temperatureAvg = cursor.isNull(temperatureAvgIndex) ? null : cursor.getString(temperatureAvgIndex);
                String temperatureMax = cursor.isNull(temperatureMaxIndex) ? null : cursor.getString(temperatureMaxIndex);
                String temperatureDelta = cursor.isNull(temperatureDeltaIndex) ? null : cursor.getString(temperatureDeltaIndex);
                // Boxed Long so that a missing update time stays null instead of becoming 0.
                Long lastUpdatedDatetime = cursor.isNull(lastUpdatedDatetimeIndex) ? null : cursor.getLong(lastUpdatedDatetimeIndex);
                String periodStartDate = cursor.isNull(periodStartDateIndex) ? null : cursor.getString(periodStartDateIndex);
                Integer cycleDay = cursor.isNull(cycleDayIndex) ? null : cursor.getInt(cycleDayIndex);
                Integer cycleLengthDays = cursor.isNull(cycleLengthDaysIndex) ? null : cursor.getInt(cycleLengthDaysIndex);
                Integer predictedCycleLengthDays = cursor.isNull(predictedCycleLengthDaysIndex) ? null : cursor.getInt(predictedCycleLengthDaysIndex);
                String currentPhase = cursor.isNull(currentPhaseIndex) ? null : cursor.getString(currentPhaseIndex);
                Integer lengthOfCurrentPhaseDays = cursor.isNull(lengthOfCurrentPhaseDaysIndex) ? null : cursor.getInt(lengthOfCurrentPhaseDaysIndex);
                Integer daysUntilNextPhase = cursor.isNull(daysUntilNextPhaseIndex) ? null : cursor.getInt(daysUntilNextPhaseIndex);
                // Read as an Integer first so that NULL can be told apart from 0; for example, 1
                // or 2 give true and 0 gives false.
                Integer isAPredictedCycleValue = cursor.isNull(isAPredictedCycleIndex) ? null : cursor.getInt(isAPredictedCycleIndex);
                // stored as an integer flag, null stays null
                Boolean isAPredictedCycle = isAPredictedCycleValue == null ? null : isAPredictedCycleValue != 0;
                // Arguments are positional and must follow the BodySummaryEntity constructor's
                // parameter order; swapping two values of the same type, such as two Doubles,
                // still compiles but stores them in the wrong fields.
                result.add(new BodySummaryEntity(id, dateTime, userID, sourceOfData, waistCircumferenceCm,
                        hipCircumferenceCm, chestCircumferenceCm, boneCompositionPercentage,
                        muscleCompositionPercentage, waterCompositionPercentage, weightKg, heightCm, bmi,
                        bloodGlucoseDayAvgMgPerDl, bloodPressureDayAvg, waterTotalConsumptionMl, hrMax, hrMinimum,
                        hrAvg, hrResting, hrvAvgRmssd, hrvAvgSdnn, moodMinimum, moodAvg, moodMax, moodDelta,
                        foodIntake, caloriesIntake, proteinIntakeG, sugarIntakeG, fatIntakeG, transFatIntakeG,
                        carbohydratesIntakeG, fiberIntakeG, alcoholIntakeG, sodiumIntakeMg, cholesterolIntakeMg,
                        saturationAvg, vo2Max, temperatureMinimum, temperatureAvg, temperatureMax, temperatureDelta,
                        lastUpdatedDatetime, periodStartDate, cycleDay, cycleLengthDays, predictedCycleLengthDays,
                        currentPhase, lengthOfCurrentPhaseDays, daysUntilNextPhase, isAPredictedCycle));
            }
        } finally {
            // Runs on success and on any exception, so the cursor is not left open.
            cursor.close();
            // Returns the query to Room's shared pool; after this the same object must not be run
            // again.
            query.release();
        }

        // Reached only if every row was read without an exception; otherwise the exception
        // propagates after cleanup.
        return result;
    }

    /**
     * Only stores the DAO and the query; no database work happens until call() is invoked.
     */
    public DailyRecordQuery(BodySummaryDao_Impl dao, RoomSQLiteQuery query) {
        database = dao;
        this.query = query;
    }
}
