/*
 * Implements MoodEventDao by handing Callables to CoroutinesRoom: MoodDeleteTask for deletes, with
 * the transaction flag set, and MoodEntriesQueryTask for reading every row of tb_mood_events. The
 * read builds its query and a cancellation signal before execution, so a cancelled coroutine can
 * stop the query.
 */
package pellenex;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for mood events. It uses the given database for deletes and for reading every event.
 */
public final class MoodEventDao_Impl implements MoodEventDao {
   public final RoomDatabase database;
   public final MoodEventDeleteStatement deleteStatement;
   @Override
   public final Object deleteById(final String id, Continuation<? super Unit> continuation) {
      // Runs MoodDeleteTask for id inside a transaction.
      return CoroutinesRoom.execute(database, true, new MoodDeleteTask(this, id), continuation);
   }

   @Override
   public final Object getAll(Continuation<? super List<MoodEventEntity>> continuation) {
      final String _sql = "SELECT * FROM tb_mood_events";
      // The query has no placeholders, so its argument count is 0.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false means the read is not wrapped in a transaction.
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new MoodEntriesQueryTask(this, _statement), continuation);
   }

   public MoodEventDao_Impl(final RookQueueDatabase database) {
      super();
      this.database = database;
      new MoodInsertionAdapter(database);
      this.deleteStatement = new MoodEventDeleteStatement(database);
   }
}
