/*
 * Creates a RookLifecycleSync on the first read of value and keeps it in the lazy field, so later
 * reads return that stored instance and isInitialized becomes true. The constructor arguments wait
 * until that first read and are then passed unchanged, with sleep, physical and body summaries
 * plus physical events as the fixed data types.
 */
package pellenex

import androidx.lifecycle.Lifecycle
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.environment.RookEnvironment

class LazyRookClient(
    private val sandbox: Boolean,
    private val clientUuid: String,
    private val secretKey: String,
    private val environment: RookEnvironment,
    private val lifecycleState: Lifecycle.State
): Lazy<RookLifecycleSync> {

    private var lazy: RookLifecycleSync? = null

    override val value: RookLifecycleSync
        get() {
            val lazyValue = lazy
            // sandbox is handed over as debugEnabled.
            return lazyValue ?: RookLifecycleSync(
                debugEnabled = sandbox,
                clientUUID = clientUuid,
                secretKey = secretKey,
                environment = environment,
                state = lifecycleState,
                dataTypes = setOf(
                    HealthDataType.SLEEP_SUMMARY,
                    HealthDataType.PHYSICAL_SUMMARY,
                    HealthDataType.BODY_SUMMARY,
                    HealthDataType.PHYSICAL_EVENT
                )
            ).also { rookSync ->
                lazy = rookSync
            }
        }

    override fun isInitialized(): Boolean {
        return lazy != null
    }
}
