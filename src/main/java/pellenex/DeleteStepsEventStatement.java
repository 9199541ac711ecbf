/*
 * Holds Room's reusable compiled statement that deletes the single steps-event row matching the id
 * bound to its one parameter.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteStepsEventStatement extends SharedSQLiteStatement {
    public DeleteStepsEventStatement(RookQueueDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_steps_events WHERE id = ?";
    }

}
