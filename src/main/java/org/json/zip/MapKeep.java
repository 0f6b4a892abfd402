/*
 * Holds objects in numbered slots so that a repeated object can be found again by its index.
 * register appends an object with a use count of one, find looks its slot up in the hash map, and
 * value reads a slot back. The list and the map must agree on every index, so a full table is
 * compacted before anything is added.
 */
package org.json.zip;

import java.util.HashMap;

import org.json.Kim;

class MapKeep extends Keep {
    private Object[] list;
    private HashMap map;


    public MapKeep(int bits) {
        super(bits);
        this.list = new Object[this.capacity];
        this.map = new HashMap(this.capacity);
    }


    /**
     * Ages each use count and keeps only the entries still above zero, packing them to the front
     * and rewriting their map indices. For example, capacity 4 with aged counts 0,2,0,1 moves the
     * old slots 1 and 3 to slots 0 and 1, leaving length 2. If nothing is dropped, the whole table
     * is emptied so that register still gets a free slot.
     */
    private void compact() {
        int from = 0;
        int to = 0;
        while (from < this.capacity) {
            Object x = this.list[from];
            long u = age(this.uses[from]);
            if (u > 0) {
                this.uses[to] = u;
                this.list[to] = x;
                map.put(x, Integer.valueOf(to));
                to += 1;
            } else {
                map.remove(x);
            }
            from += 1;
        }
        if (to < this.capacity) {
            this.length = to;
        } else {
            this.map.clear();
            this.length = 0;
        }
        this.power = 0;
    }


    public int find(Object x) {
        Object index = map.get(x);
        if (index instanceof Integer) {
            return ((Integer) index).intValue();
        }
        return None.none;
    }

    @Override
    public boolean postMortem(PostMortem pm) {
        MapKeep pmm = (MapKeep) pm;
        if (this.length != pmm.length) {
            JSONzip.log(Integer.toString(this.length) + " <> " + Integer.toString(pmm.length));
            return false;
        }
        for (int i = 0; i < this.length; i++) {
            boolean x;
            if (this.list[i] instanceof Kim) {
                x = ((Kim) this.list[i]).equals(pmm.list[i]);
            } else {
                Object a = this.list[i];
                Object b = pmm.list[i];
                // Numbers are compared by their text, so an Integer and a Long both holding 5
                // count as equal.
                if (a instanceof Number) {
                    a = a.toString();
                }
                if (b instanceof Number) {
                    b = b.toString();
                }
                x = a.equals(b);
            }
            if (!x) {
                JSONzip.log("\n[" + i + "]\n " + this.list[i] + "\n " + pmm.list[i]
                        + "\n " + this.uses[i] + "\n " + pmm.uses[i]);
                return false;
            }
        }
        return true;
    }


    public void register(Object x) {
        if (this.length >= this.capacity) {
            compact();
        }
        this.list[this.length] = x;
        this.map.put(x, Integer.valueOf(this.length));
        this.uses[this.length] = 1;
        this.length += 1;
    }


    @Override
    public Object value(int i) {
        return this.list[i];
    }
}
