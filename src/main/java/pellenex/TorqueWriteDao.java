package pellenex;

import java.util.ArrayList;

/**
 * Write-side torque operations: remove by owner and insert a batch of entries.
 */
public interface TorqueWriteDao {
    Object deleteMotionByOwnerId(String ownerId, DeleteByOwnerContinuation continuation);

    Object insertAllTorque(ArrayList entries, InsertEntriesContinuation continuation);
}
