package d1;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's invalidation tracker. Nothing in this app observes table changes, so it keeps
 * nothing.
 */
public final class f_2 {
    public f_2(h_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
