package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when the device cannot run Health Connect.
 *
 * @property message The message describing the error.
 */
class DeviceNotSupportedException(override val message: String = "This device does not support Health Connect") : Exception()
