/*
 * Declares insert, fetch-all, delete-by-key and delete-all operations. Each takes a continuation
 * object as its last argument and returns a plain Object.
 */
package pellenex;

public interface RookConnectRemoteApi {
    Object insert(BodyMetricsEventEntity bodyMetricsEventEntity, RookConnectApiContinuation continuation);

    Object getAllEvents(RookeriesDevelopmentApiContinuation continuation);

    Object deleteById(String str, TaldeVexApiContinuation continuation);

    Object deleteAll(RookApiContinuation continuation);
}
