/*
 * Serializes an object with standard Java object streams into a byte array, and reports any
 * failure as an unchecked exception.
 */
package com.lorsalix.apollo.core.entity;

import com.lorsalix.apollo.core.contract.Serializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * The default serializer: java.io serialization into a byte array.
 */
public class JavaSerializer implements Serializer {
    @Override
    public byte[] serialize(Object obj) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(obj);
        } catch (IOException e) {
            // This is also thrown when the object, or any object it reaches, is not Serializable,
            // because NotSerializableException is an IOException.
            throw new IllegalArgumentException("Apollo: cannot serialize " + obj, e);
        }
        // The bytes are read after try-with-resources has closed the object stream, so everything
        // it buffered has been flushed into out.
        return out.toByteArray();
    }
}
