/*
 * Mutable long holder that can be changed in place, for example from inside a lambda. add and
 * subtract return the updated value, and none of the methods synchronize.
 */
package com.galtator.utils;

public class DynamicLong {

    private long value;

    public DynamicLong(long value) {
        this.value = value;
    }

    public long add(long value) {
        this.value += value;
        return this.value;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }

    public long subtract(long value) {
        this.value -= value;
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
