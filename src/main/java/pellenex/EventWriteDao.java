/*
 * Declares a delete by user id and an insert with no arguments; each takes a continuation object
 * and returns Object.
 */
package pellenex;

public interface EventWriteDao {
    Object deleteByUserId(String str, DeleteByUserIdContinuation continuation);

    Object insertOne(InsertOneContinuation continuation);
}
