/*
 * Builds the helper for a database with a single Material table and supplies its DAO. f wraps an
 * anonymous callback that creates the table and a master row, drops the table, runs setup on open,
 * and compares the stored table with the seven expected columns. That callback and two fixed
 * strings form an i_2, which is joined with the configured context and name to produce the
 * returned helper. getMaterialDao builds one MaterialDaoImpl on first use and returns that same
 * instance afterwards.
 */
package brarotra.gumballdrawstepbystepeasy.room;

import android.content.Context;

import d1.f_2;
import d1.i_2;

import app.dao.MaterialDao;
import app.dao.MaterialDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialDatabase_Impl extends MaterialDatabase {
  // getMaterialDao reads this field without holding the lock; volatile ensures other threads see a
  // fully built DAO once it is assigned.
  public volatile MaterialDaoImpl _materialDao;

  @Override
  public final h1.b_2 f(d1.a_2 configuration) {
    final i_2 _openCallback = new i_2(configuration, new i_2.a_2(1) {
      @Override
      public final void a(h1.a_2 db) {
        i1.a_2 _db = (i1.a_2) db;
        // Creates the table and the master table, then stores in row 42 the same string given to
        // the i_2 constructor as its first hash argument.
        _db.f("CREATE TABLE IF NOT EXISTS `Material` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `document_id` TEXT NOT NULL, `title` TEXT NOT NULL, `main_image` TEXT NOT NULL, `step_images` TEXT NOT NULL, `is_bookmarked` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL)");
        _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70c4721132dc1b98d67c593f154e0a29')");
      }

      // Removes only the Material table; the master table is kept.
      @Override
      public final void b(h1.a_2 db) {
        ((i1.a_2) db).f("DROP TABLE IF EXISTS `Material`");
        // Registered callbacks are only required to be non-null here.
        if (MaterialDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = MaterialDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(MaterialDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void c() {
        // Registered callbacks are only required to be non-null here.
        if (MaterialDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = MaterialDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(MaterialDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void d(h1.a_2 db) {
        // The opened db is stored in field a before i(db) runs and before any entry in g is handed
        // db.
        MaterialDatabase_Impl.this.a = db;
        MaterialDatabase_Impl.this.i(db);
        if (MaterialDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = MaterialDatabase_Impl.this.g.size(); _i < _size; _i++) {
            MaterialDatabase_Impl.this.g.get(_i).a(db);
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
        final HashMap<String, f1.c_2.a_2> _columnsMaterial = new HashMap<String, f1.c_2.a_2>(7);
        // These seven descriptors must match the CREATE statement in a column for column. The
        // names and types match, every column is flagged true, and the fourth argument is 1 only
        // for the id primary key. is_bookmarked and is_blocked are declared INTEGER in both
        // places. Changing a column on just one side makes the check below return false.
        _columnsMaterial.put("id", new f1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMaterial.put("document_id", new f1.c_2.a_2("document_id", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("title", new f1.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("main_image", new f1.c_2.a_2("main_image", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("step_images", new f1.c_2.a_2("step_images", "TEXT", true, 0, null, 1));
        _columnsMaterial.put("is_bookmarked", new f1.c_2.a_2("is_bookmarked", "INTEGER", true, 0, null, 1));
        _columnsMaterial.put("is_blocked", new f1.c_2.a_2("is_blocked", "INTEGER", true, 0, null, 1));
        final HashSet<f1.c_2.b_2> _foreignKeysMaterial = new HashSet<f1.c_2.b_2>(0);
        final HashSet<f1.c_2.d_2> _indicesMaterial = new HashSet<f1.c_2.d_2>(0);
        final f1.c_2 _infoMaterial = new f1.c_2("Material", _columnsMaterial, _foreignKeysMaterial, _indicesMaterial);
        // Reads the current description of the Material table from the opened db so it can be
        // compared with the expected one.
        final f1.c_2 _existingMaterial = f1.c_2.a(db, "Material");
        // A mismatch yields false plus a message listing the expected and found descriptions;
        // otherwise the result is true with no message.
        if (! _infoMaterial.equals(_existingMaterial)) {
          return new i_2.b_2(false, "Material(brarotra.gumballdrawstepbystepeasy.data.models.RoomDbModel).\n"
                  + " Expected:\n" + _infoMaterial + "\n"
                  + " Found:\n" + _existingMaterial);
        }
        return new i_2.b_2(true, null);
      }
    }, "70c4721132dc1b98d67c593f154e0a29", "c7d71524520577a49e550221c11cbe74");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context must be non-null; otherwise this throws before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final h1.b_2.b_3 _sqliteConfig = new h1.b_2.b_3(_context, _name, _openCallback, false);
    final h1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final f_2 e() {
    // Two empty maps are passed, and Material is the only table name given.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "Material");
  }

  @Override
  public final MaterialDao getMaterialDao() {
    if (_materialDao != null) {
      return _materialDao;
    } else {
      // Rechecking for null under the lock keeps two threads that both passed the first check from
      // creating separate DAOs.
      synchronized(this) {
        if(_materialDao == null) {
          _materialDao = new MaterialDaoImpl(this);
        }
        return _materialDao;
      }
    }
  }
}
