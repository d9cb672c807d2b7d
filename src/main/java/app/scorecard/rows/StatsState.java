/*
 * The common base for the stats layouts: subclasses supply the header, chart and score column
 * data, while the penalties flag is stored here.
 */
package app.scorecard.rows;

import app.compose.items.HolesState;
import app.stats.ui.DonutChartWithLabelState;

import java.util.List;

public abstract class StatsState {
    public final boolean showPenalties;

    public StatsState(boolean z) {
        this.showPenalties = z;
    }

    public abstract DonutChartWithLabelState getBirdieChartState();

    public abstract List getDetailedScoreColumns();

    public abstract PlayerOverviewSectionHeaderRowState getHeaderRowState();

    public abstract HolesState getParDistributionChartState();

    public abstract boolean getShowDistanceInHeader();

    /**
     * Subclasses may override this. SimpleStrokesState does, returning an equal copy of the flag.
     */
    public boolean getShowPenalties() {
        return this.showPenalties;
    }
}
