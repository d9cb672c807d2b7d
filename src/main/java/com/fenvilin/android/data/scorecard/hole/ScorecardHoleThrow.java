/*
 * Models one throw on a scorecard hole: optional start and end map points, the distance between
 * them and where the disc landed. Only updateDistance recalculates distance, so setting either
 * point leaves it stale until that is called. LandingZone maps each zone to an icon and the text
 * it is stored under, and builds map markers and labels by switching over its own case table. The
 * outer class's threshold and radius rules compare the zone directly, and equals and hashCode
 * cover all four fields.
 */
package com.fenvilin.android.data.scorecard.hole;

import S2.f_2;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.regasoftware.fenvilin.R;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;

import r5.b_2;

import kotlin.jvm.internal.Intrinsics;

import com.fenvilin.android.utils.ext.ContextExt;

import kotlin.enums.EnumEntries;

public final class ScorecardHoleThrow {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * These equal the 10 and 20 that resolveThreshold returns for the two circle zones, which use
     * literals rather than these constants.
     */
    public static final double DEFAULT_CIRCLE_1_THRESHOLD = 10.0d;
    public static final double DEFAULT_CIRCLE_2_THRESHOLD = 20.0d;
    private double distance;
    private LatLng endLatLng;
    private LandingZone landingZone;
    private LatLng startLatLng;

    public static final class Companion {
    }

    /**
     * Each zone carries an icon drawable and the text it is stored under; for most zones
     * createMarker draws a separate pin drawable instead of this icon.
     */
    public enum LandingZone {
        /**
         * UNKNOWN has an icon value of -1 rather than a drawable, and fromParseName falls back to
         * it.
         */
        UNKNOWN(-1, "unknown"),
        TEE_PAD(R.drawable.ic_teepad_horizontal, "teePad"),
        CIRCLE_1(R.drawable.ic_c1, "circle1"),
        CIRCLE_2(R.drawable.ic_c2, "circle2"),
        FAIRWAY(R.drawable.ic_fairway, "center"),
        OFF_FAIRWAY(R.drawable.ic_off_fairway, "offFairway"),
        OB(R.drawable.ic_exclamation_triangle, "ob"),
        BASKET(R.drawable.ic_basket_stroked_18, "basket");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion();
        private final int iconRes;
        private final String parseName;

