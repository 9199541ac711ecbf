package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when an operation needs a user and no user id is stored.
 *
 * @property message The message describing the error.
 */
class UserNotInitializedException(override val message: String = "User not initialized, call updateUserID first") : Exception()
