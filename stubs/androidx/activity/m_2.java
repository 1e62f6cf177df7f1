package androidx.activity;

import android.database.Cursor;

/**
 * Stand-in for Room's cursor utility, under the name the generated DAOs use: m() is a column's
 * index, or an error when the cursor has no such column.
 */
public final class m_2 {
    private m_2() {
    }

    public static int m(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
