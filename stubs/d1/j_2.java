package d1;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for Room's query: SQL with its arguments, bound by position when the query runs.
 */
public final class j_2 {
    public final String sql;
    private final Object[] arguments;

    private j_2(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount];
    }

    public static j_2 b(String sql, int argumentCount) {
        return new j_2(sql, argumentCount);
    }

    public void r(int index, String value) {
        arguments[index - 1] = value;
    }

    public void o(int index) {
        arguments[index - 1] = null;
    }

    public void d(int index, long value) {
        arguments[index - 1] = value;
    }

    /** Releases the query; it holds nothing that needs closing. */
    public void t() {
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < arguments.length; i++) {
            Object argument = arguments[i];
            if (argument == null) {
                program.bindNull(i + 1);
            } else if (argument instanceof Long) {
                program.bindLong(i + 1, (Long) argument);
            } else {
                program.bindString(i + 1, (String) argument);
            }
        }
    }
}
