/*
 * Supplies composable content that renders RenteFenContent padded by the given PaddingValues,
 * passing null as its second argument.
 */
package app.elririx

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenContent

val RenteFenContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    RenteFenContent(
        modifier = Modifier.padding(paddingValues),
        null,
    )
}
