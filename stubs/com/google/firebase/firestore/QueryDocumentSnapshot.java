package com.google.firebase.firestore;

import org.json.JSONObject;

/**
 * Part of the Firestore replacement: one document's fields.
 */
public final class QueryDocumentSnapshot {
    private final JSONObject fields;

    QueryDocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    /** The field's text, or null when the document has no such field. */
    public String getString(String field) {
        return fields.isNull(field) ? null : fields.optString(field);
    }
}
