/*
 * Collects standalone helpers for an Android app's UI and background work. Composables lay out
 * rows, banners, filter bars and empty states from prebuilt state objects. Integer codes are
 * converted to and from WorkManager enums, byte arrays are decoded into network requests and URI
 * triggers, and the WorkManager database is moved into no-backup storage. Reflection helpers feed
 * a Java annotation's elements to a Kotlin binary-class visitor and resolve class literals to
 * Kotlin class ids. The functions keep no mutable shared state; toWorkInfoState and toStateIndex
 * are inverses for codes 0 to 5.
 */
package app.ui.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavDestination
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo.State
import avatars.PlayerAvatar
import badges.BadgeLabel
import banners.NoticeState
import buttons.AppButton
import buttons.ButtonConfig
import buttons.FilterButton
import buttons.PrimaryButtonStyle
import buttons.SecondaryButtonStyle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.fenvilin.android.utils.sharing.SharingReceiver
import com.fenvilin.android.utils.sharing.SharingReceiverType
import containers.ItemContainer
import events.EventSearchState
import filterbar.FilterBarState
import geometry.Bounds
import io.sentry.android.replay.u_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Field
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.TYPES_WITH_CONSTANT_VALUES
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import app.scorecard.details.ScorecardBasicDetailsRowState as IconLabelState
import layouts.CourseLayoutState
import mime.MIME_OVERRIDES
import network.NetworkRequestHolder
import network.createNetworkRequest
import okhttp3.TlsVersion
import playerfilters.DateType
import playerfilters.PlayerFilterState
import playerfilters.PlayerType
import playerfilters.playerFilterItems
import promo.FeatureBanner
import promo.ProBannerCard
import promos.FeatureBannerContent
import ratings.RoundRating
import ratings.RoundRatingState
import resolver.ResourceContext
import rounds.RoundRowState
import routing.routeHashCode
import share.ShareItemRow
import shares.ShareSectionState
import style.currentColors
import styles.StyleGroup
import summary.LayoutSummary
import tags.CourseLayoutTags
import app.theme2.LocalThemeColors
import theme.regularBody
import theme.strongBody
import theme.strongHeadline
import theme.strongLabel
import theme.strongTitle
import work.UriTrigger
import work.WorkLogger
import workdb.WORK_DB_EXTRA_FILES
import workdb.WORK_DB_LOG_TAG
import app.theme2.text
import app.theme2.secondaryText

const val ZERO_A = 0
const val ZERO_B = 0
const val ZERO_C = 0

fun getMimeTypeFromUrl(url: String?): String? {
	if (url.isNullOrBlank()) return null

	// Sometimes the URL has trailing fragments or queries
	val cleaned = url
		.substringBefore('#')
		.substringBefore('?')

	// The slash split runs first so a dot in a directory name is not taken as an extension, and
	// the empty default makes a dotless name yield "". Example: "a/b/File.PDF?x=1#top" is cleaned
	// to "a/b/File.PDF", gives ext "PDF" and is looked up as "pdf".
	val ext = cleaned.substringAfterLast('/').substringAfterLast('.', "")
	if (ext.isBlank()) return null

	// Lowercasing with the root locale keeps the lookup stable on locales with unusual case rules.
	// MIME_OVERRIDES wins over the platform map, so an entry there replaces the system answer for
	// that extension.
	val lower = ext.lowercase(Locale.ROOT)

	return MIME_OVERRIDES[lower]
		?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lower)
}

/**
 * View.NO_ID gives "UNKNOWN" without a lookup. Any lookup failure gives the number with a question
 * mark, so id 42 with no entry becomes "42?".
 */
fun Context.getResourceNameOrUnknown(id: Int): String = try {
	if (id != View.NO_ID) resources.getResourceEntryName(id) else "UNKNOWN"
} catch (e: Exception) {
	"$id?"
}

/**
 * Unlike getResourceNameOrUnknown, any failure here, including a view whose id has no resource
 * entry, collapses to "UNKNOWN".
 */
fun View.getViewResourceName(): String = try {
	context.resources.getResourceEntryName(id)
} catch (e: Exception) {
	"UNKNOWN"
}

/**
 * Reads the window held by the root decor view through reflection.
 */
