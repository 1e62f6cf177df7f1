/*
 * Reads and writes AdmobApp rows over the database handle passed in. Inserts go through the
 * insertion adapter, and reads run SQL and map each cursor row to an AdmobApp. Each query and
 * cursor is released in a finally block whether or not mapping throws.
 */
package app.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import d1.h_2;
import d1.j_2;

import java.util.ArrayList;
import java.util.List;

import app.model.AdmobApp;

public final class AdmobAppDaoImpl implements AdmobAppDao {
    public final h_2 database;
    /**
     * Built over the same database handle as the reads, so inserts and queries share it.
     */
    public final AdmobAppInsertionAdapter insertionAdapter;

    public AdmobAppDaoImpl(h_2 database) {
        this.database = database;
        this.insertionAdapter = new AdmobAppInsertionAdapter(database);
    }

    @Override
    public final void insertApp(AdmobApp admobApp) {
        this.database.b();
        this.database.c();
        // The finally block makes g() run even when e() or k() throws; k() is skipped if the
        // insert fails.
        try {
            this.insertionAdapter.e(admobApp);
            this.database.k();
        } finally {
            this.database.g();
        }
    }

    @Override
    public final List<AdmobApp> getAll() {
        j_2 query = j_2.b("SELECT * FROM AdmobApp", 0);
        this.database.b();
        Cursor cursor = this.database.j(query);
        try {
            // Column indexes are looked up by name once, so the loop does not depend on the column
            // order of SELECT *.
            int idIndex = m_2.m(cursor, "id");
            int titleIndex = m_2.m(cursor, "title");
            int mainImageIndex = m_2.m(cursor, "main_image");
            int linkIndex = m_2.m(cursor, "link");
            // Presized to the row count; an empty table yields an empty list, not null.
            ArrayList<AdmobApp> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new AdmobApp(cursor.getLong(idIndex), cursor.getString(titleIndex), cursor.getString(mainImageIndex), cursor.getString(linkIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.t();
        }
    }

    @Override
    public final boolean isLinkSaved(String link) {
        boolean saved;
        j_2 query = j_2.b("SELECT EXISTS(SELECT * FROM ADMOBAPP WHERE link=?)", 1);
        query.r(1, link);
        this.database.b();
        Cursor cursor = this.database.j(query);
        try {
            // EXISTS yields one row holding 1 or 0; if no row comes back, the link is treated as
            // not saved.
            if (cursor.moveToFirst()) {
                saved = cursor.getInt(0) != 0;
            } else {
                saved = false;
            }
            return saved;
        } finally {
            cursor.close();
            query.t();
        }
    }
}
