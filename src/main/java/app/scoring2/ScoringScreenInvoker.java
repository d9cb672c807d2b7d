/*
 * Holds every argument of one ScoringLayout.render call so that invoke can repeat that call with a
 * fresh composer. The captured arguments are the ScoringScreenState, the a0.b_2 value, the
 * callbacks and content lambdas numbered 3 through 127, and the int changed. Data flows one way:
 * the constructor copies each parameter into its same-named field, and invoke reads the fields
 * back in declaration order as render's positional arguments, adding the composer taken from its
 * own first argument. No field is reassigned, so every repeat sees exactly the values captured at
 * construction.
 */
package app.scoring2;

import kotlin.Unit;

/**
 * Re-runs the scoring screen layout with the captured arguments when its composition scope restarts.
 */
public final class ScoringScreenInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * First render argument, kept as one fixed reference, so each repeat sees the current contents
     * of that same object.
     */
    public final ScoringScreenState screenState;
    /**
     * Second render argument, carried without being read here; render must accept an a0.b_2 at
     * this position.
     */
    public final a0.b_2 hostState;
    /**
     * Many neighbouring fields share the type kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1 or kotlin.jvm.functions.Function2, so swapping two of them
     * still compiles. Only the position in the render call decides which callback receives which
     * event.
     */
    public final kotlin.jvm.functions.Function0 onAction3;
    /**
     * Together with onAction3 this opens the callback list with two no-argument values.
     */
    public final kotlin.jvm.functions.Function0 onAction4;
    /**
     * Starts a run of six two-argument callbacks, onPair5 to onPair10. Because the type changes
     * right after onAction4, a one-place shift across this edge fails to compile, while a swap
     * inside the run does not.
     */
    public final kotlin.jvm.functions.Function2 onPair5;
    public final kotlin.jvm.functions.Function2 onPair6;
    public final kotlin.jvm.functions.Function2 onPair7;
    public final kotlin.jvm.functions.Function2 onPair8;
    public final kotlin.jvm.functions.Function2 onPair9;
    public final kotlin.jvm.functions.Function2 onPair10;
    /**
     * onValue11 to onValue13 form the first run of one-argument callbacks, with Function2 before
     * it and Function0 after it.
     */
    public final kotlin.jvm.functions.Function1 onValue11;
    public final kotlin.jvm.functions.Function1 onValue12;
    public final kotlin.jvm.functions.Function1 onValue13;
    /**
     * onAction14 to onAction16 form a run of three no-argument callbacks.
     */
    public final kotlin.jvm.functions.Function0 onAction14;
    public final kotlin.jvm.functions.Function0 onAction15;
    public final kotlin.jvm.functions.Function0 onAction16;
    /**
     * A lone Function1 between Function0 neighbours, so moving it by one place is caught by the
     * compiler.
     */
    public final kotlin.jvm.functions.Function1 onValue17;
    public final kotlin.jvm.functions.Function0 onAction18;
    /**
     * The only Function2 between onPair10 and onPair71; because its arity differs from both
     * neighbours, its slot is checked by type.
     */
    public final kotlin.jvm.functions.Function2 onPair19;
    public final kotlin.jvm.functions.Function1 onValue20;
    /**
     * onAction21 and onAction22 form a two-long Function0 run whose order is checked only by
     * position.
     */
    public final kotlin.jvm.functions.Function0 onAction21;
    public final kotlin.jvm.functions.Function0 onAction22;
    /**
     * onValue23 splits the Function0 stretch from onAction21 to onAction25 in two, so it cannot
     * drift into a neighbouring slot unnoticed.
     */
    public final kotlin.jvm.functions.Function1 onValue23;
    public final kotlin.jvm.functions.Function0 onAction24;
    public final kotlin.jvm.functions.Function0 onAction25;
    /**
     * onValue26 also breaks the Function0 stretch, separating onAction24 and onAction25 from the
     * run that starts at onAction27.
     */
    public final kotlin.jvm.functions.Function1 onValue26;
    /**
     * onAction27 to onAction37 are eleven consecutive Function0 values. Inserting or deleting one
     * here shifts every later value in the run with no type error, so count positions against
     * render's parameters when editing.
     */
    public final kotlin.jvm.functions.Function0 onAction27;
    public final kotlin.jvm.functions.Function0 onAction28;
    public final kotlin.jvm.functions.Function0 onAction29;
    public final kotlin.jvm.functions.Function0 onAction30;
    public final kotlin.jvm.functions.Function0 onAction31;
    public final kotlin.jvm.functions.Function0 onAction32;
    public final kotlin.jvm.functions.Function0 onAction33;
    public final kotlin.jvm.functions.Function0 onAction34;
    public final kotlin.jvm.functions.Function0 onAction35;
    public final kotlin.jvm.functions.Function0 onAction36;
    public final kotlin.jvm.functions.Function0 onAction37;
    /**
     * onValue38 to onValue40 alternate Function1, Function0, Function1, so a one-place slip fails
     * to compile. onAction41 to onAction46 that follow are six no-argument values in a row.
     */
    public final kotlin.jvm.functions.Function1 onValue38;
    public final kotlin.jvm.functions.Function0 onAction39;
    public final kotlin.jvm.functions.Function1 onValue40;
    public final kotlin.jvm.functions.Function0 onAction41;
    public final kotlin.jvm.functions.Function0 onAction42;
    public final kotlin.jvm.functions.Function0 onAction43;
    public final kotlin.jvm.functions.Function0 onAction44;
    public final kotlin.jvm.functions.Function0 onAction45;
    public final kotlin.jvm.functions.Function0 onAction46;
    /**
     * onValue47 to onValue52 are six one-argument callbacks in a row, so render must take six
     * Function1 parameters at this point.
     */
    public final kotlin.jvm.functions.Function1 onValue47;
    public final kotlin.jvm.functions.Function1 onValue48;
    public final kotlin.jvm.functions.Function1 onValue49;
    public final kotlin.jvm.functions.Function1 onValue50;
    public final kotlin.jvm.functions.Function1 onValue51;
    public final kotlin.jvm.functions.Function1 onValue52;
    /**
     * onAction53 and onAction54 separate the Function1 runs before and after them.
     */
    public final kotlin.jvm.functions.Function0 onAction53;
    public final kotlin.jvm.functions.Function0 onAction54;
    /**
     * onValue55 to onValue57 form the second short run of one-argument callbacks.
     */
    public final kotlin.jvm.functions.Function1 onValue55;
    public final kotlin.jvm.functions.Function1 onValue56;
    public final kotlin.jvm.functions.Function1 onValue57;
    /**
     * onAction58 to onAction70 are thirteen no-argument callbacks, the longest Function0 run
     * before the content lambdas.
     */
    public final kotlin.jvm.functions.Function0 onAction58;
    public final kotlin.jvm.functions.Function0 onAction59;
    public final kotlin.jvm.functions.Function0 onAction60;
    public final kotlin.jvm.functions.Function0 onAction61;
    public final kotlin.jvm.functions.Function0 onAction62;
    public final kotlin.jvm.functions.Function0 onAction63;
    public final kotlin.jvm.functions.Function0 onAction64;
    public final kotlin.jvm.functions.Function0 onAction65;
    public final kotlin.jvm.functions.Function0 onAction66;
    public final kotlin.jvm.functions.Function0 onAction67;
    public final kotlin.jvm.functions.Function0 onAction68;
    public final kotlin.jvm.functions.Function0 onAction69;
    public final kotlin.jvm.functions.Function0 onAction70;
    /**
     * onPair71 and onPair72 are the last two-argument callbacks and come directly before
     * content73.
     */
    public final kotlin.jvm.functions.Function2 onPair71;
    public final kotlin.jvm.functions.Function2 onPair72;
    /**
     * The three kotlin.jvm.functions.Function4 values and the kotlin.jvm.functions.Function3 value sit between the callback runs. Their place in
     * render's parameter list must stay the same when fields are added or removed around them.
     */
    public final kotlin.jvm.functions.Function4 content73;
    /**
     * content74 has the same type as content73 and content75, so the compiler cannot tell these
     * three apart.
     */
    public final kotlin.jvm.functions.Function4 content74;
    public final kotlin.jvm.functions.Function4 content75;
    /**
     * The only Function3 in the call; it sits between the last Function4 and onAction77, so its
     * slot is checked by type.
     */
    public final kotlin.jvm.functions.Function3 slot76;
    /**
     * Callbacks resume after slot76 with two Function0 values, then onValue79.
     */
    public final kotlin.jvm.functions.Function0 onAction77;
    public final kotlin.jvm.functions.Function0 onAction78;
    public final kotlin.jvm.functions.Function1 onValue79;
    /**
     * onAction80 to onAction84 run five deep before the onValue85 and onValue86 pair.
     */
    public final kotlin.jvm.functions.Function0 onAction80;
    public final kotlin.jvm.functions.Function0 onAction81;
    public final kotlin.jvm.functions.Function0 onAction82;
    public final kotlin.jvm.functions.Function0 onAction83;
    public final kotlin.jvm.functions.Function0 onAction84;
    /**
     * onValue85 and onValue86 are adjacent Function1 values, so their relative order depends only
     * on position.
     */
    public final kotlin.jvm.functions.Function1 onValue85;
    public final kotlin.jvm.functions.Function1 onValue86;
    /**
     * onAction87 to onAction91 are five no-argument callbacks that come before the alternating
     * stretch from onValue92 to onValue94.
     */
    public final kotlin.jvm.functions.Function0 onAction87;
    public final kotlin.jvm.functions.Function0 onAction88;
    public final kotlin.jvm.functions.Function0 onAction89;
    public final kotlin.jvm.functions.Function0 onAction90;
    public final kotlin.jvm.functions.Function0 onAction91;
    /**
     * onValue92 and onValue94 bracket onAction93, so a one-place shift here fails to compile.
     */
    public final kotlin.jvm.functions.Function1 onValue92;
    public final kotlin.jvm.functions.Function0 onAction93;
    public final kotlin.jvm.functions.Function1 onValue94;
    /**
     * onAction95 to onAction102 are eight Function0 values in a row.
     */
    public final kotlin.jvm.functions.Function0 onAction95;
    public final kotlin.jvm.functions.Function0 onAction96;
    public final kotlin.jvm.functions.Function0 onAction97;
    public final kotlin.jvm.functions.Function0 onAction98;
    public final kotlin.jvm.functions.Function0 onAction99;
    public final kotlin.jvm.functions.Function0 onAction100;
    public final kotlin.jvm.functions.Function0 onAction101;
    public final kotlin.jvm.functions.Function0 onAction102;
    /**
     * onValue103 and onValue105 bracket onAction104 and are the last Function1 values in the call.
     */
    public final kotlin.jvm.functions.Function1 onValue103;
    public final kotlin.jvm.functions.Function0 onAction104;
    public final kotlin.jvm.functions.Function1 onValue105;
    /**
     * onAction106 to onAction127 are twenty-two consecutive Function0 values, the longest unbroken
     * run, ending the callback list just before changed.
     */
    public final kotlin.jvm.functions.Function0 onAction106;
    public final kotlin.jvm.functions.Function0 onAction107;
    public final kotlin.jvm.functions.Function0 onAction108;
    public final kotlin.jvm.functions.Function0 onAction109;
    public final kotlin.jvm.functions.Function0 onAction110;
    public final kotlin.jvm.functions.Function0 onAction111;
    public final kotlin.jvm.functions.Function0 onAction112;
    public final kotlin.jvm.functions.Function0 onAction113;
    public final kotlin.jvm.functions.Function0 onAction114;
    public final kotlin.jvm.functions.Function0 onAction115;
    public final kotlin.jvm.functions.Function0 onAction116;
    public final kotlin.jvm.functions.Function0 onAction117;
    public final kotlin.jvm.functions.Function0 onAction118;
    public final kotlin.jvm.functions.Function0 onAction119;
    public final kotlin.jvm.functions.Function0 onAction120;
    public final kotlin.jvm.functions.Function0 onAction121;
    public final kotlin.jvm.functions.Function0 onAction122;
    public final kotlin.jvm.functions.Function0 onAction123;
    public final kotlin.jvm.functions.Function0 onAction124;
    public final kotlin.jvm.functions.Function0 onAction125;
    public final kotlin.jvm.functions.Function0 onAction126;
    public final kotlin.jvm.functions.Function0 onAction127;
    /**
     * Stored as given; invoke never passes it raw, because it sets the lowest bit first.
     */
    public final int changed;

    /**
     * Parameter order here must match the field order and render's argument order, because
     * callers, fields and render are all matched by position. No argument is checked for null.
     */
    public ScoringScreenInvoker(final ScoringScreenState screenState, final a0.b_2 hostState, final kotlin.jvm.functions.Function0 onAction3,
            final kotlin.jvm.functions.Function0 onAction4, final kotlin.jvm.functions.Function2 onPair5, final kotlin.jvm.functions.Function2 onPair6, final kotlin.jvm.functions.Function2 onPair7,
            final kotlin.jvm.functions.Function2 onPair8, final kotlin.jvm.functions.Function2 onPair9, final kotlin.jvm.functions.Function2 onPair10, final kotlin.jvm.functions.Function1 onValue11,
            final kotlin.jvm.functions.Function1 onValue12, final kotlin.jvm.functions.Function1 onValue13, final kotlin.jvm.functions.Function0 onAction14, final kotlin.jvm.functions.Function0 onAction15,
            final kotlin.jvm.functions.Function0 onAction16, final kotlin.jvm.functions.Function1 onValue17, final kotlin.jvm.functions.Function0 onAction18, final kotlin.jvm.functions.Function2 onPair19,
            final kotlin.jvm.functions.Function1 onValue20, final kotlin.jvm.functions.Function0 onAction21, final kotlin.jvm.functions.Function0 onAction22, final kotlin.jvm.functions.Function1 onValue23,
            final kotlin.jvm.functions.Function0 onAction24, final kotlin.jvm.functions.Function0 onAction25, final kotlin.jvm.functions.Function1 onValue26, final kotlin.jvm.functions.Function0 onAction27,
            final kotlin.jvm.functions.Function0 onAction28, final kotlin.jvm.functions.Function0 onAction29, final kotlin.jvm.functions.Function0 onAction30, final kotlin.jvm.functions.Function0 onAction31,
            final kotlin.jvm.functions.Function0 onAction32, final kotlin.jvm.functions.Function0 onAction33, final kotlin.jvm.functions.Function0 onAction34, final kotlin.jvm.functions.Function0 onAction35,
            final kotlin.jvm.functions.Function0 onAction36, final kotlin.jvm.functions.Function0 onAction37, final kotlin.jvm.functions.Function1 onValue38, final kotlin.jvm.functions.Function0 onAction39,
            final kotlin.jvm.functions.Function1 onValue40, final kotlin.jvm.functions.Function0 onAction41, final kotlin.jvm.functions.Function0 onAction42, final kotlin.jvm.functions.Function0 onAction43,
            final kotlin.jvm.functions.Function0 onAction44, final kotlin.jvm.functions.Function0 onAction45, final kotlin.jvm.functions.Function0 onAction46, final kotlin.jvm.functions.Function1 onValue47,
            final kotlin.jvm.functions.Function1 onValue48, final kotlin.jvm.functions.Function1 onValue49, final kotlin.jvm.functions.Function1 onValue50, final kotlin.jvm.functions.Function1 onValue51,
            final kotlin.jvm.functions.Function1 onValue52, final kotlin.jvm.functions.Function0 onAction53, final kotlin.jvm.functions.Function0 onAction54, final kotlin.jvm.functions.Function1 onValue55,
            final kotlin.jvm.functions.Function1 onValue56, final kotlin.jvm.functions.Function1 onValue57, final kotlin.jvm.functions.Function0 onAction58, final kotlin.jvm.functions.Function0 onAction59,
            final kotlin.jvm.functions.Function0 onAction60, final kotlin.jvm.functions.Function0 onAction61, final kotlin.jvm.functions.Function0 onAction62, final kotlin.jvm.functions.Function0 onAction63,
            final kotlin.jvm.functions.Function0 onAction64, final kotlin.jvm.functions.Function0 onAction65, final kotlin.jvm.functions.Function0 onAction66, final kotlin.jvm.functions.Function0 onAction67,
            final kotlin.jvm.functions.Function0 onAction68, final kotlin.jvm.functions.Function0 onAction69, final kotlin.jvm.functions.Function0 onAction70, final kotlin.jvm.functions.Function2 onPair71,
            final kotlin.jvm.functions.Function2 onPair72, final kotlin.jvm.functions.Function4 content73, final kotlin.jvm.functions.Function4 content74, final kotlin.jvm.functions.Function4 content75,
            final kotlin.jvm.functions.Function3 slot76, final kotlin.jvm.functions.Function0 onAction77, final kotlin.jvm.functions.Function0 onAction78, final kotlin.jvm.functions.Function1 onValue79,
            final kotlin.jvm.functions.Function0 onAction80, final kotlin.jvm.functions.Function0 onAction81, final kotlin.jvm.functions.Function0 onAction82, final kotlin.jvm.functions.Function0 onAction83,
            final kotlin.jvm.functions.Function0 onAction84, final kotlin.jvm.functions.Function1 onValue85, final kotlin.jvm.functions.Function1 onValue86, final kotlin.jvm.functions.Function0 onAction87,
            final kotlin.jvm.functions.Function0 onAction88, final kotlin.jvm.functions.Function0 onAction89, final kotlin.jvm.functions.Function0 onAction90, final kotlin.jvm.functions.Function0 onAction91,
            final kotlin.jvm.functions.Function1 onValue92, final kotlin.jvm.functions.Function0 onAction93, final kotlin.jvm.functions.Function1 onValue94, final kotlin.jvm.functions.Function0 onAction95,
            final kotlin.jvm.functions.Function0 onAction96, final kotlin.jvm.functions.Function0 onAction97, final kotlin.jvm.functions.Function0 onAction98, final kotlin.jvm.functions.Function0 onAction99,
            final kotlin.jvm.functions.Function0 onAction100, final kotlin.jvm.functions.Function0 onAction101, final kotlin.jvm.functions.Function0 onAction102, final kotlin.jvm.functions.Function1 onValue103,
            final kotlin.jvm.functions.Function0 onAction104, final kotlin.jvm.functions.Function1 onValue105, final kotlin.jvm.functions.Function0 onAction106, final kotlin.jvm.functions.Function0 onAction107,
            final kotlin.jvm.functions.Function0 onAction108, final kotlin.jvm.functions.Function0 onAction109, final kotlin.jvm.functions.Function0 onAction110, final kotlin.jvm.functions.Function0 onAction111,
            final kotlin.jvm.functions.Function0 onAction112, final kotlin.jvm.functions.Function0 onAction113, final kotlin.jvm.functions.Function0 onAction114, final kotlin.jvm.functions.Function0 onAction115,
            final kotlin.jvm.functions.Function0 onAction116, final kotlin.jvm.functions.Function0 onAction117, final kotlin.jvm.functions.Function0 onAction118, final kotlin.jvm.functions.Function0 onAction119,
            final kotlin.jvm.functions.Function0 onAction120, final kotlin.jvm.functions.Function0 onAction121, final kotlin.jvm.functions.Function0 onAction122, final kotlin.jvm.functions.Function0 onAction123,
            final kotlin.jvm.functions.Function0 onAction124, final kotlin.jvm.functions.Function0 onAction125, final kotlin.jvm.functions.Function0 onAction126, final kotlin.jvm.functions.Function0 onAction127,
            final int changed) {
        // Each assignment pairs a parameter with the field of the same name. Because neighbouring
        // fields share types, a mismatched pair would still compile and would reroute a callback.
        this.screenState = screenState;
        this.hostState = hostState;
        // Every field is final, so the captured set cannot change after construction; new values
        // need a new invoker.
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        // The Function2 fields are assigned in the same order they are declared, which keeps this
        // block easy to compare line by line with the field list and the render call.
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
        // The four content lambdas are stored without wrapping, so render receives the exact
        // instances the constructor got.
        this.content73 = content73;
        this.content74 = content74;
        this.content75 = content75;
        this.slot76 = slot76;
        // Assignments continue in field order after the content block; each one writes a distinct
        // final field, so the order among them carries no dependency.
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
        // The only primitive captured, so it cannot be null.
        this.changed = changed;
    }

    /**
     * invoke only reads fields, so every call reuses the same captured values.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only the first argument is used and the second is ignored. A first argument that is not
        // a b0.h_2 makes the cast throw ClassCastException.
        final b0.h_2 composer = (b0.h_2) o;
        // Arguments go in declaration order, then the composer, then b0.b_2.s applied to changed
        // with bit 0 set. A captured 6 becomes 7 and a captured 7 stays 7, so the value passed in
        // is always odd.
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
        // Unit is the only result produced, whatever render did.
        return Unit.INSTANCE;
    }
}
