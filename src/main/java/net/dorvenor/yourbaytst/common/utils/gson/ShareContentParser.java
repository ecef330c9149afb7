/*
 * Reads a ShareParamsEntity.Content field as one of five concrete content classes chosen by its
 * "type" value. Any other or missing value gives UnknowShareContent.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.google.gson.GsonBuilder;

import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;

public class ShareContentParser {

    public static void register(GsonBuilder builder) {
        // Keys are compared as text, so type 10 must arrive as 10 or "10". A value like 10.0
        // becomes "10.0" and falls back to UnknowShareContent.
        builder.registerTypeAdapter(ShareParamsEntity.Content.class,
                new MultiTypeParser<ShareParamsEntity.Content>("type")
                        .registerType("1", ShareParamsEntity.WechatMiniProgramShareContent.class)
                        .registerType("2", ShareParamsEntity.WechatPersonShareContent.class)
                        .registerType("3", ShareParamsEntity.WechatMomentsShareContent.class)
                        .registerType("10", ShareParamsEntity.SaveToLocalContent.class)
                        .registerType("20", ShareParamsEntity.OpenWebpageContent.class)
                        .registerUnexpectedValueType(ShareParamsEntity.UnknowShareContent.class)
        );
    }

}
