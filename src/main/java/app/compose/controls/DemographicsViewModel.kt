package app.compose.controls

import app.account.gender.GenderSelectionState
import app.events.EventChannel
import app.filters.PlayerFilterOption
import app.resources2.ResourceStringProvider
import com.fenvilin.android.R
import com.fenvilin.android.data.gender.Gender
import com.fenvilin.android.data.player.PlayerRepository
import d2.D_2
import d2.U
import java.time.LocalDate
import screen.state.ContentScreenData

class DemographicsViewModel(
    private val playerRepository: PlayerRepository,
    private val contextWrapper: ResourceStringProvider,
) : U() {

    private var birthYear: Int? = null
    private var hasMadeBirthYearUpdate: Boolean = false
    private var gender: Gender? = null
    private var hasMadeGenderUpdate: Boolean = false

    /**
     * Declared after the fields above, so buildState reads them already initialised. The first
     * state has no birth year and no gender selected.
     */
    private val stateHolder = D_2(buildState())
    private val events = EventChannel()

    fun buildState(): ContentScreenData {
        val yearsOfAge = 18
        val yearsAgoForMax = 120
        val context = contextWrapper.context
        // LocalDate.now() reads the system clock in the default zone, so both bounds move when the
        // year changes.
        val year = LocalDate.now().year
        // Selectable birth years run from 120 years ago up to 18 years ago.
        val maxYear = year - yearsOfAge
        val minYear = year - yearsAgoForMax
        // One option per Gender entry, in enum order. Only the entry equal to the held gender is
        // selected, so none is when gender is null.
        val playerFilterOptions = Gender.entries.map { gender ->
            val name = when (gender) {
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
        val genderSelectionState = GenderSelectionState(playerFilterOptions)
        return ContentScreenData(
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
