package pellenex;

public final class IndexUtil {
    // Converts a 1-based value to a 0-based index; zero throws a NullPointerException
    public static int decrementChecked(int index) {
        if (index == 0) {
            throw null;
        }
        // Example: 1 gives 0 and 5 gives 4. Negative input passes through, so -1 gives -2.
        return index - 1;
    }
}
