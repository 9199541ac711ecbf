/*
 * Declares suspend access to per-day step rows keyed by epoch day. When updateDailySteps reports
 * 0, the day has no row yet, and a caller can then insert one.
 */
package pellenex

/**
 * The daily-steps DAO of the registry database (tb_rook_daily_steps), implemented by DailyStepsDao.
 */
interface DailyStepsStore {
    /** Deletes the days before date (an epoch day). */
    suspend fun clearDailySteps(date: Long)

    suspend fun getDailySteps(date: Long): DailyStepsEntity?

    /** Adds one step to the day, and returns how many rows it changed (0 when the day has no row). */
    suspend fun updateDailySteps(date: Long): Int

    suspend fun insertDailySteps(dailyStepsEntity: DailyStepsEntity)
}
