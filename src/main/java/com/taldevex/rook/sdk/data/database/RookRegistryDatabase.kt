/*
 * Declares a Room database for registry data that exposes a daily-steps store and a sync-registry
 * DAO, with an internal volatile shared-instance slot.
 */
package com.taldevex.rook.sdk.data.database

import androidx.room.RoomDatabase
import pellenex.DailyStepsStore
import pellenex.SyncRegistryDao

/**
 * A Room database for the registry.
 */
internal abstract class RookRegistryDatabase : RoomDatabase() {

    abstract fun dailyStepsDao(): DailyStepsStore

    abstract fun syncDao(): SyncRegistryDao

    companion object Rook {
        @Volatile
        internal var instance: RookRegistryDatabase? = null
    }
}
