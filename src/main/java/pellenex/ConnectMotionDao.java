/*
 * Blood pressure event storage operations. Each method takes a continuation and returns Object,
 * which is the Java-side shape of a Kotlin suspend function.
 */
package pellenex;

public interface ConnectMotionDao {
    Object insert(BloodPressureEventEntity bloodPressureEventEntity, BloodPressureEventContinuation continuation);

    Object deleteById(String ownerId, BloodPressureDeleteContinuation continuation);

    Object getAllEventsWithGranularData(BloodPressureDevelopmentContinuation continuation);

    Object fetchAll(BloodPressureFetchAllContinuation continuation);
}
