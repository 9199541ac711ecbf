/*
 * Declares one call that sends an oxygenation event entity and three fetches, one of them keyed by
 * a string. Each takes a continuation and returns Object.
 */
package pellenex;

public interface TaldeVexRemoteApi {
    Object connectWithRequest(OxygenationEventEntity oxygenationEventEntity, RookConnectRemoteContinuation continuation);

    Object fetchDevelopment(RookeriesDevelopmentRemoteContinuation continuation);

    Object fetchMotionByKey(String str, TaldeVexRemoteContinuation continuation);

    Object fetchRook(RookRemoteContinuation continuation);
}
