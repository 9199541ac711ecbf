/*
 * Supplies the shared DELETE statement that removes every step row whose ownerId equals the bound
 * parameter.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StepsPerHourDeleteStatement extends SharedSQLiteStatement {
  public StepsPerHourDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM tb_active_steps_granular_data_steps_per_hr WHERE ownerId = ?";
  }
}
