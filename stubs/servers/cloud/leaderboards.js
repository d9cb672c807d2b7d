// Parse server stand-in, cloud functions for the leaderboards (data/leaderboard): "type" picks everyone or the user's
// friends, "dateFilter" a period (day, week, month, year; anything else all time).
const { M, requireUser, invalid, periodStart, isFriendsFilter, friendIds, userSummary } = require('./util');

async function limitToPeople(req, query, key) {
  if (!isFriendsFilter(req.params.type)) return query;
  const me = requireUser(req);
  const ids = [me.id, ...(await friendIds(me))];
  return query.containedIn(key, ids.map((id) => Parse.User.createWithoutData(id)));
}

function ranked(rows) {
  return rows.map((row, i) => ({ rank: i + 1, ...row }));
}

// LongestThrowsLeaderboardViewModel shows RalteRen throws: the longest first.
Parse.Cloud.define('leaderboardLongestThrows', async (req) => {
  let query = new Parse.Query('RalteRen').notEqualTo('isFlagged', true).greaterThan('distance', 0).descending('distance').limit(100);
  const start = periodStart(req.params.dateFilter);
  if (start) query.greaterThanOrEqualTo('throwDate', start);
  query = await limitToPeople(req, query, 'createdBy');
  const throws = await query.find(M);
  // The app saves a throw with its thrower and disc as pointers (ParseRalteRen); the board shows their names.
  const ids = (key) => throws.map((t) => t.get(key) && t.get(key).id).filter(Boolean);
  const users = await new Parse.Query(Parse.User).containedIn('objectId', ids('createdBy')).find(M);
  const discs = await new Parse.Query('Disc').containedIn('objectId', ids('thrownDisc')).find(M);
  const name = (list, pointer, key) => { const found = pointer && list.find((o) => o.id === pointer.id); return found && found.get(key); };
  return throws.map((t) => ({
    ...t.toJSON(), __type: 'Object', className: 'RalteRen',
    username: t.get('username') || name(users, t.get('createdBy'), 'username'),
    discName: t.get('discName') || name(discs, t.get('thrownDisc'), 'name'),
  }));
});

// The best (lowest) finished entry of each account on a layout, an entry without an account standing for itself;
// LayoutLeaderboardViewModel reads the entries themselves (users, players, totalScore), lowest first.
Parse.Cloud.define('leaderboardLayoutTopScores', async (req) => {
  const layoutId = Number(req.params.layoutId);
  if (!Number.isInteger(layoutId)) throw invalid('layoutId is required');
  const cards = new Parse.Query('Scorecard').equalTo('layoutId', layoutId).exists('endDate').notEqualTo('isHidden', true);
  const start = periodStart(req.params.dateFilter);
  if (start) cards.greaterThanOrEqualTo('endDate', start);
  let entries = new Parse.Query('ScorecardEntry').matchesQuery('scorecard', cards).exists('totalScore')
    .notEqualTo('includeInProfile', false).include('users').include('players').limit(5000);
  entries = await limitToPeople(req, entries, 'users');
  const best = new Map();
  for (const entry of await entries.find(M)) {
    const users = entry.get('users') || [];
    for (const key of users.length ? users.map((user) => user.id) : [entry.id]) {
      if (!best.has(key) || entry.get('totalScore') < best.get(key).get('totalScore')) best.set(key, entry);
    }
  }
  return [...new Set(best.values())].sort((a, b) => a.get('totalScore') - b.get('totalScore')).slice(0, 100);
});

// Records from finished rounds: each ScorecardEntry counts for every account on it. A hole's score is its
// strokes plus penalty (as update-hole-score totals it); its par is the scorecard's (updateScorecard "holes"),
// else its layout's; a round's course is the scorecard's courseId, else its layout's.
async function layoutsOf(entries) {
  const ids = [...new Set(entries.map((e) => e.get('scorecard').get('layoutId')).filter((id) => id != null))];
  const layouts = await new Parse.Query('CourseLayout').containedIn('layoutId', ids).limit(10000).find(M);
  return new Map(layouts.map((l) => [l.get('layoutId'), l]));
}

function courseOf(entry, layouts) {
  const card = entry.get('scorecard');
  return card.get('courseId') ?? layouts.get(card.get('layoutId'))?.get('courseId') ?? null;
}

function holeCount(test) {
  return (entry, layouts) => {
    const card = entry.get('scorecard');
    const layoutHoles = layouts.get(card.get('layoutId'))?.get('holes') || [];
    const par = (i) => (card.get('holes') || [])[i]?.par ?? layoutHoles[i]?.par;
    return (entry.get('holeScores') || []).filter((h, i) => h && test(h.strokes + (h.penalty || 0), par(i))).length;
  };
}

// Records per account, by "name": the app's (RecordTypeFilterState.Type: courses, rounds, holeInOne, longestThrow,
// mostBirdies), then throws, puttsMade, accuracyPoints. A "distinct" record counts the different values.
const ROUND_ENTRY = { className: 'ScorecardEntry', user: 'users', finished: true };
const RECORDS = {
  courses: { ...ROUND_ENTRY, value: courseOf, distinct: true },
  rounds: { className: 'Scorecard', user: 'createdBy', value: () => 1, finished: true },
  holeInOne: { ...ROUND_ENTRY, value: holeCount((score) => score === 1) },
  mostBirdies: { ...ROUND_ENTRY, value: holeCount((score, par) => score === par - 1) },
  throws: { className: 'RalteRen', user: 'createdBy', value: () => 1 },
  longestThrow: { className: 'RalteRen', user: 'createdBy', value: (o) => o.get('distance') || 0, max: true },
  puttsMade: { className: 'PuttingScorecard', user: 'createdBy', value: (o) => o.get('totalMade') || 0 },
  accuracyPoints: { className: 'AccuracyScorecard', user: 'createdBy', value: (o) => o.get('totalPoints') || 0 },
};

Parse.Cloud.define('leaderboardAccount', async (req) => {
  const record = RECORDS[req.params.name];
  if (!record) throw invalid(`Unknown record ${req.params.name}; one of ${Object.keys(RECORDS).join(', ')}`);
  let query = new Parse.Query(record.className).include(record.user).limit(10000);
  const ofRounds = record.className === 'ScorecardEntry';
  if (ofRounds) {
    query.matchesQuery('scorecard', new Parse.Query('Scorecard').exists('endDate').notEqualTo('isHidden', true))
      .notEqualTo('includeInProfile', false).include('scorecard');
  } else if (record.finished) query.exists('endDate');
  if (record.className === 'RalteRen') query.notEqualTo('isFlagged', true);
  query = await limitToPeople(req, query, record.user);
  const rows = await query.find(M);
  const layouts = ofRounds ? await layoutsOf(rows) : new Map();
  const totals = new Map();
  const seen = new Map();
  for (const row of rows) {
    const value = record.value(row, layouts);
    for (const user of [].concat(row.get(record.user) || [])) {
      if (!user || !user.id) continue;
      const prior = totals.get(user.id) || { ...userSummary(user), value: 0 };
      if (record.distinct) {
        if (!seen.has(user.id)) seen.set(user.id, new Set());
        if (value != null) seen.get(user.id).add(value);
        prior.value = seen.get(user.id).size;
      } else prior.value = record.max ? Math.max(prior.value, value) : prior.value + value;
      totals.set(user.id, prior);
    }
  }
  return ranked([...totals.values()].filter((t) => t.value > 0).sort((a, b) => b.value - a.value).slice(0, 100));
});
