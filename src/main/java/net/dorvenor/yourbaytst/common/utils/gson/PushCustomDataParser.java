/*
 * Reads push payload JSON as a BasePushCustomData subclass picked by "actionType": 10000 gives
 * OpenUrlPushData, 10001 gives DoNotingPushData, and anything else gives UnexpectedPushData.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.google.gson.GsonBuilder;

import net.dorvenor.yourbaytst.push.entity.BasePushCustomData;
import net.dorvenor.yourbaytst.push.entity.DoNotingPushData;
import net.dorvenor.yourbaytst.push.entity.OpenUrlPushData;
import net.dorvenor.yourbaytst.push.entity.UnexpectedPushData;

public class PushCustomDataParser {

    public static void register(GsonBuilder builder) {
        // String.valueOf builds the keys "10000" and "10001", which match whether the payload
        // sends the value as a JSON number or as a string.
        builder.registerTypeAdapter(BasePushCustomData.class,
                new MultiTypeParser<BasePushCustomData>("actionType")
                        .registerType(String.valueOf(10000), OpenUrlPushData.class)
                        .registerType(String.valueOf(10001), DoNotingPushData.class)
                        .registerUnexpectedValueType(UnexpectedPushData.class)
        );
    }

}
