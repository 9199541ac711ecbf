/*
 * Runs a Room query against the owner DAO's database and turns the first result row, if any, into
 * an AuthorizationDbModel. It returns null when the query yields no rows. The cursor is opened,
 * read and closed within a single call. The query is released in the finally block, so it goes
 * back to Room's pool after each call and should not be reused afterwards.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class AuthorizationQueryTask implements Callable<AuthorizationDbModel> {
   public final RoomSQLiteQuery query;

   public final AuthorizationDao_Impl owner;
   @Override
   public final AuthorizationDbModel call() {
      // Passing false skips copying the cursor into memory, and null means no cancellation signal
      // is attached.
      final Cursor _cursor = DBUtil.query(owner.database, query, false, null);
      try {
        // Both column lookups throw if the result set lacks the named column, before any row is
        // read.
        final int _cursorIndexOfAuthorizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorization_type");
        final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
        final AuthorizationDbModel _result;
        // Only the first row is mapped; any further rows are ignored.
        if (_cursor.moveToFirst()) {
          final String _tmpAuthorizationType;
          if (_cursor.isNull(_cursorIndexOfAuthorizationType)) {
            _tmpAuthorizationType = null;
          } else {
            _tmpAuthorizationType = _cursor.getString(_cursorIndexOfAuthorizationType);
          }
          final long _tmpExpirationDate;
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
          _result = new AuthorizationDbModel(_tmpAuthorizationType,_tmpExpirationDate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
   }

   public AuthorizationQueryTask(AuthorizationDao_Impl owner, RoomSQLiteQuery query) {
      super();
      this.owner = owner;
      this.query = query;
   }
}
