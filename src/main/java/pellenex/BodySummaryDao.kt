package pellenex

/**
 * Room DAO of the queue database: tb_body_summaries and its granular series; implemented by BodySummaryDao_Impl.
 */
internal interface BodySummaryDao {
    /** Deletes the summary with this id. */
    suspend fun getByMotionKey(id: String)

    suspend fun getAllSummaries(): List<BodySummaryEntity>

    suspend fun getAllDevelopment(): List<CompleteBodySummary>

    suspend fun insertWithConnect(dailySummary: BodySummaryEntity)
}
