/*
 * Room migration from schema version 1 to 2 that adds a nullable bundleID text column to the sleep
 * summaries table.
 */
package pellenex;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddSleepBundleIdMigration extends Migration {
    public AddSleepBundleIdMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Rows that already exist get NULL in the new column.
        supportSQLiteDatabase.execSQL("ALTER TABLE `tb_sleep_summaries` ADD COLUMN `bundleID` TEXT DEFAULT NULL");
    }
}
