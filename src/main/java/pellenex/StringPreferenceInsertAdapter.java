/*
 * Binds the identifier and value of a StringPreferenceDbModel into an insert on the
 * string_preferences table of the secrets database.
 */
package pellenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase;

/**
 * Insertion adapter for string_preferences. A row with an existing identifier is replaced.
 */
public final class StringPreferenceInsertAdapter extends EntityInsertionAdapter<StringPreferenceDbModel> {
    /**
     * Takes RookSecretsDatabase, so this adapter serves only that database type.
     */
    public StringPreferenceInsertAdapter(RookSecretsDatabase rookSecretsDatabase) {
        super(rookSecretsDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `string_preferences` (`identifier`,`value`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StringPreferenceDbModel model) {
        // The identifier goes to index 1 and the value to index 2, matching the column list.
        statement.bindString(1, model.getIdentifier());
        statement.bindString(2, model.getValue());
    }
}
