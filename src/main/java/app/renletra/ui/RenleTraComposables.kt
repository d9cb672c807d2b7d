package app.renletra.ui

import D.Q_2
import D.T
import D.m_2
import T0.p_2
import W.C0_2
import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.animation.r_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.J_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.S0_2
import androidx.compose.material3.U0_2
import button.AppButton
import button.ButtonConfig
import button.ButtonStyle
import callbacks.NavigationLambdas
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.screens.tour.list.RenleTraListContent
import com.fenvilin.android.utils.collectEvents
import featurelist.FeatureListLambdas
import r3.D_2
import theme.AppColors
import theme.LocalAppColors
import theme.featureDescriptionStyle
import theme.featureTitleStyle
import theme.sectionTitleStyle
import topbar.TopBarLambdas
import u0.L_2
import w.B_2

fun RenleTraFeatureCard(
    transition: q,
    feature: RenleTraFeatures,
    onClick: () -> Unit,
    animatedVisibilityScope: v.g_2,
    modifier: o_2?,
    composer: b0.h_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.a0(1529020555)
    // Each parameter owns a 3-bit slot in changed, starting at bit 1, and bit 0 is kept separate.
    // A zero slot means the caller gave no information, so the value is checked here: 4 means it
    // differs and 2 means it is the same. For example, 0x30 covers the feature slot, where 32
    // means it differs and 16 means it is the same.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(transition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(feature)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
    }
    // 0x6000 always fills the modifier slot, so the modifier never blocks skipping. The skip test
    // only looks at bit 13 (0x2000) of that slot.
    val dirtyWithScope = (if ((changed and 0xc00) == 0) {
        dirty or (if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024)
    } else {
        dirty
    }) or 0x6000
    val resultModifier: o_2?
    // Skips recomposition when no parameter changed.
    if ((dirtyWithScope and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.R()
        resultModifier = modifier
    } else {
        val size = IntrinsicSize.Min
        val baseModifier = n0.l_2.b
        val heightModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, size)
        val spacing = 12f
        val paddedModifier = p_2.s(spacing, heightModifier, composerImpl, 2126038373)
        // 256 in the onClick slot means onClick differs. Only then, or when nothing is stored yet
        // (b0.g_2.a), is the click lambda rebuilt and stored.
        val onClickChanged = (dirtyWithScope and 0x380) == 256
        var clickHandler = composerImpl.L()
        // Once stored, the same lambda instance is reused on later passes, so the clickable
        // modifier sees a stable value.
        if (onClickChanged || clickHandler === b0.g_2.a) {
            clickHandler = { onClick() }
            composerImpl.j0(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val rememberedClick = clickHandler as () -> Unit
        composerImpl.p(false)
        val clickableModifier = androidx.compose.foundation.d_2.k(paddedModifier, false, null, rememberedClick, 7)
        val arrangement = androidx.compose.foundation.layout.c_2.a
        val rowPolicy = Q_2.a(arrangement, n0.c_2.k, composerImpl, 0)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = androidx.compose.ui.b_2.c(composerImpl, clickableModifier)
        val nodeConstructor = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
        val setLocals = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocals, composerImpl, rowLocals)
        val setHash = androidx.compose.ui.node.d_2.g
        // The hash is written only for a new node or when the stored value differs from rowHash,
        // which avoids repeated writes.
        if (composerImpl.O || composerImpl.L() != rowHash) {
            p2.a_2.y(rowHash, composerImpl, rowHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, rowModifier)
        val rowScope = T.a
        val imageBoxModifier = androidx.compose.foundation.d_2.e(
            Wi.d_2.w(
                rowScope.a(baseModifier, 0.32f, true).j(t_2.b),
                M.f_2.d(spacing, 0.0f, 0.0f, spacing, 6)
            ),
            Wi.d_2.F(composerImpl).cardBackground,
            L_2.a
        )
        // Each Y(key) in this function is closed by the p(false) that follows it. Keep them paired
        // when adding or removing branches.
        composerImpl.Y(1415724202)
        // These when expressions over RenleTraFeatures have no else branch. A new enum entry must
        // be added to all three, or this file will not compile.
        val imageAlignment = when (feature) {
            RenleTraFeatures.CourseStats,
            RenleTraFeatures.CourseTraffic,
            RenleTraFeatures.GlobalAverages,
            RenleTraFeatures.LifetimeRounds,
            RenleTraFeatures.Rangefinder,
            RenleTraFeatures.Ratings,
            RenleTraFeatures.WatchScoring -> n0.c_2.f
            RenleTraFeatures.Leaderboards -> n0.c_2.i
        }
        composerImpl.p(false)
        val boxPolicy = androidx.compose.foundation.layout.f_2.d(imageAlignment, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = androidx.compose.ui.b_2.c(composerImpl, imageBoxModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, boxPolicy)
        androidx.compose.runtime.e_2.r(setLocals, composerImpl, boxLocals)
        if (composerImpl.O || composerImpl.L() != boxHash) {
            p2.a_2.y(boxHash, composerImpl, boxHash, setHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, boxModifier)
        // imageRes is used both as the shared key and as the painted image, and title below is
        // used the same way. Keep each key tied to its element.
        val imageKey = feature.imageRes
        val sharedScope = transition as r_2
        val imageModifier = q.a(
            sharedScope, baseModifier, sharedScope.f(imageKey, composerImpl), animatedVisibilityScope,
            null, null, null, 1020
        )
        composerImpl.Y(-58641072)
        val verticalInset = when (feature) {
            RenleTraFeatures.LifetimeRounds -> 35f
            RenleTraFeatures.CourseStats,
            RenleTraFeatures.CourseTraffic,
            RenleTraFeatures.GlobalAverages,
            RenleTraFeatures.Rangefinder,
            RenleTraFeatures.Ratings,
            RenleTraFeatures.WatchScoring -> 8f
            RenleTraFeatures.Leaderboards -> 0f
        }
        composerImpl.p(false)
        composerImpl.Y(1835062398)
        val horizontalInset = when (feature) {
            RenleTraFeatures.LifetimeRounds -> 35f
            RenleTraFeatures.CourseStats,
            RenleTraFeatures.CourseTraffic,
            RenleTraFeatures.GlobalAverages,
            RenleTraFeatures.Rangefinder,
            RenleTraFeatures.Ratings,
            RenleTraFeatures.WatchScoring,
            RenleTraFeatures.Leaderboards -> 8f
        }
        composerImpl.p(false)
        // For example, LifetimeRounds gets 35 on both axes, Leaderboards gets 8 horizontally and 0
        // vertically, and every other feature gets 8 and 8.
        val insetImageModifier = androidx.compose.foundation.layout.a_2.r(horizontalInset, verticalInset, imageModifier)
        androidx.compose.foundation.d_2.b(
            jl.l_2.E(feature.imageRes, composerImpl, 0), null, insetImageModifier, null, K0.h_2.b, 0.0f, null,
            composerImpl, 24624, 104
        )
        composerImpl.p(true)
        val textCardModifier = t0.b_2.j(
            Wi.d_2.w(
                t_2.g(rowScope.a(baseModifier, 0.68f, true), 140f, 0.0f, 2),
                M.f_2.d(0.0f, spacing, spacing, 0.0f, 9)
            ),
            1f,
            Wi.d_2.F(composerImpl).cardBackground,
            M.f_2.d(0.0f, spacing, spacing, 0.0f, 9)
        )
        val textRowPolicy = Q_2.a(arrangement, n0.c_2.l, composerImpl, 48)
        val textRowHash = composerImpl.P
        val textRowLocals = composerImpl.m()
        val textRowModifier = androidx.compose.ui.b_2.c(composerImpl, textCardModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, textRowPolicy)
        androidx.compose.runtime.e_2.r(setLocals, composerImpl, textRowLocals)
        if (composerImpl.O || composerImpl.L() != textRowHash) {
            p2.a_2.y(textRowHash, composerImpl, textRowHash, setHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, textRowModifier)
        val textColumnModifier = androidx.compose.foundation.layout.a_2.s(rowScope.a(baseModifier, 1.0f, true), 0.0f, 20f, 1)
        val columnPolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = androidx.compose.ui.b_2.c(composerImpl, textColumnModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(setLocals, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.L() != columnHash) {
            p2.a_2.y(columnHash, composerImpl, columnHash, setHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, columnModifier)
        val title = S3.j.J(composerImpl, feature.titleRes)
        val titleModifier = q.a(
            sharedScope, androidx.compose.foundation.layout.a_2.s(baseModifier, spacing, 0.0f, 2),
            sharedScope.f(title, composerImpl), animatedVisibilityScope, null, null, null, 1020
        )
        val localTypography = U0_2.a
        val titleStyle = featureTitleStyle(composerImpl.k(localTypography) as C0_2)
        L0_2.b(
            title, titleModifier, Wi.d_2.F(composerImpl).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, titleStyle, composerImpl, 0, 0, 65528
        )
        S3.j.m(composerImpl, t_2.e(baseModifier, 8f))
        val descriptionModifier = androidx.compose.foundation.layout.a_2.s(baseModifier, spacing, 0.0f, 2)
        val description = S3.j.J(composerImpl, feature.descriptionRes)
        val descriptionStyle = featureDescriptionStyle(composerImpl.k(localTypography) as C0_2)
        L0_2.b(
            description, descriptionModifier, Wi.d_2.F(composerImpl).textSecondary, 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65528
        )
        composerImpl.p(true)
        val iconModifier = t_2.n(baseModifier, 16f)
        androidx.compose.material3.Q_2.b(
            jl.l_2.E(2131231048, composerImpl, 0), null, iconModifier, Wi.d_2.F(composerImpl).textSecondary,
            composerImpl, 432, 0
        )
        S3.j.m(composerImpl, t_2.r(baseModifier, spacing))
        composerImpl.p(true)
        composerImpl.p(true)
        resultModifier = baseModifier
    }
    // A restart lambda is registered only when t() returns a scope. It replays the same arguments
    // with bit 0 forced.
    val scope = composerImpl.t()
    if (scope != null) {
        // Re-invokes this composable when its scope is recomposed.
        scope.d = { restartComposer: b0.h_2, _: Int ->
            RenleTraFeatureCard(
                transition, feature, onClick, animatedVisibilityScope, resultModifier, restartComposer, changed or 1
            )
        }
    }
}

fun RenleTraFeatureSection(
    transition: q,
    title: String,
    features: lk.b_2<RenleTraFeatures>,
    onFeatureClicked: (RenleTraFeatures) -> Unit,
    animatedVisibilityScope: v.g_2,
    modifier: o_2,
    composer: b0.h_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.a0(-1768415921)
    // Caller bits are only ORed in, so every parameter is compared here. The skip value 74898 is
    // 0x12492: all six slots report "same" and bit 0 is clear.
    val dirty = changed or (if (composerImpl.g(transition)) 4 else 2) or (if (composerImpl.g(title)) 32 else 16) or
        (if (composerImpl.g(features)) 256 else 128) or (if (composerImpl.i(onFeatureClicked)) 2048 else 1024) or
        (if (composerImpl.i(animatedVisibilityScope)) 16384 else 8192) or
        (if (composerImpl.g(modifier)) 131072 else 65536)
    if ((0x12493 and dirty) != 74898 || !composerImpl.B()) {
        val columnPolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = androidx.compose.ui.b_2.c(composerImpl, modifier)
        val nodeConstructor = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, columnLocals)
        val setHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != columnHash) {
            p2.a_2.y(columnHash, composerImpl, columnHash, setHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, columnModifier)
        // Shifting by 3 moves each slot down one position. For example, a differing title sets 32
        // here, which becomes 4 in RenleTraSectionTitle's first slot after the shift and the 0xe
        // mask.
        val shiftedDirty = dirty shr 3
        RenleTraSectionTitle(title, null, composerImpl, shiftedDirty and 0xe)
        val baseModifier = n0.l_2.b
        S3.j.m(composerImpl, t_2.e(baseModifier, 16f))
        composerImpl.Y(-1366518614)
        features.forEachIndexed { index, feature ->
            composerImpl.Y(146464255)
            // 2048 in the onFeatureClicked slot means the callback differs. The per-item lambda is
            // rebuilt when either the feature or the callback changed.
            val callbackChanged = (dirty and 0x1c00) == 2048
            val featureChanged = composerImpl.g(feature) or callbackChanged
            var featureClick = composerImpl.L()
            if (featureChanged || featureClick === b0.g_2.a) {
                // Each card gets a lambda that captures its own feature, so one shared callback
                // can tell the cards apart.
                featureClick = { onFeatureClicked(feature) }
                composerImpl.j0(featureClick)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = featureClick as () -> Unit
            composerImpl.p(false)
            RenleTraFeatureCard(
                transition, feature, rememberedClick, animatedVisibilityScope, null, composerImpl,
                (dirty and 0xe) or (shiftedDirty and 0x1c00)
            )
            composerImpl.Y(-1366509944)
            // The 8 spacer goes only between cards, never after the last one. With an empty list,
            // the title and its 16 spacer still appear, but no cards do.
            if (index != features.lastIndex) {
                S3.j.m(composerImpl, t_2.e(baseModifier, 8f))
            }
            composerImpl.p(false)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: b0.h_2, _: Int ->
            RenleTraFeatureSection(
                transition, title, features, onFeatureClicked, animatedVisibilityScope, modifier, restartComposer,
                changed or 1
            )
        }
    }
}

fun q.RenleTraScreen(
    activity: Activity?,
    navController: D_2,
    animatedVisibilityScope: v.g_2,
    modifier: o_2?,
    viewModel: RenleTraViewModel?,
    composer: b0.h_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.a0(-2086241996)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(this)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(activity)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024)
    }
    val resultModifier: o_2?
    val resultViewModel: RenleTraViewModel?
    if ((0x12493 and (if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000)) == 74898 &&
        composerImpl.B()
    ) {
        composerImpl.R()
        resultModifier = modifier
        resultViewModel = viewModel
    } else {
        composerImpl.T()
        // On a forced re-invoke (bit 0 set) where z() is false, the given modifier and viewModel
        // are kept and the defaults are not resolved again.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.R()
            resultModifier = modifier
            resultViewModel = viewModel
        } else {
            // Resolves the default view model from the current ViewModelStoreOwner.
            composerImpl.Z(1890788296)
            // This throws IllegalStateException when no owner is in scope, so the screen must be
            // composed under a ViewModelStoreOwner.
            val owner = h2.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = Xc.k_2.I(owner, composerImpl)
            composerImpl.Z(1729797275)
            // The owner's defaultViewModelCreationExtras are used only when the owner is a d2.k_2.
            // Otherwise g2.a_2.b is used.
            val extras = if (owner is d2.k_2) owner.defaultViewModelCreationExtras else g2.a_2.b
            val created = X9.d_2.Z(RenleTraViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            resultViewModel = created as RenleTraViewModel
            resultModifier = n0.l_2.b
        }
        composerImpl.q()
        composerImpl.Y(54584965)
        // The lifecycle handler is rebuilt only when the view model instance changes. Otherwise
        // the stored one is reused.
        val viewModelChanged = composerImpl.i(resultViewModel)
        var lifecycleHandler = composerImpl.L()
        val empty = b0.g_2.a
        if (viewModelChanged || lifecycleHandler === empty) {
            lifecycleHandler = RenleTraLambdas(0, resultViewModel)
            composerImpl.j0(lifecycleHandler)
        }
        composerImpl.p(false)
        Xc.l_2.d(null, lifecycleHandler as RenleTraLambdas, composerImpl, 6)
        val events = kotlinx.coroutines.flow.d_2.s(resultViewModel!!.navigationEvents.channel)
        composerImpl.Y(54589274)
        val navControllerChanged = composerImpl.i(navController)
        var navigationHandler = composerImpl.L()
        // The navigation handler is tied to navController and is rebuilt when a different
        // controller is passed.
        if (navControllerChanged || navigationHandler === empty) {
            navigationHandler = NavigationLambdas(navController, 27)
            composerImpl.j0(navigationHandler)
        }
        composerImpl.p(false)
        collectEvents(events, null, navigationHandler as NavigationLambdas, composerImpl, 0)
        val state = androidx.compose.runtime.livedata.a_2.a(resultViewModel.state, composerImpl)
        // The same scrollBehavior feeds both the nested-scroll modifier and the top bar lambdas.
        // Both must use this one instance.
        val scrollBehavior = S0_2.b(composerImpl)
        S3.j.k(
            androidx.compose.ui.input.nestedscroll.b_2.a(resultModifier!!, scrollBehavior.f as J_2, null),
            j0.a_2.e(
                -2014165340,
                TopBarLambdas(this, activity, navController, animatedVisibilityScope, scrollBehavior, 22),
                composerImpl
            ),
            null,
            null,
            j0.a_2.e(
                2058850206,
                RenleTraListContent(state, resultViewModel, this, animatedVisibilityScope),
                composerImpl
            ),
            composerImpl,
            24624,
            12
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: b0.h_2, _: Int ->
            RenleTraScreen(
                activity, navController, animatedVisibilityScope, resultModifier, resultViewModel, restartComposer,
                changed or 1
            )
        }
    }
}

fun q.renleTraButton(
    state: SubscriptionState,
    onPurchaseButtonClicked: () -> Unit,
    onFeatureClicked: (RenleTraFeatures) -> Unit,
    animatedVisibilityScope: v.g_2,
    modifier: o_2,
    composer: b0.h_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.a0(-931266572)
    val dirty = changed or (if (composerImpl.g(this)) 4 else 2) or (if (composerImpl.g(state)) 32 else 16) or
        (if (composerImpl.i(onPurchaseButtonClicked)) 256 else 128) or
        (if (composerImpl.i(onFeatureClicked)) 2048 else 1024) or
        (if (composerImpl.i(animatedVisibilityScope)) 16384 else 8192) or
        (if (composerImpl.g(modifier)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val arrangement = androidx.compose.foundation.layout.c_2.c
        val alignment = n0.c_2.n
        val columnPolicy = m_2.a(arrangement, alignment, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = androidx.compose.ui.b_2.c(composerImpl, modifier)
        val nodeConstructor = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocals = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocals, composerImpl, columnLocals)
        val setHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != columnHash) {
            p2.a_2.y(columnHash, composerImpl, columnHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, columnModifier)
        if (!(1.0f > 0.0)) {
            E.a_2.a("invalid weight; must be greater than zero")
        }
        val weightElement = c.a_2.l(1.0f, true, composerImpl, 467196569)
        // The list content is rebuilt when onFeatureClicked differs (2048), when the receiver
        // differs (4), or when animatedVisibilityScope reports a change.
        val listChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4) or
            composerImpl.i(animatedVisibilityScope)
        var listContent = composerImpl.L()
        if (listChanged || listContent === b0.g_2.a) {
            listContent = FeatureListLambdas(this, onFeatureClicked, animatedVisibilityScope, 26)
            composerImpl.j0(listContent)
        }
        composerImpl.p(false)
        androidx.compose.foundation.lazy.a_2.b(
            weightElement, null, null, null, null, null, false, null, listContent as FeatureListLambdas,
            composerImpl, 0, 510
        )
        composerImpl.Y(467265554)
        // The purchase button column and its leading divider exist only while
        // purchaseButtonVisible is true. The Y and p(false) around this block keep it in its own
        // group.
        if (state.purchaseButtonVisible) {
            val spacing = 12f
            val baseModifier = n0.l_2.b
            val buttonColumnModifier = androidx.compose.foundation.layout.a_2.s(baseModifier, 0.0f, spacing, 1)
            val buttonColumnPolicy = m_2.a(arrangement, alignment, composerImpl, 0)
            val buttonColumnHash = composerImpl.P
            val buttonColumnLocals = composerImpl.m()
            val materializedModifier = androidx.compose.ui.b_2.c(composerImpl, buttonColumnModifier)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, buttonColumnPolicy)
            androidx.compose.runtime.e_2.r(setLocals, composerImpl, buttonColumnLocals)
            if (composerImpl.O || composerImpl.L() != buttonColumnHash) {
                p2.a_2.y(buttonColumnHash, composerImpl, buttonColumnHash, setHash)
            }
            androidx.compose.runtime.e_2.r(setModifier, composerImpl, materializedModifier)
            androidx.compose.material3.c_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
            val buttonModifier = androidx.compose.foundation.layout.a_2.s(
                B_2.m(baseModifier, 8f, composerImpl, baseModifier, 1.0f), spacing, 0.0f, 2
            )
            val label = state.purchaseButtonLabel
            val buttonStyle = ButtonStyle.Primary
            AppButton(
                ButtonConfig(buttonStyle, label, null, null, null, null, false, false, false, 508),
                onPurchaseButtonClicked, buttonModifier, null, null, null, 0, 0.0f, composerImpl,
                ((dirty shr 3) and 0x70) or 0x180, 248
            )
            composerImpl.p(true)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: b0.h_2, _: Int ->
            renleTraButton(
                state, onPurchaseButtonClicked, onFeatureClicked, animatedVisibilityScope, modifier, restartComposer,
                changed or 1
            )
        }
    }
}

fun RenleTraSectionTitle(
    text: String,
    modifier: o_2?,
    composer: b0.h_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.a0(-996114698)
    // 0x30 always fills the modifier slot. With the 0x13 mask and the value 18, skipping therefore
    // depends only on text being the same and bit 0 being clear.
    val dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.g(text)) 4 else 2) else changed) or 0x30
    val resultModifier: o_2?
    if ((dirty and 0x13) == 18 && composerImpl.B()) {
        composerImpl.R()
        resultModifier = modifier
    } else {
        val style = sectionTitleStyle(composerImpl.k(U0_2.a) as C0_2)
        composerImpl.Y(1576339633)
        val colors = composerImpl.k(LocalAppColors) as AppColors
        composerImpl.p(false)
        val color = colors.textPrimary
        resultModifier = n0.l_2.b
        L0_2.b(
            text, resultModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composerImpl, dirty and 0x7e, 0, 65528
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: b0.h_2, _: Int ->
            RenleTraSectionTitle(text, resultModifier, restartComposer, changed or 1)
        }
    }
}
