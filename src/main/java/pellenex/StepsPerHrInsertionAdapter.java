/*
 * Turns a StepsPerHrEntity into the arguments of an INSERT OR REPLACE on the per-hour steps table.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StepsPerHrInsertionAdapter extends EntityInsertionAdapter<StepsPerHrEntity> {
   /**
    * An entity with id 5 binds 5 at index 1 and replaces any row keyed 5. An entity with id 0
    * binds 0, which the query stores as NULL.
    */
   @Override
   public final void bind(SupportSQLiteStatement __statement, StepsPerHrEntity __entity) {
      // The bind indices 1 to 5 follow the column order of the INSERT in createQuery.
      __statement.bindLong(1, __entity.getId());
      __statement.bindLong(2, __entity.getDateTime());
      final String _tmpOwnerId = __entity.getOwnerId();
      // A row stored with a NULL ownerId is never removed by StepsPerHrDeleteStatement, because
      // its ownerId = ? cannot match NULL.
      if (_tmpOwnerId == null) {
        __statement.bindNull(3);
      } else {
        __statement.bindString(3, _tmpOwnerId);
      }
      // The Int fields widen to Long for bindLong without loss.
      __statement.bindLong(4, __entity.getIntervalDurationSeconds());
      __statement.bindLong(5, __entity.getSteps());
   }

   @Override
   public final String createQuery() {
      // nullif turns an id of 0 into NULL. OR REPLACE overwrites an existing row that has the same
      // key.
      final String _query = "INSERT OR REPLACE INTO `tb_steps_granular_data_steps_per_hr` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps`) VALUES (nullif(?, 0),?,?,?,?)";
      return _query;
   }

   public StepsPerHrInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}
