package app.libraries;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the library versions registered at run time. The set is its own lock.
 */
public final class HeartBeatController {
    public final Set<LibraryInfo> libraryVersions = new HashSet<>();
}
