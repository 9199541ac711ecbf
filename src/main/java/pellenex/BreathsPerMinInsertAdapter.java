/*
 * Writes breaths-per-minute entities through Room: createQuery supplies an insert-or-replace
 * statement, and bind fills its four placeholders from one entity in column order.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class BreathsPerMinInsertAdapter extends EntityInsertionAdapter<BreathingGranularDataBreathsPerMinEntity> {
  public BreathsPerMinInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) sends an id of 0 as NULL so the database can assign one; any nonzero id is
    // stored as given.
    return "INSERT OR REPLACE INTO `tb_breathing_granular_data_breaths_per_min` (`id`,`dateTime`,`ownerId`,`breathsPerMin`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final BreathingGranularDataBreathsPerMinEntity value) {
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getDateTime());
    // ownerId is the only field checked for null; a null binds SQL NULL instead of going to
    // bindString.
    if (value.getOwnerId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getOwnerId());
    }
    statement.bindDouble(4, value.getBreathsPerMin());
  }
}
