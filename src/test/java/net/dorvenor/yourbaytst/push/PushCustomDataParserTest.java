/*
 * Registers PushCustomDataParser in GsonUtils' parser registry, then parses three push payloads as
 * BasePushCustomData and checks which subtype actionType selects. 10000 yields OpenUrlPushData,
 * whose url is read from a JSON string nested in the data field. 10001 yields DoNotingPushData,
 * and 7 yields UnexpectedPushData.
 */
package net.dorvenor.yourbaytst.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import net.dorvenor.yourbaytst.common.utils.gson.PushCustomDataParser;
import net.dorvenor.yourbaytst.push.entity.BasePushCustomData;
import net.dorvenor.yourbaytst.push.entity.DoNotingPushData;
import net.dorvenor.yourbaytst.push.entity.OpenUrlPushData;
import net.dorvenor.yourbaytst.push.entity.UnexpectedPushData;

import org.junit.Test;

/** Push payloads are routed on actionType. */
public class PushCustomDataParserTest {

    @Test
    public void routesPayloadsOnActionType() {
        // Registered before the getInstance calls below parse anything.
        GsonUtils.addGsonParserRegister(PushCustomDataParser::register);
        BasePushCustomData<?> open = GsonUtils.getInstance().fromJson(
                "{\"actionType\":10000,\"data\":\"{\\\"url\\\":\\\"http://127.0.0.1/page\\\"}\"}", BasePushCustomData.class);
        assertEquals("http://127.0.0.1/page", ((OpenUrlPushData) open).getUrl());
        assertTrue(GsonUtils.getInstance().fromJson("{\"actionType\":10001}", BasePushCustomData.class) instanceof DoNotingPushData);
        assertTrue(GsonUtils.getInstance().fromJson("{\"actionType\":7}", BasePushCustomData.class) instanceof UnexpectedPushData);
    }
}
