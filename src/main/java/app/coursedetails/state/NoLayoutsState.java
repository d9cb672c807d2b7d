/*
 * A field-free singleton for the no-layouts state: every instance equals every other, all share
 * one fixed hash, and each prints as NoLayouts.
 */
package app.coursedetails.state;

import app.ui.compose2.ComposeSupport;

public final class NoLayoutsState extends ComposeSupport {

    public static final NoLayoutsState instance = new NoLayoutsState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NoLayoutsState;
        }
    }

    @Override
    public final int hashCode() {
        return -488424234;
    }

    @Override
    public final String toString() {
        return "NoLayouts";
    }
}
