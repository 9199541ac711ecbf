/*
 * Supplies Room a reusable statement that deletes every breaths-per-minute row for one ownerId,
 * which the caller binds at index 1 before executing.
 */
package pellenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class BreathsPerMinDeleteStatement extends SharedSQLiteStatement {
  public BreathsPerMinDeleteStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM tb_breathing_granular_data_breaths_per_min WHERE ownerId = ?";
    return _query;
  }
}
