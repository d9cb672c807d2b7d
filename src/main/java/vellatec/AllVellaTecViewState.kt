/*
 * A HomeScreenActions subtype that kind 0 of VellaTecComposeBlock draws through VellaTecList.
 */
package vellatec

data class AllVellaTecViewState(
    val generalLayoutNotes: String?,
    val vellaTec: ArrayList<HoleNoteRowState>
) : HomeScreenActions()