fun View.findWindow(): Window? {
	val rootView = rootView
	// The root view must be an instance of the class held in u_2.a before the field in u_2.b is
	// read from it. If either handle is null, or the root is of another class, the result is null.
	val decorViewClass = u_2.a.value as Class<*>?
	if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
		val windowField = u_2.b.value as Field?
		if (windowField != null) {
			return windowField.get(rootView) as Window
		}
	}
	return null
}

/**
 * Whether a rationale should be shown for this permission status.
 */
@OptIn(ExperimentalPermissionsApi::class)
inline val PermissionStatus.booleanValue: Boolean
	get() = when (this) {
		// A granted permission never needs a rationale; a denied one reports the flag carried by
		// its Denied status.
		PermissionStatus.Granted -> false
		is PermissionStatus.Denied -> shouldShowRationale
	}

/**
 * Determines if this destination belongs to the given [route] class.
 */
@OptIn(InternalSerializationApi::class)
fun <T : Any> NavDestination.isRouteSelected(route: KClass<T>): Boolean {
	// True only when the destination's id equals routeHashCode of the route class's serializer, so
	// both ids must come from that same hash for a match.
	return routeHashCode(route.serializer()) == id
}

/**
 * Integer codes stored for WorkManager settings are mapped back to enums here; any code outside
 * the listed cases throws IllegalArgumentException.
 */
fun Int.toBackoffPolicy(): BackoffPolicy =
	when (this) {
		0 -> BackoffPolicy.EXPONENTIAL
		1 -> BackoffPolicy.LINEAR
		else -> throw IllegalArgumentException("Could not convert $this to BackoffPolicy")
	}

fun Int.toNetworkType(): NetworkType =
	when (this) {
		0 -> NetworkType.NOT_REQUIRED
		1 -> NetworkType.CONNECTED
		2 -> NetworkType.UNMETERED
		3 -> NetworkType.NOT_ROAMING
		4 -> NetworkType.METERED
		else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && this == 5) {
			NetworkType.TEMPORARILY_UNMETERED
		} else {
			throw IllegalArgumentException("Could not convert $this to NetworkType")
		}
	}

fun Int.toOutOfQuotaPolicy(): OutOfQuotaPolicy =
	when (this) {
		0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
		1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
		else -> throw IllegalArgumentException("Could not convert $this to OutOfQuotaPolicy")
	}

/**
 * The inverse of toStateIndex: for example, SUCCEEDED encodes to 2 and 2 decodes back to
 * SUCCEEDED.
 */
fun Int.toWorkInfoState(): State =
	when (this) {
		0 -> State.ENQUEUED
		1 -> State.RUNNING
		2 -> State.SUCCEEDED
		3 -> State.FAILED
		4 -> State.BLOCKED
		5 -> State.CANCELLED
		else -> throw IllegalArgumentException("Could not convert $this to State")
	}

/**
 * Determines if this permission status is granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
inline val PermissionStatus.isNone: Boolean
	get() = this == PermissionStatus.Granted

/**
 * Moves the WorkManager database and its auxiliary files into the no-backup directory.
 */
fun migrateWorkDatabase(context: Context) {
	val oldWorkDb = context.getDatabasePath("androidx.work.workdb")
	// When the main database file is absent, nothing moves, even if auxiliary files with its name
	// plus a suffix exist.
	if (!oldWorkDb.exists()) return

	WorkLogger.get().debug(WORK_DB_LOG_TAG, "Migrating WorkDatabase to the no-backup directory")

	val newWorkDb = File(context.noBackupFilesDir, "androidx.work.workdb")

	// The LinkedHashMap keeps insertion order, so each auxiliary file is renamed before the main
	// database file, which is added last.
	val files = LinkedHashMap<File, File>()
	for (auxiliaryName in WORK_DB_EXTRA_FILES) {
		// Auxiliary names are appended to the full database path, so each suffix in
		// WORK_DB_EXTRA_FILES lands beside the moved database under the same base name.
		files.put(File(oldWorkDb.path + auxiliaryName), File(newWorkDb.path + auxiliaryName))
	}
	files.put(oldWorkDb, newWorkDb)

	for ((oldFile, newFile) in files) {
		if (oldFile.exists()) {
			if (newFile.exists()) {
				WorkLogger.get().warning(WORK_DB_LOG_TAG, "Over-writing contents of $newFile")
			}

			// A failed rename is only logged; the loop goes on with the remaining files and
			// nothing is thrown to the caller.
			val success = oldFile.renameTo(newFile)
			WorkLogger.get().debug(WORK_DB_LOG_TAG, if (success) "Migrated $oldFile to $newFile" else "Renaming $oldFile to $newFile failed")
		}
	}
}

