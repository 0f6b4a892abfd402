package org.json.zip;

/**
 * Stand-in for a class of the JSON library that Android's org.json lacks and that the
 * first commit's org.json.zip files build on: the log that post-mortem checks write to.
 */
public abstract class JSONzip {

    static void log(String message) {
        System.out.print(message);
    }
}
