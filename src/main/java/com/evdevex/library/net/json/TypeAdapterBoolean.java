/*
 * Gson adapter that reads booleans leniently from JSON null, strings, numbers and booleans, and
 * writes them back as plain boolean values.
 */
package com.evdevex.library.net.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TypeAdapterBoolean extends TypeAdapter<Boolean> {
    @Override public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }


    @Override public Boolean read(JsonReader reader) throws IOException {
        // JSON null reads as false, never as a null Boolean.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return false;
        }

        if (reader.peek() == JsonToken.STRING) {
            String value = reader.nextString();
            // Case is ignored: "TRUE" gives true and "False" gives false.
            if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
                return Boolean.parseBoolean(value);
            } else {
                // Any other string is true unless it is "0": "1" and "yes" give true, "0" gives
                // false.
                return !value.equalsIgnoreCase("0");
            }
        }

        if (reader.peek() == JsonToken.NUMBER) {
            // nextInt fails on a number that is not an int, such as 1.5; a whole number is true
            // only if positive: 2 gives true, 0 and -1 give false.
            int count = reader.nextInt();
            return count > 0;
        }

        // Any other token, such as an object or an array, makes nextBoolean throw.
        return reader.nextBoolean();
    }
}
