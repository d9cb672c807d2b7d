/*
 * Fills a LazyListScope with the rows of one of two screens. The primary constructor is private,
 * so an instance comes only from the settings constructor, which fixes kind to 0, or the
 * store-details constructor, which fixes kind to 1. Both store their arguments in the same shared
 * fields, typed loosely as Any or Function<*>. invoke casts each field back to the type its
 * constructor accepted, then makes its LazyListScope.f calls in a fixed top-to-bottom order. Each
 * call passes either a prebuilt SettingsScreenLambdas or ComposableSingletons entry, or a lambda
 * object built around the screen state and one or more callbacks and wrapped by a_2.
 */
package app.compose.screens

import badges.BadgeActions
import app.dispatch.LazyItemLambda
import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.jvm.functions.Function1 as ValueCallback
import app.profile.ComposeLambda
import scorecard.ScorecardLambda
import app.settings.list.ListItemContent2
import app.compose2.ComposableSingletons
import app.compose2.StoreDetailsItemLambda
import app.compose2.StoreDetailsScreenState
import app.tz.ScreenHelpers

/** Builds the items of a lazy column; [kind] selects which screen state is laid out. */
class LazyListBuilder private constructor(
    val kind: Int,
    val source: Any,
    val callback: ActionCallback,
    val action: ValueCallback,
    val secondaryAction: ValueCallback,
    val extraAction: Any,
    val extraState: Any,
    val contentOne: Function<*>,
    val contentTwo: Function<*>,
    val contentThree: Function<*>,
    val contentFour: Function<*>,
    val itemBuilderOne: ActionCallback,
    val itemBuilderTwo: ActionCallback,
    val itemBuilderThree: ActionCallback
) : ValueCallback {

    /**
     * Settings variant, fixing kind to 0. Here the extra and content slots take one-argument
     * callbacks, while the store-details constructor takes other types for the same fields. The
     * kind 0 branch of invoke relies on this when it casts them to ValueCallback.
     */
    constructor(
        settings: SettingsScreenState,
        callback: ActionCallback,
        action: ValueCallback,
        secondaryAction: ValueCallback,
        extraAction: ValueCallback,
        extraState: ValueCallback,
        contentOne: ValueCallback,
        contentTwo: ValueCallback,
        contentThree: ValueCallback,
        contentFour: ValueCallback,
        itemBuilderOne: ActionCallback,
        itemBuilderTwo: ActionCallback,
        itemBuilderThree: ActionCallback
    ) : this(
        kind = 0,
        source = settings,
        callback = callback,
        action = action,
        secondaryAction = secondaryAction,
        extraAction = extraAction,
        extraState = extraState,
        contentOne = contentOne,
        contentTwo = contentTwo,
        contentThree = contentThree,
        contentFour = contentFour,
        itemBuilderOne = itemBuilderOne,
        itemBuilderTwo = itemBuilderTwo,
        itemBuilderThree = itemBuilderThree
    )

    /**
     * Store-details variant, fixing kind to 1. Its parameter order differs from the settings
     * constructor: the three item builders come right after callback and before action, and
     * secondaryAction sits between contentThree and contentFour, so a positional call must follow
     * this list. extraAction holds an animation q value and extraState a BadgeActions, which the
     * else branch of invoke casts back.
     */
    constructor(
        state: StoreDetailsScreenState,
        callback: ActionCallback,
        itemBuilderOne: ActionCallback,
        itemBuilderTwo: ActionCallback,
        itemBuilderThree: ActionCallback,
        extraAction: androidx.compose.animation.q,
        extraState: BadgeActions,
        action: ValueCallback,
        contentOne: ActionCallback,
        contentTwo: ActionCallback,
        contentThree: ActionCallback,
        secondaryAction: ValueCallback,
        contentFour: ActionCallback
    ) : this(
        kind = 1,
        source = state,
        callback = callback,
        action = action,
        secondaryAction = secondaryAction,
        extraAction = extraAction,
        extraState = extraState,
        contentOne = contentOne,
        contentTwo = contentTwo,
        contentThree = contentThree,
        contentFour = contentFour,
        itemBuilderOne = itemBuilderOne,
        itemBuilderTwo = itemBuilderTwo,
        itemBuilderThree = itemBuilderThree
    )

    /**
     * p0 must be a LazyListScope, because both branches cast it and any other type throws
     * ClassCastException. The f calls run in the fixed sequence written below. The conditional
     * blocks only drop calls from that sequence and never reorder them.
     */
    override fun invoke(p0: Any?) {
        // The constructors can only produce 0 and 1, and the else branch is the store-details
        // path, so kind 1 is handled there rather than by a case of its own.
        when (kind) {
            0 -> {
                // These casts match the kind 0 constructor's parameter types. The fields are
                // widened so that both constructors can share them.
                val settings = source as SettingsScreenState
                val extraActionCallback = extraAction as ValueCallback
                val extraStateCallback = extraState as ValueCallback
                val contentOneCallback = contentOne as ValueCallback
                val contentTwoCallback = contentTwo as ValueCallback
                val contentThreeCallback = contentThree as ValueCallback
                val contentFourCallback = contentFour as ValueCallback
                val scope = p0 as androidx.compose.foundation.lazy.LazyListScope

                // Every f call in both branches passes the scope, null and 3, and differs only in
                // the third argument. That argument is either a fixed singleton entry or a_2
                // wrapping a freshly built lambda object, together with an integer unique to that
                // call site and true.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.firstItem,
                    3
                )

                // callback, the no-argument callback, reaches the settings rows only here, paired
                // with the state in ItemContentLambda with selector 1. The last content row reuses
                // ItemContentLambda with selector 0 and itemBuilderThree.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemContentLambda(settings, callback, 1),
                        65615040,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.secondItem,
                    3
                )

                // The six ItemPickerLambda rows all get the same settings object, each with a
                // different one-argument callback and a distinct selector from 0 to 5. In order,
                // the callbacks are action, extraAction, extraState, contentOne, contentTwo and
                // contentThree.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemPickerLambda(settings, action, 0),
                        1990431998,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.thirdItem,
                    3
                )

                // Copied to a local so that the null test below and the value passed to
                // HomeScreenActions come from the same read.
                val imperialState = settings.useImperialForHoleDistancesState
                // When this state is null, both the HomeScreenActions row and fourthItem are left
                // out, giving 24 calls instead of 26, and fifthItem follows thirdItem directly. In
                // that case secondaryAction is never handed to any settings row.
                if (imperialState != null) {
                    androidx.compose.foundation.lazy.LazyListScope.f(
                        scope,
                        null,
                        androidx.compose.runtime.internal.a_2(
                            HomeScreenActions(
                                imperialState,
                                secondaryAction,
                                0
                            ),
                            -896373027,
                            true
                        ),
                        3
                    )

                    androidx.compose.foundation.lazy.LazyListScope.f(
                        scope,
                        null,
                        SettingsScreenLambdas.fourthItem,
                        3
                    )
                }

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.fifthItem,
                    3
                )
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.sixthItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemPickerLambda(settings, extraActionCallback, 1),
                        1545098618,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.seventhItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemPickerLambda(settings, extraStateCallback, 2),
                        -825051720,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.eighthItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemPickerLambda(settings, contentOneCallback, 3),
                        1819031517,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.ninthItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemPickerLambda(settings, contentTwoCallback, 4),
                        -551118821,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.tenthItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemPickerLambda(settings, contentThreeCallback, 5),
                        1373698137,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.eleventhItem,
                    3
                )

                // contentFour is not given to a picker. It is paired with itemBuilderOne in
                // ScreenLambda, the only settings row that takes two callbacks.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ScreenLambda(settings, contentFourCallback, itemBuilderOne, 0),
                        -996452201,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.twelfthItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.thirteenthItem,
                    3
                )

                // itemBuilderTwo goes to ListItemContent2 with the fixed selector 28 and no state,
                // so this row is built without the settings object.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ListItemContent2(28, itemBuilderTwo),
                        626514815,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.fourteenthItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ItemContentLambda(settings, itemBuilderThree, 0),
                        -1743635523,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    SettingsScreenLambdas.fifteenthItem,
                    3
                )
            }

            else -> {
                // Store-details path: extraAction and extraState come back as the animation q
                // value and BadgeActions, and the four content slots come back as no-argument
                // callbacks, matching the kind 1 constructor.
                val state = source as StoreDetailsScreenState
                val animationScope = extraAction as androidx.compose.animation.q
                val badgeActions = extraState as BadgeActions
                val contentOneAction = contentOne as ActionCallback
                val contentTwoAction = contentTwo as ActionCallback
                val contentThreeAction = contentThree as ActionCallback
                val contentFourAction = contentFour as ActionCallback
                val scope = p0 as androidx.compose.foundation.lazy.LazyListScope

                // If ScreenHelpers.isNotNullOrEmpty rejects headerPhoto, both the selector 0
                // StoreDetailsItemLambda row and ComposableSingletons.firstItem are dropped. That
                // leaves 11 calls instead of 13, with the selector 1 row first.
                if (ScreenHelpers.isNotNullOrEmpty(state.headerPhoto)) {
                    androidx.compose.foundation.lazy.LazyListScope.f(
                        scope,
                        null,
                        androidx.compose.runtime.internal.a_2(
                            StoreDetailsItemLambda(state, 0),
                            -167283409,
                            true
                        ),
                        3
                    )

                    androidx.compose.foundation.lazy.LazyListScope.f(
                        scope,
                        null,
                        ComposableSingletons.firstItem,
                        3
                    )
                }

                // StoreDetailsItemLambda is used three times, with selectors 0, 1 and 2, and each
                // time it receives only the state and no callback.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        StoreDetailsItemLambda(state, 1),
                        -977665174,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    ComposableSingletons.secondItem,
                    3
                )

                // callback is handed to ComposeLambda with the fixed selector 17, alongside the
                // state.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ComposeLambda(17, state, callback),
                        1921967410,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    ComposableSingletons.thirdItem,
                    3
                )

                // All three item builders go into one ScorecardLambda row with selector 18. The
                // settings branch, by contrast, spreads them over three separate rows.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        ScorecardLambda(
                            state,
                            itemBuilderOne,
                            itemBuilderTwo,
                            itemBuilderThree,
                            18
                        ),
                        512246768,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    ComposableSingletons.fourthItem,
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        StoreDetailsItemLambda(state, 2),
                        -897473874,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    ComposableSingletons.fifthItem,
                    3
                )

                // action, the animation q value, badgeActions and contentOne meet in a
                // LazyItemLambda with selector 15. The final row uses the same class with selector
                // 16 and a different argument list: state, contentTwo, contentThree,
                // secondaryAction and contentFour.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        LazyItemLambda(
                            animationScope,
                            state,
                            badgeActions,
                            action,
                            contentOneAction,
                            15
                        ),
                        1987772780,
                        true
                    ),
                    3
                )

                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    ComposableSingletons.sixthItem,
                    3
                )

                // Last call. Unlike every earlier lambda row in this branch, it is not followed by
                // a fixed ComposableSingletons entry.
                androidx.compose.foundation.lazy.LazyListScope.f(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        LazyItemLambda(
                            state,
                            contentTwoAction,
                            contentThreeAction,
                            secondaryAction,
                            contentFourAction,
                            16
                        ),
                        -1460725935,
                        true
                    ),
                    3
                )
            }
        }
    }
}
