package com.example.basemodule.models;

/**
 * A value that may be missing, for streams that cannot carry null.
 */
public class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public boolean isValid() {
        return value != null;
    }
}
