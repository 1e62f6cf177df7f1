package d1;

/**
 * Stand-in for Room's open-helper callback: creates the tables of a new database, and checks the
 * schema every time the database opens.
 */
public final class i_2 {
    public final a_2 delegate;
    public final int version;

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(h1.a_2 db);

        /** Drops all tables. */
        public abstract void b(h1.a_2 db);

        /** After the tables are created. */
        public abstract void c();

        /** When the database opens. */
        public abstract void d(h1.a_2 db);

        /** After a migration. */
        public abstract void e();

        /** Before a migration. */
        public abstract void f(h1.a_2 db);

        /** Checks the schema. */
        public abstract b_2 g(h1.a_2 db);
    }

    public static final class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.a = isValid;
            this.b = expectedFoundMsg;
        }
    }

    public i_2(d1.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.version = delegate.version;
    }

    public void onCreate(h1.a_2 db) {
        delegate.a(db);
        delegate.c();
    }

    public void onOpen(h1.a_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Database schema does not match: " + result.b);
        }
        delegate.d(db);
    }

    public void onUpgrade(h1.a_2 db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }
}
