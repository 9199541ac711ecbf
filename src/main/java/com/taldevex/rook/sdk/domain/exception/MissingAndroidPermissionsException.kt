package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when the Android permissions a task needs are not granted.
 *
 * @property message The message describing the error.
 */
class MissingAndroidPermissionsException(override val message: String = "Missing Android permissions") : Exception()
