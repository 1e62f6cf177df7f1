package app.model;

import java.util.ArrayList;

/**
 * One drawing: a row of the Material table. The step images are stored image names.
 */
public final class DrawingItem {
    public long id;
    public String documentId;
    public String title;
    public String mainImage;
    public ArrayList<String> stepImages;
    public boolean isBookmarked;
    public boolean isBlocked;

    public DrawingItem(long id, String documentId, String title, String mainImage, ArrayList<String> stepImages, boolean isBookmarked, boolean isBlocked) {
        this.id = id;
        this.documentId = documentId;
        this.title = title;
        this.mainImage = mainImage;
        this.stepImages = stepImages;
        this.isBookmarked = isBookmarked;
        this.isBlocked = isBlocked;
    }
}
