/*
 * Reads an IAudioModel field as one of two concrete classes, chosen by the appParams_classify_
 * value. Writes StoryAudioInfo as a JSON object that carries that same field.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

import java.util.HashMap;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseSectionDetailsObj;

public class IAudioModelParser {

    public static void register(GsonBuilder builder) {
        // Only "1" and "2" are mapped and no fallback is set, so any other or missing value
        // deserializes to null.
        builder.registerTypeAdapter(IAudioModel.class,
                new MultiTypeParser<IAudioModel>("appParams_classify_")
                        .registerType("1", StoryAudioInfo.class)
                        .registerType("2", TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel.class)
        );
        // Serialize as a map and make sure the audio type discriminator is present
        builder.registerTypeAdapter(StoryAudioInfo.class, (JsonSerializer<StoryAudioInfo>) (src, typeOfSrc, context) -> {
            // Copying into a HashMap relies on StoryAudioInfo being a Map, so its entries become
            // the object's properties.
            JsonObject jsonObject = (JsonObject) context.serialize(new HashMap(src));
            // An existing key is left as is and only a missing one is filled from getAudioType, so
            // the written JSON carries the key the IAudioModel reader looks up.
            if (!jsonObject.has("appParams_classify_")) {
                jsonObject.addProperty("appParams_classify_", src.getAudioType());
            }
            return jsonObject;
        });
    }

}
