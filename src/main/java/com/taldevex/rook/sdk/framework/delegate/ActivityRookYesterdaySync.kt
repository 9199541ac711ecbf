/*
 * Adds an Activity extension that returns a Lazy RookYesterdaySync, built by LazyRookClient from
 * the log switch, client UUID, secret key, environment and a lifecycle state that defaults to
 * CREATED.
 */
package com.taldevex.rook.sdk.framework.delegate

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.taldevex.rook.sdk.domain.delegate.RookYesterdaySync
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import kotlin.Lazy
import pellenex.LazyRookClient

fun Activity.rookYesterdaySync(
    enableLogs: Boolean,
    clientUUID: String,
    secretKey: String,
    environment: RookEnvironment,
    state: Lifecycle.State = Lifecycle.State.CREATED,
): Lazy<RookYesterdaySync> {
    return LazyRookClient(
        enableLogs,
        clientUUID,
        secretKey,
        environment,
        state,
    )
}
