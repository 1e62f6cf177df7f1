/*
 * Immutable name/version pair implementing LibraryInfo, with value equality against any
 * LibraryInfo through its getters.
 */
package app.libraries;

import java.util.Objects;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    public LibraryVersion(String libraryName, String version) {
        // Both values are required; a null throws with a message naming the missing field.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryInfo, not only this class, and compares name and version through the
        // getters.
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) obj;
        return this.libraryName.equals(libraryInfo.getLibraryName()) && this.version.equals(libraryInfo.getVersion());
    }

    @Override
    public final int hashCode() {
        // Mixes both string hashes using the 1000003 multiplier; equal names and versions always
        // give equal hashes, as equals requires.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // Example: name a and version 1 give LibraryVersion{libraryName=a, version=1}.
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }
}
