package d1;

import i1.e_2;

/**
 * Stand-in for Room's shared statement: b() gives the SQL, a() compiles it, c() releases it.
 */
public abstract class l_2 {
    public final h_2 database;

    public l_2(h_2 database) {
        this.database = database;
    }

    public abstract String b();

    public e_2 a() {
        return database.compileStatement(b());
    }

    public void c(e_2 statement) {
        statement.close();
    }
}
