/*
 * Maps one physical-summary entity onto a 45-column insert-or-replace row for Room. createQuery
 * lists the columns, and bind fills placeholder n from the getter for the nth column, so the
 * column list and the bind indexes must change together. Every field except dateTime is checked
 * for null: a null getter result binds SQL NULL, and any other value goes to bindString, bindLong
 * or bindDouble by its type. The string id is bound as given, with no nullif conversion like the
 * one in the breaths adapter.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class PhysicalSummaryInsertionAdapter extends EntityInsertionAdapter<PhysicalSummaryEntity> {
  public PhysicalSummaryInsertionAdapter(final RookQueueDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Placeholders are positional, 45 columns against 45 question marks. Adding a column means
    // adding a ? and a bind at the matching index, or later values shift into the wrong columns.
    // OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
    return "INSERT OR REPLACE INTO `tb_physical_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`stepsPerDayNumber`,`activeStepsPerDayNumber`,`walkedDistanceMeters`,`traveledDistanceMeters`,`floorsClimbedNumber`,`elevationAvgAltitudeMeters`,`elevationMinimumAltitudeMeters`,`elevationMaxAltitudeMeters`,`elevationLossActualAltitudeMeters`,`elevationGainActualAltitudeMeters`,`elevationPlannedGainMeters`,`swimmingStrokesNumber`,`swimmingNumLapsNumber`,`swimmingPoolLengthMeters`,`swimmingTotalDistanceMeters`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`activeSeconds`,`restSeconds`,`lowIntensitySeconds`,`moderateIntensitySeconds`,`vigorousIntensitySeconds`,`inactivitySeconds`,`continuousInactivePeriodsNumber`,`caloriesNetIntakeKilocalories`,`caloriesExpenditureKilocalories`,`caloriesNetActiveKilocalories`,`caloriesBasalMetabolicRateKilocalories`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final PhysicalSummaryEntity value) {
    // The id comes from the caller as a string; a null id is bound as NULL rather than generated
    // here.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
    // dateTime is bound with no null check, unlike every other column.
    statement.bindLong(2, value.getDateTime());
    if (value.getUserID() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getUserID());
    }
    if (value.getSourceOfData() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getSourceOfData());
    }
    // Each boxed getter is called twice, once for the check and once for the value. A summary with
    // 8000 steps binds 8000 at index 5; one with no steps reading binds NULL there, not 0.
    if (value.getStepsPerDayNumber() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, value.getStepsPerDayNumber());
    }
    if (value.getActiveStepsPerDayNumber() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.getActiveStepsPerDayNumber());
    }
    // Distances go through bindDouble, so a walk of 1523.4 meters reaches column 7 as 1523.4.
    if (value.getWalkedDistanceMeters() == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, value.getWalkedDistanceMeters());
    }
    if (value.getTraveledDistanceMeters() == null) {
      statement.bindNull(8);
    } else {
      statement.bindDouble(8, value.getTraveledDistanceMeters());
    }
    // Floors climbed goes through bindDouble, unlike the step and swim counts, so it is stored
    // from a floating-point value such as 12.0.
    if (value.getFloorsClimbedNumber() == null) {
      statement.bindNull(9);
    } else {
      statement.bindDouble(9, value.getFloorsClimbedNumber());
    }
    // The elevation values at indexes 10 to 14 and the planned gain at 15 are each nullable on
    // their own, so a summary can carry a minimum altitude with no maximum.
    if (value.getElevationAvgAltitudeMeters() == null) {
      statement.bindNull(10);
    } else {
      statement.bindDouble(10, value.getElevationAvgAltitudeMeters());
    }
    if (value.getElevationMinimumAltitudeMeters() == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, value.getElevationMinimumAltitudeMeters());
    }
    if (value.getElevationMaxAltitudeMeters() == null) {
      statement.bindNull(12);
    } else {
      statement.bindDouble(12, value.getElevationMaxAltitudeMeters());
    }
    if (value.getElevationLossActualAltitudeMeters() == null) {
      statement.bindNull(13);
    } else {
      statement.bindDouble(13, value.getElevationLossActualAltitudeMeters());
    }
    if (value.getElevationGainActualAltitudeMeters() == null) {
      statement.bindNull(14);
    } else {
      statement.bindDouble(14, value.getElevationGainActualAltitudeMeters());
    }
    if (value.getElevationPlannedGainMeters() == null) {
      statement.bindNull(15);
    } else {
      statement.bindDouble(15, value.getElevationPlannedGainMeters());
    }
    // Strokes and laps are whole numbers bound with bindLong, while pool length and total distance
    // at 18 and 19 are doubles.
    if (value.getSwimmingStrokesNumber() == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, value.getSwimmingStrokesNumber());
    }
    if (value.getSwimmingNumLapsNumber() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, value.getSwimmingNumLapsNumber());
    }
    if (value.getSwimmingPoolLengthMeters() == null) {
      statement.bindNull(18);
    } else {
      statement.bindDouble(18, value.getSwimmingPoolLengthMeters());
    }
    if (value.getSwimmingTotalDistanceMeters() == null) {
      statement.bindNull(19);
    } else {
      statement.bindDouble(19, value.getSwimmingTotalDistanceMeters());
    }
    // Saturation percentage and VO2 max at 20 and 21 are doubles.
    if (value.getSaturationAvgPercentage() == null) {
      statement.bindNull(20);
    } else {
      statement.bindDouble(20, value.getSaturationAvgPercentage());
    }
    if (value.getVo2MaxMlPerMinPerKg() == null) {
      statement.bindNull(21);
    } else {
      statement.bindDouble(21, value.getVo2MaxMlPerMinPerKg());
    }
    // Indexes 22 to 28 hold durations in seconds and a count of inactive periods, all bound as
    // longs.
    if (value.getActiveSeconds() == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, value.getActiveSeconds());
    }
    if (value.getRestSeconds() == null) {
      statement.bindNull(23);
    } else {
      statement.bindLong(23, value.getRestSeconds());
    }
    if (value.getLowIntensitySeconds() == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, value.getLowIntensitySeconds());
    }
    if (value.getModerateIntensitySeconds() == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, value.getModerateIntensitySeconds());
    }
    if (value.getVigorousIntensitySeconds() == null) {
      statement.bindNull(26);
    } else {
      statement.bindLong(26, value.getVigorousIntensitySeconds());
    }
    if (value.getInactivitySeconds() == null) {
      statement.bindNull(27);
    } else {
      statement.bindLong(27, value.getInactivitySeconds());
    }
    if (value.getContinuousInactivePeriodsNumber() == null) {
      statement.bindNull(28);
    } else {
      statement.bindLong(28, value.getContinuousInactivePeriodsNumber());
    }
    // Indexes 29 to 32 carry calorie values as doubles.
    if (value.getCaloriesNetIntakeKilocalories() == null) {
      statement.bindNull(29);
    } else {
      statement.bindDouble(29, value.getCaloriesNetIntakeKilocalories());
    }
    if (value.getCaloriesExpenditureKilocalories() == null) {
      statement.bindNull(30);
    } else {
      statement.bindDouble(30, value.getCaloriesExpenditureKilocalories());
    }
    if (value.getCaloriesNetActiveKilocalories() == null) {
      statement.bindNull(31);
    } else {
      statement.bindDouble(31, value.getCaloriesNetActiveKilocalories());
    }
    if (value.getCaloriesBasalMetabolicRateKilocalories() == null) {
      statement.bindNull(32);
    } else {
      statement.bindDouble(32, value.getCaloriesBasalMetabolicRateKilocalories());
    }
    // Heart-rate values at 33 to 36 go to bindLong, which takes no double, so a fractional average
    // cannot reach these columns.
    if (value.getHrMaxBpm() == null) {
      statement.bindNull(33);
    } else {
      statement.bindLong(33, value.getHrMaxBpm());
    }
    if (value.getHrMinimumBpm() == null) {
      statement.bindNull(34);
    } else {
      statement.bindLong(34, value.getHrMinimumBpm());
    }
    if (value.getHrAvgBpm() == null) {
      statement.bindNull(35);
    } else {
      statement.bindLong(35, value.getHrAvgBpm());
    }
    if (value.getHrRestingBpm() == null) {
      statement.bindNull(36);
    } else {
      statement.bindLong(36, value.getHrRestingBpm());
    }
    // The getters getHrvAvgRmssdNumber and getHrvAvgSdnnNumber feed the columns hrvAvgRmssd and
    // hrvAvgSdnn at 37 and 38. The names differ, so go by index when editing.
    if (value.getHrvAvgRmssdNumber() == null) {
      statement.bindNull(37);
    } else {
      statement.bindDouble(37, value.getHrvAvgRmssdNumber());
    }
    if (value.getHrvAvgSdnnNumber() == null) {
      statement.bindNull(38);
    } else {
      statement.bindDouble(38, value.getHrvAvgSdnnNumber());
    }
    // Indexes 39 to 45 close the row with stress durations in seconds and the average and maximum
    // stress levels, all bound as longs.
    if (value.getStressAtRestDurationSeconds() == null) {
      statement.bindNull(39);
    } else {
      statement.bindLong(39, value.getStressAtRestDurationSeconds());
    }
    if (value.getStressDurationSeconds() == null) {
      statement.bindNull(40);
    } else {
      statement.bindLong(40, value.getStressDurationSeconds());
    }
    if (value.getLowStressDurationSeconds() == null) {
      statement.bindNull(41);
    } else {
      statement.bindLong(41, value.getLowStressDurationSeconds());
    }
    if (value.getMediumStressDurationSeconds() == null) {
      statement.bindNull(42);
    } else {
      statement.bindLong(42, value.getMediumStressDurationSeconds());
    }
    if (value.getHighStressDurationSeconds() == null) {
      statement.bindNull(43);
    } else {
      statement.bindLong(43, value.getHighStressDurationSeconds());
    }
    if (value.getStressAvgLevelNumber() == null) {
      statement.bindNull(44);
    } else {
      statement.bindLong(44, value.getStressAvgLevelNumber());
    }
    if (value.getStressMaxLevelNumber() == null) {
      statement.bindNull(45);
    } else {
      // stressMaxLevelNumber is the last column in createQuery, matching this final index 45.
      statement.bindLong(45, value.getStressMaxLevelNumber());
    }
  }
}
