/*
 * Declares deleting position rows by owner id and bulk-inserting position items; each method takes
 * a continuation argument.
 */
package pellenex;

import java.util.ArrayList;

public interface PositionDao {
    Object deleteByOwnerId(String ownerId, PositionDeleteByOwnerIdContinuation continuation);

    Object insertAll(ArrayList items, PositionInsertAllContinuation continuation);
}
