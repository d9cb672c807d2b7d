/*
 * Gathers unrelated helpers in the UiHelpers companion: byte escaping, a tri-state boolean codec,
 * reflection accessibility checks, Kotlin class-header reading, navigation-graph builders, buffer,
 * view-tree and listener utilities, small math and string routines, and many screen pieces. Every
 * function that takes a RuntimeComposer and a changed Int packs a three-bit slot per parameter
 * into one int. It uses those bits with composerImpl.B() to choose between calling
 * composerImpl.R() and building its content, then hands its arguments to the updateBlock of the
 * scope from composerImpl.t(). RoundCheckIn and HelpContent pick a child by content subtype and
 * re-pack their slots into that child's positions.
 */
package helpers

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.Z_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.datastore.preferences.protobuf.ByteString
import annotationnames.AnnotationNames
import annotations.AnnotationClasses
import annotationvisitors.ArgumentVisitor
import autotext.AutoSizeText
import borders.Borders
import buttons.ButtonModel
import buttons.Buttons
import buttons.PrimaryStyle
import buttons.SecondaryStyle
import bytebuffers.ByteSource
import checkin.CheckInRecomposer
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import common.CommonFunctions
import common.CommonState
import composebasics.ComposeBasics
import composeextras.ComposeExtras
import composehelpers.ComposeHelpers
import composenavigation.ScreenDestinationBuilder
import composenavigation.ScreenNavigator
import composeruntime.EffectScopes
import composeruntime.RuntimeComposer
import composeruntime.SlotMarkers
import composeutil.ComposeShortcuts
import composeutil.RecomposeWithCallbacks
import coroutinescope.CoroutineScopeRef
import courselayout.LayoutRecomposer
import discrows.DiscRowRecomposer
import discs.DiscIconModel
import discselection.DiscClickAction
import discstate.DiscRowState
import errors.Preconditions
import formatselection.FormatSelectionAction
import formatselection.PlayFormatSectionState
import graphics.Shapes
import headers.StatsRecomposer
import helpcontent.HelpPageState
import helpcontent.HelpRecomposer
import helpcontent.HelpSheetRecomposer
import helpcontent.ImageHelpPage
import helpcontent.TextHelpPage
import holders.Holders
import icons.CircleIcons
import imagecards.CardRecomposer
import infolines.InfoLineRecomposer
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.o_2
import io.sentry.android.replay.s_2
import io.sentry.android.replay.viewhierarchy.ComposeViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import irvisitors.SerializedIrVisitor
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kreflect.Callable
import kreflect.ClassRef
import kreflect.FunctionRef
import kreflect.MutableProperty
import kreflect.Property
import kreflect.PropertyGetter
import kreflect.PropertySetter
import lambdas.ComposableLambdas
import layouthelpers.ColumnPolicies
import layouthelpers.RowPolicies
import layouthelpers.RowWeights
import legacyvisitors.LegacyArgumentVisitor
import listsections.SectionRecomposer
import measure.ContentScales
import metadataheader.ClassHeaderData
import metadataheader.HeaderAnnotationReader
import metadataversion.BitDecoding
import metadataversion.MetadataVersion
import metadatavisitors.MetadataArgumentVisitor
import navgraph.DeepLink
import navgraph.GraphBuilder
import navgraph.NamedArgument
import nodekeys.NodeKeys
import nodes.MutableHolder
import noops.NoOpActions
import noticecards.NoticeRecomposer
import numberedrows.NumberedRowRecomposer
import painters.Painters
import panels.PanelRecomposer
import playerrows.AddPlayerRecomposer
import playformat.PlayFormatRecomposer
import reflectclasses.ReflectClass
import reflectutil.CallableImpls
import roundcards.RoundCardRecomposer
import roundcheckin.CheckInAvailable
import roundcheckin.CheckInAvailableRecomposer
import roundcheckin.CheckInClickAction
import roundcheckin.CheckInClosed
import roundcheckin.CheckedIn
import roundcheckin.RoundCheckInState
import roundcheckin.RoundStarted
import roundcheckin.UpdateRequired
import roundcheckin.WaitingForStart
import scorecardrows.ScorecardCell
import scorecardrows.ScorecardRowsState
import scorecards.Scorecards
import selectors.InfoRows
import selectors.Selectors
import shapes.RoundedShapes
import shared.SharedComposables
import sheetactions.HelpSheetActions
import sheets.SheetTitle
import sheets.Sheets
import sizeclass.WidthSizeClass
import sizeclass.WidthSizeClasses
import spacing.Spacing
import statsrow.StatsDetails
import statsrow.StatsState
import summaries.SummaryState
import teamsize.TeamSizeContent
import textalign.TextAlignment
import textmodel.TextRanges
import textutil.ClickActions
import textutil.StringSearch
import theme.AppColors
import theme.TextStyles
import theme.Theme
import themeaccess.ThemeAccess
import titles.TitleState
import app.theme2.AppTypography
import uimodel.Alignments
import uimodel.BaseModifier
import uimodel.UiModifier
import android.app.Activity
import android.graphics.Paint
import android.os.Build
import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import avatars.ProfileAvatar
import bottomsheets.PostSettingsSheet
import bottomsheets.SettingsItem
import bottomsheets.UnfollowSheet
import buttons.AppButton
import buttons.AppIconButton
import ui.buttons.ButtonState
import buttons.ButtonStyle
import buttons.ResourceIcon
import chart.ChartScreenState
import chartheader.ChartHeader
import chartstates.ChartDataState
import chartstates.ChartErrorState
import chartstates.ChartHeaderState
import chartstates.ChartUpgradeState
import chartstates.Day
import chartstates.RunsBar
import chartsummary.ChartSummary
import chartviews.BlurredChartPreview
import chartviews.RunsBarChart
import checks.throwIllegalArgument
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState
import com.fenvilin.android.ui.menu.MenuDropdown
import com.fenvilin.android.utils.ObserveAsEvents
import components.DayList
import dateformat.DateFormatBuilder
import fields.EditableFieldState
import filterrow.FilterChipRow
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.datetime.format.Padding
import niceslist.nicedByItems
import nicesui.Connection
import nicesui.FollowState
import nicesui.NicedBy
import nicesui.NicesContent
import nicesui.NicesState
import nicesui.NicesTopBar
import nicesui.NicesViewModel
import nicesui.handleNicesEvent
import playersearch.PlayerSearchOptions
import profile.ProfileImageState
import reviews.ReviewFilter
import reviews.ReviewFilterState
import scorecard.ScorecardHeaderState
import sheets.BottomSheet
import statusfilter.MatchStatusWrapper
import statusfilter.StatusFilterState
import theme.AppTheme
import theme.bodyBold
import theme.bodyNormal
import theme.bodySemiBold
import theme.headlineBold
import theme.labelBold
import theme.titleSemiBold
import themeutils.currentColors
import java.lang.reflect.Field
import kotlin.math.roundToLong
import kotlin.math.sqrt

