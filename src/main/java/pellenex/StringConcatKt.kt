package pellenex

import kotlin.jvm.internal.Intrinsics

// Builds a string from a presized builder and checks the result against the given expression name.
fun concatWithCapacity(capacity: Int, a: String, b: String): String {
    val result = StringBuilder(capacity).append(a).toString()
    // b serves only as the expression name in the null-check message.
    Intrinsics.checkNotNullExpressionValue(result, b)
    return result
}
