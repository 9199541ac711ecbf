/*
 * Keys each sync record by a data-type string and an epoch-day Long. SyncRegistryRepository
 * converts its HealthDataType and LocalDate values to these before every call.
 */
package pellenex

/**
 * The sync-registry DAO of the registry database (tb_sync_registries), implemented by
 * QueueDatabaseHolder.
 */
interface SyncRegistryDao {
    suspend fun getSyncRecord(dataType: String, date: Long): SyncRegistryDbModel?

    /** A row with the same data type and date is kept and the new one ignored. */
    suspend fun insertSyncRecord(syncRegistryDbModel: SyncRegistryDbModel)

    /** Deletes the rows dated before date (an epoch day). */
    suspend fun deleteBefore(date: Long)

    suspend fun deleteAll()
}
