/*
 * Writes one BodySummaryEntity as a row of tb_body_summaries through Room's
 * EntityInsertionAdapter. Room compiles the SQL from createQuery, and for each entity it inserts
 * it calls bind to fill the statement's placeholders before executing it. bind maps each getter to
 * a fixed 1-based parameter index, and that index must equal the column's position in the INSERT
 * list, so adding, removing or reordering a column means changing both methods together. Null
 * wrappers become SQL NULL, measurements are bound as doubles, counts and longs as integers, some
 * fields as text, and the boolean flag as 1, 0 or NULL.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * The adapter uses the raw EntityInsertionAdapter type, so entities arrive as Object and are only
 * cast inside bind, and the compiler does not check what callers pass to insert.
 */
public final class BodySummaryInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Room calls this once per entity. Every index from 1 to 52 is bound on each call, either with
     * a value or with NULL, so the row written depends only on the entity passed in.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any object that is not a BodySummaryEntity fails here with ClassCastException before
        // anything is bound.
        BodySummaryEntity bodySummaryEntity = (BodySummaryEntity) entity;
        // Each nullable field is checked first so that an absent value is stored as SQL NULL at
        // the same index. For the numeric fields this check also avoids calling doubleValue or
        // intValue on a null wrapper, which would throw NullPointerException.
        if (bodySummaryEntity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bodySummaryEntity.getId());
        }
        // dateTime goes straight to bindLong with no NULL branch, unlike the fields around it.
        statement.bindLong(2, bodySummaryEntity.getDateTime());
        if (bodySummaryEntity.getUserID() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, bodySummaryEntity.getUserID());
        }
        if (bodySummaryEntity.getSourceOfData() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, bodySummaryEntity.getSourceOfData());
        }
        // Body measurements at indexes 5 to 13 are widened to double through doubleValue(), so
        // 72.5 stays 72.5 and a whole number such as 80 is stored as 80.0.
        if (bodySummaryEntity.getWaistCircumferenceCmNumber() == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, bodySummaryEntity.getWaistCircumferenceCmNumber().doubleValue());
        }
        if (bodySummaryEntity.getHipCircumferenceCmNumber() == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, bodySummaryEntity.getHipCircumferenceCmNumber().doubleValue());
        }
        if (bodySummaryEntity.getChestCircumferenceCmNumber() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, bodySummaryEntity.getChestCircumferenceCmNumber().doubleValue());
        }
        if (bodySummaryEntity.getBoneCompositionPercentageNumber() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, bodySummaryEntity.getBoneCompositionPercentageNumber().doubleValue());
        }
        if (bodySummaryEntity.getMuscleCompositionPercentageNumber() == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, bodySummaryEntity.getMuscleCompositionPercentageNumber().doubleValue());
        }
        if (bodySummaryEntity.getWaterCompositionPercentageNumber() == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, bodySummaryEntity.getWaterCompositionPercentageNumber().doubleValue());
        }
        if (bodySummaryEntity.getWeightKgNumber() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, bodySummaryEntity.getWeightKgNumber().doubleValue());
        }
        if (bodySummaryEntity.getHeightCmNumber() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, bodySummaryEntity.getHeightCmNumber().doubleValue());
        }
        if (bodySummaryEntity.getBmiNumber() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, bodySummaryEntity.getBmiNumber().doubleValue());
        }
        if (bodySummaryEntity.getBloodGlucoseDayAvgMgPerDlNumber() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, bodySummaryEntity.getBloodGlucoseDayAvgMgPerDlNumber().doubleValue());
        }
        // Blood pressure is passed to bindString, so the entity's string is stored as it is,
        // without any numeric parsing.
        if (bodySummaryEntity.getBloodPressureDayAvgSystolicDiastolicBpNumber() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, bodySummaryEntity.getBloodPressureDayAvgSystolicDiastolicBpNumber());
        }
        if (bodySummaryEntity.getWaterTotalConsumptionMlNumber() == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, bodySummaryEntity.getWaterTotalConsumptionMlNumber().doubleValue());
        }
        // Heart-rate values go through intValue() and are then widened to long, so 172 is bound as
        // the integer 172. A wrapper holding a fraction would have it truncated by intValue.
        if (bodySummaryEntity.getHrMaxBpm() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, bodySummaryEntity.getHrMaxBpm().intValue());
        }
        if (bodySummaryEntity.getHrMinimumBpm() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, bodySummaryEntity.getHrMinimumBpm().intValue());
        }
        if (bodySummaryEntity.getHrAvgBpm() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, bodySummaryEntity.getHrAvgBpm().intValue());
        }
        if (bodySummaryEntity.getHrRestingBpm() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, bodySummaryEntity.getHrRestingBpm().intValue());
        }
        // Binding is positional: getHrvAvgRmssdNumber fills index 21, which createQuery names
        // hrvAvgRmssd. Getter and column names therefore need not match, as long as the indexes
        // line up.
        if (bodySummaryEntity.getHrvAvgRmssdNumber() == null) {
            statement.bindNull(21);
        } else {
            statement.bindDouble(21, bodySummaryEntity.getHrvAvgRmssdNumber().doubleValue());
        }
        if (bodySummaryEntity.getHrvAvgSdnnNumber() == null) {
            statement.bindNull(22);
        } else {
            statement.bindDouble(22, bodySummaryEntity.getHrvAvgSdnnNumber().doubleValue());
        }
        // Mood and intake values from 23 to 37 follow the same double pattern, and only the index
        // tells them apart. If two indexes were swapped, each value would be written to the
        // other's column without any error.
        if (bodySummaryEntity.getMoodMinimumScale() == null) {
            statement.bindNull(23);
        } else {
            statement.bindDouble(23, bodySummaryEntity.getMoodMinimumScale().doubleValue());
        }
        if (bodySummaryEntity.getMoodAvgScale() == null) {
            statement.bindNull(24);
        } else {
            statement.bindDouble(24, bodySummaryEntity.getMoodAvgScale().doubleValue());
        }
        if (bodySummaryEntity.getMoodMaxScale() == null) {
            statement.bindNull(25);
        } else {
            statement.bindDouble(25, bodySummaryEntity.getMoodMaxScale().doubleValue());
        }
        if (bodySummaryEntity.getMoodDeltaScale() == null) {
            statement.bindNull(26);
        } else {
            statement.bindDouble(26, bodySummaryEntity.getMoodDeltaScale().doubleValue());
        }
        if (bodySummaryEntity.getFoodIntakeNumber() == null) {
            statement.bindNull(27);
        } else {
            statement.bindDouble(27, bodySummaryEntity.getFoodIntakeNumber().doubleValue());
        }
        if (bodySummaryEntity.getCaloriesIntakeNumber() == null) {
            statement.bindNull(28);
        } else {
            statement.bindDouble(28, bodySummaryEntity.getCaloriesIntakeNumber().doubleValue());
        }
        if (bodySummaryEntity.getProteinIntakeGNumber() == null) {
            statement.bindNull(29);
        } else {
            statement.bindDouble(29, bodySummaryEntity.getProteinIntakeGNumber().doubleValue());
        }
        if (bodySummaryEntity.getSugarIntakeGNumber() == null) {
            statement.bindNull(30);
        } else {
            statement.bindDouble(30, bodySummaryEntity.getSugarIntakeGNumber().doubleValue());
        }
        if (bodySummaryEntity.getFatIntakeGNumber() == null) {
            statement.bindNull(31);
        } else {
            statement.bindDouble(31, bodySummaryEntity.getFatIntakeGNumber().doubleValue());
        }
        if (bodySummaryEntity.getTransFatIntakeGNumber() == null) {
            statement.bindNull(32);
        } else {
            statement.bindDouble(32, bodySummaryEntity.getTransFatIntakeGNumber().doubleValue());
        }
        if (bodySummaryEntity.getCarbohydratesIntakeGNumber() == null) {
            statement.bindNull(33);
        } else {
            statement.bindDouble(33, bodySummaryEntity.getCarbohydratesIntakeGNumber().doubleValue());
        }
        if (bodySummaryEntity.getFiberIntakeGNumber() == null) {
            statement.bindNull(34);
        } else {
            statement.bindDouble(34, bodySummaryEntity.getFiberIntakeGNumber().doubleValue());
        }
        if (bodySummaryEntity.getAlcoholIntakeGNumber() == null) {
            statement.bindNull(35);
        } else {
            statement.bindDouble(35, bodySummaryEntity.getAlcoholIntakeGNumber().doubleValue());
        }
        if (bodySummaryEntity.getSodiumIntakeMgNumber() == null) {
            statement.bindNull(36);
        } else {
            statement.bindDouble(36, bodySummaryEntity.getSodiumIntakeMgNumber().doubleValue());
        }
        if (bodySummaryEntity.getCholesterolIntakeMgNumber() == null) {
            statement.bindNull(37);
        } else {
            statement.bindDouble(37, bodySummaryEntity.getCholesterolIntakeMgNumber().doubleValue());
        }
        // Saturation and VO2 max at 38 and 39 are the last fields bound as doubles.
        if (bodySummaryEntity.getSaturationAvgPercentage() == null) {
            statement.bindNull(38);
        } else {
            statement.bindDouble(38, bodySummaryEntity.getSaturationAvgPercentage().doubleValue());
        }
        if (bodySummaryEntity.getVo2MaxMlPerMinPerKg() == null) {
            statement.bindNull(39);
        } else {
            statement.bindDouble(39, bodySummaryEntity.getVo2MaxMlPerMinPerKg().doubleValue());
        }
        // Temperatures at 40 to 43 are passed to bindString, so the statement receives the
        // entity's text for them, not numbers.
        if (bodySummaryEntity.getTemperatureMinimumCelsius() == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, bodySummaryEntity.getTemperatureMinimumCelsius());
        }
        if (bodySummaryEntity.getTemperatureAvgCelsius() == null) {
            statement.bindNull(41);
        } else {
            statement.bindString(41, bodySummaryEntity.getTemperatureAvgCelsius());
        }
        if (bodySummaryEntity.getTemperatureMaxCelsius() == null) {
            statement.bindNull(42);
        } else {
            statement.bindString(42, bodySummaryEntity.getTemperatureMaxCelsius());
        }
        if (bodySummaryEntity.getTemperatureDeltaCelsius() == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(43, bodySummaryEntity.getTemperatureDeltaCelsius());
        }
        // lastUpdatedDatetime is unboxed with longValue(), which keeps the full 64-bit range,
        // unlike the fields that go through intValue.
        if (bodySummaryEntity.getLastUpdatedDatetime() == null) {
            statement.bindNull(44);
        } else {
            statement.bindLong(44, bodySummaryEntity.getLastUpdatedDatetime().longValue());
        }
        if (bodySummaryEntity.getPeriodStartDate() == null) {
            statement.bindNull(45);
        } else {
            statement.bindString(45, bodySummaryEntity.getPeriodStartDate());
        }
        // The cycle counters at 46 to 48, 50 and 51 go through intValue() like the heart-rate
        // fields, while currentPhase at 49 and periodStartDate at 45 are text.
        if (bodySummaryEntity.getCycleDay() == null) {
            statement.bindNull(46);
        } else {
            statement.bindLong(46, bodySummaryEntity.getCycleDay().intValue());
        }
        if (bodySummaryEntity.getCycleLengthDays() == null) {
            statement.bindNull(47);
        } else {
            statement.bindLong(47, bodySummaryEntity.getCycleLengthDays().intValue());
        }
        if (bodySummaryEntity.getPredictedCycleLengthDays() == null) {
            statement.bindNull(48);
        } else {
            statement.bindLong(48, bodySummaryEntity.getPredictedCycleLengthDays().intValue());
        }
        if (bodySummaryEntity.getCurrentPhase() == null) {
            statement.bindNull(49);
        } else {
            statement.bindString(49, bodySummaryEntity.getCurrentPhase());
        }
        if (bodySummaryEntity.getLengthOfCurrentPhaseDays() == null) {
            statement.bindNull(50);
        } else {
            statement.bindLong(50, bodySummaryEntity.getLengthOfCurrentPhaseDays().intValue());
        }
        if (bodySummaryEntity.getDaysUntilNextPhase() == null) {
            statement.bindNull(51);
        } else {
            statement.bindLong(51, bodySummaryEntity.getDaysUntilNextPhase().intValue());
        }
        // SQLite has no separate boolean storage class, so the three-state Boolean is mapped
        // before binding: true becomes 1, false becomes 0, and null stays null so the column gets
        // NULL rather than defaulting to false.
        Boolean isAPredictedCycle = bodySummaryEntity.isAPredictedCycle();
        Integer predictedCycleValue = null;
        if (isAPredictedCycle != null) {
            predictedCycleValue = isAPredictedCycle ? 1 : 0;
        }
        // This second null check handles a flag that was absent. For example, isAPredictedCycle()
        // returning null binds NULL at index 52, and returning false binds 0.
        if (predictedCycleValue == null) {
            statement.bindNull(52);
        } else {
            statement.bindLong(52, predictedCycleValue.intValue());
        }
    }

    /**
     * With INSERT OR REPLACE, an insert that conflicts with a UNIQUE or PRIMARY KEY constraint
     * deletes the old row and inserts this one, so saving again overwrites instead of throwing.
     * The column order here fixes what each index in bind means.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tb_body_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`waistCircumferenceCmNumber`,`hipCircumferenceCmNumber`,`chestCircumferenceCmNumber`,`boneCompositionPercentageNumber`,`muscleCompositionPercentageNumber`,`waterCompositionPercentageNumber`,`weightKgNumber`,`heightCmNumber`,`bmiNumber`,`bloodGlucoseDayAvgMgPerDlNumber`,`bloodPressureDayAvgSystolicDiastolicBpNumber`,`waterTotalConsumptionMlNumber`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`moodMinimumScale`,`moodAvgScale`,`moodMaxScale`,`moodDeltaScale`,`foodIntakeNumber`,`caloriesIntakeNumber`,`proteinIntakeGNumber`,`sugarIntakeGNumber`,`fatIntakeGNumber`,`transFatIntakeGNumber`,`carbohydratesIntakeGNumber`,`fiberIntakeGNumber`,`alcoholIntakeGNumber`,`sodiumIntakeMgNumber`,`cholesterolIntakeMgNumber`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`,`lastUpdatedDatetime`,`periodStartDate`,`cycleDay`,`cycleLengthDays`,`predictedCycleLengthDays`,`currentPhase`,`lengthOfCurrentPhaseDays`,`daysUntilNextPhase`,`isAPredictedCycle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The database is passed to the base class, which uses it to compile createQuery's SQL and to
     * run each insert.
     */
    public BodySummaryInsertionAdapter(RookQueueDatabase database) {
        super(database);
    }
}
