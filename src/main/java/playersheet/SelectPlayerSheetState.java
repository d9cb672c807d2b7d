/*
 * Immutable state for a player selection sheet, made of a loader flag, the search field state and
 * the row states, compared by value.
 */
package playersheet;

import app.course.search.SearchTextFieldState;

import java.util.ArrayList;

public final class SelectPlayerSheetState {
    public final boolean showLoader;
    public final SearchTextFieldState searchTextFieldState;
    public final ArrayList rowStates;

    public SelectPlayerSheetState(boolean showLoader, SearchTextFieldState searchTextFieldState, ArrayList rowStates) {
        this.showLoader = showLoader;
        this.searchTextFieldState = searchTextFieldState;
        this.rowStates = rowStates;
    }

    /**
     * Both object fields must be non-null, because equals and hashCode call methods on them
     * directly; rowStates compares element by element, in order, through ArrayList.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectPlayerSheetState)) {
            return false;
        }
        SelectPlayerSheetState that = (SelectPlayerSheetState) o;
        if (this.showLoader != that.showLoader) {
            return false;
        }
        if (!this.searchTextFieldState.equals(that.searchTextFieldState)) {
            return false;
        }
        if (!this.rowStates.equals(that.rowStates)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-based fold: with showLoader true, a search state hashing to 0 and an empty list,
     * (1231*31+0)*31+1 = 1182992.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.showLoader);
        result = result * 31;
        result = result + this.searchTextFieldState.hashCode();
        result = result * 31;
        result = result + this.rowStates.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SelectPlayerSheetState(showLoader=" + showLoader + ", searchTextFieldState=" + searchTextFieldState + ", rowStates=" + rowStates + ")";
    }
}
