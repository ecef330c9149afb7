/*
 * Holds one value together with an absolute expiry timestamp taken from
 * TimeUtils.timestampMillis(). get returns null once that timestamp is passed. remove clears the
 * value and moves the deadline back to 0.
 */
package com.dalrelor.commonLib.common.utils.cache;

import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.util.concurrent.TimeUnit;

/**
 * 这个缓存类可以设定缓存的存活时间，过期自动失效删除
 * <p>
 *
 */
public class SingleCache<T> {
    private T cacheObj;
    private long expiredTimestamp;

    public T get() {
        return expired() ? null : cacheObj;
    }

    public T get(T defaultVal) {
        T target = get();
        return target != null ? target : defaultVal;
    }

    public boolean expired() {
        // The comparison is strict, so the value is still returned at exactly the deadline
        // timestamp.
        return TimeUtils.timestampMillis() > expiredTimestamp;
    }

    public void save(T cacheObj) {
        //素有没设定过期时间的缓存，都认为是一直有效的
        save(cacheObj, 999, TimeUnit.DAYS);
    }

    public void save(T cacheObj, double duration) {
        //素有没设定时间单位的认为是秒
        save(cacheObj, duration, TimeUnit.SECONDS);
    }

    public void save(T cacheObj, double duration, TimeUnit timeUnit) {
        this.cacheObj = cacheObj;
        // The duration is scaled by the unit's size in milliseconds. For example, 1.5 with SECONDS
        // gives 1.5 × 1000 = 1500 ms after now. The cast to long drops any fraction of a
        // millisecond.
        expiredTimestamp = TimeUtils.timestampMillis() + (long) (duration * timeUnit.toMillis(1));
    }

    public void remove() {
        this.cacheObj = null;
        // With a deadline of 0, expired() is true for any positive current timestamp.
        expiredTimestamp = 0;
    }
}
