/*
 * Reads the process lifecycle's current state; RESUMED also counts, since isAtLeast compares the
 * state against STARTED.
 */
package pellenex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Whether the app process has a started (visible) activity, as the process lifecycle reports it.
 */
internal object AppForegroundState {
    fun isInForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
