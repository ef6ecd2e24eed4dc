// Stand-in for Firebase Realtime Database (an in-memory map of path to value, kept for the process; nothing is sent).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final Map<String, Object> values = new ConcurrentHashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Stand-in only: what has been written, by full path, so runs and tests can read it back. */
    public Map<String, Object> getValues() {
        return Collections.unmodifiableMap(values);
    }
}
