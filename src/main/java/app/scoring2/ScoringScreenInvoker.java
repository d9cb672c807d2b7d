package app.scoring2;

import kotlin.Unit;

/**
 * Re-runs the scoring screen layout with the captured arguments when its composition scope restarts.
 */
public final class ScoringScreenInvoker implements Si.n_2 {
    /**
     * The captured arguments are held in the same order as the parameters of ScoringLayout.render,
     * so each field matches one parameter by position.
     */
    public final ScoringScreenState screenState;
    /**
     * hostState is passed second, right after screenState. This class only forwards both values
     * and never reads them.
     */
    public final a0.b_2 hostState;
    /**
     * Many neighbouring fields share the type Si.a_2, Si.k_2 or Si.n_2, so swapping two of them
     * still compiles. Only the position in the render call decides which callback receives which
     * event.
     */
    public final Si.a_2 onAction3;
    public final Si.a_2 onAction4;
    public final Si.n_2 onPair5;
    public final Si.n_2 onPair6;
    public final Si.n_2 onPair7;
    public final Si.n_2 onPair8;
    public final Si.n_2 onPair9;
    public final Si.n_2 onPair10;
    public final Si.k_2 onValue11;
    public final Si.k_2 onValue12;
    public final Si.k_2 onValue13;
    public final Si.a_2 onAction14;
    public final Si.a_2 onAction15;
    public final Si.a_2 onAction16;
    public final Si.k_2 onValue17;
    public final Si.a_2 onAction18;
    public final Si.n_2 onPair19;
    public final Si.k_2 onValue20;
    public final Si.a_2 onAction21;
    public final Si.a_2 onAction22;
    public final Si.k_2 onValue23;
    public final Si.a_2 onAction24;
    public final Si.a_2 onAction25;
    public final Si.k_2 onValue26;
    public final Si.a_2 onAction27;
    public final Si.a_2 onAction28;
    public final Si.a_2 onAction29;
    public final Si.a_2 onAction30;
    public final Si.a_2 onAction31;
    public final Si.a_2 onAction32;
    public final Si.a_2 onAction33;
    public final Si.a_2 onAction34;
    public final Si.a_2 onAction35;
    public final Si.a_2 onAction36;
    public final Si.a_2 onAction37;
    public final Si.k_2 onValue38;
    public final Si.a_2 onAction39;
    public final Si.k_2 onValue40;
    public final Si.a_2 onAction41;
    public final Si.a_2 onAction42;
    public final Si.a_2 onAction43;
    public final Si.a_2 onAction44;
    public final Si.a_2 onAction45;
    public final Si.a_2 onAction46;
    public final Si.k_2 onValue47;
    public final Si.k_2 onValue48;
    public final Si.k_2 onValue49;
    public final Si.k_2 onValue50;
    public final Si.k_2 onValue51;
    public final Si.k_2 onValue52;
    public final Si.a_2 onAction53;
    public final Si.a_2 onAction54;
    public final Si.k_2 onValue55;
    public final Si.k_2 onValue56;
    public final Si.k_2 onValue57;
    public final Si.a_2 onAction58;
    public final Si.a_2 onAction59;
    public final Si.a_2 onAction60;
    public final Si.a_2 onAction61;
    public final Si.a_2 onAction62;
    public final Si.a_2 onAction63;
    public final Si.a_2 onAction64;
    public final Si.a_2 onAction65;
    public final Si.a_2 onAction66;
    public final Si.a_2 onAction67;
    public final Si.a_2 onAction68;
    public final Si.a_2 onAction69;
    public final Si.a_2 onAction70;
    public final Si.n_2 onPair71;
    public final Si.n_2 onPair72;
    /**
     * The three Si.p_2 values and the Si.o_2 value sit between the callback runs. Their place in
     * render's parameter list must stay the same when fields are added or removed around them.
     */
    public final Si.p_2 content73;
    public final Si.p_2 content74;
    public final Si.p_2 content75;
    public final Si.o_2 slot76;
    public final Si.a_2 onAction77;
    public final Si.a_2 onAction78;
    public final Si.k_2 onValue79;
    public final Si.a_2 onAction80;
    public final Si.a_2 onAction81;
    public final Si.a_2 onAction82;
    public final Si.a_2 onAction83;
    public final Si.a_2 onAction84;
    public final Si.k_2 onValue85;
    public final Si.k_2 onValue86;
    public final Si.a_2 onAction87;
    public final Si.a_2 onAction88;
    public final Si.a_2 onAction89;
    public final Si.a_2 onAction90;
    public final Si.a_2 onAction91;
    public final Si.k_2 onValue92;
    public final Si.a_2 onAction93;
    public final Si.k_2 onValue94;
    public final Si.a_2 onAction95;
    public final Si.a_2 onAction96;
    public final Si.a_2 onAction97;
    public final Si.a_2 onAction98;
    public final Si.a_2 onAction99;
    public final Si.a_2 onAction100;
    public final Si.a_2 onAction101;
    public final Si.a_2 onAction102;
    public final Si.k_2 onValue103;
    public final Si.a_2 onAction104;
    public final Si.k_2 onValue105;
    public final Si.a_2 onAction106;
    public final Si.a_2 onAction107;
    public final Si.a_2 onAction108;
    public final Si.a_2 onAction109;
    public final Si.a_2 onAction110;
    public final Si.a_2 onAction111;
    public final Si.a_2 onAction112;
    public final Si.a_2 onAction113;
    public final Si.a_2 onAction114;
    public final Si.a_2 onAction115;
    public final Si.a_2 onAction116;
    public final Si.a_2 onAction117;
    public final Si.a_2 onAction118;
    public final Si.a_2 onAction119;
    public final Si.a_2 onAction120;
    public final Si.a_2 onAction121;
    public final Si.a_2 onAction122;
    public final Si.a_2 onAction123;
    public final Si.a_2 onAction124;
    public final Si.a_2 onAction125;
    public final Si.a_2 onAction126;
    public final Si.a_2 onAction127;
    /**
     * Flags from the original call. invoke forwards them with the low bit set rather than
     * unchanged.
     */
    public final int changed;