abstract class UiHelpers {
    companion object {
        const val layoutStability: Int = 0
        const val textStability: Int = 0
        const val navigationStability: Int = 0
        const val reflectionStability: Int = 0

        /**
         * Turns each byte of string into printable text with backslash escapes. Bytes 34, 39 and
         * 92 become a backslash before the quote, apostrophe or backslash; bytes 7 to 13 get their
         * letter escapes; other bytes from 32 to 126 are copied as characters; everything else
         * becomes a three-digit octal escape. For example, bytes 65, 10 and 200 give A\n\310. The
         * builder is presized to the byte count, which is the shortest possible output.
         */
        @JvmStatic
        fun escapeBytes(string: ByteString): String {
            val builder = StringBuilder(string.size())
            for (index in 0 until string.size()) {
                // toInt() sign-extends, so bytes 128 to 255 arrive here as -128 to -1. None of
                // them match the cases above, and the masks in the octal branch drop the extended
                // sign bits.
                val value = string.byteAt(index).toInt()
                if (value != 34) {
                    if (value != 39) {
                        if (value != 92) {
                            when (value) {
                                7 -> builder.append("\\a")
                                8 -> builder.append("\\b")
                                9 -> builder.append("\\t")
                                10 -> builder.append("\\n")
                                11 -> builder.append("\\v")
                                12 -> builder.append("\\f")
                                13 -> builder.append("\\r")
                                else -> {
                                    if (value >= 32 && value <= 126) {
                                        builder.append(value.toChar())
                                    } else {
                                        // octal escape for non-printable bytes
                                        builder.append('\\')
                                        // Example for byte 0x80, value -128: ushr 6 and 3 gives 2,
                                        // ushr 3 and 7 gives 0, and 7 gives 0, so the output is
                                        // \200. Adding 48 turns each digit 0 to 7 into its ASCII
                                        // character.
                                        builder.append(((value ushr 6 and 3) + 48).toChar())
                                        builder.append(((value ushr 3 and 7) + 48).toChar())
                                        builder.append(((value and 7) + 48).toChar())
                                    }
                                }
                            }
                        } else {
                            builder.append("\\\\")
                        }
                    } else {
                        builder.append("\\'")
                    }
                } else {
                    builder.append("\\\"")
                }
            }
            return builder.toString()
        }

        /**
         * Reports whether every Java reflection object found for a Kotlin callable already has its
         * accessible flag set. Lookups that return null are skipped, so a callable with no backing
         * field or method counts as accessible. Branch for branch it checks the same objects that
         * makeAccessible sets, so after makeAccessible the same objects read true.
         */
        @JvmStatic
        fun isAccessible(callable: Callable): Boolean {
            // MutableProperty is tested before Property. The cast below requires a mutable
            // property to also be a Property, and only this branch checks the setter as well.
            if (callable is MutableProperty) {
                val property = callable as Property
                val field = CommonFunctions.javaField(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter = CommonFunctions.javaMethod(property.getter())
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter = CommonFunctions.javaMethod(callable.setter())
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else if (callable is Property) {
                val field = CommonFunctions.javaField(callable)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter = CommonFunctions.javaMethod(callable.getter())
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            } else if (callable is PropertyGetter) {
                val field = CommonFunctions.javaField(callable.property())
                if (field != null && !field.isAccessible) {
                    return false
                }
                val method = CommonFunctions.javaMethod(callable as FunctionRef)
                if (method != null && !method.isAccessible) {
                    return false
                }
            } else if (callable is PropertySetter) {
                val field = CommonFunctions.javaField(callable.property())
                if (field != null && !field.isAccessible) {
                    return false
                }
                val method = CommonFunctions.javaMethod(callable as FunctionRef)
                if (method != null && !method.isAccessible) {
                    return false
                }
            } else {
                if (callable !is FunctionRef) {
                    throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
                }
                val function = callable
                val method = CommonFunctions.javaMethod(function)
                if (method != null && !method.isAccessible) {
                    return false
                }
                // Besides the Java method, two more members are checked: the AccessibleObject
                // reached through impl.s().member(), and the member reached through q().member(),
                // but only when that member is a Constructor. A null at any step of either chain
                // skips that check.
                val impl = CallableImpls.asCallableImpl(callable)
                var constructor: AccessibleObject? = null
                val defaultMember = impl?.s()?.member()
                val defaultCaller = if (defaultMember is AccessibleObject) defaultMember else null
                if (defaultCaller != null && !defaultCaller.isAccessible) {
                    return false
                }
                val functionImpl = CallableImpls.asCallableImpl(function)
                val member = functionImpl?.q()?.member()
                if (member is Constructor<*>) {
                    constructor = member
                }
                if (constructor != null && !constructor.isAccessible) {
                    return false
                }
            }
            return true
        }

        /**
         * True only when the size class value is exactly 2; every other value gives false.
         * ScorecardTable uses the result to choose between 18 and 9 columns.
         */
        @JvmStatic
        fun isExpanded(sizeClass: WidthSizeClass): Boolean {
            val value = sizeClass.value
            val allClasses = WidthSizeClasses.all
            return value == 2
        }

        /**
         * Joins the answer text and the optional comment as "answer: comment". A null answer
         * becomes an empty string but the comment part is kept: (null, "late") gives ": late",
         * ("Yes", null) gives "Yes", and (null, null) gives "". toAnswerData turns that last
         * result into a null answer.
         */
        @JvmStatic
        fun formatAnswer(answer: SurveyAnswer): String {
            val comment = answer.comment
            val builder = StringBuilder()
            val text = answer.answer
            return builder.append(text ?: "").append(if (comment != null) ": " + comment else "").toString()
        }

        /**
         * Builds a nested graph that shares the parent's provider and lets block add destinations
         * to it. Only then does it build the graph and append the result to the parent's
         * destinations. The parent itself changes only at that final add, after block has
         * returned.
         */
        @JvmStatic
        fun navigation(
            builder: GraphBuilder,
            route: ClassRef,
            startDestination: Any,
            typeMap: Map<*, *>?,
            block: (GraphBuilder) -> Unit,
        ) {
            val graph = GraphBuilder(builder.provider, startDestination, route, typeMap)
            block(graph)
            builder.destinations.add(graph.build())
        }

        /**
         * Gives block a ByteBuffer over the first segment of source's buffer, from head.pos up to
         * head.limit, then skips as many bytes as block advanced the position. wrap with an offset
         * starts the position at pos, so the consumed count is position minus pos. Example: pos
         * 10, limit 50, block reads 15 bytes, the position becomes 25, readCount is 15 and
         * skip(15) runs. wrap shares the segment's array, so block reads without a copy.
         */
        @JvmStatic
        fun readFromHead(source: ByteSource, block: (ByteBuffer) -> Unit) {
            val buffer = source.buffer()
            // An empty buffer throws before head is read. Past this check head is expected to be
            // non-null, and the !! fails otherwise.
            if (buffer.exhausted()) {
                throw IllegalArgumentException("Buffer is empty")
            }
            val head = buffer.head!!
            val data = head.data
            val pos = head.pos
            val byteBuffer = ByteBuffer.wrap(data, pos, head.limit - pos)
            block(byteBuffer)
            val readCount = byteBuffer.position() - pos
            // A read count of zero leaves the buffer untouched. A block that moved the position
            // backwards, or claims more than head.size(), throws before anything is skipped.
            if (readCount != 0) {
                if (readCount < 0) {
                    throw IllegalStateException("Returned negative read bytes count")
                }
                if (readCount > head.size()) {
                    throw IllegalStateException("Returned too many bytes")
                }
                buffer.skip(readCount.toLong())
                return
            }
        }

        @JvmStatic
        fun removeOnPreDrawListenerSafe(view: View?, listener: s_2?) {
            if (view != null && view.viewTreeObserver != null && view.viewTreeObserver.isAlive) {
                try {
                    view.viewTreeObserver.removeOnPreDrawListener(listener)
                } catch (e: IllegalStateException) {
                    // the observer died in between; nothing to remove
                }
            }
        }

        /**
         * Sets the accessible flag on every reflection object that isAccessible checks for the
         * same callable, with the same branch order and null skipping. The return statements only
         * leave early after the last object of a branch has been set. An unsupported callable type
         * throws UnsupportedOperationException, as in isAccessible.
         */
        @JvmStatic
        fun makeAccessible(callable: Callable) {
            if (callable is MutableProperty) {
                val property = callable as Property
                val field = CommonFunctions.javaField(property)
                if (field != null) {
                    field.isAccessible = true
                }
                val getter = CommonFunctions.javaMethod(property.getter())
                if (getter != null) {
                    getter.isAccessible = true
                }
                val setter = CommonFunctions.javaMethod(callable.setter())
                if (setter != null) {
                    setter.isAccessible = true
                    return
                }
            } else if (callable is Property) {
                val field = CommonFunctions.javaField(callable)
                if (field != null) {
                    field.isAccessible = true
                }
                val getter = CommonFunctions.javaMethod(callable.getter())
                if (getter != null) {
                    getter.isAccessible = true
                    return
                }
            } else if (callable is PropertyGetter) {
                val field = CommonFunctions.javaField(callable.property())
                if (field != null) {
                    field.isAccessible = true
                }
                val method = CommonFunctions.javaMethod(callable as FunctionRef)
                if (method != null) {
                    method.isAccessible = true
                    return
                }
            } else if (callable is PropertySetter) {
                val field = CommonFunctions.javaField(callable.property())
                if (field != null) {
                    field.isAccessible = true
                }
                val method = CommonFunctions.javaMethod(callable as FunctionRef)
                if (method != null) {
                    method.isAccessible = true
                    return
                }
            } else {
                if (callable !is FunctionRef) {
                    throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
                }
                val function = callable
                val method = CommonFunctions.javaMethod(function)
                if (method != null) {
                    method.isAccessible = true
                }
                val impl = CallableImpls.asCallableImpl(callable)
                var constructor: AccessibleObject? = null
                val defaultMember = impl?.s()?.member()
                val defaultCaller = if (defaultMember is AccessibleObject) defaultMember else null
                if (defaultCaller != null) {
                    defaultCaller.isAccessible = true
                }
                val functionImpl = CallableImpls.asCallableImpl(function)
                val member = functionImpl?.q()?.member()
                if (member is Constructor<*>) {
                    constructor = member
                }
                if (constructor != null) {
                    constructor.isAccessible = true
                    return
                }
            }
        }

        /**
         * Fills an Android ExtractedText that reports the whole content of value. The text is
         * value.a.c, startOffset is 0, partialStartOffset -1 marks a full-text report rather than
         * a partial change, and partialEndOffset is the full length. selectionStart and
         * selectionEnd come from TextRanges.min and max of value.b. flags is 1 when the content
         * has no newline and 0 otherwise.
         */
        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val content = value.a.c
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.b
            text.selectionStart = TextRanges.min(selection)
            text.selectionEnd = TextRanges.max(selection)
            text.flags = if (!StringSearch.containsChar(value.a.c, '\n')) 1 else 0
            return text
        }

        /**
         * Builds the child list of node from view, recursing into children. A ViewGroup whose
         * class name contains "AndroidComposeView", is an Owner and has a root LayoutNode is
         * handed to ComposeViewHierarchyNode.c, and its Android child views are not visited. If
         * that path throws, the error is logged and the group falls back to walking its child
         * views. Plain views and groups without children leave node unchanged.
         */
        @JvmStatic
        fun traverse(view: View?, node: ViewHierarchyNode, options: SentryOptions) {
            if (view is ViewGroup) {
                val composeSupport = ComposeViewHierarchyNode.a
                val name = view.javaClass.name
                if (StringSearch.containsText(name, "AndroidComposeView", false)) {
                    try {
                        val owner = if (view is Owner) view else null
                        if (owner != null) {
                            val root: LayoutNode? = owner.root
                            if (root != null) {
                                ComposeViewHierarchyNode.c(root, node, true, options)
                                return
                            }
                        }
                    } catch (e: Throwable) {
                        // Any Throwable is caught here, so one failing compose tree does not stop
                        // the walk of the rest of the hierarchy. The throwable and message go to
                        // options.logger with SentryLevel.ERROR.
                        options.logger
                            .o(
                                SentryLevel.ERROR, e,
                                "Error traversing Compose tree. Most likely you're using an unsupported version of\nandroidx.compose.ui:ui. The minimum supported version is 1.5.0. If it's a newer\nversion, please open a github issue with the version you're using, so we can add\nsupport for it."
                            )
                    }
                }
                val group = view
                if (group.childCount != 0) {
                    // Children are added in getChildAt index order, and each child node is created
                    // with node as its parent before recursing, so the walk is depth first. Null
                    // children are skipped, so the list can be shorter than childCount. node.f is
                    // replaced, not merged.
                    val children = ArrayList<ViewHierarchyNode>(group.childCount)
                    val childCount = group.childCount
                    for (index in 0 until childCount) {
                        val child = group.getChildAt(index)
                        if (child != null) {
                            group.indexOfChild(child)
                            val childNode = CommonState.fromView(child, node, options)
                            children.add(childNode)
                            traverse(child, childNode, options)
                        }
                    }
                    node.f = children
                    return
                }
            }
        }

        /**
         * Encodes a nullable Boolean as one byte: null to -1, false to 0, true to 1. byteToBoolean
         * reverses this, so all three values survive a round trip.
         */
        @JvmStatic
        fun booleanToByte(value: Boolean?): Byte {
            if (value != null) {
                if (!value) {
                    return 0
                }
                return 1
            }
            return -1
        }

        /**
         * Only 0 and 1 decode to a value; -1 and every other byte give null.
         */
        @JvmStatic
        fun byteToBoolean(value: Byte): Boolean? {
            if (value.toInt() != 0) {
                if (value.toInt() != 1) {
                    return null
                }
                return true
            }
            return false
        }

        /**
         * Draws the card for a round that can be checked into. It is a bordered column with the
         * round header, a full-width primary button whose loading state comes from state.loading,
         * and an optional centred note. The changed slots are: state at bits 1–3,
         * onRoundCheckInClicked at 4–6, onCourseClicked at 7–9, onLayoutClicked at 10–12 and
         * modifier at 13–15, with bit 0 below them.
         */
        @JvmStatic
        fun CheckInAvailableCard(
            state: CheckInAvailable,
            onRoundCheckInClicked: (Any?, Any?) -> Unit,
            onCourseClicked: (Any?) -> Unit,
            onLayoutClicked: (Any?, Any?) -> Unit,
            modifier: UiModifier?,
            composer: RuntimeComposer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-729709270)
            var dirty: Int
            // A slot whose two lowest bits from the caller are both zero is filled from a check
            // call: 4 when composerImpl.g(state) returns true, 2 when it returns false. If the
            // caller already filled the slot, its bits are kept and no check runs. The same rule
            // repeats below for the callback slots with 32/16, 256/128 and 2048/1024.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onRoundCheckInClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onCourseClicked)) 256 else 128)
            }
            // The modifier slot is set to 0x6000 without any check. Worked value: with changed 0
            // and every check false, dirtyAll is 2|16|128|1024|0x6000 = 25746.
            val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.i(onLayoutClicked)) 2048 else 1024) else dirty) or 0x6000
            val resultModifier: UiModifier?
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.B()) {
                composerImpl.R()
                // On this path the update block receives the incoming modifier; the drawing path
                // passes BaseModifier.INSTANCE instead.
                resultModifier = modifier
            } else {
                val borderWidth = 1f
                composerImpl.Y(1576339633)
                // Every colour lookup in this file is wrapped the same way: Y(1576339633), then
                // composerImpl.k with Theme.localColors cast to AppColors, then p(false).
                val colorsLocal = Theme.localColors
                val colors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                val outlineColor = colors.outline()
                val padding = 12f
                val shape = RoundedShapes.rounded(padding)
                val base = BaseModifier.INSTANCE
                // The card modifier is built from BaseModifier.INSTANCE. It uses a 1f border in
                // the outline colour on a shape with 12f rounded corners, then the values 12f and
                // 20f given to a_2.r.
                val cardModifier = androidx.compose.foundation.layout.a_2.r(padding, 20f, Borders.border(base, borderWidth, outlineColor, shape))
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, cardModifier)
                val factory = androidx.compose.ui.node.d_2.b
                // This opening sequence repeats for every layout node in this file. It calls c0(),
                // then l(factory) when composerImpl.O is true or m0() otherwise, then applies
                // columnPolicy, locals, the key hash and the materialized modifier through e_2.r
                // with the d_2 entries in that order. It is paired with a composerImpl.p(true)
                // after the node's last child.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                // The key hash is written only when composerImpl.O is true or composerImpl.L()
                // differs from the keyHash captured before the node opened.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                // RoundHeader takes header, onCourseClicked and onLayoutClicked first. Shifting
                // right by 3 moves this card's slots 2 and 3 (bits 7–12) into the callee's slots 1
                // and 2 (bits 4–9), and 0x3f0 drops everything else. The header slot stays 0
                // because state.header is not itself a parameter here.
                SharedComposables.RoundHeader(state.header, onCourseClicked, onLayoutClicked, null, composerImpl, (dirtyAll shr 3) and 0x3f0)
                val buttonModifier = Spacing.spacerThenFillWidth(base, padding, composerImpl, base, 1.0f)
                val label = ComposeBasics.stringResource(composerImpl, 2131887158)
                val icon: Int? = 2131231052
                val loading = state.loading
                val style = PrimaryStyle.INSTANCE
                val button = ButtonModel(style, label, icon, null, null, null, loading, false, false, 440)
                composerImpl.Y(-26336176)
                // The click wrapper is rebuilt when the state slot holds 4, when the
                // onRoundCheckInClicked slot holds 32, or when composerImpl.L() yields
                // SlotMarkers.EMPTY. Otherwise the ClickActions returned by L() is reused as is.
                val invalid = (if ((dirtyAll and 0xe) == 4) 1 else 0) or (if ((dirtyAll and 0x70) == 32) 1 else 0)
                var remembered = composerImpl.L()
                if (invalid != 0 || remembered === SlotMarkers.EMPTY) {
                    remembered = ClickActions(27, onRoundCheckInClicked, state)
                    composerImpl.j0(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                Buttons.AppButton(button, onClick, buttonModifier, null, null, null, 0, 0.0f, composerImpl, 384, 248)
                val note = state.note
                // This Y and the p(false) after the if sit outside the null test, so both run
                // whether or not note is null. A null note adds neither text nor spacing.
                composerImpl.Y(-26331556)
                if (note != null) {
                    val noteModifier = Spacing.spacerThenFillWidth(base, 8f, composerImpl, base, 1.0f)
                    val noteStyle = (composerImpl.k(U0_2.a) as AppTypography).bodySmall
                    composerImpl.Y(1576339633)
                    val noteColors = composerImpl.k(colorsLocal) as AppColors
                    composerImpl.p(false)
                    // 48 is 0x30, which marks slot 1 of L0_2.b, where noteModifier is passed, as
                    // 0b11 without a check.
                    L0_2.b(note, noteModifier, noteColors.onSurfaceVariant(), 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 48, 0,
                        65016)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                resultModifier = base
            }
            // The scope from composerImpl.t() can be null, and then nothing is stored. Otherwise
            // its updateBlock receives the same arguments, resultModifier and the original changed
            // value, not dirtyAll. Every composable below ends this way.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = CheckInAvailableRecomposer(state, onRoundCheckInClicked, onCourseClicked, onLayoutClicked, resultModifier, changed, 0)
            }
        }

        /**
         * Shows only the scorecard of a started round. Slots: state at bits 1–3, set from
         * composerImpl.i; onScorecardClicked at 4–6; modifier forced to 0x180 at 7–9. With changed
         * 0 and both checks false, dirtyAll is 2|16|0x180 = 402, and 402 and 0x93 is 146, so
         * composerImpl.B() decides.
         */
        @JvmStatic
        fun RoundStartedCard(
            state: RoundStarted,
            onScorecardClicked: (Any?) -> Unit,
            modifier: UiModifier?,
            composer: RuntimeComposer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-1714444368)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.i(onScorecardClicked)) 32 else 16) else dirty) or 0x180
            val resultModifier: UiModifier?
            if ((dirtyAll and 0x93) == 146 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val scorecard = state.scorecard
                val base = BaseModifier.INSTANCE
                // Masking with 0x3f0 forwards the callback and modifier slots at the same
                // positions, because Scorecard takes scorecard, onScorecardClicked and a modifier
                // in that order. Slot 0 stays 0 because state.scorecard is not itself a parameter.
                Scorecards.Scorecard(scorecard, onScorecardClicked, base, composerImpl, dirtyAll and 0x3f0, 0)
                resultModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = LayoutRecomposer(state, onScorecardClicked, resultModifier, changed, 18)
            }
        }

        /**
         * Draws a column with a title, then, when the list is not empty, a 20f spacer and one
         * SummaryRow per item. Only slot 0 comes from a check. Bit 4, for modifier, can come only
         * from changed, so with changed 0 the masked value is 2, not 18, and the list is drawn
         * every time.
         */
        @JvmStatic
        fun SummaryList(state: SummaryState, modifier: UiModifier, composer: RuntimeComposer, changed: Int) {
            val items = state.items
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(1501758286)
            if ((((if (composerImpl.i(state)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val fullWidth = t_2.d(modifier, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, fullWidth)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                val title = ComposeBasics.stringResource(composerImpl, 2131886382)
                val titleStyle = TextStyles.titleMedium(composerImpl.k(U0_2.a) as AppTypography)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(Theme.localColors) as AppColors
                composerImpl.p(false)
                L0_2.b(title, null, colors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
                composerImpl.Y(-1761350595)
                if (!items.isEmpty()) {
                    val base = BaseModifier.INSTANCE
                    ComposeBasics.Spacer(composerImpl, t_2.e(base, 20f))
                    // With three items the loop gives: row, 16f gap, divider, 16f gap, row, gap,
                    // divider, gap, row. A single item gets no divider. The Y/p(false) pair in the
                    // loop runs for every item, including the last, whose if body is skipped.
                    items.forEachIndexed { index, item ->
                        ListComposables.SummaryRow(item, composerImpl, 0)
                        composerImpl.Y(-1761343179)
                        // divider between items, not after the last one
                        if (index != items.lastIndex) {
                            val gap = 16f
                            ComposeHelpers.spacerThenGroup(base, gap, composerImpl, 1576339633)
                            val dividerColors = composerImpl.k(Theme.localColors) as AppColors
                            composerImpl.p(false)
                            androidx.compose.material3.c_2.i(null, 0.0f, dividerColors.outline(), composerImpl, 0, 3)
                            ComposeBasics.Spacer(composerImpl, t_2.e(base, gap))
                        }
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = SectionRecomposer(changed, 11, state, modifier)
            }
        }

        /**
         * Lays out a row. First comes a column with weight 1.0f holding title and an optional
         * subtitle, then optional trailing text. A null subtitle or trailing value draws nothing
         * for that part. As in SummaryList, the modifier slot is never computed, so the short path
         * needs bit 4 from changed.
         */
        @JvmStatic
        fun TitleRow(state: TitleState, modifier: UiModifier, composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(783592588)
            if (((changed or (if (composerImpl.g(state)) 4 else 2)) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.a, Alignments.top, composerImpl,
                    0)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = androidx.compose.ui.b_2.c(composerImpl, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.r(setLocals, composerImpl, rowLocals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    NodeKeys.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.r(setModifier, composerImpl, rowModifier)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weight element is applied to the inner column through b_2.c like any other
                // modifier. The trailing text is composed after that column inside the row.
                val weight = LayoutWeightElement(true, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = androidx.compose.ui.b_2.c(composerImpl, weight)
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(setLocals, composerImpl, columnLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    NodeKeys.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, composerImpl, columnModifier)
                val title = state.title
                val typographyLocal = U0_2.a
                val titleStyle = TextStyles.bodyMedium(composerImpl.k(typographyLocal) as AppTypography)
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val colors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(title, null, colors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
                val subtitle = state.subtitle
                composerImpl.Y(-1590366040)
                if (subtitle != null) {
                    val subtitleStyle = (ComposeExtras.spacerThenConsume(BaseModifier.INSTANCE, 4f, composerImpl, typographyLocal) as AppTypography).bodySmall
                    composerImpl.Y(1576339633)
                    val subtitleColors = composerImpl.k(colorsLocal) as AppColors
                    composerImpl.p(false)
                    L0_2.b(subtitle, null, subtitleColors.onSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530)
                }
                // The p(false) closes the subtitle bracket and p(true) pairs with the inner
                // column's opening, so the trailing text becomes a sibling of the column inside
                // the row.
                composerImpl.p(false)
                composerImpl.p(true)
                val trailing = state.trailing
                composerImpl.Y(1849118191)
                if (trailing != null) {
                    val trailingStyle = TextStyles.bodyMedium(composerImpl.k(typographyLocal) as AppTypography)
                    composerImpl.Y(1576339633)
                    val trailingColors = composerImpl.k(colorsLocal) as AppColors
                    composerImpl.p(false)
                    L0_2.b(trailing, null, trailingColors.onSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trailingStyle, composerImpl, 0, 0,
                        65530)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = PanelRecomposer(changed, 23, state, modifier)
            }
        }

        /**
         * Chooses one card by the runtime type of state.content and forwards the matching
         * callbacks. UpdateRequired shows the update card, and any other unknown type throws from
         * ComposeHelpers.unexpectedState. The nine parameters use slots at bits 1–27 in
         * declaration order, from state through onHandicapClicked.
         */
        @JvmStatic
        fun RoundCheckIn(
            state: RoundCheckInState,
            onRoundCheckInClicked: (Any?, Any?) -> Unit,
            onStartRoundClicked: (Any?) -> Unit,
            onScorecardClicked: (Any?) -> Unit,
            onCancelCheckInClicked: (Any?) -> Unit,
            onUpdateAppClicked: () -> Unit,
            onCourseClicked: (Any?) -> Unit,
            onLayoutClicked: (Any?, Any?) -> Unit,
            onHandicapClicked: (Any?) -> Unit,
            composer: RuntimeComposer,
            changed: Int,
        ) {
            val content = state.content
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(1318252340)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onRoundCheckInClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onStartRoundClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onScorecardClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onCancelCheckInClicked)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onUpdateAppClicked)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onCourseClicked)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onLayoutClicked)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onHandicapClicked)) 67108864 else 33554432)
            }
            // 0x2492493 keeps bit 0 and the lowest bit of all nine slots. 38347922 is that mask
            // without bit 0, so every slot k must hold 2 shifted left by 3k, the value set when
            // its check returned false.
            if ((0x2492493 and dirty) == 38347922 && composerImpl.B()) {
                composerImpl.R()
            } else if (content is CheckInAvailable) {
                composerImpl.Y(293828503)
                // Shifting right by 12 moves onCourseClicked (bits 19–21) to 7–9 and
                // onLayoutClicked (22–24) to 10–12, the card's slots 2 and 3.
                // onRoundCheckInClicked keeps bits 4–6 through dirty and 0x70. The card's content
                // slot gets 0 because content is not a parameter of this function.
                val shifted = dirty shr 12
                CheckInAvailableCard(content, onRoundCheckInClicked, onCourseClicked, onLayoutClicked, null, composerImpl,
                    (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
                composerImpl.p(false)
            } else if (content is CheckedIn) {
                composerImpl.Y(293836513)
                composerImpl.Y(293840574)
                // The cancel wrapper is rebuilt when onCancelCheckInClicked's slot (0xe000) holds
                // 16384 or state's slot holds 4. It captures state, not content.
                val invalid = (if ((dirty and 0xe000) == 16384) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
                var remembered = composerImpl.L()
                if (invalid != 0 || remembered === SlotMarkers.EMPTY) {
                    remembered = ClickActions(26, onCancelCheckInClicked, state)
                    composerImpl.j0(remembered)
                }
                val onCancel = remembered as () -> Unit
                composerImpl.p(false)
                // Shifting right by 9 maps onCourseClicked to bits 10–12, onLayoutClicked to 13–15
                // and onHandicapClicked to 16–18, the card's slots 3 to 5. onStartRoundClicked
                // moves into bits 4–6 through dirty shr 3. Slot 2 gets 0 because onCancel is the
                // wrapper built above.
                val shifted = dirty shr 9
                CheckedInCard(content, onStartRoundClicked, onCancel, onCourseClicked, onLayoutClicked, onHandicapClicked, null, composerImpl,
                    (0xe000 and shifted) or (((dirty shr 3) and 0x70) or (shifted and 0x1c00)) or (0x70000 and shifted))
                composerImpl.p(false)
            } else if (content is RoundStarted) {
                composerImpl.Y(293849552)
                // Shifting right by 6 and masking with 0x70 moves onScorecardClicked from bits
                // 10–12 into the card's slot 1.
                RoundStartedCard(content, onScorecardClicked, null, composerImpl, (dirty shr 6) and 0x70)
                composerImpl.p(false)
            } else if (content is CheckInClosed) {
                composerImpl.Y(293853190)
                // Shifting right by 15 and masking with 0x3f0 moves onCourseClicked and
                // onLayoutClicked (bits 19–24) into bits 4–9, the card's slots 1 and 2; the
                // WaitingCard branch uses the same shift.
                CheckInClosedCard(content, onCourseClicked, onLayoutClicked, null, composerImpl, (dirty shr 15) and 0x3f0)
                composerImpl.p(false)
            } else if (content is WaitingForStart) {
                composerImpl.Y(293859757)
                WaitingCard(content, onCourseClicked, onLayoutClicked, null, composerImpl, (dirty shr 15) and 0x3f0)
                composerImpl.p(false)
            } else {
                if (content != UpdateRequired.INSTANCE) {
                    throw ComposeHelpers.unexpectedState(293827590, composerImpl, false)
                }
                composerImpl.Y(293865962)
                // Shifting right by 15 and masking with 0xe moves onUpdateAppClicked from bits
                // 16–18 to bits 1–3; UpdateAppCard takes its changed value as its first argument.
                CommonFunctions.UpdateAppCard((dirty shr 15) and 0xe, onUpdateAppClicked, composerImpl, null)
                composerImpl.p(false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = CheckInRecomposer(state, onRoundCheckInClicked, onStartRoundClicked, onScorecardClicked, onCancelCheckInClicked, onUpdateAppClicked,
                    onCourseClicked, onLayoutClicked, onHandicapClicked, changed)
            }
        }

        /**
         * Shows the play-format selector, and below it team-size content that is shown or hidden
         * with transitions depending on whether state.teamSize is null. Unlike the cards, every
         * check runs and is OR-ed onto changed even when the caller already filled a slot.
         * modifier is forced to 0x6000, and the short path uses the same 0x2493 == 9362 test as
         * CheckInAvailableCard.
         */
        @JvmStatic
        fun PlayFormatSection(
            state: PlayFormatSectionState,
            onPlayFormatSelected: (Any?) -> Unit,
            onTeamSizeClicked: (Any?) -> Unit,
            onTeamsSelected: () -> Unit,
            modifier: UiModifier?,
            composer: RuntimeComposer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-1728703414)
            val dirty = changed or (if (composerImpl.i(state)) 4 else 2) or (if (composerImpl.i(onPlayFormatSelected)) 32 else 16) or
                (if (composerImpl.i(onTeamSizeClicked)) 256 else 128) or (if (composerImpl.i(onTeamsSelected)) 2048 else 1024) or 0x6000
            val resultModifier: UiModifier?
            if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val base = BaseModifier.INSTANCE
                val fullWidth = t_2.d(base, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, fullWidth)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                val format = state.format
                composerImpl.Y(1344738289)
                // The selection wrapper is rebuilt when onPlayFormatSelected's slot holds 32 or
                // onTeamsSelected's slot holds 2048. state and onTeamSizeClicked do not take part
                // because the wrapper captures only those two callbacks.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var remembered = composerImpl.L()
                val empty = SlotMarkers.EMPTY
                if (invalid != 0 || remembered === empty) {
                    remembered = FormatSelectionAction(1, onTeamsSelected, onPlayFormatSelected)
                    composerImpl.j0(remembered)
                }
                val onFormatSelected = remembered as (Any?) -> Unit
                composerImpl.p(false)
                Selectors.PlayFormatSelector(format, onFormatSelected, null, null, composerImpl, 0, 12)
                val teamSize = state.teamSize
                composerImpl.Y(2122693740)
                val enter = androidx.compose.animation.k_2.f(null, 0.0f, 3).a(androidx.compose.animation.k_2.e(null, 15))
                val exit = ComposeShortcuts.combinedExit(null, 15, androidx.compose.animation.k_2.g(null, 3), composerImpl, -1591434684)
                val held = composerImpl.L()
                // A holder is created only when composerImpl.L() yields the empty marker;
                // otherwise the value from L() is used as the MutableHolder. Its content therefore
                // persists across changes of state.teamSize.
                val holder = (if (held === empty) Holders.create(composerImpl) else held) as MutableHolder
                composerImpl.p(false)
                // keep the last team size so the exit animation still has content
                holder.value = if (teamSize == null) holder.value else teamSize
                // The transition follows visible while the content reads holder. Example: teamSize
                // goes from 4 to null, holder stays 4, and visible becomes false. When a value
                // returns, holder is updated before drawing.
                val visible = teamSize != null
                androidx.compose.animation.f_2.e(visible, base, enter, exit, null,
                    ComposableLambdas.remember(998507332, TeamSizeContent(holder, onTeamSizeClicked, 6), composerImpl), composerImpl, 196608, 16)
                composerImpl.p(false)
                composerImpl.p(true)
                resultModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = PlayFormatRecomposer(state, onPlayFormatSelected, onTeamSizeClicked, onTeamsSelected, resultModifier, changed)
            }
        }

        /**
         * Draws an image help page: a column holding a box with the cropped image, a caption row
         * with an icon, the title, and, when page.text is not null, body text after another 24f
         * gap. HelpContent passes 48, which fills the modifier slot, so only the page check runs
         * there.
         */
        @JvmStatic
        fun ImageHelpContent(page: ImageHelpPage, modifier: UiModifier, composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(2122138203)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composerImpl.g(page)) 4 else 2)
            } else {
                dirty = changed
            }
            if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.g(modifier)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = androidx.compose.ui.b_2.c(composerImpl, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.r(setLocals, composerImpl, columnLocals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    NodeKeys.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.r(setModifier, composerImpl, columnModifier)
                val base = BaseModifier.INSTANCE
                val imageBoxModifier = androidx.compose.foundation.d_2.e(t_2.d(t_2.e(base, 325f), 1.0f), ThemeAccess.colors(composerImpl).surfaceContainer(), Shapes.RECTANGLE)
                val boxPolicy = androidx.compose.foundation.layout.f_2.d(Alignments.topStart, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = androidx.compose.ui.b_2.c(composerImpl, imageBoxModifier)
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, boxPolicy)
                androidx.compose.runtime.e_2.r(setLocals, composerImpl, boxLocals)
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    NodeKeys.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, composerImpl, boxModifier)
                val imageModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.h_2.a.a(base, Alignments.center),
                    25f)
                // 24624 is 0x6030, which marks slot 1 (the null description) and slot 4
                // (ContentScales.crop) as 0b11. The painter and imageModifier slots are left for
                // the callee.
                androidx.compose.foundation.d_2.b(Painters.painterResource(page.image, composerImpl, 0), null, imageModifier, null, ContentScales.crop, 0.0f, null, composerImpl, 24624,
                    104)
                // This p(true) pairs with the box opened above, so the spacer and caption row that
                // follow are siblings of the box inside the column.
                composerImpl.p(true)
                val sectionGap = 24f
                ComposeBasics.Spacer(composerImpl, t_2.e(base, sectionGap))
                val horizontalPadding = 12f
                val captionRowModifier = androidx.compose.foundation.layout.a_2.s(base, horizontalPadding, 0.0f, 2)
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.a, Alignments.top, composerImpl,
                    0)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = androidx.compose.ui.b_2.c(composerImpl, captionRowModifier)
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
                androidx.compose.runtime.e_2.r(setLocals, composerImpl, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    NodeKeys.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, composerImpl, rowModifier)
                val iconModifier = t_2.n(base, 18f)
                // The caption icon uses 18f through t_2.n. 432 is 0x1b0 and marks slots 1 and 2,
                // the null description and iconModifier, as 0b11.
                androidx.compose.foundation.d_2.b(Painters.painterResource(2131231233, composerImpl, 0), null, iconModifier, null, null, 0.0f, null, composerImpl, 432,
                    120)
                val smallGap = 8f
                ComposeBasics.Spacer(composerImpl, t_2.r(base, smallGap))
                val caption = page.caption
                val typographyLocal = U0_2.a
                val captionStyle = TextStyles.labelMedium(composerImpl.k(typographyLocal) as AppTypography)
                L0_2.b(caption, null, ThemeAccess.colors(composerImpl).onSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0,
                    65530)
                ComposeShortcuts.endThenSpacer(composerImpl, true, base, smallGap, composerImpl)
                val titleModifier = androidx.compose.foundation.layout.a_2.s(base, horizontalPadding, 0.0f, 2)
                val title = page.title
                val titleStyle = TextStyles.titleSmall(composerImpl.k(typographyLocal) as AppTypography)
                L0_2.b(title, titleModifier, ThemeAccess.colors(composerImpl).onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0,
                    65528)
                val text = page.text
                composerImpl.Y(1419555300)
                // Without text the page ends at the title, with no trailing 24f gap.
                if (text != null) {
                    ComposeBasics.Spacer(composerImpl, t_2.e(base, sectionGap))
                    val textModifier = androidx.compose.foundation.layout.a_2.s(base, horizontalPadding, 0.0f, 2)
                    val textStyle = TextStyles.bodyMedium(composerImpl.k(typographyLocal) as AppTypography)
                    L0_2.b(text, textModifier, ThemeAccess.colors(composerImpl).secondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                        48, 0, 65528)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = CardRecomposer(changed, 29, page, modifier)
            }
        }

        /**
         * Shows a bottom sheet with a titled header whose content comes from HelpSheetActions,
         * built from both callbacks, the sheet state from Z_2.f and a coroutine scope. The scope
         * is created only when composerImpl.L() yields the empty marker and is reused after that.
         * Nothing here rebuilds it.
         */
        @JvmStatic
        fun HelpSheet(onDismiss: () -> Unit, onHelpArticleClicked: () -> Unit, composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-1925843208)
            val dirtyFirst: Int
            if ((changed and 6) == 0) {
                dirtyFirst = changed or (if (composerImpl.i(onDismiss)) 4 else 2)
            } else {
                dirtyFirst = changed
            }
            val dirty = if ((changed and 0x30) == 0) dirtyFirst or (if (composerImpl.i(onHelpArticleClicked)) 32 else 16) else dirtyFirst
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val sheetState = Z_2.f(null, composerImpl, 6, 2)
                var rememberedScope = composerImpl.L()
                val empty = SlotMarkers.EMPTY
                if (rememberedScope === empty) {
                    rememberedScope = EffectScopes.createScope(EmptyCoroutineContext, composerImpl)
                    composerImpl.j0(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScopeRef
                val title = SheetTitle(30, null, ComposeBasics.stringResource(composerImpl, 2131886144), false)
                composerImpl.Y(-541306236)
                // The content is rebuilt when the scope or sheet-state check returns true, or when
                // a callback slot holds 4 or 32. Boolean or is not short-circuiting, so all four
                // parts are evaluated on each pass.
                val invalid = composerImpl.i(coroutineScope) or composerImpl.g(sheetState) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var remembered = composerImpl.L()
                if (invalid || remembered === empty) {
                    val actions = HelpSheetActions(4, onDismiss, onHelpArticleClicked, sheetState, coroutineScope)
                    composerImpl.j0(actions)
                    remembered = actions
                }
                val sheetContent = remembered as (Any?, Any?) -> Unit
                composerImpl.p(false)
                // Shifting left by 3 and masking with 0x70 moves onDismiss from slot 0 to slot 1,
                // where BottomSheet takes it after the title.
                Sheets.BottomSheet(title, onDismiss, null, sheetState, null, 0.0f, false, null, null, null, null, false, sheetContent, composerImpl,
                    (dirty shl 3) and 0x70, 0, 4084)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = HelpSheetRecomposer(changed, 3, onDismiss, onHelpArticleClicked)
            }
        }

        /**
         * Draws a text help page: a column from modifier with 12f passed through a_2.s, a 20f
         * spacer, the title, and the body in the secondary colour, the body only when page.body is
         * not null. The slots and the 48 from HelpContent work as in ImageHelpContent.
         */
        @JvmStatic
        fun TextHelpContent(page: TextHelpPage, modifier: UiModifier, composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-3106685)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composerImpl.g(page)) 4 else 2)
            } else {
                dirty = changed
            }
            if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.g(modifier)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val paddedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 12f, 0.0f, 2)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, paddedModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                val base = BaseModifier.INSTANCE
                ComposeBasics.Spacer(composerImpl, t_2.e(base, 20f))
                val title = page.title
                val typographyLocal = U0_2.a
                val titleStyle = TextStyles.titleMedium(composerImpl.k(typographyLocal) as AppTypography)
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val colors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(title, null, colors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
                val body = page.body
                composerImpl.Y(1733748483)
                if (body != null) {
                    val bodyStyle = TextStyles.bodyMedium(ComposeExtras.spacerThenConsume(base, 8f, composerImpl, typographyLocal) as AppTypography)
                    composerImpl.Y(1576339633)
                    val bodyColors = composerImpl.k(colorsLocal) as AppColors
                    composerImpl.p(false)
                    L0_2.b(body, null, bodyColors.secondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0,
                        65530)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = HelpRecomposer(changed, 0, page, modifier)
            }
        }

        /**
         * Draws number, then text, in a vertically centred row built from BaseModifier.INSTANCE.
         * Only text has a computed slot, at bits 4–6. modifier is forced to 0x180, and number has
         * no check, so bit 1 can come only from changed. With changed 0, dirty is 0x190 or 0x1a0,
         * and masking with 0x93 gives 144 or 128, never 146, so the row is always drawn.
         */
        @JvmStatic
        fun NumberedRow(text: String, modifier: UiModifier?, composer: RuntimeComposer, number: Int, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-357400977)
            val dirty = changed or (if (composerImpl.g(text)) 32 else 16) or 0x180
            val resultModifier: UiModifier?
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val base = BaseModifier.INSTANCE
                val fullWidth = t_2.d(base, 1.0f)
                val gap = 12f
                val paddedModifier = androidx.compose.foundation.layout.a_2.s(fullWidth, gap, 0.0f, 2)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.a, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, paddedModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                val numberText = number.toString()
                val typographyLocal = U0_2.a
                val numberStyle = TextStyles.titleMedium(composerImpl.k(typographyLocal) as AppTypography)
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val numberColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(numberText, null, numberColors.onSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composerImpl, 0, 0, 65530)
                ComposeBasics.Spacer(composerImpl, t_2.r(base, gap))
                val textStyle = (composerImpl.k(typographyLocal) as AppTypography).bodySmall
                composerImpl.Y(1576339633)
                val textColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                // Shifting right by 3 and masking with 0xe moves text's slot from bits 4–6 to bits
                // 1–3, matching text's position as the first argument of L0_2.b.
                L0_2.b(text, null, textColors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, (dirty shr 3) and 0xe, 0,
                    65530)
                composerImpl.p(true)
                resultModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = NumberedRowRecomposer(text, number, changed, resultModifier, 2)
            }
        }

        /**
         * Draws a clickable row with a disc icon and name. The click wrapper is rebuilt when
         * state's slot holds 4 or onDiscClicked's slot holds 32. modifier has slot 2 but no check,
         * so the 0x93 == 146 test needs bit 7 from changed.
         */
        @JvmStatic
        fun DiscRow(state: DiscRowState, onDiscClicked: (Any?) -> Unit, modifier: UiModifier, composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-186799257)
            val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onDiscClicked)) 32 else 16)
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.R()
            } else {
                composerImpl.Y(2061319869)
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var remembered = composerImpl.L()
                if (invalid != 0 || remembered === SlotMarkers.EMPTY) {
                    remembered = DiscClickAction(27, onDiscClicked, state)
                    composerImpl.j0(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                // The chain wraps outward from modifier in this order: d_2.k with onClick, a
                // surface-colour background on Shapes.RECTANGLE, a 1f outlineVariant border with
                // 2f corners, then 12f through a_2.q. Reordering changes which layer encloses
                // which.
                val clickableModifier = androidx.compose.foundation.d_2.k(modifier, false, null, onClick, 7)
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val backgroundColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                val backgroundModifier = androidx.compose.foundation.d_2.e(clickableModifier, backgroundColors.surface(), Shapes.RECTANGLE)
                composerImpl.Y(1576339633)
                val borderColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                val borderedModifier = Borders.border(backgroundModifier, 1f, borderColors.outlineVariant(), RoundedShapes.rounded(2f))
                val gap = 12f
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(borderedModifier, gap)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.a, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, paddedModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                // The icon model takes state.iconColor and state.iconShape. 384 is 0x180, which
                // marks slot 2, the 24f size, as 0b11.
                com.google.android.gms.internal.play_billing.l_2.c(null, DiscIconModel(state.iconColor, state.iconShape), 24f, null, composerImpl, 384,
                    25)
                ComposeBasics.Spacer(composerImpl, t_2.r(BaseModifier.INSTANCE, gap))
                val name = state.name
                composerImpl.Y(1576339633)
                val nameColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(name, null, nameColors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(U0_2.a) as AppTypography).bodySmall,
                    composerImpl, 0, 0, 65530)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = DiscRowRecomposer(state, onDiscClicked, modifier, changed, 3)
            }
        }

        /**
         * Draws a centred column with a 48f icon, a title, a centred message and, only when
         * showButton is true, a secondary button that calls onAddPlayerClicked. Slots: showButton
         * at bits 1–3 through composerImpl.h, onAddPlayerClicked at 4–6, and modifier forced to
         * 0x180. The short path follows the same 0x93 == 146 rule as RoundStartedCard.
         */
        @JvmStatic
        fun AddPlayerPrompt(changed: Int, onAddPlayerClicked: () -> Unit, composer: RuntimeComposer, modifier: UiModifier?, showButton: Boolean) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(611295959)
            val dirty = changed or (if (composerImpl.h(showButton)) 4 else 2) or (if (composerImpl.i(onAddPlayerClicked)) 32 else 16) or 0x180
            val resultModifier: UiModifier?
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val base = BaseModifier.INSTANCE
                val fullWidth = t_2.d(base, 1.0f)
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(fullWidth, padding)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composerImpl, 48)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, paddedModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                val iconModifier = t_2.n(base, 48f)
                val painter = Painters.painterResource(2131231205, composerImpl, 0)
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val iconColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                androidx.compose.material3.Q_2.b(painter, null, iconModifier, iconColors.onSurfaceVariant(), composerImpl, 432, 0)
                val title = ComposeShortcuts.spacerThenString(base, 12f, composerImpl, 2131886325, composerImpl)
                val typographyLocal = U0_2.a
                val titleStyle = TextStyles.titleSmall(composerImpl.k(typographyLocal) as AppTypography)
                composerImpl.Y(1576339633)
                val titleColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(title, null, titleColors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
                val message = ComposeShortcuts.spacerThenString(base, 4f, composerImpl, 2131887076, composerImpl)
                val messageStyle = (composerImpl.k(typographyLocal) as AppTypography).bodySmall
                composerImpl.Y(1576339633)
                val messageColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(message, null, messageColors.onSurfaceVariant(), 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0,
                    65018)
                composerImpl.Y(-1057065948)
                if (showButton) {
                    ComposeBasics.Spacer(composerImpl, t_2.e(base, 8f))
                    val buttonModifier = androidx.compose.foundation.layout.a_2.s(base, padding, 0.0f, 2)
                    val label = ComposeBasics.stringResource(composerImpl, 2131888233)
                    val icon: Int? = 2131231057
                    val style = SecondaryStyle.INSTANCE
                    // dirty and 0x70 passes onAddPlayerClicked's slot through unchanged, since the
                    // button takes the click callback second. 0xd80 adds 0b11 in slots 2 and 3,
                    // buttonModifier and the a_2.e value.
                    Buttons.AppButton(ButtonModel(style, label, icon, null, null, null, false, false, false, 504), onAddPlayerClicked, buttonModifier,
                        androidx.compose.foundation.layout.a_2.e(40f, 0.0f, 2), null, null, 0, 0.0f, composerImpl,
                        (dirty and 0x70) or 0xd80, 240)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                resultModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = AddPlayerRecomposer(showButton, onAddPlayerClicked, resultModifier, changed, 0)
            }
        }

        /**
         * Draws a full-width row: ScorecardLabels, then a weighted inner row with one
         * ScorecardColumn per entry of state.rows, padded with empty columns. state's slot is set
         * from composerImpl.i and sizeClass's from composerImpl.g, both following the 4/2 rule.
         */
        @JvmStatic
        fun ScorecardTable(state: ScorecardRowsState, sizeClass: WidthSizeClass, composer: RuntimeComposer, changed: Int) {
            val rows = state.rows
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-246492444)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.g(sizeClass)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val base = BaseModifier.INSTANCE
                val fullWidth = t_2.d(base, 1.0f)
                val arrangement = androidx.compose.foundation.layout.c_2.a
                val top = Alignments.top
                val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, top, composerImpl, 0)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = androidx.compose.ui.b_2.c(composerImpl, fullWidth)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.r(setLocals, composerImpl, rowLocals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    NodeKeys.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.r(setModifier, composerImpl, rowModifier)
                CommonFunctions.ScorecardLabels(state.header, null, composerImpl, 0)
                val rowScope = RowWeights.INSTANCE
                val weightedModifier = rowScope.weight(base, 1.0f, true)
                val cellsPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.g, top, composerImpl, 6)
                val cellsKeyHash = composerImpl.P
                val cellsLocals = composerImpl.m()
                val cellsModifier = androidx.compose.ui.b_2.c(composerImpl, weightedModifier)
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, cellsPolicy)
                androidx.compose.runtime.e_2.r(setLocals, composerImpl, cellsLocals)
                if (composerImpl.O || composerImpl.L() != cellsKeyHash) {
                    NodeKeys.setCompositeKeyHash(cellsKeyHash, composerImpl, cellsKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(setModifier, composerImpl, cellsModifier)
                composerImpl.Y(132151395)
                rows.forEachIndexed { index, row ->
                    CommonState.ScorecardColumn(row, rowScope.weight(base, 1.0f, true), composerImpl, 0)
                    composerImpl.Y(132156651)
                    // Worked numbers: 7 rows in a non-expanded class give 9 − 7 = 2 fillers, and
                    // 12 rows in an expanded class give 6. 10 rows in a non-expanded class give
                    // −1, so the loop runs zero times and all 10 columns stay. With no rows,
                    // forEachIndexed never runs, so no fillers are drawn.
                    if (index == rows.lastIndex) {
                        // pad with empty columns up to 18 or 9 holes
                        val missing = (if (isExpanded(sizeClass)) 18 else 9) - rows.size
                        for (filler in 0 until missing) {
                            val cellModifier = rowScope.weight(base, 1.0f, true)
                            val reference = rows.firstOrNull()
                            // Fillers get a blank subtitle when the first row has one and null
                            // otherwise, so their shape matches the real columns. Every column,
                            // real or filler, has weight 1.0f, so they share the width equally.
                            CommonState.ScorecardColumn(ScorecardCell("", if (reference?.subtitle != null) "" else null,
                                "", emptyList<Any>()), cellModifier, composerImpl, 0)
                        }
                    }
                    composerImpl.p(false)
                }
                ComposeExtras.endGroups(composerImpl, false, true, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = HelpRecomposer(changed, 2, state, sizeClass)
            }
        }

        /**
         * Draws a centred column with auto-sized title and subtitle in the primary colour, a 4f
         * spacer and the details row. The modifier slot is forced to 0x30, so the short path
         * depends on state's check returning false. After drawing, the update block receives
         * BaseModifier.INSTANCE.
         */
        @JvmStatic
        fun StatsHeader(state: StatsState, modifier: UiModifier?, composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(180672914)
            val resultModifier: UiModifier?
            if (((changed or (if (composerImpl.g(state)) 4 else 2) or 0x30) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composerImpl, 48)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val base = BaseModifier.INSTANCE
                val materialized = androidx.compose.ui.b_2.c(composerImpl, base)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                val title = state.title
                val typographyLocal = U0_2.a
                val titleStyle = TextStyles.headlineSmall(composerImpl.k(typographyLocal) as AppTypography)
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val titleColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                // 1572864 is 0x180000, which marks slot 6 as 0b11; slot 6 is the literal 1 passed
                // as the seventh argument.
                AutoSizeText.Text(null, title, titleColors.primary(), titleStyle, 0, 0L, 1, composerImpl, 1572864, 49)
                val subtitle = state.subtitle
                val subtitleStyle = TextStyles.bodyMedium(composerImpl.k(typographyLocal) as AppTypography)
                composerImpl.Y(1576339633)
                val subtitleColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                AutoSizeText.Text(null, subtitle, subtitleColors.primary(), subtitleStyle, 0, 0L, 1, composerImpl, 1572864, 49)
                resultModifier = base
                ComposeBasics.Spacer(composerImpl, t_2.e(resultModifier, 4f))
                ListComposables.StatsDetailsRow(StatsDetails(state.details), null, composerImpl, 0, 2)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = StatsRecomposer(changed, 25, state, resultModifier)
            }
        }

        /**
         * Draws the card for a checked-in player. It shows the round header, an info row that
         * takes onCancelCheckInClicked, an optional warning row with a wrapper built from state
         * and onHandicapClicked, a fixed notice, a start button with loading state, and an
         * optional note. Slots cover the six non-modifier parameters at bits 1–18, with modifier
         * forced to 0x180000. The short path needs 0x92493 masked to equal 599186.
         */
        @JvmStatic
        fun CheckedInCard(
            state: CheckedIn,
            onStartRoundClicked: (Any?) -> Unit,
            onCancelCheckInClicked: () -> Unit,
            onCourseClicked: (Any?) -> Unit,
            onLayoutClicked: (Any?, Any?) -> Unit,
            onHandicapClicked: (Any?) -> Unit,
            modifier: UiModifier?,
            composer: RuntimeComposer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-9065572)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onStartRoundClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onCancelCheckInClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onCourseClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onLayoutClicked)) 16384 else 8192)
            }
            val dirtyAll = (if ((0x30000 and changed) == 0) dirty or (if (composerImpl.i(onHandicapClicked)) 131072 else 65536) else dirty) or 0x180000
            val resultModifier: UiModifier?
            if ((0x92493 and dirtyAll) == 599186 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val borderWidth = 1f
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val colors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                val outlineColor = colors.outline()
                val padding = 12f
                val shape = RoundedShapes.rounded(padding)
                val base = BaseModifier.INSTANCE
                val cardModifier = androidx.compose.foundation.layout.a_2.r(padding, 20f, Borders.border(base, borderWidth, outlineColor, shape))
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, cardModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                // Shifting right by 6 and masking with 0x3f0 moves onCourseClicked (bits 10–12)
                // and onLayoutClicked (13–15) into RoundHeader's slots 1 and 2.
                SharedComposables.RoundHeader(state.header, onCourseClicked, onLayoutClicked, null, composerImpl, (dirtyAll shr 6) and 0x3f0)
                ComposeBasics.Spacer(composerImpl, t_2.e(base, padding))
                // onCancelCheckInClicked's bits stay at 7–9, InfoRow's slot 2, where it is passed.
                // 0x30 marks the literal true in slot 1 as 0b11.
                InfoRows.InfoRow(state.infoText, true, onCancelCheckInClicked, null, composerImpl, (dirtyAll and 0x380) or 0x30)
                val warning = state.warning
                composerImpl.Y(888440088)
                val empty = SlotMarkers.EMPTY
                if (warning != null) {
                    ComposeHelpers.spacerThenGroup(base, padding, composerImpl, 759342039)
                    // The warning wrapper is rebuilt when state's slot holds 4 or
                    // onHandicapClicked's slot (0x70000) holds 131072. Otherwise the earlier
                    // wrapper from composerImpl.L() is used.
                    val invalid = (if ((dirtyAll and 0xe) == 4) 1 else 0) or (if ((0x70000 and dirtyAll) == 131072) 1 else 0)
                    var remembered = composerImpl.L()
                    if (invalid != 0 || remembered === empty) {
                        remembered = CheckInClickAction(state, onHandicapClicked)
                        composerImpl.j0(remembered)
                    }
                    val onWarningClick = remembered as () -> Unit
                    composerImpl.p(false)
                    WarningRow(warning, androidx.compose.foundation.d_2.k(base, false, null, onWarningClick, 7), composerImpl, 0)
                }
                ComposeShortcuts.endThenSpacer(composerImpl, false, base, padding, composerImpl)
                CheckInNotice(composerImpl, 0)
                ComposeBasics.Spacer(composerImpl, t_2.e(base, padding))
                val buttonModifier = t_2.d(base, 1.0f)
                val label = ComposeBasics.stringResource(composerImpl, 2131886383)
                val icon: Int? = 2131231057
                val loading = state.loading
                val style = PrimaryStyle.INSTANCE
                val button = ButtonModel(style, label, icon, null, null, null, loading, false, false, 440)
                composerImpl.Y(888464267)
                // The start wrapper follows the same rule, with onStartRoundClicked's slot at 32
                // in place of the handicap slot.
                val invalidStart = (if ((dirtyAll and 0xe) == 4) 1 else 0) or (if ((dirtyAll and 0x70) == 32) 1 else 0)
                var rememberedStart = composerImpl.L()
                if (invalidStart != 0 || rememberedStart === empty) {
                    rememberedStart = CheckInClickAction(onStartRoundClicked, state)
                    composerImpl.j0(rememberedStart)
                }
                val onStartClick = rememberedStart as () -> Unit
                composerImpl.p(false)
                Buttons.AppButton(button, onStartClick, buttonModifier, null, null, null, 0, 0.0f, composerImpl, 384, 248)
                val note = state.note
                composerImpl.Y(888467895)
                if (note != null) {
                    val noteModifier = Spacing.spacerThenFillWidth(base, 8f, composerImpl, base, 1.0f)
                    val noteStyle = (composerImpl.k(U0_2.a) as AppTypography).bodySmall
                    composerImpl.Y(1576339633)
                    val noteColors = composerImpl.k(colorsLocal) as AppColors
                    composerImpl.p(false)
                    L0_2.b(note, noteModifier, noteColors.onSurfaceVariant(), 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 48, 0,
                        65016)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                resultModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = RecomposeWithCallbacks(state, onStartRoundClicked, onCancelCheckInClicked, onCourseClicked, onLayoutClicked, onHandicapClicked, resultModifier,
                    changed, 14)
            }
        }

        /**
         * Draws a fixed notice: a surfaceVariant background with 12f rounded corners and 12f
         * through a_2.q, then a title and a smaller message, both from string resources. There are
         * no other parameters, so changed == 0 is the only bit condition for the short path.
         */
        @JvmStatic
        fun CheckInNotice(composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(-931910892)
            if (changed == 0 && composerImpl.B()) {
                composerImpl.R()
            } else {
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val colors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                val background = colors.surfaceVariant()
                val radius = 12f
                val shape = RoundedShapes.rounded(radius)
                val base = BaseModifier.INSTANCE
                val noticeModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.d_2.e(base, background, shape), radius)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, noticeModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                val title = ComposeBasics.stringResource(composerImpl, 2131887153)
                val typographyLocal = U0_2.a
                val titleStyle = TextStyles.bodyMedium(composerImpl.k(typographyLocal) as AppTypography)
                composerImpl.Y(1576339633)
                val titleColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(title, null, titleColors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
                val message = ComposeShortcuts.spacerThenString(base, 4f, composerImpl, 2131887152, composerImpl)
                val messageStyle = (composerImpl.k(typographyLocal) as AppTypography).bodySmall
                composerImpl.Y(1576339633)
                val messageColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(message, null, messageColors.onSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 65530)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = NoticeRecomposer(changed, 23)
            }
        }

        /**
         * Draws a centred row: a 20f circle icon, the text in onPrimaryContainer, then a hint
         * string in onSurfaceVariant after an 8f gap. The text and modifier checks run
         * unconditionally, and the short path needs both to have returned false.
         */
        @JvmStatic
        fun WarningRow(text: String, modifier: UiModifier, composer: RuntimeComposer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(1643635476)
            val dirty = changed or (if (composerImpl.g(text)) 4 else 2) or (if (composerImpl.g(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.a, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                CircleIcons.CircleIcon(20f, Painters.painterResource(2131231254, composerImpl, 0), ThemeAccess.colors(composerImpl).primaryContainer(), null,
                    ThemeAccess.colors(composerImpl).onPrimaryContainer(), 0L, composerImpl, 6, 40)
                val gap = 8f
                val base = BaseModifier.INSTANCE
                ComposeBasics.Spacer(composerImpl, t_2.r(base, gap))
                val typographyLocal = U0_2.a
                val textStyle = TextStyles.bodyMedium(composerImpl.k(typographyLocal) as AppTypography)
                // dirty and 0xe forwards text's slot unchanged, since text is also the first
                // argument of L0_2.b.
                L0_2.b(text, null, ThemeAccess.colors(composerImpl).onPrimaryContainer(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                    dirty and 0xe, 0, 65530)
                val hint = ComposeHelpers.widthSpacerThenString(base, gap, composerImpl, 2131887071, composerImpl)
                val hintStyle = (composerImpl.k(typographyLocal) as AppTypography).bodySmall
                L0_2.b(hint, null, ThemeAccess.colors(composerImpl).onSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 0, 0,
                    65530)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = InfoLineRecomposer(changed, 4, text, modifier)
            }
        }

        /**
         * Dispatches state.content to ImageHelpContent or TextHelpContent; any other type throws
         * from ComposeHelpers.unexpectedState. Only state is checked, so the modifier slot depends
         * on changed alone.
         */
        @JvmStatic
        fun HelpContent(state: HelpPageState, modifier: UiModifier, composer: RuntimeComposer, changed: Int) {
            val content = state.content
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(82638739)
            if ((((if (composerImpl.g(state)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else if (content is ImageHelpPage) {
                composerImpl.Y(1700960630)
                // 48 is 0x30 and fills the child's modifier slot, so the child runs only the page
                // check.
                ImageHelpContent(content, modifier, composerImpl, 48)
                composerImpl.p(false)
            } else {
                if (content !is TextHelpPage) {
                    throw ComposeHelpers.unexpectedState(-1746247838, composerImpl, false)
                }
                composerImpl.Y(1701069471)
                TextHelpContent(content, modifier, composerImpl, 48)
                composerImpl.p(false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = PanelRecomposer(changed, 9, state, modifier)
            }
        }

        /**
         * Draws the round header and a centred message for a round whose check-in is closed.
         * Slots: state, onCourseClicked and onLayoutClicked at bits 1–9, with modifier forced to
         * 0xc00; the short path needs 0x493 masked to equal 1170. Masking with 0x3f0 hands both
         * callbacks to RoundHeader at the same positions.
         */
        @JvmStatic
        fun CheckInClosedCard(
            state: CheckInClosed,
            onCourseClicked: (Any?) -> Unit,
            onLayoutClicked: (Any?, Any?) -> Unit,
            modifier: UiModifier?,
            composer: RuntimeComposer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(1300134082)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onCourseClicked)) 32 else 16)
            }
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onLayoutClicked)) 256 else 128) else dirty) or 0xc00
            val resultModifier: UiModifier?
            if ((dirtyAll and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val borderWidth = 1f
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val colors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                val outlineColor = colors.outline()
                val padding = 12f
                val shape = RoundedShapes.rounded(padding)
                val base = BaseModifier.INSTANCE
                val cardModifier = androidx.compose.foundation.layout.a_2.r(padding, 20f, Borders.border(base, borderWidth, outlineColor, shape))
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, cardModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                SharedComposables.RoundHeader(state.header, onCourseClicked, onLayoutClicked, null, composerImpl, dirtyAll and 0x3f0)
                val messageModifier = Spacing.spacerThenFillWidth(base, padding, composerImpl, base, 1.0f)
                val message = ComposeBasics.stringResource(composerImpl, 2131887155)
                val messageStyle = (composerImpl.k(U0_2.a) as AppTypography).bodySmall
                composerImpl.Y(1576339633)
                val messageColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                L0_2.b(message, messageModifier, messageColors.onSurfaceVariant(), 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 48, 0,
                    65016)
                composerImpl.p(true)
                resultModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = RoundCardRecomposer(state, onCourseClicked, onLayoutClicked, resultModifier, changed, 22)
            }
        }

        /**
         * Draws the round header, an optional info row, a primary button and a note for a round
         * that has not started. The info row and the button each get a NoOpActions(7) object,
         * created only when composerImpl.L() yields the empty marker and never rebuilt, since
         * neither depends on a parameter. The slots and short path match CheckInClosedCard.
         */
        @JvmStatic
        fun WaitingCard(
            state: WaitingForStart,
            onCourseClicked: (Any?) -> Unit,
            onLayoutClicked: (Any?, Any?) -> Unit,
            modifier: UiModifier?,
            composer: RuntimeComposer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(773553194)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onCourseClicked)) 32 else 16)
            }
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onLayoutClicked)) 256 else 128) else dirty) or 0xc00
            val resultModifier: UiModifier?
            if ((dirtyAll and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val borderWidth = 1f
                composerImpl.Y(1576339633)
                val colorsLocal = Theme.localColors
                val colors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                val outlineColor = colors.outline()
                val padding = 12f
                val shape = RoundedShapes.rounded(padding)
                val base = BaseModifier.INSTANCE
                val cardModifier = androidx.compose.foundation.layout.a_2.r(padding, 20f, Borders.border(base, borderWidth, outlineColor, shape))
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composerImpl, cardModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, locals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                SharedComposables.RoundHeader(state.header, onCourseClicked, onLayoutClicked, null, composerImpl, dirtyAll and 0x3f0)
                ComposeBasics.Spacer(composerImpl, t_2.e(base, padding))
                val info = state.info
                composerImpl.Y(1743674996)
                val empty = SlotMarkers.EMPTY
                if (info != null) {
                    composerImpl.Y(455386070)
                    var remembered = composerImpl.L()
                    if (remembered === empty) {
                        remembered = NoOpActions(7)
                        composerImpl.j0(remembered)
                    }
                    val noOp = remembered as () -> Unit
                    composerImpl.p(false)
                    // 432 is 0x1b0, which marks slot 1 (the literal false) and slot 2 (the click
                    // object) as 0b11.
                    InfoRows.InfoRow(info, false, noOp, null, composerImpl, 432)
                    ComposeBasics.Spacer(composerImpl, t_2.e(base, padding))
                }
                composerImpl.p(false)
                val buttonModifier = t_2.d(base, 1.0f)
                val label = ComposeBasics.stringResource(composerImpl, 2131886383)
                val icon: Int? = 2131231057
                val style = PrimaryStyle.INSTANCE
                val button = ButtonModel(style, label, icon, null, null, null, false, false, false, 440)
                composerImpl.Y(1743691000)
                var rememberedClick = composerImpl.L()
                if (rememberedClick === empty) {
                    rememberedClick = NoOpActions(7)
                    composerImpl.j0(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                composerImpl.p(false)
                Buttons.AppButton(button, onClick, buttonModifier, null, null, null, 0, 0.0f, composerImpl, 432, 248)
                val noteModifier = Spacing.spacerThenFillWidth(base, 8f, composerImpl, base, 1.0f)
                val note = state.note
                val noteStyle = (composerImpl.k(U0_2.a) as AppTypography).bodySmall
                composerImpl.Y(1576339633)
                val noteColors = composerImpl.k(colorsLocal) as AppColors
                composerImpl.p(false)
                // state.note is passed on every drawing path, without the null branch that
                // CheckedInCard uses.
                L0_2.b(note, noteModifier, noteColors.onSurfaceVariant(), 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 48, 0,
                    65016)
                composerImpl.p(true)
                resultModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.updateBlock = RoundCardRecomposer(state, onCourseClicked, onLayoutClicked, resultModifier, changed, 21)
            }
        }

        /**
         * Registers listener only on a live observer of a non-null view. Otherwise nothing
         * happens, and the caller gets no signal either way.
         */
        @JvmStatic
        fun addOnDrawListenerSafe(view: View?, listener: o_2) {
            if (view != null && view.viewTreeObserver != null && view.viewTreeObserver.isAlive) {
                try {
                    view.viewTreeObserver.addOnDrawListener(listener)
                } catch (e: IllegalStateException) {
                    // the observer died in between; nothing to register
                }
            }
        }

        /**
         * Builds answer data from the first entry of answers only. An empty list throws
         * IndexOutOfBoundsException, and a first entry of another type fails the cast. A formatted
         * text of length 0, such as an answer with neither text nor comment, is stored as null.
         */
        @JvmStatic
        fun toAnswerData(point: SurveyPoint, answers: List<*>): SurveyAnswerData {
            val text = formatAnswer(answers[0] as SurveyAnswer)
            val answer = if (text.length == 0) null else text
            return SurveyAnswerData(point.answerType, null, null, answer)
        }

        /**
         * Throws NullPointerException carrying message, which may itself be null, when value is
         * null; any other value returns without effect.
         */
        @JvmStatic
        fun throwIfNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Registers a screen destination for route under the ScreenNavigator the provider returns.
         * It copies each deep link in list order, sets all four transitions to null, and appends
         * the built destination to builder. The cast fails if the provider returns another
         * navigator type.
         */
        @JvmStatic
        fun composable(
            builder: GraphBuilder,
            route: ClassRef,
            typeMap: Map<*, *>?,
            deepLinks: List<DeepLink>,
            content: androidx.compose.runtime.internal.a_2,
        ) {
            val provider = builder.provider
            val navigator = provider.getNavigator(CommonFunctions.kotlinClassOf(ScreenNavigator::class.java)) as ScreenNavigator
            val destination = ScreenDestinationBuilder(navigator, route, typeMap, content)
            for (deepLink in deepLinks) {
                destination.deepLinks.add(deepLink)
            }
            destination.enterTransition = null
            destination.exitTransition = null
            destination.popEnterTransition = null
            destination.popExitTransition = null
            builder.destinations.add(destination.build())
        }

        /**
         * Bits of mask replace parameters with defaults: 2 empties arguments, 8 clears enter, 0x10
         * clears exit, 0x20 copies enter into popEnter, 0x40 copies exit into popExit. The copies
         * run after the clears, so mask 0x28 gives a null popEnter. Example: mask 0x7a yields no
         * arguments and four null transitions, whatever was passed.
         */
        @JvmStatic
        fun composableDefault(
            builder: GraphBuilder,
            route: String,
            arguments: List<NamedArgument>?,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            content: androidx.compose.runtime.internal.a_2,
            mask: Int,
        ) {
            var argumentList = arguments
            if ((mask and 2) != 0) {
                argumentList = emptyList()
            }
            val deepLinks = emptyList<DeepLink>()
            var enter = enterTransition
            if ((mask and 8) != 0) {
                enter = null
            }
            var exit = exitTransition
            if ((mask and 0x10) != 0) {
                exit = null
            }
            var popEnter = popEnterTransition
            if ((mask and 0x20) != 0) {
                popEnter = enter
            }
            var popExit = popExitTransition
            if ((mask and 0x40) != 0) {
                popExit = exit
            }
            val provider = builder.provider
            val navigator = provider.getNavigator(CommonFunctions.kotlinClassOf(ScreenNavigator::class.java)) as ScreenNavigator
            val destination = ScreenDestinationBuilder(navigator, route, content)
            // arguments may be null only when bit 2 of mask is set; otherwise the cast of null
            // fails here. Each argument is put into destination.arguments under its own name.
            for (argument in argumentList as List<NamedArgument>) {
                val name = argument.name
                val navArgument = argument.argument
                destination.arguments.put(name, navArgument)
            }
            for (deepLink in deepLinks) {
                destination.deepLinks.add(deepLink)
            }
            destination.enterTransition = enter
            destination.exitTransition = exit
            destination.popEnterTransition = popEnter
            destination.popExitTransition = popExit
            builder.destinations.add(destination.build())
        }

        /**
         * Reads the Kotlin header annotations declared on klass. It returns a ReflectClass only
         * when both a header kind and a metadata version array were found and the data check
         * passes. The visitor starts with every field cleared, the loop routes each annotation to
         * an argument visitor, and the block after the loop reads only visitor fields.
         */
        @JvmStatic
        fun createReflectClass(klass: Class<*>): ReflectClass? {
            val visitor = HeaderAnnotationReader()
            visitor.metadataVersionArray = null
            visitor.extraString = null
            visitor.extraInt = 0
            visitor.data = null
            visitor.strings = null
            visitor.incompatibleData = null
            visitor.headerKind = null
            visitor.serializedIr = null
            val declaredAnnotations = klass.declaredAnnotations
            for (annotation in declaredAnnotations) {
                // The qualified name of each annotation's class selects the visitor; annotations
                // matching none of the branches are skipped.
                val annotationClass = AnnotationClasses.javaClass(AnnotationClasses.annotationClass(annotation))
                val classId = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2.a(annotationClass)
                val fqName = classId.asQualifiedName()
                val argumentVisitor: ArgumentVisitor?
                if (fqName == AnnotationNames.METADATA) {
                    argumentVisitor = MetadataArgumentVisitor(8, visitor)
                } else if (fqName == AnnotationNames.SERIALIZED_IR) {
                    argumentVisitor = SerializedIrVisitor(8, visitor)
                } else if (!HeaderAnnotationReader.ignoreOldMetadata && visitor.headerKind == null) {
                    val kind = HeaderAnnotationReader.headerKinds.get(classId) as KotlinClassHeader.Kind?
                    if (kind != null) {
                        visitor.headerKind = kind
                        argumentVisitor = LegacyArgumentVisitor(6, visitor)
                    } else {
                        argumentVisitor = null
                    }
                } else {
                    argumentVisitor = null
                }
                if (argumentVisitor != null) {
                    SharedComposables.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                }
            }
            val currentVersion = MetadataVersion.INSTANCE
            val header: ClassHeaderData? = run {
                // Without a kind or a version array, no header is built and the method returns
                // null.
                if (visitor.headerKind != null && visitor.metadataVersionArray != null) {
                    val versionArray = visitor.metadataVersionArray
                    // Bit 8 of extraInt selects strict semantics for the version: extraInt 8 or 9
                    // gives true, and 2 gives false.
                    val strictSemantics = (visitor.extraInt and 8) != 0
                    val version = MetadataVersion(versionArray, strictSemantics)
                    // An incompatible version still builds a header, with data moved into
                    // incompatibleData and data cleared. Only a compatible version reaches the
                    // check below that can return null.
                    if (!version.isCompatible(currentVersion)) {
                        visitor.incompatibleData = visitor.data
                        visitor.data = null
                    } else {
                        val kind = visitor.headerKind
                        // these kinds are useless without data
                        if ((kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE
                                || kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && visitor.data == null) {
                            return@run null
                        }
                    }
                    val serializedIr = visitor.serializedIr
                    if (serializedIr != null) {
                        BitDecoding.decodeBytes(serializedIr)
                    }
                    val kind = visitor.headerKind
                    val data = visitor.data
                    val incompatibleData = visitor.incompatibleData
                    val strings = visitor.strings
                    val extraString = visitor.extraString
                    val extraInt = visitor.extraInt
                    // version here is the one built from the array, compatible or not. Kind, data,
                    // incompatibleData, strings and the extras are copied as they stand after the
                    // checks.
                    ClassHeaderData(kind, version, data, incompatibleData, strings, extraString, extraInt)
                } else {
                    null
                }
            }
            if (header == null) {
                return null
            }
            return ReflectClass(klass, header)
        }

/**
 * Returns an anti-aliased stroke Paint with the given color and width. It returns null when
 * strokeWidth is zero, negative or NaN, since NaN > 0f is false.
 */
internal fun createStrokePaint(strokeWidth: Float, color: Int): Paint? {
    if (strokeWidth > 0f) {
        val paint = Paint()
        paint.color = color
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        return paint
    }
    return null
}

internal fun Modifier.applyNavigationBarsPadding(): Modifier = this.navigationBarsPadding()

internal fun Modifier.applyStatusBarsPadding(): Modifier = this.statusBarsPadding()

/**
 * Least-squares fit of a polynomial of degree at most 2 through the first [n] points, solved with
 * a QR decomposition. The coefficients are written to [c], lowest power first.
 */
internal fun fitPolynomial(x: FloatArray, y: FloatArray, n: Int, c: FloatArray) {
    if (n == 0) {
        throwIllegalArgument("At least one point must be provided")
    }
    // The point count caps the degree: one point gives degree 0, two give a line, and three or
    // more give a parabola. c must hold at least degree + 1 entries, and entries above the degree
    // are left untouched.
    var degree = 2
    if (2 >= n) {
        degree = n - 1
    }
    val terms = degree + 1
    // powers[i][h] holds x[h] raised to i, built by repeated multiplication; row 0 is all ones for
    // the constant term.
    val powers = Array(terms) { FloatArray(n) }
    for (h in 0 until n) {
        powers[0][h] = 1.0f
        for (i in 1 until terms) {
            powers[i][h] = powers[i - 1][h] * x[h]
        }
    }
    val q = Array(terms) { FloatArray(n) }
    val r = Array(terms) { FloatArray(terms) }
    // Each q row starts as its power row and has its projection on every earlier q row removed.
    // Each dot product uses the partly updated row. r[j][i] then stores q_j·powers[i] for i ≥ j
    // and 0 below, giving the upper triangle used in back substitution.
    for (j in 0 until terms) {
        val qRow = q[j]
        powers[j].copyInto(qRow, 0, 0, n)
        for (i in 0 until j) {
            val previous = q[i]
            val projection = dotProduct(qRow, previous)
            for (h in 0 until n) {
                qRow[h] -= previous[h] * projection
            }
        }
        var norm = sqrt(dotProduct(qRow, qRow))
        // Repeated x values make a power row a combination of earlier rows, leaving a norm near
        // zero; the 1e-6 floor keeps this division finite.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverseNorm = 1.0f / norm
        for (h in 0 until n) {
            qRow[h] *= inverseNorm
        }
        val rRow = r[j]
        for (i in 0 until terms) {
            rRow[i] = if (i < j) 0.0f else dotProduct(qRow, powers[i])
        }
    }
    // Back substitution through the upper triangular matrix
    for (i in degree downTo 0) {
        // Worked example with x = [0, 2], y = [1, 5], n = 2: q0 = [1, 1]/√2, q1 = [−1, 1]/√2, and
        // r00 = r01 = r11 = √2. i = 1 gives c1 = (4/√2)/√2 = 2. i = 0 gives c0 = (6/√2 − √2·2)/√2
        // = 1, which is the line y = 1 + 2x. The inner loop is skipped for i = degree.
        var value = dotProduct(q[i], y)
        val rRow = r[i]
        val next = i + 1
        if (next <= degree) {
            var k = degree
            while (true) {
                value -= rRow[k] * c[k]
                if (k == next) {
                    break
                }
                k--
            }
        }
        c[i] = value / rRow[i]
    }
}

/**
 * Lower-cases only A–Z and returns s itself when it has no such letter. The first uppercase letter
 * triggers a single copy, and conversion continues from that index, because earlier characters
 * already passed the test. xor 0x20 turns 'A' (65) into 'a' (97). Other characters, including
 * non-ASCII letters, are kept, so "ÄBc" gives "Äbc".
 */
internal fun toLowerCaseAscii(s: String): String {
    val length = s.length
    var i = 0
    while (i < length) {
        val ch = s[i]
        if (ch >= 'A' && ch <= 'Z') {
            val chars = s.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'A' && c <= 'Z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return s
}

/**
 * Mirrors toLowerCaseAscii for a–z: one copy from the first lowercase letter, the same xor 0x20,
 * and s itself returned when nothing changes.
 */
internal fun toUpperCaseAscii(s: String): String {
    val length = s.length
    var i = 0
    while (i < length) {
        val ch = s[i]
        if (ch >= 'a' && ch <= 'z') {
            val chars = s.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'a' && c <= 'z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return s
}

internal fun appendWithoutPadding(builder: DateFormatBuilder) {
    val padding = Padding.NONE
    builder.appendUnpadded()
}

/**
 * Shows PlayerSearchOptions inside a BottomSheet; onDismiss goes both to the sheet and to the
 * options content.
 */
@Composable
internal fun PlayerSearchSheet(
    onDismiss: () -> Unit,
    onFindByUsernameClicked: () -> Unit,
    onPlayedWithClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheet(onDismiss, modifier) {
        PlayerSearchOptions(onFindByUsernameClicked, onPlayedWithClicked, onDismiss)
    }
}

@Composable
internal fun ReviewFilterRow(
    state: ReviewFilterState,
    onFilterSelected: (ReviewFilter) -> Unit
) {
    FilterChipRow(state.filters, onFilterSelected)
}

@Composable
internal fun SortTypeMenu(
    selectedSortType: CourseReviewsScreenState.SortType,
    expanded: Boolean,
    onDismissed: () -> Unit,
    onSortTypeClicked: (CourseReviewsScreenState.SortType) -> Unit
) {
    // The lambda is remembered with onDismissed as its key, so it always calls the current
    // onDismissed.
    val onDismissRequest = remember<() -> Unit>(onDismissed) { { onDismissed() } }
    MenuDropdown(expanded, onDismissRequest) {
        // One item per SortType entry, in declaration order. A click calls onSortTypeClicked with
        // that entry and does nothing else.
        CourseReviewsScreenState.SortType.entries.forEach { sortType ->
            DropdownMenuItem(
                text = { SortTypeOption(selectedSortType, sortType) },
                onClick = { onSortTypeClicked(sortType) }
            )
        }
    }
}

@Composable
internal fun ChartScreenContent(
    state: ChartScreenState,
    onDayClicked: (Day) -> Unit,
    onBarClicked: (RunsBar) -> Unit,
    onNetworkErrorTryAgainClicked: () -> Unit,
    onUpgradeToProClicked: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    // Each state type maps to one content. A state that is none of the three draws nothing,
    // because when is used here as a statement.
    when (state) {
        is ChartDataState -> DayBarContent(state, onDayClicked, onBarClicked, modifier, contentPadding)
        is ChartUpgradeState -> UpgradeToProPrompt(state, onUpgradeToProClicked, modifier, contentPadding)
        is ChartErrorState -> NetworkErrorContent(onNetworkErrorTryAgainClicked, modifier, contentPadding)
    }
}

@Composable
internal fun DayBarContent(
    state: ChartDataState,
    onDayClicked: (Day) -> Unit,
    onBarClicked: (RunsBar) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    val backgroundColor = if (state.isHighlighted) {
        AppTheme.colors.highlightBackground
    } else {
        AppTheme.colors.background
    }
    // background comes before padding in the chain, so the chosen colour also fills the
    // contentPadding area. The sections are spaced 16dp, 16dp and 8dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(contentPadding)
    ) {
        ChartHeader(state.header)
        Spacer(Modifier.height(16.dp))
        DayList(state.days) { day -> onDayClicked(day) }
        Spacer(Modifier.height(16.dp))
        RunsBarChart(state.bars, onBarClicked)
        Spacer(Modifier.height(8.dp))
        ChartSummary(state.summary)
    }
}

@Composable
internal fun StatusDropdown(
    state: StatusFilterState,
    onStatusSelected: (MatchStatusWrapper) -> Unit,
    modifier: Modifier = Modifier
) {
    FilterChipRow(state.statuses, onStatusSelected, modifier)
}

@Composable
internal fun ScorecardSettingsSheet(
    state: ScorecardHeaderState,
    onAvatarClicked: ((ScorecardHeaderState) -> Unit)?,
    onPostSettingsClicked: (ScorecardHeaderState) -> Unit,
    onSettingsItemClicked: (SettingsItem) -> Unit,
    onScorecardSettingsSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Row order: avatar header, 4dp, a weighted title/subtitle column that takes the free width,
    // 4dp, timestamp, 4dp, and a Box holding both the settings icon and PostSettingsSheet. The
    // sheet is therefore composed next to the icon inside the same Box.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ScorecardHeader(state, onAvatarClicked)
        Spacer(Modifier.width(4.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = state.title,
                color = currentColors().textPrimary,
                style = MaterialTheme.typography.bodyBold
            )
            val subtitle = state.subtitle
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = currentColors().textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        Spacer(Modifier.width(4.dp))
        Text(
            text = state.timestamp,
            color = currentColors().textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.width(4.dp))
        Box {
            AppIconButton(
                icon = ResourceIcon(2131231192),
                onClick = { onPostSettingsClicked(state) },
                size = 16.dp,
                tint = currentColors().textSecondary
            )
            // The sheet receives state.settingsSheet with the dismissal and item callbacks; the
            // icon click above only reports state through onPostSettingsClicked.
            PostSettingsSheet(state.settingsSheet, onScorecardSettingsSheetDismissed, onSettingsItemClicked)
        }
    }
}

internal fun <T : HttpClientEngineConfig> createHttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit
): HttpClient = HttpClient(engineFactory, block)

@Composable
internal fun UpgradeToProPrompt(
    state: ChartUpgradeState,
    onUpgradeToProClicked: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        ChartHeader(state.header)
        Spacer(Modifier.height(16.dp))
        // The Box stacks its children in order, so the centred column with the message and button
        // is drawn over the blurred preview.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            BlurredChartPreview()
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(2131886903),
                    modifier = Modifier.padding(horizontal = 36.dp),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineBold
                )
                Spacer(Modifier.height(8.dp))
                // width(IntrinsicSize.Max) sizes this column to its widest child's preferred
                // width, and the button's fillMaxWidth fills exactly that, so the button fits its
                // label and padding instead of the screen width.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .padding(horizontal = 16.dp)
                ) {
                    // alternateButtonText switches between two string resources for the button
                    // label.
                    val buttonText = stringResource(if (state.alternateButtonText) 2131888849 else 2131888848)
                    AppButton(
                        ButtonState(ButtonStyle.Primary, buttonText),
                        { onUpgradeToProClicked() },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                    )
                }
            }
        }
    }
}

