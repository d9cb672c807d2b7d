/*
 * Provider that hands back one fixed instance on every get; the of factory rejects null, though
 * the constructor itself accepts it.
 */
package app.di;

import lazy.Lazy;

public final class InstanceProvider<T> implements ScopedProvider<T>, Lazy {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceProvider<T> of(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }

        return new InstanceProvider<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
