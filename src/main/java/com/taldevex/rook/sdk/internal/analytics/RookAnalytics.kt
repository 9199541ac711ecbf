/*
 * Holds one process-wide, mutable framework setting that starts as NATIVE.
 */
package com.taldevex.rook.sdk.internal.analytics

internal object RookAnalytics {

    var framework = RookFramework.NATIVE

}