    /**
     * Takes one argument per field plus the flags, in render's order. Adding a parameter to render
     * means adding a field here, a constructor argument, an assignment and an argument in invoke,
     * all at the same position, or every later callback shifts by one.
     */
    public ScoringScreenInvoker(final ScoringScreenState screenState, final a0.b_2 hostState, final Si.a_2 onAction3,
            final Si.a_2 onAction4, final Si.n_2 onPair5, final Si.n_2 onPair6, final Si.n_2 onPair7,
            final Si.n_2 onPair8, final Si.n_2 onPair9, final Si.n_2 onPair10, final Si.k_2 onValue11,
            final Si.k_2 onValue12, final Si.k_2 onValue13, final Si.a_2 onAction14, final Si.a_2 onAction15,
            final Si.a_2 onAction16, final Si.k_2 onValue17, final Si.a_2 onAction18, final Si.n_2 onPair19,
            final Si.k_2 onValue20, final Si.a_2 onAction21, final Si.a_2 onAction22, final Si.k_2 onValue23,
            final Si.a_2 onAction24, final Si.a_2 onAction25, final Si.k_2 onValue26, final Si.a_2 onAction27,
            final Si.a_2 onAction28, final Si.a_2 onAction29, final Si.a_2 onAction30, final Si.a_2 onAction31,
            final Si.a_2 onAction32, final Si.a_2 onAction33, final Si.a_2 onAction34, final Si.a_2 onAction35,
            final Si.a_2 onAction36, final Si.a_2 onAction37, final Si.k_2 onValue38, final Si.a_2 onAction39,
            final Si.k_2 onValue40, final Si.a_2 onAction41, final Si.a_2 onAction42, final Si.a_2 onAction43,
            final Si.a_2 onAction44, final Si.a_2 onAction45, final Si.a_2 onAction46, final Si.k_2 onValue47,
            final Si.k_2 onValue48, final Si.k_2 onValue49, final Si.k_2 onValue50, final Si.k_2 onValue51,
            final Si.k_2 onValue52, final Si.a_2 onAction53, final Si.a_2 onAction54, final Si.k_2 onValue55,
            final Si.k_2 onValue56, final Si.k_2 onValue57, final Si.a_2 onAction58, final Si.a_2 onAction59,
            final Si.a_2 onAction60, final Si.a_2 onAction61, final Si.a_2 onAction62, final Si.a_2 onAction63,
            final Si.a_2 onAction64, final Si.a_2 onAction65, final Si.a_2 onAction66, final Si.a_2 onAction67,
            final Si.a_2 onAction68, final Si.a_2 onAction69, final Si.a_2 onAction70, final Si.n_2 onPair71,
            final Si.n_2 onPair72, final Si.p_2 content73, final Si.p_2 content74, final Si.p_2 content75,
            final Si.o_2 slot76, final Si.a_2 onAction77, final Si.a_2 onAction78, final Si.k_2 onValue79,
            final Si.a_2 onAction80, final Si.a_2 onAction81, final Si.a_2 onAction82, final Si.a_2 onAction83,
            final Si.a_2 onAction84, final Si.k_2 onValue85, final Si.k_2 onValue86, final Si.a_2 onAction87,
            final Si.a_2 onAction88, final Si.a_2 onAction89, final Si.a_2 onAction90, final Si.a_2 onAction91,
            final Si.k_2 onValue92, final Si.a_2 onAction93, final Si.k_2 onValue94, final Si.a_2 onAction95,
            final Si.a_2 onAction96, final Si.a_2 onAction97, final Si.a_2 onAction98, final Si.a_2 onAction99,
            final Si.a_2 onAction100, final Si.a_2 onAction101, final Si.a_2 onAction102, final Si.k_2 onValue103,
            final Si.a_2 onAction104, final Si.k_2 onValue105, final Si.a_2 onAction106, final Si.a_2 onAction107,
            final Si.a_2 onAction108, final Si.a_2 onAction109, final Si.a_2 onAction110, final Si.a_2 onAction111,
            final Si.a_2 onAction112, final Si.a_2 onAction113, final Si.a_2 onAction114, final Si.a_2 onAction115,
            final Si.a_2 onAction116, final Si.a_2 onAction117, final Si.a_2 onAction118, final Si.a_2 onAction119,
            final Si.a_2 onAction120, final Si.a_2 onAction121, final Si.a_2 onAction122, final Si.a_2 onAction123,
            final Si.a_2 onAction124, final Si.a_2 onAction125, final Si.a_2 onAction126, final Si.a_2 onAction127,
            final int changed) {
        // Plain reference stores with no null checks and no copies, so a null argument reaches
        // render as null and later changes to a passed object are visible at the next restart.
        this.screenState = screenState;
        this.hostState = hostState;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onPair5 = onPair5;
        this.onPair6 = onPair6;
        this.onPair7 = onPair7;
        this.onPair8 = onPair8;
        this.onPair9 = onPair9;
        this.onPair10 = onPair10;
        this.onValue11 = onValue11;
        this.onValue12 = onValue12;
        this.onValue13 = onValue13;
        this.onAction14 = onAction14;
        this.onAction15 = onAction15;
        this.onAction16 = onAction16;
        this.onValue17 = onValue17;
        this.onAction18 = onAction18;
        this.onPair19 = onPair19;
        this.onValue20 = onValue20;
        this.onAction21 = onAction21;
        this.onAction22 = onAction22;
        this.onValue23 = onValue23;
        this.onAction24 = onAction24;
        this.onAction25 = onAction25;
        this.onValue26 = onValue26;
        this.onAction27 = onAction27;
        this.onAction28 = onAction28;
        this.onAction29 = onAction29;
        this.onAction30 = onAction30;
        this.onAction31 = onAction31;
        this.onAction32 = onAction32;
        this.onAction33 = onAction33;
        this.onAction34 = onAction34;
        this.onAction35 = onAction35;
        this.onAction36 = onAction36;
        this.onAction37 = onAction37;
        this.onValue38 = onValue38;
        this.onAction39 = onAction39;
        this.onValue40 = onValue40;
        this.onAction41 = onAction41;
        this.onAction42 = onAction42;
        this.onAction43 = onAction43;
        this.onAction44 = onAction44;
        this.onAction45 = onAction45;
        this.onAction46 = onAction46;
        this.onValue47 = onValue47;
        this.onValue48 = onValue48;
        this.onValue49 = onValue49;
        this.onValue50 = onValue50;
        this.onValue51 = onValue51;
        this.onValue52 = onValue52;
        this.onAction53 = onAction53;
        this.onAction54 = onAction54;
        this.onValue55 = onValue55;
        this.onValue56 = onValue56;
        this.onValue57 = onValue57;
        this.onAction58 = onAction58;
        this.onAction59 = onAction59;
        this.onAction60 = onAction60;
        this.onAction61 = onAction61;
        this.onAction62 = onAction62;
        this.onAction63 = onAction63;
        this.onAction64 = onAction64;
        this.onAction65 = onAction65;
        this.onAction66 = onAction66;
        this.onAction67 = onAction67;
        this.onAction68 = onAction68;
        this.onAction69 = onAction69;
        this.onAction70 = onAction70;
        this.onPair71 = onPair71;
        this.onPair72 = onPair72;
        this.content73 = content73;
        this.content74 = content74;
        this.content75 = content75;
        this.slot76 = slot76;
        this.onAction77 = onAction77;
        this.onAction78 = onAction78;
        this.onValue79 = onValue79;
        this.onAction80 = onAction80;
        this.onAction81 = onAction81;
        this.onAction82 = onAction82;
        this.onAction83 = onAction83;
        this.onAction84 = onAction84;
        this.onValue85 = onValue85;
        this.onValue86 = onValue86;
        this.onAction87 = onAction87;
        this.onAction88 = onAction88;
        this.onAction89 = onAction89;
        this.onAction90 = onAction90;
        this.onAction91 = onAction91;
        this.onValue92 = onValue92;
        this.onAction93 = onAction93;
        this.onValue94 = onValue94;
        this.onAction95 = onAction95;
        this.onAction96 = onAction96;
        this.onAction97 = onAction97;
        this.onAction98 = onAction98;
        this.onAction99 = onAction99;
        this.onAction100 = onAction100;
        this.onAction101 = onAction101;
        this.onAction102 = onAction102;
        this.onValue103 = onValue103;
        this.onAction104 = onAction104;
        this.onValue105 = onValue105;
        this.onAction106 = onAction106;
        this.onAction107 = onAction107;
        this.onAction108 = onAction108;
        this.onAction109 = onAction109;
        this.onAction110 = onAction110;
        this.onAction111 = onAction111;
        this.onAction112 = onAction112;
        this.onAction113 = onAction113;
        this.onAction114 = onAction114;
        this.onAction115 = onAction115;
        this.onAction116 = onAction116;
        this.onAction117 = onAction117;
        this.onAction118 = onAction118;
        this.onAction119 = onAction119;
        this.onAction120 = onAction120;
        this.onAction121 = onAction121;
        this.onAction122 = onAction122;
        this.onAction123 = onAction123;
        this.onAction124 = onAction124;
        this.onAction125 = onAction125;
        this.onAction126 = onAction126;
        this.onAction127 = onAction127;
        this.changed = changed;
    }

