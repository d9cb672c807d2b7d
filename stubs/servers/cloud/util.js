// Parse server stand-in: helpers shared by the cloud functions.
const M = { useMasterKey: true };

// The app's own code for "not allowed" (ParseCloudErrorCode.UNAUTHORIZED).
const UNAUTHORIZED = 340;

function requireUser(req) {
  if (!req.user) throw new Parse.Error(Parse.Error.INVALID_SESSION_TOKEN, 'Invalid session token');
  return req.user;
}

function invalid(message) {
  return new Parse.Error(Parse.Error.VALIDATION_ERROR, message);
}

function notFound(what) {
  return new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, `${what} not found`);
}

// A date as the app sends it: a Date (decoded by Parse), {__type: 'Date', iso}, an ISO string
// or epoch milliseconds.
function toDate(value) {
  if (value == null) return null;
  if (value instanceof Date) return value;
  if (typeof value === 'object' && value.iso) return new Date(value.iso);
  const date = new Date(value);
  return isNaN(date.getTime()) ? null : date;
}

async function getOrNull(className, id) {
  if (typeof id !== 'string' || !id) return null;
  return new Parse.Query(className).get(id, M).catch((e) => {
    if (e.code === Parse.Error.OBJECT_NOT_FOUND) return null;
    throw e;
  });
}

// Ids of the users the given user follows or is friends with (Relationship from -> to).
async function friendIds(user) {
  const rows = await new Parse.Query('Relationship').equalTo('from', user).limit(1000).find(M);
  return rows.map((r) => r.get('to') && r.get('to').id).filter(Boolean);
}

// Start of the period that a leaderboard's date filter names; null for all time.
function periodStart(filter) {
  const f = String(filter || '').toLowerCase();
  const day = 24 * 3600 * 1000;
  const spans = [[/day|today/, day], [/week/, 7 * day], [/month/, 30 * day], [/year|season/, 365 * day]];
  const hit = spans.find(([re]) => re.test(f));
  return hit ? new Date(Date.now() - hit[1]) : null;
}

function isFriendsFilter(type) {
  return /friend|follow|cardmate/i.test(String(type || ''));
}

// An object as JSON for a cloud function's answer, less some fields (an object with unsaved
// changes would be sent as a bare pointer).
function asJson(object, omit = [], extra = {}) {
  const json = { ...object.toJSON(), __type: 'Object', className: object.className, ...extra };
  omit.forEach((key) => delete json[key]);
  return json;
}

// A photo or review as its viewer sees it: whether they starred / found it helpful, without the
// lists of who did.
function forViewer(object, user, listKey, flagKey) {
  const list = object.get(listKey) || [];
  return asJson(object, [listKey, 'reportedBy'], { [flagKey]: !!user && list.includes(user.id) });
}

// Adds or removes the user in a list field and keeps its count field in step.
function toggleInList(object, listKey, countKey, userId, on) {
  const list = new Set(object.get(listKey) || []);
  if (on) list.add(userId);
  else list.delete(userId);
  object.set(listKey, [...list]);
  object.set(countKey, list.size);
}

// Records a user's report; three reports from different users hide the object.
async function report(object, user, hideAt = 3) {
  const reporters = new Set(object.get('reportedBy') || []);
  reporters.add(user.id);
  object.set('reportedBy', [...reporters]);
  if (reporters.size >= hideAt) object.set('isHidden', true);
  await object.save(null, M);
}

function userSummary(user) {
  return {
    userId: user.id,
    username: user.get('username'),
    name: user.get('name'),
    fullName: user.get('fullName'),
    thumbnailImage: user.get('thumbnailImage') || null,
  };
}

module.exports = { M, asJson, UNAUTHORIZED, requireUser, invalid, notFound, toDate, getOrNull, friendIds, periodStart, isFriendsFilter, forViewer, toggleInList, report, userSummary };
