/*
 * Declares a list insert and a lookup by user id; each method takes a continuation object and
 * returns Object.
 */
package pellenex;

import java.util.ArrayList;

public interface EventQueryDao {
    Object insertAll(ArrayList arrayList, InsertAllContinuation continuation);

    Object findByUserId(String str, FindByUserIdContinuation continuation);
}
