package pellenex;

public interface RookConnectRemoteApi {
    /**
     * Every method takes a continuation last and returns Object, the Kotlin suspend calling shape.
     */
    Object connectWithRequest(BodyMetricsEventEntity bodyMetricsEventEntity, RookConnectApiContinuation continuation);

    Object fetchDevelopment(RookeriesDevelopmentApiContinuation continuation);

    Object fetchMotionByKey(String str, TaldeVexApiContinuation continuation);

    Object fetchRook(RookApiContinuation continuation);
}
