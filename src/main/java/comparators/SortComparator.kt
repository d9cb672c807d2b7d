/*
 * Packs many unrelated orderings into one Comparator<Any?>. The mode, fixed at construction,
 * selects a branch of compare that casts both arguments to that branch's type. Most branches apply
 * !! to their arguments, so a null element throws there rather than sorting. The list-based modes
 * compare whole lists through their first or largest element, and mode 3 creates further
 * SortComparator instances with modes 6 and 7 to do so. Any mode above 27 uses the final branch.
 */
package comparators

import app.compose.helpers2.KeyedEntry
import app.compose.helpers2.SortableEntry
import bo.app.c3
import bo.app.v6
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import comparison.CompareChain
import comparison.CompareChains
import crashlytics.cache.CrashReportPersistence
import io.sentry.e0_2
import items.ScoredItem
import layout.IndexedItem
import options.RankedOption
import screen.ScreenState
import tracks.GroupedItem
import tracks.TimedEntry
import weights.WeightedEntry

class SortComparator(
	val mode: Int,
) : Comparator<Any?> {
	override fun compare(p1: Any?, p2: Any?): Int {
		when (mode) {
			0 -> {
				val left = p1 as androidx.media3.common.b_2
				// Orders by j from highest to lowest, computed as right minus left.
				return (p2 as androidx.media3.common.b_2).j - left.j
			}
			1 -> {
				val left = p1 as Int
				val right = p2 as Int
				// -1 sorts before every other value
				return if (left == -1) {
					if (right == -1) 0 else -1
				} else if (right == -1) {
					1
				} else {
					// Example: [3, -1, 1] sorts to [-1, 1, 3].
					left - right
				}
			}
			2 -> {
				val leftList = p1 as List<*>?
				val rightList = p2 as List<*>?
				val leftEntry = leftList!![0] as TrackEntry?
				val rightEntry = rightList!![0] as TrackEntry?
				return leftEntry!!.rank.compareTo(rightEntry!!.rank)
			}
			3 -> {
				// The chain compares the lists' maxima under mode 6, then their sizes, then their
				// maxima under mode 7 using mode 7 itself; Collections.max throws on an empty
				// list.
				val leftList = p1 as List<*>?
				val rightList = p2 as List<*>?
				return CompareChains.fromResult(TrackInfo.compareTracks(java.util.Collections.max(leftList, SortComparator(6)) as TrackInfo?, java.util.Collections.max(rightList, SortComparator(6)) as TrackInfo?)).compareInt(leftList!!.size, rightList!!.size)
					.compareWith(java.util.Collections.max(leftList, SortComparator(7)) as TrackInfo?, java.util.Collections.max(rightList, SortComparator(7)) as TrackInfo?, SortComparator(7))
					.result()
			}
			4 -> {
				// The natural maximum of each list is found, and the two maxima are compared with
				// compareScore.
				val leftList = p1 as List<*>?
				val rightList = p2 as List<*>?
				return java.util.Collections.max(leftList as List<HomeScreenActions>).compareScore(java.util.Collections.max(rightList as List<HomeScreenActions>))
			}
			5 -> {
				// Only the first element of each list takes part.
				val leftList = p1 as List<*>?
				val rightList = p2 as List<*>?
				return (leftList!![0] as MixpanelTracker?)!!.compareEntry(rightList!![0] as MixpanelTracker?)
			}
			6 -> return TrackInfo.compareTracks(p1 as TrackInfo?, p2 as TrackInfo?)
			7 -> {
				val left = p1 as TrackInfo?
				val right = p2 as TrackInfo?
				val withinLimits = left!!.isWithinLimits
				val secondaryScore = left.secondaryScore
				// natural order only for tracks within limits and supported, reversed otherwise
				val ordering = if (withinLimits && left.isSupported) ComparatorFunction.valueOrdering else ComparatorFunction.valueOrdering.e()
				// The left track's flags alone choose the direction, and that one ordering applies
				// first to the primary score and then to the secondary score.
				val leftScore = left.primaryScore
				val rightScore = right!!.primaryScore
				return CompareChain.START.compareWith(leftScore, rightScore, ordering).compareWith(secondaryScore, right.secondaryScore, ordering).result()
			}
			8 -> {
				val left = p1 as ScoredItem?
				val right = p2 as ScoredItem?
				return left!!.position - right!!.position
			}
			9 -> {
				val left = p1 as ScoredItem?
				val right = p2 as ScoredItem?
				return left!!.score.compareTo(right!!.score)
			}
			10 -> return DefaultContentCardsUpdateHandler.a(p1 as Card?, p2 as Card?)
			11 -> {
				// A shorter array sorts first whatever its contents. Arrays of equal length
				// compare byte by byte as signed values, so {1, 2} against {1, 5} gives -3, and
				// {-1} sorts before {0}.
				val left = p1 as ByteArray?
				val right = p2 as ByteArray?
				return if (left!!.size == right!!.size) {
					for (i in left.indices) {
						val leftByte = left[i]
						val rightByte = right[i]
						if (leftByte != rightByte) {
							return leftByte - rightByte
						}
					}
					return 0
				} else {
					return left.size - right.size
				}
			}
			12 -> {
				val left = p1 as IndexedItem?
				val right = p2 as IndexedItem?
				return left!!.getIndex().compareTo(right!!.getIndex())
			}
			13 -> {
				// Ordered by K(), with ties broken by I().
				val left = p1 as androidx.compose.ui.node.h_2?
				val right = p2 as androidx.compose.ui.node.h_2?
				return if (left!!.K() == right!!.K()) {
					left.I().compareTo(right.I())
				} else {
					left.K().compareTo(right.K())
				}
			}
			14 -> {
				// Pairs are ordered by their span, second minus first, smallest first; (2, 5) has
				// span 3 and sorts before (0, 4), which has span 4.
				val left = p1 as Pair<kotlin.Number?, kotlin.Number?>?
				val right = p2 as Pair<kotlin.Number?, kotlin.Number?>?
				return ((left!!.second as kotlin.Number?)!!.toInt() - (left.first as kotlin.Number?)!!.toInt() - ((right!!.second as kotlin.Number?)!!.toInt() - (right.first as kotlin.Number?)!!.toInt()))
			}
			15 -> {
				val left = p1 as ScreenState?
				val right = p2 as ScreenState?
				return left!!.order.compareTo(right!!.order)
			}
			16 -> {
				// Descending weight: the right weight is compared against the left.
				val left = p1 as WeightedEntry?
				return (p2 as WeightedEntry?)!!.weight.compareTo(left!!.weight)
			}
			17 -> {
				// The same instance is equal to itself without further calls; otherwise z()
				// decides, and ties fall back to comparing the text of t().c.
				val left = p1 as e0_2?
				val right = p2 as e0_2?
				return if (left === right) {
					0
				} else {
					val result = left!!.z().a(right!!.z())
					if (result != 0) result else left.t().c.toString().compareTo(right.t().c.toString())
				}
			}
			18 -> {
				// Oldest modification time first; mode 19 reverses this.
				val left = p1 as java.io.File?
				val right = p2 as java.io.File?
				return left!!.lastModified().compareTo(right!!.lastModified())
			}
			19 -> {
				val left = p1 as java.io.File?
				return (p2 as java.io.File?)!!.lastModified().compareTo(left!!.lastModified())
			}
			20 -> {
				// Entries must also be KeyedEntry, and they sort by key in ascending order.
				val left = p1 as SortableEntry?
				val right = p2 as SortableEntry?
				return (left as KeyedEntry?)!!.key.compareTo((right as KeyedEntry?)!!.key)
			}
			21 -> {
				val left = p1 as GroupedItem?
				val right = p2 as GroupedItem?
				return left!!.group.index.compareTo(right!!.group.index)
			}
			22 -> {
				val left = p1 as TimedEntry?
				val right = p2 as TimedEntry?
				return left!!.time.compareTo(right!!.time)
			}
			23 -> return v6.b(p1 as c3?, p2 as c3?)
			24 -> {
				// File names in descending order.
				val left = p1 as java.io.File?
				return (p2 as java.io.File?)!!.name.compareTo(left!!.name) as Int
			}
			25 -> {
				val left = p1 as java.io.File?
				val right = p2 as java.io.File?
				val name = left!!.name
				// compare only the fixed-length prefix of the names
				val length = CrashReportPersistence.MAX_COMPLETE_SESSIONS_COUNT
				// Both names need at least MAX_COMPLETE_SESSIONS_COUNT characters, otherwise
				// substring throws.
				return name.substring(0, length).compareTo(right!!.name.substring(0, length))
			}
			26 -> {
				// Sorts by secondaryRank descending, then breaks ties with primaryKey and
				// secondaryKey ascending.
				val left = p1 as RankedOption?
				val right = p2 as RankedOption?
				var compare = (right!!.secondaryRank.compareTo(left!!.secondaryRank) as Int)
				if (compare == 0) {
					compare = left.primaryKey.compareTo(right.primaryKey)
					if (compare == 0) {
						compare = left.secondaryKey.compareTo(right.secondaryKey)
					}
				}
				return compare
			}
			27 -> {
				// Unlike mode 26, all three keys sort descending here: primaryRank, then
				// primaryKey, then secondaryKey.
				val left = p1 as RankedOption?
				val right = p2 as RankedOption?
				var compare = right!!.primaryRank.compareTo(left!!.primaryRank)
				if (compare == 0) {
					compare = right.primaryKey.compareTo(left.primaryKey)
					if (compare == 0) {
						compare = right.secondaryKey.compareTo(left.secondaryKey)
					}
				}
				return compare
			}
			else -> return BrazeFeedFragment.n(p1 as Card?, p2 as Card?)
		}
	}
}
