package com.dalrelor.commonLib.common.utils;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A memory cache whose values are held by soft references: the garbage collector may drop them
 * when memory runs low, and get then returns null as for a missing key.
 */
public class SoftHashMap<K, V> extends AbstractMap<K, V> {

    private final Map<K, SoftValue<K, V>> map = new HashMap<>();
    private final ReferenceQueue<V> queue = new ReferenceQueue<>();

    private static class SoftValue<K, V> extends SoftReference<V> {
        /**
         * The key is kept on the reference so that expunge can find the entry once its value has
         * been collected.
         */
        final K key;

        SoftValue(V value, K key, ReferenceQueue<? super V> queue) {
            super(value, queue);
            this.key = key;
        }
    }

    /**
     * Drops the entries whose values were collected.
     */
    @SuppressWarnings("unchecked")
    private void expunge() {
        SoftValue<K, V> ref;
        while ((ref = (SoftValue<K, V>) queue.poll()) != null) {
            // The key may have been put again since; the entry is removed only if the map still
            // holds this same reference.
            if (map.get(ref.key) == ref) {
                map.remove(ref.key);
            }
        }
    }

    @Override
    public synchronized V get(Object key) {
        expunge();
        SoftValue<K, V> ref = map.get(key);
        // A collected value whose reference is not yet enqueued also reads as null here.
        return ref == null ? null : ref.get();
    }

    @Override
    public synchronized V put(K key, V value) {
        expunge();
        SoftValue<K, V> old = map.put(key, new SoftValue<>(value, key, queue));
        // This can return null even though a mapping existed, if its value was already collected.
        return old == null ? null : old.get();
    }

    @Override
    public synchronized V remove(Object key) {
        expunge();
        SoftValue<K, V> old = map.remove(key);
        return old == null ? null : old.get();
    }

    @Override
    public synchronized void clear() {
        map.clear();
        while (queue.poll() != null) ;
    }

    @Override
    public synchronized int size() {
        expunge();
        return map.size();
    }

    /**
     * A snapshot of the entries whose values are still held.
     */
    @Override
    public synchronized Set<Entry<K, V>> entrySet() {
        expunge();
        Set<Entry<K, V>> entries = new HashSet<>();
        for (Map.Entry<K, SoftValue<K, V>> entry : map.entrySet()) {
            V value = entry.getValue().get();
            if (value != null) {
                entries.add(new SimpleImmutableEntry<>(entry.getKey(), value));
            }
        }
        return entries;
    }
}
