/*
 * Maps SyncRegistry to SyncRegistryDbModel, storing the date as an epoch day.
 */
package pellenex

internal fun SyncRegistry.toSyncRecord() : SyncRegistryDbModel {
    return SyncRegistryDbModel(
        id = 0,
        dataType = healthDataType.name,
        date = localDate.toEpochDay()
    )
}
