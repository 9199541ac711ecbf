/*
 * Declares four lookups, each taking a continuation object as its last argument and returning an
 * untyped Object result.
 */
package pellenex;

public interface RookEventDao {
    Object getDevelopmentByOwner(String owner, long time, GetDevelopmentByOwnerContinuation continuation);

    Object getRookByTime(long time, GetRookByTimeContinuation continuation);

    Object getRookConnect(SyncRegistryDbModel threeColumn, GetRookConnectContinuation continuation);

    Object getTaldeVex(GetTaldeVexContinuation continuation);
}
