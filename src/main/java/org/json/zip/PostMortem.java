/*
 * Contract for checking an object's state against another's, returning true on a match.
 */
package org.json.zip;

public interface PostMortem {
    public boolean postMortem(PostMortem pm);
}
