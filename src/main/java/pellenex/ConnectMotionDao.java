package pellenex;

/**
 * Blood pressure event operations, each completed through its continuation argument.
 */
public interface ConnectMotionDao {
    Object connectWithRequest(BloodPressureEventEntity bloodPressureEventEntity, BloodPressureEventContinuation continuation);

    Object deleteMotionByOwnerId(String ownerId, BloodPressureDeleteContinuation continuation);

    Object fetchDevelopment(BloodPressureDevelopmentContinuation continuation);

    Object fetchAll(BloodPressureFetchAllContinuation continuation);
}
