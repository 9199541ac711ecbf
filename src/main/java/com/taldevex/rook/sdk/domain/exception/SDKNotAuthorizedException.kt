package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when the SDK is not authorized.
 *
 * This exception is thrown when an operation requires authorization, but the SDK has not been
 * authorized.
 *
 * @constructor Creates a new instance of SDKNotAuthorizedException with the specified message.
 * @param message The detail message for this exception.
 */
class SDKNotAuthorizedException(override val message: String) : Exception()
