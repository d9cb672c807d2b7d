/*
 * Lists five course length buckets from VERY_SHORT to VERY_LONG, each pairing a label string
 * resource with the text it is stored under.
 */
package com.fenvilin.android.data.course;

import com.regasoftware.fenvilin.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Length {
    VERY_SHORT(R.string.layout_length_very_short, "very-short"),
    SHORT(R.string.layout_length_short, "short"),
    INTERMEDIATE(R.string.layout_length_mid, "intermediate"),
    LONG(R.string.layout_length_long, "long"),
    VERY_LONG(R.string.layout_length_very_long, "very-long");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String parseName;
    private final int stringRes;

    public static final class Companion {
    }

    /**
     * Takes the string resource before the parse name; the Companion has no members, so no lookup
     * from stored text is offered here.
     */
    Length(int stringRes, String parseName) {
        this.parseName = parseName;
        this.stringRes = stringRes;
    }

    public final String getParseName() {
        return this.parseName;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
