package com.taldevex.rook.sdk.domain.exception

/**
 * Exception thrown when a request returns an unsuccessful response.
 *
 * @property code The HTTP status code.
 * @property message The error body or formatted response error, if any.
 */
class HttpRequestException(val code: Int, override val message: String?) : Exception()
