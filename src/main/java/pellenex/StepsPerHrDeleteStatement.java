/*
 * Gives the SQL for the shared delete that StepsByOwnerCallable acquires, binds with one owner id
 * at index 1, and releases after running.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every row for one owner. A bound NULL matches no rows, because = NULL is never true.
 */
public final class StepsPerHrDeleteStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      final String query = "DELETE FROM tb_steps_granular_data_steps_per_hr WHERE ownerId = ?";
      return query;
   }

   public StepsPerHrDeleteStatement(RoomDatabase database) {
      super(database);
   }
}
