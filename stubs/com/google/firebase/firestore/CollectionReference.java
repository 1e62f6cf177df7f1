/*
 * Unlike Firestore's server query, get() reads this collection's array from the JSON file the
 * system property names.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Firestore replacement: get() reads the collection's documents from the data file,
 * and fails as an unreachable server would when no readable file is named.
 */
public final class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        try {
            String file = System.getProperty(FirebaseFirestore.DATA_FILE_PROPERTY);
            if (file == null) {
                throw new IllegalStateException("Firestore is unreachable: no data file is set in " + FirebaseFirestore.DATA_FILE_PROPERTY);
            }
            JSONArray documents = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)).optJSONArray(path);
            List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
            for (int i = 0; documents != null && i < documents.length(); i++) {
                snapshots.add(new QueryDocumentSnapshot(documents.getJSONObject(i)));
            }
            return Tasks.forResult(new QuerySnapshot(snapshots));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