@Composable
internal fun NetworkErrorContent(
    onTryAgainClicked: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        // The header is built from an empty string and false rather than from a state object.
        ChartHeader(ChartHeaderState("", false))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The preview is drawn only on SDK level 31 and above; below that the Box holds only
            // the centred column.
            if (Build.VERSION.SDK_INT >= 31) {
                BlurredChartPreview()
            }
            Column(
                modifier = Modifier.padding(horizontal = 80.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(2131231204),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = AppTheme.colors.textPrimary
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(2131886901),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyNormal
                )
                Spacer(Modifier.height(8.dp))
                AppButton(
                    ButtonState(ButtonStyle.Primary, stringResource(2131888794)),
                    onTryAgainClicked,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                )
            }
        }
    }
}

@Composable
internal fun SectionHeader(
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The background with the 48dp rounded shape comes before padding, so the 8dp and 4dp padding
    // lies inside the coloured pill.
    Text(
        text = stringResource(2131888837),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(48.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = AppTheme.colors.textOnAccent,
        style = MaterialTheme.typography.labelBold
    )
}

/**
 * Builds a Paragraph from text with the given span styles and no placeholders; spanStyles defaults
 * to empty, while maxLines must be given.
 */
internal fun createAnnotatedText(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int
): Paragraph = Paragraph(
    text = text,
    style = style,
    constraints = constraints,
    density = density,
    fontFamilyResolver = fontFamilyResolver,
    spanStyles = spanStyles,
    placeholders = emptyList(),
    maxLines = maxLines
)

@Composable
internal fun ScorecardHeader(
    state: ScorecardHeaderState,
    onAvatarClicked: ((ScorecardHeaderState) -> Unit)?
) {
    Row(horizontalArrangement = Arrangement.spacedBy((-20).dp)) {
        Box {
            // The avatar is clipped to a circle and made clickable only when onAvatarClicked is
            // non-null. Clipping comes first, so the clickable area follows the circle.
            val avatarModifier = if (onAvatarClicked != null) {
                Modifier
                    .clip(CircleShape)
                    .clickable { onAvatarClicked(state) }
            } else {
                Modifier
            }
            ProfileAvatar(state.avatar, 40.dp, avatarModifier)
            if (state.showBadge) {
                val primaryColor = AppTheme.colors.accentPrimary
                val secondaryColor = AppTheme.colors.accentSecondary
                // Built once; later color changes are not picked up
                val ringColors = remember {
                    listOf(primaryColor, secondaryColor, primaryColor, secondaryColor, primaryColor)
                }
                // The ring is a 39dp canvas centred over the 40dp avatar and rotated by −18
                // degrees, which shifts where the sweep's colour bands fall. The colour list
                // starts and ends with the primary colour, so the gradient meets itself without a
                // jump. The 2dp stroke is converted to pixels at draw time.
                Canvas(
                    modifier = Modifier
                        .size(39.dp)
                        .rotate(-18.0f)
                        .align(Alignment.Center)
                ) {
                    drawCircle(brush = Brush.sweepGradient(ringColors), style = Stroke(width = 2.dp.toPx()))
                }
                // Composed last, the badge image sits at the Box's top start above both the avatar
                // and the ring.
                Image(
                    painter = painterResource(2131231233),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.TopStart)
                )
            }
        }
    }
}

