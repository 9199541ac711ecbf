/*
 * Gives Room's shared, reusable statement its SQL: a delete of every row in tb_steps_events, with
 * nothing to bind.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class DeleteStepsEventsStatement extends SharedSQLiteStatement {
    public DeleteStepsEventsStatement(RookQueueDatabase rookQueueDatabase) {
        super(rookQueueDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_steps_events";
    }
}
