package org.json;

/**
 * Stand-in for a class of the JSON library that Android's org.json lacks and that the
 * first commit's org.json files build on: the %hh escaping of cookie names and values.
 */
public class Cookie {

    /** Escapes '+', '%', '=', ';' and control characters as %hh. */
    public static String escape(String string) {
        StringBuilder sb = new StringBuilder();
        for (char c : string.trim().toCharArray()) {
            if (c < ' ' || c == '+' || c == '%' || c == '=' || c == ';') {
                sb.append('%').append(Character.forDigit((c >>> 4) & 0x0f, 16)).append(Character.forDigit(c & 0x0f, 16));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Turns '+' into a space and %hh into its character. */
    public static String unescape(String string) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == '+') {
                c = ' ';
            } else if (c == '%' && i + 2 < string.length()) {
                // Unlike the library's dehexchar, Character.digit also accepts non-ASCII digits,
                // such as fullwidth ones.
                int d = Character.digit(string.charAt(i + 1), 16);
                int e = Character.digit(string.charAt(i + 2), 16);
                if (d >= 0 && e >= 0) {
                    c = (char) (d * 16 + e);
                    i += 2;
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