fun KotlinJvmBinaryClass.AnnotationVisitor.readAnnotation(annotation: Annotation) {
	val annotationType = annotation.annotationClass.java
	// A null visitor from visitAnnotation means this annotation is not wanted, so its arguments
	// are never read.
	val visitor = visitAnnotation(annotationType.classId, ReflectAnnotationSource(annotation)) ?: return
	visitAnnotationArguments(visitor, annotation, annotationType)
}

fun visitAnnotationArguments(
	visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor,
	annotation: Annotation,
	annotationType: Class<*>,
) {
	// Each declared method of an annotation type is one of its elements, and invoking it on the
	// instance returns that element's value. An element that throws IllegalAccessException is
	// skipped.
	for (method in annotationType.declaredMethods) {
		val value = try {
			method.invoke(annotation)!!
		} catch (e: IllegalAccessException) {
			continue
		}

		val name = Name.identifier(method.name)
		// The order of checks matters: class literals come first, then types with constant values
		// passed as-is, then enums, nested annotations and arrays. Any other value type throws
		// UnsupportedOperationException.
		when (val clazz: Class<*> = value.javaClass) {
			Class::class.java -> visitor.visitClassLiteral(name, (value as Class<*>).toClassId())
			in TYPES_WITH_CONSTANT_VALUES -> visitor.visit(name, value)
			else -> when {
				Enum::class.java.isAssignableFrom(clazz) -> {
					val enumName = name
					val enumEntryName = Name.identifier((value as Enum<*>).name)

					// An enum constant that has its own body runs as an anonymous subclass, whose
					// isEnum is false. Its enclosing class is used instead so the reported class
					// id is the enum itself.
					if (clazz.isEnum) {
						visitor.visitEnum(enumName, clazz.classId, enumEntryName)
					} else {
						val enclosingClass = clazz.enclosingClass
						visitor.visitEnum(enumName, enclosingClass.classId, enumEntryName)
					}
				}

				Annotation::class.java.isAssignableFrom(clazz) -> {
					// A runtime annotation value is a proxy object, so its first interface is
					// taken as the annotation type whose elements are visited recursively.
					val annotationClass = clazz.interfaces.first()
					val nestedVisitor = visitor.visitAnnotation(name, annotationClass.classId)
					if (nestedVisitor != null) {
						visitAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
					}
				}

				clazz.isArray -> {
					val arrayName = name
					val arrayVisitor = visitor.visitArray(arrayName)
					// With no array visitor, the continue moves to the next element of the
					// annotation, skipping this array and its visitEnd.
					if (arrayVisitor == null) continue

					val componentType = clazz.componentType
					// Enum arrays are checked before the other cases so every entry is reported by
					// its enum class id and entry name rather than as a raw value.
					if (componentType.isEnum) {
						val enumClassId = componentType.classId
						for (v in (value as Array<*>)) {
							arrayVisitor.visitEnum(enumClassId, Name.identifier((v as Enum<*>).name))
						}
					} else {
						when {
							componentType == Class::class.java -> {
								for (v in (value as Array<*>)) {
									arrayVisitor.visitClassLiteral((v as Class<*>).toClassId())
								}
							}

							Annotation::class.java.isAssignableFrom(componentType) -> {
								for (v in (value as Array<*>)) {
									val nestedVisitor =
										arrayVisitor.visitAnnotation(componentType.classId)
											?: continue
									visitAnnotationArguments(nestedVisitor, v as Annotation, componentType)
								}
							}

							else -> {
								for (v in (value as Array<*>)) {
									arrayVisitor.visit(v)
								}
							}
						}
					}

					arrayVisitor.visitEnd()
				}

				else -> throw UnsupportedOperationException("Unsupported annotation argument value ($clazz): $value")
			}
		}
	}

	// visitEnd runs once, after all elements of this annotation have been reported, including
	// those of any nested visitors.
	visitor.visitEnd()
}

/**
 * With a null group, a single id returns the map entry itself, and two or more ids are merged into
 * a fresh StyleGroup. A null or empty id array returns null.
 */
