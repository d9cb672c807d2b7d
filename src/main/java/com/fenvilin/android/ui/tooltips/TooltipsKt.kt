/*
 * Five composable functions each show an app tooltip whose visibility follows `visible` and whose
 * dismissal goes through the caller's `onDismiss`. Each one first merges the caller's change bits
 * with fresh checks on its arguments and skips the body when the mask test and `B()` allow it.
 * Otherwise it builds a state from `visible`, starts keyed effects and hands everything to
 * `UiHelpers.AppTooltip`. Remembered values are read with `L()` and are rebuilt and stored with
 * `j0` only when a key changed or `L()` returned `b0.g_2.a`. When `t()` returns a scope, each
 * function stores a restart block that carries its own arguments.
 */
package com.fenvilin.android.ui.tooltips

import androidx.compose.material3.P0_2
import androidx.compose.material3.R0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.e_2
import b0.N_2
import content.TooltipContentLambda
import app.scorecard.details.ScorecardContentLambda
import n0.l_2
import n0.o_2
import app.overlay.TooltipLambdaFive
import app.overlay.TooltipLambdaFour
import app.overlay.TooltipLambdaOne
import app.overlay.TooltipLambdaThree
import app.overlay.TooltipLambdaTwo
import app.course.search.ScreenActionLambda
import app.util3.UiHelpers

/**
 * Unlike the rating tooltips, this one keeps no `N_2`, runs one effect, passes a null title and
 * never checks `content`, so the 1024 bit in `flags` can only come from `changed`.
 */
