package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when no RookConfiguration has been set or stored.
 *
 * @property message The message describing the error.
 */
class MissingConfigurationException(override val message: String = "Missing configuration, call setConfiguration first") : Exception()
