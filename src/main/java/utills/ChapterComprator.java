/*
 * Sorts Chapter_Data rows oldest first by parsing book_last_played as a number, so "1700" comes
 * before "1800".
 */
package utills;

import java.util.Comparator;

import sqlitedb.Chapter_Data;

/**
 * Orders chapter rows by their last-played time.
 */
public class ChapterComprator implements Comparator<Chapter_Data> {

    @Override
    public int compare(Chapter_Data first, Chapter_Data second) {
        return Double.compare(Double.parseDouble(first.book_last_played), Double.parseDouble(second.book_last_played));
    }
}
