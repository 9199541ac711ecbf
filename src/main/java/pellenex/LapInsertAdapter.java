/*
 * Writes a lap entity into its table by binding five fields, in column order, into an
 * insert-or-replace statement.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LapInsertAdapter extends EntityInsertionAdapter<LapGranularDataLapsNumberEntity> {

	public LapInsertAdapter(RoomDatabase database) {
		super(database);
	}

	@Override
	public String createQuery() {
		// nullif(?, 0) writes NULL instead of an id of 0, so an entity that still has id 0 stores
		// no literal 0 key; any other id is written as given, and OR REPLACE overwrites a row that
		// conflicts with it.
		return "INSERT OR REPLACE INTO `tb_lap_granular_data_laps_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`laps`) VALUES (nullif(?, 0),?,?,?,?)";
	}

	@Override
	public void bind(SupportSQLiteStatement stmt, LapGranularDataLapsNumberEntity entity) {
		stmt.bindLong(1, entity.getId());
		stmt.bindLong(2, entity.getDateTime());
		final String _tmpOwnerId = entity.getOwnerId();
		// bindString does not take null, so a missing ownerId is bound as SQL NULL.
		if (_tmpOwnerId == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, _tmpOwnerId);
		}
		stmt.bindLong(4, entity.getIntervalDurationSeconds());
		stmt.bindLong(5, entity.getLaps());
	}
}
