package org.bridalin.json.zip;

/**
 * Stand-in for the base types of the renamed JSON library that the first commit's
 * org.bridalin.json.zip files build on: the log that post-mortem checks write to.
 */
public abstract class JSONzip {

    static void log(String message) {
        System.out.print(message);
    }
}
