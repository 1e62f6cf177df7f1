package images;

import brarotra.gumballdrawstepbystepeasy.app.App;

/**
 * Drawing images ship as drawable resources named after the stored image names.
 */
public final class ImagePaths {
    private ImagePaths() {
    }

    /** The drawable resource of a stored image name, for Picasso.load. */
    public static int toImageSource(String name) {
        App app = App.instance;
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
