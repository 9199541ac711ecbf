/*
 * Writes one hydration event into tb_hydration_events. createQuery supplies the SQL, and bind
 * fills its six placeholders in column order, binding each absent nullable value as SQL NULL.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class WaterEventInsertionAdapter extends EntityInsertionAdapter<HydrationEventEntity> {
   public WaterEventInsertionAdapter(RookQueueDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE means that a row conflicting with an existing key overwrites it instead of
      // making the insert fail.
      return "INSERT OR REPLACE INTO `tb_hydration_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`waterTotalConsumptionMlNumber`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, HydrationEventEntity entity) {
      // Placeholder indexes start at 1 and follow the column order in the statement above.
      String value = entity.getId();
      if (value == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value);
      }

      statement.bindLong(2, entity.getDateTime());
      value = entity.getUserID();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value);
      }

      value = entity.getSourceOfData();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

      // Stored as 1 or 0, which the readers of this flag turn back into true for any nonzero
      // value.
      statement.bindLong(5, (long)(entity.getWasTheUserUnderPhysicalActivity() ? 1 : 0));
      Double consumption = entity.getWaterTotalConsumptionMlNumber();
      // A missing consumption is stored as NULL, not 0, so absent and zero intake stay distinct.
      if (consumption == null) {
         statement.bindNull(6);
      } else {
         statement.bindDouble(6, consumption);
      }

   }
}
