package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Writes one physical summary row of 45 columns. Bind positions 1 to 45 must follow the column
 * order in createQuery exactly, or values land in the wrong columns.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class PhysicalSummaryInsertionAdapter extends EntityInsertionAdapter<PhysicalSummaryEntity> {
  public PhysicalSummaryInsertionAdapter(final RookQueueDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE overwrites any existing row with the same key. There are 45 columns and 45
    // placeholders. Adding a column requires adding a placeholder and a bind at the matching
    // position.
    return "INSERT OR REPLACE INTO `tb_physical_summaries` (`id`,`dateTime`,`userID`,`sourceOfData`,`stepsPerDayNumber`,`activeStepsPerDayNumber`,`walkedDistanceMeters`,`traveledDistanceMeters`,`floorsClimbedNumber`,`elevationAvgAltitudeMeters`,`elevationMinimumAltitudeMeters`,`elevationMaxAltitudeMeters`,`elevationLossActualAltitudeMeters`,`elevationGainActualAltitudeMeters`,`elevationPlannedGainMeters`,`swimmingStrokesNumber`,`swimmingNumLapsNumber`,`swimmingPoolLengthMeters`,`swimmingTotalDistanceMeters`,`saturationAvgPercentage`,`vo2MaxMlPerMinPerKg`,`activeSeconds`,`restSeconds`,`lowIntensitySeconds`,`moderateIntensitySeconds`,`vigorousIntensitySeconds`,`inactivitySeconds`,`continuousInactivePeriodsNumber`,`caloriesNetIntakeKilocalories`,`caloriesExpenditureKilocalories`,`caloriesNetActiveKilocalories`,`caloriesBasalMetabolicRateKilocalories`,`hrMaxBpm`,`hrMinimumBpm`,`hrAvgBpm`,`hrRestingBpm`,`hrvAvgRmssd`,`hrvAvgSdnn`,`stressAtRestDurationSeconds`,`stressDurationSeconds`,`lowStressDurationSeconds`,`mediumStressDurationSeconds`,`highStressDurationSeconds`,`stressAvgLevelNumber`,`stressMaxLevelNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final PhysicalSummaryEntity value) {
    // entityId fills the id column. It is a string key with no nullif mapping, so a null id is
    // bound as NULL.
    if (value.entityId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.entityId);
    }
    // dateTime is a primitive long, so it is always bound and never NULL.
    statement.bindLong(2, value.dateTime);
    // The userId field fills the userID column.
    if (value.userId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.userId);
    }
    if (value.sourceOfData == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.sourceOfData);
    }
    // Every optional metric binds NULL when absent, so missing data stays NULL in the row instead
    // of becoming 0.
    if (value.stepsPerDayNumber == null) {
      statement.bindNull(5);
    } else {
      // The field's type decides the binder: whole counts and seconds use bindLong, measured
      // amounts use bindDouble.
      statement.bindLong(5, value.stepsPerDayNumber);
    }
    if (value.activeStepsPerDayNumber == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.activeStepsPerDayNumber);
    }
    if (value.walkedDistanceMeters == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, value.walkedDistanceMeters);
    }
    if (value.traveledDistanceMeters == null) {
      statement.bindNull(8);
    } else {
      statement.bindDouble(8, value.traveledDistanceMeters);
    }
    if (value.floorsClimbedNumber == null) {
      statement.bindNull(9);
    } else {
      // floorsClimbedNumber is bound as a double, not a long.
      statement.bindDouble(9, value.floorsClimbedNumber);
    }
    if (value.elevationAvgAltitudeMeters == null) {
      statement.bindNull(10);
    } else {
      statement.bindDouble(10, value.elevationAvgAltitudeMeters);
    }
    if (value.elevationMinimumAltitudeMeters == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, value.elevationMinimumAltitudeMeters);
    }
    if (value.elevationMaxAltitudeMeters == null) {
      statement.bindNull(12);
    } else {
      statement.bindDouble(12, value.elevationMaxAltitudeMeters);
    }
    if (value.elevationLossActualAltitudeMeters == null) {
      statement.bindNull(13);
    } else {
      statement.bindDouble(13, value.elevationLossActualAltitudeMeters);
    }
    if (value.elevationGainActualAltitudeMeters == null) {
      statement.bindNull(14);
    } else {
      statement.bindDouble(14, value.elevationGainActualAltitudeMeters);
    }
    if (value.elevationPlannedGainMeters == null) {
      statement.bindNull(15);
    } else {
      statement.bindDouble(15, value.elevationPlannedGainMeters);
    }
    if (value.swimmingStrokesNumber == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, value.swimmingStrokesNumber);
    }
    if (value.swimmingNumLapsNumber == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, value.swimmingNumLapsNumber);
    }
    if (value.swimmingPoolLengthMeters == null) {
      statement.bindNull(18);
    } else {
      statement.bindDouble(18, value.swimmingPoolLengthMeters);
    }
    if (value.swimmingTotalDistanceMeters == null) {
      statement.bindNull(19);
    } else {
      statement.bindDouble(19, value.swimmingTotalDistanceMeters);
    }
    if (value.saturationAvgPercentage == null) {
      statement.bindNull(20);
    } else {
      statement.bindDouble(20, value.saturationAvgPercentage);
    }
    if (value.vo2MaxMlPerMinPerKg == null) {
      statement.bindNull(21);
    } else {
      statement.bindDouble(21, value.vo2MaxMlPerMinPerKg);
    }
    if (value.activeSeconds == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, value.activeSeconds);
    }
    if (value.restSeconds == null) {
      statement.bindNull(23);
    } else {
      statement.bindLong(23, value.restSeconds);
    }
    if (value.lowIntensitySeconds == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, value.lowIntensitySeconds);
    }
    if (value.moderateIntensitySeconds == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, value.moderateIntensitySeconds);
    }
    if (value.vigorousIntensitySeconds == null) {
      statement.bindNull(26);
    } else {
      statement.bindLong(26, value.vigorousIntensitySeconds);
    }
    if (value.inactivitySeconds == null) {
      statement.bindNull(27);
    } else {
      statement.bindLong(27, value.inactivitySeconds);
    }
    if (value.continuousInactivePeriodsNumber == null) {
      statement.bindNull(28);
    } else {
      statement.bindLong(28, value.continuousInactivePeriodsNumber);
    }
    if (value.caloriesNetIntakeKilocalories == null) {
      statement.bindNull(29);
    } else {
      statement.bindDouble(29, value.caloriesNetIntakeKilocalories);
    }
    if (value.caloriesExpenditureKilocalories == null) {
      statement.bindNull(30);
    } else {
      statement.bindDouble(30, value.caloriesExpenditureKilocalories);
    }
    if (value.caloriesNetActiveKilocalories == null) {
      statement.bindNull(31);
    } else {
      statement.bindDouble(31, value.caloriesNetActiveKilocalories);
    }
    if (value.caloriesBasalMetabolicRateKilocalories == null) {
      statement.bindNull(32);
    } else {
      statement.bindDouble(32, value.caloriesBasalMetabolicRateKilocalories);
    }
    // Heart rate values are bound as longs, so they are stored as whole numbers.
    if (value.hrMaxBpm == null) {
      statement.bindNull(33);
    } else {
      statement.bindLong(33, value.hrMaxBpm);
    }
    if (value.hrMinimumBpm == null) {
      statement.bindNull(34);
    } else {
      statement.bindLong(34, value.hrMinimumBpm);
    }
    if (value.hrAvgBpm == null) {
      statement.bindNull(35);
    } else {
      statement.bindLong(35, value.hrAvgBpm);
    }
    if (value.hrRestingBpm == null) {
      statement.bindNull(36);
    } else {
      statement.bindLong(36, value.hrRestingBpm);
    }
    // The field hrvAvgRmssdNumber fills the column hrvAvgRmssd, and hrvAvgSdnnNumber fills
    // hrvAvgSdnn. The field and column names differ.
    if (value.hrvAvgRmssdNumber == null) {
      statement.bindNull(37);
    } else {
      statement.bindDouble(37, value.hrvAvgRmssdNumber);
    }
    if (value.hrvAvgSdnnNumber == null) {
      statement.bindNull(38);
    } else {
      statement.bindDouble(38, value.hrvAvgSdnnNumber);
    }
    if (value.stressAtRestDurationSeconds == null) {
      statement.bindNull(39);
    } else {
      statement.bindLong(39, value.stressAtRestDurationSeconds);
    }
    if (value.stressDurationSeconds == null) {
      statement.bindNull(40);
    } else {
      statement.bindLong(40, value.stressDurationSeconds);
    }
    if (value.lowStressDurationSeconds == null) {
      statement.bindNull(41);
    } else {
      statement.bindLong(41, value.lowStressDurationSeconds);
    }
    if (value.mediumStressDurationSeconds == null) {
      statement.bindNull(42);
    } else {
      statement.bindLong(42, value.mediumStressDurationSeconds);
    }
    if (value.highStressDurationSeconds == null) {
      statement.bindNull(43);
    } else {
      statement.bindLong(43, value.highStressDurationSeconds);
    }
    if (value.stressAvgLevelNumber == null) {
      statement.bindNull(44);
    } else {
      statement.bindLong(44, value.stressAvgLevelNumber);
    }
    // Position 45 is the last placeholder. Any new column goes after it in both the column list
    // and the binds.
    if (value.stressMaxLevelNumber == null) {
      statement.bindNull(45);
    } else {
      statement.bindLong(45, value.stressMaxLevelNumber);
    }
  }
}