        public static final class Companion {
            /**
             * Returns the first zone whose parse name equals the argument exactly, or UNKNOWN for
             * anything else including null; FAIRWAY is stored as "center", so "fairway" gives
             * UNKNOWN.
             */
            public static LandingZone fromParseName(String name) {
                Object next;
                Iterator it = LandingZone.getEntries().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (Intrinsics.areEqual(((LandingZone) next).getParseName(), name)) {
                        break;
                    }
                }
                LandingZone landingZone = (LandingZone) next;
                return landingZone == null ? LandingZone.UNKNOWN : landingZone;
            }
        }

        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // Gives every zone a nonzero case number, from 1 for CIRCLE_1 to 8 for UNKNOWN, in
                // an order unrelated to declaration; createMarker and getLabel switch on these
                // numbers, not on ordinals. Each assignment sits in its own try, so a
                // NoSuchFieldError for one constant only leaves its slot at 0.
                int[] iArr = new int[LandingZone.values().length];
                try {
                    iArr[LandingZone.CIRCLE_1.ordinal()] = 1;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[LandingZone.CIRCLE_2.ordinal()] = 2;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[LandingZone.OFF_FAIRWAY.ordinal()] = 3;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[LandingZone.FAIRWAY.ordinal()] = 4;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[LandingZone.TEE_PAD.ordinal()] = 5;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[LandingZone.OB.ordinal()] = 6;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[LandingZone.BASKET.ordinal()] = 7;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[LandingZone.UNKNOWN.ordinal()] = 8;
                } catch (NoSuchFieldError ignored) {
                }
                $EnumSwitchMapping$0 = iArr;
            }
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final String getParseName() {
            return this.parseName;
        }

        public final b_2 createMarker(Context context, boolean small, boolean whiteBasket) {
            Integer pinRes;
            b_2 marker;
            Intrinsics.checkNotNullParameter(context, "context");
            // BASKET, case 7, is handled first. It uses the white or the stroked basket drawable
            // depending on whiteBasket, size 25 when small or 40 otherwise, and passes the W
            // result for colorSecondary500 only for the large marker, null for the small one.
            int zoneIndex = WhenMappings.$EnumSwitchMapping$0[ordinal()];
            if (zoneIndex == 7) {
                return ContextExt.iconFromDrawable(context, whiteBasket ? R.drawable.ic_basket_white_18 : R.drawable.ic_basket_stroked_18, small ? 25 : 40, !small ? Integer.valueOf(xe.f_2.W(context, "", R.attr.colorSecondary500)) : null, 0.0f, 8);
            }
            // The remaining zones map to pin drawables. TEE_PAD (5) and UNKNOWN (8) get null, so
            // checkNotNull below throws for them, and callers cannot get a marker for those zones.
            switch (zoneIndex) {
                case 1:
                    pinRes = Integer.valueOf(R.drawable.ic_c1_pin);
                    break;
                case 2:
                    pinRes = Integer.valueOf(R.drawable.ic_c2_pin);
                    break;
                case 3:
                    pinRes = Integer.valueOf(R.drawable.ic_off_fairway_pin);
                    break;
                case 4:
                    pinRes = Integer.valueOf(R.drawable.ic_fairway_pin);
                    break;
                case 6:
                    pinRes = Integer.valueOf(R.drawable.ic_ob_penalty_pin);
                    break;
                default:
                    pinRes = null;
                    break;
            }
            Intrinsics.checkNotNull(pinRes);
            int drawableRes = pinRes.intValue();
            // Pins use size 20 when small and 35 otherwise, with no colour argument.
            int sizeDp = small ? 20 : 35;
            if (small) {
                marker = ContextExt.iconFromDrawable(context, drawableRes, sizeDp, null, 0.0f, 12);
            } else {
                marker = ContextExt.iconFromDrawable(context, drawableRes, sizeDp, null, 0.0f, 12);
            }
            return marker;
        }

        LandingZone(int iconRes, String parseName) {
            this.parseName = parseName;
            this.iconRes = iconRes;
        }

        public final String getLabel(Context context, boolean forStats) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The circle zones choose between a stats string and a scorecard string by forStats;
            // every other zone ignores forStats.
            int zoneIndex = WhenMappings.$EnumSwitchMapping$0[ordinal()];
            if (zoneIndex == 1) {
                String circle1Label = forStats ? context.getString(R.string.stats_circle_1_with_distance) : context.getString(R.string.scorecard_circle_1_with_distance_meters);
                Intrinsics.checkNotNull(circle1Label);
                return circle1Label;
            }
            if (zoneIndex == 2) {
                String circle2Label = forStats ? context.getString(R.string.stats_circle_2_with_distance) : context.getString(R.string.scorecard_circle_2_with_distance_meters);
                Intrinsics.checkNotNull(circle2Label);
                return circle2Label;
            }
            switch (zoneIndex) {
                case 4:
                    String fairwayLabel = context.getString(R.string.stats_fairway);
                    Intrinsics.checkNotNullExpressionValue(fairwayLabel, "getString(...)");
                    return fairwayLabel;
                case 3:
                    String offFairwayLabel = context.getString(R.string.scorecard_off_the_fairway);
                    Intrinsics.checkNotNullExpressionValue(offFairwayLabel, "getString(...)");
                    return offFairwayLabel;
                case 5:
                    String teePadLabel = context.getString(R.string.course_layout_map_tee_pad);
                    Intrinsics.checkNotNullExpressionValue(teePadLabel, "getString(...)");
                    return teePadLabel;
                case 6:
                    String obLabel = context.getString(R.string.scorecard_ob);
                    Intrinsics.checkNotNullExpressionValue(obLabel, "getString(...)");
                    return obLabel;
                case 7:
                    String basketLabel = context.getString(R.string.scorecard_add_throw_in_the_basket);
                    Intrinsics.checkNotNullExpressionValue(basketLabel, "getString(...)");
                    return basketLabel;
                // Only UNKNOWN reaches here, so its label is the constant name "UNKNOWN" rather
                // than a string resource.
                default:
                    return name();
            }
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Only CIRCLE_1, CIRCLE_2 and OB get case numbers here; every other zone stays 0.
            int[] iArr = new int[LandingZone.values().length];
            try {
                iArr[LandingZone.CIRCLE_1.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[LandingZone.CIRCLE_2.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[LandingZone.OB.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * CIRCLE_1 gives 10 and CIRCLE_2 gives 20 whatever the argument. Any other zone, or no zone,
     * returns the argument when it is above zero and 100 otherwise. For example a FAIRWAY throw
     * with 35.5 returns 35.5, and with 0 or a negative value returns 100.
     */
    public final double resolveThreshold(double distance) {
        LandingZone landingZone = this.landingZone;
        if (landingZone == LandingZone.CIRCLE_1) {
            return 10.0d;
        }
        return landingZone == LandingZone.CIRCLE_2 ? 20.0d : distance > 0.0d ? distance : 100.0d;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final LatLng getEndLatLng() {
        return this.endLatLng;
    }

    public final LandingZone getLandingZone() {
        return this.landingZone;
    }

    public final LatLng getStartLatLng() {
        return this.startLatLng;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setEndLatLng(LatLng endLatLng) {
        this.endLatLng = endLatLng;
    }

    public final void setLandingZone(LandingZone landingZone) {
        this.landingZone = landingZone;
    }

    public final void setStartLatLng(LatLng startLatLng) {
        this.startLatLng = startLatLng;
    }

    public final void updateDistance() {
        if (this.startLatLng == null || this.endLatLng == null) {
            // With either point null, distance is reset to 0 rather than keeping an earlier value.
            this.distance = 0.0d;
        } else {
            LatLng startLatLng = this.startLatLng;
            Intrinsics.checkNotNull(startLatLng);
            LatLng endLatLng = this.endLatLng;
            Intrinsics.checkNotNull(endLatLng);
            this.distance = f_2.h(startLatLng, endLatLng);
        }
    }

    // Bits 1, 2 and 3 of defaultsMask default the start point, end point and landing zone to null.
    public ScorecardHoleThrow(LatLng startLatLng, LatLng endLatLng, LandingZone landingZone, int defaultsMask) {
        // A new throw always starts with distance 0, even when both points are given, until
        // updateDistance runs. For example a mask of 6 nulls both points but keeps the landing
        // zone; the bit with value 1 is never read.
        startLatLng = (defaultsMask & 2) != 0 ? null : startLatLng;
        endLatLng = (defaultsMask & 4) != 0 ? null : endLatLng;
        landingZone = (defaultsMask & 8) != 0 ? null : landingZone;
        this.distance = 0.0d;
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
        this.landingZone = landingZone;
    }

    /**
     * CIRCLE_2 gives 10, CIRCLE_1 and OB give 0, and every other zone, including a null zone,
     * gives 20.
     */
    public final double getCircleRadius() {
        LandingZone landingZone = this.landingZone;
        if (landingZone == LandingZone.CIRCLE_2) {
            return 10.0d;
        }
        return (landingZone == LandingZone.CIRCLE_1 || landingZone == LandingZone.OB) ? 0.0d : 20.0d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScorecardHoleThrow)) {
            return false;
        }
        ScorecardHoleThrow scorecardHoleThrow = (ScorecardHoleThrow) other;
        // Double.compare treats two NaN distances as equal and tells 0.0 from -0.0, unlike ==; the
        // points are compared null-safely and the zones by identity.
        return Double.compare(this.distance, scorecardHoleThrow.distance) == 0 && Intrinsics.areEqual(this.startLatLng, scorecardHoleThrow.startLatLng) && Intrinsics.areEqual(this.endLatLng, scorecardHoleThrow.endLatLng) && this.landingZone == scorecardHoleThrow.landingZone;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals, with each null field counting as 0 and a
        // multiplier of 31 at each step.
        int result = Double.hashCode(this.distance) * 31;
        LatLng startLatLng = this.startLatLng;
        int withStart = (result + (startLatLng == null ? 0 : startLatLng.hashCode())) * 31;
        LatLng endLatLng = this.endLatLng;
        int withEnd = (withStart + (endLatLng == null ? 0 : endLatLng.hashCode())) * 31;
        LandingZone landingZone = this.landingZone;
        return withEnd + (landingZone != null ? landingZone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        double distance = this.distance;
        LatLng startLatLng = this.startLatLng;
        LatLng endLatLng = this.endLatLng;
        LandingZone landingZone = this.landingZone;
        // Produces text such as ScorecardHoleThrow(distance=0.0, startLatLng=null, endLatLng=null,
        // landingZone=OB).
        StringBuilder sb = new StringBuilder();
        sb.append("ScorecardHoleThrow(distance=");
        sb.append(distance);
        sb.append(", startLatLng=");
        sb.append(startLatLng);
        sb.append(", endLatLng=");
        sb.append(endLatLng);
        sb.append(", landingZone=");
        sb.append(landingZone);
        sb.append(")");
        return sb.toString();
    }
}
