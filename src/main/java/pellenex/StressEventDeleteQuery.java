/*
 * Provides a shared Room statement that deletes stress events whose id matches the one parameter,
 * which callers bind at index 1 first.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class StressEventDeleteQuery extends SharedSQLiteStatement {
  public StressEventDeleteQuery(RookQueueDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM tb_stress_events WHERE id = ?";
    return _query;
  }
}
