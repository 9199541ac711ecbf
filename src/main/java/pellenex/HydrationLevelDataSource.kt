/*
 * Suspending contract that bulk-inserts hydration rows and deletes them by owner id.
 */
package pellenex

internal interface HydrationLevelDataSource {
    suspend fun insertAll(hydrationLevelEntity: ArrayList<HydrationLevelEntity>)
    suspend fun deleteByOwnerId(ownerId: String)
}
