package app.tz

import actions.ActionResult
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.layout.LayoutWeightElement
import animationhelpers.AnimationOutlines
import animation.VisibilityScope
import ui.buttons.ButtonState
import buttons.ButtonStyle
import buttons.Buttons
import builtins.BuiltIns
import calls.BoundCaller
import calls.Caller
import calls.InlineClassAwareCaller
import checks.Preconditions
import chips.Chips
import clicks.ToggleAction
import closecontent.CloseContent
import coil3.request.NullRequestDataException
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.components.DependencyCycleException
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.ui.text.CustomTypefaceSpan
import com.fenvilin.android.utils.DirectionProviders
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import components.ComponentSpec
import components.DependencyKey
import components.DependencySpec
import components.GraphNode
import components.QualifiedType
import composables.Basics
import composehelpers.ComposeHelpers
import converters.Conversions
import coroutines.ScopeRef
import dateformat.DateFormats
import datetime.DateMath
import datetime.DateUnits
import datetime.DateValue
import datetime.ZoneInfo
import descriptors.CallableMember
import descriptors.ClassMember
import descriptors.Classifier
import descriptors.ConstructorMember
import descriptors.Declaration
import descriptors.PropertyMember
import descriptors.VariableMember
import details.DetailRestart
import dialogs.SheetHeader
import dialogs.Sheets
import errors.ComposeErrors
import eventlists.EventItem
import eventlists.EventsLoaded
import eventlists.EventsStates
import eventlists.RoundTitle
import eventrounds.RoundHeader
import eventrows.EventRows
import events.EventRound
import eventsupport.EventListRestart
import eventsupport.IconLabelRestart
import extras.CreationData
import extras.EmptyCreationData
import factories.AppModelFactory
import filters.FilterState
import filters.PdgaSelect
import filtersupport.FilterRestart
import finalizing.FinalizeState
import finalizing.OptionItem
import finalizing.SharedLambdas
import graphics.ColorValue
import graphics.GradientBrush
import graphics.GraphicsDefaults
import headers.HeaderState
import hosts.HostModel
import hostsupport.HostRestart
import images.Picture
import indicators.Indicators
import inlineclasses.InlineClassChecks
import intents.FailedAction
import intents.LaunchAction
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.text.Normalizer
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import labels.DateLabel
import labels.TimeRangeLabel
import lambdas.ComposableLambdas
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowWeights
import layouthelpers.LayoutOutlines
import leaderboard.LeaderboardEntry
import leaderboard.RoundDetails
import leaderboard.TaggedLabel
import lifecycle.FactoryOwner
import lifecycle.ModelBase
import lifecycle.ModelFactory
import lifecycle.ModelProvider
import lifecycle.StoreOwner
import lifecyclelocals.LifecycleLocals
import listcontent.ListItems
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.UiModifier
import navigation.RouteController
import navigation.RouteDestination
import navigation.RouteEntry
import navigation.RouteGraph
import nestedcontent.NestedContent
import nodes.ValueHolder
import outlines.ComposeOutlines
import owners.OwnerLocals
import playerbadges.BenefitRowRestart
import playerbadges.PlayerBadge
import playerbadges.PlayerBadges
import providedcontent.ProvidedContent
import providers.ProviderImpl
import ranges.Spans
import refs.ActivityRef
import reflectutil.ReflectUtil
import requests.LoadFailure
import requests.LoadRequest
import resources.Painters
import restartgroups.CloseRestart
import restartgroups.EventsRestart
import restartgroups.LabelRestart
import restarts.CompositionRestart
import retrysupport.ActionRestart
import rows.RowRestart
import runtime.ComposerDefaults
import runtime.Effects
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.ProvidedValue
import runtime.UiComposer
import savedstate.SavedStateLocals
import scaffolds.ScaffoldParts
import scorecells.ScoreCell
import scorecells.ScoreCells
import scorerows.ScoreRow
import screens.ScreenContent
import scrollbehavior.ScrollBehaviorHolder
import scrolling.ListRestart
import scrolling.ScrollRestart
import sections.SectionRestart
import shapes.Shapes
import sheetcontent.FinalizeContent
import sheetsupport.SheetRestart
import sinks.ByteSink
import spread.InitializerList
import strings.StringOutlines
import tasks.TaskRunnables
import text.TextSpan
import textalign.TextAlignment
import theme.ColorPalette
import theme.TextStyles
import theme.ThemeLocals
import themeaccess.Themes
import tierrows.TierContent
import timeformat.TimeFormats
import titles.TitleRestart
import toggleinput.ToggleChange
import toggleinput.ToggleClick
import toggles.ToggleState
import toggles.ToggleTitle
import types.TypeChecks
import types.TypeRef
import typography.TypeScale
import textutil.stripDiacritics
import textutil.stripPunctuation
import upgrades.BenefitState
import widgets.Widgets

/**
 * Declares a single abstract operation, writeBytes; every other member sits in the companion
 * object, so callers need no instance to use the helpers.
 */
abstract class ScreenHelpers {

    @Throws(IOException::class)
    abstract fun writeBytes(offset: Int, buffer: ByteArray, length: Int)

