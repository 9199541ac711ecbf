/*
 * STAND-IN (test runs only): Health Connect, a device service, for the Robolectric runs on SDK 34+.
 * The app's code calls androidx.health.connect.client (connect-client 1.1.0) as written; on SDK 34+ that client
 * works over the platform android.health.connect.HealthConnectManager and Android's runtime permissions:
 * - getSdkStatus / getOrCreate ask getSystemService("healthconnect"): ShadowInitializer registers a manager for
 *   that name, so Health Connect reports available (SDK_AVAILABLE, "installed").
 * - readRecords / aggregate of the manager (ShadowManager) answer from the records held here (insert()).
 *   A read or aggregate without the read permission of its record type fails with a security error, as on a device.
 * - permissionController.getGrantedPermissions() reads the app's PackageInfo (requested permissions flagged
 *   granted): none at first; grant() flags them.
 * - The request contract (PermissionController.createRequestPermissionResultContract()) is a runtime permission
 *   request (Activity.requestPermissions). ShadowPermissionScreen answers a request for health permissions as Health
 *   Connect's screen would: it grants what was asked, or denies all after denyRequests(true). Other requests are
 *   left to Robolectric, as before.
 * Hooked in by src/test/resources/robolectric.properties (shadows=). State lasts one test (one Application).
 */
package standin.healthconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SystemServiceRegistry;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.health.connect.AggregateRecordsRequest;
import android.health.connect.AggregateRecordsResponse;
import android.health.connect.AggregateResult;
import android.health.connect.HealthConnectException;
import android.health.connect.HealthConnectManager;
import android.health.connect.HealthPermissions;
import android.health.connect.HealthServicesInitializer;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.PageTokenWrapper;
import android.health.connect.ReadRecordsRequest;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.InstantRecord;
import android.health.connect.datatypes.IntervalRecord;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.Record;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.internal.datatypes.utils.RecordMapper;
import android.health.connect.internal.datatypes.utils.RecordTypePermissionCategoryMapper;
import android.os.Handler;
import android.os.Looper;
import android.os.OutcomeReceiver;
import androidx.health.connect.client.impl.platform.records.RecordConvertersKt;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Function;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Keeps platform records and a deny flag in static fields that are reset whenever
 * RuntimeEnvironment's Application changes, so each test starts with an empty store. insert
 * converts client records to platform ones. The manager shadow filters them by start time and
 * origin, checks read permissions against the PackageInfo flags that grant() sets, and then pages
 * or sums them. The screen shadow posts its answer to the main looper, so a test must run that
 * looper before the permission result reaches the activity.
 */
public final class HealthConnectStandIn {
    private static Object owner;
    private static List<Record> records = new ArrayList<>();
    private static boolean deny;

    private HealthConnectStandIn() {}

    /** Holds these records (as the platform stores them) for readRecords and aggregate. */
    public static synchronized void insert(androidx.health.connect.client.records.Record... sdkRecords) {
        current();
        for (androidx.health.connect.client.records.Record record : sdkRecords) {
            records.add(RecordConvertersKt.toPlatformRecord(record));
        }
    }

    /** With true, the permission screen denies every request it gets. */
    public static synchronized void denyRequests(boolean value) {
        current();
        deny = value;
    }

