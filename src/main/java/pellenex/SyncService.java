/*
 * Declares two sync calls, each taking records and returning an untyped result.
 */
package pellenex;

import java.util.ArrayList;

public interface SyncService {
    Object syncMotion(String userId, _TaldeVex________ records);
    Object syncConnect(ArrayList records, _RookConnect________ credentials);
}
