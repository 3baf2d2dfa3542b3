package app.core.types;

import functions.Function0;

import java.io.Serializable;

import shape.UninitializedValue;

import util.Checks;

/**
 * Computes its value once, on the first getValue, using double-checked locking on the volatile
 * field.
 */
public final class Lazy<T> implements Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public Lazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final T getValue() {
        Object currentValue = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        // After initialization, reads take this path without locking.
        if (currentValue == uninitialized) {
            synchronized (lock) {
                currentValue = this.value;
                if (currentValue == uninitialized) {
                    Function0<? extends T> function = this.initializer;
                    Checks.checkNotNull(function);
                    currentValue = function.invoke();
                    this.value = currentValue;
                    // The initializer is dropped after use so whatever it captured can be
                    // collected. If invoke throws, the value stays uninitialized and the next call
                    // runs it again.
                    this.initializer = null;
                }
            }
        }
        return (T) currentValue;
    }

    @Override
    public final String toString() {
        // Never triggers initialization.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
