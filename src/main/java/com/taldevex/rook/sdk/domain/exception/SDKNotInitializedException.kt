package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when the SDK is used before it has been initialized.
 *
 * @property message The message describing the error.
 */
class SDKNotInitializedException(override val message: String = "SDK not initialized, call initRook first") : Exception()
