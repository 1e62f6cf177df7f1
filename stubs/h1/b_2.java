/*
 * Downgrades go to SQLiteOpenHelper's default, which throws; Room's helper passes them on.
 */
package h1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import d1.i_2;

/**
 * Stand-in for Room's open helper: Android's SQLiteOpenHelper, passing create, open and upgrade on
 * to the generated callback.
 */
public class b_2 extends SQLiteOpenHelper {
    private final i_2 callback;

    public interface Factory {
        b_2 a(b_3 configuration);
    }

    public static final class b_3 {
        public final Context context;
        public final String name;
        public final i_2 callback;

        /**
         * useNoBackupDirectory is ignored; Room would then use the no-backup directory.
         */
        public b_3(Context context, String name, i_2 callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    public b_2(b_3 configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    /** The writable database, opened (and created) on first use. */
    public i1.a_2 a() {
        return new i1.a_2(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new i1.a_2(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new i1.a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new i1.a_2(db), oldVersion, newVersion);
    }
}
