package app.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Reads back the JSON text that a list of step images is stored as.
 */
public final class StringListConverter {
    public ArrayList<String> toList(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
