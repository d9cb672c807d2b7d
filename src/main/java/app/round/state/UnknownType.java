/*
 * Stateless singleton variant of CheckInTypeState. Any two UnknownType objects are equal, the hash
 * code is a fixed constant, and toString returns the class name.
 */
package app.round.state;

public final class UnknownType extends CheckInTypeState {
    public static final UnknownType INSTANCE = new UnknownType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with equals, because all instances compare equal.
        return -2089121602;
    }

    @Override
    public String toString() {
        return "UnknownType";
    }
}
