/*
 * Loads sleep summaries as a list of CompleteSleepSummary, each paired with seven detail lists,
 * inside one transaction on the shared SleepSummaryDao_Impl. The cursor is walked twice. The first
 * pass records each row's id as a key in seven maps. The dao's seven load methods then receive
 * those maps. The second pass builds a SleepSummaryEntity for each row and attaches the lists
 * found under its id. The cursor is closed and the RoomSQLiteQuery released before the transaction
 * ends, and the transaction is marked successful only after every row is built.
 */
package pellenex;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SleepSessionsQuery implements Callable {
    /**
     * Shared dao whose database runs the transaction and whose seven load methods receive the key
     * maps.
     */
    public final SleepSummaryDao_Impl dao;
    /**
     * Prepared query whose cursor supplies the summary rows; it is released in the inner finally,
     * after the cursor is closed.
     */
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        SleepSummaryDao_Impl granularDataDaoImpl = this.dao;
        // The transaction covers the summary query and all seven load calls, so the detail rows
        // are read in the same transaction as the summaries they attach to. It is ended in the
        // outer finally whether or not call throws.
        granularDataDaoImpl.database.beginTransaction();
        try {
            // The cursor is opened inside the transaction, and the nested try makes sure it is
            // closed before endTransaction runs.
            Cursor query = DBUtil.query(granularDataDaoImpl.database, this.query, true, null);
            try {
                // Each index is looked up by column name once, before any row is read, so the
                // loops do no name lookups. A column missing from the result makes the lookup
                // throw before any map is filled.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateTime");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userID");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sourceOfData");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "sleepStartDateTime");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sleepEndDateTime");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sleepDate");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sleepDurationSeconds");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "timeInBedSeconds");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lightSleepDurationSeconds");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "remSleepDurationSeconds");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "deepSleepDurationSeconds");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "timeToFallAsleepSeconds");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "timeAwakeDuringSleepSeconds");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "sleepQualityRating1To5Score");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "sleepEfficiency1To100Score");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "sleepGoalSeconds");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "sleepContinuity1To5Score");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "sleepContinuity1To5Rating");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "hrMaxBpm");
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "hrMinimumBpm");
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "hrAvgBpm");
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "hrRestingBpm");
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "hrBasalBpm");
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "hrvAvgRmssdNumber");
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "hrvAvgSdnnNumber");
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "temperatureMinimumCelsius");
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "temperatureAvgCelsius");
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "temperatureMaxCelsius");
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "temperatureDeltaCelsius");
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "breathsMinimumPerMin");
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "breathsAvgPerMin");
                int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "breathsMaxPerMin");
                int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "snoringEventsCountNumber");
                int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "snoringDurationTotalSeconds");
                int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "saturationAvgPercentage");
                int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "saturationMinPercentage");
                int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "saturationMaxPercentage");
                int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "bundleID");
                // There is one map for each kind of detail list, each keyed by summary id; a key's
                // list is what the second pass attaches to every row with that id.
                ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> arrayMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> arrayMap2 = new ArrayMap<>();
                ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> arrayMap3 = new ArrayMap<>();
                ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> arrayMap4 = new ArrayMap<>();
                ArrayMap<String, ArrayList<BreathingGranularDataBreathsPerMinEntity>> arrayMap5 = new ArrayMap<>();
                ArrayMap<String, ArrayList<SnoringGranularDataSnoresEntity>> arrayMap6 = new ArrayMap<>();
                ArrayMap<String, ArrayList<SaturationGranularDataPercentageEntity>> arrayMap7 = new ArrayMap<>();
                // First pass: collect the keys whose related rows are loaded below
                while (query.moveToNext()) {
                    // Keys are added only when absent, so duplicate ids keep a single list: with
                    // row ids a, b, a, each map ends up with the two keys a and b.
                    String string = query.getString(columnIndexOrThrow);
                    if (arrayMap.get(string) == null) {
                        arrayMap.put(string, new ArrayList<>());
                    }
                    // The same id column is re-read for each of the seven maps, so all seven hold
                    // exactly the same key set.
                    string = query.getString(columnIndexOrThrow);
                    if (arrayMap2.get(string) == null) {
                        arrayMap2.put(string, new ArrayList<>());
                    }
                    string = query.getString(columnIndexOrThrow);
                    if (arrayMap3.get(string) == null) {
                        arrayMap3.put(string, new ArrayList<>());
                    }
                    string = query.getString(columnIndexOrThrow);
                    if (arrayMap4.get(string) == null) {
                        arrayMap4.put(string, new ArrayList<>());
                    }
                    string = query.getString(columnIndexOrThrow);
                    if (arrayMap5.get(string) == null) {
                        arrayMap5.put(string, new ArrayList<>());
                    }
                    string = query.getString(columnIndexOrThrow);
                    if (arrayMap6.get(string) == null) {
                        arrayMap6.put(string, new ArrayList<>());
                    }
                    string = query.getString(columnIndexOrThrow);
                    if (arrayMap7.get(string) == null) {
                        arrayMap7.put(string, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row. The first pass left the cursor past the last
                // row, so without this the second loop's moveToNext would return false at once and
                // an empty list would be returned.
                query.moveToPosition(-1);
                // The load calls run after the first pass, once every key is known, and before the
                // second pass, so the lists read back below hold whatever these calls put into the
                // maps.
                granularDataDaoImpl.loadHeartRateBpm(arrayMap);
                granularDataDaoImpl.loadHrvSdnn(arrayMap2);
                granularDataDaoImpl.loadHrvRmssd(arrayMap3);
                granularDataDaoImpl.loadTemperatures(arrayMap4);
                granularDataDaoImpl.loadBreathsPerMin(arrayMap5);
                granularDataDaoImpl.loadSnores(arrayMap6);
                granularDataDaoImpl.loadSaturation(arrayMap7);
                // getCount presizes the result to one slot per summary row: capacity 3 for rows a,
                // b, a, even though the maps hold only two keys.
                ArrayList<CompleteSleepSummary> completeSleepSummary = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    // Every nullable column is tested with isNull before its getter, so SQL NULL
                    // becomes a Java null; the id itself may therefore be null here.
                    String id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    // dateTime, sleepStartDateTime and sleepEndDateTime are read as primitive
                    // longs without an isNull check, unlike every other column.
                    long dateTime = query.getLong(columnIndexOrThrow2);
                    String userId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    String sourceOfData = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                    long sleepStartDateTime = query.getLong(columnIndexOrThrow5);
                    long sleepEndDateTime = query.getLong(columnIndexOrThrow6);
                    String sleepDate = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                    // Duration, score and heart-rate columns are boxed as Integer, so a missing
                    // value stays distinct from zero.
                    Integer sleepDurationSeconds = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                    Integer timeInBedSeconds = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                    Integer lightSleepDurationSeconds = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                    Integer remSleepDurationSeconds = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                    Integer deepSleepDurationSeconds = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                    Integer timeToFallAsleepSeconds = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                    Integer timeAwakeDuringSleepSeconds = query.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow14));
                    // Score and rating values are not range-checked here, so any stored integer
                    // passes through unchanged.
                    Integer sleepQualityRating = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                    Integer sleepEfficiency = query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16));
                    Integer sleepGoalSeconds = query.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow17));
                    Integer sleepContinuityScore = query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18));
                    Integer sleepContinuityRating = query.isNull(columnIndexOrThrow19) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow19));
                    Integer hrMaxBpm = query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20));
                    Integer hrMinimumBpm = query.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow21));
                    Integer hrAvgBpm = query.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow22));
                    Integer hrRestingBpm = query.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow23));
                    Integer hrBasalBpm = query.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow24));
                    // HRV, breathing and saturation values are kept as Double, while the four
                    // temperature columns below are read as strings.
                    Double hrvAvgRmssd = query.isNull(columnIndexOrThrow25) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow25));
                    Double hrvAvgSdnn = query.isNull(columnIndexOrThrow26) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow26));
                    // The temperature values are taken as text with getString and are not parsed
                    // as numbers here.
                    String temperatureMinimum = query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27);
                    String temperatureAvg = query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28);
                    String temperatureMax = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                    String temperatureDelta = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                    Double breathsMinimum = query.isNull(columnIndexOrThrow31) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow31));
                    Double breathsAvg = query.isNull(columnIndexOrThrow32) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow32));
                    Double breathsMax = query.isNull(columnIndexOrThrow33) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow33));
                    Integer snoringEventsCount = query.isNull(columnIndexOrThrow34) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow34));
                    Integer snoringDurationTotal = query.isNull(columnIndexOrThrow35) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow35));
                    Double saturationAvg = query.isNull(columnIndexOrThrow36) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow36));
                    Double saturationMin = query.isNull(columnIndexOrThrow37) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow37));
                    Double saturationMax = query.isNull(columnIndexOrThrow38) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow38));
                    // bundleID is the last of the 39 columns and the final constructor argument.
                    String bundleId = query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39);
                    // Arguments follow the column order of the index lookups above. Swapping two
                    // neighbours of the same type, such as the Integer durations, would still
                    // compile but would put values in the wrong fields.
                    SleepSummaryEntity sleepSummaryEntity = new SleepSummaryEntity(
                            id,
                            dateTime,
                            userId,
                            sourceOfData,
                            sleepStartDateTime,
                            sleepEndDateTime,
                            sleepDate,
                            sleepDurationSeconds,
                            timeInBedSeconds,
                            lightSleepDurationSeconds,
                            remSleepDurationSeconds,
                            deepSleepDurationSeconds,
                            timeToFallAsleepSeconds,
                            timeAwakeDuringSleepSeconds,
                            sleepQualityRating,
                            sleepEfficiency,
                            sleepGoalSeconds,
                            sleepContinuityScore,
                            sleepContinuityRating,
                            hrMaxBpm,
                            hrMinimumBpm,
                            hrAvgBpm,
                            hrRestingBpm,
                            hrBasalBpm,
                            hrvAvgRmssd,
                            hrvAvgSdnn,
                            temperatureMinimum,
                            temperatureAvg,
                            temperatureMax,
                            temperatureDelta,
                            breathsMinimum,
                            breathsAvg,
                            breathsMax,
                            snoringEventsCount,
                            snoringDurationTotal,
                            saturationAvg,
                            saturationMin,
                            saturationMax,
                            bundleId);
                    // The key is re-read without an isNull check, just as in the first pass, so
                    // the lookup uses the same key the first pass stored.
                    ArrayList<HrGranularDataBpmEntity> arrayList = arrayMap.get(query.getString(columnIndexOrThrow));
                    // A missing key falls back to a fresh empty list, so CompleteSleepSummary
                    // never receives a null list.
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    // Rows sharing an id receive the same list instances. In the a, b, a example,
                    // the first and third summaries share all seven detail lists rather than
                    // copies.
                    ArrayList<HrvSdnnGranularDataNumberEntity> arrayList2 = arrayMap2.get(query.getString(columnIndexOrThrow));
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    ArrayList<HrvRmssdGranularDataNumberEntity> arrayList3 = arrayMap3.get(query.getString(columnIndexOrThrow));
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList<>();
                    }
                    ArrayList<TemperatureGranularDataCelsiusEntity> arrayList4 = arrayMap4.get(query.getString(columnIndexOrThrow));
                    if (arrayList4 == null) {
                        arrayList4 = new ArrayList<>();
                    }
                    ArrayList<BreathingGranularDataBreathsPerMinEntity> arrayList5 = arrayMap5.get(query.getString(columnIndexOrThrow));
                    if (arrayList5 == null) {
                        arrayList5 = new ArrayList<>();
                    }
                    ArrayList<SnoringGranularDataSnoresEntity> arrayList6 = arrayMap6.get(query.getString(columnIndexOrThrow));
                    if (arrayList6 == null) {
                        arrayList6 = new ArrayList<>();
                    }
                    ArrayList<SaturationGranularDataPercentageEntity> arrayList7 = arrayMap7.get(query.getString(columnIndexOrThrow));
                    if (arrayList7 == null) {
                        arrayList7 = new ArrayList<>();
                    }
                    // The seven lists go in the same order as the maps and the load calls, from
                    // arrayMap to arrayMap7.
                    completeSleepSummary.add(new CompleteSleepSummary(sleepSummaryEntity, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, arrayList6, arrayList7));
                }
                // This is marked only after every row is built, so an exception anywhere in the
                // loop lets the transaction end without committing.
                granularDataDaoImpl.database.setTransactionSuccessful();
                // Returning from inside the try still runs both finally blocks: the cursor and
                // query are freed first, then the transaction is ended.
                return completeSleepSummary;
            } finally {
                query.close();
                // The query is released only after the cursor built from it has been closed.
                this.query.release();
            }
        } finally {
            // Ends the transaction in every case; if setTransactionSuccessful did not run, the
            // work is rolled back.
            granularDataDaoImpl.database.endTransaction();
        }
    }

    /**
     * Holds the dao and query until call runs; neither is checked for null here.
     */
    public SleepSessionsQuery(SleepSummaryDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
