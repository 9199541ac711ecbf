/*
 * Binds one blood pressure event entity into a six-placeholder insert for the blood pressure
 * events table, replacing any row that conflicts on a key. Room compiles the statement from
 * createQuery and then calls bind once per entity, so each bind index here must match the column's
 * position in that query.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class BloodPressureEventInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Passing any object other than a BloodPressureEventEntity fails here with a
        // ClassCastException.
        BloodPressureEventEntity bloodPressureEventEntity = (BloodPressureEventEntity) obj;
        String str = bloodPressureEventEntity.getId();
        // A null string is bound with bindNull so the column gets SQL NULL; indexes 3, 4 and 6
        // follow the same pattern.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        supportSQLiteStatement.bindLong(2, bloodPressureEventEntity.getDateTime());
        String str2 = bloodPressureEventEntity.getUserID();
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
        String str3 = bloodPressureEventEntity.getSourceOfData();
        if (str3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str3);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(5, bloodPressureEventEntity.getWasTheUserUnderPhysicalActivity() ? 1 : 0);
        String str4 = bloodPressureEventEntity.getBloodPressureDayAvgSystolicDiastolicBpNumber();
        if (str4 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str4);
        }
    }

    public BloodPressureEventInsertAdapter(RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tb_blood_pressure_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`bloodPressureDayAvgSystolicDiastolicBpNumber`) VALUES (?,?,?,?,?,?)";
    }
}
