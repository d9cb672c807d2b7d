/*
 * Sets inputs on CreateCustomScorecardViewModel and reads the published state after each one. It
 * checks when Create is enabled and when the custom hole count field appears.
 */
package app.lazycontent

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.lazycontent.CreateCustomScorecardScreenState.HoleNumber
import app.resources2.ResourceStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CreateCustomScorecardViewModelTest {

    /**
     * Idling the main looper runs any work that refreshUiState left queued there, so uiState holds
     * the new content before it is read.
     */
    private fun CreateCustomScorecardViewModel.published(): CreateCustomScorecardScreenState {
        refreshUiState()
        shadowOf(Looper.getMainLooper()).idle()
        return uiState.value!!.content
    }

    @Test
    fun createNeedsANameAndACountWhenCustom() {
        val viewModel = CreateCustomScorecardViewModel(ResourceStringProvider(ApplicationProvider.getApplicationContext()))
        // A name of only spaces counts as no name, so Create stays off.
        viewModel.courseNameInput = "   "
        assertEquals(false, viewModel.published().isCreateEnabled)
        viewModel.courseNameInput = "Maple Hill"
        val nine = viewModel.published()
        assertEquals(true, nine.isCreateEnabled)
        assertNull(nine.customHoleNumberTextField)
        viewModel.holeNumber = HoleNumber.CUSTOM
        assertEquals(false, viewModel.published().isCreateEnabled)
        // A custom count of zero still enables Create and shows as 0 in the field.
        viewModel.customHoleNumber = 0
        val custom = viewModel.published()
        assertEquals(true, custom.isCreateEnabled)
        assertEquals("0", custom.customHoleNumberTextField!!.value)
    }
}
