/*
 * Checked exception whose getMessage always returns the same fixed sentence.
 */
package pellenex;

public final class NoRecordsFoundException extends Exception {

    @Override
    public final String getMessage() {
        return "Could not find any records for the provided data type and date";
    }
}