    companion object {

        // FLAG_A through FLAG_D are compile-time constants that all equal 0, so OR-ing any of them
        // into a bit mask leaves the mask as it was, and and-ing with one always yields 0.
        const val FLAG_A: Int = 0

        const val FLAG_B: Int = 0

        const val FLAG_C: Int = 0

        const val FLAG_D: Int = 0

        // Returns the underlying value of a boxed inline-class receiver, or value unchanged when
        // no unboxing applies. findValueType supplies the receiver type, getJavaClassForType turns
        // it into the inline class's Java class, and getUnboxMethod gives the unbox-impl method,
        // which is invoked with value as its receiver. Example: for a member of an inline class
        // wrapping a String, value is the boxed instance and the result is the wrapped String. For
        // a top-level function without receivers, findValueType returns null and value comes back
        // untouched.
        @JvmStatic
        fun unboxInlineValue(value: Any?, descriptor: CallableMember): Any? {
            // result starts as value, so every path that does not reach the invoke returns the
            // input as given.
            var result = value
            // Descriptors that InlineClassChecks reports as the underlying property of an inline
            // class bypass the lookup entirely. Every other descriptor, property or not, goes on
            // to the type lookup.
            if (descriptor !is PropertyMember || !InlineClassChecks.isUnderlyingProperty(descriptor as VariableMember)) {
                val type: TypeRef? = findValueType(descriptor)
                // With neither an extension receiver nor a usable dispatch receiver type, there is
                // nothing to unbox.
                if (type != null) {
                    val javaClass: Class<*>? = getJavaClassForType(type)
                    // A null class means the receiver is not an inline class, or it is a nullable
                    // inline type whose underlying type is missing, nullable or primitive; in
                    // those cases value stays as passed.
                    if (javaClass != null) {
                        // getUnboxMethod throws KotlinReflectionInternalError when unbox-impl is
                        // missing, so that failure surfaces here instead of value being returned
                        // silently. An exception thrown inside unbox-impl arrives wrapped by
                        // Method.invoke.
                        result = getUnboxMethod(javaClass, descriptor).invoke(result)
                    }
                }
            }
            return result
        }

        // Decides whether calls through caller need inline-class handling; if so, it wraps caller
        // in InlineClassAwareCaller with the same descriptor and isDefault flag. The plain caller
        // comes back only when all of these hold: descriptor is not an underlying getter, no value
        // parameter has an inline-class type, and the return type is absent or not inline. In
        // addition, the receiver must be bound already (BoundCaller) or have no inline type.
        // Example: an unbound caller for an inline-class member with Int parameters and Unit
        // return is wrapped, because findValueType yields the inline class type.
        @JvmStatic
        fun maybeWrapCaller(caller: Caller, descriptor: CallableMember, isDefault: Boolean): Caller {
            // Underlying getters of inline classes are always wrapped: when isUnderlyingGetter is
            // true, all checks below are skipped and control falls through to the wrapping return.
            if (!InlineClassChecks.isUnderlyingGetter(descriptor)) {
                val valueParameters: List<*> = descriptor.valueParameters()
                var hasInlineClass = false
                // The loop stops at the first inline-class parameter, since one is enough to
                // require wrapping; the remaining parameters are not looked at.
                for (parameter in valueParameters) {
                    // Each parameter is cast to TypedValueHolder to read its type, so a parameter
                    // object of any other type fails here with ClassCastException.
                    if (InlineClassChecks.isInlineClassType((parameter as TypedValueHolder).getType())) {
                        hasInlineClass = true
                        break
                    }
                }
                if (!hasInlineClass) {
                    val returnType: TypeRef? = descriptor.getReturnType()
                    // valueType is assigned inside the condition through also, and the !! that
                    // follows runs only after the null test on it has failed, so it cannot throw.
                    // For a BoundCaller the receiver is already supplied, so the receiver type is
                    // never looked up.
                    val valueType: TypeRef?
                    if ((returnType == null || !InlineClassChecks.isInlineClassType(returnType)) &&
                        (caller is BoundCaller || findValueType(descriptor).also { valueType = it } == null ||
                            !InlineClassChecks.isInlineClassType(valueType!!))
                    ) {
                        // Reached only when neither the parameters, the return type nor an unbound
                        // receiver involve an inline class.
                        return caller
                    }
                }
            }
            // Every other path ends here, including all underlying getters and any signature with
            // an inline-class parameter, return type or unbound receiver.
            return InlineClassAwareCaller(caller, descriptor, isDefault)
        }

        // Checks the dependency graph of the given ComponentSpec list. The list is never
        // reordered: the method either returns normally or throws. It throws
        // IllegalArgumentException when two components with kind 0 provide the same type. It
        // throws DependencyCycleException when repeatedly removing nodes that nothing depends on
        // cannot account for every component. Each element must be a ComponentSpec, or the cast
        // fails with ClassCastException.
        @JvmStatic
        fun sortComponentsByDependency(components: ArrayList<*>) {
            // Providers are grouped by DependencyKey, which pairs a provided type with a flag, so
            // exclusive and shared providers of one type fall into separate buckets. The capacity
            // is only a sizing hint.
            val nodesByKey = HashMap<DependencyKey, HashSet<GraphNode>>(components.size)
            // processed counts the nodes removed in the loop below and is compared with
            // components.size at the end.
            var processed = 0
            for (item in components) {
                val component = item as ComponentSpec
                // One GraphNode per component; a component that provides several types has this
                // same node added to several buckets.
                val node = GraphNode(component)
                for (type in component.providedTypes as Set<QualifiedType>) {
                    // kind 0 marks an exclusive provider, whose key carries false. Any other kind
                    // carries true and may share its bucket with other providers of that type.
                    val exclusive = component.kind == 0
                    val key = DependencyKey(type, !exclusive)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val nodes = nodesByKey[key]!!
                    // An exclusive key's bucket only ever receives exclusive providers, so a
                    // second kind-0 component for the same type throws here. Example: two kind-0
                    // components providing T give "Multiple components provide T.", while two
                    // kind-1 components both land in the (T, true) bucket without error.
                    if (nodes.isNotEmpty() && exclusive) {
                        throw IllegalArgumentException("Multiple components provide $type.")
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodesByKey.values) {
                for (node in nodes) {
                    for (dependency in node.component.dependencies as Set<DependencySpec>) {
                        // Only dependencies with injection 0 become edges; any other injection
                        // value is left out of the graph and so can never be part of a reported
                        // cycle.
                        if (dependency.injection == 0) {
                            // cardinality 2 looks in the shared bucket (flag true), and every
                            // other cardinality looks in the exclusive one. A dependency that no
                            // component provides is skipped by continue rather than reported.
                            val providers = nodesByKey[DependencyKey(dependency.type, dependency.cardinality == 2)] ?: continue
                            for (provider in providers) {
                                // Edges are recorded in both directions, the dependent listing its
                                // provider and the provider listing the dependent; the removal
                                // loop relies on the dependents side.
                                node.dependencies.add(provider)
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }
            // A node registered under several keys appears once here, because a HashSet holds the
            // same object only once, which lets processed reach components.size.
            val allNodes = HashSet<GraphNode>()
            for (nodes in nodesByKey.values) {
                allNodes.addAll(nodes)
            }
            // Roots are nodes with no dependents; removing them first never leaves another node
            // pointing at something already removed.
            val roots = HashSet<GraphNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            // Remove nodes without dependents until only cycles remain
            while (roots.isNotEmpty()) {
                // Which root is taken first does not matter, since only the number of removed
                // nodes is used afterwards.
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependency in node.dependencies) {
                    // Dropping node from each provider's dependents may leave that provider with
                    // none, which turns it into a root for a later round.
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }
            // All nodes were removed, so there is no cycle. Example: A depends on B only; A is a
            // root, removing it empties B's dependents, B is removed next, processed is 2 and the
            // method returns.
            if (processed == components.size) {
                return
            }
            // Only nodes still holding both dependents and dependencies are listed, so a node that
            // is only depended on by a cycle member stays unremoved but is not named. Example: A
            // and B depend on each other, neither ever becomes a root, processed stays 0 and both
            // appear in the message.
            val cycle = ArrayList<ComponentSpec>()
            for (node in allNodes) {
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    cycle.add(node.component)
                }
            }
            // Arrays.toString renders the components in allNodes iteration order, which a HashSet
            // does not fix, so the listed order can vary between runs.
            throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
        }

        // Delegates to the textutil extension of the same name; the parameter is nullable and is
        // handed to that extension unchanged.
        @JvmStatic
        fun stripDiacritics(value: String?): String = value.stripDiacritics()

        // Returns true for the same reference, which covers two nulls, and otherwise calls equals
        // only when first is non-null. Examples: (null, null) gives true, (null, "a") gives false,
        // and ("a", null) calls equals, which is false for a String.
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean {
            return first === second || (first != null && first == second)
        }

        // Starts at graph and keeps applying SharedLambdas(7) to the previous element until it
        // returns null, then returns the last element reached. The seed is non-null, so the
        // sequence is never empty and last() cannot throw NoSuchElementException. If graph itself
        // is the last element, it must be a RouteDestination for the cast to pass, and if the step
        // never yields null, last() never returns.
        @JvmStatic
        fun firstElement(graph: RouteGraph): RouteDestination {
            @Suppress("UNCHECKED_CAST")
            return generateSequence<Any>(graph, SharedLambdas(7) as (Any) -> Any?).last() as RouteDestination
        }

        // Builds one ScoreRow for a scorecard entry. The cell and name come from the wrapper; both
        // scores are empty strings when hideScores is true; the badge is looked up only when
        // showBadge is true. The player number is set only for an entry that is neither a team nor
        // a guest entry and has at least one player. Example: hideScores false, a total of 54 and
        // a solo entry whose first player has number 12 give totalScore "54" and playerNumber
        // "12"; a team entry always gets null.
        @JvmStatic
        fun buildScorecardRow(
            accountHandler: AccountHandler,
            wrapper: ScorecardEntryDataWrapper,
            hideScores: Boolean,
            showBadge: Boolean,
            badgeOption: Boolean
        ): ScoreRow {
            val cell = ScoreCells.forEntry(wrapper)
            // The name key comes from the wrapper's layout and is handed back to the wrapper's own
            // formatName.
            val name = wrapper.formatName(wrapper.layout().nameKey())
            val relativeScore = if (hideScores) "" else wrapper.entry().relativeScoreText()
            val totalScore = if (!hideScores) wrapper.entry().totalScore().toString() else ""
            var playerNumber: String? = null
            // badgeOption reaches only PlayerBadges.badgeFor, so with showBadge false it has no
            // effect on the row.
            val badge: PlayerBadge? = if (showBadge) PlayerBadges.badgeFor(accountHandler, wrapper.entry(), badgeOption) else null
            if (!wrapper.isTeamEntry() && !wrapper.isGuestEntry()) {
                // Only the first player is consulted; firstOrNull keeps an empty player list from
                // throwing and leaves playerNumber null.
                val player = wrapper.players().firstOrNull() as Player?
                if (player != null) {
                    playerNumber = player.number().toString()
                }
            }
            return ScoreRow(cell, name, relativeScore, totalScore, badge, playerNumber)
        }

        // Returns null unless the entry has both a relative and a total score. Otherwise it builds
        // a ScoreRow with the relative score run through formatRelativeScore, the total as plain
        // digits, and a badge from PlayerBadges.badgeForEntry. For a TaggedLabel its tag is the
        // last field, else null. Example: relative -3 with total 51 gives the formatted -3 and
        // "51"; relative -3 with a null total gives null.
        @JvmStatic
        fun buildLeaderboardRow(roundDetails: RoundDetails, entry: LeaderboardEntry, handler: AccountHandler): ScoreRow? {
            val label = entry.label
            val relative: Int? = entry.relativeScore
            if (relative != null) {
                val intValue: Int = relative
                val total: Int? = entry.totalScore
                if (total != null) {
                    val intValue2: Int = total
                    // The cell gets the entry's position from indexOf on roundDetails.entries(), a
                    // linear scan by equals that yields -1 for an entry missing from that list.
                    return ScoreRow(
                        ScoreCells.forLeaderboardEntry(entry, roundDetails.entries().indexOf(entry)),
                        label.text(),
                        intValue.formatRelativeScore(),
                        intValue2.toString(),
                        PlayerBadges.badgeForEntry(entry, handler),
                        if (label is TaggedLabel) label.tag else null
                    )
                }
            }
            return null
        }

        // Assembles the header for one event round: course and layout names and numbers, a round
        // title from a string resource formatted with the round number, and a TimeRangeLabel for
        // start and end. If both fall on the same day in the device zone, the label pairs a full
        // start text with an end time and a formatted day. Otherwise both ends get the full
        // format, and the date label is a plural string for the number of days spanned.
        @JvmStatic
        fun buildRoundHeaderData(context: Context, eventRound: EventRound, timezone: String): RoundHeader {
            val course = eventRound.course
            val courseName = course.name
            val courseNumber = course.number
            val layout = eventRound.layout
            val layoutName = layout.name
            val layoutNumber = layout.number
            val string = context.getString(2131887125, eventRound.roundNumber)
            val title = RoundTitle(string)
            val start = eventRound.start
            val end = eventRound.end
            // Day boundaries come from ZoneId.systemDefault(), while the texts below are formatted
            // in the timezone argument, so the two can disagree about which day a time belongs to.
            val zoneId = ZoneId.systemDefault()
            val startDateTime = Conversions.toDateTime(start, ZoneInfo.of(zoneId))
            val date = startDateTime.dateTime.toLocalDate()
            DateValue(date)
            val zoneId2 = ZoneId.systemDefault()
            val endDate = Conversions.toDateTime(end, ZoneInfo.of(zoneId2)).dateTime.toLocalDate()
            val endDay = DateValue(endDate)
            // Only dayOfYear values are compared. Example: start and end both on day 45 count as
            // the same day, while start on day 45 and end on day 46 do not.
            val sameDay = date.dayOfYear == endDate.dayOfYear
            // The start text uses this same TimeFormats.format call in both cases; only the end
            // text depends on sameDay.
            val startText = TimeFormats.format(3, start, timezone)
            val endText: String
            val displayName: String
            if (sameDay) {
                endText = TimeFormats.formatTime(end, timezone)
                // The zone label is the short display name of the timezone argument in the default
                // locale; both branches compute it identically.
                displayName = ZoneInfo.named(timezone).zoneId.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            } else {
                endText = TimeFormats.format(3, end, timezone)
                displayName = ZoneInfo.named(timezone).zoneId.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
            // The end text and the short zone name are joined with a single space to form the
            // second part of the time label.
            val timeRange = ComposeOutlines.join(endText, " ", displayName)
            val dateLabel: DateLabel
            if (sameDay) {
                // For a single-day round the date label is the end day formatted by
                // DateFormats.formatDay, which here is also the start day.
                val dayText = DateFormats.formatDay(endDay.toJavaDate(), context)
                dateLabel = DateLabel(dayText)
            } else {
                // Days are counted from the start date to the end day moved by DateMath.plus with
                // DateUnits.day. If that adds one day, a round from day 10 to day 12 counts 13 -
                // 10 = 3, so both ends are included.
                val until = date.until(DateMath.plus(endDay, DateUnits.day).date, ChronoUnit.DAYS)
                // LocalDate.until returns a Long; it is clamped into Int range because
                // getQuantityString takes an Int quantity, so very long spans cannot overflow the
                // conversion.
                val days: Int = if (until > Int.MAX_VALUE.toLong()) {
                    Int.MAX_VALUE
                } else if (until < Int.MIN_VALUE.toLong()) {
                    Int.MIN_VALUE
                } else {
                    until.toInt()
                }
                // days serves both as the plural selector and as the format argument of the
                // quantity string.
                val quantityString = context.resources.getQuantityString(2131755081, days, days)
                dateLabel = DateLabel(quantityString)
            }
            val timeLabel = TimeRangeLabel(startText, timeRange, dateLabel)
            return RoundHeader(courseName, courseNumber, layoutName, layoutNumber, title, timeLabel)
        }

        // Builds a ModelProvider for owner and returns the modelClass instance from it. An
        // explicit factory wins; otherwise a FactoryOwner's default factory is used together with
        // extras. Any other owner gets a provider from io.sentry.hints.h_2.c(owner, null, 6). With
        // a key, the model is looked up under that key through ProviderImpl; without one, through
        // provider.get.
        @JvmStatic
        fun createViewModelFrom(
            owner: StoreOwner,
            modelClass: KClass<*>,
            key: String?,
            factory: ModelFactory?,
            extras: CreationData
        ): ModelBase {
            val provider: ModelProvider
            if (factory != null) {
                val viewModelStore = owner.getViewModelStore()
                provider = ModelProvider(viewModelStore, factory, extras)
            } else if (owner is FactoryOwner) {
                val viewModelStore = owner.getViewModelStore()
                val defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory()
                provider = ModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
            } else {
                provider = io.sentry.hints.h_2.c(owner, null, 6)
            }
            if (key != null) {
                // provider.impl is cast to ProviderImpl for keyed lookups, so an impl of another
                // type throws ClassCastException here.
                return (provider.impl as ProviderImpl).getViewModel(modelClass, key)
            }
            return provider.get(modelClass)
        }

        // Returns the receiver type a callable operates on. An extension receiver wins; with only
        // a dispatch receiver, a constructor returns that receiver's type and any other callable
        // returns the default type of its containing class. With neither, or with a container that
        // is not a ClassMember, it returns null. Example: a top-level function yields null, an
        // extension on String yields String even inside a class, and a member of class Foo yields
        // Foo's default type.
        @JvmStatic
        fun findValueType(descriptor: CallableMember): TypeRef? {
            val extensionReceiver = descriptor.extensionReceiver()
            val dispatchReceiver = descriptor.dispatchReceiver()
            if (extensionReceiver != null) {
                return extensionReceiver.getType()
            }
            if (dispatchReceiver != null) {
                // For a constructor the dispatch receiver's own type is returned, not the type of
                // the class the constructor belongs to.
                if (descriptor is ConstructorMember) {
                    return dispatchReceiver.getType()
                }
                // Non-constructor members use the containing class's default type rather than the
                // dispatch receiver's type.
                val container: Declaration? = descriptor.containingDeclaration()
                val classMember: ClassMember? = if (container is ClassMember) container else null
                if (classMember != null) {
                    return classMember.defaultType()
                }
            }
            return null
        }

        // Returns a two-stop GradientBrush from one base colour: at position 0.25 the base colour
        // with 0.65 as alpha, at 1.0 the base colour itself. When bit 0 of defaults is set, the
        // color argument is ignored and the base colour is the GraphicsDefaults.color result
        // assigned inside the block below. Example: defaults 0 keeps the caller's color, defaults
        // 1 replaces it.
        @JvmStatic
        fun rememberColorScheme(color: Long, composer: UiComposer, defaults: Int): GradientBrush {
            var baseColor = color
            val c = composer as androidx.compose.runtime.d_2
            c.Y(262293529)
            // Bit 0 of defaults is the only switch; with it clear, this whole block is skipped and
            // baseColor stays the color argument.
            if ((defaults and 1) != 0) {
                GraphicsDefaults.color(4278783765L)
                GraphicsDefaults.color(4279441438L)
                GraphicsDefaults.color(4280626229L)
                GraphicsDefaults.color(4282204746L)
                GraphicsDefaults.color(4284507499L)
                GraphicsDefaults.color(4286349960L)
                GraphicsDefaults.color(4289046442L)
                GraphicsDefaults.color(4291678939L)
                GraphicsDefaults.color(4293520885L)
                GraphicsDefaults.color(4294967295L)
                GraphicsDefaults.color(4282324226L)
                GraphicsDefaults.color(4284227590L)
                GraphicsDefaults.color(4287246861L)
                GraphicsDefaults.color(4291446026L)
                baseColor = GraphicsDefaults.color(4294466839L)
                GraphicsDefaults.color(4294933568L)
                GraphicsDefaults.color(4294940262L)
                GraphicsDefaults.color(4294950816L)
                GraphicsDefaults.color(4294961114L)
                GraphicsDefaults.color(4294964720L)
                GraphicsDefaults.color(4279114023L)
                GraphicsDefaults.color(4280037966L)
                GraphicsDefaults.color(4281027701L)
                GraphicsDefaults.color(4281951644L)
                GraphicsDefaults.color(4282875587L)
                GraphicsDefaults.color(4285307087L)
                GraphicsDefaults.color(4285307087L)
                GraphicsDefaults.color(4290104295L)
                GraphicsDefaults.color(4292535795L)
                GraphicsDefaults.color(4294179071L)
                GraphicsDefaults.color(4280635456L)
                GraphicsDefaults.color(4280321125L)
                GraphicsDefaults.color(4281710992L)
                GraphicsDefaults.color(4288277193L)
                GraphicsDefaults.color(4286914335L)
                GraphicsDefaults.color(4292096819L)
                GraphicsDefaults.color(4294928745L)
                GraphicsDefaults.color(4294943137L)
                GraphicsDefaults.color(4289099520L)
                GraphicsDefaults.color(4294952243L)
                GraphicsDefaults.color(4294956410L)
                GraphicsDefaults.color(4294961853L)
                GraphicsDefaults.color(4281677110L)
                GraphicsDefaults.color(4285559154L)
                GraphicsDefaults.color(4291677645L)
                GraphicsDefaults.color(4281493676L)
                GraphicsDefaults.color(4283995359L)
                GraphicsDefaults.color(4280321125L)
                GraphicsDefaults.color(4289099520L)
                GraphicsDefaults.color(4292096819L)
                GraphicsDefaults.color(4284166574L)
                GraphicsDefaults.color(4290467977L)
                GraphicsDefaults.color(4294704639L)
                GraphicsDefaults.color(4292799999L)
                GraphicsDefaults.color(4293456639L)
                GraphicsDefaults.color(4291747828L)
                GraphicsDefaults.color(4289446366L)
                GraphicsDefaults.color(4294966779L)
                GraphicsDefaults.color(4294964720L)
                GraphicsDefaults.color(4294961114L)
                GraphicsDefaults.color(4281710992L)
                GraphicsDefaults.color(4278860387L)
                GraphicsDefaults.color(4280767887L)
                GraphicsDefaults.color(4282348986L)
                GraphicsDefaults.color(4285570519L)
                GraphicsDefaults.color(4294704639L)
                GraphicsDefaults.color(4294959055L)
                GraphicsDefaults.color(4294684812L)
                GraphicsDefaults.color(4294936913L)
                GraphicsDefaults.color(4294180602L)
                GraphicsDefaults.color(4294965482L)
                GraphicsDefaults.color(4294964211L)
                GraphicsDefaults.color(4294951618L)
                GraphicsDefaults.color(4294961114L)
                GraphicsDefaults.color(4280033059L)
                GraphicsDefaults.color(4285033068L)
                GraphicsDefaults.color(4291810007L)
                GraphicsDefaults.color(4294926614L)
                GraphicsDefaults.color(4282875587L)
                GraphicsDefaults.color(4280321125L)
                GraphicsDefaults.color(4292096819L)
                GraphicsDefaults.color(4294952243L)
                GraphicsDefaults.color(4290467977L)
                GraphicsDefaults.color(4284166574L)
                GraphicsDefaults.color(4294961652L)
                GraphicsDefaults.color(4293978623L)
                GraphicsDefaults.color(4292330495L)
                GraphicsDefaults.color(4287129291L)
                GraphicsDefaults.color(4284166574L)
            }
            val fadedStop = 0.25f
            // copyAlpha derives the first stop's colour from baseColor with 0.65 as alpha, while
            // the second stop uses baseColor as is, so the gradient runs from the faded to the
            // full colour.
            val faded = ColorValue.copyAlpha(0.65f, baseColor)
            val fullStop = 1.0f
            // Each pair holds a stop position and a colour; the loops below split them into
            // parallel lists, keeping the order 0.25 first and 1.0 second.
            val pairs = arrayOf(Pair(fadedStop, ColorValue(faded)), Pair(fullStop, ColorValue(baseColor)))
            val colors = ArrayList<ColorValue>(2)
            // colors receives a new ColorValue from each pair's packed value: index 0 the faded
            // colour, index 1 the full one.
            for (i in 0 until 2) {
                val packed = pairs[i].second.packed
                colors.add(ColorValue(packed))
            }
            val stops = ArrayList<Float>(2)
            for (i in 0 until 2) {
                // Stops are read back through Number.toFloat, giving [0.25, 1.0]; colors and stops
                // must stay the same length, two here.
                stops.add((pairs[i].first as Number).toFloat())
            }
            // The two Long arguments are fixed values, so only the colours and stop positions
            // depend on the inputs.
            val brush = GradientBrush(colors, stops, 0L, 9187343241974906880L)
            c.p(false)
            return brush
        }

        // Looks up the no-argument method named unbox-impl declared on javaClass itself;
        // getDeclaredMethod does not search superclasses. A missing method becomes
        // KotlinReflectionInternalError naming the class and the descriptor being called, so
        // callers such as unboxInlineValue never get null.
        @JvmStatic
        fun getUnboxMethod(javaClass: Class<*>, descriptor: CallableMember): Method {
            try {
                return javaClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw KotlinReflectionInternalError(
                    "No unbox method found in inline class: " + javaClass + " (calling " + descriptor + ")"
                )
            }
        }

        // Stops service and waits for it: an orderly shutdown, then up to
        // options.getShutdownTimeoutMillis() milliseconds for running tasks, then shutdownNow if
        // they are still running. Synchronizing on service keeps two calls of this method from
        // interleaving on one executor. Example: with a timeout of 2000 and a task that needs 5
        // seconds, the wait ends after 2 seconds and shutdownNow is called.
        @JvmStatic
        fun shutdownExecutor(service: ScheduledExecutorService, options: SentryOptions) {
            synchronized(service) {
                // An executor that is already shut down is not shut down again, but the timed wait
                // below still applies to it.
                if (!service.isShutdown) {
                    service.shutdown()
                }
                try {
                    if (!service.awaitTermination(options.getShutdownTimeoutMillis(), TimeUnit.MILLISECONDS)) {
                        service.shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    // On interruption the executor is stopped at once, and the interrupt flag,
                    // which awaitTermination clears when it throws, is set again so code further
                    // up the stack still sees it.
                    service.shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
        }

        // Lowercases with Locale.US and trims characters up to and including the space character
        // (code points 0 to 32) from both ends; spaces inside are left untouched. Example: "  Foo
        // Bar " becomes "foo  bar". Locale.US keeps the result independent of device locale rules
        // such as the Turkish dotted and dotless i.
        @JvmStatic
        fun collapseSpaces(value: String): String {
            return value.lowercase(Locale.US).trim { it <= ' ' }
        }

        // Runs runnable through service, wrapped in TaskRunnables with options and taskName. The
        // exception is a thread whose name starts with SentryReplayIntegration, where runnable
        // runs immediately on the calling thread. Any Throwable from submit, such as a
        // RejectedExecutionException from a shut-down executor, is logged at ERROR through the
        // options logger and not rethrown. On the direct path, an exception from runnable reaches
        // the caller, since nothing catches it there.
        @JvmStatic
        fun submitSafely(service: ExecutorService, options: SentryOptions, taskName: String, runnable: Runnable) {
            val name = Thread.currentThread().name
            // startsWith with ignoreCase false is case-sensitive, so a thread name that differs
            // only in letter case still goes through the executor.
            if (name.startsWith("SentryReplayIntegration", false)) {
                runnable.run()
                return
            }
            try {
                // The returned Future is not kept, so the caller can neither wait for nor cancel
                // the task.
                service.submit(TaskRunnables(runnable, options, taskName, 15))
            } catch (e: Throwable) {
                options.getLogger().log(SentryLevel.ERROR, StringOutlines.concat("Failed to submit task ", taskName, " to executor"), e)
            }
        }

        // Maps type to the Java class of an inline class, or null. Non-inline classifiers yield
        // null through getJavaClassForDescriptor. A nullable type yields its class only when the
        // underlying type exists and is neither nullable nor primitive. Example: a nullable inline
        // class over String yields its class, a nullable inline class over Int yields null, and a
        // non-nullable inline class over Int yields its class.
        @JvmStatic
        fun getJavaClassForType(type: TypeRef): Class<*>? {
            val javaClass: Class<*>? = getJavaClassForDescriptor(type.typeConstructor().declaration())
            if (javaClass != null) {
                if (TypeChecks.isNullable(type)) {
                    val underlying = InlineClassChecks.underlyingType(type)
                    if (underlying == null || TypeChecks.isNullable(underlying) || BuiltIns.isPrimitiveType(underlying)) {
                        return null
                    }
                }
                return javaClass
            }
            return null
        }

        // Splits on single spaces, passes each piece through the transform object a_2(23), and
        // joins the results with single spaces. Adjacent spaces produce empty pieces that also go
        // through the transform, so "a  b" is handled as three pieces and the number of separators
        // is preserved.
        @JvmStatic
        fun collapseSpacesList(value: String): String {
            @Suppress("UNCHECKED_CAST")
            return value.split(" ").joinToString(
                " ",
                transform = io.intercom.android.sdk.m5.utils.a_2(23) as (String) -> CharSequence
            )
        }

        // Returns the Java class of declaration only when it is a ClassMember that
        // InlineClassChecks reports as inline; anything else, including null, gives null. An
        // inline class whose Java class ReflectUtil cannot resolve is an error rather than null:
        // KotlinReflectionInternalError names the class and its classId.
        @JvmStatic
        fun getJavaClassForDescriptor(declaration: Declaration?): Class<*>? {
            if (declaration is ClassMember && InlineClassChecks.isInlineClass(declaration)) {
                val classMember: ClassMember = declaration
                val javaClass: Class<*> = ReflectUtil.toJavaClass(classMember)
                    ?: throw KotlinReflectionInternalError(
                        "Class object for the class " + classMember.getName() +
                            " cannot be found (classId=" +
                            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.f(declaration as Classifier) + ")"
                    )
                return javaClass
            }
            return null
        }

        // Kotlin's trim removes characters for which isWhitespace is true at both ends, and an
        // input left empty afterwards maps to null. Example: " a " gives "a", and "   " or ""
        // gives null.
        @JvmStatic
        fun trimToNull(value: String): String? {
            val trimmed = value.trim()
            return if (trimmed.length == 0) null else trimmed
        }

        // Resolves fqName without running static initializers, because the initialize flag is
        // false; per Class.forName, a null loader means the bootstrap class loader. Only
        // ClassNotFoundException becomes null, while a LinkageError or SecurityException still
        // propagates.
        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            try {
                return Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                return null
            }
        }

        // Moves and shrinks range as if the characters covered by other were deleted, and returns
        // the result packed by Spans.of. Ranges read as start inclusive, end exclusive: a range
        // entirely after other shifts left by other's length, one entirely before it stays put,
        // and an overlapping one loses the overlapped part. Example: range 30..40 with other 5..10
        // becomes 25..35; range 0..5 with other 10..15 stays 0..5. Ranges that only touch count as
        // not overlapping, so 10..20 with other 5..10 becomes 5..15.
        @JvmStatic
        fun intersectRanges(range: Long, other: Long): Long {
            var start = TextSpan.start(range)
            var end = TextSpan.end(range)
            val otherStart = TextSpan.start(other)
            val rangeEnd = TextSpan.end(range)
            // Overlap test: other starts before range ends and range starts before other ends.
            if ((otherStart < rangeEnd) and (TextSpan.start(range) < TextSpan.end(other))) {
                // other covers all of range, so the range collapses to an empty range at other's
                // start. Example: range 10..20 with other 5..25 becomes 5..5.
                if ((TextSpan.start(other) <= TextSpan.start(range)) and (TextSpan.end(range) <= TextSpan.end(other))) {
                    start = TextSpan.start(other)
                    end = start
                } else if ((TextSpan.start(range) <= TextSpan.start(other)) and (TextSpan.end(other) <= TextSpan.end(range))) {
                    // other lies inside range, so only the end moves back by other's length.
                    // Example: range 10..20 with other 12..15 becomes 10..17.
                    end -= TextSpan.length(other)
                } else {
                    val otherStart2 = TextSpan.start(other)
                    // Partial overlap where other begins after range's start and runs past its
                    // end: the range is cut at other's start. Example: range 10..20 with other
                    // 15..25 becomes 10..15.
                    if (start >= TextSpan.end(other) || otherStart2 > start) {
                        end = TextSpan.start(other)
                    } else {
                        // other starts at or before range's start and ends inside it: start moves
                        // to other's start and end moves back by other's length. Example: range
                        // 10..20 with other 5..12 becomes 5..13.
                        start = TextSpan.start(other)
                        end -= TextSpan.length(other)
                    }
                }
            } else if (end > TextSpan.start(other)) {
                // No overlap and range ends after other starts, so range lies wholly after other
                // and both ends shift back by other's length; a range ending at or before other's
                // start falls through unchanged.
                start -= TextSpan.length(other)
                end -= TextSpan.length(other)
            }
            return Spans.of(start, end)
        }

        // Java-facing adapter that converts modelClass to a KClass and calls createViewModelFrom
        // with no key, so the unkeyed provider.get path is taken. factory is passed where a
        // ModelFactory is expected, and composer is not passed on.
        @JvmStatic
        fun createViewModelFor(
            modelClass: Class<*>,
            owner: StoreOwner,
            factory: AppModelFactory?,
            extras: CreationData,
            composer: UiComposer?
        ): ModelBase {
            return createViewModelFrom(owner, modelClass.kotlin, null, factory, extras)
        }

        // Shows label.text through Chips.label in the caption style, with onPrimary as text
        // colour. The modifier gets a badgeBackground fill on Shapes.rounded(4f), and the same 4f
        // goes to the call wrapping it. Bit value 2 in defaults marks modifier as omitted, and
        // EmptyModifier.instance takes its place.
        @JvmStatic
        fun ContentLabel(label: DateLabel, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-87976843)
            // label takes slot 0 (4 when c.g(label) is true, else 2); modifier takes slot 1,
            // forced to 0x30 when defaulted and otherwise 32 or 16.
            val dirty = changed or (if (c.g(label)) 4 else 2)
            val modifierDefault = defaults and 2
            var mod = modifier
            // Mask 0x13 covers bits 0, 1 and 4, so the body is skipped only when label's slot
            // holds 2, modifier's slot has 16 and c.B() is true. Example: changed 0, c.g(label)
            // false and a defaulted modifier give dirty 0x32, and 0x32 and 0x13 equals 18.
            if (((if (modifierDefault != 0) dirty or 0x30 else dirty or (if (c.g(mod)) 32 else 16)) and 0x13) == 18 && c.B()) {
                c.R()
            } else {
                if (modifierDefault != 0) {
                    // Resolving the default here means Chips.label and LabelRestart both receive
                    // EmptyModifier.instance instead of the passed argument.
                    mod = EmptyModifier.instance
                }
                val text = label.text
                val style = TextStyles.caption(c.k(androidx.compose.material3.U0_2.a) as TypeScale)
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                val textColor = colors.onPrimary()
                c.Y(1576339633)
                val colors2 = c.k(colorsLocal) as ColorPalette
                c.p(false)
                val background = colors2.badgeBackground()
                val corner = 4f
                Chips.label(
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.d_2.e(mod, background, Shapes.rounded(corner)), corner),
                    text, textColor, style, 0, 0L, 1, c, 1572864, 48
                )
            }
            // usedModifier is the resolved modifier on the run path and the argument as given on
            // the skipped path; defaults also goes into LabelRestart, so a re-run resolves the
            // default again.
            val usedModifier = mod
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = LabelRestart(label, usedModifier, changed, defaults, 27)
            }
        }

        // Writes all of buffer through sink.write with the length first; an empty array is written
        // with length 0.
        @JvmStatic
        fun writeBuffer(sink: ByteSink, buffer: ByteArray) {
            val length = buffer.size
            sink.write(length, buffer)
        }

        // Emits a column, from ColumnPolicies.column with Alignments.start, holding SectionTitle,
        // one TitleBodyRow, a c_2.i element and a paragraph in the body style and textPrimary;
        // every text comes from a string resource. There are no parameters besides composer and
        // changed, so the body is skipped only when changed is exactly 0 and c.B() is true. The
        // restart block is a SectionRestart built from changed.
        @JvmStatic
        fun SettingsSection(composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(1365059980)
            if (changed == 0 && c.B()) {
                c.R()
            } else {
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val base = EmptyModifier.instance
                val materialized = androidx.compose.ui.b_2.c(c, base)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                // The node is configured in a fixed order: policy, then locals, then
                // ComposeHelpers.updateHash when c.O is set or c.L() differs from hash, then the
                // materialized modifier. Every node built in this file follows the same order.
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                // The section title and the row body use Basics.stringRes; the row title comes
                // from LayoutOutlines.spacerThenString with base, 4f and its own resource id.
                SectionTitle(Basics.stringRes(c, 2131888681), c, 0)
                TitleBodyRow(LayoutOutlines.spacerThenString(base, 4f, c, 2131888682, c), Basics.stringRes(c, 2131888683), null, c, 0)
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, 8f, 1), 0.0f, 0L, c, 6, 6)
                val text = Basics.stringRes(c, 2131888684)
                val style = (c.k(androidx.compose.material3.U0_2.a) as TypeScale).body
                c.Y(1576339633)
                val colors = c.k(ThemeLocals.colors) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65530)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = SectionRestart(changed, 5)
            }
        }

        // Picks the image for a failed load and wraps it in LoadFailure together with the request
        // and error. A NullRequestDataException tries, in order, the request's fallback factory,
        // the defaults' fallback factory, the request's error factory and the defaults' error
        // factory. Any other error tries only the two error factories. The first non-null Picture
        // wins; if all return null, LoadFailure carries a null image. Each result is cast to
        // Picture?, so a factory returning another type throws ClassCastException.
        @JvmStatic
        fun errorResult(request: LoadRequest, error: Throwable): LoadFailure {
            val image: Picture?
            if (error is NullRequestDataException) {
                val fallback = request.fallbackFactory
                val defaults = request.defaults
                // Request-level factories are consulted before the defaults, so a factory set on
                // the request takes precedence over the shared default.
                var result = fallback.invoke(request) as Picture?
                if (result == null) {
                    result = defaults.fallbackFactory.invoke(request) as Picture?
                }
                if (result == null) {
                    result = request.errorFactory.invoke(request) as Picture?
                    if (result == null) {
                        result = defaults.errorFactory.invoke(request) as Picture?
                    }
                }
                image = result
            } else {
                var result = request.errorFactory.invoke(request) as Picture?
                if (result == null) {
                    result = request.defaults.errorFactory.invoke(request) as Picture?
                }
                image = result
            }
            return LoadFailure(image, request, error)
        }

        // Shows a row with ScoreCell.Content for state.avatar (passing 32), a Basics.spacer with
        // 8f, and a column. The column holds state.title in TextStyles.emphasis and textPrimary
        // and, when state.subtitle is non-null, the subtitle in the same style with textSecondary.
        // Only state gets bits: mask 3 needs its slot at 2, plus c.B() true, for the body to be
        // skipped.
        @JvmStatic
        fun StateDetailContent(state: HeaderState, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-1803294653)
            if (((changed or (if (c.g(state)) 4 else 2)) and 3) == 2 && c.B()) {
                c.R()
            } else {
                val base = EmptyModifier.instance
                val fullWidth = androidx.compose.foundation.layout.t_2.d(base, 1.0f)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.row(androidx.compose.foundation.layout.c_2.a, centerVertically, c, 48)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, fullWidth)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                val setPolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.r(setPolicy, c, rowPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.r(setLocals, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.r(setModifier, c, materialized)
                ScoreCell.Content(state.avatar, 32, null, c, 48, 4)
                Basics.spacer(c, androidx.compose.foundation.layout.t_2.r(base, 8f))
                // The inner column is a second node opened inside the row and configured in the
                // same order with its own hash2 and locals2; factory and the setter values are
                // shared with the outer row.
                val columnPolicy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash2 = c.P
                val locals2 = c.m()
                val materialized2 = androidx.compose.ui.b_2.c(c, base)
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(setPolicy, c, columnPolicy)
                androidx.compose.runtime.e_2.r(setLocals, c, locals2)
                if (c.O || c.L() != hash2) {
                    ComposeHelpers.updateHash(hash2, c, hash2, setHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, c, materialized2)
                val title = state.title
                val typographyLocal = androidx.compose.material3.U0_2.a
                val titleStyle = TextStyles.emphasis(c.k(typographyLocal) as TypeScale)
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(title, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 65530)
                val subtitle = state.subtitle
                c.Y(1326725816)
                // A null subtitle emits nothing, leaving the title alone in the column.
                if (subtitle != null) {
                    val subtitleStyle = TextStyles.emphasis(c.k(typographyLocal) as TypeScale)
                    c.Y(1576339633)
                    val colors2 = c.k(colorsLocal) as ColorPalette
                    c.p(false)
                    androidx.compose.material3.L0_2.b(subtitle, null, colors2.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, c, 0, 0, 65530)
                }
                ComposeOutlines.endGroups(c, false, true, true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = DetailRestart(changed, 8, state)
            }
        }

        // Builds a full-width row with a local checked flag: checked is a MutableValue made by
        // e_2.n(false). The row modifier uses a ToggleClick as clickAction, and l_2.a receives the
        // flag's value with a ToggleChange; both objects are built from onChecked and the same
        // checked. option.title gets a LayoutWeightElement with weight 1 and fill true, and
        // option.subtitle follows in TextStyles.heading.
        @JvmStatic
        fun ExpandableRatingEffect(option: OptionItem, onChecked: (Any?) -> Any?, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-818481618)
            // Only option gets bits here; the slots of onChecked (0x70) and modifier (0x380) come
            // from changed alone. Mask 0x93 covers bits 0, 1, 4 and 7, so skipping needs option's
            // slot at 2 and changed to carry 16 and 128.
            if (((changed or (if (c.g(option)) 4 else 2)) and 0x93) == 146 && c.B()) {
                c.R()
            } else {
                c.Y(1209077167)
                // When c.L() returns ComposerDefaults.empty, checkedState becomes e_2.n(false) and
                // is passed to c.j0; either way it must be a MutableValue for the cast below.
                var checkedState = c.L()
                val empty = ComposerDefaults.empty
                if (checkedState == empty) {
                    checkedState = androidx.compose.runtime.e_2.n(false)
                    c.j0(checkedState)
                }
                val checked = checkedState as MutableValue
                c.p(false)
                val fullWidth = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
                c.Y(1209081538)
                var onClick = c.L()
                if (onClick == empty) {
                    onClick = ToggleClick(onChecked, checked, 7)
                    c.j0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                c.p(false)
                val clickable = androidx.compose.foundation.d_2.k(fullWidth, false, null, clickAction, 7)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.row(androidx.compose.foundation.layout.c_2.a, centerVertically, c, 48)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, clickable)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, rowPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                // The value handed to l_2.a comes from checked, not from any field of option, so
                // it reflects the toggle state alone.
                val isChecked = checked.getValue() as Boolean
                val checkboxColors = ThemeLocals.checkboxColors(c)
                c.Y(-1258816895)
                var onCheckedChange = c.L()
                if (onCheckedChange == empty) {
                    onCheckedChange = ToggleChange(onChecked, checked, 14)
                    c.j0(onCheckedChange)
                }
                @Suppress("UNCHECKED_CAST")
                val changeAction = onCheckedChange as (Any?) -> Any?
                c.p(false)
                androidx.compose.material3.l_2.a(isChecked, changeAction, null, false, checkboxColors, c, 0, 44)
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // The title receives weight 1 with fill true through LayoutWeightElement; the
                // subtitle gets no weight.
                val weight = LayoutWeightElement(true, 1.0f)
                val title = option.title
                val typographyLocal = androidx.compose.material3.U0_2.a
                val titleStyle = (c.k(typographyLocal) as TypeScale).title
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(title, weight, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 65528)
                val subtitle = option.subtitle
                val subtitleStyle = TextStyles.heading(c.k(typographyLocal) as TypeScale)
                c.Y(1576339633)
                val colors2 = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(subtitle, null, colors2.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, c, 0, 0, 65530)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = CompositionRestart(option, onChecked, modifier, changed, 6)
            }
        }

        // Shows Sheets.bottomSheet with a SheetHeader whose text comes from a string resource,
        // onDismiss, a sheet state from Z_2.f, and a FinalizeContent body. FinalizeContent is
        // built from state, a MutableIntValue index starting at 0, a ScopeRef from
        // Effects.createScope, the sheet state and onFinalizeClicked.
        @JvmStatic
        fun FinalizeBottomSheet(state: FinalizeState, onFinalizeClicked: () -> Unit, onDismiss: () -> Unit, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(902718940)
            // Each slot is computed only where changed leaves it at 0: state in 0x6 (4 or 2),
            // onFinalizeClicked in 0x70 (32 or 16), onDismiss in 0x380 (256 or 128). Example:
            // changed 0 with all three c.i checks false gives 2 + 16 + 128 = 146, which matches
            // the skip test on mask 0x93.
            val dirty0 = if ((changed and 6) == 0) (if (c.i(state)) 4 else 2) or changed else changed
            val dirty1 = if ((changed and 0x30) == 0) dirty0 or (if (c.i(onFinalizeClicked)) 32 else 16) else dirty0
            val dirty = if ((changed and 0x180) == 0) dirty1 or (if (c.i(onDismiss)) 256 else 128) else dirty1
            if ((dirty and 0x93) == 146 && c.B()) {
                c.R()
            } else {
                val sheetState = androidx.compose.material3.Z_2.f(null, c, 6, 2)
                var rememberedScope = c.L()
                val empty = ComposerDefaults.empty
                // The ScopeRef is created from EmptyCoroutineContext only when c.L() returns
                // ComposerDefaults.empty and is then passed to c.j0; otherwise the value returned
                // is cast and used.
                if (rememberedScope == empty) {
                    rememberedScope = Effects.createScope(EmptyCoroutineContext, c)
                    c.j0(rememberedScope)
                }
                val coroutineScope = rememberedScope as ScopeRef
                c.Y(-2120065052)
                var rememberedIndex = c.L()
                // selectedIndex starts at 0 and the same object goes into each FinalizeContent
                // built below.
                if (rememberedIndex == empty) {
                    rememberedIndex = androidx.compose.runtime.e_2.k(0)
                    c.j0(rememberedIndex)
                }
                val selectedIndex = rememberedIndex as MutableIntValue
                c.p(false)
                val header = SheetHeader(30, null, Basics.stringRes(c, 2131888491), false)
                c.Y(-2120054572)
                // A new FinalizeContent is built when c.i(state), c.i(coroutineScope) or
                // c.g(sheetState) is true, when onFinalizeClicked's slot holds 32, or when c.L()
                // returns ComposerDefaults.empty; otherwise the returned object is reused.
                val invalid = c.i(state) or c.i(coroutineScope) or c.g(sheetState) or ((dirty and 0x70) == 32)
                var content = c.L()
                if (invalid || content == empty) {
                    val created = FinalizeContent(22, state, selectedIndex, coroutineScope, sheetState, onFinalizeClicked)
                    c.j0(created)
                    content = created
                }
                val sheetContent = content as Function2<*, *, *>
                c.p(false)
                // (dirty shr 3) and 0x70 moves onDismiss from slot 2 (0x380) to slot 1, its
                // position among bottomSheet's arguments. Example: onDismiss bits 256 become 32.
                Sheets.bottomSheet(header, onDismiss, null, sheetState, null, 0.0f, false, null, null, null, null, false, sheetContent, c, (dirty shr 3) and 0x70, 0, 4084)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = SheetRestart(state, onFinalizeClicked, onDismiss, changed, 19, false)
            }
        }

        // Builds a full-width column holding Widgets.pdgaFilter for state.pdga, followed by a
        // section for state.tier. The selection callback is a PdgaSelect built from onYesSelected
        // and onPdgaFilterSelected. The tier section passes visible, the enter and exit values and
        // a TierContent lambda with onTierClicked to f_2.e.
        @JvmStatic
        fun FilterPanel(
            state: FilterState,
            onPdgaFilterSelected: (Any?) -> Any?,
            onTierClicked: (Any?) -> Any?,
            onYesSelected: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(1604392484)
            // All four slots are computed unconditionally: state 4/2, onPdgaFilterSelected 32/16,
            // onTierClicked 256/128, onYesSelected 2048/1024. Mask 0x493 covers bits 0, 1, 4, 7
            // and 10, and 1170 is 1024 + 128 + 16 + 2, reached when all four c.i checks are false
            // and changed adds nothing in those bits.
            val dirty = changed or (if (c.i(state)) 4 else 2) or (if (c.i(onPdgaFilterSelected)) 32 else 16) or
                (if (c.i(onTierClicked)) 256 else 128) or (if (c.i(onYesSelected)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && c.B()) {
                c.R()
            } else {
                val base = EmptyModifier.instance
                val fullWidth = androidx.compose.foundation.layout.t_2.d(base, 1.0f)
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, fullWidth)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                val pdgaState = state.pdga
                c.Y(-1373452973)
                // invalid is 1 when onPdgaFilterSelected's slot holds 32 or onYesSelected's slot
                // holds 2048, the two callbacks PdgaSelect captures; a change in state alone does
                // not rebuild it.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var onSelect = c.L()
                val empty = ComposerDefaults.empty
                if (invalid != 0 || onSelect == empty) {
                    onSelect = PdgaSelect(0, onYesSelected, onPdgaFilterSelected)
                    c.j0(onSelect)
                }
                @Suppress("UNCHECKED_CAST")
                val selectAction = onSelect as (Any?) -> Any?
                c.p(false)
                Widgets.pdgaFilter(pdgaState, selectAction, null, null, c, 0, 12)
                val tier = state.tier
                c.Y(2122693740)
                val enter = androidx.compose.animation.k_2.f(null, 0.0f, 3).a(androidx.compose.animation.k_2.e(null, 15))
                val exit = LayoutOutlines.exitSpec(null, 15, androidx.compose.animation.k_2.g(null, 3), c, -1591434684)
                val remembered = c.L()
                // holder is whatever c.L() returns, unless that is ComposerDefaults.empty, in
                // which case AnimationOutlines.newHolder(c) supplies one.
                val holder = (if (remembered == empty) AnimationOutlines.newHolder(c) else remembered) as ValueHolder
                c.p(false)
                // holder.value is replaced only by a non-null tier, so after tier becomes null it
                // still holds the last tier and TierContent keeps reading that value while visible
                // is false. Example: tier T followed by null leaves holder.value at T with visible
                // false.
                holder.value = if (tier == null) holder.value else tier
                val visible = tier != null
                androidx.compose.animation.f_2.e(
                    visible, base, enter, exit, null,
                    ComposableLambdas.create(998507332, TierContent(holder, onTierClicked, 5), c), c, 196608, 16
                )
                c.p(false)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = FilterRestart(state, onPdgaFilterSelected, onTierClicked, onYesSelected, changed, 13)
            }
        }

        // Shows state.events as EventRows.row entries in a full-width column, with a c_2.i element
        // in colors.divider() between consecutive rows but not after the last. A primary button
        // labelled from a string resource and wired to onShowAllClicked follows. Example: three
        // events give rows 0, 1 and 2 with c_2.i after rows 0 and 1, while an empty list gives
        // only the button.
        @JvmStatic
        fun ScoreCounterRowsList(state: EventsLoaded, onEventClicked: (Any?) -> Any?, onShowAllClicked: () -> Unit, composer: UiComposer, changed: Int) {
            val events: List<*> = state.events
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-1688798088)
            // Slots are computed only where changed leaves them at 0: state 0x6, onEventClicked
            // 0x70, onShowAllClicked 0x380, the same scheme as FinalizeBottomSheet.
            val dirty0 = if ((changed and 6) == 0) (if (c.i(state)) 4 else 2) or changed else changed
            val dirty1 = if ((changed and 0x30) == 0) dirty0 or (if (c.i(onEventClicked)) 32 else 16) else dirty0
            val dirty = if ((changed and 0x180) == 0) dirty1 or (if (c.i(onShowAllClicked)) 256 else 128) else dirty1
            if ((dirty and 0x93) == 146 && c.B()) {
                c.R()
            } else {
                val base = EmptyModifier.instance
                val fullWidth = androidx.compose.foundation.layout.t_2.d(base, 1.0f)
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, fullWidth)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                c.Y(1945116093)
                // Each element is cast to EventItem, so a list holding another type throws
                // ClassCastException. Each row receives dirty and 0x70, onEventClicked's slot,
                // which is also the callback's slot in EventRows.row.
                events.forEachIndexed { index, item ->
                    EventRows.row(item as EventItem, onEventClicked, null, c, dirty and 0x70, 4)
                    c.Y(1945121508)
                    // lastIndex is size - 1, so the final row gets no c_2.i after it.
                    if (index != events.lastIndex) {
                        c.Y(1576339633)
                        val colors = c.k(ThemeLocals.colors) as ColorPalette
                        c.p(false)
                        androidx.compose.material3.c_2.i(null, 0.0f, colors.divider(), c, 0, 3)
                    }
                    c.p(false)
                }
                c.p(false)
                val buttonModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.t_2.d(base, 1.0f), 12f, 0.0f, 2)
                val label = Basics.stringRes(c, 2131888630)
                val style = ButtonStyle.primary
                // ((dirty shr 3) and 0x70) moves onShowAllClicked from slot 2 to slot 1, its
                // position as the button's second argument, and 0x180 sets bits 7 and 8 for
                // buttonModifier's slot.
                Buttons.button(
                    ButtonState(style, label, null, null, null, null, false, false, false, 508), onShowAllClicked, buttonModifier,
                    null, null, null, 0, 0.0f, c, ((dirty shr 3) and 0x70) or 0x180, 248
                )
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = EventListRestart(state, onEventClicked, onShowAllClicked, changed, 14)
            }
        }

        // Shows a column with Alignments.centerHorizontally: Basics.spacer with 44f, an icon from
        // Painters.load passed to Q_2.b with textSecondary, Basics.spacer with 8f, and a message
        // in the body style with textSecondary and TextAlignment(3). It ends with a primary button
        // labelled from a string resource and wired to onTryAgainClicked.
        @JvmStatic
        fun RetryContent(onTryAgainClicked: () -> Unit, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(209276086)
            // onTryAgainClicked is the only parameter; its slot is computed only when changed
            // leaves bits 0x6 at 0, and mask 3 requires it to be 2 for skipping.
            val dirty = if ((changed and 6) == 0) (if (c.i(onTryAgainClicked)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && c.B()) {
                c.R()
            } else {
                val base = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.t_2.d(base, 1.0f), 12f, 0.0f, 2)
                val centered = Alignments.centerHorizontally
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, centered, c, 48)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, padded)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                Basics.spacer(c, androidx.compose.foundation.layout.t_2.e(base, 44f))
                val iconModifier = androidx.compose.foundation.layout.t_2.n(base, 32f)
                val painter = Painters.load(2131231204, c, 0)
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.Q_2.b(painter, null, iconModifier, colors.textSecondary(), c, 432, 0)
                Basics.spacer(c, androidx.compose.foundation.layout.t_2.e(base, 8f))
                // horizontal (40f) goes both to the message's modifier and to the button's
                // StringOutlines.spacedFullWidth call, so both use the same value.
                val horizontal = 40f
                val textModifier = androidx.compose.foundation.layout.a_2.s(base, horizontal, 0.0f, 2)
                val message = Basics.stringRes(c, 2131886715)
                val style = (c.k(androidx.compose.material3.U0_2.a) as TypeScale).body
                c.Y(1576339633)
                val colors2 = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(message, textModifier, colors2.textSecondary(), 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, c, 48, 0, 65016)
                val buttonModifier = StringOutlines.spacedFullWidth(base, horizontal, c, base, 1.0f)
                val label = Basics.stringRes(c, 2131888794)
                val buttonStyle = ButtonStyle.primary
                // ((dirty shl 3) and 0x70) moves onTryAgainClicked from slot 0 to slot 1 for the
                // button's callback argument, so 4 becomes 32 and 2 becomes 16; 0x180 sets
                // buttonModifier's slot.
                Buttons.button(
                    ButtonState(buttonStyle, label, null, null, null, null, false, false, false, 508), onTryAgainClicked, buttonModifier,
                    null, null, null, 0, 0.0f, c, ((dirty shl 3) and 0x70) or 0x180, 248
                )
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = ActionRestart(onTryAgainClicked, changed, 5)
            }
        }

        // Builds a column with SectionTitle, a TitleBodyRow and three IconLabel rows, then four
        // c_2.i elements alternating with three more TitleBodyRow entries, and a closing
        // paragraph. The three IconLabel texts use the same string resources as the titles of the
        // later rows, in the same order. As in the other sections, skipping requires changed 0 and
        // c.B() true.
        @JvmStatic
        fun InfoSection(composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-1697744086)
            if (changed == 0 && c.B()) {
                c.R()
            } else {
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val base = EmptyModifier.instance
                val materialized = androidx.compose.ui.b_2.c(c, base)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                SectionTitle(Basics.stringRes(c, 2131888690), c, 0)
                TitleBodyRow(Basics.stringRes(c, 2131888692), Basics.stringRes(c, 2131888693), null, c, 0)
                IconLabel(Basics.stringRes(c, 2131888658), 2131231016, c, 0)
                IconLabel(Basics.stringRes(c, 2131888651), 2131231014, c, 0)
                IconLabel(Basics.stringRes(c, 2131888698), 2131231215, c, 0)
                // spacing (8f) is reused for each of the four c_2.i elements below.
                val spacing = 8f
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, spacing, 1), 0.0f, 0L, c, 6, 6)
                TitleBodyRow(Basics.stringRes(c, 2131888658), Basics.stringRes(c, 2131888659), null, c, 0)
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, spacing, 1), 0.0f, 0L, c, 6, 6)
                TitleBodyRow(Basics.stringRes(c, 2131888651), Basics.stringRes(c, 2131888652), null, c, 0)
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, spacing, 1), 0.0f, 0L, c, 6, 6)
                TitleBodyRow(Basics.stringRes(c, 2131888698), Basics.stringRes(c, 2131888699), null, c, 0)
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, spacing, 1), 0.0f, 0L, c, 6, 6)
                val text = Basics.stringRes(c, 2131888691)
                val style = (c.k(androidx.compose.material3.U0_2.a) as TypeScale).body
                c.Y(1576339633)
                val colors = c.k(ThemeLocals.colors) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65530)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = SectionRestart(changed, 7)
            }
        }

        // Renders title in TextStyles.heading with textPrimary. dirty and 0xe passes title's slot
        // bits unchanged to L0_2.b, whose first argument is the same string. Example: changed 0
        // with c.g(title) true gives dirty 4, and L0_2.b receives 4.
        @JvmStatic
        fun SectionTitle(title: String, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-2087405311)
            val dirty = changed or (if (c.g(title)) 4 else 2)
            if ((dirty and 3) == 2 && c.B()) {
                c.R()
            } else {
                val style = TextStyles.heading(c.k(androidx.compose.material3.U0_2.a) as TypeScale)
                c.Y(1576339633)
                val colors = c.k(ThemeLocals.colors) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(title, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, dirty and 0xe, 0, 65530)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = TitleRestart(title, changed, 4)
            }
        }

        // Stacks title in TextStyles.subheading and body in the style from
        // ComposeOutlines.spacedLocal, both in textPrimary, inside a column built from
        // EmptyModifier.instance with 0f and 4f passed to a_2.s. dirty always carries 0x180 for
        // the modifier slot, so only title and body decide skipping: mask 0x93 needs title's slot
        // at 2 and body's at 16.
        @JvmStatic
        fun TitleBodyRow(title: String, body: String, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(1599092802)
            val dirty = changed or (if (c.g(title)) 4 else 2) or (if (c.g(body)) 32 else 16) or 0x180
            val usedModifier: UiModifier?
            if ((dirty and 0x93) == 146 && c.B()) {
                c.R()
                usedModifier = modifier
            } else {
                val spacing = 4f
                val base = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.a_2.s(base, 0.0f, spacing, 1)
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, padded)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                val typographyLocal = androidx.compose.material3.U0_2.a
                val titleStyle = TextStyles.subheading(c.k(typographyLocal) as TypeScale)
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(title, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, dirty and 0xe, 0, 65530)
                val bodyStyle = (ComposeOutlines.spacedLocal(base, spacing, c, typographyLocal) as TypeScale).body
                c.Y(1576339633)
                val colors2 = c.k(colorsLocal) as ColorPalette
                c.p(false)
                // (dirty shr 3) and 0xe moves body's bits from slot 1 into slot 0 for the second
                // L0_2.b call, so 32 becomes 4 and 16 becomes 2.
                androidx.compose.material3.L0_2.b(body, null, colors2.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, c, (dirty shr 3) and 0xe, 0, 65530)
                c.p(true)
                // On the run path RowRestart receives base; on the skipped path it keeps the
                // modifier argument.
                usedModifier = base
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = RowRestart(title, body, usedModifier, changed, 2)
            }
        }

        // Provides entry through OwnerLocals.local, LifecycleLocals.local and
        // SavedStateLocals.local and composes ProvidedContent(24, content, body) inside them.
        // Lookups of those three locals within that content therefore see this RouteEntry.
        @JvmStatic
        fun ProvideLocals(
            entry: RouteEntry,
            content: ScreenContent,
            body: androidx.compose.runtime.internal.a_2,
            composer: UiComposer,
            changed: Int
        ) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(233973821)
            // Only entry (4/2) and content (32/16) get bits here; body's slot at 0x380 comes from
            // changed, and mask 0x93 also needs 128 there for skipping.
            if ((((if (c.i(entry)) 4 else 2) or changed or (if (c.i(content)) 32 else 16)) and 0x93) == 146 && c.B()) {
                c.R()
            } else {
                androidx.compose.runtime.e_2.b(
                    arrayOf<ProvidedValue>(
                        OwnerLocals.local.provides(entry),
                        LifecycleLocals.local.provides(entry),
                        SavedStateLocals.local.provides(entry)
                    ),
                    ComposableLambdas.create(1808964477, ProvidedContent(24, content, body), c), c, 56
                )
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = CompositionRestart(entry, content, body, changed, 9)
            }
        }

        // Same layout as RetryContent, with its own icon, message resource and button label, and
        // onLearnMoreClicked as the callback. The ButtonState gets icon as its fourth argument and
        // 500 as its last, where RetryContent passes null and 508.
        @JvmStatic
        fun EmptyStateContent(onLearnMoreClicked: () -> Unit, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(97257501)
            val dirty = if ((changed and 6) == 0) (if (c.i(onLearnMoreClicked)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && c.B()) {
                c.R()
            } else {
                val base = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.t_2.d(base, 1.0f), 12f, 0.0f, 2)
                val centered = Alignments.centerHorizontally
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, centered, c, 48)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, padded)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                Basics.spacer(c, androidx.compose.foundation.layout.t_2.e(base, 44f))
                val iconModifier = androidx.compose.foundation.layout.t_2.n(base, 32f)
                val painter = Painters.load(2131231019, c, 0)
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.Q_2.b(painter, null, iconModifier, colors.textSecondary(), c, 432, 0)
                Basics.spacer(c, androidx.compose.foundation.layout.t_2.e(base, 8f))
                val horizontal = 40f
                val textModifier = androidx.compose.foundation.layout.a_2.s(base, horizontal, 0.0f, 2)
                val message = Basics.stringRes(c, 2131888073)
                val style = (c.k(androidx.compose.material3.U0_2.a) as TypeScale).body
                c.Y(1576339633)
                val colors2 = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(message, textModifier, colors2.textSecondary(), 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, c, 48, 0, 65016)
                val buttonModifier = StringOutlines.spacedFullWidth(base, horizontal, c, base, 1.0f)
                val label = Basics.stringRes(c, 2131887168)
                val icon: Int? = 2131231107
                val buttonStyle = ButtonStyle.primary
                // ((dirty shl 3) and 0x70) moves onLearnMoreClicked from slot 0 to the button's
                // callback slot 1, and 0x180 fills buttonModifier's slot, as in RetryContent.
                Buttons.button(
                    ButtonState(buttonStyle, label, null, icon, null, null, false, false, false, 500), onLearnMoreClicked, buttonModifier,
                    null, null, null, 0, 0.0f, c, ((dirty shl 3) and 0x70) or 0x180, 248
                )
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = ActionRestart(onLearnMoreClicked, changed, 6)
            }
        }

        // Passes to h_2.b a ToggleTitle lambda built from state, modifier, and a ToggleAction
        // lambda built from onClicked. Only state (4/2) and onClicked (32/16) get bits, and mask
        // 0x93 needs 128 for modifier from changed. RowRestart keeps the modifier as given,
        // possibly null.
        @JvmStatic
        fun ToggleRow(state: ToggleState, onClicked: () -> Unit, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(650069102)
            if ((((if (c.g(state)) 4 else 2) or changed or (if (c.i(onClicked)) 32 else 16)) and 0x93) == 146 && c.B()) {
                c.R()
            } else {
                androidx.compose.material3.h_2.b(
                    ComposableLambdas.create(-321276698, ToggleTitle(state, 1), c), modifier,
                    ComposableLambdas.create(105277800, ToggleAction(4, onClicked), c), c, 438, 0
                )
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = RowRestart(state, onClicked, modifier, changed, 13)
            }
        }

        // Builds a column with SectionTitle and three TitleBodyRow entries separated by two c_2.i
        // elements that use spacing 2f; all texts come from string resources. Skipping requires
        // changed 0 and c.B() true.
        @JvmStatic
        fun PlaceholderText(composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(787831958)
            if (changed == 0 && c.B()) {
                c.R()
            } else {
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val base = EmptyModifier.instance
                val materialized = androidx.compose.ui.b_2.c(c, base)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                SectionTitle(Basics.stringRes(c, 2131888707), c, 0)
                TitleBodyRow(Basics.stringRes(c, 2131888653), Basics.stringRes(c, 2131888654), null, c, 0)
                val spacing = 2f
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, spacing, 1), 0.0f, 0L, c, 6, 6)
                TitleBodyRow(Basics.stringRes(c, 2131888702), Basics.stringRes(c, 2131888657), null, c, 0)
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, spacing, 1), 0.0f, 0L, c, 6, 6)
                TitleBodyRow(Basics.stringRes(c, 2131888703), Basics.stringRes(c, 2131888661), null, c, 0)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = SectionRestart(changed, 9)
            }
        }

        // Obtains the HostModel for the current owner and renders content with model.state and
        // body. The owner comes from OwnerLocals.current, and a null owner throws
        // IllegalStateException. The factory is an InitializerList mapping HostModel to the
        // initializer. The extras are the owner's default creation extras when it is a
        // FactoryOwner, and EmptyCreationData.instance otherwise.
        @JvmStatic
        fun ScreenContentHost(content: ScreenContent, body: androidx.compose.runtime.internal.a_2, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(832919318)
            val dirty = (if (c.i(content)) 4 else 2) or changed or (if (c.i(body)) 32 else 16)
            if ((dirty and 0x13) == 18 && c.B()) {
                c.R()
            } else {
                var remembered = c.L()
                // SharedLambdas(11) is created only when c.L() returns ComposerDefaults.empty and
                // is then passed to c.j0.
                if (remembered == ComposerDefaults.empty) {
                    remembered = SharedLambdas(11)
                    c.j0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val initializer = remembered as (Any?) -> Any?
                val owner: StoreOwner = OwnerLocals.current(c)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val modelClass: KClass<*> = HostModel::class
                val initializers = InitializerList(2)
                initializers.add(HostModel::class, initializer)
                // The factory built here is non-null, so createViewModelFrom takes its first
                // branch; no key is passed, so the result comes from provider.get.
                val model = createViewModelFrom(
                    owner, modelClass, null, initializers.build(),
                    if (owner is FactoryOwner) owner.getDefaultViewModelCreationExtras() else EmptyCreationData.instance
                ) as HostModel
                // Each run of this branch replaces model.activityRef with a new ActivityRef
                // holding a WeakReference to content, so the model does not keep content from
                // being garbage-collected.
                val activityRef = ActivityRef()
                activityRef.ref = WeakReference(content)
                model.activityRef = activityRef
                // ((dirty shl 6) and 0x380) moves content's bits from slot 0 to slot 2, and dirty
                // and 0x70 keeps body in slot 1. Example: content 4 and body 32 give 256 + 32 =
                // 288.
                content.Content(model.state, body, c, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = HostRestart(changed, 20, content, body)
            }
        }

        // Builds a column with SectionTitle, an intro paragraph, six IconLabel rows, a c_2.i
        // element with 12f and an outro paragraph, all in textPrimary. The intro and the first
        // IconLabel text come from LayoutOutlines.spacerThenString with the shared 8f spacing; the
        // rest come from Basics.stringRes.
        @JvmStatic
        fun RatingRow(composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-1663044019)
            if (changed == 0 && c.B()) {
                c.R()
            } else {
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val base = EmptyModifier.instance
                val materialized = androidx.compose.ui.b_2.c(c, base)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                SectionTitle(Basics.stringRes(c, 2131888708), c, 0)
                val spacing = 8f
                val intro = LayoutOutlines.spacerThenString(base, spacing, c, 2131888709, c)
                val typographyLocal = androidx.compose.material3.U0_2.a
                val style = (c.k(typographyLocal) as TypeScale).body
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(intro, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65530)
                IconLabel(LayoutOutlines.spacerThenString(base, spacing, c, 2131888711, c), 2131231112, c, 0)
                IconLabel(Basics.stringRes(c, 2131888537), 2131231212, c, 0)
                IconLabel(Basics.stringRes(c, 2131886213), 2131231016, c, 0)
                IconLabel(Basics.stringRes(c, 2131886212), 2131231014, c, 0)
                IconLabel(Basics.stringRes(c, 2131888698), 2131231215, c, 0)
                IconLabel(Basics.stringRes(c, 2131888536), 2131231105, c, 0)
                androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 0.0f, 12f, 1), 0.0f, 0L, c, 6, 6)
                val outro = Basics.stringRes(c, 2131888710)
                val style2 = (c.k(typographyLocal) as TypeScale).body
                c.Y(1576339633)
                val colors2 = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.L0_2.b(outro, null, colors2.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, c, 0, 0, 65530)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = SectionRestart(changed, 6)
            }
        }

        // Builds a column with only SectionTitle and one TitleBodyRow from string resources;
        // skipping requires changed 0 and c.B() true.
        @JvmStatic
        fun IconTextRowStub(composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(2021579841)
            if (changed == 0 && c.B()) {
                c.R()
            } else {
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, EmptyModifier.instance)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                SectionTitle(Basics.stringRes(c, 2131888712), c, 0)
                TitleBodyRow(Basics.stringRes(c, 2131888648), Basics.stringRes(c, 2131888713), null, c, 0)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = SectionRestart(changed, 8)
            }
        }

        // Hands Widgets.closeCard a CloseContent of three resource ids, onCloseClicked and
        // modifier. changed is the first parameter, yet onCloseClicked still takes slot 0 (4/2)
        // and modifier slot 1 (32/16), and mask 0x13 checks both.
        @JvmStatic
        fun CloseButton(changed: Int, onCloseClicked: () -> Unit, composer: UiComposer, modifier: UiModifier?) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-962049745)
            val dirty = (if (c.i(onCloseClicked)) 4 else 2) or changed or (if (c.g(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && c.B()) {
                c.R()
            } else {
                // The closeCard mask shifts onCloseClicked from slot 0 to slot 1 (shl 3), sets
                // slot 2 for the null argument with 0x180, and moves modifier from slot 1 to slot
                // 3 (shl 6, 0x70 to 0x1c00). Example: dirty 36 gives 32 + 384 + 2048 = 2464.
                Widgets.closeCard(
                    CloseContent(2131231110, 2131888385, 2131888384), onCloseClicked, null, modifier, c,
                    ((dirty shl 3) and 0x70) or 0x180 or ((dirty shl 6) and 0x1c00)
                )
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = CloseRestart(onCloseClicked, modifier, changed, 15)
            }
        }

        // Calls Basics.scaffold with a modifier built by the nestedscroll package from base and
        // the scroll behaviour's connection, and with NestedContent as content. NestedContent
        // receives scope, activity, navController, animatedVisibilityScope and that scroll
        // behaviour. The behaviour from S0_2.b must be a ScrollBehaviorHolder, and its connection
        // must be a J_2, or the casts throw.
        @JvmStatic
        fun NestedScrollContent(
            scope: androidx.compose.animation.q,
            activity: Activity?,
            navController: RouteController,
            animatedVisibilityScope: VisibilityScope,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(546653752)
            // Four slots are computed only where changed leaves them at 0: scope 0x6, activity
            // 0x70, navController 0x380, animatedVisibilityScope 0x1c00.
            val dirty0 = if ((changed and 6) == 0) (if (c.g(scope)) 4 else 2) or changed else changed
            val dirty1 = if ((changed and 0x30) == 0) dirty0 or (if (c.i(activity)) 32 else 16) else dirty0
            val dirty2 = if ((changed and 0x180) == 0) dirty1 or (if (c.i(navController)) 256 else 128) else dirty1
            val dirty3 = if ((changed and 0xc00) == 0) dirty2 or (if (c.i(animatedVisibilityScope)) 2048 else 1024) else dirty2
            // 0x6000 sets both upper bits of slot 4 for modifier, so only the four computed slots
            // decide skipping. Mask 0x2493 covers bits 0, 1, 4, 7, 10 and 13, and 9362 is 8192 +
            // 1024 + 128 + 16 + 2. On the run path usedModifier becomes base.
            val usedModifier: UiModifier?
            if (((dirty3 or 0x6000) and 0x2493) == 9362 && c.B()) {
                c.R()
                usedModifier = modifier
            } else {
                val scrollBehavior = androidx.compose.material3.S0_2.b(c) as ScrollBehaviorHolder
                val connection = scrollBehavior.connection as androidx.compose.material3.J_2
                val base = EmptyModifier.instance
                Basics.scaffold(
                    androidx.compose.ui.input.nestedscroll.b_2.a(base, connection, null),
                    ComposableLambdas.create(-637115480, NestedContent(scope, activity, navController, animatedVisibilityScope, scrollBehavior, 17), c),
                    null, null, ScaffoldParts.topBar, c, 24624, 12
                )
                usedModifier = base
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = ScrollRestart(scope, activity, navController, animatedVisibilityScope, usedModifier, changed, 1)
            }
        }

        // Emits the lazy-package a_2.b list with ListItems(29) as item content and spacing from
        // c_2.g(32f). Its modifier is mod followed by t_2.c, then d_2.e with colors.surface() and
        // GraphicsDefaults.rectangle, then a_2.r with 12f and 16f. Bit 0 of defaults marks
        // modifier as omitted.
        @JvmStatic
        fun ScrollableList(modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(-1075703321)
            val modifierDefault = defaults and 1
            var mod = modifier
            // With modifier defaulted, slot 0 is forced to 6 instead of being checked, and 6 and 3
            // is 2, so a defaulted modifier never prevents skipping.
            if (((if (modifierDefault != 0) changed or 6 else (if (c.g(mod)) 4 else 2) or changed) and 3) == 2 && c.B()) {
                c.R()
            } else {
                if (modifierDefault != 0) {
                    mod = EmptyModifier.instance
                }
                // When bit 0 of defaults is clear, modifier must be non-null, since mod!! throws
                // NullPointerException otherwise.
                val filled = mod!!.then(androidx.compose.foundation.layout.t_2.c)
                c.Y(1576339633)
                val colors = c.k(ThemeLocals.colors) as ColorPalette
                c.p(false)
                val padded = androidx.compose.foundation.layout.a_2.r(
                    12f, 16f,
                    androidx.compose.foundation.d_2.e(filled, colors.surface(), GraphicsDefaults.rectangle)
                )
                val spacing = androidx.compose.foundation.layout.c_2.g(32f)
                c.Y(-1663464094)
                var remembered = c.L()
                // ListItems(29) is created only when c.L() returns ComposerDefaults.empty and is
                // then passed to c.j0.
                if (remembered == ComposerDefaults.empty) {
                    remembered = ListItems(29)
                    c.j0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val itemsContent = remembered as (Any?) -> Any?
                c.p(false)
                androidx.compose.foundation.lazy.a_2.b(padded, null, null, spacing, null, null, false, null, itemsContent, c, 805330944, 494)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                // ListRestart receives mod and defaults together; on the run path mod is already
                // resolved, on the skipped path it is the argument as given.
                restartScope.block = ListRestart(mod, changed, defaults, 1)
            }
        }

        // Builds a row with an icon from Painters.load(iconRes) in textPrimary, Basics.spacer with
        // 8f and text in the body style, on a modifier made with 16f and 4f. Slots do not follow
        // the parameter order: iconRes takes slot 0 (checked with c.e) and text takes slot 1, and
        // the masks below depend on that.
        @JvmStatic
        fun IconLabel(text: String, iconRes: Int, composer: UiComposer, changed: Int) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(331380197)
            val dirty = changed or (if (c.e(iconRes)) 4 else 2) or (if (c.g(text)) 32 else 16)
            if ((dirty and 0x13) == 18 && c.B()) {
                c.R()
            } else {
                val horizontal = 16f
                val vertical = 4f
                val base = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.a_2.r(horizontal, vertical, base)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.row(androidx.compose.foundation.layout.c_2.a, centerVertically, c, 48)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, padded)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, rowPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                // dirty and 0xe passes iconRes's slot 0 bits to Painters.load, whose first
                // argument is iconRes.
                val painter = Painters.load(iconRes, c, dirty and 0xe)
                c.Y(1576339633)
                val colorsLocal = ThemeLocals.colors
                val colors = c.k(colorsLocal) as ColorPalette
                c.p(false)
                androidx.compose.material3.Q_2.b(painter, null, null, colors.textPrimary(), c, 48, 4)
                Basics.spacer(c, androidx.compose.foundation.layout.t_2.r(base, 8f))
                val style = (c.k(androidx.compose.material3.U0_2.a) as TypeScale).body
                c.Y(1576339633)
                val colors2 = c.k(colorsLocal) as ColorPalette
                c.p(false)
                // (dirty shr 3) and 0xe moves text's bits from slot 1 into slot 0 for L0_2.b,
                // whose first argument is text.
                androidx.compose.material3.L0_2.b(text, null, colors2.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, (dirty shr 3) and 0xe, 0, 65530)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                // IconLabelRestart receives iconRes, changed and text, an order that differs from
                // this function's parameters.
                restartScope.block = IconLabelRestart(iconRes, changed, text)
            }
        }

        // Shows a title in TextStyles.heading from a string resource, then one body chosen by
        // state. EventsLoaded gets ScoreCounterRowsList, EventsStates.empty gets
        // EmptyStateContent, and EventsStates.failed gets RetryContent. Any other state throws the
        // exception from ComposeErrors.invalidBranch. Each branch receives only the callbacks it
        // uses, with their dirty bits shifted into the callee's slots.
        @JvmStatic
        fun EventsContent(
            state: EventsState,
            onEventClicked: (Any?) -> Any?,
            onShowAllEventsClicked: () -> Unit,
            onLearnMoreAboutEventsClicked: () -> Unit,
            onTryAgainClicked: () -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            val c = composer as androidx.compose.runtime.d_2
            c.a0(443104192)
            // Slots: state 0 (4/2), onEventClicked 1 (32/16), onShowAllEventsClicked 2 (256/128),
            // onLearnMoreAboutEventsClicked 3 (2048/1024) and onTryAgainClicked 4 (16384/8192);
            // 0x30000 fills slot 5 for modifier.
            val dirty = changed or (if (c.g(state)) 4 else 2) or (if (c.i(onEventClicked)) 32 else 16) or
                (if (c.i(onShowAllEventsClicked)) 256 else 128) or (if (c.i(onLearnMoreAboutEventsClicked)) 2048 else 1024) or
                (if (c.i(onTryAgainClicked)) 16384 else 8192) or 0x30000
            // Mask 0x12493 covers bits 0, 1, 4, 7, 10, 13 and 16, and 74898 is 65536 + 8192 + 1024
            // + 128 + 16 + 2. Skipping therefore needs all five checks false and c.B() true, with
            // bit 16 always supplied by 0x30000.
            val usedModifier: UiModifier?
            if ((0x12493 and dirty) == 74898 && c.B()) {
                c.R()
                usedModifier = modifier
            } else {
                val base = EmptyModifier.instance
                val fullWidth = androidx.compose.foundation.layout.t_2.d(base, 1.0f)
                val policy = ColumnPolicies.column(androidx.compose.foundation.layout.c_2.c, Alignments.start, c, 0)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, fullWidth)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, c, policy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, c, materialized)
                val titleModifier = androidx.compose.foundation.layout.a_2.s(base, 12f, 0.0f, 2)
                val title = Basics.stringRes(c, 2131888801)
                val style = TextStyles.heading(c.k(androidx.compose.material3.U0_2.a) as TypeScale)
                c.Y(1576339633)
                val colors = c.k(ThemeLocals.colors) as ColorPalette
                c.p(false)
                val titleColor = colors.textPrimary()
                usedModifier = base
                androidx.compose.material3.L0_2.b(title, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 48, 0, 65528)
                if (state is EventsLoaded) {
                    c.Y(-338959345)
                    // dirty and 0x3f0 keeps slots 1 and 2, which line up with onEventClicked and
                    // onShowAllClicked in ScoreCounterRowsList; state's slot is left at 0, so that
                    // function computes it itself.
                    ScoreCounterRowsList(state, onEventClicked, onShowAllEventsClicked, c, dirty and 0x3f0)
                    c.p(false)
                } else if (state == EventsStates.empty) {
                    // Reached when state equals EventsStates.empty by ==, which uses equals rather
                    // than a type check.
                    c.Y(-338956031)
                    // (dirty shr 9) and 0xe moves slot 3 into slot 0, EmptyStateContent's only
                    // callback slot, so 2048 becomes 4.
                    EmptyStateContent(onLearnMoreAboutEventsClicked, c, (dirty shr 9) and 0xe)
                    c.p(false)
                } else {
                    if (state != EventsStates.failed) {
                        throw ComposeErrors.invalidBranch(-338961213, c, false)
                    }
                    c.Y(-338953256)
                    // (dirty shr 12) and 0xe moves slot 4 into slot 0 for RetryContent, so 16384
                    // becomes 4.
                    RetryContent(onTryAgainClicked, c, (dirty shr 12) and 0xe)
                    c.p(false)
                }
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                restartScope.block = EventsRestart(
                    state, onEventClicked, onShowAllEventsClicked, onLearnMoreAboutEventsClicked,
                    onTryAgainClicked, usedModifier, changed, 12
                )
            }
        }

        // Shows one benefit in a row on a Shapes.rounded(8f) background. A cell weighted 6 holds
        // the title (weight 2) and an optional checkmark, and two cells weighted 1 each show the
        // same icon resource placed with Alignments.center. The background is colors.disabled()
        // when benefit.included is false, and colors.selected() when it is true and
        // state.highlighted is set. In every other case it comes from
        // AnimationOutlines.mutedColor.
        @JvmStatic
        fun UpgradeBenefitRow(state: BenefitState, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val benefit = state.benefit
            val c = composer as androidx.compose.runtime.d_2
            c.a0(753963401)
            // Only state gets bits; modifier's slot comes from changed, and mask 0x13 needs
            // state's slot at 2 and 16 in modifier's slot.
            if (((changed or (if (c.g(state)) 4 else 2)) and 0x13) == 18 && c.B()) {
                c.R()
            } else {
                // available and included are both read from benefit.included, so the background
                // choice and the icon colours below switch on the same flag.
                val available = benefit.included
                val included = benefit.included
                val background: Long
                if (!available) {
                    c.Y(503736600)
                    c.Y(1576339633)
                    val colors = c.k(ThemeLocals.colors) as ColorPalette
                    c.p(false)
                    background = colors.disabled()
                    c.p(false)
                } else if (state.highlighted) {
                    // Reached only for included benefits with state.highlighted set; a benefit
                    // that is not included gets the disabled colour whatever highlighted says.
                    c.Y(503738996)
                    c.Y(1576339633)
                    val colors = c.k(ThemeLocals.colors) as ColorPalette
                    c.p(false)
                    background = colors.selected()
                    c.p(false)
                } else {
                    c.Y(503740749)
                    c.Y(1576339633)
                    background = AnimationOutlines.mutedColor(c, false, c.k(ThemeLocals.colors) as ColorPalette, false)
                }
                val sized = androidx.compose.foundation.layout.t_2.g(androidx.compose.foundation.layout.t_2.d(modifier, 1.0f), 60f, 0.0f, 2)
                val corner = 8f
                val padded = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.d_2.e(sized, background, Shapes.rounded(corner)), 12f
                )
                val centerVertically = Alignments.centerVertically
                val arrangement = androidx.compose.foundation.layout.c_2.a
                val rowPolicy = RowPolicies.row(arrangement, centerVertically, c, 48)
                val hash = c.P
                val locals = c.m()
                val materialized = androidx.compose.ui.b_2.c(c, padded)
                val factory = androidx.compose.ui.node.d_2.b
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                val setPolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.r(setPolicy, c, rowPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.r(setLocals, c, locals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (c.O || c.L() != hash) {
                    ComposeHelpers.updateHash(hash, c, hash, setHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.r(setModifier, c, materialized)
                val inset = 4f
                val base = EmptyModifier.instance
                val insetModifier = androidx.compose.foundation.layout.a_2.s(base, inset, 0.0f, 2)
                val weights = RowWeights.instance
                // The title cell is insetModifier with weight 6 and fill true; the two icon cells
                // further down get weight 1 each.
                val titleCell = weights.weight(insetModifier, 6.0f, true)
                val innerPolicy = RowPolicies.row(arrangement, centerVertically, c, 48)
                val hash2 = c.P
                val locals2 = c.m()
                val materialized2 = androidx.compose.ui.b_2.c(c, titleCell)
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(setPolicy, c, innerPolicy)
                androidx.compose.runtime.e_2.r(setLocals, c, locals2)
                if (c.O || c.L() != hash2) {
                    ComposeHelpers.updateHash(hash2, c, hash2, setHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, c, materialized2)
                val titleModifier = weights.weight(base, 2.0f, true)
                val title = Basics.stringRes(c, benefit.titleRes)
                val style = TextStyles.emphasis(c.k(androidx.compose.material3.U0_2.a) as TypeScale)
                androidx.compose.material3.L0_2.b(title, titleModifier, Themes.colors(c).textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65528)
                c.Y(1151189675)
                // With showsCheck false, neither the spacers nor the checkmark are emitted,
                // leaving only the title in its cell.
                if (benefit.showsCheck) {
                    Basics.spacer(c, androidx.compose.foundation.layout.t_2.r(base, corner))
                    val checkColor: Long
                    // The checkmark colour comes from ComposeHelpers.accentColor for included
                    // benefits and from colors.muted() otherwise.
                    if (included) {
                        checkColor = ComposeHelpers.accentColor(c, 1327298543, c, false)
                    } else {
                        c.Y(1327385777)
                        checkColor = Themes.colors(c).muted()
                        c.p(false)
                    }
                    Indicators.checkmark(checkColor, null, c, 0)
                    Basics.spacer(c, androidx.compose.foundation.layout.t_2.r(base, 20f))
                }
                c.p(false)
                c.p(true)
                val firstCell = weights.weight(base, 1.0f, true)
                val topStart = Alignments.topStart
                val boxPolicy = androidx.compose.foundation.layout.f_2.d(topStart, false)
                val hash3 = c.P
                val locals3 = c.m()
                val materialized3 = androidx.compose.ui.b_2.c(c, firstCell)
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(setPolicy, c, boxPolicy)
                androidx.compose.runtime.e_2.r(setLocals, c, locals3)
                if (c.O || c.L() != hash3) {
                    ComposeHelpers.updateHash(hash3, c, hash3, setHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, c, materialized3)
                val center = Alignments.center
                val boxScope = androidx.compose.foundation.layout.h_2.a
                val iconModifier = boxScope.a(base, center)
                val painter = Painters.load(2131231044, c, 0)
                c.Y(1151211866)
                // For a benefit that is not included, the first icon gets background as its
                // colour, the same colour as the row behind it; included benefits get onPrimary.
                val iconColor = if (included) Themes.colors(c).onPrimary() else background
                c.p(false)
                androidx.compose.material3.Q_2.b(painter, null, iconModifier, iconColor, c, 48, 0)
                LayoutOutlines.endAndSpace(c, true, base, inset, c)
                val secondCell = weights.weight(base, 1.0f, true)
                val boxPolicy2 = androidx.compose.foundation.layout.f_2.d(topStart, false)
                val hash4 = c.P
                val locals4 = c.m()
                val materialized4 = androidx.compose.ui.b_2.c(c, secondCell)
                c.c0()
                if (c.O) {
                    c.l(factory)
                } else {
                    c.m0()
                }
                androidx.compose.runtime.e_2.r(setPolicy, c, boxPolicy2)
                androidx.compose.runtime.e_2.r(setLocals, c, locals4)
                if (c.O || c.L() != hash4) {
                    ComposeHelpers.updateHash(hash4, c, hash4, setHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, c, materialized4)
                val iconModifier2 = boxScope.a(base, center)
                val painter2 = Painters.load(2131231044, c, 0)
                val iconColor2: Long
                // The second icon uses colors.highlight() for included benefits and colors.muted()
                // otherwise.
                if (!included) {
                    c.Y(1328341817)
                    iconColor2 = Themes.colors(c).muted()
                    c.p(false)
                } else {
                    c.Y(1328419162)
                    iconColor2 = Themes.colors(c).highlight()
                    c.p(false)
                }
                androidx.compose.material3.Q_2.b(painter2, null, iconModifier2, iconColor2, c, 48, 0)
                c.p(true)
                c.p(true)
            }
            val restartScope = c.t()
            if (restartScope != null) {
                // BenefitRowRestart receives the modifier argument on both paths, since this
                // function never replaces it.
                restartScope.block = BenefitRowRestart(changed, 8, state, modifier)
            }
        }

        // Delegates to the textutil extension of the same name; unlike stripDiacritics it accepts
        // only a non-null String.
        @JvmStatic
        fun stripPunctuation(value: String): String = value.stripPunctuation()
    }
}
