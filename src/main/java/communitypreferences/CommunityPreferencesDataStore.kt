package communitypreferences

/** The community tab's stored preferences (checklist and post prompt); the profile reads them. */
class CommunityPreferencesDataStore
