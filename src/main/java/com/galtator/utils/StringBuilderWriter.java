/*
 * Writer that appends everything it is given to one StringBuilder, so text written through
 * Writer-based APIs can be read back with toString or getBuilder. close and flush do nothing, so
 * the writer stays usable after closing.
 */
package com.galtator.utils;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {

    /**
     * The builder to write to
     */
    private final StringBuilder builder;

    public StringBuilderWriter(StringBuilder builder) {
        // Passing a builder shares it, so writes show up in the caller's builder; null gets a
        // fresh one.
        this.builder = (builder != null ? builder : new StringBuilder());
    }

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    public StringBuilderWriter(int capacity) {
        this.builder = new StringBuilder(capacity);
    }


    public Writer append(char value) {
        builder.append(value);
        return this;
    }


    public Writer append(CharSequence value) {
        builder.append(value);
        return this;
    }


    public Writer append(CharSequence value, int start, int end) {
        builder.append(value, start, end);
        return this;
    }


    public void close() {
    }


    public void flush() {
    }


    public void write(String value) {
        // Null strings are ignored rather than appended as "null".
        if (value != null) {
            builder.append(value);
        }
    }


    public void write(char[] value, int offset, int length) {
        if (value != null) {
            builder.append(value, offset, length);
        }
    }


    public StringBuilder getBuilder() {
        return builder;
    }


    public String toString() {
        return builder.toString();
    }

}
