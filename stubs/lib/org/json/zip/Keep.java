package org.json.zip;

/**
 * Stand-in for a class of the JSON library that Android's org.json lacks and that the
 * first commit's org.json.zip files build on: a table of 2^bits values with use counts that age.
 */
abstract class Keep implements None, PostMortem {

    protected int capacity;
    protected int length;
    protected int power;
    protected long[] uses;

    public Keep(int bits) {
        capacity = 1 << bits;
        length = 0;
        power = 0;
        uses = new long[capacity];
    }

    /** Halves a use count, so values that stop being used drop out at the next compaction. */
    public static long age(long use) {
        return use >= 32 ? 16 : use / 2;
    }

    public abstract Object value(int integer);
}
