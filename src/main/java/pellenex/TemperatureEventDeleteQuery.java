/*
 * Defines a reusable delete on tb_temperature_events that matches one id, bound at index 1 by
 * whoever acquires the statement from Room.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class TemperatureEventDeleteQuery extends SharedSQLiteStatement {
  public TemperatureEventDeleteQuery(RookQueueDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM tb_temperature_events WHERE id = ?";
    return _query;
  }
}
