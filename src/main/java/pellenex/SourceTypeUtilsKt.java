/*
 * Treats a data source as valid only when its code is 1 or 3.
 */
package pellenex;

public final class SourceTypeUtilsKt {

	public static final boolean isValidType(int dataSource) {
		return dataSource == 1 || dataSource == 3;
	}
}
