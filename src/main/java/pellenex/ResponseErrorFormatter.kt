/*
 * Builds readable error text from Retrofit responses, writing each error as its status code and
 * error body separated by " | ".
 */
package pellenex

import retrofit2.Response

object ResponseErrorFormatter {

    fun formatResponseError(response: Response<*>): String {
        return buildString {
                append(response.code())
                append(" | ")
                // A missing error body prints as null, and string() reads the body stream, which
                // can be consumed only once.
                append(response.errorBody()?.string())
            }
    }

    fun formatErrorMap(codeToErrorBody: Map<Int, String?>): String {
        val sb = StringBuilder()

        // Entries are numbered from 1 in the map's iteration order, e.g. {500 to "x"} gives "Error
        // 1:" followed by "500 | x".
        for ((index, code, errorBody) in codeToErrorBody.entries.mapIndexed { i, (k, v) -> Triple(i, k, v) }) {
            sb.appendLine("Error ${index + 1}:")
            sb.append("$code | $errorBody")
        }

        return sb.toString()
    }

    fun formatResponseErrors(vararg responses: Response<*>): String {
        val sb = StringBuilder()

        // Numbering follows argument position, so skipped responses leave gaps, e.g. a failure
        // passed second is labelled Error 2 even when the first response succeeded.
        for ((index, response) in responses.mapIndexed { i, v -> Pair(i, v) }) {
            // 409 (conflict) responses are not reported as errors
            if (!response.isSuccessful && response.code() != 409) {
                sb.appendLine("Error ${index + 1}:")
                sb.append(formatResponseError(response))
            }
        }

        return sb.toString()
    }
}
