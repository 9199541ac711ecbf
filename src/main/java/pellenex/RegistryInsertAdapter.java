/*
 * Writes sync registry records into tb_sync_registries by binding each record's id, data type and
 * date to a three-parameter insert.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

public final class RegistryInsertAdapter extends EntityInsertionAdapter<SyncRegistryDbModel> {
   @Override
   public final void bind(SupportSQLiteStatement statement, SyncRegistryDbModel entity) {
      // Parameter 1 feeds nullif(?, 0) in the query, so an id of 0 is inserted as NULL.
      statement.bindLong(1, entity.id);
      String dataType = entity.dataType;
      if (dataType == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, dataType);
      }

      statement.bindLong(3, entity.date);
   }

   public RegistryInsertAdapter(RookRegistryDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR IGNORE skips a row that breaks a table constraint instead of raising an error.
      return "INSERT OR IGNORE INTO `tb_sync_registries` (`id`,`data_type`,`date`) VALUES (nullif(?, 0),?,?)";
   }
}
