/*
 * Picks the concrete class for a polymorphic JSON object by reading one discriminator field and
 * looking its string value up in a table. Builders fill the table with registerType, and set an
 * optional fallback with registerUnexpectedValueType, before the parser is handed to Gson.
 * deserialize then only reads that state.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class MultiTypeParser<T> implements JsonDeserializer<T> {

    protected HashMap<String, Class<? extends T>> typeClassMap = new HashMap<>();
    protected Class<? extends T> unexpectedValueClass;
    protected String identifyElementName;

    public MultiTypeParser(String identifyElementName) {
        this.identifyElementName = identifyElementName;
    }

    /**
     * A repeated key replaces the earlier class. Returns this so registrations chain.
     */
    public MultiTypeParser<T> registerType(String type, Class<? extends T> clazz) {
        typeClassMap.put(type, clazz);
        return this;
    }

    /**
     * Used whenever the key is absent from the table. If it is never set, such input deserializes
     * to null.
     */
    public MultiTypeParser<T> registerUnexpectedValueType(Class<? extends T> clazz) {
        unexpectedValueClass = clazz;
        return this;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Non-object JSON, such as an array, makes getAsJsonObject throw instead of falling back.
        final JsonObject jsonObject = json.getAsJsonObject();
        // A missing or null discriminator field gives a null key, which falls back to the
        // unexpected type.
        final JsonElement typeElement = jsonObject.get(identifyElementName);
        // getAsString turns a JSON number into its text, so 10000 matches the key "10000".
        final String typeKey = typeElement == null || typeElement.isJsonNull()
                ? null : typeElement.getAsString();

        Class<? extends T> parserClass;
        if (typeClassMap.containsKey(typeKey)) {
            parserClass = typeClassMap.get(typeKey);
        } else {
            parserClass = unexpectedValueClass;
        }

        if (parserClass == null) return null;
        // The whole object, discriminator included, is parsed again as the chosen class by the
        // shared GsonUtils instance rather than by the passed context. For example,
        // {"type":"TXT",...} under MsgDataParser becomes a NormalTxtMsgData.
        return GsonUtils.getInstance().fromJson(json, parserClass);
    }

}
