package org.json;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for a class of the JSON library that Android's org.json lacks and that the
 * first commit's org.json files build on: a string kept as its bytes, equal by content.
 */
public class Kim {

    private final byte[] bytes;

    public Kim(String string) {
        // UTF-8, not the library's own encoding.
        bytes = string.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Kim && Arrays.equals(bytes, ((Kim) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
