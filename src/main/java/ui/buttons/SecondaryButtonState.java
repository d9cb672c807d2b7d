/*
 * Stateless style: every SecondaryButtonState equals any other, hashes to one fixed constant and
 * prints as Secondary, so any instance is interchangeable with SECONDARY.
 */
package ui.buttons;

public final class SecondaryButtonState extends ColoredButtonState {
    public static final SecondaryButtonState SECONDARY = new SecondaryButtonState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryButtonState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2052591791;
    }

    public final String toString() {
        return "Secondary";
    }
}
