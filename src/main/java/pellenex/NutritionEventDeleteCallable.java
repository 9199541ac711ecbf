/*
 * Deletes nutrition event rows through the DAO's shared by-id statement, for
 * NutritionEventDao_Impl.deleteById.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NutritionEventDeleteCallable implements Callable<Unit> {
   public final NutritionEventDao_Impl dao;
   public final String id;

   public NutritionEventDeleteCallable(NutritionEventDao_Impl dao, String id) {
      this.dao = dao;
      this.id = id;
   }

   @Override
   public final Unit call() {
      // The shared statement is released in finally, so it goes back even if the delete throws.
      SupportSQLiteStatement statement = this.dao.deleteByIdStatement.acquire();
      // A null key is bound as SQL NULL rather than passed to bindString.
      String key = this.id;
      if (key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }

      // The delete runs in its own transaction and is committed only when executeUpdateDelete
      // returns normally.
      this.dao.database.beginTransaction();

      // result is assigned only after the delete and the success mark both complete; if either
      // throws, the exception leaves call once the finally block has run.
      Unit result;
      try {
         statement.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
         // The statement is released after endTransaction, in the same order the other delete
         // callables use.
         this.dao.deleteByIdStatement.release(statement);
      }

      return result;
   }
}
