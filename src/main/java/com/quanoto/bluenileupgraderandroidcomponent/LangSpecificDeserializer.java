/*
 * Turns Java-serialized bytes, Base64 text or a Latin-1 string back into an object; all three
 * paths end in deserialize(byte[]).
 */
package com.quanoto.bluenileupgraderandroidcomponent;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads one Java-serialized object. A stream that can't be read throws an unchecked exception that
 * carries the cause.
 */
public class LangSpecificDeserializer {
    public static Object deserialize(byte[] bytes)
    {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Stored object can't be read", e);
        }
    }

    public static Object deserializeBase64String(String string)
    {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which escapes
        // unwrapped.
        return deserialize(Base64.decode(string, Base64.DEFAULT));
    }

    public static Object deserialize(String string)
    {
        // ISO-8859-1 turns each char from 0 to 255 into one byte, so a string built from bytes
        // with that charset gives them back.
        return deserialize(string.getBytes(StandardCharsets.ISO_8859_1));
    }
}
