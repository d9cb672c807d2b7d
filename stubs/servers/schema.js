// The app's Parse classes (from @ParseClassName and the classes the code queries), with the
// fields that the cloud code and the REST API query on. Parse lets no client add a field to a class
// defined here, nor, once the server restarts, to a class that a client made: each field that the
// app's code saves in a class (its put, increment and property setters) is listed, with the type it
// saves; a changed type is applied at the next start.
const P = (targetClass) => ({ type: 'Pointer', targetClass });
const classes = {
  // Parse lets no client add fields to _User: the account's fields are all listed (ParseAccount's, the log-in's loginCount,
  // the sync's runCount and leaderboard lists, then the community's).
  _User: {
    name: 'String', fullName: 'String', cardmateCode: 'String', usernameChangeCount: 'Number', pdgaNumber: 'Number', image: 'File',
    thumbnailImage: 'File', settings: 'Object', mobileSettings: 'Object', profile: 'Object', personalizationFields: 'Object',
    featureFlags: 'Object', cloudExpirationDate: 'Date', analyticsIdentifier: 'String', isFreeTrial: 'Boolean',
    isSuperCourseAmbassador: 'Boolean', ambassadorOfCourses: 'Array', adminOfEvents: 'Array', roles: 'Array', adminOfLeagues: 'Array',
    adminOfLostDiscOrganizations: 'Array', proSubscriptionStatus: 'String', currentSubscription: 'Object', loginCount: 'Number',
    communityVisibility: 'String', dismissedSuggestions: 'Array', inviteOpenedCount: 'Number', profileLinkOpenedCount: 'Number',
    activeWeeklyStreak: 'Number', everydayRating: 'Number', competitionRating: 'Number', birthYear: 'Number', gender: 'String',
    runCount: 'Number', discsSaved: 'Array', throwsMeasured: 'Array', coursesPlayed: 'Array', scorecardCount: 'Array',
  },
  _Installation: { updateCount: 'Number', appVersionFull: 'String', osVersion: 'String', device: 'String', hasPairedWatch: 'Boolean',
    watchType: 'String', watchModelName: 'String', watchUpdated: 'Date', watchOsVersion: 'String', watchAppVersion: 'String',
    tellaRixIsPaired: 'Boolean', tellaRixUpdated: 'Date' },
  Course: { courseId: 'Number', name: 'String', locationText: 'String', countryCode: 'String', latitude: 'Number', longitude: 'Number', layoutConfiguration: 'Object', layoutConfigurationUpdatedAt: 'Date', holes: 'Array', ratingCount: 'Number', ratingAverage: 'Number', shortId: 'String', landType: 'Array' },
  CourseBadge: { courseIds: 'Array', isActive: 'Boolean' },
  CourseConditions: { course: P('Course'), courseId: 'Number', type: 'String', details: 'String', submittedBy: P('_User'), username: 'String' },
  CourseLayout: { layoutId: 'Number', courseId: 'Number', name: 'String', holes: 'Array', status: 'String' },
  CourseLayoutChange: { layoutId: 'Number', submittedBy: P('_User') },
  CourseList: { courseId: 'Number', type: 'Number', user: P('_User'), playCount: 'Number', addedOn: 'Date' },
  CoursePhoto: { courseId: 'Number', addedBy: P('_User'), addedByUsername: 'String', starredBy: 'Array', starCount: 'Number', reportedBy: 'Array', isHidden: 'Boolean', takenAt: 'Date' },
  CoursePhotoChange: { photo: P('CoursePhoto'), image: 'File', createdBy: P('_User'), courseId: 'Number', caption: 'String' },
  CourseRating: { courseId: 'Number', submittedBy: P('_User'), username: 'String', overallRating: 'Number', review: 'String', helpfulBy: 'Array', helpfulCount: 'Number', reportedBy: 'Array', isHidden: 'Boolean', ratingUpdatedAt: 'Date', reviewUpdatedAt: 'Date',
    upkeepRating: 'Number', designRating: 'Number', teeRating: 'Number', signageRating: 'Number', amenitiesRating: 'Number', sceneryRating: 'Number',
    infoAccuracy: 'Number', version: 'Number' },
  Disc: { createdBy: P('_User'), discManufacturer: P('DiscManufacturer'), name: 'String', note: 'String', plastic: 'String', speed: 'Number', glide: 'Number',
    turn: 'Number', fade: 'Number', weight: 'String', inBag: 'Boolean', type: 'String', color: 'Number', image: 'File', isDeleted: 'Boolean' },
  DiscManufacturer: { name: 'String' },
  Event: { name: 'String', courseId: 'Number', allowCheckIn: 'Boolean', shortId: 'String', league: P('League'), layoutId: 'Number', startDate: 'Date', endDate: 'Date', checkedInUsers: 'Array', divisions: 'Array', admins: 'Array', status: 'String',
    eventType: 'String', tags: 'Array', registration: 'String', playFormat: 'String', teamSize: 'String', pdgaTier: 'String', scorecardFeatures: 'Object',
    timezone: 'String', generalInformation: 'String', websiteUrl: 'String', isPrivate: 'Boolean',
    registrationType: 'String', registrationUrl: 'String', registrationOpensAt: 'Date', registrationClosesAt: 'Date', fieldSize: 'Number', waitlist: 'Boolean', reentry: 'Object',
    contactEmail: 'String', contactPhone: 'String', finePrint: 'String', staff: 'Array', documents: 'Array', links: 'Array', sponsors: 'Array' },
  EventEntry: { event: P('Event'), user: P('_User'), poolId: 'String', roundId: 'String', scorecardMessage: 'String', division: 'String', divisionPreference: 'String', checkedInAt: 'Date', reentryCount: 'Number' },
  EventReport: { reporter: P('_User'), event: P('Event'), reasons: 'Array', details: 'String' },
  EventView: { event: P('Event'), clientId: 'String', user: P('_User') },
  League: { name: 'String' },
  Player: { name: 'String', username: 'String', createdBy: P('_User'), user: P('_User'), image: 'File', thumbnailImage: 'File', isDeleted: 'Boolean' },
  Relationship: { from: P('_User'), to: P('_User'), status: 'String', isDeleted: 'Boolean' },
  RalteRen: { createdBy: P('_User'), username: 'String', distance: 'Number', throwDate: 'Date', throwType: 'String', isFlagged: 'Boolean',
    thrownDisc: P('Disc'), discName: 'String', startLat: 'Number', startLng: 'Number', stopLat: 'Number', stopLng: 'Number', isDeleted: 'Boolean' },
  Rulebook: { lastModified: 'Date', rules: 'Array', competition: 'Array' },
  Scorecard: { createdBy: P('_User'), users: 'Array', layoutId: 'Number', courseId: 'Number', courseListId: 'Number', startDate: 'Date', endDate: 'Date', entries: 'Array', holesUpdatedAt: 'Date', isHidden: 'Boolean', eventId: 'String', eventRoundId: 'String', startingHoleIndex: 'Number', version: 'Number', playFormat: 'String', summaryLocationTrack: 'Array',
    holes: 'Array', weather: 'Object', customName: 'String', notes: 'String', stepCount: 'Number', isDeleted: 'Boolean' },
  ScorecardEntry: { scorecard: P('Scorecard'), users: 'Array', players: 'Array', holeScores: 'Array', totalScore: 'Number', includeInProfile: 'Boolean', startingScore: 'Number', teamName: 'String',
    includeInHandicaps: 'Boolean', scoringMode: 'String', division: 'String' },
  // The fields RoomStoreRepository.downloadStores reads from each ParseStore.
  Store: {
    name: 'String', shortId: 'String', rating: 'Number', ratingCount: 'Number', sortRating: 'Number', headline: 'String',
    locationText: 'String', location: 'GeoPoint', description: 'String', email: 'String', phone: 'String', website: 'String',
    announcement: 'String', category: 'String', headerImageUrl: 'String', logoImageUrl: 'String', hoursText: 'Array',
    hoursText24: 'Array', established: 'Number', availabilityStatus: 'String', salesChannels: 'String',
  },
  StorePhoto: { storeId: 'String', addedBy: P('_User'), addedByUsername: 'String', starredBy: 'Array', starCount: 'Number', reportedBy: 'Array', isHidden: 'Boolean', takenAt: 'Date',
    caption: 'String', thumbnailUrl: 'String', mobileUrl: 'String' },
  StorePhotoChange: { photo: P('StorePhoto'), image: 'File', createdBy: P('_User'), storeId: 'String', caption: 'String' },
  StoreRating: { storeId: 'String', submittedBy: P('_User'), username: 'String', rating: 'Number', review: 'String', reportedBy: 'Array', isHidden: 'Boolean' },
  PuttingScorecard: { createdBy: P('_User'), username: 'String', totalMade: 'Number', startDate: 'Date', endDate: 'Date',
    c1ShortMade: 'Number', c1MediumMade: 'Number', c1LongMade: 'Number', c2ShortMade: 'Number', c2MediumMade: 'Number', c2LongMade: 'Number',
    c1TotalMade: 'Number', c2TotalMade: 'Number', isDeleted: 'Boolean' },
  AccuracyScorecard: { createdBy: P('_User'), username: 'String', totalPoints: 'Number', startDate: 'Date', endDate: 'Date', region: 'String',
    stations: 'Array', isDeleted: 'Boolean' },
  AnalyticsEvent: { type: 'String', category: 'String', courseId: 'Number', deviceType: 'String', handler: 'String', path: 'String', query: 'Object' },
  // Kept by the REST API stand-in: the community, round photos and labels, experiments.
  CommunityPost: { author: P('_User'), scorecard: P('Scorecard'), isPosted: 'Boolean', postedAt: 'Date', nicedBy: 'Array', hiddenBy: 'Array' },
  CommunityNotification: { user: P('_User'), type: 'String', actors: 'Array', post: P('CommunityPost'), scorecard: P('Scorecard'), courseName: 'String', isRead: 'Boolean', isSeen: 'Boolean' },
  CommunityReport: { reporter: P('_User'), post: P('CommunityPost'), profile: P('_User'), courseRating: P('CourseRating'), reasons: 'Array', details: 'String' },
  RoundPhoto: { scorecard: P('Scorecard'), file: 'File', addedBy: P('_User'), width: 'Number', height: 'Number', orientation: 'String' },
  RoundLabel: { labelId: 'String', parseKey: 'String', displayTextFallback: 'String', sortOrder: 'Number' },
  Experiment: { name: 'String', isActive: 'Boolean', treatmentGroups: 'Array', countryCodes: 'Array' },
  ExperimentInteraction: { experimentId: 'String', treatmentGroup: 'String', installationId: 'String', userId: 'String' },
};
// Every client may read and write (object ACLs still apply); accounts hide their email.
const open = { '*': true };
const permissions = (className) => ({
  find: open, count: open, get: open, create: open, update: open, delete: open, addField: open,
  protectedFields: { '*': className === '_User' ? ['email', 'cardmateCode'] : [] },
});
const definitions = Object.entries(classes).map(([className, fields]) => ({
  className,
  classLevelPermissions: permissions(className),
  fields: Object.fromEntries(Object.entries(fields).map(([k, v]) => [k, typeof v === 'string' ? { type: v } : v])),
}));
module.exports = { definitions, strict: false, lockSchemas: false, deleteExtraFields: false, recreateModifiedFields: true };
