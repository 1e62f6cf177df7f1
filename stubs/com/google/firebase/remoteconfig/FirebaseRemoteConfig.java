package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Small working replacement for Firebase Remote Config, a server that can't be had here: the
 * fetched values are read from a local JSON object file named by the system property
 * {@value #DATA_FILE_PROPERTY} and activated over the defaults. A fetch with no readable file fails,
 * as it would offline.
 */
public final class FirebaseRemoteConfig {
    public static final String DATA_FILE_PROPERTY = "firebase.remoteconfig.file";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Every fetch reads the file afresh, so the fetch interval needs no keeping. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        try {
            String file = System.getProperty(DATA_FILE_PROPERTY);
            if (file == null) {
                throw new IllegalStateException("Remote Config is unreachable: no data file is set in " + DATA_FILE_PROPERTY);
            }
            JSONObject fetched = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
            active.clear();
            for (Iterator<String> keys = fetched.keys(); keys.hasNext(); ) {
                String key = keys.next();
                active.put(key, fetched.get(key));
            }
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(String.valueOf(value(key)));
    }

    public synchronized String getString(String key) {
        Object value = value(key);
        return value == null ? "" : String.valueOf(value);
    }

    private Object value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }
}
