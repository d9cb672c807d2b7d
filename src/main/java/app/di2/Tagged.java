/*
 * An empty marker interface: implementing it adds no methods or state.
 */
package app.di2;

public interface Tagged {
}
