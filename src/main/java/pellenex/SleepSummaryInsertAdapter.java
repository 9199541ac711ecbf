/*
 * Turns a SleepSummaryEntity into one row of the tb_sleep_summaries table for Room's insert
 * machinery. Room calls createQuery to get the SQL it compiles, then calls bind once per entity to
 * fill the 39 placeholders, in the same column order the SQL lists them. Because the statement is
 * INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary key replaces
 * it instead of making the insert fail.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Room's inherited insert methods reuse one compiled statement for every entity, so this subclass
 * supplies only the SQL text and the per-entity binding.
 */
public final class SleepSummaryInsertAdapter extends EntityInsertionAdapter<SleepSummaryEntity> {
    /**
     * The database goes to the superclass, which uses it to compile and reuse the statement.
     */
    public SleepSummaryInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder N is filled by bind with index N, so the column list, the count of question
        // marks and the bind indices must change together; 39 columns need exactly 39
        // placeholders.
        return "INSERT OR REPLACE INTO `tb_sleep_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`sleepStartDateTime`,`sleepEndDateTime`,`sleepDate`,`sleepDurationSeconds`,`timeInBedSeconds`,`lightSleepDurationSeconds`,`remSleepDurationSeconds`,`deepSleepDurationSeconds`,`timeToFallAsleepSeconds`,`timeAwakeDuringSleepSeconds`,`sleepQualityRating1To5Score`,`sleepEfficiency1To100Score`,`sleepGoalSeconds`,`sleepContinuity1To5Score`,`sleepContinuity1To5Rating`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrBasalBpm`,`hrvAvgRmssdNumber`,`hrvAvgSdnnNumber`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`,`breathsMinimumPerMin`,`breathsAvgPerMin`,`breathsMaxPerMin`,`snoringEventsCountNumber`,`snoringDurationTotalSeconds`,`saturationAvgPercentage`,`saturationMinPercentage`,`saturationMaxPercentage`,`bundleID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement row, SleepSummaryEntity value) {
        // SQLite parameter indices start at 1. Each nullable field is checked first, so bindString
        // is never given null and the column gets SQL NULL instead.
        if (value.getId() == null) {
            row.bindNull(1);
        } else {
            row.bindString(1, value.getId());
        }
        // There is no null branch for dateTime, so this column always receives a number.
        row.bindLong(2, value.getDateTime());
        if (value.getUserID() == null) {
            row.bindNull(3);
        } else {
            row.bindString(3, value.getUserID());
        }
        if (value.getSourceOfData() == null) {
            row.bindNull(4);
        } else {
            row.bindString(4, value.getSourceOfData());
        }
        // The sleep start and end times are bound the same way, always as numbers with no null
        // branch.
        row.bindLong(5, value.getSleepStartDateTime());
        row.bindLong(6, value.getSleepEndDateTime());
        if (value.getSleepDate() == null) {
            row.bindNull(7);
        } else {
            row.bindString(7, value.getSleepDate());
        }
        if (value.getSleepDurationSeconds() == null) {
            row.bindNull(8);
        } else {
            // intValue() keeps only the int part of the number before it is widened to long: 28800
            // seconds binds as 28800. For a non-integer Number any fraction would be truncated
            // toward zero.
            row.bindLong(8, value.getSleepDurationSeconds().intValue());
        }
        if (value.getTimeInBedSeconds() == null) {
            row.bindNull(9);
        } else {
            row.bindLong(9, value.getTimeInBedSeconds().intValue());
        }
        if (value.getLightSleepDurationSeconds() == null) {
            row.bindNull(10);
        } else {
            row.bindLong(10, value.getLightSleepDurationSeconds().intValue());
        }
        if (value.getRemSleepDurationSeconds() == null) {
            row.bindNull(11);
        } else {
            row.bindLong(11, value.getRemSleepDurationSeconds().intValue());
        }
        if (value.getDeepSleepDurationSeconds() == null) {
            row.bindNull(12);
        } else {
            row.bindLong(12, value.getDeepSleepDurationSeconds().intValue());
        }
        if (value.getTimeToFallAsleepSeconds() == null) {
            row.bindNull(13);
        } else {
            row.bindLong(13, value.getTimeToFallAsleepSeconds().intValue());
        }
        if (value.getTimeAwakeDuringSleepSeconds() == null) {
            row.bindNull(14);
        } else {
            row.bindLong(14, value.getTimeAwakeDuringSleepSeconds().intValue());
        }
        // The 1-to-5 and 1-to-100 scores are stored exactly as given; nothing here checks their
        // range.
        if (value.getSleepQualityRating1To5Score() == null) {
            row.bindNull(15);
        } else {
            row.bindLong(15, value.getSleepQualityRating1To5Score().intValue());
        }
        if (value.getSleepEfficiency1To100Score() == null) {
            row.bindNull(16);
        } else {
            row.bindLong(16, value.getSleepEfficiency1To100Score().intValue());
        }
        if (value.getSleepGoalSeconds() == null) {
            row.bindNull(17);
        } else {
            row.bindLong(17, value.getSleepGoalSeconds().intValue());
        }
        if (value.getSleepContinuity1To5Score() == null) {
            row.bindNull(18);
        } else {
            row.bindLong(18, value.getSleepContinuity1To5Score().intValue());
        }
        if (value.getSleepContinuity1To5Rating() == null) {
            row.bindNull(19);
        } else {
            row.bindLong(19, value.getSleepContinuity1To5Rating().intValue());
        }
        // The heart-rate values in columns 20 to 24 follow the same null-or-int pattern as the
        // durations.
        if (value.getHrMaxBpm() == null) {
            row.bindNull(20);
        } else {
            row.bindLong(20, value.getHrMaxBpm().intValue());
        }
        if (value.getHrMinimumBpm() == null) {
            row.bindNull(21);
        } else {
            row.bindLong(21, value.getHrMinimumBpm().intValue());
        }
        if (value.getHrAvgBpm() == null) {
            row.bindNull(22);
        } else {
            row.bindLong(22, value.getHrAvgBpm().intValue());
        }
        if (value.getHrRestingBpm() == null) {
            row.bindNull(23);
        } else {
            row.bindLong(23, value.getHrRestingBpm().intValue());
        }
        if (value.getHrBasalBpm() == null) {
            row.bindNull(24);
        } else {
            row.bindLong(24, value.getHrBasalBpm().intValue());
        }
        if (value.getHrvAvgRmssdNumber() == null) {
            row.bindNull(25);
        } else {
            // The null check must come first: bindDouble takes a primitive, so the boxed getter
            // value is unboxed only after it is known to be non-null.
            row.bindDouble(25, value.getHrvAvgRmssdNumber());
        }
        if (value.getHrvAvgSdnnNumber() == null) {
            row.bindNull(26);
        } else {
            row.bindDouble(26, value.getHrvAvgSdnnNumber());
        }
        if (value.getTemperatureMinimumCelsius() == null) {
            row.bindNull(27);
        } else {
            // The four temperature fields are bound as strings, not numbers, so the text supplied
            // is exactly what reaches SQLite.
            row.bindString(27, value.getTemperatureMinimumCelsius());
        }
        if (value.getTemperatureAvgCelsius() == null) {
            row.bindNull(28);
        } else {
            row.bindString(28, value.getTemperatureAvgCelsius());
        }
        if (value.getTemperatureMaxCelsius() == null) {
            row.bindNull(29);
        } else {
            row.bindString(29, value.getTemperatureMaxCelsius());
        }
        if (value.getTemperatureDeltaCelsius() == null) {
            row.bindNull(30);
        } else {
            row.bindString(30, value.getTemperatureDeltaCelsius());
        }
        // Breathing rates are bound as doubles, so they keep their fractional parts, unlike the
        // int-narrowed columns.
        if (value.getBreathsMinimumPerMin() == null) {
            row.bindNull(31);
        } else {
            row.bindDouble(31, value.getBreathsMinimumPerMin());
        }
        if (value.getBreathsAvgPerMin() == null) {
            row.bindNull(32);
        } else {
            row.bindDouble(32, value.getBreathsAvgPerMin());
        }
        if (value.getBreathsMaxPerMin() == null) {
            row.bindNull(33);
        } else {
            row.bindDouble(33, value.getBreathsMaxPerMin());
        }
        if (value.getSnoringEventsCountNumber() == null) {
            row.bindNull(34);
        } else {
            // The snoring count and total duration are narrowed with intValue() like the other
            // integer columns.
            row.bindLong(34, value.getSnoringEventsCountNumber().intValue());
        }
        if (value.getSnoringDurationTotalSeconds() == null) {
            row.bindNull(35);
        } else {
            row.bindLong(35, value.getSnoringDurationTotalSeconds().intValue());
        }
        if (value.getSaturationAvgPercentage() == null) {
            row.bindNull(36);
        } else {
            // Saturation percentages are bound as doubles, with the same null-first check.
            row.bindDouble(36, value.getSaturationAvgPercentage());
        }
        if (value.getSaturationMinPercentage() == null) {
            row.bindNull(37);
        } else {
            row.bindDouble(37, value.getSaturationMinPercentage());
        }
        if (value.getSaturationMaxPercentage() == null) {
            row.bindNull(38);
        } else {
            row.bindDouble(38, value.getSaturationMaxPercentage());
        }
        if (value.getBundleID() == null) {
            row.bindNull(39);
        } else {
            // bundleID fills the 39th and last placeholder, which matches the final column in the
            // SQL list.
            row.bindString(39, value.getBundleID());
        }
    }
}
