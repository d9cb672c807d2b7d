/*
 * Abstract row model whose subclasses supply the row's items, its label text and its action.
 */
package app.scorecard.details;

import app.ui.state.PlayerComposables;
import java.util.List;

public abstract class ScorecardRowState {
    public abstract List rowItems();

    public abstract String rowLabel();

    public abstract PlayerComposables rowAction();
}
