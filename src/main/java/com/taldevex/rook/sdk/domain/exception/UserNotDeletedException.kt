package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when a user is not deleted from the system.
 *
 * @property message The reason user could not be deleted.
 */
class UserNotDeletedException(override val message: String) : Exception()
