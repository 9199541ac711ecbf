/*
 * Contract for sending queued data, either by user id or as an untyped batch.
 */
package pellenex

interface QueueSender {
    suspend fun sendItem(userId: String)

    suspend fun sendItems(items: ArrayList<*>)

}
