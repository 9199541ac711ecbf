/*
 * Declares a batch insert of a list and a delete by owner id, each taking a continuation.
 */
package pellenex;

import java.util.ArrayList;

public interface SyncQueue {

	Object insertConnect(ArrayList items, BatchInsertContinuation continuation);

	Object deleteMotion(String ownerId, OwnerDeleteContinuation continuation);
}