fun EventSearchFilterTooltip(
    changed: Int,
    onDismiss: Si.a_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: b0.h_2,
    modifier: o_2,
    visible: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(1304661396)
    // The bits are ORed in without first testing `changed`. For example, `changed` = 0 with both
    // checks false gives 0x180 | 2 | 16 = 0x192.
    val flags = 0x180 or changed or (if (composerImpl.h(visible)) 4 else 2) or (if (composerImpl.i(onDismiss)) 32 else 16)
    val modifier1: o_2
    // 0x493 keeps bits 0, 1, 4, 7 and 10, so equality with 1170 (0x492) needs bit 0 clear and the
    // 2, 16, 128 and 1024 bits set. For example, 0x192 masks to 0x092, not 1170, so the body runs.
    if ((flags and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
        // On the skip path the caller's modifier is kept, so the restart block passes it back
        // unchanged.
        modifier1 = modifier
    } else {
        // The first argument reduces to (flags & 0xe) | 0x30, so only the `visible` slot bits of
        // `flags` reach `P0_2.b`.
        val state: R0_2 = P0_2.b(((flags and 0xe) or 0x30) and 0xe or 0x30, 4, composerImpl, visible)
        val stateValue = state.b()
        composerImpl.Y(444103533)
        val i2 = composerImpl.i(state)
        val i3 = flags and 0x70
        // The effect is rebuilt when `i(state)` is true or the `onDismiss` slot equals 32. For
        // example, `i(onDismiss)` true with `changed` = 0 gives `i3` = 32.
        val z1 = i2 or (i3 == 32)
        var o: Any? = composerImpl.L()
        // A new effect object is made only on a changed key or when `L()` returns `b0.g_2.a`, and
        // `j0` stores it for reuse on later passes.
        if (z1 || o === b0.g_2.a) {
            o = EventSearchFilterTooltip1_1(state, onDismiss, null)
            composerImpl.j0(o)
        }
        val effect = o as Si.n_2
        composerImpl.p(false)
        // The effect is keyed on the value read from `state.b()` above, not on `visible`.
        b0.b_2.e(effect, composerImpl, stateValue)
        // The flags passed on are 0x30d80 plus the `onDismiss` slot bits, and `content` is wrapped
        // with discriminator 5.
        UiHelpers.AppTooltip(state, onDismiss, TooltipLambdaOne.tooltipLambda, null, j0.a_2.e(873888855, TooltipContentLambda(content, 5), composerImpl), composerImpl, 0x30d80 or i3, 16)
        // Once the body has run, `l_2.b` replaces the modifier handed to the restart block.
        modifier1 = l_2.b
    }
    // If `t()` returns null, no restart block is registered.
    val scope = composerImpl.t()
    if (scope != null) {
        // Block that re-invokes this composable when its scope recomposes
        scope.d = ScreenActionLambda(visible, onDismiss, modifier1, content, changed, 7)
    }
}

/**
 * This variant passes a null title and 16 as the last `AppTooltip` argument, where One, Two and
 * Three pass a title string and 0.
 */
fun ProfilePlayerRatingTooltipFour(
    changed: Int,
    onDismiss: Si.a_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: b0.h_2,
    modifier: o_2,
    visible: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-1816202078)
    var flags = changed
    // Each slot is checked only when `changed` leaves its bits at zero; otherwise the caller's
    // bits stand. For example, `changed` = 4 skips `h(visible)` and keeps 4.
    if ((changed and 6) == 0) {
        flags = flags or (if (composerImpl.h(visible)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.i(onDismiss)) 32 else 16)
    }
    flags = flags or 0x180
    if ((changed and 0xc00) == 0) {
        // `content` gets slot bit 2048 or 1024, which is the 1024 bit the skip mask tests.
        flags = flags or (if (composerImpl.i(content)) 2048 else 1024)
    }
    val modifier1: o_2
    if ((flags and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
        modifier1 = modifier
    } else {
        composerImpl.Y(-2028027368)
        // The `N_2` from `e_2.n(false)` is created only when `L()` returns `b0.g_2.a`, and it is
        // reused on later passes and given to the second effect.
        var o: Any? = composerImpl.L()
        val a1: b0.G_2 = b0.g_2.a
        if (o === a1) {
            o = e_2.n(false)
            composerImpl.j0(o)
        }
        val n = o as N_2
        composerImpl.p(false)
        val i3 = flags and 0xe
        // `i3 | 0x30` passes only the `visible` slot bits of `flags` to `P0_2.b`.
        val state: R0_2 = P0_2.b(i3 or 0x30, 4, composerImpl, visible)
        composerImpl.Y(-2028022208)
        // `i3 == 4` means the `visible` slot holds 4, so the first effect, which captures
        // `visible`, is rebuilt even when `i(state)` is false.
        val z2 = composerImpl.i(state) or (i3 == 4)
        var o1: Any? = composerImpl.L()
        if (z2 || o1 === a1) {
            o1 = ProfilePlayerRatingTooltipFour1_1(visible, state, null)
            composerImpl.j0(o1)
        }
        val effect1 = o1 as Si.n_2
        composerImpl.p(false)
        // The first effect is keyed on `visible`, and the second is keyed on the state value `b1`,
        // so each restarts on a different trigger.
        b0.b_2.e(effect1, composerImpl, visible)
        val b1 = state.b()
        composerImpl.Y(-2028018113)
        val i4 = composerImpl.i(state)
        val i5 = flags and 0x70
        val z3 = i4 or (i5 == 32)
        var o2: Any? = composerImpl.L()
        if (z3 || o2 === a1) {
            // The second effect captures the state, `onDismiss` and the remembered `N_2`.
            o2 = ProfilePlayerRatingTooltipFour2_1(state, onDismiss, n, null)
            composerImpl.j0(o2)
        }
        val effect2 = o2 as Si.n_2
        composerImpl.p(false)
        b0.b_2.e(effect2, composerImpl, b1)
        // (flags shl 3) and 0x1c00 moves bits 7–9 of `flags` up to bits 10–12. With the constant
        // 0x180 this always adds 0xC00, so the call gets 0x30d80 plus the `onDismiss` bits and any
        // bit 12 taken from bit 9 of `changed`.
        UiHelpers.AppTooltip(state, onDismiss, TooltipLambdaTwo.tooltipLambda, null, j0.a_2.e(216717029, TooltipContentLambda(content, 6), composerImpl), composerImpl, 0x30180 or i5 or ((flags shl 3) and 0x1c00), 16)
        modifier1 = l_2.b
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Block that re-invokes this composable when its scope recomposes
        scope.d = ScorecardContentLambda(visible, onDismiss, modifier1, content, changed, 1)
    }
}

/**
 * The flow matches `ProfilePlayerRatingTooltipFour` except for the title, `TooltipLambdaThree`,
 * content discriminator 7 and restart discriminator 2.
 */
fun ProfilePlayerRatingTooltipOne(
    changed: Int,
    onDismiss: Si.a_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: b0.h_2,
    modifier: o_2,
    visible: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-1448453108)
    var flags = changed
    if ((changed and 6) == 0) {
        flags = flags or (if (composerImpl.h(visible)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.i(onDismiss)) 32 else 16)
    }
    flags = flags or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composerImpl.i(content)) 2048 else 1024)
    }
    val modifier1: o_2
    if ((flags and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
        modifier1 = modifier
    } else {
        composerImpl.Y(1466905304)
        var o: Any? = composerImpl.L()
        val a1: b0.G_2 = b0.g_2.a
        // The `N_2` is created only when `L()` returns `b0.g_2.a`, and later passes reuse it.
        if (o === a1) {
            o = e_2.n(false)
            composerImpl.j0(o)
        }
        val n = o as N_2
        composerImpl.p(false)
        val i3 = flags and 0xe
        val state: R0_2 = P0_2.b(i3 or 0x30, 4, composerImpl, visible)
        composerImpl.Y(1466910464)
        val z2 = composerImpl.i(state) or (i3 == 4)
        var o1: Any? = composerImpl.L()
        if (z2 || o1 === a1) {
            o1 = ProfilePlayerRatingTooltipOne1_1(visible, state, null)
            composerImpl.j0(o1)
        }
        val effect1 = o1 as Si.n_2
        composerImpl.p(false)
        // Here the effect is keyed on `visible`, while the effect below is keyed on `state.b()`.
        b0.b_2.e(effect1, composerImpl, visible)
        val b1 = state.b()
        composerImpl.Y(1466914559)
        val i4 = composerImpl.i(state)
        val i5 = flags and 0x70
        val z3 = i4 or (i5 == 32)
        var o2: Any? = composerImpl.L()
        if (z3 || o2 === a1) {
            o2 = ProfilePlayerRatingTooltipOne2_1(state, onDismiss, n, null)
            composerImpl.j0(o2)
        }
        val effect2 = o2 as Si.n_2
        composerImpl.p(false)
        b0.b_2.e(effect2, composerImpl, b1)
        // Tooltip title string resource
        val s = S3.j.J(composerImpl, 2131886322)
        // The last argument 0 goes with the non-null title `s`, where the Four variant passes null
        // and 16.
        UiHelpers.AppTooltip(state, onDismiss, TooltipLambdaThree.tooltipLambda, s, j0.a_2.e(1507848975, TooltipContentLambda(content, 7), composerImpl), composerImpl, 0x30180 or i5 or ((flags shl 3) and 0x1c00), 0)
        modifier1 = l_2.b
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Block that re-invokes this composable when its scope recomposes
        scope.d = ScorecardContentLambda(visible, onDismiss, modifier1, content, changed, 2)
    }
}

