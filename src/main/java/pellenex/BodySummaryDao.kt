/*
 * Declares suspending access to stored body summaries: insert one, delete one by id, and list all
 * as plain entities or as CompleteBodySummary items.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_body_summaries and its granular series; implemented by BodySummaryDao_Impl.
 */
internal interface BodySummaryDao {
    /** Deletes the summary with this id. */
    suspend fun deleteById(id: String)

    suspend fun getAllSummaries(): List<BodySummaryEntity>

    suspend fun getAllSummariesWithGranularData(): List<CompleteBodySummary>

    suspend fun insert(dailySummary: BodySummaryEntity)
}
