/*
 * Stateless singleton marker: any two LaunchCamera objects are equal, the hash is a fixed constant
 * and the text is just the name.
 */
package app.scorecard.editor;

public final class LaunchCamera {
    public static final LaunchCamera INSTANCE = new LaunchCamera();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LaunchCamera)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1574833504;
    }

    @Override
    public final String toString() {
        return "LaunchCamera";
    }
}
