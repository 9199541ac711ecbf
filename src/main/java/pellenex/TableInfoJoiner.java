/*
 * Concatenates two strings with the string forms of two TableInfo objects, in argument order, into
 * one message.
 */
package pellenex;

import androidx.room.util.TableInfo;

public final class TableInfoJoiner {

  public static String joinTableInfos(String column, TableInfo existingInfo, String column2, TableInfo infoFromDatabase){
    return column + existingInfo + column2 + infoFromDatabase;
  }
}
