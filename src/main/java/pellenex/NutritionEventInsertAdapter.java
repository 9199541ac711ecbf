/*
 * Maps a NutritionEventEntity onto the sixteen placeholders of an insert-or-replace statement for
 * the nutrition events table. Room's EntityInsertionAdapter runs this statement for each entity
 * passed to insert. The bind method fills parameters in the same order as the column list in the
 * query, so adding or reordering a column means changing both together.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class NutritionEventInsertAdapter extends EntityInsertionAdapter<NutritionEventEntity> {
    public NutritionEventInsertAdapter(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A row that conflicts on a unique constraint, such as an existing key, is replaced rather
        // than making the insert fail.
        return "INSERT OR REPLACE INTO `tb_nutrition_events` (`id`,`dateTime`,`userID`,`sourceOfData`,`wasTheUserUnderPhysicalActivity`,`foodIntakeNumber`,`caloriesIntakeNumber`,`proteinIntakeGNumber`,`sugarIntakeGNumber`,`fatIntakeGNumber`,`transFatIntakeGNumber`,`carbohydratesIntakeGNumber`,`fiberIntakeGNumber`,`alcoholIntakeGNumber`,`sodiumIntakeMgNumber`,`cholesterolIntakeMgNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, NutritionEventEntity entity) {
        // Parameter indexes are 1-based and follow the column list: 1 is id, 2 dateTime, 3 userID,
        // 4 sourceOfData, 5 the activity flag, and 6 to 16 the intake amounts.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        // dateTime is a primitive long, bound directly with no null check.
        statement.bindLong(2, entity.getDateTime());
        if (entity.getUserID() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUserID());
        }
        if (entity.getSourceOfData() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getSourceOfData());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        statement.bindLong(5, entity.getWasTheUserUnderPhysicalActivity() ? 1L : 0L);
        // Each intake value is a nullable boxed number. Null becomes SQL NULL; otherwise its
        // double value is bound, so a value of 250 is stored as 250.0.
        if (entity.getFoodIntakeNumber() == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, entity.getFoodIntakeNumber().doubleValue());
        }
        if (entity.getCaloriesIntakeNumber() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, entity.getCaloriesIntakeNumber().doubleValue());
        }
        if (entity.getProteinIntakeGNumber() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, entity.getProteinIntakeGNumber().doubleValue());
        }
        if (entity.getSugarIntakeGNumber() == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, entity.getSugarIntakeGNumber().doubleValue());
        }
        if (entity.getFatIntakeGNumber() == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, entity.getFatIntakeGNumber().doubleValue());
        }
        if (entity.getTransFatIntakeGNumber() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, entity.getTransFatIntakeGNumber().doubleValue());
        }
        if (entity.getCarbohydratesIntakeGNumber() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.getCarbohydratesIntakeGNumber().doubleValue());
        }
        if (entity.getFiberIntakeGNumber() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, entity.getFiberIntakeGNumber().doubleValue());
        }
        if (entity.getAlcoholIntakeGNumber() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, entity.getAlcoholIntakeGNumber().doubleValue());
        }
        // Parameters 15 and 16 are the last two columns, and the number of bindings must match the
        // sixteen placeholders.
        if (entity.getSodiumIntakeMgNumber() == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, entity.getSodiumIntakeMgNumber().doubleValue());
        }
        if (entity.getCholesterolIntakeMgNumber() == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, entity.getCholesterolIntakeMgNumber().doubleValue());
        }
    }
}
