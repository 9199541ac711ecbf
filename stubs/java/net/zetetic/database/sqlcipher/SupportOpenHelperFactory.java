// Stand-in for the Robolectric runs (stubs/, test class path only): SQLCipher's open helper needs its
// native library, which does not load on the JVM. This one hands on to androidx sqlite's framework open
// helper, so the secrets database is a plain, unencrypted SQLite file under the tests. The password is
// taken and not used. System.loadLibrary("sqlcipher") passes because robolectric.properties instruments
// com.taldevex.rook.sdk.data.database, where Robolectric turns System.loadLibrary into a no-op.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public SupportOpenHelperFactory(byte[] password) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