    /**
     * The first argument is the composer, and the second is never read.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any argument that is not a b0.h_2 fails here with ClassCastException before render is
        // reached.
        final b0.h_2 composer = (b0.h_2) o;
        // Re-runs the layout with exactly the values captured at construction, since every field
        // is final. A restart therefore reuses the same state and callbacks until a new invoker is
        // built. The flags are ORed with 1 before going through b0.b_2.s: for example, changed 6
        // becomes 7, and changed 7 stays 7.
        ScoringLayout.render(this.screenState, this.hostState, this.onAction3, this.onAction4, this.onPair5,
                this.onPair6, this.onPair7, this.onPair8, this.onPair9, this.onPair10, this.onValue11, this.onValue12,
                this.onValue13, this.onAction14, this.onAction15, this.onAction16, this.onValue17, this.onAction18,
                this.onPair19, this.onValue20, this.onAction21, this.onAction22, this.onValue23, this.onAction24,
                this.onAction25, this.onValue26, this.onAction27, this.onAction28, this.onAction29, this.onAction30,
                this.onAction31, this.onAction32, this.onAction33, this.onAction34, this.onAction35, this.onAction36,
                this.onAction37, this.onValue38, this.onAction39, this.onValue40, this.onAction41, this.onAction42,
                this.onAction43, this.onAction44, this.onAction45, this.onAction46, this.onValue47, this.onValue48,
                this.onValue49, this.onValue50, this.onValue51, this.onValue52, this.onAction53, this.onAction54,
                this.onValue55, this.onValue56, this.onValue57, this.onAction58, this.onAction59, this.onAction60,
                this.onAction61, this.onAction62, this.onAction63, this.onAction64, this.onAction65, this.onAction66,
                this.onAction67, this.onAction68, this.onAction69, this.onAction70, this.onPair71, this.onPair72,
                this.content73, this.content74, this.content75, this.slot76, this.onAction77, this.onAction78,
                this.onValue79, this.onAction80, this.onAction81, this.onAction82, this.onAction83, this.onAction84,
                this.onValue85, this.onValue86, this.onAction87, this.onAction88, this.onAction89, this.onAction90,
                this.onAction91, this.onValue92, this.onAction93, this.onValue94, this.onAction95, this.onAction96,
                this.onAction97, this.onAction98, this.onAction99, this.onAction100, this.onAction101,
                this.onAction102, this.onValue103, this.onAction104, this.onValue105, this.onAction106,
                this.onAction107, this.onAction108, this.onAction109, this.onAction110, this.onAction111,
                this.onAction112, this.onAction113, this.onAction114, this.onAction115, this.onAction116,
                this.onAction117, this.onAction118, this.onAction119, this.onAction120, this.onAction121,
                this.onAction122, this.onAction123, this.onAction124, this.onAction125, this.onAction126,
                this.onAction127, composer, b0.b_2.s(this.changed | 1));
        // Always returns Unit, whatever render did.
        return Unit.INSTANCE;
    }
}
