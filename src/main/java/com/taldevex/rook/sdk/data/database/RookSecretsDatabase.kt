/*
 * Declares a Room database for session and string-preference secrets, stored on disk encrypted
 * through SQLCipher. getInstance builds it lazily under a lock and caches it in a private field,
 * so every caller receives the same object.
 */
package com.taldevex.rook.sdk.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.File
import java.nio.charset.StandardCharsets
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import pellenex.AuthorizationDao
import pellenex.StringPreferenceDao

/**
 * A Room database which saves the secrets into a sqlCipher
 */
internal abstract class RookSecretsDatabase : RoomDatabase() {

    abstract fun sessionDao(): AuthorizationDao

    abstract fun secretsDao(): StringPreferenceDao

    companion object Rook {
        @Volatile
        private var instance: RookSecretsDatabase? = null

        /**
         * Returns the single instance of the RookSecretsDatabase, creating it on the first call.
         */
        fun getInstance(
            context: Context,
            name: String,
            password: String,
        ): RookSecretsDatabase {
            // The lock on the companion makes the null check and the build one atomic step, so two
            // threads cannot each open the encrypted file. After the first call, context, name and
            // password are ignored and the cached instance is returned, even if a different
            // password is passed.
            synchronized(this) {
                var database = instance
                if (database == null) {
                    // The native SQLCipher library has to be loaded before the open-helper factory
                    // is created or used.
                    System.loadLibrary("sqlcipher")
                    // The password becomes the raw key as UTF-8 bytes. For example, "abc" gives
                    // three bytes, so changing the encoding would change the key and stop an
                    // existing file from opening.
                    val factory = SupportOpenHelperFactory(password.toByteArray(StandardCharsets.UTF_8))
                    database = Room.databaseBuilder(
                        context,
                        RookSecretsDatabase::class.java,
                        File(context.noBackupFilesDir, name + ".db").absolutePath
                    ).openHelperFactory(factory)
                        .build()
                    Rook.instance = database
                }
                return database
            }
        }
    }
}
