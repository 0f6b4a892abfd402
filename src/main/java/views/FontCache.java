/*
 * Loads typefaces from the assets font folder and keeps them in a static map keyed by file name,
 * so each font is created once per process.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded from assets/font/, each file read once.
 */
public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontname);
            } catch (Exception e) {
                // A failed load returns null and caches nothing, so the next call for that name
                // tries again.
                return null;
            }
            fontCache.put(fontname, typeface);
        }
        return typeface;
    }
}
