/*
 * One constant per host framework; only native is defined.
 */
package com.taldevex.rook.sdk.internal.analytics

/**
 * @property identifier The framework name sent in the SDK logs.
 */
internal enum class RookFramework(val identifier: String) {
	NATIVE("native"),
}
