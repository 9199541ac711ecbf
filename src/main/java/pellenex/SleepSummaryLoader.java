/*
 * Runs a prepared Room query and turns every result row into a SleepSummaryEntity, returning the
 * rows as a list in cursor order. All thirty-nine column positions are resolved by name before the
 * first row is read. Each row is then read in turn: dateTime and the sleep start and end times are
 * read without a null check, and every other column is null-checked first so a NULL cell becomes a
 * Java null. The values go to the entity constructor by position, and the cursor is closed and the
 * query released however call ends.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SleepSummaryLoader implements Callable {

    public final SleepSummaryDao_Impl dao;

    /**
     * Bound Room query whose result must contain every column named below; call releases it, so
     * one instance serves one call.
     */
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // false means the returned cursor is used as is, without a copy, and null means no
        // cancellation signal is attached.
        final Cursor cursor =
                DBUtil.query(dao.database, query, false, null);
        // Everything from the first lookup to the return sits inside try, so a missing column or a
        // failed read still reaches the finally block.
        try {
            // Indexes are looked up once, outside the loop, so each row costs only its reads; each
            // lookup throws IllegalArgumentException when the result lacks the named column,
            // failing the whole call before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int sourceOfDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
            // Start and end times are resolved like the rest but later read without a null check,
            // the same as dateTime.
            final int sleepStartDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepStartDateTime");
            final int sleepEndDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepEndDateTime");
            final int sleepDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepDate");
            // The next seven columns are read later as nullable Integers.
            final int sleepDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepDurationSeconds");
            final int timeInBedSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeInBedSeconds");
            final int lightSleepDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lightSleepDurationSeconds");
            final int remSleepDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remSleepDurationSeconds");
            final int deepSleepDurationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deepSleepDurationSeconds");
            final int timeToFallAsleepSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeToFallAsleepSeconds");
            final int timeAwakeDuringSleepSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeAwakeDuringSleepSeconds");
            // The score and rating columns here are read later as nullable Integers with no bounds
            // check, so whatever integer is stored reaches the entity unchanged.
            final int sleepQualityRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepQualityRating1To5Score");
            final int sleepEfficiencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepEfficiency1To100Score");
            final int sleepGoalSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepGoalSeconds");
            final int sleepContinuityScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepContinuity1To5Score");
            final int sleepContinuityRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sleepContinuity1To5Rating");
            // The five hr columns are read as nullable Integers and the two hrv columns after them
            // as nullable Doubles.
            final int hrMaxBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMaxBpm");
            final int hrMinimumBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrMinimumBpm");
            final int hrAvgBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrAvgBpm");
            final int hrRestingBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrRestingBpm");
            final int hrBasalBpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrBasalBpm");
            final int hrvAvgRmssdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgRmssdNumber");
            final int hrvAvgSdnnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgSdnnNumber");
            // The four temperature columns are read later with getString, so the entity receives
            // them as String values, unlike the Double columns around them.
            final int temperatureMinimumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMinimumCelsius");
            final int temperatureAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureAvgCelsius");
            final int temperatureMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMaxCelsius");
            final int temperatureDeltaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureDeltaCelsius");
            // Breath values, like the saturation values below, are read as nullable Doubles; the
            // two snoring columns between them are nullable Integers.
            final int breathsMinimumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breathsMinimumPerMin");
            final int breathsAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breathsAvgPerMin");
            final int breathsMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breathsMaxPerMin");
            final int snoringEventsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snoringEventsCountNumber");
            final int snoringDurationTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snoringDurationTotalSeconds");
            final int saturationAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturationAvgPercentage");
            final int saturationMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturationMinPercentage");
            final int saturationMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturationMaxPercentage");
            final int bundleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bundleID");

            // Capacity comes from getCount, so the list needn't grow while rows are added; with no
            // rows the loop never runs and an empty list, not null, is returned.
            final List<SleepSummaryEntity> result = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row exactly
            // once, in the order the query returns them, and returns false after the last.
            while (cursor.moveToNext()) {
                // Every nullable field follows this pattern: isNull first, then the typed getter,
                // so a NULL cell becomes Java null instead of relying on how the cursor's getter
                // treats NULL.
                final String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }
                // The primitive long can't hold null, so a NULL dateTime becomes whatever the
                // cursor's getLong gives for it.
                final long dateTime = cursor.getLong(dateTimeIndex);
                final String userId;
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                } else {
                    userId = cursor.getString(userIdIndex);
                }
                final String sourceOfData;
                if (cursor.isNull(sourceOfDataIndex)) {
                    sourceOfData = null;
                } else {
                    sourceOfData = cursor.getString(sourceOfDataIndex);
                }
                // Start and end are read the same way and not compared; an end earlier than the
                // start is passed through as stored.
                final long sleepStartDateTime = cursor.getLong(sleepStartDateTimeIndex);
                final long sleepEndDateTime = cursor.getLong(sleepEndDateTimeIndex);
                // sleepDate stays text and is not parsed here, so any format stored in the row
                // reaches the entity as is.
                final String sleepDate;
                if (cursor.isNull(sleepDateIndex)) {
                    sleepDate = null;
                } else {
                    sleepDate = cursor.getString(sleepDateIndex);
                }
                // Integer rather than int keeps a missing value apart from zero: a NULL cell gives
                // null, while a stored 0 gives 0.
                final Integer sleepDurationSeconds;
                if (cursor.isNull(sleepDurationSecondsIndex)) {
                    sleepDurationSeconds = null;
                } else {
                    // Integer.MAX_VALUE is 2,147,483,647; a larger stored number isn't caught
                    // here, and how getInt narrows it is up to the cursor.
                    sleepDurationSeconds = cursor.getInt(sleepDurationSecondsIndex);
                }
                final Integer timeInBedSeconds;
                if (cursor.isNull(timeInBedSecondsIndex)) {
                    timeInBedSeconds = null;
                } else {
                    // timeInBedSeconds and the durations after it are separate columns; no sum or
                    // comparison between them is checked, so light plus rem plus deep need not
                    // match the total.
                    timeInBedSeconds = cursor.getInt(timeInBedSecondsIndex);
                }
                final Integer lightSleepDurationSeconds;
                if (cursor.isNull(lightSleepDurationSecondsIndex)) {
                    lightSleepDurationSeconds = null;
                } else {
                    lightSleepDurationSeconds = cursor.getInt(lightSleepDurationSecondsIndex);
                }
                final Integer remSleepDurationSeconds;
                if (cursor.isNull(remSleepDurationSecondsIndex)) {
                    remSleepDurationSeconds = null;
                } else {
                    remSleepDurationSeconds = cursor.getInt(remSleepDurationSecondsIndex);
                }
                final Integer deepSleepDurationSeconds;
                if (cursor.isNull(deepSleepDurationSecondsIndex)) {
                    deepSleepDurationSeconds = null;
                } else {
                    deepSleepDurationSeconds = cursor.getInt(deepSleepDurationSecondsIndex);
                }
                final Integer timeToFallAsleepSeconds;
                if (cursor.isNull(timeToFallAsleepSecondsIndex)) {
                    timeToFallAsleepSeconds = null;
                } else {
                    timeToFallAsleepSeconds = cursor.getInt(timeToFallAsleepSecondsIndex);
                }
                final Integer timeAwakeDuringSleepSeconds;
                if (cursor.isNull(timeAwakeDuringSleepSecondsIndex)) {
                    timeAwakeDuringSleepSeconds = null;
                } else {
                    timeAwakeDuringSleepSeconds = cursor.getInt(timeAwakeDuringSleepSecondsIndex);
                }
                // The rating is passed through unbounded: a stored 7 or -1 reaches the entity just
                // as a 3 would.
                final Integer sleepQualityRating;
                if (cursor.isNull(sleepQualityRatingIndex)) {
                    sleepQualityRating = null;
                } else {
                    sleepQualityRating = cursor.getInt(sleepQualityRatingIndex);
                }
                final Integer sleepEfficiency;
                if (cursor.isNull(sleepEfficiencyIndex)) {
                    sleepEfficiency = null;
                } else {
                    sleepEfficiency = cursor.getInt(sleepEfficiencyIndex);
                }
                // sleepGoalSeconds is read like the durations and not compared with
                // sleepDurationSeconds.
                final Integer sleepGoalSeconds;
                if (cursor.isNull(sleepGoalSecondsIndex)) {
                    sleepGoalSeconds = null;
                } else {
                    sleepGoalSeconds = cursor.getInt(sleepGoalSecondsIndex);
                }
                final Integer sleepContinuityScore;
                if (cursor.isNull(sleepContinuityScoreIndex)) {
                    sleepContinuityScore = null;
                } else {
                    sleepContinuityScore = cursor.getInt(sleepContinuityScoreIndex);
                }
                final Integer sleepContinuityRating;
                if (cursor.isNull(sleepContinuityRatingIndex)) {
                    sleepContinuityRating = null;
                } else {
                    sleepContinuityRating = cursor.getInt(sleepContinuityRatingIndex);
                }
                // The minimum, max, average, resting and basal hr values are independent columns;
                // no ordering such as minimum not above average is enforced here.
                final Integer hrMaxBpm;
                if (cursor.isNull(hrMaxBpmIndex)) {
                    hrMaxBpm = null;
                } else {
                    hrMaxBpm = cursor.getInt(hrMaxBpmIndex);
                }
                final Integer hrMinimumBpm;
                if (cursor.isNull(hrMinimumBpmIndex)) {
                    hrMinimumBpm = null;
                } else {
                    hrMinimumBpm = cursor.getInt(hrMinimumBpmIndex);
                }
                final Integer hrAvgBpm;
                if (cursor.isNull(hrAvgBpmIndex)) {
                    hrAvgBpm = null;
                } else {
                    hrAvgBpm = cursor.getInt(hrAvgBpmIndex);
                }
                final Integer hrRestingBpm;
                if (cursor.isNull(hrRestingBpmIndex)) {
                    hrRestingBpm = null;
                } else {
                    hrRestingBpm = cursor.getInt(hrRestingBpmIndex);
                }
                final Integer hrBasalBpm;
                if (cursor.isNull(hrBasalBpmIndex)) {
                    hrBasalBpm = null;
                } else {
                    hrBasalBpm = cursor.getInt(hrBasalBpmIndex);
                }
                // The hrv values are Doubles; an integer cell such as 42 comes back through
                // getDouble as 42.0.
                final Double hrvAvgRmssd;
                if (cursor.isNull(hrvAvgRmssdIndex)) {
                    hrvAvgRmssd = null;
                } else {
                    hrvAvgRmssd = cursor.getDouble(hrvAvgRmssdIndex);
                }
                final Double hrvAvgSdnn;
                if (cursor.isNull(hrvAvgSdnnIndex)) {
                    hrvAvgSdnn = null;
                } else {
                    hrvAvgSdnn = cursor.getDouble(hrvAvgSdnnIndex);
                }
                // Read with getString even though neighbouring readings use getDouble, so the
                // entity gets these four temperature values as String.
                final String temperatureMinimum;
                if (cursor.isNull(temperatureMinimumIndex)) {
                    temperatureMinimum = null;
                } else {
                    temperatureMinimum = cursor.getString(temperatureMinimumIndex);
                }
                final String temperatureAvg;
                if (cursor.isNull(temperatureAvgIndex)) {
                    temperatureAvg = null;
                } else {
                    temperatureAvg = cursor.getString(temperatureAvgIndex);
                }
                final String temperatureMax;
                if (cursor.isNull(temperatureMaxIndex)) {
                    temperatureMax = null;
                } else {
                    temperatureMax = cursor.getString(temperatureMaxIndex);
                }
                final String temperatureDelta;
                if (cursor.isNull(temperatureDeltaIndex)) {
                    temperatureDelta = null;
                } else {
                    temperatureDelta = cursor.getString(temperatureDeltaIndex);
                }
                // Three breath readings with no ordering check between minimum, average and max.
                final Double breathsMinimum;
                if (cursor.isNull(breathsMinimumIndex)) {
                    breathsMinimum = null;
                } else {
                    breathsMinimum = cursor.getDouble(breathsMinimumIndex);
                }
                final Double breathsAvg;
                if (cursor.isNull(breathsAvgIndex)) {
                    breathsAvg = null;
                } else {
                    breathsAvg = cursor.getDouble(breathsAvgIndex);
                }
                final Double breathsMax;
                if (cursor.isNull(breathsMaxIndex)) {
                    breathsMax = null;
                } else {
                    breathsMax = cursor.getDouble(breathsMaxIndex);
                }
                // The snoring count and total duration are independent Integers; a count of 0
                // alongside a nonzero duration is not rejected.
                final Integer snoringEventsCount;
                if (cursor.isNull(snoringEventsCountIndex)) {
                    snoringEventsCount = null;
                } else {
                    snoringEventsCount = cursor.getInt(snoringEventsCountIndex);
                }
                final Integer snoringDurationTotal;
                if (cursor.isNull(snoringDurationTotalIndex)) {
                    snoringDurationTotal = null;
                } else {
                    snoringDurationTotal = cursor.getInt(snoringDurationTotalIndex);
                }
                // Saturation values are Doubles passed through without any bound check.
                final Double saturationAvg;
                if (cursor.isNull(saturationAvgIndex)) {
                    saturationAvg = null;
                } else {
                    saturationAvg = cursor.getDouble(saturationAvgIndex);
                }
                final Double saturationMin;
                if (cursor.isNull(saturationMinIndex)) {
                    saturationMin = null;
                } else {
                    saturationMin = cursor.getDouble(saturationMinIndex);
                }
                final Double saturationMax;
                if (cursor.isNull(saturationMaxIndex)) {
                    saturationMax = null;
                } else {
                    saturationMax = cursor.getDouble(saturationMaxIndex);
                }
                final String bundleId;
                if (cursor.isNull(bundleIdIndex)) {
                    bundleId = null;
                } else {
                    bundleId = cursor.getString(bundleIdIndex);
                }
                // Arguments are matched by position: the order must equal the constructor's
                // parameter order for all thirty-nine values, and since runs of Integers or
                // Doubles share a type, swapping two neighbours still compiles but puts values in
                // the wrong fields.
                result.add(new SleepSummaryEntity(id, dateTime, userId, sourceOfData, sleepStartDateTime, sleepEndDateTime, sleepDate, sleepDurationSeconds, timeInBedSeconds, lightSleepDurationSeconds, remSleepDurationSeconds, deepSleepDurationSeconds, timeToFallAsleepSeconds, timeAwakeDuringSleepSeconds, sleepQualityRating, sleepEfficiency, sleepGoalSeconds, sleepContinuityScore, sleepContinuityRating, hrMaxBpm, hrMinimumBpm, hrAvgBpm, hrRestingBpm, hrBasalBpm, hrvAvgRmssd, hrvAvgSdnn, temperatureMinimum, temperatureAvg, temperatureMax, temperatureDelta, breathsMinimum, breathsAvg, breathsMax, snoringEventsCount, snoringDurationTotal, saturationAvg, saturationMin, saturationMax, bundleId));
            }
            return result;
        } finally {
            // Runs on success and on any exception: the cursor is closed first, then the query
            // goes back to Room's pool, so it must not be used again.
            cursor.close();
            query.release();
        }
    }

    /**
     * call uses only this DAO's database, plus the query it later releases.
     */
    public SleepSummaryLoader(final SleepSummaryDao_Impl granularDataDaoImpl, final RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = granularDataDaoImpl;
        this.query = roomSQLiteQuery;
    }
}
