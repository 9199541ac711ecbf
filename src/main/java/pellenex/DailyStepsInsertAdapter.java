/*
 * Writes a daily steps entity as a date, step count and uploaded flag, replacing any row that
 * conflicts on a unique key.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

public final class DailyStepsInsertAdapter extends EntityInsertionAdapter<DailyStepsEntity> {
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, DailyStepsEntity dailyStepsEntity) {
        supportSQLiteStatement.bindLong(1, dailyStepsEntity.date);
        supportSQLiteStatement.bindLong(2, dailyStepsEntity.steps);
        // The flag is stored as an integer: true becomes 1 and false becomes 0.
        supportSQLiteStatement.bindLong(3, dailyStepsEntity.uploaded ? 1 : 0);
    }

    public DailyStepsInsertAdapter(RookRegistryDatabase rookRegistryDatabase) {
        super(rookRegistryDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_rook_daily_steps` (`date`,`steps`,`uploaded`) VALUES (?,?,?)";
    }
}
