/*
 * A HashMap for loosely typed values that reads entries as int, long, boolean or String. When a
 * key is missing or the value has an unexpected type, it returns 0, false or null instead of
 * throwing.
 */
package net.dorvenor.yourbaytst.common.entity;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.math.NumberUtils;

@SuppressWarnings({"unused", "BooleanMethodIsAlwaysInverted"})
public class HashMapNetObjCompat<K, V> extends HashMap<K, V> {

    public HashMapNetObjCompat() {
        super();
    }

    public HashMapNetObjCompat(Map<? extends K, ? extends V> map) {
        super(map);
    }

    // Fractions are cut toward zero, so 3.9 gives 3 and -3.9 gives -3. A Long or any other
    // unlisted type gives 0.
    public int getInt(K key) {
        V value = get(key);
        if (value == null) return 0;
        try {
            if (value instanceof Integer) return (int) value;
            else if (value instanceof Double) return (int) (double) value;
            else if (value instanceof Float) return (int) (float) value;
            else if (value instanceof String)
                return (int) NumberUtils.toDouble((String) value);
            else return 0;
        } catch (Exception ignore) {
            return 0;
        }
    }

    // MapUtils.getLong converts numbers and numeric text, and returns null for a missing key or a
    // value it cannot convert. Null becomes 0.
    public long getLong(K key) {
        Long longValue = MapUtils.getLong(this, key);
        return longValue == null ? 0 : longValue;
    }

    // Only "true", in any letter case, gives true. "1" and "YES" give false.
    public boolean getBoolean(K key) {
        V value = get(key);
        if (value == null) return false;
        try {
            if (value instanceof Boolean) return (boolean) value;
            else if (value instanceof String) return Boolean.parseBoolean((String) value);
            else return false;
        } catch (Exception ignore) {
            return false;
        }
    }

    // Unlike the other getters, a missing key gives null. Other types give their String.valueOf
    // text, so a Double 5.0 gives "5.0".
    public String getString(K key) {
        V value = get(key);
        if (value == null) return null;
        if (value instanceof String) return (String) value;
        else return String.valueOf(value);
    }

}
