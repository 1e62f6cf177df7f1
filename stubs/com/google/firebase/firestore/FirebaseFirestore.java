package com.google.firebase.firestore;

/**
 * Small working replacement for Cloud Firestore, a server that can't be had here: collections are
 * read from a local JSON file, named by the system property {@value #DATA_FILE_PROPERTY}, that maps
 * each collection's name to an array of its documents' fields.
 */
public final class FirebaseFirestore {
    public static final String DATA_FILE_PROPERTY = "firebase.firestore.file";
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
