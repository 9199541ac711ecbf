/*
 * Room access to the authorizations table of the secrets database. getAuthorizationByType builds a
 * query with one parameter and passes it, with a cancellation signal, to a query task that runs
 * outside a transaction. insertAuthorization runs an insert task inside a transaction. The
 * constructor builds the insert adapter and the delete statement once, and each task is given this
 * instance. Both methods suspend through their continuation argument and return whatever
 * CoroutinesRoom.execute returns.
 */
package pellenex;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.taldevex.rook.sdk.data.database.RookSecretsDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for authorizations. It stores them and looks them up by type.
 */
public final class AuthorizationDao_Impl implements AuthorizationDao {
   public final RoomDatabase database;
   public final AuthorizationInsertAdapter authorizationInsertionAdapter;
   public final AuthorizationDeleteStatement deleteStatement;
   @Override
   public final Object insertAuthorization(final AuthorizationDbModel authorization,
      Continuation<? super Unit> continuation) {
      // Inserts one authorization inside a transaction.
      return CoroutinesRoom.execute(database, true, new InsertAuthorizationTask(this, authorization), continuation);
   }

   @Override
   public final Object getAuthorizationByType(final String type,
      Continuation<? super AuthorizationDbModel> continuation) {
      // LIMIT 1 means at most one match is returned. A null type matches no rows, so the result is
      // null.
      final String _sql = "SELECT * FROM authorizations WHERE authorization_type = ? LIMIT 1";
      // The query is taken from Room's pool with one bind slot, so it may be a reused instance.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (type == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, type);
      }
      // The read runs outside a transaction and can be cancelled. The task releases the query when
      // it finishes.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new AuthorizationQueryTask(this, _statement), continuation);
   }

   /**
    * The insertion adapter is built once here and reused for every insert.
    */
   public AuthorizationDao_Impl(final RookSecretsDatabase database) {
      super();
      this.database = database;
      this.authorizationInsertionAdapter = new AuthorizationInsertAdapter(database);
      this.deleteStatement = new AuthorizationDeleteStatement(database);
      new ClearAuthorizationsStatement(database);
   }
}
