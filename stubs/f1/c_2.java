/*
 * Unlike Room's TableInfo, a(db, table) reads only columns and leaves foreign keys and indices
 * null, and equals() lets a null set on either side pass, where Room reads and compares them.
 */
package f1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Room's table info: a table's columns as declared, or as read from the database with
 * a(db, table), so that the two can be compared.
 */
public final class c_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_2> indices;

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads a table's columns from the database; a missing table has none. */
    public static c_2 a(h1.a_2 db, String tableName) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = ((i1.a_2) db).database.rawQuery("PRAGMA table_info(`" + tableName + "`)", null)) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(column, new a_2(column, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        }
        return new c_2(tableName, columns, null, null);
    }

    /** Foreign keys and indices count only where both sides know them. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && (foreignKeys == null || other.foreignKeys == null || foreignKeys.equals(other.foreignKeys))
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }

    public static final class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            // Types match by case-insensitive text here, where Room compares SQLite type affinity,
            // so INT and INTEGER differ; createdFrom is not consulted.
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition && Objects.equals(defaultValue, other.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    /** A foreign key; the app's tables have none. */
    public static final class b_2 {
    }

    /** An index; the app's tables have none. */
    public static final class d_2 {
    }
}
