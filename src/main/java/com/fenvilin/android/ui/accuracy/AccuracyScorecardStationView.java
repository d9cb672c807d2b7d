/*
 * Renders one station row of an accuracy scorecard: the distance, the points for each landing
 * zone, three putting-zone selectors and the summary totals. The constructor inflates the station
 * layout, resolves every required child and bundles them into the binding, failing at once if any
 * child is absent. updateStation reads everything from an AccuracyScorecard.Station and writes it
 * into those bound views. It keeps no other state, so calling it again with a changed station
 * refreshes the whole row. Each zone selector's enabled range is capped by what the other two
 * zones leave of five.
 */
package com.fenvilin.android.ui.accuracy;

import V7.ViewAccuracyScorecardStationBinding;

import Yf.ComposeStringsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.regasoftware.fenvilin.R;
import com.fenvilin.android.data.accuracy.AccuracyScorecard;
import com.fenvilin.android.ui.putting.CenteredSummaryDataLabel;
import com.fenvilin.android.ui.putting.PuttingZoneView;

import xe.Intrinsics;

public final class AccuracyScorecardStationView extends LinearLayout {
    /**
     * Holds the inflated layout root and its children; that root is added as a child of this
     * LinearLayout rather than replacing it, so the tree gains one extra LinearLayout level.
     */
    public final ViewAccuracyScorecardStationBinding binding;

