/*
 * Shared Room statement that removes tb_rook_daily_steps rows whose date is below the value bound
 * to its single placeholder.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

public final class DeleteOldDailyStepsStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      final String query = "DELETE FROM tb_rook_daily_steps WHERE date < ?";
      return query;
   }

   public DeleteOldDailyStepsStatement(RookRegistryDatabase __db) {
      super(__db);
   }
}