@Composable
internal fun EditableField(
    state: EditableFieldState,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The title takes the remaining width through weight(1f), so the edit icon, shown only
        // when state.isEditable is true, stays at the row's end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = state.title,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.titleSemiBold
            )
            if (state.isEditable) {
                AppIconButton(
                    icon = ResourceIcon(2131231219),
                    onClick = onEditClicked,
                    modifier = Modifier.padding(start = 4.dp),
                    size = 20.dp
                )
            }
        }
        val description = state.description
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier.padding(top = 12.dp),
                color = AppTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodySemiBold
            )
        }
    }
}

@Composable
internal fun SortTypeOption(
    selectedSortType: CourseReviewsScreenState.SortType,
    sortType: CourseReviewsScreenState.SortType
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The selected entry uses the selected colour for both icon and text and gets a trailing
        // check icon after 12dp. Other entries use the unselected icon and text colours and no
        // check.
        val iconColor = if (selectedSortType == sortType) {
            AppTheme.colors.selected
        } else {
            AppTheme.colors.iconUnselected
        }
        Icon(
            painter = painterResource(sortType.iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconColor
        )
        Spacer(Modifier.width(8.dp))
        val title = stringResource(sortType.titleRes)
        val textColor = if (selectedSortType == sortType) {
            AppTheme.colors.selected
        } else {
            AppTheme.colors.textUnselected
        }
        Text(
            text = title,
            color = textColor,
            style = MaterialTheme.typography.bodySemiBold
        )
        if (selectedSortType == sortType) {
            Spacer(Modifier.width(12.dp))
            Icon(
                painter = painterResource(2131231044),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.selectionCheck
            )
        }
    }
}

