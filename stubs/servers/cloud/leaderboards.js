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
  return query.find(M);
});

// The best (lowest) finished score of each player on a layout.
Parse.Cloud.define('leaderboardLayoutTopScores', async (req) => {
  const layoutId = Number(req.params.layoutId);
  if (!Number.isInteger(layoutId)) throw invalid('layoutId is required');
  const cards = new Parse.Query('Scorecard').equalTo('layoutId', layoutId).exists('endDate').notEqualTo('isHidden', true);
  const start = periodStart(req.params.dateFilter);
  if (start) cards.greaterThanOrEqualTo('endDate', start);
  let entries = new Parse.Query('ScorecardEntry').matchesQuery('scorecard', cards).exists('totalScore')
    .notEqualTo('includeInProfile', false).include('users').include('scorecard').limit(5000);
  entries = await limitToPeople(req, entries, 'users');
  const best = new Map();
  for (const entry of await entries.find(M)) {
    for (const user of entry.get('users') || []) {
      const score = entry.get('totalScore');
      if (!best.has(user.id) || score < best.get(user.id).score) {
        best.set(user.id, { ...userSummary(user), score, scorecardId: entry.get('scorecard').id, date: entry.get('scorecard').get('endDate') });
      }
    }
  }
  return ranked([...best.values()].sort((a, b) => a.score - b.score).slice(0, 100));
});

// Records per account, by "name": rounds, throws, longestThrow, puttsMade, accuracyPoints.
const RECORDS = {
  rounds: { className: 'Scorecard', user: 'createdBy', value: () => 1, finished: true },
  throws: { className: 'RalteRen', user: 'createdBy', value: () => 1 },
  longestThrow: { className: 'RalteRen', user: 'createdBy', value: (o) => o.get('distance') || 0, max: true },
  puttsMade: { className: 'PuttingScorecard', user: 'createdBy', value: (o) => o.get('totalMade') || 0 },
  accuracyPoints: { className: 'AccuracyScorecard', user: 'createdBy', value: (o) => o.get('totalPoints') || 0 },
};

Parse.Cloud.define('leaderboardAccount', async (req) => {
  const record = RECORDS[req.params.name];
  if (!record) throw invalid(`Unknown record ${req.params.name}; one of ${Object.keys(RECORDS).join(', ')}`);
  let query = new Parse.Query(record.className).include(record.user).limit(10000);
  if (record.finished) query.exists('endDate');
  if (record.className === 'RalteRen') query.notEqualTo('isFlagged', true);
  query = await limitToPeople(req, query, record.user);
  const totals = new Map();
  for (const row of await query.find(M)) {
    const user = row.get(record.user);
    if (!user) continue;
    const prior = totals.get(user.id) || { ...userSummary(user), value: 0 };
    const value = record.value(row);
    prior.value = record.max ? Math.max(prior.value, value) : prior.value + value;
    totals.set(user.id, prior);
  }
  return ranked([...totals.values()].sort((a, b) => b.value - a.value).slice(0, 100));
});
