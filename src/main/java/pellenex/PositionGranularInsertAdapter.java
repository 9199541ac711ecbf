/*
 * Binds the fields of a PositionGranularEntity to Room's insert statement for position rows.
 * Because the statement uses INSERT OR REPLACE, a row with a conflicting key is overwritten rather
 * than rejected.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PositionGranularInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
        PositionGranularEntity positionGranularEntity = (PositionGranularEntity) item;
        // The bind indexes are 1-based and must follow the column order in createQuery: id,
        // dateTime, ownerId, intervalDurationSeconds, lat, lng.
        supportSQLiteStatement.bindLong(1, positionGranularEntity.getId());
        supportSQLiteStatement.bindLong(2, positionGranularEntity.getDateTime());
        String ownerId = positionGranularEntity.getOwnerId();
        // A null owner id is bound as SQL NULL instead of being passed to bindString.
        if (ownerId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, ownerId);
        }
        supportSQLiteStatement.bindLong(4, positionGranularEntity.getIntervalDurationSeconds());
        supportSQLiteStatement.bindDouble(5, positionGranularEntity.getLat());
        supportSQLiteStatement.bindDouble(6, positionGranularEntity.getLng());
    }

    public PositionGranularInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite generates a new key; an entity with id 0
        // gets a fresh row, while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `position_granular_data_lat_lng_deg` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
