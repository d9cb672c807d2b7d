/*
 * Draws one of several nullable states inside an AnimatedVisibilityScope content slot, with the
 * branch picked by the index fixed at construction. Each call casts its three arguments to an
 * AnimatedVisibilityScope, a Composer and a Number. It then reads holder.value once and casts it
 * to the type its branch expects, and draws nothing when that value is null. Index 0 draws a text
 * input field, 1 to 3 end in a CheckboxRow under a themed divider, 4 draws a VellaTecSection, and
 * 5 or any other index draws a ChipRow. CustomScorecardLambda builds one with index 0 around a Ref
 * it keeps filled.
 */
package app.lazycontent

import D.m_2
import N.k_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import app.compose.HashCombiner
import app.compose.screens2.CommunityComponentsKt
import ui.textfield.FenviLinOutlinedTextFieldState as InputFieldState
import filter.MultiSelectFilterGroupState
import app.course.map2.SearchFilterCallback
import app.net.multipart.ComposeUiKt
import app.ui.form.FormComponents
import app.scoring.map.VellaTecState
import app.scoring2.MultiCaseThunk
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.ui.checkbox.CheckboxRowState
import app.ui.ComposeScreens
import app.theme2.divider

/**
 * holder is read on every invoke rather than captured once, so whoever owns the Ref can change
 * what is drawn between calls. content is passed unchanged to the drawn component, or wrapped into
 * its callback, and index stays fixed for the object's life.
 */
