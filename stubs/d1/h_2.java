package d1;

import android.database.Cursor;

import java.util.List;

import h1.b_2;
import i1.e_2;

/**
 * Stand-in for Room's database base class, under the name the generated databases and DAOs use.
 * It hands on to Android's own SQLite through the open helper that f(config) builds.
 */
public abstract class h_2 {
    /** The open database, set by the generated open callback. */
    public volatile h1.a_2 a;
    /** Callbacks registered with the database; none are registered by this app. */
    public List<Callback> g;
    private b_2 helper;

    public abstract static class Callback {
        public void a(h1.a_2 db) {
        }
    }

    public abstract b_2 f(a_2 configuration);

    public abstract f_2 e();

    /** Builds the open helper; the database file is opened on first use. */
    public void init(a_2 configuration) {
        helper = f(configuration);
        e();
    }

    /**
     * Room refuses main-thread access unless it is allowed; these databases allow it, since the
     * Firestore listener and the favourite buttons reach them on the main thread.
     */
    public void b() {
    }

    public void c() {
        helper.a().beginTransaction();
    }

    public void k() {
        helper.a().setTransactionSuccessful();
    }

    public void g() {
        helper.a().endTransaction();
    }

    public Cursor j(j_2 query) {
        return helper.a().query(query);
    }

    public e_2 compileStatement(String sql) {
        return helper.a().compileStatement(sql);
    }

    /** Nothing observes table changes in this app, so the invalidation tracker needs no setup. */
    public void i(h1.a_2 db) {
    }
}
