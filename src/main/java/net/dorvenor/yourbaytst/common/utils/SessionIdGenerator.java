/*
 * Creates one session id per process on first use and returns the same id on every later call.
 */
package net.dorvenor.yourbaytst.common.utils;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class SessionIdGenerator {

    /**
     * [s_uuid]-[s_uuid_index]
     * where "s_" means "simplify"
     */
    private static String sessionId;

    /**
     * The second empty check inside the lock stops two threads that both saw an empty id from
     * storing two different ids.
     */
    public static String get() {
        if (StringUtils.isEmpty(sessionId)) {
            synchronized (SessionIdGenerator.class) {
                if (StringUtils.isEmpty(sessionId)) {
                    sessionId = generate();
                }
            }
        }
        return sessionId;
    }

    /**
     * A random UUID string has 36 characters, with hyphens at 8, 13, 18 and 23. The eight picked
     * positions avoid those, so the suffix is eight hex digits and the whole id is 45 characters
     * long.
     */
    private static String generate() {
        String s_uuid = UUID.randomUUID().toString();
        String s_uuid_index = String.format("%s%s%s%s%s%s%s%s",
                s_uuid.charAt(27),
                s_uuid.charAt(21),
                s_uuid.charAt(1),
                s_uuid.charAt(33),
                s_uuid.charAt(31),
                s_uuid.charAt(5),
                s_uuid.charAt(15),
                s_uuid.charAt(9)
        );
        return String.format("%s-%s", s_uuid, s_uuid_index);
    }
}
