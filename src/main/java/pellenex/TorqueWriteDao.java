/*
 * Torque write operations: delete by owner and batch insert, both in continuation form.
 */
package pellenex;

import java.util.ArrayList;

public interface TorqueWriteDao {
    Object deleteByOwnerId(String ownerId, DeleteByOwnerContinuation continuation);

    Object insertAll(ArrayList entries, InsertEntriesContinuation continuation);
}
