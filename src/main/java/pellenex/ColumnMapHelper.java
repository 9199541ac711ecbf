/*
 * Stores the column under its name in the given map, replacing any earlier entry for that name,
 * then returns a new empty HashSet whose initial capacity is foreignKeys.
 */
package pellenex;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public final class ColumnMapHelper {

  public static HashSet putColumn(HashMap map, String columnName, TableInfo.Column _curr, int foreignKeys) {
    map.put(columnName, _curr);
    final HashSet _foreignKeys = new HashSet(foreignKeys);
    return _foreignKeys;
  }
}
