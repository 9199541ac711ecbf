/*
 * Torque granular data operations: delete by owner and batch insert, in continuation-taking form.
 */
package pellenex;

import java.util.ArrayList;

public interface TorqueDao {
    Object deleteByOwnerId(String ownerId, DeleteByOwnerContinuation continuation);

    Object insertAll(ArrayList entries, InsertEntriesContinuation continuation);
}
