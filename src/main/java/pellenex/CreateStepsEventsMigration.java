/*
 * Room migration from schema version 2 to 3 that creates the steps events table, keyed by id, with
 * a unique index on dateTime.
 */
package pellenex;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateStepsEventsMigration extends Migration {
    public CreateStepsEventsMigration() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_steps_events` (`id` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `userID` TEXT NOT NULL, `sourceOfData` TEXT NOT NULL, `wasTheUserUnderPhysicalActivity` INTEGER NOT NULL, `accumulatedSteps` INTEGER, PRIMARY KEY(`id`))");
        // The unique index means no two rows in the steps events table can share a dateTime value.
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_steps_events_dateTime` ON `tb_steps_events` (`dateTime`)");
    }
}
