// Cloud code of the Parse server stand-in: every cloud function the app calls through
// ParseCloud, written from its callers (what each sends and what it reads back).
require('./accounts');
require('./scorecards');
require('./courses');
require('./stores');
require('./events');
require('./leaderboards');
