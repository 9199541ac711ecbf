/*
 * Declares one insert that takes only a continuation object and returns Object.
 */
package pellenex;

public interface SingleInsertDao {
    Object insert(SingleInsertContinuation continuation);
}
