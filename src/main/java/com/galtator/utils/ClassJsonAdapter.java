/*
 * Lets Gson store a Class as its fully qualified name and load it back with Class.forName; an
 * unknown name reads as null after the stack trace is printed.
 */
package com.galtator.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ClassJsonAdapter extends TypeAdapter<Class> {
    @Override
    public void write(JsonWriter out, Class value) throws IOException {
        out.value(value.getName());
    }

    @Override
    public Class read(JsonReader in) throws IOException {
        try {
            return Class.forName(in.nextString());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
