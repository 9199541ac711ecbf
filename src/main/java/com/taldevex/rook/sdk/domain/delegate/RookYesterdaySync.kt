/*
 * Contract for enabling yesterday sync, given an Android Activity.
 */
package com.taldevex.rook.sdk.domain.delegate

import android.app.Activity

interface RookYesterdaySync {
	fun enable(activity: Activity)
}
