/*
 * Each call goes straight to the wrapped SQLiteDatabase; query() binds its arguments as SQLite
 * compiles it.
 */
package i1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import d1.j_2;

/**
 * Stand-in for Room's database wrapper over Android's SQLiteDatabase; f() runs a statement.
 */
public final class a_2 implements h1.a_2 {
    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void f(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(j_2 query) {
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, new String[0], null);
    }

    public e_2 compileStatement(String sql) {
        return new e_2(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