@Composable
internal fun AvatarImage(state: ProfileImageState) {
    val imageUrl = state.imageUrl
    // A non-null imageUrl is loaded through Coil at 55dp with FILL scale and crop. let returns
    // Unit, which is not null, so the elvis placeholder (a 55dp box with a centred 32dp-wide icon)
    // appears only for a null url; an empty string still goes to AsyncImage.
    imageUrl?.let { url ->
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .scale(Scale.FILL)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(55.dp),
            contentScale = ContentScale.Crop
        )
    } ?: Box(
        modifier = Modifier
            .background(AppTheme.colors.placeholderBackground)
            .size(55.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(2131231000),
            contentDescription = null,
            modifier = Modifier.width(32.dp),
            tint = AppTheme.colors.placeholderIcon
        )
    }
}

fun updateVelocityTracker(velocityTracker: VelocityTracker, event: PointerInputChange) {
    velocityTracker.addPointerInputChange(event)
}

/**
 * Bounds are checked before order. Start −1 with end 0 throws IndexOutOfBoundsException, while
 * start 3, end 2, size 5 throws IllegalArgumentException. start == end and end == size are both
 * accepted, for example (5, 5, 5).
 */
internal fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Zero passes. For example, checkNonNegative(-1, "count") throws with the message "count (-1) must
 * be >= 0".
 */
