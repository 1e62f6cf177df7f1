package f1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Room's database utilities: a(db) drops the triggers Room keeps full-text tables in
 * sync with, before a migration.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(h1.a_2 db) {
        i1.a_2 database = (i1.a_2) db;
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = database.database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                database.f("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
