/*
 * Immutable view state for the full stats layout. It returns its header, chart and score column
 * data through the StatsState getters and fixes the penalties flag to true in the base class. It
 * adds a full stats section that the simple variant lacks. equals compares all six fields.
 * hashCode folds them in this order: header, showDistanceInHeader, birdie chart, the par chart's
 * holes list, score columns, and finally the section's own hash.
 */
package app.scorecard.rows;

import app.compose.items.FullStatsSectionState;
import app.compose.items.HolesState;
import app.stats.ui.DonutChartWithLabelState;
import hashing.HashCombiner;
import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class FullStatsState extends StatsState {
    public final PlayerOverviewSectionHeaderRowState headerRowState;
    public final boolean showDistanceInHeader;
    /**
     * Exposed as a List through getDetailedScoreColumns, and its order matters to equals.
     */
    public final ArrayList detailedScoreColumns;
    public final FullStatsSectionState fullStatsSectionState;
    public final DonutChartWithLabelState birdieChartState;
    public final HolesState parDistributionChartState;

    public FullStatsState(PlayerOverviewSectionHeaderRowState playerOverviewSectionHeaderRowState, boolean z, DonutChartWithLabelState donutChartWithLabelState, HolesState holesState, ArrayList arrayList, FullStatsSectionState fullStatsSectionState) {
        // Penalties are always on for this layout, so getShowPenalties inherited from StatsState
        // returns true.
        super(true);
        this.headerRowState = playerOverviewSectionHeaderRowState;
        this.showDistanceInHeader = z;
        this.birdieChartState = donutChartWithLabelState;
        this.parDistributionChartState = holesState;
        // Stored as given: later changes to the list change equals and hashCode.
        this.detailedScoreColumns = arrayList;
        this.fullStatsSectionState = fullStatsSectionState;
    }

    @Override // app.scorecard.rows.StatsState
    public final DonutChartWithLabelState getBirdieChartState() {
        return this.birdieChartState;
    }

    @Override // app.scorecard.rows.StatsState
    public final List getDetailedScoreColumns() {
        return this.detailedScoreColumns;
    }

    @Override // app.scorecard.rows.StatsState
    public final PlayerOverviewSectionHeaderRowState getHeaderRowState() {
        return this.headerRowState;
    }

    @Override // app.scorecard.rows.StatsState
    public final HolesState getParDistributionChartState() {
        return this.parDistributionChartState;
    }

    @Override // app.scorecard.rows.StatsState
    public final boolean getShowDistanceInHeader() {
        return this.showDistanceInHeader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FullStatsState) {
            FullStatsState fullStatsState = (FullStatsState) obj;
            // Every field is dereferenced, so none may be null for equals to work.
            if (this.headerRowState.equals(fullStatsState.headerRowState) && this.showDistanceInHeader == fullStatsState.showDistanceInHeader && this.birdieChartState.equals(fullStatsState.birdieChartState) && this.parDistributionChartState.equals(fullStatsState.parDistributionChartState) && this.detailedScoreColumns.equals(fullStatsState.detailedScoreColumns) && this.fullStatsSectionState.equals(fullStatsState.fullStatsSectionState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash draws on getHoles() rather than the whole par chart state, so equal par chart
        // states must expose equal holes lists for equal objects to hash alike. The section hash
        // is added last without a × 31 step.
        return HashCombiner.combineListHash(this.detailedScoreColumns, HashCombiner.combineListHash(this.parDistributionChartState.getHoles(), (this.birdieChartState.hashCode() + HashCombiner.combineBoolean((this.headerRowState.hashCode() + 0) * 31, 31, this.showDistanceInHeader)) * 31, 31), 31) + this.fullStatsSectionState.hashCode();
    }

    @Override
    public final String toString() {
        // The text opens with "FullStats(" just like FullStatsOptions does, so log lines from the
        // two classes differ only in their field names.
        return "FullStats(headerRowState=" + this.headerRowState + ", showDistanceInHeader=" + this.showDistanceInHeader + ", birdieChartState=" + this.birdieChartState + ", parDistributionChartState=" + this.parDistributionChartState + ", detailedScoreColumns=" + this.detailedScoreColumns + ", fullStatsSectionState=" + this.fullStatsSectionState + ")";
    }
}
