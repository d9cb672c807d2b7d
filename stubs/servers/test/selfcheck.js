// Self-check of the server stand-ins (run with the servers up: ../start.sh, then
// `node test/selfcheck.js`): seeds a little data, drives every cloud function and REST path once
// with an error path of each, and the live-scoring socket. Exits 1 on any failed check.
const fs = require('fs');
const path = require('path');
const WebSocket = require('ws');
const Parse = require('parse/node');
const settings = require('../settings');

const masterKey = process.env.PARSE_MASTER_KEY || fs.readFileSync(path.join(settings.dataDir, 'master.key'), 'utf8').trim();
Parse.initialize(settings.appId, undefined, masterKey);
Parse.serverURL = settings.serverURL;
const M = { useMasterKey: true };
const run = Date.now().toString(36);
const apiBase = `http://${settings.host}:${settings.apiPort}/`;
let failures = 0;

function check(name, condition, detail) {
  if (!condition) failures++;
  console.log(`${condition ? 'ok  ' : 'FAIL'} ${name}${condition ? '' : ' ' + String(JSON.stringify(detail)).slice(0, 300)}`);
}

async function http(url, method, headers, body) {
  const res = await fetch(url, { method, headers: { 'Content-Type': 'application/json', ...headers }, body: body === undefined ? undefined : body instanceof FormData ? body : JSON.stringify(body) });
  if (body instanceof FormData) delete headers['Content-Type'];
  const text = await res.text();
  return { status: res.status, body: text ? JSON.parse(text) : null };
}

const cloud = (name, params, token) => http(`${settings.serverURL}/functions/${name}`, 'POST',
  { 'X-Parse-Application-Id': settings.appId, ...(token ? { 'X-Parse-Session-Token': token } : {}) }, params).then((r) => r.body);
const rest = (method, route, token, body) => http(apiBase + route, method, token ? { Authorization: `Bearer ${token}` } : {}, body);

async function signUp(name, extra = {}) {
  const user = new Parse.User({ username: `${name}_${run}`, password: 'pw', email: `${name}_${run}@example.com`, name, ...extra });
  await user.signUp();
  return { user, token: user.getSessionToken() };
}

const save = (className, fields) => new Parse.Object(className, fields).save(null, M);

async function ddp(cardId, trigger) {
  const ws = new WebSocket(`ws://${settings.host}:${settings.ddpPort}/websocket`);
  const seen = [];
  const waitFor = (pred) => new Promise((resolve, reject) => {
    const timer = setTimeout(() => reject(new Error(`timeout; seen ${JSON.stringify(seen).slice(0, 300)}`)), 5000);
    const test = () => { const hit = seen.find(pred); if (hit) { clearTimeout(timer); resolve(hit); } else setTimeout(test, 20); };
    test();
  });
  ws.on('message', (d) => seen.push(JSON.parse(d)));
  await new Promise((r) => ws.on('open', r));
  const send = (m) => ws.send(JSON.stringify(m));
  send({ msg: 'sub', id: 'early', name: 'app_scorecardLiveSync', params: [cardId] });
  check('ddp: sub before connect is refused', (await waitFor((m) => m.msg === 'error')).reason === 'Must connect first');
  send({ msg: 'connect', version: '1', support: ['1'] });
  check('ddp: connect', !!(await waitFor((m) => m.msg === 'connected')).session);
  send({ msg: 'sub', id: 's1', name: 'app_scorecardLiveSync', params: [cardId] });
  const added = await waitFor((m) => m.msg === 'added');
  check('ddp: sub sends the stored scorecard, then ready', added.collection === 'Scorecard' && added.id === cardId && typeof added.fields._updated_at.$date === 'number'
    && !!(await waitFor((m) => m.msg === 'ready' && m.subs[0] === 's1')), added);
  await trigger();
  const changed = await waitFor((m) => m.msg === 'changed');
  check('ddp: a save is sent as changed', changed.id === cardId && changed.fields._updated_at.$date > added.fields._updated_at.$date, changed);
  send({ msg: 'sub', id: 's2', name: 'nothing' });
  check('ddp: unknown publication answers nosub', (await waitFor((m) => m.msg === 'nosub' && m.id === 's2')).error.error === 404);
  send({ msg: 'method', id: 'm1', method: 'nothing', params: [] });
  check('ddp: unknown method answers an error result', (await waitFor((m) => m.msg === 'result' && m.id === 'm1')).error.error === 404);
  send({ msg: 'ping', id: 'p1' });
  check('ddp: ping/pong', !!(await waitFor((m) => m.msg === 'pong' && m.id === 'p1')));
  send({ msg: 'unsub', id: 's1' });
  check('ddp: unsub removes the scorecard', !!(await waitFor((m) => m.msg === 'removed' && m.id === cardId)));
  ws.close();
}

