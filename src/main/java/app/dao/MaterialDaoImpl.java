/*
 * Maps DrawingItem objects to and from the Material table over one database handle. Inserts use an
 * anonymous insertion adapter that writes step images as JSON with Gson. The three reads share one
 * row-mapping pattern: they turn that JSON back into a list through the converter field and turn
 * 0/1 columns back into booleans. The bookmark update binds a statement taken from
 * BookmarkUpdateStatement and hands it back through c() in a finally block. Each read releases its
 * cursor and query even when mapping throws.
 */
package app.dao;

import android.database.Cursor;

import androidx.activity.m_2;

import d1.b_2;
import d1.h_2;
import d1.j_2;

import i1.e_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.DrawingItem;
import app.model.StringListConverter;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

public final class MaterialDaoImpl implements MaterialDao {
    /**
     * The reads use this to parse step_images; the insert adapter only checks that it is non-null
     * and writes JSON with its own Gson.
     */
    public final StringListConverter converter = new StringListConverter();
    public final h_2 database;
    public final b_2 insertionAdapter;
    public final BookmarkUpdateStatement updateAdapter;

    public MaterialDaoImpl(h_2 database) {
        this.database = database;
        // Binds seven values in the column order listed by b(); the bind indexes 1 to 7 must stay
        // aligned with that column list.
        this.insertionAdapter = new b_2(database) {
            @Override
            public final void d(e_2 statement, Object obj) {
                DrawingItem drawingItem = (DrawingItem) obj;
                statement.f(1, drawingItem.id);
                String documentId = drawingItem.documentId;
                if (documentId == null) {
                    statement.g(2);
                } else {
                    statement.o(2, documentId);
                }
                String title = drawingItem.title;
                if (title == null) {
                    statement.g(3);
                } else {
                    statement.o(3, title);
                }
                String mainImage = drawingItem.mainImage;
                if (mainImage == null) {
                    statement.g(4);
                } else {
                    statement.o(4, mainImage);
                }
                StringListConverter stringListConverter = MaterialDaoImpl.this.converter;
                ArrayList<String> stepImages = drawingItem.stepImages;
                Objects.requireNonNull(stringListConverter);
                // A null stepImages list throws here, after indexes 1 to 4 are bound but before
                // step_images is, so every insert needs a list, even an empty one.
                Intrinsics.checkNotNullParameter(stepImages, "list");
                // The step images are stored as a JSON array written by Gson.
                Gson gson = new Gson();
                // The list's runtime class is passed as the type, so Gson writes the elements as a
                // JSON array, for example ["a.png","b.png"].
                Class<?> listType = stepImages.getClass();
                StringWriter writer = new StringWriter();
                try {
                    gson.toJson(stepImages, listType, gson.newJsonWriter(writer));
                } catch (IOException exception) {
                    // Failures of the writer surface as Gson's unchecked JsonIOException.
                    throw new JsonIOException(exception);
                }
                String json = writer.toString();
                statement.o(5, json);
                // Flags are stored as 1 or 0; the reads turn any non-zero value back into true.
                statement.f(6, drawingItem.isBookmarked ? 1L : 0L);
                statement.f(7, drawingItem.isBlocked ? 1L : 0L);
            }

            @Override
            public final String b() {
                // An id of 0 becomes NULL through nullif, and INSERT OR REPLACE overwrites any row
                // that conflicts on a key.
                return "INSERT OR REPLACE INTO `Material` (`id`,`document_id`,`title`,`main_image`,`step_images`,`is_bookmarked`,`is_blocked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.updateAdapter = new BookmarkUpdateStatement(database);
    }

    @Override
    public final void setBookmarked(boolean bookmarked, String documentId) {
        this.database.b();
        // The statement from a() is bound before the try block and released through c() in the
        // finally block, whether or not the update succeeds.
        e_2 statement = this.updateAdapter.a();
        // Bind order follows the SQL: index 1 is the flag as 1 or 0, and index 2 is the document
        // id.
        statement.f(1, bookmarked ? 1L : 0L);
        statement.o(2, documentId);
        this.database.c();
        try {
            // A document id that matches no row leaves the table unchanged.
            statement.r();
            this.database.k();
        } finally {
            this.database.g();
            this.updateAdapter.c(statement);
        }
    }

    @Override
    public final void insertMaterial(DrawingItem drawingItem) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(drawingItem);
            this.database.k();
        } finally {
            this.database.g();
        }
    }

