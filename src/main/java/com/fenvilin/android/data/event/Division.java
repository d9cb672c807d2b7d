/*
 * Lists the division codes an event can use, each bound to the string resource holding its display
 * title. Callers read that id through getTitleRes and resolve it with Android resources. The
 * constant names are what name() returns and valueOf accepts, so renaming one changes how it is
 * written and matched as text.
 */
package com.fenvilin.android.data.event;

import com.regasoftware.fenvilin.R;

/**
 * Declaration order sets ordinal() and the order of values(), so inserting or moving a constant
 * shifts both for every constant after it.
 */
public enum Division {
    ma1(R.string.event_divisions_ma1),
    ma2(R.string.event_divisions_ma2),
    ma3(R.string.event_divisions_ma3),
    ma4(R.string.event_divisions_ma4),
    ma40(R.string.event_divisions_ma40),
    ma50(R.string.event_divisions_ma50),
    ma55(R.string.event_divisions_ma55),
    ma60(R.string.event_divisions_ma60),
    ma65(R.string.event_divisions_ma65),
    ma70(R.string.event_divisions_ma70),
    mpo(R.string.event_divisions_mpo),
    mp40(R.string.event_divisions_mp40),
    mp50(R.string.event_divisions_mp50),
    mp55(R.string.event_divisions_mp55),
    mp60(R.string.event_divisions_mp60),
    mp65(R.string.event_divisions_mp65),
    mp70(R.string.event_divisions_mp70),
    mp75(R.string.event_divisions_mp75),
    mp80(R.string.event_divisions_mp80),

    fpo(R.string.event_divisions_fpo),
    fp40(R.string.event_divisions_fp40),
    fp50(R.string.event_divisions_fp50),
    fp55(R.string.event_divisions_fp55),
    fp60(R.string.event_divisions_fp60),
    fp65(R.string.event_divisions_fp65),
    fp70(R.string.event_divisions_fp70),

    fa1(R.string.event_divisions_fa1),
    fa2(R.string.event_divisions_fa2),
    fa3(R.string.event_divisions_fa3),
    fa4(R.string.event_divisions_fa4),
    fa40(R.string.event_divisions_fa40),
    fa50(R.string.event_divisions_fa50),
    fa55(R.string.event_divisions_fa55),
    fa60(R.string.event_divisions_fa60),
    fa65(R.string.event_divisions_fa65),
    fa70(R.string.event_divisions_fa70),

    mj18(R.string.event_divisions_mj18),
    mj15(R.string.event_divisions_mj15),
    mj12(R.string.event_divisions_mj12),
    mj10(R.string.event_divisions_mj10),
    mj08(R.string.event_divisions_mj08),
    mj06(R.string.event_divisions_mj06),

    fj18(R.string.event_divisions_fj18),
    fj15(R.string.event_divisions_fj15),
    fj12(R.string.event_divisions_fj12),
    fj10(R.string.event_divisions_fj10),
    fj08(R.string.event_divisions_fj08),
    fj06(R.string.event_divisions_fj06),

    rpa(R.string.event_divisions_rpa),
    rah(R.string.event_divisions_rah),
    rad(R.string.event_divisions_rad),
    rae(R.string.event_divisions_rae),
    raf(R.string.event_divisions_raf),
    rag(R.string.event_divisions_rag);

    /**
     * An R.string resource id, not the text itself; it must be resolved through a Context or
     * Resources to get the localised title.
     */
    private final int titleRes;

    Division(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Returns the id unchanged; the text is looked up wherever the caller resolves it.
     */
    public final int getTitleRes() {
        return titleRes;
    }
}