async function main() {
  const alice = await signUp('alice');
  const bob = await signUp('bob', { cardmateCode: 'c0de' });
  const carol = await signUp('carol', { communityVisibility: 'private' });
  const courseId = 100000 + Math.floor(Math.random() * 800000);
  const layoutId = courseId * 10;
  const course = await save('Course', { courseId, name: `Park ${run}`, shortId: `p${run}`, landType: ['other'], locationText: `Town${run}, OR`, latitude: 44.5, longitude: -123.2, countryCode: 'US', layoutConfigurationUpdatedAt: new Date(), layoutConfiguration: { holes: 18 } });
  await save('CourseLayout', { layoutId, courseId, name: 'Main' });
  const bobReview = await save('CourseRating', { courseId, submittedBy: bob.user, overallRating: 3, review: 'Fine', reviewUpdatedAt: new Date(), helpfulBy: [] });
  const photo = await save('CoursePhoto', { courseId, starredBy: [], takenAt: new Date() });
  const storeId = `store${run}`;
  const storeReview = await save('StoreRating', { storeId, review: 'Good discs', rating: 5 });
  const storePhoto = await save('StorePhoto', { storeId, starredBy: [] });
  const event = await save('Event', { courseId, name: 'League night', startDate: new Date(), endDate: new Date(Date.now() + 864e5), divisions: ['MA1'] });
  const guest = await save('Player', { name: 'Guest', createdBy: bob.user });
  await save('Rulebook', { lastModified: new Date(), rules: [{ section: '801.01', content: 'Fairness' }], competition: [] });
  await save('RalteRen', { createdBy: alice.user, username: alice.user.get('username'), distance: 300, throwDate: new Date() });
  const experiment = await save('Experiment', { name: `exp${run}`, isActive: true, treatmentGroups: ['control', 'variant'] });
  await save('RoundLabel', { labelId: `l${run}`, parseKey: 'windy', displayTextFallback: 'Windy' });
  const A = alice.token;
  const err = (r) => r.code;

  // --- cloud functions: one call that works, one error path each ---
  let r = await cloud('logInToAccount', { usernameOrEmail: `ALICE_${run}@example.com`, password: 'pw' });
  check('logInToAccount', typeof r.result.sessionToken === 'string', r);
  check('logInToAccount: wrong password 101', err(await cloud('logInToAccount', { usernameOrEmail: `alice_${run}`, password: 'x' })) === 101);
  check('isUsernameAvailable', (await cloud('isUsernameAvailable', { username: `bob_${run}` })).result === false);
  check('isUsernameAvailable: no name 200', err(await cloud('isUsernameAvailable', {})) === 200);
  check('updateUsername', (await cloud('updateUsername', { username: `alice2_${run}` }, A)).result.usernameChangeCount === 1);
  await alice.user.fetch(M);
  check('updateUsername: taken 202', err(await cloud('updateUsername', { username: `bob_${run}` }, A)) === 202);
  check('requestPasswordReset', (await cloud('requestPasswordReset', { userId: alice.user.id })).result.isSuccess === true);
  check('requestPasswordReset: unknown email', (await cloud('requestPasswordReset', { email: 'nobody@example.com' })).result.isSuccess === false);
  check('linkToPdgaNumber', (await cloud('linkToPdgaNumber', { pdgaNumber: 1000 + courseId }, A)).result.isSuccess === true);
  check('linkToPdgaNumber: 0 is refused', err(await cloud('linkToPdgaNumber', { pdgaNumber: 0 }, A)) === 142);
  r = await cloud('findFriend', { searchTerm: `bob_${run}` }, A);
  check('findFriend: cardmate code required 403', r.code === 403 && JSON.parse(r.error).username === `bob_${run}`, r);
  r = await cloud('findFriend', { searchTerm: `bob_${run}`, cardmateCode: 'c0de' }, A);
  check('findFriend', r.result.className === '_User' && r.result.objectId === bob.user.id && !r.result.email, r);
  check('linkPlayerToAccount', (await cloud('linkPlayerToAccount', { playerId: guest.id, toUserId: alice.user.id }, A)).result.isSuccess === true);
  check('linkPlayerToAccount: other account 119', err(await cloud('linkPlayerToAccount', { playerId: guest.id, toUserId: bob.user.id }, A)) === 119);

  const startDate = { __type: 'Date', iso: new Date(Date.now() - 3600e3).toISOString() };
  const cardId = (await cloud('determineScorecardId', { layoutId, startDate }, A)).result;
  check('determineScorecardId: same round, same id', typeof cardId === 'string' && (await cloud('determineScorecardId', { layoutId, startDate }, A)).result === cardId);
  const customId = (await cloud('determineScorecardId', { layoutId: null, startDate }, A)).result;
  check('determineScorecardId: a custom round (no layout) has its own id', typeof customId === 'string' && customId !== cardId
    && (await cloud('determineScorecardId', { startDate }, A)).result === customId);
  check('determineScorecardId: no session 209', err(await cloud('determineScorecardId', { layoutId, startDate })) === 209);
  await new Parse.Query('Scorecard').get(cardId, M).then((c) => c.save({ courseId }, M));
  r = await cloud('updateScorecard', { scorecardId: cardId, holes: [{ par: 3 }], addedEntries: [{ userIds: [alice.user.id, bob.user.id], playerIds: [], includeInProfile: true }] }, A);
  check('updateScorecard', r.result.isSuccess === true && typeof r.result.updatedAt === 'number' && !!r.result.sortDate.iso, r);
  check('updateScorecard: not on the card 340', err(await cloud('updateScorecard', { scorecardId: cardId }, carol.token)) === 340);
  check('updateScorecardActivity', (await cloud('updateScorecardActivity', { scorecardId: cardId, customName: 'Evening' }, A)).result.isSuccess === true);
  check('updateScorecardActivity: not on the card 340', err(await cloud('updateScorecardActivity', { scorecardId: cardId }, carol.token)) === 340);
  r = await cloud('fetchScorecard', { scorecardId: cardId }, bob.token);
  check('fetchScorecard', r.result.className === 'Scorecard' && r.result.entries.length === 1 && r.result.customName === 'Evening', r);
  check('fetchScorecard: unknown 101', err(await cloud('fetchScorecard', { scorecardId: 'nope' }, A)) === 101);
  check('loadUnfinishedLiveScorecards', (await cloud('loadUnfinishedLiveScorecards', { version: 3 }, bob.token)).result.some((c) => c.objectId === cardId));
  check('loadUnfinishedLiveScorecards: no session 209', err(await cloud('loadUnfinishedLiveScorecards', {})) === 209);

  check('fetchCourseLayouts', (await cloud('fetchCourseLayouts', { version: 1, courseIds: [courseId] })).result[0].layoutId === layoutId);
  check('fetchCourseLayouts: no ids 142', err(await cloud('fetchCourseLayouts', { version: 1 })) === 142);
  check('fetchLayout', (await cloud('fetchLayout', { layoutId, version: 1 })).result.layoutId === layoutId);
  check('fetchLayout: unknown 101', err(await cloud('fetchLayout', { layoutId: -1 })) === 101);
  r = await cloud('fetchCourseConfigurations', { version: 1, courseId });
  check('fetchCourseConfigurations', r.result.isSuccess === true && r.result.course.className === 'Course', r);
  check('fetchCourseConfigurations: up to date', (await cloud('fetchCourseConfigurations', { courseId, layoutConfigurationUpdatedAt: r.result.course.layoutConfigurationUpdatedAt })).result.isSuccess === false);
  check('updateCourseRating', (await cloud('updateCourseRating', { courseId, overallRating: 5, review: 'Great', upkeepRating: 4 }, A)).result.isSuccess === true);
  check('updateCourseRating: rating out of range 142', err(await cloud('updateCourseRating', { courseId, overallRating: 9 }, A)) === 142);
  r = await cloud('fetchCourseReviews', { courseId, type: 'reviewPage', version: 2, sort: 'highest' }, A);
  check('fetchCourseReviews', r.result.count === 2 && r.result.reviews[0].overallRating === 5 && (await course.fetch(M)).get('ratingAverage') === 4, r);
  check('fetchCourseReviews: no course 142', err(await cloud('fetchCourseReviews', { type: 'coursePage' })) === 142);
  check('updateReviewReaction', (await cloud('updateReviewReaction', { reviewId: bobReview.id, isHelpful: true }, A)).result.helpfulCount === 1);
  check('updateReviewReaction: unknown 101', err(await cloud('updateReviewReaction', { reviewId: 'nope', isHelpful: true }, A)) === 101);
  check('reportReview', (await cloud('reportReview', { reviewId: bobReview.id }, A)).result.isSuccess === true);
  check('reportReview: no review', (await cloud('reportReview', { reviewId: null }, A)).result.isSuccess === false);
  check('updateCoursePhotoStarred', (await cloud('updateCoursePhotoStarred', { photoId: photo.id, isStarred: true }, A)).result.starCount === 1);
  check('updateCoursePhotoStarred: unknown 101', err(await cloud('updateCoursePhotoStarred', { photoId: 'nope', isStarred: true }, A)) === 101);
  r = await cloud('fetchCoursePhotos', { version: 1, courseId }, A);
  check('fetchCoursePhotos', r.result.photos.length === 1 && r.result.photos[0].isStarred === true, r);
  check('fetchCoursePhotos: no course 142', err(await cloud('fetchCoursePhotos', {})) === 142);
  check('reportPhoto', (await cloud('reportPhoto', { photoId: photo.id }, A)).result.isSuccess === true);
  check('reportPhoto: unknown 101', err(await cloud('reportPhoto', { photoId: 'nope' }, A)) === 101);
  check('updateConditions', (await cloud('updateConditions', { courseObjectId: course.id, details: 'Muddy', type: 'caution' }, A)).result.isSuccess === true);
  check('updateConditions: bad type', (await cloud('updateConditions', { courseObjectId: course.id, type: 'lava' }, A)).result.isSuccess === false);
  r = await cloud('fetchRulebook', { lastUpdated: 0 });
  check('fetchRulebook', r.result.isUpdated === true && r.result.rulebook.className === 'Rulebook', r);
  check('fetchRulebook: up to date', (await cloud('fetchRulebook', { lastUpdated: { __type: 'Date', iso: new Date(Date.now() + 864e5).toISOString() } })).result.isUpdated === false);
  check('fetchStoreReviews', (await cloud('fetchStoreReviews', { storeId, type: 'storePage', version: 2 })).result.count === 1);
  check('fetchStoreReviews: no store 142', err(await cloud('fetchStoreReviews', {})) === 142);
  check('updateStorePhotoStarred', (await cloud('updateStorePhotoStarred', { photoId: storePhoto.id, isStarred: true }, A)).result.starCount === 1);
  check('updateStorePhotoStarred: unknown 101', err(await cloud('updateStorePhotoStarred', { photoId: 'nope' }, A)) === 101);
  check('fetchStorePhotos', (await cloud('fetchStorePhotos', { version: 1, storeId }, A)).result.photos[0].isStarred === true);
  check('fetchStorePhotos: no store 142', err(await cloud('fetchStorePhotos', {})) === 142);
  check('reportStorePhoto', (await cloud('reportStorePhoto', { photoId: storePhoto.id }, A)).result.isSuccess === true);
  check('reportStorePhoto: unknown 101', err(await cloud('reportStorePhoto', { photoId: 'nope' }, A)) === 101);
  check('reportStoreReview', (await cloud('reportStoreReview', { reviewId: storeReview.id }, A)).result.isSuccess === true);
  check('reportStoreReview: unknown review', (await cloud('reportStoreReview', { reviewId: 'nope' }, A)).result.isSuccess === false);
  check('fetchEvent', (await cloud('fetchEvent', { eventId: event.id })).result.objectId === event.id);
  check('fetchEvent: unknown 101', err(await cloud('fetchEvent', { eventId: 'nope' })) === 101);
  check('eventsForCourse', (await cloud('eventsForCourse', { courseId })).result.some((e) => e.objectId === event.id));
  check('eventsForCourse: no course 142', err(await cloud('eventsForCourse', {})) === 142);
  r = await cloud('eventCheckIn', { eventId: event.id, isCheckedIn: true, division: 'MA1' }, A);
  check('eventCheckIn', r.result.checkedInUsers.some((c) => c.userId === alice.user.id && c.division === 'MA1'), r);
  check('eventCheckIn: unknown division 142', err(await cloud('eventCheckIn', { eventId: event.id, isCheckedIn: true, division: 'XX' }, A)) === 142);
  check('leaderboardLongestThrows', (await cloud('leaderboardLongestThrows', { type: 'everyone', dateFilter: 'week', version: 2 })).result.some((t) => t.distance === 300));
  check('leaderboardLongestThrows: friends needs a session 209', err(await cloud('leaderboardLongestThrows', { type: 'friends', dateFilter: 'week' })) === 209);
  check('leaderboardAccount', (await cloud('leaderboardAccount', { type: 'friends', name: 'longestThrow' }, A)).result[0].value === 300);
  check('leaderboardAccount: unknown record 142', err(await cloud('leaderboardAccount', { type: 'everyone', name: 'x' })) === 142);

  // --- REST API ---
  const entry = (await new Parse.Query('ScorecardEntry').equalTo('scorecard', Parse.Object.extend('Scorecard').createWithoutData(cardId)).first(M)).id;
  const ok = (res, name, cond = true) => check(`REST ${name}`, res.status === 200 && cond, res);
  const fails = (res, name, status) => check(`REST ${name}: ${status}`, res.status === status, res);
  r = await rest('POST', 'v1/scorecards/update-hole-score', A, { scorecard_entry_id: entry, hole_index: 0, hole_score: { strokes: 3, change_version: 2, penalty: 0, hole_throws: [] } });
  ok(r, 'update-hole-score', (await new Parse.Query('ScorecardEntry').get(entry, M)).get('totalScore') === 3);
  fails(await rest('POST', 'v1/scorecards/update-hole-score', A, { scorecard_entry_id: entry, hole_index: 0, hole_score: { strokes: 4, change_version: 1 } }), 'update-hole-score older version', 409);
  await ddp(cardId, () => rest('POST', `v1/scorecards/${cardId}/save-round-personalization`, A, { scorecard_name: 'Live', conditions: [], share_with_community: true, labels: [], show_attachments_on_post: true }));
  fails(await rest('POST', `v1/scorecards/${cardId}/save-round-personalization`, carol.token, { conditions: [] }), 'save-round-personalization not on card', 403);
  ok(await rest('POST', `v1/scorecards/${cardId}/finish-scorecard`, A, { ended_at: new Date().toISOString(), weather: { temperature: 20 } }), 'finish-scorecard');
  fails(await rest('POST', `v1/scorecards/${cardId}/finish-scorecard`, A, {}), 'finish-scorecard twice', 409);
  check('leaderboardLayoutTopScores', (await cloud('leaderboardLayoutTopScores', { type: 'everyone', layoutId, dateFilter: 'month' })).result[0].totalScore === 3);
  check('leaderboardLayoutTopScores: no layout 142', err(await cloud('leaderboardLayoutTopScores', { type: 'everyone' })) === 142);
  const bobCard = await save('Scorecard', { createdBy: bob.user, users: [bob.user.id], layoutId, startDate: new Date(), endDate: new Date(), holes: [{ par: 3 }, { par: 4 }] });
  await save('ScorecardEntry', { scorecard: bobCard, users: [bob.user], holeScores: [{ strokes: 1, penalty: 0 }, { strokes: 3, penalty: 0 }], totalScore: 4 });
  const record = async (name) => (await cloud('leaderboardAccount', { type: 'friends', name }, bob.token)).result.find((t) => t.userId === bob.user.id)?.value;
  check('leaderboardAccount: courses', (await record('courses')) === 1);
  check('leaderboardAccount: holeInOne', (await record('holeInOne')) === 1);
  check('leaderboardAccount: mostBirdies', (await record('mostBirdies')) === 1);
  const form = new FormData();
  form.append('file', new Blob([Buffer.from('photo bytes')]), 'round.jpg');
  ok(await fetch(`${apiBase}v1/scorecards/${cardId}/upload-photos`, { method: 'POST', headers: { Authorization: `Bearer ${A}` }, body: form }), 'upload-photos');
  const roundPhoto = await new Parse.Query('RoundPhoto').equalTo('scorecard', Parse.Object.extend('Scorecard').createWithoutData(cardId)).first(M);
  check('REST upload-photos: 400 without a file', (await fetch(`${apiBase}v1/scorecards/${cardId}/upload-photos`, { method: 'POST', headers: { Authorization: `Bearer ${A}` }, body: new FormData() })).status === 400);
  ok(await rest('DELETE', `v1/scorecards/${cardId}/photos/${roundPhoto.id}`, A), 'delete photo');
  fails(await rest('DELETE', `v1/scorecards/${cardId}/photos/${roundPhoto.id}`, A), 'delete photo again', 404);
  const fit = new FormData();
  fit.append('file', new Blob([Buffer.from('fit')]), 'round.fit');
  ok(await fetch(`${apiBase}v1/scorecards/${cardId}/upload-activity-file`, { method: 'POST', headers: { Authorization: `Bearer ${A}` }, body: fit }), 'upload-activity-file');
  fails(await rest('POST', `v1/scorecards/nope/upload-activity-file`, A, {}), 'upload-activity-file unknown card', 404);
  ok(await rest('POST', `v1/scorecards/${cardId}/submit-layout-position-change-request`, A, { hole_id: 'h1', request: { request_type: 'tee', selected_tee_position_id: 't2', previous_tee_position_id: 't1' } }), 'submit-layout-position-change-request');
  fails(await rest('POST', `v1/scorecards/${cardId}/submit-layout-position-change-request`, A, { hole_id: 'h1', request: { request_type: 'x' } }), 'submit-layout-position-change-request bad type', 400);

  fails(await rest('GET', 'v1/community/me/following', 'r:bad'), 'bad bearer token', 401);
  ok(await rest('POST', `v1/community/users/${alice.user.id}/follow`, bob.token), 'follow');
  fails(await rest('POST', `v1/community/users/${alice.user.id}/follow`, bob.token), 'follow twice', 409);
  ok(await rest('POST', `v1/community/users/${carol.user.id}/follow`, A), 'follow private');
  r = await rest('GET', 'v1/community/me/follow-requests', carol.token);
  ok(r, 'follow-requests', r.body.total_count === 1 && r.body.data[0].relation_from_self.status === 'none' && r.body.data[0].relation_to_self.status === 'requested');
  fails(await rest('GET', 'v1/community/me/follow-requests'), 'follow-requests without token', 401);
  ok(await rest('POST', `v1/community/me/follow-requests/${alice.user.id}/accept`, carol.token), 'accept follow request');
  fails(await rest('POST', `v1/community/me/follow-requests/${alice.user.id}/dismiss`, carol.token), 'dismiss answered request', 404);
  r = await rest('GET', 'v1/community/me/followers', A);
  ok(r, 'me/followers', r.body.data[0].id === bob.user.id);
  r = await rest('GET', 'v1/community/me/following', A);
  ok(r, 'me/following', r.body.data[0].id === carol.user.id);
  ok(await rest('GET', `v1/community/users/${carol.user.id}/followers`, A), 'users/followers of a followed private profile');
  fails(await rest('GET', `v1/community/users/${carol.user.id}/followers`, bob.token), 'users/followers of a private profile', 403);
  r = await rest('GET', `v1/community/users/${alice.user.get('username')}/following`, bob.token);
  ok(r, 'users/following', r.body.total_count === 1);
  fails(await rest('GET', 'v1/community/users/nobody_x/following', A), 'users/following unknown', 404);
  r = await rest('GET', `v1/community/users/${bob.user.get('username')}`, A);
  ok(r, 'profile', r.body.data.follower_count === 0 && r.body.data.following_count === 1 && r.body.data.relation_to_self.status === 'following');
  fails(await rest('GET', 'v1/community/users/nobody_x', A), 'profile unknown', 404);
  r = await rest('GET', 'v1/community/me/suggested', bob.token);
  ok(r, 'suggested', r.body.data.map((c) => c.id).join() === carol.user.id);
  ok(await rest('DELETE', `v1/community/me/suggested/${carol.user.id}`, bob.token), 'remove suggested', (await rest('GET', 'v1/community/me/suggested', bob.token)).body.total_count === 0);
  fails(await rest('DELETE', 'v1/community/me/suggested/nobody_x', bob.token), 'remove suggested unknown', 404);
  r = await rest('GET', 'v1/feed/timeline?page_size=10&paging_token=0&include_unposted=true', bob.token);
  const item = r.body.data.find((i) => i.scorecard_id === cardId);
  ok(r, 'timeline', item && item.type === 'posted-round' && item.player_details.includes_self);
  fails(await rest('GET', 'v1/feed/timeline'), 'timeline without token', 401);
  ok(await rest('PUT', `v1/community/posts/${item.id}/nice`, bob.token), 'nice');
  fails(await rest('PUT', `v1/community/posts/${item.id}/nice`, bob.token), 'nice twice', 409);
  r = await rest('GET', `v1/community/posts/${item.id}/nices?paging_token=0&page_size=5`, A);
  ok(r, 'nices', r.body.data[0].id === bob.user.id);
  ok(await rest('DELETE', `v1/community/posts/${item.id}/nice`, bob.token), 'remove nice');
  fails(await rest('DELETE', `v1/community/posts/${item.id}/nice`, bob.token), 'remove nice again', 404);
  r = await rest('GET', `v1/community/posts/${item.id}`, carol.token);
  ok(r, 'post details', r.body.data.data.completed_at && r.body.data.author.user_id === alice.user.id);
  fails(await rest('GET', 'v1/community/posts/nope', A), 'post unknown', 404);
  ok(await rest('POST', `v1/community/posts/${item.id}/hide-me`, bob.token), 'hide-me');
  fails(await rest('POST', `v1/community/posts/${item.id}/hide-me`, carol.token), 'hide-me not on round', 403);
  ok(await rest('POST', `v1/community/posts/${item.id}/unhide-me`, bob.token), 'unhide-me');
  fails(await rest('POST', 'v1/community/posts/nope/unhide-me', bob.token), 'unhide-me unknown', 404);
  ok(await rest('POST', `v1/community/posts/${item.id}/report-issue`, carol.token, { reason: ['spam'], details: '' }), 'report post');
  fails(await rest('POST', `v1/community/posts/${item.id}/report-issue`, carol.token, { details: '' }), 'report post without reason', 400);
  r = await rest('GET', `v1/feed/users/${alice.user.get('username')}?paging_token=0&page_size=5`, bob.token);
  ok(r, 'profile feed', r.body.data.length === 1);
  fails(await rest('GET', `v1/feed/users/${carol.user.get('username')}`, bob.token), 'profile feed of private profile', 403);
  r = await rest('GET', 'v1/community/notifications?paging_token=0&page_size=10', A);
  const note = r.body.data.find((n) => n.notification_type === 'round-niced');
  ok(r, 'notifications', note && note.featured_actors[0].user_id === bob.user.id && r.body.unseen_count >= 2);
  fails(await rest('GET', 'v1/community/notifications'), 'notifications without token', 401);
  r = await rest('GET', 'v1/community/notification-summary', A);
  ok(r, 'notification-summary', r.body.data.unseen_count === 0 && r.body.data.unread_count >= 2);
  ok(await rest('PUT', `v1/community/notifications/${note.id}/mark-as-read`, A), 'mark-as-read');
  fails(await rest('PUT', `v1/community/notifications/${note.id}/mark-as-read`, bob.token), 'mark-as-read of another user', 404);
  ok(await rest('POST', 'v1/community/notifications/mark-all-as-read', A), 'mark-all-as-read', (await rest('GET', 'v1/community/notification-summary', A)).body.data.unread_count === 0);
  fails(await rest('POST', 'v1/community/notifications/mark-all-as-read'), 'mark-all-as-read without token', 401);
  ok(await rest('DELETE', `v1/community/notifications/${note.id}`, A), 'delete notification');
  fails(await rest('DELETE', `v1/community/notifications/${note.id}`, A), 'delete notification again', 404);
  ok(await rest('DELETE', `v1/community/me/followers/${bob.user.id}`, A), 'remove follower');
  fails(await rest('DELETE', `v1/community/me/followers/${bob.user.id}`, A), 'remove follower again', 404);
  ok(await rest('POST', `v1/community/users/${carol.user.id}/unfollow`, A), 'unfollow');
  fails(await rest('POST', `v1/community/users/${carol.user.id}/unfollow`, A), 'unfollow again', 404);
  ok(await rest('POST', `v1/community/users/${bob.user.id}/report-issue`, A, { reason: ['spam'], details: 'x' }), 'report profile');
  fails(await rest('POST', 'v1/community/users/nobody_x/report-issue', A, { reason: ['spam'] }), 'report unknown profile', 404);
  await save('Relationship', { from: A && alice.user, to: bob.user, status: 'blocked' });
  ok(await rest('POST', `v1/community/users/${bob.user.id}/unblock`, A), 'unblock');
  fails(await rest('POST', `v1/community/users/${bob.user.id}/unblock`, A), 'unblock not blocked', 404);
  ok(await rest('DELETE', `v1/community/posts/${item.id}`, A), 'unpost');
  fails(await rest('DELETE', `v1/community/posts/${item.id}`, bob.token), 'unpost by someone else', 404);
  for (const link of ['handle-invite-opened', 'handle-profile-link-opened']) {
    ok(await rest('POST', `v1/community/${link}`, A, {}), link);
    fails(await rest('POST', `v1/community/${link}`, undefined, {}), `${link} without token`, 401);
  }
  ok(await rest('POST', `v1/scorecards/${cardId}/hide`, A, {}), 'hide scorecard');
  fails(await rest('POST', `v1/scorecards/${cardId}/hide`, carol.token, {}), 'hide scorecard not on it', 403);

  r = await rest('GET', `v3/courses/${courseId}/events?page=1&page_size=5&start_date=2000-01-01&only_check_in_events=false`);
  ok(r, 'course events', r.body.total_count === 1 && r.body.data.events[0]._id === event.id);
  fails(await rest('GET', 'v3/courses/987654321/events'), 'course events unknown course', 404);
  ok(await rest('POST', `v1/courses/${courseId}/report-review`, carol.token, { courseRatingId: bobReview.id, reason: 'spam', details: '' }), 'report-review');
  fails(await rest('POST', `v1/courses/${courseId}/report-review`, carol.token, { courseRatingId: bobReview.id, reason: 'spam' }), 'report-review twice', 409);
  r = await rest('GET', `v1/courses/${courseId}/traffic-preview`);
  ok(r, 'traffic-preview', r.body.data.typical_round_length.lower_bound > 0);
  fails(await rest('GET', 'v1/courses/987654321/traffic-preview'), 'traffic-preview unknown course', 404);
  r = await rest('GET', `v1/courses/${courseId}/traffic`);
  ok(r, 'traffic', r.body.data.historical_traffic.length === 7 && r.body.data.historical_traffic.flat().length === 168);
  fails(await rest('GET', 'v1/courses/987654321/traffic'), 'traffic unknown course', 404);
  r = await rest('GET', `v1/places/search?term=town${run}&limit=5`);
  ok(r, 'places search', r.body.data.places[0].location_text === `Town${run}, OR` && r.body.data.places[0].coordinates[1] === '44.5');
  fails(await rest('GET', 'v1/places/search?term='), 'places search without term', 400);
  r = await rest('GET', `v1/experiments/all-treatment-groups?id=inst1&user_id=${alice.user.id}&country_code=US`, A);
  const treatment = r.body.data.treatments.find((t) => t.experiment_id === experiment.id);
  ok(r, 'all-treatment-groups', treatment && ['control', 'variant'].includes(treatment.treatment_group));
  fails(await rest('GET', 'v1/experiments/all-treatment-groups'), 'all-treatment-groups without id', 400);
  ok(await rest('POST', 'v1/experiments/track-experiment-interaction', A, { experiment_id: experiment.id, treatment_group: treatment.treatment_group, id: 'inst1' }), 'track-experiment-interaction');
  fails(await rest('POST', 'v1/experiments/track-experiment-interaction', A, { experiment_id: experiment.id, treatment_group: 'nope', id: 'inst1' }), 'track-experiment-interaction unknown group', 400);
  r = await rest('GET', 'v1/activities/personalization-labels', A);
  ok(r, 'personalization-labels', r.body.data.some((l) => l.parse_key === 'windy'));
  fails(await rest('GET', 'v1/activities/personalization-labels'), 'personalization-labels without token', 401);


  // --- events client paths ---
  const cup = await save('Event', { courseId, name: `Cup ${run}`, eventType: 'tournament', startDate: new Date(Date.now() + 864e5), endDate: new Date(Date.now() + 2 * 864e5), admins: [bob.user.id], shortId: `cup${run}`, scorecardFeatures: { deleteScorecard: true } });
  r = await rest('GET', `v1/events/search?page=1&page_size=25&quick_filter=all&type=tournament&query=cup%20${run}&latitude=44.5&longitude=-123.2&search_radius=40&ends_on_or_after=${new Date().toISOString().slice(0, 10)}`, A);
  ok(r, 'events search', r.body.total_count === 1 && r.body.data.events[0]._id === cup.id && r.body.data.events[0].locations[0].course_name === `Park ${run}` && r.body.data.events[0].days_of_week.length === 2);
  r = await rest('GET', `v1/events/search?quick_filter=all&query=cup%20${run}&latitude=10&longitude=10&search_radius=40`, A);
  check('events search: out of radius', r.status === 200 && r.body.total_count === 0, r);
  r = await rest('GET', 'v1/events/search?quick_filter=my-events&page_size=100', bob.token);
  ok(r, 'events search my-events', r.body.data.events.some((e) => e._id === cup.id) && !r.body.data.events.some((e) => e._id === event.id));
  fails(await rest('GET', 'v1/events/search?quick_filter=my-events'), 'events search my-events without token', 401);
  fails(await rest('GET', 'v1/events/search?quick_filter=nope', A), 'events search unknown quick filter', 400);
  ok(await rest('POST', `v1/events/${cup.id}/track-view`, undefined, { client_id: 'inst1' }), 'event track-view');
  fails(await rest('POST', `v1/events/${cup.id}/track-view`, undefined, {}), 'event track-view without client_id', 400);
  r = await rest('GET', 'v1/events/search?quick_filter=trending&page_size=100', A);
  ok(r, 'events search trending', r.body.data.events.some((e) => e._id === cup.id) && !r.body.data.events.some((e) => e._id === event.id));
  ok(await rest('POST', `v1/events/${cup.id}/report-issue`, A, { reason: ['duplicate-event'], details: 'twice' }), 'event report-issue');
  fails(await rest('POST', `v1/events/${cup.id}/report-issue`, A, { reason: ['boring'] }), 'event report-issue unknown reason', 400);
  const cupEntry = await save('EventEntry', { event: cup, user: alice.user, poolId: 'pool1' });
  r = await rest('GET', `v1/events/${cup.id}/rounds/me?event_entry_id=${cupEntry.id}`, A);
  ok(r, 'event rounds/me', r.body.data.round.event_pool_id === 'pool1' && r.body.data.event_management === null && r.body.data.scorecard_features.delete_scorecard === 'enabled');
  r = await rest('GET', `v1/events/${cup.id}/rounds/me?event_entry_id=${cupEntry.id}`, bob.token);
  ok(r, 'event rounds/me as admin', r.body.data.event_management.can_manage_event === true);
  fails(await rest('GET', `v1/events/${cup.id}/rounds/me?event_entry_id=${cupEntry.id}`, carol.token), 'event rounds/me of another player', 403);
  const meet = await save('Event', { name: `Meet ${run}`, allowCheckIn: true, startDate: new Date(Date.now() - 36e5), divisions: ['MA1', 'MA2'], shortId: `meet${run}` });
  await save('EventEntry', { event: meet, user: alice.user, division: 'MA1' });
  r = await rest('GET', `v1/events/${meet.id}/me`, A);
  ok(r, 'event me', r.body.data.division === 'MA1' && r.body.data.next_steps[0].event_check_in.type === 'not-checked-in' && r.body.data.next_steps[0].event_check_in.is_check_in_open === true);
  fails(await rest('GET', `v1/events/${meet.id}/me`, carol.token), 'event me without an entry', 404);
  fails(await rest('POST', `v1/events/${meet.id}/me/check-in?qr_code=other`, A), 'event check-in with another event\'s code', 400);
  r = await rest('POST', `v1/events/${meet.id}/me/check-in?qr_code=meet${run}`, A);
  ok(r, 'event check-in', r.body.data.next_steps[0].event_check_in.type === 'checked-in' && r.body.data.next_steps[0].event_check_in.division === 'MA1');
  fails(await rest('POST', `v1/events/${cup.id}/me/check-in`, A), 'event check-in without check-in', 409);
  r = await rest('GET', `v1/events/${meet.id}`, A);
  ok(r, 'event by id', r.body.data._id === meet.id && r.body.data.status.type === 'none' && r.body.data.divisions[0].key === 'MA1' && r.body.data.divisions[0].checked_in_participant_count === 1);
  fails(await rest('GET', 'v1/events/nope', A), 'event by unknown id', 404);
  r = await rest('GET', `v1/events/${meet.id}/divisions`, A);
  ok(r, 'event divisions', r.body.data.length === 2 && r.body.data[0].participant_count === 1 && r.body.data[1].participant_count === 0);
  r = await rest('GET', `v1/events/autocomplete?q=cup%20${run}`, A);
  ok(r, 'events autocomplete', r.body.data.events.length === 1 && r.body.data.events[0]._id === cup.id && r.body.data.events[0].short_id === `cup${run}`);
  fails(await rest('GET', 'v1/events/autocomplete', A), 'events autocomplete without q', 400);
  r = await rest('GET', `v1/events/${meet.id}/players/search?division=MA1`, A);
  ok(r, 'event players search', r.body.data.length === 1 && r.body.data[0].user_id === alice.user.id && r.body.data[0].type === 'registrant-user');
  fails(await rest('GET', `v1/events/${meet.id}/players/search`), 'event players search without token', 401);
  r = await rest('GET', `v1/events/${meet.id}/check-in/players/search?status=not_checked_in`, A);
  ok(r, 'event check-in players search', r.body.data.length === 0);
  const eventCard = await save('Scorecard', { eventId: cup.id, createdBy: alice.user, users: [alice.user.id] });
  const eventEntry = await save('ScorecardEntry', { scorecard: eventCard, users: [alice.user.id] });
  fails(await rest('DELETE', `v1/events/${cup.id}/scorecards/${eventCard.id}/entries/${eventEntry.id}`, carol.token), 'event entry delete by a stranger', 403);
  ok(await rest('DELETE', `v1/events/${cup.id}/scorecards/${eventCard.id}/entries/${eventEntry.id}`, bob.token), 'event entry delete by an admin');
  ok(await rest('DELETE', `v1/events/${cup.id}/scorecards/${eventCard.id}`, A), 'event scorecard delete');
  fails(await rest('DELETE', `v1/events/${cup.id}/scorecards/${eventCard.id}`, A), 'event scorecard delete twice', 404);

  console.log(failures ? `${failures} check(s) failed` : 'all checks passed');
  process.exit(failures ? 1 : 0);
}

main().catch((e) => {
  console.error(e);
  process.exit(1);
});
