/*
 * Builds a user-agent string from library name/version pairs. The set given to the constructor is
 * formatted once, and the versions currently held by the HeartBeatController are appended on each
 * call to getUserAgent.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentPublisher implements UserAgentProvider {
    public final HeartBeatController heartBeatController;
    /**
     * Fixed at construction as name/version pairs joined by spaces.
     */
    public final String libraryNames;

    @Override
    public final String getUserAgent() {
        HeartBeatController controller = this.heartBeatController;
        Set<LibraryInfo> allVersions;
        // The registered set is its own lock; take a read-only snapshot under it.
        synchronized (controller.libraryVersions) {
            allVersions = Collections.unmodifiableSet((Set<LibraryInfo>) controller.libraryVersions);
        }
        // With no registered versions, the result is only the construction-time text, with no
        // trailing space.
        if (allVersions.isEmpty()) {
            return this.libraryNames;
        }
        // Example: fixed text a/1 and a registered set {b/2} give a/1 b/2.
        StringBuilder builder = new StringBuilder().append(this.libraryNames).append(' ');
        HeartBeatController currentController = this.heartBeatController;
        Set<LibraryInfo> currentVersions;
        synchronized (currentController.libraryVersions) {
            currentVersions = Collections.unmodifiableSet((Set<LibraryInfo>) currentController.libraryVersions);
        }
        return builder.append(formatLibraries(currentVersions)).toString();
    }

    public UserAgentPublisher(Set<LibraryInfo> set, HeartBeatController heartBeatController) {
        this.libraryNames = formatLibraries(set);
        this.heartBeatController = heartBeatController;
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order; an
     * empty set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
