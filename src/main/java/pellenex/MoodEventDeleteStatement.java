/*
 * Gives Room a reusable delete statement that removes the mood event rows whose id equals the
 * single bound argument.
 */
package pellenex;

import androidx.room.SharedSQLiteStatement;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class MoodEventDeleteStatement extends SharedSQLiteStatement {
    public MoodEventDeleteStatement(RookQueueDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM tb_mood_events WHERE id = ?";
    }
}
