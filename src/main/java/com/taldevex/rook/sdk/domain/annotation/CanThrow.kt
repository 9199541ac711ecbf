package com.taldevex.rook.sdk.domain.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Annotation to specify the possible exceptions that a function can throw.
 * use with care.
 *
 * Example usage:
 * ```
 * @CanThrow(IOException::class, TimeoutException::class)
 * fun functionThatCanThrow() {
 *     // Function implementation
 * }
 * ```
 *
 * @param throwables vararg of Throwable classes that the function can throw
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class CanThrow(vararg val throwables: KClass<out Throwable>)
