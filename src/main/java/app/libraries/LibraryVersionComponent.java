package app.libraries;

import android.content.Context;

import t5.a0_2;
import t5.c_2;
import t5.e_2;

/**
 * Creates a LibraryVersion whose version is computed from the container's Context each time this
 * is called.
 */
public final class LibraryVersionComponent implements e_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor<Context> versionExtractor;

    @Override
    public final Object a(c_2 container) {
        return new LibraryVersion(this.libraryName, this.versionExtractor.extract((Context) ((a0_2) container).c(Context.class)));
    }

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }
}
