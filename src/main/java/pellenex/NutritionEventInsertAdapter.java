package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

/**
 * Writes one nutrition event row. The placeholder order in the SQL must match bind indexes 1 to
 * 16.
 */
public final class NutritionEventInsertAdapter extends EntityInsertionAdapter<NutritionEventEntity> {
    public NutritionEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With OR REPLACE, an event whose id already exists replaces the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tb_nutrition_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`foodIntakeNumber`,`caloriesIntakeNumber`,`proteinIntakeGNumber`,`sugarIntakeGNumber`,`fatIntakeGNumber`,`transFatIntakeGNumber`,`carbohydratesIntakeGNumber`,`fiberIntakeGNumber`,`alcoholIntakeGNumber`,`sodiumIntakeMgNumber`,`cholesterolIntakeMgNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, NutritionEventEntity entity) {
        // A null id is bound as NULL rather than skipped, so each later index stays in its place.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
        // dateTime is a primitive and is always bound.
        statement.bindLong(2, entity.dateTime);
        if (entity.userID == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.userID);
        }
        if (entity.sourceOfData == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.sourceOfData);
        }
        // The boolean is stored as the integer 1 or 0.
        statement.bindLong(5, entity.wasTheUserUnderPhysicalActivity ? 1L : 0L);
        // Each missing intake value is bound as NULL, not 0, so a missing reading stays distinct
        // from a real zero.
        if (entity.foodIntakeNumber == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, entity.foodIntakeNumber.doubleValue());
        }
        if (entity.caloriesIntakeNumber == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, entity.caloriesIntakeNumber.doubleValue());
        }
        if (entity.proteinIntakeGNumber == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, entity.proteinIntakeGNumber.doubleValue());
        }
        if (entity.sugarIntakeGNumber == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, entity.sugarIntakeGNumber.doubleValue());
        }
        if (entity.fatIntakeGNumber == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, entity.fatIntakeGNumber.doubleValue());
        }
        if (entity.transFatIntakeGNumber == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, entity.transFatIntakeGNumber.doubleValue());
        }
        if (entity.carbohydratesIntakeGNumber == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.carbohydratesIntakeGNumber.doubleValue());
        }
        if (entity.fiberIntakeGNumber == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, entity.fiberIntakeGNumber.doubleValue());
        }
        if (entity.alcoholIntakeGNumber == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, entity.alcoholIntakeGNumber.doubleValue());
        }
        if (entity.sodiumIntakeMgNumber == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, entity.sodiumIntakeMgNumber.doubleValue());
        }
        if (entity.cholesterolIntakeMgNumber == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, entity.cholesterolIntakeMgNumber.doubleValue());
        }
    }
}
