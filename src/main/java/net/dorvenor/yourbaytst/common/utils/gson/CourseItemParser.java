/*
 * Configures a Gson builder so that the abstract CourseItem is read into a concrete subclass
 * chosen by its typeDesc string, and written back from that subclass. A MultiTypeParser keyed on
 * "typeDesc" maps each TYPE_DESC constant to one subclass and uses UnexpectedItem for any other
 * value. The parser is registered first and a serializer for the same type second.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

import net.dorvenor.yourbaytst.home.entity.param.CourseItem;

/**
 * description: 课程类型解析器
 */
public class CourseItemParser {

    public static void register(GsonBuilder builder) {
        final MultiTypeParser<CourseItem> min = new MultiTypeParser<CourseItem>("typeDesc")
                .registerType(CourseItem.TYPE_DESC_COURSE, CourseItem.Course.class)
                .registerType(CourseItem.TYPE_DESC_READING_EXPAND, CourseItem.ReadingExpand.class)
                .registerType(CourseItem.TYPE_DESC_KNOWLEDGE_BEFORE_READING, CourseItem.KnowledgeBeforeReading.class)
                .registerType(CourseItem.TYPE_DESC_TRIAL_READING, CourseItem.TrialReading.class)
                .registerType(CourseItem.TYPE_DESC_LISTEN_STORY, CourseItem.ListenStory.class)
                .registerType(CourseItem.TYPE_DESC_SONG, CourseItem.Song.class)
                .registerType(CourseItem.TYPE_DESC_INTERACT, CourseItem.Interact.class)
                .registerType(CourseItem.TYPE_DESC_BOOK_REPORT, CourseItem.BookReport.class)
                .registerType(CourseItem.TYPE_DESC_PARENTCHILD_TIME, CourseItem.ParentchildTime.class)
                .registerUnexpectedValueType(CourseItem.UnexpectedItem.class);
        builder.registerTypeAdapter(CourseItem.class, min);

        // context.serialize(src) looks up the adapter by the runtime class of src. That class is
        // always a concrete subclass, since CourseItem is abstract, so the subclass's own fields
        // are written.
        builder.registerTypeAdapter(CourseItem.class, (JsonSerializer<CourseItem>) (src, typeOfSrc, context) -> {
            return context.serialize(src);
        });
    }
}
