package org.bridalin.json;

/**
 * Stand-in for the base types of the renamed JSON library that the first commit's
 * org.bridalin.json files build on: reads a string one character at a time.
 */
public class JSONTokener {

    private final String source;
    private int index;

    public JSONTokener(String source) {
        this.source = source;
    }

    /** Whether characters are left. */
    public boolean more() {
        return index < source.length();
    }

    /** The next character, or 0 at the end of the input. */
    public char next() {
        return more() ? source.charAt(index++) : 0;
    }

    /** The next character, which must be c. */
    public char next(char c) throws JSONException {
        char n = next();
        if (n != c) {
            throw syntaxError("Expected '" + c + "' and instead saw '" + n + "'");
        }
        return n;
    }

    /** The trimmed text up to, not including, the delimiter, a line end or the end of the input. */
    public String nextTo(char delimiter) {
        int start = index;
        while (more()) {
            char c = source.charAt(index);
            if (c == delimiter || c == '\n' || c == '\r') {
                break;
            }
            index++;
        }
        return source.substring(start, index).trim();
    }

    public JSONException syntaxError(String message) {
        return new JSONException(message + " at " + index + " [character " + (index + 1) + "]");
    }
}
