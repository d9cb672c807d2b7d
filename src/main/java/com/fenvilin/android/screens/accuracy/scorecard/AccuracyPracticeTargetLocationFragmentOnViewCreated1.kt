/*
 * Builds the app bar for the target location screen with an all-done action. The action publishes
 * the fragment's current targetLocation as a fragment result on the parent fragment manager, then
 * pops the back stack.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTextButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar

internal class AccuracyPracticeTargetLocationFragmentOnViewCreated1(
    private val fragment: AccuracyPracticeTargetLocationFragment,
    // Title content of the fragment's app bar
    private val title: @Composable () -> Unit
) {
    @Composable
    fun invoke() {
        FenviLinTopAppBar(fragment.requireActivity(), fragment.findNavController(), title, actions = {
            AppBarTextButton(stringResource(R.string.all_done), {
                // The result key and the request key below must match, character for character,
                // the keys the receiving screen reads.
                val result = bundleOf(
                    "AccuracyPraciceTargetLocationFragment_Result" to
                        fragment.targetLocation
                )
                fragment.parentFragmentManager.setFragmentResult(
                    "AccuracyPraciceTargetLocationFragment_Request",
                    result
                )
                // Popping happens after the result is set, so the previous screen can receive it
                // when it returns.
                fragment.findNavController().popBackStack()
            })
        })
    }
}