    /** Grants the permissions to the app, as the screen does when the user allows them. */
    public static synchronized void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        List<String> names = new ArrayList<>();
        if (info.requestedPermissions != null) names.addAll(Arrays.asList(info.requestedPermissions));
        for (String permission : permissions) {
            if (!names.contains(permission)) names.add(permission);
        }
        int[] flags = info.requestedPermissionsFlags == null
                ? new int[names.size()] : Arrays.copyOf(info.requestedPermissionsFlags, names.size());
        for (String permission : permissions) {
            flags[names.indexOf(permission)] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
        }
        info.requestedPermissions = names.toArray(new String[0]);
        info.requestedPermissionsFlags = flags;
        shadowOf(app).grantPermissions(permissions);
    }

    static synchronized boolean isGranted(String permission) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        int i = info.requestedPermissions == null ? -1 : Arrays.asList(info.requestedPermissions).indexOf(permission);
        return i >= 0 && info.requestedPermissionsFlags != null
                && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
    }

    /** Starts a fresh store for each test's Application. */
    private static void current() {
        Application app = RuntimeEnvironment.getApplication();
        if (owner != app) {
            owner = app;
            records = new ArrayList<>();
            deny = false;
        }
    }

    private static synchronized List<Record> held(TimeRangeFilter filter, Set<DataOrigin> origins) {
        current();
        List<Record> found = new ArrayList<>();
        for (Record record : records) {
            if (inRange(record, filter) && fromOrigin(record, origins)) found.add(record);
        }
        found.sort(Comparator.comparing(HealthConnectStandIn::time));
        return found;
    }

    private static String readPermission(int recordTypeId) {
        return HealthPermissions.getHealthReadPermission(
                RecordTypePermissionCategoryMapper.getHealthPermissionCategoryForRecordType(recordTypeId));
    }

    private static HealthConnectException refused(String permission) {
        return new HealthConnectException(HealthConnectException.ERROR_SECURITY, "Caller doesn't have " + permission);
    }

    private static Instant time(Record r) {
        return r instanceof IntervalRecord ? ((IntervalRecord) r).getStartTime() : ((InstantRecord) r).getTime();
    }

    private static long millis(Record r) {
        return time(r).toEpochMilli();
    }

    private static ZoneOffset offset(Record r) {
        return r instanceof IntervalRecord
                ? ((IntervalRecord) r).getStartZoneOffset() : ((InstantRecord) r).getZoneOffset();
    }

    /** A record is in a range when its (start) time is: start inclusive, end exclusive. */
    private static boolean inRange(Record r, TimeRangeFilter filter) {
        if (filter instanceof TimeInstantRangeFilter f) {
            Instant t = time(r);
            return (f.getStartTime() == null || !t.isBefore(f.getStartTime()))
                    && (f.getEndTime() == null || t.isBefore(f.getEndTime()));
        }
        if (filter instanceof LocalTimeRangeFilter f) {
            LocalDateTime t = LocalDateTime.ofInstant(time(r), offset(r));
            return (f.getStartTime() == null || !t.isBefore(f.getStartTime()))
                    && (f.getEndTime() == null || t.isBefore(f.getEndTime()));
        }
        return true;
    }

    private static boolean fromOrigin(Record r, Set<DataOrigin> origins) {
        if (origins == null || origins.isEmpty()) return true;
        String pkg = r.getMetadata().getDataOrigin().getPackageName();
        return origins.stream().anyMatch(o -> o.getPackageName().equals(pkg));
    }

    /** The sums the app aggregates, each with the record value it adds up. */
    private static final Map<AggregationType<?>, Function<Record, Object>> SUMS = new HashMap<>();

    static {
        SUMS.put(StepsRecord.STEPS_COUNT_TOTAL, r -> r instanceof StepsRecord s ? s.getCount() : null);
        SUMS.put(DistanceRecord.DISTANCE_TOTAL, r -> r instanceof DistanceRecord d ? d.getDistance() : null);
        SUMS.put(ElevationGainedRecord.ELEVATION_GAINED_TOTAL,
                r -> r instanceof ElevationGainedRecord e ? e.getElevation() : null);
        SUMS.put(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL,
                r -> r instanceof FloorsClimbedRecord f ? f.getFloors() : null);
        SUMS.put(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL,
                r -> r instanceof ActiveCaloriesBurnedRecord a ? a.getEnergy() : null);
        SUMS.put(TotalCaloriesBurnedRecord.ENERGY_TOTAL,
                r -> r instanceof TotalCaloriesBurnedRecord t ? t.getEnergy() : null);
        nutrient(NutritionRecord.ENERGY_TOTAL, NutritionRecord::getEnergy);
        nutrient(NutritionRecord.PROTEIN_TOTAL, NutritionRecord::getProtein);
        nutrient(NutritionRecord.TOTAL_FAT_TOTAL, NutritionRecord::getTotalFat);
        nutrient(NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL, NutritionRecord::getTotalCarbohydrate);
        nutrient(NutritionRecord.SUGAR_TOTAL, NutritionRecord::getSugar);
        nutrient(NutritionRecord.DIETARY_FIBER_TOTAL, NutritionRecord::getDietaryFiber);
        nutrient(NutritionRecord.SODIUM_TOTAL, NutritionRecord::getSodium);
        nutrient(NutritionRecord.CHOLESTEROL_TOTAL, NutritionRecord::getCholesterol);
    }

    private static void nutrient(AggregationType<?> type, Function<NutritionRecord, Object> value) {
        SUMS.put(type, r -> r instanceof NutritionRecord n ? value.apply(n) : null);
    }

    private static Object add(Object sum, Object value) {
        if (sum == null) return value;
        if (sum instanceof Long l) return l + (Long) value;
        if (sum instanceof Double d) return d + (Double) value;
        if (sum instanceof Length l) return Length.fromMeters(l.getInMeters() + ((Length) value).getInMeters());
        if (sum instanceof Energy e) return Energy.fromCalories(e.getInCalories() + ((Energy) value).getInCalories());
        return Mass.fromGrams(((Mass) sum).getInGrams() + ((Mass) value).getInGrams());
    }

    /** Makes getSystemService("healthconnect") give a HealthConnectManager (no binder behind it). */
    @Implements(value = HealthServicesInitializer.class, isInAndroidSdk = false, minSdk = 34)
    public static class ShadowInitializer {
        @Implementation
        protected static void registerServiceWrappers() {
            SystemServiceRegistry.registerContextAwareService(Context.HEALTHCONNECT_SERVICE, HealthConnectManager.class,
                    (SystemServiceRegistry.ContextAwareServiceProducerWithoutBinder<HealthConnectManager>) context ->
                            ReflectionHelpers.callConstructor(HealthConnectManager.class,
                                    ClassParameter.from(Context.class, context),
                                    ClassParameter.from(IHealthConnectService.class, null)));
        }
    }

    /** The members of HealthConnectManager that the client calls for readRecords and aggregate. */
    @Implements(value = HealthConnectManager.class, minSdk = 34)
    public static class ShadowManager {
        @Implementation
        protected <T extends Record> void readRecords(ReadRecordsRequest<T> request, Executor executor,
                OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException> callback) {
            // Only requests built with filters are served here, because of this cast. The platform
            // also reads requests made by record ids (ReadRecordsRequestUsingIds).
            ReadRecordsRequestUsingFilters<T> r = (ReadRecordsRequestUsingFilters<T>) request;
            String permission = readPermission(RecordMapper.getInstance().getRecordType(r.getRecordType()));
            if (!isGranted(permission)) {
                executor.execute(() -> callback.onError(refused(permission)));
                return;
            }
            List<T> found = new ArrayList<>();
            for (Record record : held(r.getTimeRangeFilter(), r.getDataOrigins())) {
                if (r.getRecordType().isInstance(record)) found.add(r.getRecordType().cast(record));
            }
            if (!r.isAscending()) Collections.reverse(found);
            // A page token names the time of the page's first record and how many records of that time came before.
            int from = 0;
            if (r.getPageToken() != -1) {
                PageTokenWrapper token = PageTokenWrapper.from(r.getPageToken(), r.isAscending());
                while (from < found.size() && (r.isAscending() ? millis(found.get(from)) < token.timeMillis()
                        : millis(found.get(from)) > token.timeMillis())) from++;
                from += token.offset();
            }
            int to = Math.min(found.size(), from + r.getPageSize());
            long next = -1;
            if (to < found.size()) {
                int first = to;
                while (first > 0 && millis(found.get(first - 1)) == millis(found.get(to))) first--;
                next = PageTokenWrapper.of(r.isAscending(), millis(found.get(to)), to - first).encode();
            }
            ReadRecordsResponse<T> response = new ReadRecordsResponse<>(new ArrayList<>(found.subList(from, to)), next);
            executor.execute(() -> callback.onResult(response));
        }

        @Implementation
        protected <T> void aggregate(AggregateRecordsRequest<T> request, Executor executor,
                OutcomeReceiver<AggregateRecordsResponse<T>, HealthConnectException> callback) {
            Map<Integer, AggregateResult<?>> results = new HashMap<>();
            List<Record> found = held(request.getTimeRangeFilter(), request.getDataOriginsFilters());
            for (AggregationType<T> type : request.getAggregationTypes()) {
                for (int recordTypeId : type.getApplicableRecordTypeIds()) {
                    String permission = readPermission(recordTypeId);
                    if (!isGranted(permission)) {
                        executor.execute(() -> callback.onError(refused(permission)));
                        return;
                    }
                }
                // Only the sums listed in SUMS are computed. Any other aggregation type, such as
                // an average or a maximum, gets no entry in the response here, while the platform
                // computes it.
                Function<Record, Object> value = SUMS.get(type);
                Object sum = null;
                ZoneOffset zone = null;
                List<String> origins = new ArrayList<>();
                for (Record record : value == null ? List.<Record>of() : found) {
                    Object v = value.apply(record);
                    if (v == null) continue;
                    sum = add(sum, v);
                    if (zone == null) zone = offset(record);
                    String pkg = record.getMetadata().getDataOrigin().getPackageName();
                    if (!origins.contains(pkg)) origins.add(pkg);
                }
                if (sum != null) {
                    results.put(type.getAggregationTypeIdentifier(),
                            new AggregateResult<>(sum).setZoneOffset(zone).setDataOrigins(origins));
                }
            }
            AggregateRecordsResponse<T> response = new AggregateRecordsResponse<>(results);
            executor.execute(() -> callback.onResult(response));
        }
    }

    /** Health Connect's permission screen: answers a request for health permissions once the main looper runs. */
    @Implements(Activity.class)
    public static class ShadowPermissionScreen extends ShadowActivity {
        @Implementation
        @Override
        protected void requestPermissions(String[] permissions, int requestCode) {
            super.requestPermissions(permissions, requestCode);
            if (permissions.length == 0
                    || !Arrays.stream(permissions).allMatch(p -> p.startsWith("android.permission.health."))) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                boolean allow;
                synchronized (HealthConnectStandIn.class) {
                    current();
                    allow = !deny;
                }
                if (allow) grant(permissions);
                int[] results = new int[permissions.length];
                Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK,
                        new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            });
        }
    }
}
