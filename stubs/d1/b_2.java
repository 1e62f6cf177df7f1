package d1;

import i1.e_2;

/**
 * Stand-in for Room's insertion adapter: d() binds an entity to the INSERT that b() gives, e()
 * inserts one entity.
 */
public abstract class b_2 extends l_2 {
    public b_2(h_2 database) {
        super(database);
    }

    public abstract void d(e_2 statement, Object entity);

    public final void e(Object entity) {
        e_2 statement = a();
        try {
            d(statement, entity);
            statement.executeInsert();
        } finally {
            c(statement);
        }
    }
}
