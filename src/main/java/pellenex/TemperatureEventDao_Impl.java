/*
 * Serves temperature events of the queue database and attaches their granular celsius rows. Each
 * interface call hands CoroutinesRoom a callable that receives this DAO. Insert, delete and the
 * granular read run with inTransaction true, the plain read runs without it, and both reads carry
 * a cancellation signal. fetchTemperatureGranularData takes a map from owner id to a list the
 * caller made. It queries the matching granular rows with an IN clause and appends them to those
 * lists in place.
 */
package pellenex;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.Set;

public final class TemperatureEventDao_Impl implements TemperatureEventDao {

	public final RoomDatabase database;

	/**
	 * The constructor builds the insertion adapter and the delete statement once, and exposes them
	 * so callables that receive this DAO can use them.
	 */
	public final TemperatureEventInsertAdapter insertionAdapter;

	public final TemperatureEventDeleteQuery deleteStatement;

	// Fills the lists in the map with granular temperature rows keyed by ownerId.
	// Larger maps are split into chunks of 999 keys to stay under SQLite's bind argument limit.
	public final void fetchTemperatureGranularData(ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> map) {
		// This is a live view of the keys. It is walked again below in the same order the IN
		// clause was built from, so placeholder i gets the i-th key.
		Set<String> ownerIds = map.keySet();
		// An empty map runs no query and leaves nothing to fill.
		if (ownerIds.isEmpty()) {
			return;
		}
		// Over 999 keys, copy the entries into chunks of up to 999 and recurse on each. For
		// example, 2500 keys run as 999, 999 and 502.
		if (map.size() > 999) {
			ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> chunk = new ArrayMap<>(999);
			int size = map.size();
			int index = 0;
			int chunkSize = 0;
			while (index < size) {
				// The chunk holds the same list objects as the map, so rows fetched for a chunk
				// land in the caller's lists.
				chunk.put(map.keyAt(index), map.valueAt(index));
				index++;
				// The 999th key triggers a recursive call on a map of exactly 999 entries. That
				// map is not over 999, so the call runs the query directly.
				if (++chunkSize == 999) {
					fetchTemperatureGranularData(chunk);
					chunk = new ArrayMap<>(999);
					chunkSize = 0;
				}
			}
			// Flushes the final partial chunk. Without it, the last keys would get no rows.
			if (chunkSize > 0) {
				fetchTemperatureGranularData(chunk);
			}
			// Returning here means the oversized map is never queried as a whole.
			return;
		}
		StringBuilder builder = StringUtil.newStringBuilder();
		// The return value is the number of placeholders written, and it must equal the number of
		// keys bound below.
		int argCount = PlaceholderAppender.appendInClause(builder,
				"SELECT `id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType` FROM `tb_temperature_granular_data_celsius` WHERE `ownerId` IN (",
				ownerIds, builder, ")");
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
		int argIndex = 1;
		// Binds in the same keySet order used to build the IN clause. A null key binds NULL, which
		// never matches in SQL IN.
		for (String ownerId : ownerIds) {
			if (ownerId == null) {
				query.bindNull(argIndex);
			} else {
				query.bindString(argIndex, ownerId);
			}
			argIndex++;
		}
		// No cancellation signal is passed, so this query runs to completion once started.
		Cursor cursor = DBUtil.query(this.database, query, false, null);
		try {
			int ownerIdColumn = CursorUtil.getColumnIndex(cursor, "ownerId");
			// If the ownerId column is absent, every list is left untouched.
			if (ownerIdColumn == -1) {
				return;
			}
			while (cursor.moveToNext()) {
				// Rows whose ownerId is not a key in the map are skipped.
				ArrayList<TemperatureGranularDataCelsiusEntity> list = map.get(cursor.getString(ownerIdColumn));
				if (list != null) {
					// Indexes 0 to 4 follow the SELECT column order above, so reordering that list
					// means changing these indexes too.
					int id = cursor.getInt(0);
					long dateTime = cursor.getLong(1);
					// Only ownerId and measurementType are checked for NULL; the other three
					// columns are read directly.
					String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
					double temperatureCelsius = cursor.getDouble(3);
					String measurementType = cursor.isNull(4) ? null : cursor.getString(4);
					TemperatureGranularDataCelsiusEntity entry = new TemperatureGranularDataCelsiusEntity(id, dateTime, ownerId, temperatureCelsius, measurementType);
					// Each row is appended after whatever the list already held, so an owner with
					// several rows gets them in cursor order.
					list.add(entry);
				}
			}
		} finally {
			// Runs on the early return as well, so the cursor is always closed.
			cursor.close();
		}
	}

	@Override
	public final Object deleteById(String id, Continuation<? super Unit> continuation) {
		// The id and this DAO go to DeleteGlucoseRecordCallable, which runs with inTransaction
		// true.
		return CoroutinesRoom.execute(database, true, new DeleteGlucoseRecordCallable(this, id), continuation);
	}

	@Override
	public final Object getAllEvents(Continuation<? super List<TemperatureEventEntity>> continuation) {
		// The query has no placeholders, so it is acquired with zero arguments and returns every
		// event row in no fixed order.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_temperature_events", 0);
		CancellationSignal signal = DBUtil.createCancellationSignal();
		// A plain read passes false, so no transaction is opened, and the signal lets cancellation
		// abort the query.
		return CoroutinesRoom.execute(database, false, signal, new TemperatureQueryCallable(this, query), continuation);
	}

	@Override
	public final Object getAllEventsWithGranularData(Continuation<? super List<CompleteTemperatureEvent>> continuation) {
		// This is the same SELECT as getAllEvents. TemperatureDataCallable receives it along with
		// this DAO, which exposes fetchTemperatureGranularData.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_temperature_events", 0);
		CancellationSignal signal = DBUtil.createCancellationSignal();
		// Passes true so every query the callable runs reads one consistent database state.
		return CoroutinesRoom.execute(database, true, signal, new TemperatureDataCallable(this, query), continuation);
	}

	@Override
	public final Object insert(TemperatureEventEntity event, Continuation<? super Unit> continuation) {
		// The event goes to InsertActivityTransaction with this DAO, inside a transaction.
		return CoroutinesRoom.execute(database, true, new InsertActivityTransaction(this, event), continuation);
	}

	public TemperatureEventDao_Impl(RookQueueDatabase database) {
		this.database = database;
		insertionAdapter = new TemperatureEventInsertAdapter(database);
		deleteStatement = new TemperatureEventDeleteQuery(database);
	}
}
