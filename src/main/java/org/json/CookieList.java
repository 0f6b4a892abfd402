package org.json;

import java.util.Iterator;

/**
 * Converts a Cookie list into a JSONObject and a JSONObject into a Cookie list.
 *
 * <p/>
 * The format consists of pairs of items of the form name=value. Each
 * pair is separated by a semicolon. Names and values are escaped and
 * unescaped through {@link Cookie}.
 */
public class CookieList {

    /**
     * Converts a Cookie list into a JSONObject.
     *
     * @param string
     *            The Cookie list.
     * @return A JSONObject.
     * @throws JSONException
     */
    public static JSONObject toJSONObject(String string) throws JSONException {
        JSONObject jo = new JSONObject();
        JSONTokener x = new JSONTokener(string);
        // Each round reads one name=value pair, e.g. "a=1;b=2" gives {"a":"1","b":"2"}. next('=')
        // throws if a name lacks '='. An empty string yields an empty object. A repeated name is
        // passed to put again.
        while (x.more()) {
            String name = Cookie.unescape(x.nextTo('='));
            x.next('=');
            jo.put(name, Cookie.unescape(x.nextTo(';')));
            // Consumes the ';' that ends the value, or nothing at end of input.
            x.next();
        }
        return jo;
    }

    /**
     * Converts a JSONObject into a Cookie list. Null values are skipped.
     *
     * @param jo
     *            A JSONObject
     * @return A Cookie list
     * @throws JSONException
     */
    public static String toString(JSONObject jo) throws JSONException {
        boolean         first = true;
        Iterator        keys  = jo.keys();
        String          string;
        StringBuffer    sb = new StringBuffer();

        while (keys.hasNext()) {
            string = keys.next().toString();
            if (!jo.isNull(string)) {
                // The flag puts ';' only between pairs, never before the first written pair.
                // Skipped nulls add none.
                if (first) {
                    first = false;
                } else {
                    sb.append(';');
                }
                sb.append(Cookie.escape(string));
                sb.append("=");
                sb.append(Cookie.escape(jo.getString(string)));
            }
        }
        return sb.toString();
    }
}
