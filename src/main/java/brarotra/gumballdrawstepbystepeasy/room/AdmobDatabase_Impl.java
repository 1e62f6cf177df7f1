/*
 * Builds the helper for a database holding a single AdmobApp table, and hands out its DAO. f wraps
 * an anonymous callback that creates the table and a master row, drops the table, runs setup when
 * the database opens, and checks the stored table against the expected columns. The callback and
 * two fixed strings go into an i_2, which, with the configured context and name, becomes the
 * returned helper. getAdmobAppDao creates one AdmobAppDaoImpl lazily and reuses it afterwards.
 */
package brarotra.gumballdrawstepbystepeasy.room;

import android.content.Context;

import d1.f_2;
import d1.i_2;

import app.dao.AdmobAppDao;
import app.dao.AdmobAppDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdmobDatabase_Impl extends AdmobDatabase {
  // This field is read outside the lock in getAdmobAppDao; volatile makes a DAO stored by one
  // thread fully visible to the others.
  public volatile AdmobAppDaoImpl _admobAppDao;

  @Override
  public final h1.b_2 f(d1.a_2 configuration) {
    final i_2 _openCallback = new i_2(configuration, new i_2.a_2(1) {
      @Override
      public final void a(h1.a_2 db) {
        i1.a_2 _db = (i1.a_2) db;
        // Creates the table and a master table, then writes into row 42 the same string that is
        // given as the first hash argument to the i_2 constructor.
        _db.f("CREATE TABLE IF NOT EXISTS `AdmobApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `main_image` TEXT NOT NULL, `link` TEXT NOT NULL)");
        _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32e0b7f0d9aed8c6ea334bc4fab2703e')");
      }

      // Drops only the AdmobApp table; the master table and its row are left in place.
      @Override
      public final void b(h1.a_2 db) {
        ((i1.a_2) db).f("DROP TABLE IF EXISTS `AdmobApp`");
        // Registered callbacks are only required to be non-null here.
        if (AdmobDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AdmobDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AdmobDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void c() {
        // Registered callbacks are only required to be non-null here.
        if (AdmobDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AdmobDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AdmobDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void d(h1.a_2 db) {
        // Field a is set before i(db) runs and before each entry in g receives db.
        AdmobDatabase_Impl.this.a = db;
        AdmobDatabase_Impl.this.i(db);
        if (AdmobDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AdmobDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AdmobDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void f(h1.a_2 db) {
        f1.b_2.a(db);
      }

      @Override
      public final void e() {
      }

      @Override
      public final i_2.b_2 g(h1.a_2 db) {
        final HashMap<String, f1.c_2.a_2> _columnsAdmobApp = new HashMap<String, f1.c_2.a_2>(4);
        // Each descriptor mirrors a column of the CREATE statement in a, with the same name and
        // type and true for every column. The fourth argument is 1 only for id, the primary key. A
        // column changed in one place but not the other makes the comparison below fail.
        _columnsAdmobApp.put("id", new f1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAdmobApp.put("title", new f1.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsAdmobApp.put("main_image", new f1.c_2.a_2("main_image", "TEXT", true, 0, null, 1));
        _columnsAdmobApp.put("link", new f1.c_2.a_2("link", "TEXT", true, 0, null, 1));
        final HashSet<f1.c_2.b_2> _foreignKeysAdmobApp = new HashSet<f1.c_2.b_2>(0);
        final HashSet<f1.c_2.d_2> _indicesAdmobApp = new HashSet<f1.c_2.d_2>(0);
        final f1.c_2 _infoAdmobApp = new f1.c_2("AdmobApp", _columnsAdmobApp, _foreignKeysAdmobApp, _indicesAdmobApp);
        final f1.c_2 _existingAdmobApp = f1.c_2.a(db, "AdmobApp");
        // Any difference returns false with a message showing the expected and found descriptions;
        // a match returns true with no message.
        if (! _infoAdmobApp.equals(_existingAdmobApp)) {
          return new i_2.b_2(false, "AdmobApp(brarotra.gumballdrawstepbystepeasy.data.models.RoomAdModel).\n"
                  + " Expected:\n" + _infoAdmobApp + "\n"
                  + " Found:\n" + _existingAdmobApp);
        }
        return new i_2.b_2(true, null);
      }
    }, "32e0b7f0d9aed8c6ea334bc4fab2703e", "b5d37e942b5c0272531046593b802f41");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final h1.b_2.b_3 _sqliteConfig = new h1.b_2.b_3(_context, _name, _openCallback, false);
    final h1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final f_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "AdmobApp");
  }

  @Override
  public final AdmobAppDao getAdmobAppDao() {
    if (_admobAppDao != null) {
      return _admobAppDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a DAO.
      synchronized(this) {
        if(_admobAppDao == null) {
          _admobAppDao = new AdmobAppDaoImpl(this);
        }
        return _admobAppDao;
      }
    }
  }
}