internal fun checkNonNegative(value: Long, name: String) {
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

/**
 * Same checks and order as checkBoundsIndexes, with from/to names in the messages.
 */
internal fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

internal fun <PluginConfig : Any> newConfigurationHolder(
    name: String,
    createConfiguration: () -> PluginConfig,
    block: ClientPluginBuilder<PluginConfig>.() -> Unit
): ClientPlugin<PluginConfig> = createClientPlugin(name, createConfiguration, block)

/**
 * Returns the pager's scroll position in pixels: whole pages times (page size + spacing), plus the
 * rounded fraction of one such step. Example: pageSize 300, pageSpacing 20, currentPage 2 and
 * fraction 0.25 give 2·320 + 80 = 720; fraction −0.5 gives 640 − 160 = 480. The page product is
 * computed in Long, so large page indices do not overflow Int.
 */
internal fun PagerState.pageOffset(): Long {
    val pageSizeWithSpacing = layoutInfo.pageSize + layoutInfo.pageSpacing
    val currentPageOffset = currentPage.toLong() * pageSizeWithSpacing
    return (currentPageOffsetFraction * pageSizeWithSpacing).roundToLong() + currentPageOffset
}

/**
 * Uses a's length, so b must be at least as long. fitPolynomial passes an n-long q or power row
 * first in every call, which also keeps entries of y beyond n out of the sum.
 */
internal fun dotProduct(a: FloatArray, b: FloatArray): Float {
    val length = a.size
    var sum = 0.0f
    for (i in 0 until length) {
        sum += a[i] * b[i]
    }
    return sum
}

/**
 * Compares two strings, ignoring the case of ASCII letters only.
 */
internal fun equalsIgnoreCaseAscii(a: String, b: String): Boolean {
    val length = a.length
    // Identical references return true at once, and different lengths return false without
    // scanning.
    if (a !== b) {
        if (length == b.length) {
            for (i in 0 until length) {
                val first = a[i]
                val second = b[i]
                if (first != second) {
                    // OR 0x20 folds both cases of a letter to lower case, and subtracting 97 maps
                    // a–z to 0–25. Values below 'a' after folding go negative and wrap to a large
                    // Char, so the < 26 test accepts only letters. Examples: 'A' and 'a' both give
                    // 0 and match; '[' and '{' both fold to 123, giving 26, and are rejected; '@'
                    // gives −1 and is rejected.
                    val letterIndex = ((first.code or 0x20) - 97).toChar()
                    if (letterIndex >= '\u001a' || letterIndex != ((second.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }
    return true
}

/**
 * Reads and writes a view's transition alpha and visibility, falling back when the platform lacks
 * the hidden members. The flags in the companion are shared by all instances, so each fallback
 * decision is made once for the process and then kept.
 */
abstract class TransitionViewHelper {

    open fun getTransitionAlpha(view: View): Float {
        // After the first NoSuchMethodError the flag turns false, and every later call goes
        // straight to view.alpha.
        if (tryHiddenTransitionAlpha) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        return view.alpha
    }

    open fun setTransitionAlpha(view: View, alpha: Float) {
        // This uses the same flag as getTransitionAlpha, so a failure in either method switches
        // both to plain alpha.
        if (tryHiddenTransitionAlpha) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes the visibility bits of the hidden mViewFlags field directly, without the side
     * effects of View.setVisibility.
     */
    open fun setTransitionVisibility(visibility: Int, view: View) {
        // The lookup runs only once: viewFlagsFieldFetched is set even when the field is missing.
        // A null viewFlagsField then makes every later call return without changing the view.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val viewFlags = field.getInt(view)
                // 0xc.inv() clears bits 2 and 3 and keeps all other flags before visibility is
                // OR-ed in. Example: flags 0x1c with visibility 4 give 0x10 | 4 = 0x14. Bits of
                // visibility outside 0xc are not masked and would be set as well.
                field.setInt(view, visibility or (viewFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // The flags are left unchanged
            }
        }
    }

    companion object {
        /**
         * Set by the first setTransitionVisibility call; stays null when that lookup failed.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        /**
         * Starts true so the first call tries the hidden API; only a NoSuchMethodError turns it
         * false.
         */
        @JvmField
        var tryHiddenTransitionAlpha: Boolean = true
    }
}
    }
}
