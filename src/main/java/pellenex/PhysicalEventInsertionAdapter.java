/*
 * Writes PhysicalEventEntity objects into tb_physical_events through Room's insertion adapter.
 * createQuery supplies one INSERT OR REPLACE statement with 73 columns and 73 positional
 * placeholders, and bind fills those placeholders from one entity, so each index in bind must
 * match the column at the same position in the column list. Nullable fields take a null branch
 * that binds SQL NULL. Strings are bound as text, the boolean as 1 or 0, Integer values as longs
 * and Double values as doubles. Adding or reordering a column means changing the column list, the
 * placeholder count and the bind indices together.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class PhysicalEventInsertionAdapter extends EntityInsertionAdapter {
    /**
     * OR REPLACE means a row that collides with an existing one on a unique or primary key
     * constraint replaces that row instead of failing the insert. A repeated insert therefore
     * overwrites the earlier row rather than throwing.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tb_physical_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`activityStartTimeDateTime`,`activityEndTimeDateTime`,`activityDurationSeconds`,`activityTypeName`,`activeSeconds`,`restSeconds`,`lowIntensitySeconds`,`moderateIntensitySeconds`,`vigorousIntensitySeconds`,`inactivitySeconds`,`continuousInactivePeriodsNumber`,`activityStrainLevelNumber`,`activityWorkKilojoules`,`activityEnergyKilojoules`,`activityEnergyPlannedKilojoules`,`caloriesNetIntakeKilocalories`,`caloriesExpenditureKilocalories`,`caloriesNetActiveKilocalories`,`caloriesBasalMetabolicRateKilocalories`,`fatPercentageOfCaloriesPercentage`,`carbohydratePercentageOfCaloriesPercentage`,`proteinPercentageOfCaloriesPercentage`,`stepsNumber`,`walkedDistanceMeters`,`traveledDistanceMeters`,`floorsClimbedNumber`,`elevationAvgAltitudeMeters`,`elevationMinimumAltitudeMeters`,`elevationMaxAltitudeMeters`,`elevationLossActualAltitudeMeters`,`elevationGainActualAltitudeMeters`,`elevationPlannedGainMeters`,`swimmingNumStrokesNumber`,`swimmingNumLapsNumber`,`swimmingPoolLengthMeters`,`swimmingTotalDistanceMeters`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssdNumber`,`hrvAvgSdnnNumber`,`speedNormalizedMetersPerSecond`,`speedAvgMetersPerSecond`,`speedMaxMetersPerSecond`,`velocityVectorAvgSpeedAndDirection`,`velocityVectorMaxSpeedAndDirection`,`paceAvgMinutesPerKilometer`,`paceMaxMinutesPerKilometer`,`cadenceAvgRpm`,`cadenceMaxRpm`,`torqueAvgNewtonMeters`,`torqueMaxNewtonMeters`,`powerAvgWattsNumber`,`powerMaxWattsNumber`,`positionStartLatLngDeg`,`positionCentroidLatLngDeg`,`positionEndLatLngDeg`,`positionPolylineMapDataSummaryString`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The database goes to Room's base class, which prepares the statement from createQuery and
     * passes it to bind once for each entity inserted.
     */
    public PhysicalEventInsertionAdapter(RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }

    /**
     * Called once per entity with the prepared statement. obj must be a PhysicalEventEntity or the
     * cast throws ClassCastException. Indices are 1-based like SQLite placeholders, so index 1 is
     * `id` and index 73 is `stressMaxLevelNumber`.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        PhysicalEventEntity physicalEventEntity = (PhysicalEventEntity) obj;
        // The id is bound as text or as SQL NULL; bindString is never handed a null.
        String str = physicalEventEntity.getId();
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        // dateTime has no null branch and goes into column 2 as an integer.
        supportSQLiteStatement.bindLong(2, physicalEventEntity.getDateTime());
        // userID and sourceOfData (columns 3 and 4) follow the same text-or-NULL pattern as id.
        String str2 = physicalEventEntity.getUserID();
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
        String str3 = physicalEventEntity.getSourceOfData();
        if (str3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str3);
        }
        // The flag is stored as an integer: true is written as 1L and false as 0L.
        supportSQLiteStatement.bindLong(5, physicalEventEntity.getWasTheUserUnderPhysicalActivity() ? 1L : 0L);
        // Start time, end time and duration (columns 6 to 8) are bound as integers with no null
        // branch, unlike the nullable metrics that follow.
        supportSQLiteStatement.bindLong(6, physicalEventEntity.getActivityStartTimeDateTime());
        supportSQLiteStatement.bindLong(7, physicalEventEntity.getActivityEndTimeDateTime());
        supportSQLiteStatement.bindLong(8, physicalEventEntity.getActivityDurationSeconds());
        // activityTypeName is stored as free text in column 9, or NULL when absent.
        String str4 = physicalEventEntity.getActivityTypeName();
        if (str4 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, str4);
        }
        // Columns 10 to 17 hold Integer values. bindLong widens intValue to long, so 3600 is
        // stored as the integer 3600. A missing value stays NULL rather than becoming 0.
        Integer num = physicalEventEntity.getActiveSeconds();
        if (num == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            // This branch runs only after the null check, so unboxing with intValue cannot meet a
            // null here.
            supportSQLiteStatement.bindLong(10, num.intValue());
        }
        Integer num2 = physicalEventEntity.getRestSeconds();
        if (num2 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, num2.intValue());
        }
        Integer num3 = physicalEventEntity.getLowIntensitySeconds();
        if (num3 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, num3.intValue());
        }
        Integer num4 = physicalEventEntity.getModerateIntensitySeconds();
        if (num4 == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, num4.intValue());
        }
        Integer num5 = physicalEventEntity.getVigorousIntensitySeconds();
        if (num5 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindLong(14, num5.intValue());
        }
        Integer num6 = physicalEventEntity.getInactivitySeconds();
        if (num6 == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindLong(15, num6.intValue());
        }
        Integer num7 = physicalEventEntity.getContinuousInactivePeriodsNumber();
        if (num7 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindLong(16, num7.intValue());
        }
        Integer num8 = physicalEventEntity.getActivityStrainLevelNumber();
        if (num8 == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, num8.intValue());
        }
        // Columns 18 to 27 hold Double energy, calorie and share values, each passed to
        // bindDouble. A null keeps the column NULL, so an absent reading stays distinct from 0.0.
        Double d = physicalEventEntity.getActivityWorkKilojoules();
        if (d == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindDouble(18, d.doubleValue());
        }
        Double d2 = physicalEventEntity.getActivityEnergyKilojoules();
        if (d2 == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindDouble(19, d2.doubleValue());
        }
        Double d3 = physicalEventEntity.getActivityEnergyPlannedKilojoules();
        if (d3 == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindDouble(20, d3.doubleValue());
        }
        Double d4 = physicalEventEntity.getCaloriesNetIntakeKilocalories();
        if (d4 == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindDouble(21, d4.doubleValue());
        }
        Double d5 = physicalEventEntity.getCaloriesExpenditureKilocalories();
        if (d5 == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindDouble(22, d5.doubleValue());
        }
        Double d6 = physicalEventEntity.getCaloriesNetActiveKilocalories();
        if (d6 == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindDouble(23, d6.doubleValue());
        }
        Double d7 = physicalEventEntity.getCaloriesBasalMetabolicRateKilocalories();
        if (d7 == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindDouble(24, d7.doubleValue());
        }
        // The three percentage values (columns 25 to 27) are bound as given; nothing here checks
        // their sum or range.
        Double d8 = physicalEventEntity.getFatPercentageOfCaloriesPercentage();
        if (d8 == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindDouble(25, d8.doubleValue());
        }
        Double d9 = physicalEventEntity.getCarbohydratePercentageOfCaloriesPercentage();
        if (d9 == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindDouble(26, d9.doubleValue());
        }
        Double d10 = physicalEventEntity.getProteinPercentageOfCaloriesPercentage();
        if (d10 == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindDouble(27, d10.doubleValue());
        }
        // stepsNumber is the only Integer in this run of distance-related fields; column 28
        // receives its int value widened to long.
        Integer num9 = physicalEventEntity.getStepsNumber();
        if (num9 == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindLong(28, num9.intValue());
        }
        // Walked and traveled distance (columns 29 and 30) are separate Doubles, and either can be
        // NULL while the other is set.
        Double d11 = physicalEventEntity.getWalkedDistanceMeters();
        if (d11 == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindDouble(29, d11.doubleValue());
        }
        Double d12 = physicalEventEntity.getTraveledDistanceMeters();
        if (d12 == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindDouble(30, d12.doubleValue());
        }
        // floorsClimbedNumber is a Double, so a fractional value such as 2.5 is stored unchanged
        // in column 31 without rounding.
        Double d13 = physicalEventEntity.getFloorsClimbedNumber();
        if (d13 == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindDouble(31, d13.doubleValue());
        }
        // Columns 32 to 37 carry the elevation values as doubles. Each is checked on its own, so a
        // minimum can be present while the maximum is NULL.
        Double d14 = physicalEventEntity.getElevationAvgAltitudeMeters();
        if (d14 == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindDouble(32, d14.doubleValue());
        }
        Double d15 = physicalEventEntity.getElevationMinimumAltitudeMeters();
        if (d15 == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindDouble(33, d15.doubleValue());
        }
        Double d16 = physicalEventEntity.getElevationMaxAltitudeMeters();
        if (d16 == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindDouble(34, d16.doubleValue());
        }
        Double d17 = physicalEventEntity.getElevationLossActualAltitudeMeters();
        if (d17 == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindDouble(35, d17.doubleValue());
        }
        Double d18 = physicalEventEntity.getElevationGainActualAltitudeMeters();
        if (d18 == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindDouble(36, d18.doubleValue());
        }
        Double d19 = physicalEventEntity.getElevationPlannedGainMeters();
        if (d19 == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindDouble(37, d19.doubleValue());
        }
        // Swimming strokes and laps (columns 38 and 39) are Integers bound as longs. Pool length
        // and total distance (columns 40 and 41) are Doubles.
        Integer num10 = physicalEventEntity.getSwimmingNumStrokesNumber();
        if (num10 == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindLong(38, num10.intValue());
        }
        Integer num11 = physicalEventEntity.getSwimmingNumLapsNumber();
        if (num11 == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindLong(39, num11.intValue());
        }
        Double d20 = physicalEventEntity.getSwimmingPoolLengthMeters();
        if (d20 == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindDouble(40, d20.doubleValue());
        }
        Double d21 = physicalEventEntity.getSwimmingTotalDistanceMeters();
        if (d21 == null) {
            supportSQLiteStatement.bindNull(41);
        } else {
            supportSQLiteStatement.bindDouble(41, d21.doubleValue());
        }
        // Columns 42 to 45 are Integers that bindLong widens, so a value of 150 is stored as the
        // integer 150.
        Integer num12 = physicalEventEntity.getHrMaxBpm();
        if (num12 == null) {
            supportSQLiteStatement.bindNull(42);
        } else {
            supportSQLiteStatement.bindLong(42, num12.intValue());
        }
        Integer num13 = physicalEventEntity.getHrMinimumBpm();
        if (num13 == null) {
            supportSQLiteStatement.bindNull(43);
        } else {
            supportSQLiteStatement.bindLong(43, num13.intValue());
        }
        Integer num14 = physicalEventEntity.getHrAvgBpm();
        if (num14 == null) {
            supportSQLiteStatement.bindNull(44);
        } else {
            supportSQLiteStatement.bindLong(44, num14.intValue());
        }
        Integer num15 = physicalEventEntity.getHrRestingBpm();
        if (num15 == null) {
            supportSQLiteStatement.bindNull(45);
        } else {
            supportSQLiteStatement.bindLong(45, num15.intValue());
        }
        // Columns 46 and 47 are Doubles and keep their fractional part.
        Double d22 = physicalEventEntity.getHrvAvgRmssdNumber();
        if (d22 == null) {
            supportSQLiteStatement.bindNull(46);
        } else {
            supportSQLiteStatement.bindDouble(46, d22.doubleValue());
        }
        Double d23 = physicalEventEntity.getHrvAvgSdnnNumber();
        if (d23 == null) {
            supportSQLiteStatement.bindNull(47);
        } else {
            supportSQLiteStatement.bindDouble(47, d23.doubleValue());
        }
        // Columns 48 to 50 are bound exactly as the getters return them; no unit conversion
        // happens here.
        Double d24 = physicalEventEntity.getSpeedNormalizedMetersPerSecond();
        if (d24 == null) {
            supportSQLiteStatement.bindNull(48);
        } else {
            supportSQLiteStatement.bindDouble(48, d24.doubleValue());
        }
        Double d25 = physicalEventEntity.getSpeedAvgMetersPerSecond();
        if (d25 == null) {
            supportSQLiteStatement.bindNull(49);
        } else {
            supportSQLiteStatement.bindDouble(49, d25.doubleValue());
        }
        Double d26 = physicalEventEntity.getSpeedMaxMetersPerSecond();
        if (d26 == null) {
            supportSQLiteStatement.bindNull(50);
        } else {
            supportSQLiteStatement.bindDouble(50, d26.doubleValue());
        }
        // The two velocity-vector values go into columns 51 and 52 as text. bind does not parse
        // them, so whatever string the entity holds is stored.
        String str5 = physicalEventEntity.getVelocityVectorAvgSpeedAndDirection();
        if (str5 == null) {
            supportSQLiteStatement.bindNull(51);
        } else {
            supportSQLiteStatement.bindString(51, str5);
        }
        String str6 = physicalEventEntity.getVelocityVectorMaxSpeedAndDirection();
        if (str6 == null) {
            supportSQLiteStatement.bindNull(52);
        } else {
            supportSQLiteStatement.bindString(52, str6);
        }
        // Columns 53 to 60 are all Doubles, and each is bound or set to NULL independently of the
        // others.
        Double d27 = physicalEventEntity.getPaceAvgMinutesPerKilometer();
        if (d27 == null) {
            supportSQLiteStatement.bindNull(53);
        } else {
            supportSQLiteStatement.bindDouble(53, d27.doubleValue());
        }
        Double d28 = physicalEventEntity.getPaceMaxMinutesPerKilometer();
        if (d28 == null) {
            supportSQLiteStatement.bindNull(54);
        } else {
            supportSQLiteStatement.bindDouble(54, d28.doubleValue());
        }
        Double d29 = physicalEventEntity.getCadenceAvgRpm();
        if (d29 == null) {
            supportSQLiteStatement.bindNull(55);
        } else {
            supportSQLiteStatement.bindDouble(55, d29.doubleValue());
        }
        Double d30 = physicalEventEntity.getCadenceMaxRpm();
        if (d30 == null) {
            supportSQLiteStatement.bindNull(56);
        } else {
            supportSQLiteStatement.bindDouble(56, d30.doubleValue());
        }
        Double d31 = physicalEventEntity.getTorqueAvgNewtonMeters();
        if (d31 == null) {
            supportSQLiteStatement.bindNull(57);
        } else {
            supportSQLiteStatement.bindDouble(57, d31.doubleValue());
        }
        Double d32 = physicalEventEntity.getTorqueMaxNewtonMeters();
        if (d32 == null) {
            supportSQLiteStatement.bindNull(58);
        } else {
            supportSQLiteStatement.bindDouble(58, d32.doubleValue());
        }
        Double d33 = physicalEventEntity.getPowerAvgWattsNumber();
        if (d33 == null) {
            supportSQLiteStatement.bindNull(59);
        } else {
            supportSQLiteStatement.bindDouble(59, d33.doubleValue());
        }
        Double d34 = physicalEventEntity.getPowerMaxWattsNumber();
        if (d34 == null) {
            supportSQLiteStatement.bindNull(60);
        } else {
            supportSQLiteStatement.bindDouble(60, d34.doubleValue());
        }
        // Columns 61 to 64 store position data as strings, and a missing value becomes NULL rather
        // than an empty string.
        String str7 = physicalEventEntity.getPositionStartLatLngDeg();
        if (str7 == null) {
            supportSQLiteStatement.bindNull(61);
        } else {
            supportSQLiteStatement.bindString(61, str7);
        }
        String str8 = physicalEventEntity.getPositionCentroidLatLngDeg();
        if (str8 == null) {
            supportSQLiteStatement.bindNull(62);
        } else {
            supportSQLiteStatement.bindString(62, str8);
        }
        String str9 = physicalEventEntity.getPositionEndLatLngDeg();
        if (str9 == null) {
            supportSQLiteStatement.bindNull(63);
        } else {
            supportSQLiteStatement.bindString(63, str9);
        }
        String str10 = physicalEventEntity.getPositionPolylineMapDataSummaryString();
        if (str10 == null) {
            supportSQLiteStatement.bindNull(64);
        } else {
            supportSQLiteStatement.bindString(64, str10);
        }
        // Columns 65 and 66 are Doubles passed to bindDouble, with NULL when absent.
        Double d35 = physicalEventEntity.getSaturationAvgPercentage();
        if (d35 == null) {
            supportSQLiteStatement.bindNull(65);
        } else {
            supportSQLiteStatement.bindDouble(65, d35.doubleValue());
        }
        Double d36 = physicalEventEntity.getVo2MaxMlPerMinPerKg();
        if (d36 == null) {
            supportSQLiteStatement.bindNull(66);
        } else {
            supportSQLiteStatement.bindDouble(66, d36.doubleValue());
        }
        // Columns 67 to 73 are all Integers, bound as longs or as NULL.
        Integer num16 = physicalEventEntity.getStressAtRestDurationSeconds();
        if (num16 == null) {
            supportSQLiteStatement.bindNull(67);
        } else {
            supportSQLiteStatement.bindLong(67, num16.intValue());
        }
        Integer num17 = physicalEventEntity.getStressDurationSeconds();
        if (num17 == null) {
            supportSQLiteStatement.bindNull(68);
        } else {
            supportSQLiteStatement.bindLong(68, num17.intValue());
        }
        Integer num18 = physicalEventEntity.getLowStressDurationSeconds();
        if (num18 == null) {
            supportSQLiteStatement.bindNull(69);
        } else {
            supportSQLiteStatement.bindLong(69, num18.intValue());
        }
        Integer num19 = physicalEventEntity.getMediumStressDurationSeconds();
        if (num19 == null) {
            supportSQLiteStatement.bindNull(70);
        } else {
            supportSQLiteStatement.bindLong(70, num19.intValue());
        }
        Integer num20 = physicalEventEntity.getHighStressDurationSeconds();
        if (num20 == null) {
            supportSQLiteStatement.bindNull(71);
        } else {
            supportSQLiteStatement.bindLong(71, num20.intValue());
        }
        Integer num21 = physicalEventEntity.getStressAvgLevelNumber();
        if (num21 == null) {
            supportSQLiteStatement.bindNull(72);
        } else {
            supportSQLiteStatement.bindLong(72, num21.intValue());
        }
        // Column 73 is the last placeholder. A new column appended to the list would need one more
        // `?` and a bind call after this one at index 74.
        Integer num22 = physicalEventEntity.getStressMaxLevelNumber();
        if (num22 == null) {
            supportSQLiteStatement.bindNull(73);
        } else {
            supportSQLiteStatement.bindLong(73, num22.intValue());
        }
    }
}
