package com.taldevex.rook.sdk.data.database

import androidx.room.RoomDatabase
import pellenex.RegistryDao1
import pellenex.RegistryDao2

/**
 * A Room database for the registry.
 */
internal abstract class RookRegistryDatabase : RoomDatabase() {

    /**
     * Room implements these abstract getters, and each returns a DAO bound to this database.
     */
    abstract fun registryDao1(): RegistryDao1

    abstract fun registryDao2(): RegistryDao2

    companion object Rook {
        @Volatile
        private var instance: RookRegistryDatabase? = null
    }
}
