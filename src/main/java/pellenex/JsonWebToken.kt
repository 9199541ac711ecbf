/*
 * Holds a token's header and payload as separate strings.
 */
package pellenex

data class JsonWebToken constructor(val header: String, val payload: String)
