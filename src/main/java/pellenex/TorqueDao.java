package pellenex;

import java.util.ArrayList;

/**
 * Delete by owner and batch insert, both completed through continuations.
 */
public interface TorqueDao {
    Object syncMotion(String ownerId, DeleteByOwnerContinuation continuation);

    Object syncConnect(ArrayList entries, InsertEntriesContinuation continuation);
}
