package app.model;

/**
 * One of the other apps shown on the main screen: a row of the AdmobApp table.
 */
public final class AdmobApp {
    public long id;
    public String title;
    public String mainImage;
    public String link;

    public AdmobApp(long id, String title, String mainImage, String link) {
        this.id = id;
        this.title = title;
        this.mainImage = mainImage;
        this.link = link;
    }
}
