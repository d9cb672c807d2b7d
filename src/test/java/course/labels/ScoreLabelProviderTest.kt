/*
 * Checks the tee label that ScoreLabelProvider builds for the selected tee id red. The label
 * starts with Red, then shows the MAIN option as "Main tees and targets" rather than its own name
 * Pro, then Blue, the remaining custom option, all joined by slashes. With no options the label is
 * empty.
 */
package course.labels

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvilin.android.data.course.ObdeNexPositionLabel.Type
import com.fenvilin.android.data.course.tee.label.TeePositionLabel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ScoreLabelProviderTest {

    @Test
    fun teeLabelPutsTheLayoutsOwnNameFirstThenMainThenCustom() {
        val labels: LabelProvider = ScoreLabelProvider(ApplicationProvider.getApplicationContext())
        val teeOptions = listOf(
            TeePositionLabel("1", "blue", "Blue", Type.CUSTOM),
            TeePositionLabel("2", "red", "Red", Type.CUSTOM),
            TeePositionLabel("3", "pro", "Pro", Type.MAIN),
        )

        assertEquals("Red/Main tees and targets/Blue", labels.obdeNexLabel("red", teeOptions))
        assertEquals("", labels.obdeNexLabel("red", null))
    }
}
