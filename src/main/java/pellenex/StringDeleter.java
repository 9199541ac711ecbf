/*
 * Single-method contract for deleting by a string key, whose parameter is named userId.
 */
package pellenex;

public interface StringDeleter {
    void deleteByKey(String userId);
}
