/*
 * Binds one entity's id, dateTime, ownerId and flowMl into Room's insert-or-replace statement for
 * the flow table.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenstruationFlowInsertAdapter extends EntityInsertionAdapter<MenstruationFlowMlGranularDataNumberEntity> {
  public MenstruationFlowInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns a bound id of 0 into NULL, so an id of 0 stores NULL and an id of 7 stores 7.
    // OR REPLACE overwrites any existing row that conflicts on a unique key.
    return "INSERT OR REPLACE INTO `tb_menstruation_flow_ml_granular_data_number` (`id`,`dateTime`,`ownerId`,`flowMl`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final MenstruationFlowMlGranularDataNumberEntity entity) {
    // The bind indices 1 to 4 must match the column order in createQuery.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getDateTime());
    final String ownerId = entity.getOwnerId();
    // A null ownerId is bound as SQL NULL, because bindString does not take null.
    if (ownerId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, ownerId);
    }
    statement.bindDouble(4, entity.getFlowMl());
  }
}
