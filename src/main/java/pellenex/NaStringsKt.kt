/*
 * Maps the exact, case-sensitive string N/A to null and returns any other string unchanged.
 */
package pellenex

fun String.nullIfNa():String? {
	if(this == "N/A")
		return null
	return this
}