/**
 * The flow matches `ProfilePlayerRatingTooltipOne` except for `TooltipLambdaFour`, content
 * discriminator 8 and restart discriminator 3.
 */
fun ProfilePlayerRatingTooltipThree(
    changed: Int,
    onDismiss: Si.a_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: b0.h_2,
    modifier: o_2,
    visible: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(2037257932)
    var flags = changed
    if ((changed and 6) == 0) {
        flags = flags or (if (composerImpl.h(visible)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.i(onDismiss)) 32 else 16)
    }
    flags = flags or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composerImpl.i(content)) 2048 else 1024)
    }
    val modifier1: o_2
    if ((flags and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
        modifier1 = modifier
    } else {
        composerImpl.Y(891045968)
        var o: Any? = composerImpl.L()
        val a1: b0.G_2 = b0.g_2.a
        if (o === a1) {
            o = e_2.n(false)
            composerImpl.j0(o)
        }
        val n = o as N_2
        composerImpl.p(false)
        val i3 = flags and 0xe
        val state: R0_2 = P0_2.b(i3 or 0x30, 4, composerImpl, visible)
        composerImpl.Y(891051128)
        // The first effect is rebuilt when `i(state)` is true or the `visible` slot holds 4.
        val z2 = composerImpl.i(state) or (i3 == 4)
        var o1: Any? = composerImpl.L()
        if (z2 || o1 === a1) {
            o1 = ProfilePlayerRatingTooltipThree1_1(visible, state, null)
            composerImpl.j0(o1)
        }
        val effect1 = o1 as Si.n_2
        composerImpl.p(false)
        b0.b_2.e(effect1, composerImpl, visible)
        val b1 = state.b()
        composerImpl.Y(891055223)
        val i4 = composerImpl.i(state)
        val i5 = flags and 0x70
        val z3 = i4 or (i5 == 32)
        var o2: Any? = composerImpl.L()
        // The second effect is rebuilt when `i(state)` is true or the `onDismiss` slot equals 32.
        if (z3 || o2 === a1) {
            o2 = ProfilePlayerRatingTooltipThree2_1(state, onDismiss, n, null)
            composerImpl.j0(o2)
        }
        val effect2 = o2 as Si.n_2
        composerImpl.p(false)
        b0.b_2.e(effect2, composerImpl, b1)
        // Tooltip title string resource
        val s = S3.j.J(composerImpl, 2131886322)
        // The flags combine 0x30180, the `onDismiss` slot bits and bits 7–9 shifted up by 3.
        UiHelpers.AppTooltip(state, onDismiss, TooltipLambdaFour.tooltipLambda, s, j0.a_2.e(1462400079, TooltipContentLambda(content, 8), composerImpl), composerImpl, 0x30180 or i5 or ((flags shl 3) and 0x1c00), 0)
        modifier1 = l_2.b
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Block that re-invokes this composable when its scope recomposes
        scope.d = ScorecardContentLambda(visible, onDismiss, modifier1, content, changed, 3)
    }
}

