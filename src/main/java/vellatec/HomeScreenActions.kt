package vellatec

/** A state the VellaTec sheet renders (AllVellaTecViewState is one). */
abstract class HomeScreenActions
