/*
 * Declares power data lookups by one owner id or by a list of ids.
 */
package pellenex;

import java.util.ArrayList;

public interface PowerDataSource {
    Object loadByOwnerId(String ownerId, PowerSourceOwnerIdContinuation continuation);

    Object loadByOwnerIds(ArrayList ids, PowerSourceListContinuation continuation);
}