/**
 * The flow matches `ProfilePlayerRatingTooltipOne` except for `TooltipLambdaFive`, content
 * discriminator 9 and restart discriminator 4.
 */
fun ProfilePlayerRatingTooltipTwo(
    changed: Int,
    onDismiss: Si.a_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: b0.h_2,
    modifier: o_2,
    visible: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-1406956212)
    var flags = changed
    if ((changed and 6) == 0) {
        flags = flags or (if (composerImpl.h(visible)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.i(onDismiss)) 32 else 16)
    }
    flags = flags or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composerImpl.i(content)) 2048 else 1024)
    }
    val modifier1: o_2
    if ((flags and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
        modifier1 = modifier
    } else {
        composerImpl.Y(1471800638)
        var o: Any? = composerImpl.L()
        val a1: b0.G_2 = b0.g_2.a
        if (o === a1) {
            o = e_2.n(false)
            composerImpl.j0(o)
        }
        val n = o as N_2
        composerImpl.p(false)
        val i3 = flags and 0xe
        val state: R0_2 = P0_2.b(i3 or 0x30, 4, composerImpl, visible)
        composerImpl.Y(1471805798)
        // `z2` is true when `i(state)` is true or the `visible` slot holds 4, which makes the
        // effect capturing `visible` be rebuilt.
        val z2 = composerImpl.i(state) or (i3 == 4)
        var o1: Any? = composerImpl.L()
        if (z2 || o1 === a1) {
            o1 = ProfilePlayerRatingTooltipTwo1_1(visible, state, null)
            composerImpl.j0(o1)
        }
        val effect1 = o1 as Si.n_2
        composerImpl.p(false)
        b0.b_2.e(effect1, composerImpl, visible)
        val b1 = state.b()
        composerImpl.Y(1471809893)
        val i4 = composerImpl.i(state)
        val i5 = flags and 0x70
        // `z3` is true when `i(state)` is true or the `onDismiss` slot equals 32, so a new
        // `onDismiss` reaches the second effect.
        val z3 = i4 or (i5 == 32)
        var o2: Any? = composerImpl.L()
        if (z3 || o2 === a1) {
            o2 = ProfilePlayerRatingTooltipTwo2_1(state, onDismiss, n, null)
            composerImpl.j0(o2)
        }
        val effect2 = o2 as Si.n_2
        composerImpl.p(false)
        b0.b_2.e(effect2, composerImpl, b1)
        // Tooltip title string resource
        val s = S3.j.J(composerImpl, 2131886322)
        // Like One and Three, this passes the title `s` with 0 as the last argument.
        UiHelpers.AppTooltip(state, onDismiss, TooltipLambdaFive.tooltipLambda, s, j0.a_2.e(1549345871, TooltipContentLambda(content, 9), composerImpl), composerImpl, 0x30180 or i5 or ((flags shl 3) and 0x1c00), 0)
        modifier1 = l_2.b
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Block that re-invokes this composable when its scope recomposes
        scope.d = ScorecardContentLambda(visible, onDismiss, modifier1, content, changed, 4)
    }
}
