/*
 * Builds, once at class initialization, a set of Health Connect read-permission strings for 25
 * record types, ranging from sleep and activity to vitals, nutrition and cycle tracking. Each
 * entry is made the same way: the Java record class is wrapped as a Kotlin class reference, then
 * passed to HealthPermission's getReadPermission. Only read permissions are listed; no write
 * permission is requested here. Kotlin's setOf keeps the entries in the order given, so iteration
 * follows the order of the arguments.
 */
package pellenex;

import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord;
import androidx.health.connect.client.records.BloodGlucoseRecord;
import androidx.health.connect.client.records.BloodPressureRecord;
import androidx.health.connect.client.records.BodyTemperatureRecord;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ElevationGainedRecord;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.FloorsClimbedRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord;
import androidx.health.connect.client.records.HeightRecord;
import androidx.health.connect.client.records.HydrationRecord;
import androidx.health.connect.client.records.MenstruationPeriodRecord;
import androidx.health.connect.client.records.NutritionRecord;
import androidx.health.connect.client.records.OxygenSaturationRecord;
import androidx.health.connect.client.records.PowerRecord;
import androidx.health.connect.client.records.RespiratoryRateRecord;
import androidx.health.connect.client.records.RestingHeartRateRecord;
import androidx.health.connect.client.records.SleepSessionRecord;
import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.StepsCadenceRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.Vo2MaxRecord;
import androidx.health.connect.client.records.WeightRecord;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only a static constant and no instance state.
 */
public final class RecordReadPermissions {
  /**
   * Reflection.getOrCreateKotlinClass is needed because getReadPermission takes a Kotlin class,
   * not a Java Class. To add a record type, import the record class and add a matching argument
   * here. Listing a type twice adds nothing, because a set keeps one copy of each string. The
   * field is static and final, so it is computed once when the class loads and shared by all
   * readers.
   */
  public static final Set<String> readPermissions = SetsKt.setOf(HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(SleepSessionRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(RespiratoryRateRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(StepsRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(DistanceRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(FloorsClimbedRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(ElevationGainedRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(TotalCaloriesBurnedRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(ActiveCaloriesBurnedRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(SpeedRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(StepsCadenceRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(PowerRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(ExerciseSessionRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(WeightRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(HeightRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(BloodGlucoseRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(BloodPressureRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(HydrationRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(HeartRateRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(RestingHeartRateRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(HeartRateVariabilityRmssdRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(NutritionRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(OxygenSaturationRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(Vo2MaxRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(BodyTemperatureRecord.class)), HealthPermission.Companion.getReadPermission(Reflection.getOrCreateKotlinClass(MenstruationPeriodRecord.class)));
}