class AnimatedVisibilityLambda(
    val holder: Ref<*>,
    val content: (Any?) -> Any?,
    val index: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Returns Unit on every path. The casts throw ClassCastException when o, o1 or o2 have other
     * types, or when the composer is not a ComposerImpl. They also throw when holder.value is
     * non-null but of another type than the branch expects. A null holder value passes the
     * nullable cast and skips drawing.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        // Indexes 0 to 5 have their own cases, and every other value, negatives included, falls to
        // the else branch.
        when (index) {
            0 -> {
                val animatedVisibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                // Only a non-null state reaches drawTextInputField, so the Y call and its matching
                // p(false) both stay inside the null check.
                val textField = holder.value as InputFieldState?
                if (textField != null) {
                    val composerImpl = composer as ComposerImpl
                    // Every Y call in this class is followed in the same branch by a p(false), and
                    // each c0 by a p(true); keep these counts matched when editing a branch.
                    composerImpl.Y(1113481016)
                    // fieldOptions, built by k_2.a from 123, goes in the sixth position of
                    // drawTextInputField. Compared with the call in CustomScorecardLambda, this
                    // one also passes 2 instead of 0 in the twelfth position, and 384 and 258012
                    // instead of 0 and 262140 at the end.
                    val fieldOptions = k_2.a(123)
                    FormComponents.drawTextInputField(
                        textField, content, null, null, null, fieldOptions, null, null, null,
                        0, 0.0f, 2, false, null, false, null, null,
                        composerImpl, 0, 384, 258012
                    )
                    composerImpl.p(false)
                }
                return Unit
            }

            // Cases 1, 2 and 3 run identical steps on a CheckboxRowState and differ only in the
            // first key passed to Y (-545103608, -544542973, -543973472), so an edit made to one
            // is not picked up by the others.
            1 -> {
                val animatedVisibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val segmentState = holder.value as CheckboxRowState?
                if (segmentState != null) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-545103608)
                    // measurePolicy, the keyHash read from P and the map from m() are all taken
                    // before c0. They are written after it through e_2.r with d_2.f and d_2.e.
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = Modifier
                    val composeModifier = androidx.compose.ui.b_2.c(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    // When O is set, l receives the d_2.b constructor; otherwise m0 is called, so
                    // each pass takes exactly one of the two.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // applyCompositeKeyHash runs when O is set or when L() differs from the
                    // keyHash captured from P before c0. With O clear and equal values the step is
                    // skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        HashCombiner.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, composeModifier)
                    composerImpl.Y(1576339633)
                    // The ThemeColors value read from LocalThemeColors.local is cast, so a value
                    // of another type throws. Only its divider color is used, by the c_2.i call
                    // that follows.
                    val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                    composerImpl.p(false)
                    androidx.compose.material3.c_2.i(null, 0.0f, themeColors.divider, composerImpl, 0, 3)
                    // spacedModifier starts from the plain Modifier, not from composeModifier.
                    // CheckboxRow receives it along with content as its second argument.
                    val spacedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 12, 0.0f, 2)
                    ComposeScreens.CheckboxRow(segmentState, content, spacedModifier, null, null, composerImpl, 384, 56)
                    // p(true) follows CheckboxRow and pairs with c0, and the final p(false) pairs
                    // with the branch's first Y.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }

            2 -> {
                val animatedVisibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val segmentState = holder.value as CheckboxRowState?
                if (segmentState != null) {
                    val composerImpl = composer as ComposerImpl
                    // Same steps as case 1 under its own Y key.
                    composerImpl.Y(-544542973)
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = Modifier
                    val composeModifier = androidx.compose.ui.b_2.c(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        HashCombiner.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, composeModifier)
                    composerImpl.Y(1576339633)
                    val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                    composerImpl.p(false)
                    androidx.compose.material3.c_2.i(null, 0.0f, themeColors.divider, composerImpl, 0, 3)
                    val spacedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 12, 0.0f, 2)
                    ComposeScreens.CheckboxRow(segmentState, content, spacedModifier, null, null, composerImpl, 384, 56)
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }

            3 -> {
                val animatedVisibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val segmentState = holder.value as CheckboxRowState?
                if (segmentState != null) {
                    val composerImpl = composer as ComposerImpl
                    // Same steps as case 1 under its own Y key.
                    composerImpl.Y(-543973472)
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = Modifier
                    val composeModifier = androidx.compose.ui.b_2.c(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        HashCombiner.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, composeModifier)
                    composerImpl.Y(1576339633)
                    val themeColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                    composerImpl.p(false)
                    androidx.compose.material3.c_2.i(null, 0.0f, themeColors.divider, composerImpl, 0, 3)
                    val spacedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 12, 0.0f, 2)
                    ComposeScreens.CheckboxRow(segmentState, content, spacedModifier, null, null, composerImpl, 384, 56)
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }

            // Case 4 needs a VellaTecState in holder. A null holder value means nothing is drawn,
            // even while the block is visible.
            4 -> {
                val animatedVisibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val notesState = holder.value as VellaTecState?
                if (notesState != null) {
                    val composerImpl = composer as ComposerImpl
                    // Two Y keys are opened here, each matched by one p(false): the inner one is
                    // closed before VellaTecSection and the outer one after it.
                    composerImpl.Y(695989321)
                    composerImpl.Y(1823569633)
                    val contentCopy = content
                    // A new MultiCaseThunk is built only when changed is true or nothing is stored
                    // yet. Otherwise the stored one is reused, so VellaTecSection gets the same
                    // callback across recompositions while content stays the same.
                    val changed = composerImpl.g(contentCopy)
                    var onClick = composerImpl.L()
                    if (changed || onClick == Composer.Empty) {
                        onClick = MultiCaseThunk(0, contentCopy)
                        composerImpl.j0(onClick)
                    }
                    val callback = onClick as () -> Any?
                    composerImpl.p(false)
                    // callback is the stored MultiCaseThunk built with 0 around content, so
                    // VellaTecSection gets a no-argument function rather than content itself.
                    ComposeUiKt.VellaTecSection(notesState, callback, null, composerImpl, 0)
                    composerImpl.p(false)
                }
                return Unit
            }

            5 -> {
                val animatedVisibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val filterGroupState = holder.value as MultiSelectFilterGroupState?
                if (filterGroupState != null) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1281430368)
                    composerImpl.Y(-1565353938)
                    val contentCopy = content
                    // Same reuse rule as case 4. A new SearchFilterCallback with 2 as its second
                    // argument is built and stored through j0 only when g reports a change in
                    // content or L() returns Composer.Empty.
                    val changed = composerImpl.g(contentCopy)
                    var onSelect = composerImpl.L()
                    if (changed || onSelect == Composer.Empty) {
                        onSelect = SearchFilterCallback(contentCopy, 2)
                        composerImpl.j0(onSelect)
                    }
                    val callback = onSelect as (Any?) -> Any?
                    composerImpl.p(false)
                    // ChipRow receives the stored one-argument callback, not content directly.
                    CommunityComponentsKt.ChipRow(filterGroupState, callback, composerImpl, 0)
                    composerImpl.p(false)
                }
                return Unit
            }

            else -> {
                val animatedVisibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val filterGroupState = holder.value as MultiSelectFilterGroupState?
                if (filterGroupState != null) {
                    val composerImpl = composer as ComposerImpl
                    // Reached for index 6 and any value outside 0 to 5. It differs from case 5
                    // only in its two Y keys and in passing 3 to SearchFilterCallback.
                    composerImpl.Y(-393881348)
                    composerImpl.Y(1095675831)
                    val contentCopy = content
                    val changed = composerImpl.g(contentCopy)
                    var onSelect = composerImpl.L()
                    if (changed || onSelect == Composer.Empty) {
                        onSelect = SearchFilterCallback(contentCopy, 3)
                        composerImpl.j0(onSelect)
                    }
                    val callback = onSelect as (Any?) -> Any?
                    composerImpl.p(false)
                    CommunityComponentsKt.ChipRow(filterGroupState, callback, composerImpl, 0)
                    composerImpl.p(false)
                }
                return Unit
            }
        }
    }
}