fun combineGroups(group: StyleGroup?, groupsIds: Array<String>?, groupsMap: Map<String, StyleGroup>): StyleGroup? {
	val combinedGroup = group
	if (combinedGroup == null) {
		if (groupsIds == null) {
			return null
		} else if (groupsIds.size == 1) {
			return groupsMap[groupsIds[0]]
		} else if (groupsIds.size > 1) {
			val combinedGroup = StyleGroup()
			for (groupId in groupsIds) {
				// Ids missing from groupsMap pass null to merge.
				combinedGroup.merge(groupsMap[groupId])
			}
			return combinedGroup
		}
	} else if (groupsIds != null && groupsIds.size == 1) {
		combinedGroup.merge(groupsMap[groupsIds[0]])
		return combinedGroup
	} else if (groupsIds != null && groupsIds.size > 1) {
		for (groupId in groupsIds) {
			combinedGroup.merge(groupsMap[groupId])
		}
	}
	return combinedGroup
}

fun State.toStateIndex(): Int =
	when (this) {
		State.ENQUEUED -> 0
		State.RUNNING -> 1
		State.SUCCEEDED -> 2
		State.FAILED -> 3
		State.BLOCKED -> 4
		State.CANCELLED -> 5
	}

/**
 * The stream holds a count and that many ints for the first array, then a count and ints for the
 * second. An empty input yields a holder with null, and read errors propagate.
 */
fun ByteArray.deserializeIntArrays(): NetworkRequestHolder {
	if (this.isEmpty()) return NetworkRequestHolder(null)
	ByteArrayInputStream(this).use { byteStream ->
		ObjectInputStream(byteStream).use { objectStream ->
			val aSize = objectStream.readInt()
			val a = IntArray(aSize) { objectStream.readInt() }

			val bSize = objectStream.readInt()
			val b = IntArray(bSize) { objectStream.readInt() }

			// The second array read is passed first: a stream holding [10, 20] then [7] calls
			// createNetworkRequest([7], [10, 20]).
			return createNetworkRequest(b, a)
		}
	}
}

/**
 * Each trigger is stored as a UTF string for the URI followed by a boolean for descendants, after
 * a leading count. Insertion order is kept by the LinkedHashSet.
 */
fun deserializeUriTriggers(bytes: ByteArray): LinkedHashSet<UriTrigger> {
	val triggers = LinkedHashSet<UriTrigger>()
	if (bytes.isEmpty()) return triggers
	ByteArrayInputStream(bytes).use { byteStream ->
		try {
			ObjectInputStream(byteStream).use { objectStream ->
				val count = objectStream.readInt()
				for (index in 0 until count) {
					val uri = Uri.parse(objectStream.readUTF())
					val isTriggeredForDescendants = objectStream.readBoolean()
					triggers.add(UriTrigger(isTriggeredForDescendants, uri))
				}
			}
		} catch (e: IOException) {
			e.printStackTrace()
		}
	}
	return triggers
}

@Composable
fun TextWithIcon(
	state: IconLabelState,
	iconSize: Dp,
	textStyle: TextStyle,
	textColor: Color,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier,
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The icon is always tinted with the theme's secondary text color, whatever textColor is
		// passed for the label.
		Icon(
			painter = painterResource(2131231061),
			contentDescription = null,
			modifier = Modifier.size(iconSize),
			tint = LocalThemeColors.current.secondaryText,
		)

		Spacer(
			modifier = Modifier.width(4.dp),
		)
		Text(
			text = state.text,
			color = textColor,
			style = textStyle,
		)
	}
}

fun Int.requirePositivePx() {
	// Zero and negative values throw IllegalArgumentException with this message.
	require(this > 0) { "px must be > 0." }
}

