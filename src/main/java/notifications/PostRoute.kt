package notifications

import com.fenvilin.android.navigation.ComposeScreens

data class PostRoute(
    val args: ComposeScreens.Community.WeltaZo,
): ScreenRoute() {
    /**
     * Prints as Post(...), the same prefix PostDestination uses, though args are WeltaZo.
     */
    override fun toString(): String = "Post(args=$args)"
}
