// Parse server stand-in, cloud functions for live scoring (data/scorecard/sync, data/scorecard). A Scorecard's users
// are the ids of the accounts on it; its entries point at ScorecardEntry rows, each with the
// players and users it scores. Saves are announced to the live-scoring socket (../live.js).
const live = require('../live');
const { M, UNAUTHORIZED, requireUser, invalid, notFound, toDate, getOrNull } = require('./util');

const SCORECARD_FIELDS = ['endDate', 'startDate', 'weather', 'holes', 'startingHoleIndex', 'difficulty'];
const ACTIVITY_FIELDS = ['customName', 'notes', 'stepCount', 'distance', 'floorsAscended', 'floorsDescended', 'funFactor', 'conditions', 'description', 'labels'];
const ENTRY_SETTINGS = ['includeInProfile', 'includeInHandicaps', 'scoringMode'];

async function participantIds(card) {
  const ids = new Set(card.get('users') || []);
  if (card.get('createdBy')) ids.add(card.get('createdBy').id);
  const entries = card.get('entries') || [];
  if (entries.length) {
    const rows = await new Parse.Query('ScorecardEntry').containedIn('objectId', entries.map((e) => e.id)).find(M);
    rows.forEach((row) => (row.get('users') || []).forEach((u) => ids.add(u.id)));
  }
  return ids;
}

// The scorecard, if the signed-in user is on it; 340 (UNAUTHORIZED) if not.
async function editableScorecard(req) {
  const me = requireUser(req);
  const card = await getOrNull('Scorecard', req.params.scorecardId);
  if (!card) throw notFound('Scorecard');
  if (!(await participantIds(card)).has(me.id)) throw new Parse.Error(UNAUTHORIZED, 'Not authorized to update this scorecard');
  return card;
}

function savedResult(card) {
  const sortDate = card.get('endDate') || card.get('startDate') || card.updatedAt;
  return { isSuccess: true, updatedAt: card.updatedAt.getTime(), sortDate: { iso: sortDate.toISOString() }, weather: card.get('weather') || null };
}

// ScorecardLiveSyncNewExt: one Scorecard per user, layout and start date, so an upload repeated
// after a failure reaches the same object. The app then saves the card's contents onto it. A
// custom round has no layout: its layoutId comes null.
Parse.Cloud.define('determineScorecardId', async (req) => {
  const me = requireUser(req);
  const startDate = toDate(req.params.startDate);
  const layoutId = req.params.layoutId;
  if (!startDate) throw invalid('startDate is required');
  const query = new Parse.Query('Scorecard').equalTo('createdBy', me).equalTo('startDate', startDate);
  const existing = await (layoutId == null ? query.doesNotExist('layoutId') : query.equalTo('layoutId', layoutId)).first(M);
  if (existing) return existing.id;
  const card = new Parse.Object('Scorecard');
  card.set({ createdBy: me, users: [me.id], startDate, entries: [] });
  if (layoutId != null) card.set('layoutId', layoutId);
  await card.save(null, M);
  return card.id;
});

// processScorecardUpdate: applies the changed fields, added and removed entries; the app reads
// Boolean isSuccess, updatedAt (epoch ms), sortDate.iso and weather, or "reason" when not saved.
Parse.Cloud.define('updateScorecard', async (req) => {
  const card = await editableScorecard(req);
  const p = req.params;
  for (const key of SCORECARD_FIELDS) {
    if (!(key in p)) continue;
    if (p[key] == null) card.unset(key);
    else card.set(key, key.endsWith('Date') ? toDate(p[key]) : p[key]);
  }
  if ('holes' in p) card.set('holesUpdatedAt', new Date());
  const entries = await new Parse.Query('ScorecardEntry').equalTo('scorecard', card).limit(1000).find(M);
  for (const key of ENTRY_SETTINGS) {
    if (!p[key] || typeof p[key] !== 'object') continue;
    for (const entry of entries) if (entry.id in p[key]) entry.set(key, p[key][entry.id]);
  }
  const removed = new Set((p.removedEntryIds || []).map(String));
  const kept = [];
  for (const entry of entries) {
    if (removed.has(entry.id) || removed.has(String(entry.get('localId')))) await entry.destroy(M);
    else kept.push(entry);
  }
  for (const added of p.addedEntries || []) {
    if (!added || !added.userIds && !added.playerIds) continue;
    const entry = new Parse.Object('ScorecardEntry');
    entry.set({
      scorecard: card,
      users: (added.userIds || []).map((id) => Parse.User.createWithoutData(id)),
      players: (added.playerIds || []).map((id) => Parse.Object.extend('Player').createWithoutData(id)),
    });
    for (const key of [...ENTRY_SETTINGS, 'division']) if (key in added) entry.set(key, added[key]);
    kept.push(entry);
    (added.userIds || []).forEach((id) => card.addUnique('users', id));
  }
  await Parse.Object.saveAll(kept, M);
  card.set('entries', kept);
  await card.save(null, M);
  return savedResult(card);
});

// processScorecardActivityUpdate: the round's activity details (name, notes, steps, ...).
Parse.Cloud.define('updateScorecardActivity', async (req) => {
  const card = await editableScorecard(req);
  for (const key of ACTIVITY_FIELDS) {
    if (!(key in req.params)) continue;
    if (req.params[key] == null) card.unset(key);
    else card.set(key, req.params[key]);
  }
  await card.save(null, M);
  return savedResult(card);
});

function withEntries(query) {
  return query.include('entries').include('entries.players').include('entries.users');
}

// privateFetchScorecard reads the Scorecard object (codes 100 and 209 are logged apart).
Parse.Cloud.define('fetchScorecard', async (req) => {
  const me = requireUser(req);
  const card = await withEntries(new Parse.Query('Scorecard')).get(req.params.scorecardId || '-', M)
    .catch(() => { throw notFound('Scorecard'); });
  if (!(await participantIds(card)).has(me.id)) throw new Parse.Error(UNAUTHORIZED, 'Not authorized to see this scorecard');
  return card;
});

// loadUnfinishedLiveScorecardsFromCloud reads a list of the user's Scorecards without an end date.
Parse.Cloud.define('loadUnfinishedLiveScorecards', async (req) => {
  const me = requireUser(req);
  return withEntries(new Parse.Query('Scorecard')).containsAll('users', [me.id]).doesNotExist('endDate').notEqualTo('isHidden', true)
    .descending('startDate').limit(100).find(M);
});

Parse.Cloud.afterSave('Scorecard', async (req) => {
  live.emit('changed', req.object);
  // The entries that the app saves with its round (ParseScorecard.populate) point back at it.
  const ids = (req.object.get('entries') || []).map((e) => e.id);
  if (!ids.length) return;
  const unlinked = await new Parse.Query('ScorecardEntry').containedIn('objectId', ids).doesNotExist('scorecard').find(M);
  unlinked.forEach((entry) => entry.set('scorecard', req.object));
  await Parse.Object.saveAll(unlinked, M);
});
Parse.Cloud.afterDelete('Scorecard', (req) => { live.emit('removed', req.object); });
Parse.Cloud.afterSave('ScorecardEntry', async (req) => {
  const card = req.object.get('scorecard');
  if (card) live.emit('changed', await card.fetch(M));
});

module.exports = { participantIds };
