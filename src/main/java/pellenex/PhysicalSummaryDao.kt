/*
 * Declares the suspend operations on stored physical summaries: delete one by id, list the rows,
 * list them with their granular data, and insert one.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_physical_summaries and its granular series; implemented by PhysicalSummaryDao_Impl.
 */
internal interface PhysicalSummaryDao {
    /** Deletes the summary with this id. */
    suspend fun deleteById(id: String)

    suspend fun getPhysicalSummaries(): List<PhysicalSummaryEntity>

    suspend fun getPhysicalSummariesInTransaction(): List<CompletePhysicalSummary>

    suspend fun insert(entity: PhysicalSummaryEntity)
}
