/*
 * Keeps the user's birth-year and gender choices in private fields and turns them into a
 * DemographicsScreenState wrapped in ContentState, held in a LiveData. buildState reads the
 * current calendar year on every call, so the allowed range moves with the date. It also rebuilds
 * the gender options with localized labels and a selected flag each time.
 */
package app.compose.controls

import app.account.gender.GenderSelectionState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filters.PlayerFilterOption
import app.resources2.ResourceStringProvider
import com.fenvilin.android.R
import com.fenvilin.android.data.gender.Gender
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.screens.base.ContentState
import events.EventChannel
import java.time.LocalDate

class DemographicsViewModel(
    private val playerRepository: PlayerRepository,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    private var birthYear: Int? = null
    private var hasMadeBirthYearUpdate: Boolean = false
    private var gender: Gender? = null
    private var hasMadeGenderUpdate: Boolean = false

    /**
     * Seeded during construction, before any year or gender is chosen, so the first state has no
     * birth year and no selected gender.
     */
    private val stateHolder = MutableLiveData(buildState())
    private val events = EventChannel<Any>()

    fun buildState(): ContentState<DemographicsScreenState> {
        val yearsOfAge = 18
        val yearsAgoForMax = 120
        val context = contextWrapper.context
        val year = LocalDate.now().year
        // Selectable birth years run from 120 years ago up to 18 years ago.
        val maxYear = year - yearsOfAge
        // The range is inclusive at both ends, giving 120 − 18 + 1 = 103 selectable years whatever
        // the current year is.
        val minYear = year - yearsAgoForMax
        // There is one option for each Gender entry, in declaration order, and the third argument
        // is true only for the entry equal to the stored gender, so no option is true while gender
        // is null.
        val playerFilterOptions = Gender.entries.map { gender ->
            val name = when (gender) {
                // This when has no else branch, so it must name every Gender entry; a new entry
                // needs its own string here before the code compiles.
                Gender.Man -> R.string.Man
                Gender.Woman -> R.string.Woman
                Gender.NonBinary -> R.string.NonBinary
                Gender.PreferNotToSay -> R.string.PreferNotToSay
            }
            PlayerFilterOption(
                null,
                context.getString(name),
                gender == this.gender,
                gender
            )
        }
        val genderSelectionState = GenderSelectionState(ArrayList(playerFilterOptions))
        // hasMadeGenderUpdate is passed to ContentState beside the screen state rather than inside
        // it.
        return ContentState(
            DemographicsScreenState(
                minYear = minYear,
                maxYear = maxYear,
                birthYear = birthYear,
                hasMadeBirthYearUpdate = hasMadeBirthYearUpdate,
                genderSelectionState = genderSelectionState
            ),
            hasMadeGenderUpdate,
        )
    }
}
