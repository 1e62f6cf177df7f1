package app.libraries;

/**
 * A library's name and version, as published into a component set.
 */
public abstract class LibraryInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
