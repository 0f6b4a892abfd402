package org.bridalin.json;

/**
 * Stand-in for the base types of the renamed JSON library that the first commit's
 * org.bridalin.json files build on: the error those files throw.
 */
public class JSONException extends RuntimeException {

    public JSONException(String message) {
        super(message);
    }
}
