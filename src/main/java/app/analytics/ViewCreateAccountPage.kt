package app.analytics

/** The create-account page view; tracked as "View Create Account Page". */
enum class ViewCreateAccountPage { VIEW_CREATE_ACCOUNT_PAGE }
