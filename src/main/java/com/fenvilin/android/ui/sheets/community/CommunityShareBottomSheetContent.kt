/*
 * Supplies the body of a sheet's list when invoked with a list scope. It hands six item contents
 * to c_2.n in a fixed sequence: three prebuilt items from CommunityShareBottomSheetItems, an
 * audience row built here, a prebuilt separator, and a second row built here that is always
 * DO_NOT_SHARE. The two rows are built inline so they can read the captured state and callbacks.
 * Clicking either row first reports the choice through onSelect, then launches a coroutine on
 * scope that calls sheetState.b() and only after that calls onDismiss.
 */
package com.fenvilin.android.ui.sheets.community

import Re.e_2
import androidx.compose.material3.i0_2
import com.fenvilin.android.ui.scorecard.personalize.ShareWithCommunityToggleState.ToggleSelection
import kotlinx.coroutines.launch
import state.CommunityShareState

internal class CommunityShareBottomSheetContent(
    private val scope: e_2,
    private val sheetState: i0_2,
    private val state: CommunityShareState,
    private val onDismiss: () -> Unit,
    private val onSelect: (ToggleSelection) -> Unit
): (androidx.compose.foundation.lazy.c_2, androidx.compose.foundation.lazy.e_2) -> Unit {
    /**
     * Each c_2.n call gets null as its second argument and 3 as its last, and the calls run top to
     * bottom, so moving a call moves that content relative to the others.
     */
    override fun invoke(listScope: androidx.compose.foundation.lazy.c_2, it: androidx.compose.foundation.lazy.e_2) {
        androidx.compose.foundation.lazy.c_2.n(listScope, null, CommunityShareBottomSheetItems.headerItem, 3)
        androidx.compose.foundation.lazy.c_2.n(listScope, null, CommunityShareBottomSheetItems.subtitleItem, 3)
        androidx.compose.foundation.lazy.c_2.n(listScope, null, CommunityShareBottomSheetItems.descriptionItem, 3)
        // The first row's option is read from state.shareToFollowers at composition: true gives
        // SHARE_TO_FOLLOWERS and false gives SHARE_TO_EVERYONE, so only one of those two audiences
        // is offered at a time.
        androidx.compose.foundation.lazy.c_2.n(
            listScope,
            null,
            androidx.compose.runtime.internal.a_2(true, -1903953092, object :
                    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {
                    override fun invoke(
                        itemScope: androidx.compose.foundation.lazy.b_2,
                        composer: androidx.compose.runtime.d_2,
                        changed: Int
                    ) {
                        // Nothing changed and the composer may skip this group.
                        if ((changed and 0x51) == 0x10 && composer.D()) {
                            composer.Q()
                            return
                        }

                        // Sharing option that matches the audience stored in the state.
                        VisibilityRadioButtonRow(
                            option  = if (state.shareToFollowers) ToggleSelection.SHARE_TO_FOLLOWERS else ToggleSelection.SHARE_TO_EVERYONE,
                            selected = state.selection,
                            onClick = {
                                onSelect(if (state.shareToFollowers) ToggleSelection.SHARE_TO_FOLLOWERS else ToggleSelection.SHARE_TO_EVERYONE)
                                scope.launch {
                                    // onClick reads shareToFollowers again when clicked, so if the
                                    // state changed after composition the reported choice follows
                                    // the current state. onSelect has already run before the
                                    // launch, and onDismiss runs only after sheetState.b() within
                                    // this coroutine.
                                    sheetState.b()
                                    onDismiss()
                                }
                            },
                            modifier = null,
                            composer = composer,
                            changed = 0
                        )
                    }
                }
            ),
            3
        )
        // The separator falls between the audience row and the opt-out row.
        androidx.compose.foundation.lazy.c_2.n(
            listScope,
            null,
            CommunityShareBottomSheetItems.separatorItem,
            3
        )
        // Built like the first row but with its own integer passed to a_2, and its option never
        // depends on state.
        androidx.compose.foundation.lazy.c_2.n(
            listScope,
            null,
            androidx.compose.runtime.internal.a_2(
                true,
                -2079075394,
                object :
                    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {
                    override fun invoke(
                        itemScope: androidx.compose.foundation.lazy.b_2,
                        composer: androidx.compose.runtime.d_2,
                        changed: Int
                    ) {
                        // Nothing changed and the composer may skip this group.
                        if ((changed and 0x51) == 0x10 && composer.D()) {
                            composer.Q()
                            return
                        }

                        // This call passes 6 as changed, where the first row passes 0.
                        VisibilityRadioButtonRow(
                            option = ToggleSelection.DO_NOT_SHARE,
                            selected = state.selection,
                            onClick = {
                                onSelect(ToggleSelection.DO_NOT_SHARE)
                                scope.launch {
                                    // Same order as the first row: sheetState.b() first, then
                                    // onDismiss.
                                    sheetState.b()
                                    onDismiss()
                                }
                            },
                            modifier = null,
                            composer = composer,
                            changed = 6,

                        )
                    }
                }
            ),
            3
        )
    }
}