@Composable
fun ShareList(
	state: ShareSectionState,
	onShareClicked: () -> Unit,
	modifier: Modifier,
) {
	val linksEnabled = state.linksEnabled
	val links = state.links

	Column(modifier = modifier.fillMaxWidth()) {
		links.forEachIndexed { index, link ->
			ShareItemRow(link)

			// The 28dp gap follows every link except the last, unless the callout comes after it.
			// So three links give two gaps without the callout and three gaps with it.
			if (index != links.lastIndex || linksEnabled) {
				Spacer(
					modifier = Modifier.height(28.dp),
				)
			}
		}

		if (linksEnabled) {
			ShareCallout(onShareClicked)
		}
	}
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CourseLayoutRow(
	state: CourseLayoutState,
	onCourseClicked: (Int) -> Unit,
	onLayoutClicked: (Int, Int) -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(modifier = modifier) {
		Row {
			Text(
				text = state.courseName,
				modifier = Modifier.clickable { onCourseClicked(state.courseId) },
				color = LocalThemeColors.current.text,
				style = MaterialTheme.typography.strongHeadline(),
			)
			// The fixed 8dp spacer keeps a minimum gap, and the weighted spacer then takes the
			// remaining width so the badge sits at the row's end.
			Spacer(modifier = Modifier.width(8.dp))
			Spacer(modifier = Modifier.weight(1f))
			BadgeLabel(state.badge)
		}
		Spacer(modifier = Modifier.height(4.dp))
		LayoutSummary(state.summary)
		Spacer(modifier = Modifier.height(4.dp))
		// A click on the tags area reports both course and layout ids, while a click on the course
		// name reports only the course id.
		FlowRow(
			modifier = Modifier.clickable { onLayoutClicked(state.courseId, state.layoutId) },
			horizontalArrangement = Arrangement.spacedBy(12.dp),
		) {
			CourseLayoutTags(state)
		}
	}
}

@Composable
fun EmptyEventsMessage(
	state: EventSearchState,
	onClearFiltersClicked: () -> Unit,
	onListNewEventClicked: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Icon(
			painter = painterResource(2131231202),
			contentDescription = null,
			modifier = Modifier.size(60.dp),
			tint = LocalThemeColors.current.secondaryText,
		)
		Spacer(modifier = Modifier.height(16.dp))
		Text(
			text = stringResource(2131887139),
			color = LocalThemeColors.current.text,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.strongHeadline(),
		)
		Spacer(modifier = Modifier.height(4.dp))
		Text(
			text = stringResource(2131887138),
			color = LocalThemeColors.current.secondaryText,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.bodyMedium,
		)
		Spacer(modifier = Modifier.height(16.dp))
		// The half-width clear-filters button and its 4dp gap appear only while filters are
		// active; the button to list a new event is always shown.
		if (state.hasActiveFilters) {
			AppButton(
				ButtonConfig(SecondaryButtonStyle, stringResource(2131886216)),
				onClearFiltersClicked,
				Modifier.fillMaxWidth(0.5f),
			)
			Spacer(modifier = Modifier.height(4.dp))
		}
		AppButton(
			ButtonConfig(PrimaryButtonStyle, stringResource(2131887169)),
			onListNewEventClicked,
		)
	}
}

fun callerLocation(): String {
	val stackTraceElement = Throwable().stackTrace[1]
	return ".(${stackTraceElement.fileName}:${stackTraceElement.lineNumber})"
}

fun callerLocationWithMethod(): String {
	val stackTraceElement = Throwable().stackTrace[1]
	return ".(${stackTraceElement.fileName}:${stackTraceElement.lineNumber}) ${stackTraceElement.methodName}()"
}

/**
 * Packs two floats into one long, the first in the high 32 bits.
 */
fun packFloats(first: Float, second: Float): Long {
	val firstBits = first.toRawBits().toLong()
	// toLong sign-extends a negative bit pattern, so the mask clears the upper 32 bits before the
	// OR. Example: first 1f (0x3F800000) and second -1f (0xBF800000) give 0x3F800000BF800000.
	return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
}

fun rectContains(rect: Bounds, x: Float, y: Float): Boolean {
	// All four edges are inclusive, so a point lying exactly on the right or bottom edge counts as
	// inside.
	return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
}

@Composable
fun PlayerFilterPanel(
	state: PlayerFilterState,
	onDateTypeSelected: (DateType) -> Unit,
	onPlayerTypeSelected: (PlayerType) -> Unit,
	onProBannerClicked: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(modifier = modifier.fillMaxSize()) {
		// The weight lets the list take all height left over, keeping the optional pro banner
		// pinned below it; the banner is drawn only when its state is non-null.
		LazyColumn(
			modifier = Modifier.weight(1f)
		) {
			playerFilterItems(state, onDateTypeSelected, onPlayerTypeSelected)
		}

		state.proBannerUiState?.let { proBannerUiState ->
			ProBannerCard(proBannerUiState, onProBannerClicked)
		}
	}
}

@Composable
fun ProBanner(
	onCloseClicked: () -> Unit,
	onLearnMoreClicked: () -> Unit,
	modifier: Modifier,
) {
	FeatureBanner(
		FeatureBannerContent(2131231131, 2131887974, 2131887975),
		onCloseClicked,
		onLearnMoreClicked,
		modifier,
	)
}

