package app.libraries;

import android.content.Context;

import t5.a_2;
import t5.b_2;
import t5.n;

public final class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    /**
     * Registers a LibraryInfo with a fixed version. A null name or version throws when the
     * LibraryVersion is built.
     */
    public static b_2<?> createStaticComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        b_2.b_3 builder = b_2.a(LibraryInfo.class);
        builder.d = 1;
        builder.e = new a_2(libraryVersion);
        return builder.b();
    }

    /**
     * Same as the fixed variant, except the version is extracted from a Context when the component
     * is created.
     */
    public static b_2<?> createContextComponent(String libraryName, VersionExtractor<Context> versionExtractor) {
        b_2.b_3 builder = b_2.a(LibraryInfo.class);
        builder.d = 1;
        builder.a(new n(Context.class, 1, 0));
        builder.e = new LibraryVersionComponent(libraryName, versionExtractor);
        return builder.b();
    }
}
