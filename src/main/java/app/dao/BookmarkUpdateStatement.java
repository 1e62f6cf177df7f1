/*
 * Holds the SQL that sets a Material row's bookmark flag by document id; placeholder 1 is the flag
 * and placeholder 2 the id.
 */
package app.dao;

import d1.h_2;
import d1.l_2;

public final class BookmarkUpdateStatement extends l_2 {
    public BookmarkUpdateStatement(h_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Material SET is_bookmarked= ? WHERE document_id = ?";
    }
}