/**
 * Re-checks [permissionState] every time [lifecycleEvent] is triggered.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionLifecycleEffect(
	permissionState: MutablePermissionState,
	lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
	// The observer is rebuilt only when permissionState changes. Permissions that are already
	// granted are not refreshed on the matching event.
	val observer = remember(permissionState) {
		LifecycleEventObserver { _, event ->
			if (event == lifecycleEvent && permissionState.status != PermissionStatus.Granted) {
				permissionState.refreshPermissionStatus()
			}
		}
	}

	val lifecycle = LocalLifecycleOwner.current.lifecycle

	// Re-registration happens whenever the lifecycle owner or observer changes, and onDispose
	// removes the old observer so it stops firing after the composable leaves.
	DisposableEffect(lifecycle, observer) {
		lifecycle.addObserver(observer)
		onDispose { lifecycle.removeObserver(observer) }
	}
}

/**
 * Re-checks each of [permissions] every time [lifecycleEvent] is triggered.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsLifecycleEffect(
	permissions: List<MutablePermissionState>,
	lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
	// Keyed on the list, so a new list instance creates a new observer and DisposableEffect swaps
	// the registration. Each ungranted entry is refreshed on the matching event.
	val observer = remember(permissions) {
		LifecycleEventObserver { _, event ->
			if (event == lifecycleEvent) {
				for (permission in permissions) {
					if (permission.status != PermissionStatus.Granted) {
						permission.refreshPermissionStatus()
					}
				}
			}
		}
	}

	val lifecycle = LocalLifecycleOwner.current.lifecycle

	DisposableEffect(lifecycle, observer) {
		lifecycle.addObserver(observer)
		onDispose { lifecycle.removeObserver(observer) }
	}
}

fun <T> Set<T>.copySet(): LinkedHashSet<T> {
	// The result is a new set in the source's iteration order, so later changes to it do not touch
	// the original.
	val mutable = LinkedHashSet<T>()
	mutable.addAll(this)
	return mutable
}

/**
 * Matches the JSSE protocol names exactly and case-sensitively; any other string throws
 * IllegalArgumentException.
 */
fun parseTlsVersion(javaName: String): TlsVersion =
	when (javaName) {
		"TLSv1" -> TlsVersion.TLS_1_0
		"TLSv1.1" -> TlsVersion.TLS_1_1
		"TLSv1.2" -> TlsVersion.TLS_1_2
		"TLSv1.3" -> TlsVersion.TLS_1_3
		"SSLv3" -> TlsVersion.SSL_3_0
		else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
	}

@Composable
fun FilterBar(
	state: FilterBarState,
	onFilterButtonClicked: () -> Unit,
	onClearFiltersClicked: () -> Unit,
	modifier: Modifier,
) {
	Row(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically,
	) {
		FilterButton(state.filters, onFilterButtonClicked, onClearFiltersClicked)
		// The result count is passed both to pick the plural form and as the format argument.
		Text(
			text = pluralStringResource(2131755073, state.resultCount, state.resultCount),
			color = LocalThemeColors.current.secondaryText,
			style = MaterialTheme.typography.strongLabel(),
		)
	}
}

@Composable
fun RoundRow(
	state: RoundRowState,
	onClick: (RoundRowState) -> Unit,
	onRoundRatingClicked: (RoundRatingState) -> Unit,
) {
	// Rows without a round id are not clickable and show the player name in normal text color
	// instead of the link color.
	val clickable = state.roundId != null
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.clickable(enabled = clickable) { onClick(state) },
		verticalAlignment = Alignment.CenterVertically,
	) {
		PlayerAvatar(state.avatar, 32.dp)
		Spacer(modifier = Modifier.width(8.dp))
		Text(
			text = state.playerName,
			modifier = Modifier.weight(1f),
			color = if (clickable) LocalThemeColors.current.linkText else LocalThemeColors.current.text,
			style = MaterialTheme.typography.strongLabel(),
		)
		Text(
			text = state.scoreText,
			color = LocalThemeColors.current.text,
			style = MaterialTheme.typography.strongBody(),
		)
		Spacer(modifier = Modifier.width(12.dp))
		Text(
			text = state.dateText,
			color = LocalThemeColors.current.text,
			style = MaterialTheme.typography.bodyMedium,
		)
		// The rating and its 20dp lead-in spacer are drawn only when the row has a rating.
		val rating = state.rating
		if (rating != null) {
			Spacer(modifier = Modifier.width(20.dp))
			RoundRating(rating, onRoundRatingClicked)
		}
	}
}

