/*
 * Pairs a name with a boolean; the constructor takes the name first and the flag second.
 */
package app.miratro;

public final class NamedFlag {
    public final boolean enabled;
    public final String name;

    public NamedFlag(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }
}
