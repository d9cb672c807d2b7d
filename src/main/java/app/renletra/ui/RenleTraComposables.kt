/*
 * Builds the pro feature list UI by driving the Compose Composer directly instead of through
 * composable syntax. RenleTraScreen resolves a ProFeatureListViewModel, wires its lifecycle
 * handler and one-shot navigation events, observes its state and hosts a scaffold with a
 * collapsing top bar. renleTraButton lays out a weighted LazyColumn above an optional purchase
 * button, and RenleTraFeatureSection stacks a section title with one RenleTraFeatureCard per
 * feature. Every function reads its changed bitmask, three bits per parameter, to decide whether
 * it may skip, and registers a restart lambda that replays its arguments with bit 0 set. Card
 * images and titles are shared elements keyed by icon resource and title text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class, InternalComposeApi::class)

package app.renletra.ui

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.theme2.bodyStyle
import app.theme2.headerStyle
import app.theme2.sectionTitle
import app.ui.screens.handleProFeatureListEvent
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.screens.tour.list.ProFeatureListContent
import com.fenvilin.android.utils.SingleEventEffect
import composables.OnLifecycleEvent
import featurelist.FeatureListLambdas
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold
import support.compute
import support.draw
import topbar.TopBarLambdas
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.Typography

/**
 * Draws one tappable feature card: an outer Row holding an image box on the left (weight 0.32) and
 * a bordered text card on the right (weight 0.68). Example: with 336dp of width inside the 12dp
 * padding, the image box gets about 107.5dp and the text card about 228.5dp.
 */
