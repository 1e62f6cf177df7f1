/*
 * Contract for saving Material rows as DrawingItem objects, reading all of them, reading them by
 * bookmark flag or by document id, and setting a row's bookmark flag.
 */
package app.dao;

import java.util.List;

import app.model.DrawingItem;

public interface MaterialDao {
    List<DrawingItem> getAllMaterials();

    List<DrawingItem> getBookmarkedMaterials(Boolean bookmarked);

    DrawingItem getMaterialByDocumentId(String documentId);

    void insertMaterial(DrawingItem drawingItem);

    void setBookmarked(boolean bookmarked, String documentId);
}
