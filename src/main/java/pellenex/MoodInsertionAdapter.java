/*
 * Writes a mood event into its table by binding nine entity fields, in column order, into an
 * insert-or-replace statement. A row that conflicts with an existing one replaces it.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodInsertionAdapter extends EntityInsertionAdapter<MoodEventEntity> {

	public MoodInsertionAdapter(RookQueueDatabase database) {
		super(database);
	}

	@Override
	public String createQuery() {
		// The nine placeholders follow the column list, and bind() fills them by index 1 to 9 in
		// the same order, so adding a column means changing both places together.
		return "INSERT OR REPLACE INTO `tb_mood_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`moodMinimumScale`,`moodAvgScale`,`moodMaxScale`,`moodDeltaScale`) VALUES (?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public void bind(SupportSQLiteStatement stmt, MoodEventEntity entity) {
		final String _tmpId = entity.getId();
		if (_tmpId == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, _tmpId);
		}
		stmt.bindLong(2, entity.getDateTime());
		final String _tmpUserID = entity.getUserID();
		if (_tmpUserID == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, _tmpUserID);
		}
		final String _tmpSourceOfData = entity.getSourceOfData();
		if (_tmpSourceOfData == null) {
			stmt.bindNull(4);
		} else {
			stmt.bindString(4, _tmpSourceOfData);
		}
		// The boolean is stored as an integer, so true becomes 1 and false becomes 0.
		final int _tmp = entity.getWasTheUserUnderPhysicalActivity() ? 1 : 0;
		stmt.bindLong(5, (long) _tmp);
		// Each of the four mood scale values may be null and is then bound as SQL NULL. Otherwise
		// it is unboxed and bound as a double.
		if (entity.getMoodMinimumScale() == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindDouble(6, entity.getMoodMinimumScale());
		}
		if (entity.getMoodAvgScale() == null) {
			stmt.bindNull(7);
		} else {
			stmt.bindDouble(7, entity.getMoodAvgScale());
		}
		if (entity.getMoodMaxScale() == null) {
			stmt.bindNull(8);
		} else {
			stmt.bindDouble(8, entity.getMoodMaxScale());
		}
		if (entity.getMoodDeltaScale() == null) {
			stmt.bindNull(9);
		} else {
			stmt.bindDouble(9, entity.getMoodDeltaScale());
		}
	}
}
