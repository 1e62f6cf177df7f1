/*
 * Each call goes straight to the wrapped SQLiteStatement; indexes start at one.
 */
package i1;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for Room's compiled statement over Android's SQLiteStatement.
 */
public final class e_2 {
    private final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void f(int index, long value) {
        statement.bindLong(index, value);
    }

    public void g(int index) {
        statement.bindNull(index);
    }

    public void o(int index, String value) {
        statement.bindString(index, value);
    }

    public int r() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