    @Override
    public final List<DrawingItem> getBookmarkedMaterials(Boolean bookmarked) {
        j_2 query = j_2.b("SELECT * FROM Material WHERE is_bookmarked =?", 1);
        // Booleans are stored as 0/1; a null flag binds SQL NULL.
        Integer num = null;
        // Example: TRUE binds 1 and FALSE binds 0. A null flag goes through o(1), and since
        // is_bookmarked = NULL is never true in SQL, that call returns an empty list.
        if (bookmarked != null) {
            num = Integer.valueOf(bookmarked.booleanValue() ? 1 : 0);
        }
        if (num == null) {
            query.o(1);
        } else {
            query.d(1, num.intValue());
        }
        this.database.b();
        Cursor cursor = this.database.j(query);
        try {
            // Indexes are looked up by name once before the loop; this row mapping matches
            // getAllMaterials and getMaterialByDocumentId.
            int idIndex = m_2.m(cursor, "id");
            int documentIdIndex = m_2.m(cursor, "document_id");
            int titleIndex = m_2.m(cursor, "title");
            int mainImageIndex = m_2.m(cursor, "main_image");
            int stepImagesIndex = m_2.m(cursor, "step_images");
            int bookmarkedIndex = m_2.m(cursor, "is_bookmarked");
            int blockedIndex = m_2.m(cursor, "is_blocked");
            ArrayList<DrawingItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String documentId = cursor.getString(documentIdIndex);
                String title = cursor.getString(titleIndex);
                String mainImage = cursor.getString(mainImageIndex);
                String stepImages = cursor.getString(stepImagesIndex);
                // Parses the stored JSON text back into a list through the converter.
                ArrayList<String> stepImageList = this.converter.toList(stepImages);
                // Non-zero flag columns map to true, so 1 means bookmarked and 0 means not.
                arrayList.add(new DrawingItem(id, documentId, title, mainImage, stepImageList, cursor.getInt(bookmarkedIndex) != 0, cursor.getInt(blockedIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.t();
        }
    }

    @Override
    public final List<DrawingItem> getAllMaterials() {
        // Same mapping as getBookmarkedMaterials but without a filter; an empty table gives an
        // empty list.
        j_2 query = j_2.b("SELECT * FROM Material", 0);
        this.database.b();
        Cursor cursor = this.database.j(query);
        try {
            int idIndex = m_2.m(cursor, "id");
            int documentIdIndex = m_2.m(cursor, "document_id");
            int titleIndex = m_2.m(cursor, "title");
            int mainImageIndex = m_2.m(cursor, "main_image");
            int stepImagesIndex = m_2.m(cursor, "step_images");
            int bookmarkedIndex = m_2.m(cursor, "is_bookmarked");
            int blockedIndex = m_2.m(cursor, "is_blocked");
            ArrayList<DrawingItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String documentId = cursor.getString(documentIdIndex);
                String title = cursor.getString(titleIndex);
                String mainImage = cursor.getString(mainImageIndex);
                String stepImages = cursor.getString(stepImagesIndex);
                ArrayList<String> stepImageList = this.converter.toList(stepImages);
                arrayList.add(new DrawingItem(id, documentId, title, mainImage, stepImageList, cursor.getInt(bookmarkedIndex) != 0, cursor.getInt(blockedIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.t();
        }
    }

    @Override
    public final DrawingItem getMaterialByDocumentId(String documentId) {
        j_2 query = j_2.b("SELECT * FROM Material WHERE document_id =?", 1);
        // A null id is bound through o(1); because document_id = NULL matches no row in SQL, the
        // method then returns null.
        if (documentId == null) {
            query.o(1);
        } else {
            query.r(1, documentId);
        }
        this.database.b();
        h_2 db = this.database;
        // Stays null when no row matches, so callers must handle a null result.
        DrawingItem drawingItem = null;
        Cursor cursor = db.j(query);
        try {
            int idIndex = m_2.m(cursor, "id");
            int documentIdIndex = m_2.m(cursor, "document_id");
            int titleIndex = m_2.m(cursor, "title");
            int mainImageIndex = m_2.m(cursor, "main_image");
            int stepImagesIndex = m_2.m(cursor, "step_images");
            int bookmarkedIndex = m_2.m(cursor, "is_bookmarked");
            int blockedIndex = m_2.m(cursor, "is_blocked");
            // Only the first matching row is read; any further rows with the same document id are
            // ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String storedDocumentId = cursor.getString(documentIdIndex);
                String title = cursor.getString(titleIndex);
                String mainImage = cursor.getString(mainImageIndex);
                String stepImages = cursor.getString(stepImagesIndex);
                ArrayList<String> stepImageList = this.converter.toList(stepImages);
                drawingItem = new DrawingItem(id, storedDocumentId, title, mainImage, stepImageList, cursor.getInt(bookmarkedIndex) != 0, cursor.getInt(blockedIndex) != 0);
            }
            return drawingItem;
        } finally {
            cursor.close();
            query.t();
        }
    }
}
