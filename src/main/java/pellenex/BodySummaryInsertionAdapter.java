package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Room adapter for tb_body_summaries. bind() fills placeholder N with the value for the Nth column
 * named in createQuery(), so the two must stay in the same order.
 */
public final class BodySummaryInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BodySummaryEntity bodySummaryEntity = (BodySummaryEntity) entity;
        // Each nullable field is bound explicitly as NULL, so every one of the 52 placeholders
        // gets a value on every row.
        if (bodySummaryEntity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bodySummaryEntity.id);
        }
        // dateTime is a primitive long, so column 2 always gets a value and is never NULL.
        statement.bindLong(2, bodySummaryEntity.dateTime);
        if (bodySummaryEntity.userID == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, bodySummaryEntity.userID);
        }
        if (bodySummaryEntity.sourceOfData == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, bodySummaryEntity.sourceOfData);
        }
        if (bodySummaryEntity.waistCircumferenceCmNumber == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, bodySummaryEntity.waistCircumferenceCmNumber.doubleValue());
        }
        if (bodySummaryEntity.hipCircumferenceCmNumber == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, bodySummaryEntity.hipCircumferenceCmNumber.doubleValue());
        }
        if (bodySummaryEntity.chestCircumferenceCmNumber == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, bodySummaryEntity.chestCircumferenceCmNumber.doubleValue());
        }
        if (bodySummaryEntity.boneCompositionPercentageNumber == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, bodySummaryEntity.boneCompositionPercentageNumber.doubleValue());
        }
        if (bodySummaryEntity.muscleCompositionPercentageNumber == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, bodySummaryEntity.muscleCompositionPercentageNumber.doubleValue());
        }
        if (bodySummaryEntity.waterCompositionPercentageNumber == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, bodySummaryEntity.waterCompositionPercentageNumber.doubleValue());
        }
        if (bodySummaryEntity.weightKgNumber == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, bodySummaryEntity.weightKgNumber.doubleValue());
        }
        if (bodySummaryEntity.heightCmNumber == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, bodySummaryEntity.heightCmNumber.doubleValue());
        }
        if (bodySummaryEntity.bmiNumber == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, bodySummaryEntity.bmiNumber.doubleValue());
        }
        if (bodySummaryEntity.bloodGlucoseDayAvgMgPerDlNumber == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, bodySummaryEntity.bloodGlucoseDayAvgMgPerDlNumber.doubleValue());
        }
        if (bodySummaryEntity.bloodPressureDayAvgSystolicDiastolicBpNumber == null) {
            statement.bindNull(15);
        } else {
            // This value is bound with bindString, so the column holds text even though the name
            // ends in Number.
            statement.bindString(15, bodySummaryEntity.bloodPressureDayAvgSystolicDiastolicBpNumber);
        }
        if (bodySummaryEntity.waterTotalConsumptionMlNumber == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, bodySummaryEntity.waterTotalConsumptionMlNumber.doubleValue());
        }
        if (bodySummaryEntity.hrMaxBpm == null) {
            statement.bindNull(17);
        } else {
            // The heart-rate counts are unboxed to int and widened to long, because SQLite binds
            // all integers as 64-bit.
            statement.bindLong(17, bodySummaryEntity.hrMaxBpm.intValue());
        }
        if (bodySummaryEntity.hrMinimumBpm == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, bodySummaryEntity.hrMinimumBpm.intValue());
        }
        if (bodySummaryEntity.hrAvgBpm == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, bodySummaryEntity.hrAvgBpm.intValue());
        }
        if (bodySummaryEntity.hrRestingBpm == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, bodySummaryEntity.hrRestingBpm.intValue());
        }
        if (bodySummaryEntity.hrvAvgRmssd == null) {
            statement.bindNull(21);
        } else {
            statement.bindDouble(21, bodySummaryEntity.hrvAvgRmssd.doubleValue());
        }
        if (bodySummaryEntity.hrvAvgSdnn == null) {
            statement.bindNull(22);
        } else {
            statement.bindDouble(22, bodySummaryEntity.hrvAvgSdnn.doubleValue());
        }
        if (bodySummaryEntity.moodMinimumScale == null) {
            statement.bindNull(23);
        } else {
            statement.bindDouble(23, bodySummaryEntity.moodMinimumScale.doubleValue());
        }
        if (bodySummaryEntity.moodAvgScale == null) {
            statement.bindNull(24);
        } else {
            statement.bindDouble(24, bodySummaryEntity.moodAvgScale.doubleValue());
        }
        if (bodySummaryEntity.moodMaxScale == null) {
            statement.bindNull(25);
        } else {
            statement.bindDouble(25, bodySummaryEntity.moodMaxScale.doubleValue());
        }
        if (bodySummaryEntity.moodDeltaScale == null) {
            statement.bindNull(26);
        } else {
            statement.bindDouble(26, bodySummaryEntity.moodDeltaScale.doubleValue());
        }
        if (bodySummaryEntity.foodIntakeNumber == null) {
            statement.bindNull(27);
        } else {
            statement.bindDouble(27, bodySummaryEntity.foodIntakeNumber.doubleValue());
        }
        if (bodySummaryEntity.caloriesIntakeNumber == null) {
            statement.bindNull(28);
        } else {
            statement.bindDouble(28, bodySummaryEntity.caloriesIntakeNumber.doubleValue());
        }
        if (bodySummaryEntity.proteinIntakeGNumber == null) {
            statement.bindNull(29);
        } else {
            statement.bindDouble(29, bodySummaryEntity.proteinIntakeGNumber.doubleValue());
        }
        if (bodySummaryEntity.sugarIntakeGNumber == null) {
            statement.bindNull(30);
        } else {
            statement.bindDouble(30, bodySummaryEntity.sugarIntakeGNumber.doubleValue());
        }
        if (bodySummaryEntity.fatIntakeGNumber == null) {
            statement.bindNull(31);
        } else {
            statement.bindDouble(31, bodySummaryEntity.fatIntakeGNumber.doubleValue());
        }
        if (bodySummaryEntity.transFatIntakeGNumber == null) {
            statement.bindNull(32);
        } else {
            statement.bindDouble(32, bodySummaryEntity.transFatIntakeGNumber.doubleValue());
        }
        if (bodySummaryEntity.carbohydratesIntakeGNumber == null) {
            statement.bindNull(33);
        } else {
            statement.bindDouble(33, bodySummaryEntity.carbohydratesIntakeGNumber.doubleValue());
        }
        if (bodySummaryEntity.fiberIntakeGNumber == null) {
            statement.bindNull(34);
        } else {
            statement.bindDouble(34, bodySummaryEntity.fiberIntakeGNumber.doubleValue());
        }
        if (bodySummaryEntity.alcoholIntakeGNumber == null) {
            statement.bindNull(35);
        } else {
            statement.bindDouble(35, bodySummaryEntity.alcoholIntakeGNumber.doubleValue());
        }
        if (bodySummaryEntity.sodiumIntakeMgNumber == null) {
            statement.bindNull(36);
        } else {
            statement.bindDouble(36, bodySummaryEntity.sodiumIntakeMgNumber.doubleValue());
        }
        if (bodySummaryEntity.cholesterolIntakeMgNumber == null) {
            statement.bindNull(37);
        } else {
            statement.bindDouble(37, bodySummaryEntity.cholesterolIntakeMgNumber.doubleValue());
        }
        if (bodySummaryEntity.saturationAvgPercentage == null) {
            statement.bindNull(38);
        } else {
            statement.bindDouble(38, bodySummaryEntity.saturationAvgPercentage.doubleValue());
        }
        if (bodySummaryEntity.vo2MaxMlPerMinPerKg == null) {
            statement.bindNull(39);
        } else {
            statement.bindDouble(39, bodySummaryEntity.vo2MaxMlPerMinPerKg.doubleValue());
        }
        if (bodySummaryEntity.temperatureMinimumCelsius == null) {
            statement.bindNull(40);
        } else {
            // All four temperature fields are bound as strings, so any numeric comparison on them
            // in SQL is textual.
            statement.bindString(40, bodySummaryEntity.temperatureMinimumCelsius);
        }
        if (bodySummaryEntity.temperatureAvgCelsius == null) {
            statement.bindNull(41);
        } else {
            statement.bindString(41, bodySummaryEntity.temperatureAvgCelsius);
        }
        if (bodySummaryEntity.temperatureMaxCelsius == null) {
            statement.bindNull(42);
        } else {
            statement.bindString(42, bodySummaryEntity.temperatureMaxCelsius);
        }
        if (bodySummaryEntity.temperatureDeltaCelsius == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(43, bodySummaryEntity.temperatureDeltaCelsius);
        }
        if (bodySummaryEntity.lastUpdatedDatetime == null) {
            statement.bindNull(44);
        } else {
            // lastUpdatedDatetime is a nullable Long, unlike dateTime, so a row can exist without
            // it.
            statement.bindLong(44, bodySummaryEntity.lastUpdatedDatetime.longValue());
        }
        if (bodySummaryEntity.periodStartDate == null) {
            statement.bindNull(45);
        } else {
            statement.bindString(45, bodySummaryEntity.periodStartDate);
        }
        if (bodySummaryEntity.cycleDay == null) {
            statement.bindNull(46);
        } else {
            statement.bindLong(46, bodySummaryEntity.cycleDay.intValue());
        }
        if (bodySummaryEntity.cycleLengthDays == null) {
            statement.bindNull(47);
        } else {
            statement.bindLong(47, bodySummaryEntity.cycleLengthDays.intValue());
        }
        if (bodySummaryEntity.predictedCycleLengthDays == null) {
            statement.bindNull(48);
        } else {
            statement.bindLong(48, bodySummaryEntity.predictedCycleLengthDays.intValue());
        }
        if (bodySummaryEntity.currentPhase == null) {
            statement.bindNull(49);
        } else {
            statement.bindString(49, bodySummaryEntity.currentPhase);
        }
        if (bodySummaryEntity.lengthOfCurrentPhaseDays == null) {
            statement.bindNull(50);
        } else {
            statement.bindLong(50, bodySummaryEntity.lengthOfCurrentPhaseDays.intValue());
        }
        if (bodySummaryEntity.daysUntilNextPhase == null) {
            statement.bindNull(51);
        } else {
            statement.bindLong(51, bodySummaryEntity.daysUntilNextPhase.intValue());
        }
        // SQLite has no boolean type. true is stored as 1, false as 0 and an unset value as NULL,
        // so readers must map the three states back.
        Boolean isAPredictedCycle = bodySummaryEntity.isAPredictedCycle;
        Integer predictedCycleValue = null;
        if (isAPredictedCycle != null) {
            predictedCycleValue = isAPredictedCycle ? 1 : 0;
        }
        if (predictedCycleValue == null) {
            statement.bindNull(52);
        } else {
            statement.bindLong(52, predictedCycleValue.intValue());
        }
    }

    /**
     * With OR REPLACE, a row that clashes on a unique key removes the existing row and inserts the
     * new one instead of failing.
     */
    @Override
    public final String createQuery() {
        // 52 columns and 52 placeholders. Adding a column means extending this list, the
        // placeholders and bind() together, in matching order.
        return "INSERT OR REPLACE INTO `tb_body_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`waistCircumferenceCmNumber`,`hipCircumferenceCmNumber`,`chestCircumferenceCmNumber`,`boneCompositionPercentageNumber`,`muscleCompositionPercentageNumber`,`waterCompositionPercentageNumber`,`weightKgNumber`,`heightCmNumber`,`bmiNumber`,`bloodGlucoseDayAvgMgPerDlNumber`,`bloodPressureDayAvgSystolicDiastolicBpNumber`,`waterTotalConsumptionMlNumber`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`moodMinimumScale`,`moodAvgScale`,`moodMaxScale`,`moodDeltaScale`,`foodIntakeNumber`,`caloriesIntakeNumber`,`proteinIntakeGNumber`,`sugarIntakeGNumber`,`fatIntakeGNumber`,`transFatIntakeGNumber`,`carbohydratesIntakeGNumber`,`fiberIntakeGNumber`,`alcoholIntakeGNumber`,`sodiumIntakeMgNumber`,`cholesterolIntakeMgNumber`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`,`lastUpdatedDatetime`,`periodStartDate`,`cycleDay`,`cycleLengthDays`,`predictedCycleLengthDays`,`currentPhase`,`lengthOfCurrentPhaseDays`,`daysUntilNextPhase`,`isAPredictedCycle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public BodySummaryInsertionAdapter(RookQueueDatabase database) {
        super(database);
    }
}
