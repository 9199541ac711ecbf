/*
 * Binds one step entity to an insert-or-replace into the granular steps table, with the five
 * placeholders in column order.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StepsPerHourInsertionAdapter extends EntityInsertionAdapter {
  public StepsPerHourInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so that SQLite can assign the key when id is an INTEGER
    // PRIMARY KEY. For example, id 0 inserts a new row, while id 7 replaces row 7.
    return "INSERT OR REPLACE INTO `tb_active_steps_granular_data_steps_per_hr` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
    ActiveStepsGranularDataStepsPerHrEntity stepsPerHour = (ActiveStepsGranularDataStepsPerHrEntity) o;
    // The id is always bound as a number, and the SQL above turns 0 into NULL.
    supportSQLiteStatement.bindLong(1, stepsPerHour.getId());
    supportSQLiteStatement.bindLong(2, stepsPerHour.getDateTime());
    if (stepsPerHour.getOwnerId() == null) {
      supportSQLiteStatement.bindNull(3);
    } else {
      supportSQLiteStatement.bindString(3, stepsPerHour.getOwnerId());
    }
    supportSQLiteStatement.bindLong(4, stepsPerHour.getIntervalDurationSeconds());
    supportSQLiteStatement.bindLong(5, stepsPerHour.getSteps());
  }
}
