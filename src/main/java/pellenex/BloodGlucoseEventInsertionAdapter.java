/*
 * Binds one blood glucose event entity to a six-placeholder insert for the queue database. A row
 * that clashes on a unique or primary key is replaced instead of making the insert fail.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class BloodGlucoseEventInsertionAdapter extends EntityInsertionAdapter {
  public BloodGlucoseEventInsertionAdapter(RookQueueDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `tb_blood_glucose_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`bloodGlucoseDayAvgMgPerDlNumber`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
    BloodGlucoseEventEntity instance = (BloodGlucoseEventEntity) o;
    // Placeholder indices follow the column list in createQuery: 1 id, 2 dateTime, 3 userID, 4
    // sourceOfData, 5 activity flag, 6 daily average. Each nullable field binds SQL NULL when it
    // is absent.
    if (instance.getId() == null) {
      supportSQLiteStatement.bindNull(1);
    } else {
      supportSQLiteStatement.bindString(1, instance.getId());
    }
    supportSQLiteStatement.bindLong(2, instance.getDateTime());
    if (instance.getUserID() == null) {
      supportSQLiteStatement.bindNull(3);
    } else {
      supportSQLiteStatement.bindString(3, instance.getUserID());
    }
    if (instance.getSourceOfData() == null) {
      supportSQLiteStatement.bindNull(4);
    } else {
      supportSQLiteStatement.bindString(4, instance.getSourceOfData());
    }
    // The flag is stored as 1 for true and 0 for false.
    supportSQLiteStatement.bindLong(5, (long) (instance.getWasTheUserUnderPhysicalActivity() ? 1 : 0));
    if (instance.getBloodGlucoseDayAvgMgPerDlNumber() == null) {
      supportSQLiteStatement.bindNull(6);
    } else {
      supportSQLiteStatement.bindDouble(6, instance.getBloodGlucoseDayAvgMgPerDlNumber());
    }
  }
}
