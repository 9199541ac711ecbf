/*
 * Looks up a single identifier/value pair with a prepared Room query and returns it as a
 * StringPreferenceDbModel. It returns null when the query yields no rows. The cursor is closed and
 * the query released in every case.
 */
package pellenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FetchKeyValueCallable implements Callable {

    public final StringPreferencesDao dao;
    public final RoomSQLiteQuery query;

    public FetchKeyValueCallable(StringPreferencesDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);

        try {
            int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");

            // Stays null when the cursor is empty. Callers therefore receive null rather than an
            // exception for a missing key.
            StringPreferenceDbModel _result = null;

            // Only the first row is read, and any later rows are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }

                String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }

                // Either field can be null, because each column is checked with isNull first.
                _result = new StringPreferenceDbModel(_tmpIdentifier, _tmpValue);
            }

            return _result;
        } finally {
            // Releasing the pooled query makes this callable single-use.
            _cursor.close();
            this.query.release();
        }
    }
}
