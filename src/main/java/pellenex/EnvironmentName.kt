/*
 * Maps a Rook environment to its name; when the debug flag is enabled, "development" is returned
 * for any argument.
 */
package pellenex

import com.taldevex.rook.sdk.domain.environment.RookEnvironment

internal fun environmentName(
    rookEnvironment: RookEnvironment
): String {
    return if (DebugFlags.enabled) {
        "development"
    } else {
        if (
            rookEnvironment == RookEnvironment.SANDBOX
        ) {
            "sandbox"
        } else {
            "production"
        }
    }
}