    public AccuracyScorecardStationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false, so the returned view is the layout's own root rather
        // than this; it is added explicitly on the next line, and the binding relies on that root
        // being a LinearLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_accuracy_scorecard_station, this, false);
        addView(inflate);
        // viewId is advanced just before each lookup, so when a lookup fails it still holds the id
        // of the first child that was not found.
        int viewId = R.id.bonus_total;
        CenteredSummaryDataLabel centeredSummaryDataLabel = (CenteredSummaryDataLabel) ComposeStringsKt.findChildViewById(R.id.bonus_total, inflate);
        if (centeredSummaryDataLabel != null) {
            viewId = R.id.c1_points;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.c1_points, inflate);
            if (appCompatTextView != null) {
                viewId = R.id.c1_total;
                CenteredSummaryDataLabel centeredSummaryDataLabel2 = (CenteredSummaryDataLabel) ComposeStringsKt.findChildViewById(R.id.c1_total, inflate);
                if (centeredSummaryDataLabel2 != null) {
                    viewId = R.id.c2_points;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.c2_points, inflate);
                    if (appCompatTextView2 != null) {
                        viewId = R.id.c2_total;
                        CenteredSummaryDataLabel centeredSummaryDataLabel3 = (CenteredSummaryDataLabel) ComposeStringsKt.findChildViewById(R.id.c2_total, inflate);
                        if (centeredSummaryDataLabel3 != null) {
                            viewId = R.id.distance_text;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.distance_text, inflate);
                            if (appCompatTextView3 != null) {
                                viewId = R.id.parked_points;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.parked_points, inflate);
                                if (appCompatTextView4 != null) {
                                    viewId = R.id.parked_total;
                                    CenteredSummaryDataLabel centeredSummaryDataLabel4 = (CenteredSummaryDataLabel) ComposeStringsKt.findChildViewById(R.id.parked_total, inflate);
                                    if (centeredSummaryDataLabel4 != null) {
                                        viewId = R.id.total_total;
                                        CenteredSummaryDataLabel centeredSummaryDataLabel5 = (CenteredSummaryDataLabel) ComposeStringsKt.findChildViewById(R.id.total_total, inflate);
                                        if (centeredSummaryDataLabel5 != null) {
                                            viewId = R.id.zone_c1;
                                            PuttingZoneView puttingZoneView = (PuttingZoneView) ComposeStringsKt.findChildViewById(R.id.zone_c1, inflate);
                                            if (puttingZoneView != null) {
                                                viewId = R.id.zone_c2;
                                                PuttingZoneView puttingZoneView2 = (PuttingZoneView) ComposeStringsKt.findChildViewById(R.id.zone_c2, inflate);
                                                if (puttingZoneView2 != null) {
                                                    viewId = R.id.zone_parked;
                                                    PuttingZoneView puttingZoneView3 = (PuttingZoneView) ComposeStringsKt.findChildViewById(R.id.zone_parked, inflate);
                                                    if (puttingZoneView3 != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the binding takes the root and the
                                                        // children in a fixed positional order, which must
                                                        // match its constructor exactly.
                                                        ViewAccuracyScorecardStationBinding viewAccuracyScorecardStationBinding = new ViewAccuracyScorecardStationBinding((LinearLayout) inflate, centeredSummaryDataLabel, appCompatTextView, centeredSummaryDataLabel2, appCompatTextView2, centeredSummaryDataLabel3, appCompatTextView3, appCompatTextView4, centeredSummaryDataLabel4, centeredSummaryDataLabel5, puttingZoneView, puttingZoneView2, puttingZoneView3);
                                                        this.binding = viewAccuracyScorecardStationBinding;
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message carries the full resource name of viewId,
        // so if c2_total were absent the error would name that id and not any id checked before
        // it.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }

    /**
     * Overwrites every bound view from the station on each call; useMetric affects only the
     * distance text, and the zone selectors are refreshed from the station's counts.
     */
    public final void updateStation(AccuracyScorecard.Station station, boolean useMetric) {
        Intrinsics.checkNotNullParameter(station, "station");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The station formats its own distance, given the context for resources and the unit
        // choice.
        this.binding.distanceText.setText(station.getDistanceText(context, useMetric));
        TextView parkedPointsText = this.binding.parkedPoints;
        Object[] objArr = new Object[1];
        AccuracyScorecard.LandingZone landingZone = AccuracyScorecard.LandingZone.PARKED;
        objArr[0] = station.getZonePoints(landingZone);
        // All three zone point labels use the same one-argument format string, filled with the
        // points the station gives for that zone; the zone constants are kept for reuse by the
        // total labels further down.
        parkedPointsText.setText(getContext().getString(R.string.accuracy_practice_d_points, objArr));
        TextView c1PointsText = this.binding.c1Points;
        Object[] objArr2 = new Object[1];
        AccuracyScorecard.LandingZone landingZone2 = AccuracyScorecard.LandingZone.C1;
        objArr2[0] = station.getZonePoints(landingZone2);
        c1PointsText.setText(getContext().getString(R.string.accuracy_practice_d_points, objArr2));
        TextView c2PointsText = this.binding.c2Points;
        Object[] objArr3 = new Object[1];
        AccuracyScorecard.LandingZone landingZone3 = AccuracyScorecard.LandingZone.C2;
        objArr3[0] = station.getZonePoints(landingZone3);
        c2PointsText.setText(getContext().getString(R.string.accuracy_practice_d_points, objArr3));
        // Each zone can take at most the discs of the five not already counted in the other two zones.
        PuttingZoneView puttingZoneView = this.binding.zoneParked;
        // Worked example: with C1 = 2, C2 = 1 and parked = null, the parked limit is 5 - 2 - 1 =
        // 2, the C1 limit is 5 - 1 - 0 = 4 and the C2 limit is 5 - 2 - 0 = 3. A null count is
        // treated as zero in every subtraction.
        Integer c1Count = station.getC1Count();
        // Stays 0 unless the parked count is non-null, and is used only for the C2 limit further
        // down.
        int parkedCount = 0;
        int withoutC1 = 5 - (c1Count != null ? c1Count.intValue() : 0);
        Integer c2Count = station.getC2Count();
        int parkedLimit = withoutC1 - (c2Count != null ? c2Count.intValue() : 0);
        // If the other two counts already add up to more than five, this limit goes negative, and
        // PuttingZoneView then disables every button in the zone.
        puttingZoneView.updateSelection(parkedLimit, station.getParkedCount());
        PuttingZoneView puttingZoneView2 = this.binding.zoneC1;
        Integer c2CountForC1 = station.getC2Count();
        int withoutC2 = 5 - (c2CountForC1 != null ? c2CountForC1.intValue() : 0);
        Integer parkedForC1 = station.getParkedCount();
        int c1Limit = withoutC2 - (parkedForC1 != null ? parkedForC1.intValue() : 0);
        // The C1 limit subtracts the C2 and parked counts, so the C1 zone's own current count
        // never lowers its own cap.
        puttingZoneView2.updateSelection(c1Limit, station.getC1Count());
        PuttingZoneView puttingZoneView3 = this.binding.zoneC2;
        Integer c1CountForC2 = station.getC1Count();
        int withoutC1ForC2 = 5 - (c1CountForC2 != null ? c1CountForC2.intValue() : 0);
        Integer parkedForC2 = station.getParkedCount();
        if (parkedForC2 != null) {
            parkedCount = parkedForC2.intValue();
        }
        int c2Limit = withoutC1ForC2 - parkedCount;
        puttingZoneView3.updateSelection(c2Limit, station.getC2Count());
        CenteredSummaryDataLabel centeredSummaryDataLabel = this.binding.parkedTotal;
        // Titles are set from string resources on every update, so the text shown on these labels
        // comes from here and not from the layout.
        centeredSummaryDataLabel.setTitle(getContext().getString(R.string.stats_parked));
        centeredSummaryDataLabel.setValue(station.getZoneTotalText(landingZone));
        CenteredSummaryDataLabel centeredSummaryDataLabel2 = this.binding.c1Total;
        centeredSummaryDataLabel2.setTitle(getContext().getString(R.string.all_c1));
        centeredSummaryDataLabel2.setValue(station.getZoneTotalText(landingZone2));
        CenteredSummaryDataLabel centeredSummaryDataLabel3 = this.binding.c2Total;
        centeredSummaryDataLabel3.setTitle(getContext().getString(R.string.all_c2));
        centeredSummaryDataLabel3.setValue(station.getZoneTotalText(landingZone3));
        CenteredSummaryDataLabel centeredSummaryDataLabel4 = this.binding.bonusTotal;
        centeredSummaryDataLabel4.setTitle(getContext().getString(R.string.accuracy_practice_bonus));
        // A bonus count of 5 shows "x2", 4 shows "x1.5", and any other count, such as 3 or 0,
        // shows "-".
        centeredSummaryDataLabel4.setValue(station.getBonusCount() == 5 ? "x2" : station.getBonusCount() == 4 ? "x1.5" : "-");
        CenteredSummaryDataLabel centeredSummaryDataLabel5 = this.binding.totalTotal;
        centeredSummaryDataLabel5.setTitle(getContext().getString(R.string.profile_total));
        // The total is shown only for a complete station; until then the label shows "-".
        centeredSummaryDataLabel5.setValue(station.isComplete() ? String.valueOf(station.getTotalScore()) : "-");
    }

    /**
     * Exposes the same binding that updateStation writes to, so any change made through it is
     * overwritten by the next update.
     */
    public final ViewAccuracyScorecardStationBinding getBinding() {
        return binding;
    }
}
