/*
 * Computes a value on first demand and caches it, using double-checked locking. getValue reads the
 * volatile field without a lock, and only while it still holds the unset marker does it lock,
 * recheck and run the stored function.
 */
package app.core.types;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Lazy<T> implements Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public Lazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final T getValue() {
        Object currentValue = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // This is the fast path: once a value is stored, later reads return it without taking the
        // lock.
        if (currentValue == uninitialized) {
            synchronized (lock) {
                currentValue = this.value;
                if (currentValue == uninitialized) {
                    Function0<? extends T> function = this.initializer;
                    Intrinsics.checkNotNull(function);
                    currentValue = function.invoke();
                    this.value = currentValue;
                    // The function is released only after a successful run. If invoke throws,
                    // value stays unset and the next call retries with the same function.
                    this.initializer = null;
                }
            }
        }
        return (T) currentValue;
    }

    @Override
    public final String toString() {
        // The field is checked first, so printing never runs the initializer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
