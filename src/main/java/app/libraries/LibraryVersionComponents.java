/*
 * Builds Firebase components that each contribute one LibraryInfo to a set. The value is either a
 * fixed name/version pair or a version read from the Context when the component is created.
 */
package app.libraries;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static Component<?> createStaticComponent(String libraryName, String version) {
        // Created once here, so every call to the factory returns this same instance.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder<LibraryInfo> builder = Component.intoSetBuilder(LibraryInfo.class);
        builder.factory(container -> libraryVersion);
        return builder.build();
    }

    public static Component<?> createContextComponent(String libraryName, VersionExtractor<Context> versionExtractor) {
        Component.Builder<LibraryInfo> builder = Component.intoSetBuilder(LibraryInfo.class);
        // Declares Context as required, so the factory's container.get(Context.class) has a value
        // to return.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionComponent(libraryName, versionExtractor));
        return builder.build();
    }
}
