/*
 * Shared constant of minus one that marks a lookup which found nothing.
 */
package org.json.zip;

public interface None {
    final static int none = -1;
}
