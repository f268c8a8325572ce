/*
 * Mutable boolean holder, letting a lambda or callee change a flag the caller still sees; it has
 * no synchronization.
 */
package com.galtator.utils;

public class DynamicBoolean {

    private boolean value;

    public DynamicBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
