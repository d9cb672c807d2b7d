/*
 * Holds one recorded disc throw as a ParseSyncable record: local id, optional remote parse id,
 * owning disc, throw time, distance, start and end map points, throw type and a dirty flag.
 * ThrowType maps each type to a title string and the text it is stored under, and turns stored
 * text back into a type. Only the disc id and the throw type can change after construction, and
 * markDirty only ever sets the flag to true.
 */
package com.fenvilin.android.data.disc.throwss;

import com.google.android.gms.maps.model.LatLng;
import com.regasoftware.fenvilin.R;
import com.fenvilin.android.data.parse.base.ParseSyncable;

import java.util.Date;
import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class RalteRen implements ParseSyncable {
    public static final int $stable = 8;
    private int discId;
    private double distance;
    private LatLng endLatLng;
    private final int id;
    private boolean isDirty;
    private String parseId;
    private LatLng startLatLng;
    private ThrowType throwType;
    private Date thrownDate;

    public enum ThrowType {
        BACKHAND(R.string.disc_throws_type_backhand, "backhand"),
        FOREHAND(R.string.disc_throws_type_forehand, "forehand"),
        OVERHAND(R.string.disc_throws_type_overhand, "overhand"),
        BACKHAND_ROLLER(R.string.disc_throws_type_backhand_roller, "backhandRoller"),
        FOREHAND_ROLLER(R.string.disc_throws_type_forehand_roller, "forehandRoller");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion();
        private final String parseName;
        private final int titleRes;

        public static final class Companion {
            /**
             * Returns the first type whose parse name equals the argument exactly. An unknown,
             * misspelled or null name falls back to BACKHAND instead of null, so "roller" gives
             * BACKHAND while "forehandRoller" gives FOREHAND_ROLLER.
             */
            public static ThrowType fromParseName(String name) {
                Object next;
                Iterator it = ThrowType.getEntries().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (Intrinsics.areEqual(((ThrowType) next).getParseName(), name)) {
                        break;
                    }
                }
                ThrowType throwType = (ThrowType) next;
                return throwType == null ? ThrowType.BACKHAND : throwType;
            }
        }

        /**
         * Takes the title resource first, then the parse name; both are fixed per constant.
         */
        ThrowType(int titleRes, String parseName) {
            this.parseName = parseName;
            this.titleRes = titleRes;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final String getParseName() {
            return this.parseName;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }
    }

    public RalteRen(int id, String parseId, int discId, Date thrownDate, double distance, LatLng startLatLng, LatLng endLatLng, ThrowType throwType, boolean isDirty) {
        // Only the two map points are rejected when null; parseId, thrownDate and throwType may be
        // null.
        Intrinsics.checkNotNullParameter(startLatLng, "startLatLng");
        Intrinsics.checkNotNullParameter(endLatLng, "endLatLng");
        this.id = id;
        this.parseId = parseId;
        this.discId = discId;
        this.thrownDate = thrownDate;
        this.distance = distance;
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
        this.throwType = throwType;
        this.isDirty = isDirty;
    }

    public final int getDiscId() {
        return this.discId;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final LatLng getEndLatLng() {
        return this.endLatLng;
    }

    public final int getId() {
        return this.id;
    }

    public final String getParseId() {
        return this.parseId;
    }

    public final LatLng getStartLatLng() {
        return this.startLatLng;
    }

    public final ThrowType getThrowType() {
        return this.throwType;
    }

    public final Date getThrownDate() {
        return this.thrownDate;
    }

    public final boolean getIsDirty() {
        return this.isDirty;
    }

    public final void markDirty() {
        this.isDirty = true;
    }

    /**
     * Changing the disc or the throw type leaves isDirty as it was; markDirty has to be called
     * separately.
     */
    public final void setDiscId(int discId) {
        this.discId = discId;
    }

    public final void setThrowType(ThrowType throwType) {
        this.throwType = throwType;
    }

    // Bit 0 of defaultsMask defaults the id to 0, bit 1 the parse id to null.
    public RalteRen(int id, String parseId, int discId, Date thrownDate, double distance, LatLng startLatLng, LatLng endLatLng, ThrowType throwType, int defaultsMask) {
        // Always starts the throw with isDirty false. For example, a mask of 3 gives id 0 and a
        // null parse id whatever was passed, while a mask of 0 keeps both arguments.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? null : parseId, discId, thrownDate, distance, startLatLng, endLatLng, throwType, false);
    }
}