@Composable
fun ShareCallout(
	onShareClicked: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Icon(
			painter = painterResource(2131231141),
			contentDescription = null,
			modifier = Modifier.size(32.dp),
			tint = LocalThemeColors.current.secondaryText,
		)
		Spacer(modifier = Modifier.width(16.dp))
		Column {
			Text(
				text = stringResource(2131888244),
				color = LocalThemeColors.current.text,
				style = MaterialTheme.typography.strongTitle(),
			)
			AppButton(
				ButtonConfig(PrimaryButtonStyle, stringResource(2131888628)),
				onShareClicked,
				contentPadding = PaddingValues(0.dp),
			)
		}
	}
}

@Composable
fun NoticeCard(state: NoticeState) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.background(currentColors().cardBackground)
			.padding(horizontal = 12.dp, vertical = 16.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Icon(
			painter = painterResource(2131231105),
			contentDescription = null,
			modifier = Modifier.size(20.dp),
			tint = currentColors().cardIcon,
		)
		Spacer(modifier = Modifier.width(20.dp))
		Column(modifier = Modifier.weight(1f)) {
			Text(
				text = stringResource(2131888068),
				color = currentColors().primaryText,
				style = MaterialTheme.typography.strongBody(),
			)
			Spacer(modifier = Modifier.height(4.dp))
			Text(
				text = stringResource(2131888069),
				color = currentColors().primaryText,
				style = MaterialTheme.typography.regularBody(),
			)
		}
	}
}

fun Class<*>.toClassId(): ClassLiteralValue {
	var currentClass: Class<*> = this
	var arrayDimensions = 0
	// Array levels are peeled off and counted so only the innermost element class is resolved.
	while (currentClass.isArray) {
		arrayDimensions++
		currentClass = currentClass.componentType
	}
	if (currentClass.isPrimitive) {
		// A void class literal maps to Unit, keeping any counted array dimensions.
		if (currentClass == Void.TYPE) {
			return ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), arrayDimensions)
		}
		val primitiveType: PrimitiveType = JvmPrimitiveType.get(currentClass.name).primitiveType
		// A primitive array's innermost level is taken up by the Kotlin primitive-array type. So
		// int[][] becomes IntArray with one dimension left, while plain int becomes Int with zero.
		if (arrayDimensions > 0) {
			return ClassLiteralValue(ClassId.topLevel(primitiveType.arrayTypeFqName), arrayDimensions - 1)
		}
		return ClassLiteralValue(ClassId.topLevel(primitiveType.typeFqName), arrayDimensions)
	}
	val javaClassId = currentClass.classId
	// Java classes with a Kotlin counterpart are remapped, so String[] becomes kotlin.String with
	// one dimension. Classes with no mapping keep their Java id.
	val kotlinClassId = JavaToKotlinClassMap.mapJavaToKotlin(javaClassId.asSingleFqName()) ?: javaClassId
	return ClassLiteralValue(kotlinClassId, arrayDimensions)
}

fun createSharingPendingIntent(
	context: Activity,
	sharingReceiverType: SharingReceiverType
): PendingIntent {
	val intent = Intent(context, SharingReceiver::class.java)
	intent.putExtra(
		"shareType",
		sharingReceiverType.name
	)
	// Request code 0 and the same receiver component make every call resolve to one PendingIntent.
	// FLAG_UPDATE_CURRENT replaces its extras, so the latest shareType wins. An explicit
	// mutability flag is required from Android 12 on.
	return PendingIntent.getBroadcast(
		context,
		0,
		intent,
		PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
	)
}

val ItemContainer.itemCount: Int
	get() = this.items().size

fun getResourceNameOrId(context: ResourceContext, id: Int): String {
	// Android resource ids carry a package byte in the top 8 bits, so values that fit in 24 bits
	// are returned as plain numbers without a lookup. For example, 0x123 gives "291".
	if (id <= 0xFFFFFF) {
		return id.toString()
	}

	return try {
		context.context!!.resources.getResourceName(id)!!
	} catch (e: Resources.NotFoundException) {
		id.toString()
	}
}

/**
 * The sequence starts with this destination and walks up through its parents lazily, ending after
 * the first destination whose parent is null.
 */
fun NavDestination.destinationHierarchy(): Sequence<NavDestination> =
	generateSequence(this) { it.parent }
