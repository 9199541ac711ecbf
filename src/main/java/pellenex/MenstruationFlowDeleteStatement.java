/*
 * Supplies the delete SQL for Room's shared, reusable statement. Callers bind the single owner id
 * parameter at index 1.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenstruationFlowDeleteStatement extends SharedSQLiteStatement {
  public MenstruationFlowDeleteStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // An owner id bound as NULL matches no row, because SQL equality with NULL is never true.
    return "DELETE FROM tb_menstruation_flow_ml_granular_data_number WHERE ownerId = ?";
  }
}
