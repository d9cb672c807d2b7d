/*
 * Marker subtype of Provider that adds no members of its own.
 */
package app.di;

import provider.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