fun RenleTraFeatureCard(
    transition: SharedTransitionScope,
    feature: RenleTraFeatures,
    onClick: () -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1529020555)
    // Each parameter owns three bits of changed and dirty, starting at bit 1: 2 means same, 4
    // means differs, 6 means static, and 0 means the caller did not know. A slot is compared here
    // only when the caller left it 0.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(transition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(feature)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    // The modifier slot is forced to 6 (0x6000), so the modifier never blocks skipping.
    val dirtyWithScope = (if ((changed and 0xc00) == 0) {
        dirty or (if (composerImpl.changedInstance(animatedVisibilityScope)) 2048 else 1024)
    } else {
        dirty
    }) or 0x6000
    // Worked example for the skip test: mask 0x2493 reads bit 0 and the same bit of each of the
    // five slots, and 9362 is that mask without bit 0. If feature differs, its slot holds 32, bit
    // 4 is clear, the masked value falls short of 9362 and the card recomposes.
    val resultModifier: Modifier?
    // Skips recomposition when no parameter changed.
    if ((dirtyWithScope and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val size = IntrinsicSize.Min
        val baseModifier = Modifier
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the image
        // box's fillMaxHeight matches the text card, which is at least 140dp tall.
        val heightModifier = baseModifier.height(size)
        val spacing = 12f
        val paddedModifier = heightModifier.padding(spacing.dp).also { composerImpl.startReplaceGroup(2126038373) }
        // 256 in the onClick slot means onClick differs. Only then, or when nothing is stored yet
        // (Composer.Empty), is the click lambda rebuilt and stored.
        val onClickChanged = (dirtyWithScope and 0x380) == 256
        var clickHandler = composerImpl.rememberedValue()
        if (onClickChanged || clickHandler === Composer.Empty) {
            clickHandler = { onClick() }
            composerImpl.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val rememberedClick = clickHandler as () -> Unit
        composerImpl.endReplaceGroup()
        val clickableModifier = paddedModifier.clickable(onClick = rememberedClick)
        val arrangement = Arrangement.Start
        val rowPolicy = RowMeasurePolicy(arrangement, Alignment.Top)
        val rowHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(clickableModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        // Node pattern used for every layout below: a node is created on first composition and
        // reused afterwards, then its measure policy, composition locals and modifier are set, and
        // the compound key hash only when the node is new or the hash differs. Each
        // startReusableNode is balanced by an endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
            composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
        val rowScope: RowScope = RowScopeInstance
        // The image box stretches to the row height, clips to a shape rounded only on its left
        // corners, and paints cardBackground inside that clip, so the fill takes the rounded
        // corners.
        val imageBoxModifier = (
            (
                with(rowScope) { baseModifier.weight(0.32f, true) }.then(Modifier.fillMaxHeight())
                .clip(RoundedCornerShape(topStart = spacing.dp, bottomStart = spacing.dp))
            )).background(
            (composerImpl.consume(LocalThemeColors.local) as ThemeColors).cardBackground,
            RectangleShape
        )
        // Each startReplaceGroup(key) in this function is closed by the endReplaceGroup() that follows
        // it. Keep them paired when adding or removing branches.
        composerImpl.startReplaceGroup(1415724202)
        // These when expressions over RenleTraFeatures have no else branch. A new enum entry must
        // be added to all three, or this file will not compile.
        val imageAlignment = when (feature) {
            RenleTraFeatures.CourseStats,
            RenleTraFeatures.CourseTraffic,
            RenleTraFeatures.GlobalAverages,
            RenleTraFeatures.LifetimeRounds,
            RenleTraFeatures.Rangefinder,
            RenleTraFeatures.Ratings,
            RenleTraFeatures.WatchScoring -> Alignment.Center
            // Only Leaderboards anchors its image to the bottom of the box; every other feature
            // centers it.
            RenleTraFeatures.Leaderboards -> Alignment.BottomCenter
        }
        composerImpl.endReplaceGroup()
        // The false argument means the Box does not pass its minimum constraints on to the image.
        val boxPolicy = maybeCachedBoxMeasurePolicy(imageAlignment, false)
        val boxHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxModifier = composerImpl.materialize(imageBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
            composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
        // The icon resource id is the shared element key, so two features with the same iconRes
        // would share one key.
        val imageKey = feature.iconRes
        val sharedScope = transition
        // sharedElement pairs this image with the element carrying the same key on the other side
        // of the animatedVisibilityScope transition; rememberSharedContentState keeps that state
        // across recompositions.
        val imageModifier = with(sharedScope) { baseModifier.sharedElement(
            composerImpl.compute { sharedScope.rememberSharedContentState(imageKey) }, animatedVisibilityScope,
        ) }
        composerImpl.startReplaceGroup(-58641072)
        // Image insets per feature: LifetimeRounds gets 35dp on every side, Leaderboards gets 8dp
        // left and right with none above or below so it can rest on the box's bottom edge, and the
        // rest get 8dp all round.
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
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1835062398)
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
        composerImpl.endReplaceGroup()
        // padding takes the horizontal inset first, so Leaderboards gets 8dp and 0dp here.
        val insetImageModifier = imageModifier.padding(horizontalInset.dp, verticalInset.dp)
        // ContentScale.Crop scales the image uniformly until it covers the inset area and cuts off
        // whatever overflows.
        composerImpl.draw { Image(
            painterResource(feature.iconRes), null, insetImageModifier, contentScale = ContentScale.Crop,
        ) }
        // Closes the image box node.
        composerImpl.endNode()
        // The text card takes the remaining weight, is at least 140dp tall, and draws a 1dp
        // cardBackground border on the same right-rounded shape as its clip.
        val textCardModifier = (
            (
                with(rowScope) { baseModifier.weight(0.68f, true) }.heightIn(min = 140.dp)
                .clip(RoundedCornerShape(topEnd = spacing.dp, bottomEnd = spacing.dp))
            )).border(
            1.dp,
            (composerImpl.consume(LocalThemeColors.local) as ThemeColors).cardBackground,
            RoundedCornerShape(topEnd = spacing.dp, bottomEnd = spacing.dp)
        )
        // This inner row centers its children vertically: the text column, then the trailing icon
        // and spacer.
        val textRowPolicy = RowMeasurePolicy(arrangement, Alignment.CenterVertically)
        val textRowHash = composerImpl.compoundKeyHash
        val textRowLocals = composerImpl.currentCompositionLocalMap
        val textRowModifier = composerImpl.materialize(textCardModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(textRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(textRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != textRowHash) {
            composerImpl.updateRememberedValue(textRowHash); composerImpl.apply(textRowHash, setHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(textRowModifier, setModifier)
        // Weight 1.0 lets the text column take all the width left after the 16dp icon and the 12dp
        // spacer.
        val textColumnModifier = with(rowScope) { baseModifier.weight(1.0f, true) }.padding(vertical = 20f.dp)
        val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(textColumnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
        // The resolved title string is both the displayed text and the title's shared element key,
        // so the key follows the current locale, and two features with equal titles would share
        // one key.
        val title = composerImpl.compute { stringResource(feature.titleRes) }
        val titleModifier = with(sharedScope) { baseModifier.padding(horizontal = spacing.dp).sharedElement(
            composerImpl.compute { sharedScope.rememberSharedContentState(title) }, animatedVisibilityScope,
        ) }
        val localTypography = LocalTypography
        val titleStyle = (composerImpl.consume(localTypography) as Typography).headerStyle
        composerImpl.draw { Text(
            title, titleModifier, (composerImpl.consume(LocalThemeColors.local) as ThemeColors).textPrimary,
            style = titleStyle,
        ) }
        composerImpl.draw { Spacer(baseModifier.height(8f.dp)) }
        val descriptionModifier = baseModifier.padding(horizontal = spacing.dp)
        val description = composerImpl.compute { stringResource(feature.summaryRes) }
        val descriptionStyle = (composerImpl.consume(localTypography) as Typography).bodyStyle
        composerImpl.draw { Text(
            description, descriptionModifier, (composerImpl.consume(LocalThemeColors.local) as ThemeColors).textSecondary,
            style = descriptionStyle,
        ) }
        // Closes the text column; the icon and spacer below become its siblings inside the inner
        // row.
        composerImpl.endNode()
        val iconModifier = baseModifier.size(16f.dp)
        // A 16dp icon from a fixed resource id, tinted textSecondary, with no content description.
        composerImpl.draw { Icon(
            painterResource(2131231048), null, iconModifier, (composerImpl.consume(LocalThemeColors.local) as ThemeColors).textSecondary,
        ) }
        composerImpl.draw { Spacer(baseModifier.width(spacing.dp)) }
        // These two endNode calls close the inner text row and then the outer card row.
        composerImpl.endNode()
        composerImpl.endNode()
        resultModifier = baseModifier
    }
    // A restart lambda is registered only when endRestartGroup() returns a scope. It replays the same arguments
    // with bit 0 forced.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Re-invokes this composable when its scope is recomposed.
        scope.updateScope { restartComposer: Composer, _: Int ->
            RenleTraFeatureCard(
                transition, feature, onClick, animatedVisibilityScope, resultModifier, restartComposer, changed or 1
            )
        }
    }
}

/**
 * Stacks a section title, a 16dp gap and one RenleTraFeatureCard per feature in a Column, with 8dp
 * gaps between cards but none after the last. An empty list yields only the title and the 16dp
 * spacer.
 */
fun RenleTraFeatureSection(
    transition: SharedTransitionScope,
    title: String,
    features: ImmutableList<RenleTraFeatures>,
    onFeatureClicked: (RenleTraFeatures) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1768415921)
    // All six slots are filled here whatever the caller passed: transition 2 or 4, title 16 or 32,
    // features 128 or 256, onFeatureClicked 1024 or 2048, animatedVisibilityScope 8192 or 16384,
    // modifier 65536 or 131072, where the larger value means the parameter differs.
    val dirty = changed or (if (composerImpl.changed(transition)) 4 else 2) or (if (composerImpl.changed(title)) 32 else 16) or
        (if (composerImpl.changed(features)) 256 else 128) or (if (composerImpl.changedInstance(onFeatureClicked)) 2048 else 1024) or
        (if (composerImpl.changedInstance(animatedVisibilityScope)) 16384 else 8192) or
        (if (composerImpl.changed(modifier)) 131072 else 65536)
    // Recomposes unless every slot reads same and bit 0 is clear; 74898 is mask 0x12493 without
    // bit 0.
    if ((0x12493 and dirty) != 74898 || !composerImpl.skipping) {
        val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(modifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
        // Shifting by 3 moves each slot down one position. For example, a differing title sets 32
        // here, which becomes 4 in RenleTraSectionTitle's first slot after the shift and the 0xe
        // mask.
        val shiftedDirty = dirty shr 3
        RenleTraSectionTitle(title, null, composerImpl, shiftedDirty and 0xe)
        val baseModifier = Modifier
        composerImpl.draw { Spacer(baseModifier.height(16f.dp)) }
        // This outer group wraps the whole loop, so the number of items can change between
        // compositions.
        composerImpl.startReplaceGroup(-1366518614)
        features.forEachIndexed { index, feature ->
            composerImpl.startReplaceGroup(146464255)
            // True when the onFeatureClicked slot holds 2048, that is, a different callback.
            val callbackChanged = (dirty and 0x1c00) == 2048
            // The item's click lambda is rebuilt when the feature at this position changed or the
            // callback changed, so it always calls the current callback with the current feature.
            val featureChanged = composerImpl.changed(feature) or callbackChanged
            var featureClick = composerImpl.rememberedValue()
            if (featureChanged || featureClick === Composer.Empty) {
                featureClick = { onFeatureClicked(feature) }
                composerImpl.updateRememberedValue(featureClick)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = featureClick as () -> Unit
            composerImpl.endReplaceGroup()
            // Forwards what is already known: the transition slot as is, and the
            // animatedVisibilityScope slot shifted from 0xe000 down to the card's 0x1c00. Example:
            // a differing scope sets 16384 here, which becomes 2048, the card's value for differs.
            // The feature and onClick slots stay 0, so the card compares them itself.
            RenleTraFeatureCard(
                transition, feature, rememberedClick, animatedVisibilityScope, null, composerImpl,
                (dirty and 0xe) or (shiftedDirty and 0x1c00)
            )
            composerImpl.startReplaceGroup(-1366509944)
            // lastIndex is size minus one, so spacers go only between cards.
            if (index != features.lastIndex) {
                composerImpl.draw { Spacer(baseModifier.height(8f.dp)) }
            }
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        // Nothing changed, so the whole column and its children are reused.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            RenleTraFeatureSection(
                transition, title, features, onFeatureClicked, animatedVisibilityScope, modifier, restartComposer,
                changed or 1
            )
        }
    }
}

/**
 * Screen entry point that resolves its view model, wires lifecycle and navigation handling, and
 * hosts the scaffold. The SharedTransitionScope receiver occupies the first dirty slot.
 */
fun SharedTransitionScope.RenleTraScreen(
    activity: Activity?,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier?,
    viewModel: ProFeatureListViewModel?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-2086241996)
    // The receiver takes slot 0 (2 or 4); activity, navController and animatedVisibilityScope
    // follow at 16 or 32, 128 or 256 and 1024 or 2048, each compared only when the caller left it
    // 0.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(this)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(activity)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navController)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(animatedVisibilityScope)) 2048 else 1024)
    }
    val resultModifier: Modifier?
    val resultViewModel: ProFeatureListViewModel?
    if ((0x12493 and (if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000)) == 74898 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
        resultViewModel = viewModel
    } else {
        // startDefaults and endDefaults bracket the resolution of default arguments so that a
        // later forced re-invoke can skip it.
        composerImpl.startDefaults()
        // On a forced re-invoke (bit 0 set) where defaultsInvalid is false, the given modifier and viewModel
        // are kept and the defaults are not resolved again.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
            resultViewModel = viewModel
        } else {
            // Resolves the default view model from the current ViewModelStoreOwner.
            composerImpl.startReplaceableGroup(1890788296)
            val owner = composerImpl.compute { LocalViewModelStoreOwner.current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // The Hilt factory is built for the current owner, so the view model lives in that
            // owner's store.
            val factory = composerImpl.compute { createHiltViewModelFactory(owner) }
            composerImpl.startReplaceableGroup(1729797275)
            // The owner's defaultViewModelCreationExtras are used only when the owner has a default
            // factory. Otherwise the empty extras are used.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // With a null key the store returns the ProFeatureListViewModel it already holds, and
            // creates one only on the first request.
            val created = composerImpl.compute { viewModel(ProFeatureListViewModel::class.java, owner, null, factory, extras) }
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            resultViewModel = created
            // Whenever defaults are resolved, the modifier becomes a plain Modifier and the view
            // model comes from the store, whatever values were passed in.
            resultModifier = Modifier
        }
        composerImpl.endDefaults()
        composerImpl.startReplaceGroup(54584965)
        // The lifecycle handler is remembered per view model instance and is rebuilt only when
        // that instance changes.
        val viewModelChanged = composerImpl.changedInstance(resultViewModel)
        var lifecycleHandler = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || lifecycleHandler === empty) {
            lifecycleHandler = RenleTraLambdas(0, resultViewModel!!)
            composerImpl.updateRememberedValue(lifecycleHandler)
        }
        composerImpl.endReplaceGroup()
        composerImpl.draw { OnLifecycleEvent(null, lifecycleHandler as RenleTraLambdas) }
        // receiveAsFlow consumes the channel, so each event reaches a single collector and is not
        // replayed to a later one.
        val events = resultViewModel!!.navigationEvents.channel.receiveAsFlow()
        composerImpl.startReplaceGroup(54589274)
        // The navigation handler is remembered per navController instance, so a new controller
        // gets a lambda that routes events to it.
        val navControllerChanged = composerImpl.changedInstance(navController)
        var navigationHandler = composerImpl.rememberedValue()
        if (navControllerChanged || navigationHandler === empty) {
            navigationHandler = { event: Any? -> handleProFeatureListEvent(navController, event) }
            composerImpl.updateRememberedValue(navigationHandler)
        }
        composerImpl.endReplaceGroup()
        composerImpl.draw { SingleEventEffect(events, collector = navigationHandler as (Any?) -> Unit) }
        // observeAsState exposes the view model's LiveData as Compose State, which updates with
        // each new LiveData value.
        val state = composerImpl.compute { resultViewModel.state.observeAsState() }
        // exitUntilCollapsed collapses the top bar as the content scrolls up and expands it again
        // only when the content is back at the top.
        val scrollBehavior = composerImpl.compute { TopAppBarDefaults.exitUntilCollapsedScrollBehavior() }
        // The scroll behavior's nestedScrollConnection is attached to the scaffold, which is how
        // scrolling in the content drives the top bar collapse.
        composerImpl.draw { AppScaffold(
            resultModifier!!.nestedScroll(scrollBehavior.nestedScrollConnection, null),
            {
                // The top bar is built from this screen's receiver, activity, navController, scope
                // and scroll behavior.
                TopBarLambdas(this, activity, navController, animatedVisibilityScope, scrollBehavior, 22)()
            },
        ) {
            // The content gets the observed state, the view model, this receiver, the scope and
            // the scaffold's lambda argument.
            ProFeatureListContent(state, resultViewModel, this, animatedVisibilityScope)(it)
        } }
    }
    // On restart the resolved modifier and view model are passed back, and bit 0 sends the call
    // into the branch that keeps them.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            RenleTraScreen(
                activity, navController, animatedVisibilityScope, resultModifier, resultViewModel, restartComposer,
                changed or 1
            )
        }
    }
}

