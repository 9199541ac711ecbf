package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when Health Connect is not installed or must be updated.
 *
 * @property message The message describing the error.
 */
class HealthConnectNotInstalledException(override val message: String = "Health Connect is not installed or needs an update") : Exception()
