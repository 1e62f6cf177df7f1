/*
 * Firebase component factory that builds a LibraryVersion each time the container calls create,
 * reading the version from the container's Context through the supplied extractor.
 */
package app.libraries;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor<Context> versionExtractor;

    @Override
    public final Object create(ComponentContainer container) {
        // The Context must be resolvable from the container; the registration in
        // LibraryVersionComponents declares it as a required dependency.
        return new LibraryVersion(this.libraryName, this.versionExtractor.extract((Context) container.get(Context.class)));
    }

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }
}
