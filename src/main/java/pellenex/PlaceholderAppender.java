/*
 * Appends p1 to builder, writes one placeholder for each element of ids into stringBuilder, then
 * appends s to builder. For example, three ids write "?,?,?" and the method returns 3.
 */
package pellenex;

import androidx.room.util.StringUtil;

import java.util.Set;

public final class PlaceholderAppender {

  public static int appendInClause(final StringBuilder builder, final String p1, Set ids, final StringBuilder stringBuilder, String s){
    builder.append(p1);

    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    builder.append(s);
    return _inputSize;
  }
}
