/*
 * A set whose size and membership both come from its HashTrieMap, with contains delegating to the
 * map's containsKey. Iteration starts from the stored key field together with that map.
 */
package cyvalia;

import chain.EndOfChain;

import collections.AbstractSetBase;

import hashtrie.HashTrieMap;

import immutable.PersistentSetContract;

import java.util.Iterator;

public final class PersistentSet extends AbstractSetBase implements PersistentSetContract {
    /**
     * The empty set uses EndOfChain for both key and value, alongside HashTrieMap.EMPTY.
     */
    public static final PersistentSet EMPTY;
    public final Object key;
    public final Object value;
    public final HashTrieMap map;

    static {
        EndOfChain endOfChain = EndOfChain.INSTANCE;
        EMPTY = new PersistentSet(endOfChain, endOfChain, HashTrieMap.EMPTY);
    }

    public PersistentSet(Object obj, Object obj2, HashTrieMap hashTrieMap) {
        this.key = obj;
        this.value = obj2;
        this.map = hashTrieMap;
    }

    @Override
    public final int getSize() {
        // Size is the map's entry count alone; the key and value fields do not add to it.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.key, this.map);
    }
}
