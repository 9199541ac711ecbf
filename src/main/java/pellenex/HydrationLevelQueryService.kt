/*
 * Same suspending insert and owner-scoped delete signatures as the hydration data source.
 */
package pellenex

internal interface HydrationLevelQueryService {
    suspend fun insertAll(hydrationLevelEntity: ArrayList<HydrationLevelEntity>)
    suspend fun deleteByOwnerId(ownerId: String)
}
