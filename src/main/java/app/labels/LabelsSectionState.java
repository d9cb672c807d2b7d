/*
 * A value holder for a list of label chip states; equality and hashing are delegated to that list.
 */
package app.labels;

import java.util.ArrayList;

import hashing.HashCombiner;

public final class LabelsSectionState {
    public final ArrayList labelChipStates;

    public LabelsSectionState(ArrayList arrayList) {
        this.labelChipStates = arrayList;
    }

    /**
     * Uses ArrayList.equals, so two states holding distinct lists with the same elements in the
     * same order are equal.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LabelsSectionState) && this.labelChipStates.equals(((LabelsSectionState) obj).labelChipStates));
    }

    public final int hashCode() {
        return this.labelChipStates.hashCode();
    }

    public final String toString() {
        // Builds the text from a prefix naming the class, the list and a closing parenthesis,
        // through HashCombiner.wrap.
        return HashCombiner.wrap("LabelsSectionState(labelChipStates=", ")", this.labelChipStates);
    }
}
