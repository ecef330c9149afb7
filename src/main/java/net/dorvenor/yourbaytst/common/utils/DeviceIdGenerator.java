/*
 * Supplies a per-install device id: a random UUID extended with an eight-character segment copied
 * from its own characters. The id is read once from a JSON cache file in the app data directory.
 * It is generated and written there when the file is missing, unreadable or fails validation, then
 * held in a static field for the rest of the process. The cache stores the id next to a salted MD5
 * of it, so an edited or truncated file is ignored and replaced.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.HashUtils;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;

import net.dorvenor.yourbaytst.config.GlobalConfig;

import org.apache.commons.lang3.StringUtils;

public class DeviceIdGenerator {
    /*
     *
     *
     *                                                  代码区
     *
     *
     * */
    private static String deviceId;

    public static String get() {
        // Lazy, locked initialisation; if saving fails, the generated id still lives in memory for
        // this process, but the next process finds no valid file and makes a new one.
        if (StringUtils.isEmpty(deviceId)) {
            synchronized (DeviceIdGenerator.class) {
                if (StringUtils.isEmpty(deviceId)) {
                    deviceId = getOrGenerate();
                }
            }
        }
        return deviceId;
    }

    private static String getOrGenerate() {
        String deviceId = getFromFile();
        return TextUtils.isEmpty(deviceId)
                ? generate()
                : deviceId;
    }

    private static String generate() {
        String uuid = UUID.randomUUID().toString();
        String deviceId = formatDeviceId(uuid);
        saveToFile(deviceId);
        return deviceId;
    }

    private static String getFromFile() {
        File uuidFile = getUuidCacheFile();
        try {
            String jsonString = FileUtils.read(uuidFile.getAbsolutePath(), Charset.defaultCharset().name());
            DeviceIdCacheEntity entity = GsonUtils.getInstance().fromJson(jsonString, DeviceIdCacheEntity.class);
            // Read errors and malformed JSON both fall through to null, which makes the caller
            // generate a fresh id.
            return entity != null && entity.isValidate() ? entity.deviceId : null;
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void saveToFile(String uuid) {
        File uuidFile = getUuidCacheFile();
        try {
            FileUtils.write(uuidFile, new DeviceIdCacheEntity(uuid).toString(), Charset.defaultCharset().name());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // UUID后追加由其中8个字符组成的校验段
    private static String formatDeviceId(String uuid) {
        // A UUID string is 36 characters, so every index here is in range; for example index 1
        // picks the second hex digit, and the result is 36 + 1 dash + 8 = 45 characters.
        char t0 = uuid.charAt(27);
        char t1 = uuid.charAt(21);
        char t2 = uuid.charAt(1);
        char t3 = uuid.charAt(33);
        char t4 = uuid.charAt(31);
        char t5 = uuid.charAt(5);
        char t6 = uuid.charAt(15);
        char t7 = uuid.charAt(9);

        return String.format("%s-%s%s%s%s%s%s%s%s", uuid, t0, t1, t2, t3, t4, t5, t6, t7);
    }

    private static File getUuidCacheFile() {
        File dataDirFile = GlobalConfig.getFileConfig().getDataDirFile();
        return new File(dataDirFile, "deviceId");
    }

    /*
     *
     *
     *                                                  内部类或接口区
     *
     *
     * */

    private static class DeviceIdCacheEntity {
        private final String deviceId;
        private final String hash;

        public DeviceIdCacheEntity(String deviceId) {
            this.deviceId = deviceId;
            this.hash = calcHash(deviceId);
        }

        public boolean isValidate() {
            // 45, the formatted length: the UUID plus a dash plus the eight-character segment.
            final int expectLength = 12 + 9 + 4 + 4 + 4 + 12;
            if (StringUtils.length(deviceId) != expectLength) {
                return false;
            }

            // Recomputes the salted hash of the stored id and compares it with the stored hash; a
            // mismatch or a null stored hash rejects the entry.
            String calcHash = calcHash(deviceId);
            if (!StringUtils.equals(hash, calcHash)) {
                return false;
            }

            return true;
        }

        public static String calcHash(String deviceId) {
            String waitSign = "HYK-" + deviceId + "-HASH-SALT";
            return HashUtils.MD5(waitSign);
        }

        @Override
        public String toString() {
            return GsonUtils.getInstance().toJson(this);
        }
    }
}
