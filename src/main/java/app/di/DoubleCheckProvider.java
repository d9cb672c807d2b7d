/*
 * Memoizes a provider: the first get runs the delegate under this object's lock, and later calls
 * read the volatile cache without locking. A sentinel object, not null, marks the empty cache, so
 * a null result is cached too.
 */
package app.di;

import lazy.Lazy;
import provider.Provider;

// Calls the delegate once and caches its value; the delegate is released afterwards.
@SuppressWarnings("unchecked")
public final class DoubleCheckProvider<T1> implements Provider, Lazy {
    public static final Object uninitialized = new Object();
    public volatile Provider delegate;
    public volatile Object cachedValue = uninitialized;

    public DoubleCheckProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(ScopedProvider p) {
        if ((Object) p instanceof DoubleCheckProvider) {
            return p;
        }
        return new DoubleCheckProvider(p);
    }

    @Override
    public T1 get() {
        Object result = cachedValue;
        // Unlocked fast path; the check repeats under the lock because another thread may fill the
        // cache first.
        if (result == uninitialized) {
            synchronized (this) {
                result = cachedValue;
                if (result == uninitialized) {
                    Provider delegate = this.delegate;
                    result = delegate.get();
                    Object doubleCheck = cachedValue;
                    // The lock is reentrant, so a recursive call from inside delegate.get() may
                    // already have cached a value; only the identical object is accepted.
                    if (doubleCheck != uninitialized && doubleCheck != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + doubleCheck + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    cachedValue = result;
                    this.delegate = null;
                }
            }
        }

        return (T1)result;
    }
}
