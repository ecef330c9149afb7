/*
 * Adds one builder callback to GsonUtils. Whatever GsonBuilder that callback is handed, it
 * registers onto it the type adapters from the five parser classes in this package.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.dalrelor.commonLib.common.utils.GsonUtils;

public class GsonParserRegister {

    public static void register() {
        GsonUtils.addGsonParserRegister(builder -> {
            ShareContentParser.register(builder);
            PushCustomDataParser.register(builder);
            SplashAdItemParser.register(builder);
            IAudioModelParser.register(builder);
            MsgDataParser.register(builder);
        });
    }

}
