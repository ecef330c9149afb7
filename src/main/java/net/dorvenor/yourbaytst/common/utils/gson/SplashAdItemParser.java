/*
 * Reads a splash ad item as ImageAdItem when its "type" is exactly "IMAGE" and as UnknownAdItem
 * otherwise, so unsupported ad kinds still parse to a non-null placeholder.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.google.gson.GsonBuilder;

import net.dorvenor.yourbaytst.splash.entity.TstReturnSplashAdObj;

public class SplashAdItemParser {

    public static void register(GsonBuilder builder) {
        builder.registerTypeAdapter(TstReturnSplashAdObj.SplashAdModel.SplashAdItem.class,
                new MultiTypeParser<TstReturnSplashAdObj.SplashAdModel.SplashAdItem>("type")
                        .registerType("IMAGE", TstReturnSplashAdObj.SplashAdModel.ImageAdItem.class)
                        .registerUnexpectedValueType(TstReturnSplashAdObj.SplashAdModel.UnknownAdItem.class)
        );
    }

}
