package app.scoring2

data class NavigateToEventDetails(val eventListingId: String) : NavAction() {
    /**
     * Drops the Navigate prefix, so log output reads ToEventDetails.
     */
    override fun toString(): String = "ToEventDetails(eventListingId=$eventListingId)"
}
