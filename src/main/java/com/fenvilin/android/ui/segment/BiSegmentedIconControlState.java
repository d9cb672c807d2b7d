/*
 * Immutable state for a two-option icon control: one icon resource per option plus the selected
 * option. It has value equality, hashing and a readable string form.
 */
package com.fenvilin.android.ui.segment;


import hashing.HashCombiner;

import text.AppendUtils;

public final class BiSegmentedIconControlState {

    public final int optionOneIconRes;
    public final int optionTwoIconRes;
    public final Option selectedOption;

    public BiSegmentedIconControlState(int optionOneIconRes, int optionTwoIconRes, Option selectedOption) {
        this.optionOneIconRes = optionOneIconRes;
        this.optionTwoIconRes = optionTwoIconRes;
        this.selectedOption = selectedOption;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BiSegmentedIconControlState) {
                BiSegmentedIconControlState other = (BiSegmentedIconControlState) obj;
                // Enum constants are singletons, so comparing selectedOption with == gives the
                // same answer as equals.
                if (optionOneIconRes == other.optionOneIconRes && optionTwoIconRes == other.optionTwoIconRes && selectedOption == other.selectedOption) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The first resource id is multiplied by 31 and combined with the second through
        // HashCombiner, then the option's hash is added. selectedOption must be non-null, or this
        // throws.
        int result = Integer.hashCode(optionOneIconRes) * 31;
        result = HashCombiner.combineHash(optionTwoIconRes, result, 31);
        return selectedOption.hashCode() + result;
    }

    @Override
    public String toString() {
        // AppendUtils builds the text from the three labels and both resource ids, then the option
        // and the closing parenthesis are appended.
        return AppendUtils.withTwoValues("BiSegmentedIconControlState(optionOneIconRes=", ", optionTwoIconRes=",
                ", selectedOption=", optionOneIconRes, optionTwoIconRes).append(selectedOption).append(")").toString();
    }

    /**
     * There are exactly two constants, so a non-null selectedOption is always ONE or TWO.
     */
    public enum Option { ONE, TWO }
}
