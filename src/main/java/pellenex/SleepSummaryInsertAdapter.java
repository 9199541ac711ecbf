package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Room insertion adapter for SleepSummary rows. The column order in createQuery and the indices
 * used in bind must stay aligned one to one. Shifting either one stores values in the wrong
 * columns without any error.
 */
public final class SleepSummaryInsertAdapter extends EntityInsertionAdapter<SleepSummary> {
    /**
     * The database is handed to Room, which compiles the insert statement against it.
     */
    public SleepSummaryInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a key replace the stored one instead of
        // failing the insert. There are 39 columns and 39 placeholders. A new column needs its
        // name here, another "?" and a bind call at the next index, 40.
        return "INSERT OR REPLACE INTO `tb_sleep_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`sleepStartDateTime`,`sleepEndDateTime`,`sleepDate`,`sleepDurationSeconds`,`timeInBedSeconds`,`lightSleepDurationSeconds`,`remSleepDurationSeconds`,`deepSleepDurationSeconds`,`timeToFallAsleepSeconds`,`timeAwakeDuringSleepSeconds`,`sleepQualityRating1To5Score`,`sleepEfficiency1To100Score`,`sleepGoalSeconds`,`sleepContinuity1To5Score`,`sleepContinuity1To5Rating`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrBasalBpm`,`hrvAvgRmssdNumber`,`hrvAvgSdnnNumber`,`temperatureMinimumCelsius`,`temperatureAvgCelsius`,`temperatureMaxCelsius`,`temperatureDeltaCelsius`,`breathsMinimumPerMin`,`breathsAvgPerMin`,`breathsMaxPerMin`,`snoringEventsCountNumber`,`snoringDurationTotalSeconds`,`saturationAvgPercentage`,`saturationMinPercentage`,`saturationMaxPercentage`,`bundleID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement row, SleepSummary value) {
        // SQLite parameter indices start at 1, so index 1 is id, the first column. Every index is
        // bound on each call, either with the field's value or with NULL when the field is null.
        if (value.id == null) {
            row.bindNull(1);
        } else {
            row.bindString(1, value.id);
        }
        // dateTime has no null branch and is always bound as a number. The sleep start and end
        // times below work the same way.
        row.bindLong(2, value.dateTime);
        if (value.userID == null) {
            row.bindNull(3);
        } else {
            row.bindString(3, value.userID);
        }
        if (value.sourceOfData == null) {
            row.bindNull(4);
        } else {
            row.bindString(4, value.sourceOfData);
        }
        row.bindLong(5, value.sleepStartDateTime);
        row.bindLong(6, value.sleepEndDateTime);
        if (value.sleepDate == null) {
            row.bindNull(7);
        } else {
            row.bindString(7, value.sleepDate);
        }
        if (value.sleepDurationSeconds == null) {
            row.bindNull(8);
        } else {
            // Integer-valued measurements go through intValue() and are then widened to long by
            // bindLong, so the stored value is the int result.
            row.bindLong(8, value.sleepDurationSeconds.intValue());
        }
        if (value.timeInBedSeconds == null) {
            row.bindNull(9);
        } else {
            row.bindLong(9, value.timeInBedSeconds.intValue());
        }
        if (value.lightSleepDurationSeconds == null) {
            row.bindNull(10);
        } else {
            row.bindLong(10, value.lightSleepDurationSeconds.intValue());
        }
        if (value.remSleepDurationSeconds == null) {
            row.bindNull(11);
        } else {
            row.bindLong(11, value.remSleepDurationSeconds.intValue());
        }
        if (value.deepSleepDurationSeconds == null) {
            row.bindNull(12);
        } else {
            row.bindLong(12, value.deepSleepDurationSeconds.intValue());
        }
        if (value.timeToFallAsleepSeconds == null) {
            row.bindNull(13);
        } else {
            row.bindLong(13, value.timeToFallAsleepSeconds.intValue());
        }
        if (value.timeAwakeDuringSleepSeconds == null) {
            row.bindNull(14);
        } else {
            row.bindLong(14, value.timeAwakeDuringSleepSeconds.intValue());
        }
        if (value.sleepQualityRating1To5Score == null) {
            row.bindNull(15);
        } else {
            row.bindLong(15, value.sleepQualityRating1To5Score.intValue());
        }
        if (value.sleepEfficiency1To100Score == null) {
            row.bindNull(16);
        } else {
            row.bindLong(16, value.sleepEfficiency1To100Score.intValue());
        }
        if (value.sleepGoalSeconds == null) {
            row.bindNull(17);
        } else {
            row.bindLong(17, value.sleepGoalSeconds.intValue());
        }
        if (value.sleepContinuity1To5Score == null) {
            row.bindNull(18);
        } else {
            row.bindLong(18, value.sleepContinuity1To5Score.intValue());
        }
        if (value.sleepContinuity1To5Rating == null) {
            row.bindNull(19);
        } else {
            row.bindLong(19, value.sleepContinuity1To5Rating.intValue());
        }
        if (value.hrMaxBpm == null) {
            row.bindNull(20);
        } else {
            row.bindLong(20, value.hrMaxBpm.intValue());
        }
        if (value.hrMinimumBpm == null) {
            row.bindNull(21);
        } else {
            row.bindLong(21, value.hrMinimumBpm.intValue());
        }
        if (value.hrAvgBpm == null) {
            row.bindNull(22);
        } else {
            row.bindLong(22, value.hrAvgBpm.intValue());
        }
        if (value.hrRestingBpm == null) {
            row.bindNull(23);
        } else {
            row.bindLong(23, value.hrRestingBpm.intValue());
        }
        if (value.hrBasalBpm == null) {
            row.bindNull(24);
        } else {
            row.bindLong(24, value.hrBasalBpm.intValue());
        }
        // Heart-rate variability, breathing and saturation values are bound through bindDouble as
        // floating-point numbers.
        if (value.hrvAvgRmssdNumber == null) {
            row.bindNull(25);
        } else {
            row.bindDouble(25, value.hrvAvgRmssdNumber);
        }
        if (value.hrvAvgSdnnNumber == null) {
            row.bindNull(26);
        } else {
            row.bindDouble(26, value.hrvAvgSdnnNumber);
        }
        // The four temperature fields are bound as strings, unlike the other measurements, so they
        // reach the table as text.
        if (value.temperatureMinimumCelsius == null) {
            row.bindNull(27);
        } else {
            row.bindString(27, value.temperatureMinimumCelsius);
        }
        if (value.temperatureAvgCelsius == null) {
            row.bindNull(28);
        } else {
            row.bindString(28, value.temperatureAvgCelsius);
        }
        if (value.temperatureMaxCelsius == null) {
            row.bindNull(29);
        } else {
            row.bindString(29, value.temperatureMaxCelsius);
        }
        if (value.temperatureDeltaCelsius == null) {
            row.bindNull(30);
        } else {
            row.bindString(30, value.temperatureDeltaCelsius);
        }
        if (value.breathsMinimumPerMin == null) {
            row.bindNull(31);
        } else {
            row.bindDouble(31, value.breathsMinimumPerMin);
        }
        if (value.breathsAvgPerMin == null) {
            row.bindNull(32);
        } else {
            row.bindDouble(32, value.breathsAvgPerMin);
        }
        if (value.breathsMaxPerMin == null) {
            row.bindNull(33);
        } else {
            row.bindDouble(33, value.breathsMaxPerMin);
        }
        if (value.snoringEventsCountNumber == null) {
            row.bindNull(34);
        } else {
            row.bindLong(34, value.snoringEventsCountNumber.intValue());
        }
        if (value.snoringDurationTotalSeconds == null) {
            row.bindNull(35);
        } else {
            row.bindLong(35, value.snoringDurationTotalSeconds.intValue());
        }
        if (value.saturationAvgPercentage == null) {
            row.bindNull(36);
        } else {
            row.bindDouble(36, value.saturationAvgPercentage);
        }
        if (value.saturationMinPercentage == null) {
            row.bindNull(37);
        } else {
            row.bindDouble(37, value.saturationMinPercentage);
        }
        if (value.saturationMaxPercentage == null) {
            row.bindNull(38);
        } else {
            row.bindDouble(38, value.saturationMaxPercentage);
        }
        // bundleID takes the last index, 39, which matches the final column in createQuery.
        if (value.bundleID == null) {
            row.bindNull(39);
        } else {
            row.bindString(39, value.bundleID);
        }
    }
}
