/*
 * Runs four SQL strings on the database in argument order, each through its own execSQL call. If
 * one statement throws, the later ones are not run.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlBatchExecutor {
  public static void executeAll(final SupportSQLiteDatabase database, final String header, final String mobilityLevel, final String createTable,
      final String sql) {
    database.execSQL(header);
    database.execSQL(mobilityLevel);
    database.execSQL(createTable);
    database.execSQL(sql);
  }
}
