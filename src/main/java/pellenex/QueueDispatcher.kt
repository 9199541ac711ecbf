/*
 * Suspend contract for dispatching one id or a batch list, returning untyped results.
 */
package pellenex

interface QueueDispatcher {
    suspend fun dispatchId(id: String): Any
    suspend fun dispatchBatch(list: ArrayList<Any>): Any
}
