package pellenex;

/**
 * Object return lets each call either finish at once or suspend on its continuation.
 */
public interface HeartRateEventDao {
    Object fetchMotionByKey(String key, HeartRateKeyContinuation continuation);

    Object connectWithRequest(HeartRateEventEntity heartRateEventEntity, HeartRateEventContinuation continuation);

    Object fetchAll(HeartRateFetchAllContinuation continuation);

    Object fetchDevelopment(HeartRateDevelopmentContinuation continuation);
}
