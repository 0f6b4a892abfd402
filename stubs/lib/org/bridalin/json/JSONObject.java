package org.bridalin.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the base types of the renamed JSON library that the first commit's
 * org.bridalin.json files build on: an ordered map of names to values.
 */
public class JSONObject {

    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public JSONObject put(String key, Object value) throws JSONException {
        if (key == null) {
            throw new JSONException("Null key.");
        }
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        return this;
    }

    public String getString(String key) throws JSONException {
        Object value = map.get(key);
        if (!(value instanceof String)) {
            throw new JSONException("JSONObject[" + key + "] not a string.");
        }
        return (String) value;
    }

    public boolean isNull(String key) {
        return map.get(key) == null;
    }

    public Iterator<String> keys() {
        return map.keySet().iterator();
    }
}