/**
 * Lays out the feature list and purchase area: a LazyColumn that takes all spare height, then,
 * while purchaseButtonVisible is true, a divider and a full-width primary button.
 */
fun SharedTransitionScope.renleTraButton(
    state: ProFeatureListScreenState,
    onPurchaseButtonClicked: () -> Unit,
    onFeatureClicked: (RenleTraFeatures) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-931266572)
    // Slots in order: receiver, state, onPurchaseButtonClicked, onFeatureClicked,
    // animatedVisibilityScope, modifier, each set to its differs value (4, 32, 256, 2048, 16384,
    // 131072) or its same value.
    val dirty = changed or (if (composerImpl.changed(this)) 4 else 2) or (if (composerImpl.changed(state)) 32 else 16) or
        (if (composerImpl.changedInstance(onPurchaseButtonClicked)) 256 else 128) or
        (if (composerImpl.changedInstance(onFeatureClicked)) 2048 else 1024) or
        (if (composerImpl.changedInstance(animatedVisibilityScope)) 16384 else 8192) or
        (if (composerImpl.changed(modifier)) 131072 else 65536)
    // Skips only when all six slots read same and bit 0 is clear.
    if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val arrangement = Arrangement.Top
        val alignment = Alignment.Start
        val columnPolicy = ColumnMeasurePolicy(arrangement, alignment)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(modifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
        if (!(1.0f > 0.0f)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill makes the list take the height left after the purchase section, which
        // keeps the button at the bottom.
        val weightElement = LayoutWeightElement(1.0f, true).also { composerImpl.startReplaceGroup(467196569) }
        // The list content is rebuilt when onFeatureClicked differs (2048), when the receiver
        // differs (4), or when the scope instance changed.
        val listChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4) or
            composerImpl.changedInstance(animatedVisibilityScope)
        var listContent = composerImpl.rememberedValue()
        if (listChanged || listContent === Composer.Empty) {
            listContent = FeatureListLambdas(this, onFeatureClicked, animatedVisibilityScope, 26)
            composerImpl.updateRememberedValue(listContent)
        }
        composerImpl.endReplaceGroup()
        composerImpl.draw { LazyColumn(
            weightElement, content = listContent as FeatureListLambdas,
        ) }
        composerImpl.startReplaceGroup(467265554)
        // The purchase button column and its leading divider exist only while
        // purchaseButtonVisible is true. The startReplaceGroup and endReplaceGroup around this block
        // keep it in its own group.
        if (state.purchaseButtonVisible) {
            val spacing = 12f
            val baseModifier = Modifier
            val buttonColumnModifier = baseModifier.padding(vertical = spacing.dp)
            val buttonColumnPolicy = ColumnMeasurePolicy(arrangement, alignment)
            val buttonColumnHash = composerImpl.compoundKeyHash
            val buttonColumnLocals = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(buttonColumnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(buttonColumnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(buttonColumnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != buttonColumnHash) {
                composerImpl.updateRememberedValue(buttonColumnHash); composerImpl.apply(buttonColumnHash, setHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(materializedModifier, setModifier)
            composerImpl.draw { HorizontalDivider() }
            val buttonModifier = (
                composerImpl.draw { Spacer(baseModifier.height(8f.dp)) }.let { baseModifier.fillMaxWidth(1.0f) }).padding(horizontal = spacing.dp
            )
            // The button label is read from state on every recomposition of this block.
            val label = state.purchaseButtonLabel
            val buttonStyle = ButtonStyle.Primary
            // The button uses ButtonStyle.Primary, spans the full width less 12dp on each side,
            // and calls onPurchaseButtonClicked.
            composerImpl.draw { AppButton(
                ButtonState(buttonStyle, label),
                onPurchaseButtonClicked, buttonModifier,
            ) }
            // Closes the purchase column, which also holds the divider and the 8dp spacer.
            composerImpl.endNode()
        }
        composerImpl.endReplaceGroup()
        // Closes the outer column that holds the list and the purchase area.
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            renleTraButton(
                state, onPurchaseButtonClicked, onFeatureClicked, animatedVisibilityScope, modifier, restartComposer,
                changed or 1
            )
        }
    }
}

/**
 * Draws a section title in the typography's sectionTitle style and the theme's textPrimary color.
 */
fun RenleTraSectionTitle(
    text: String,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-996114698)
    // The text takes slot 0 and the modifier slot is forced to static (0x30), so only the text or
    // bit 0 can force recomposition. Example: unchanged text gives 2 or 0x30 = 50, and 50 and 0x13
    // = 18, so the title skips.
    val dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.changed(text)) 4 else 2) else changed) or 0x30
    val resultModifier: Modifier?
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val style = (composerImpl.consume(LocalTypography) as Typography).sectionTitle
        composerImpl.startReplaceGroup(1576339633)
        val colors = composerImpl.consume(LocalThemeColors.local) as ThemeColors
        composerImpl.endReplaceGroup()
        val color = colors.textPrimary
        resultModifier = Modifier
        composerImpl.draw { Text(
            text, resultModifier, color, style = style,
        ) }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            RenleTraSectionTitle(text, resultModifier, restartComposer, changed or 1)
        }
    }
}
