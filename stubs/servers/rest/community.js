// REST API stand-in: the paths of the community and feed clients (networking/api/feed, networking/api/community):
// follows (Parse class Relationship: from, to, status following/requested/blocked/dismissed),
// profiles, posts of rounds (CommunityPost), nices, notifications (CommunityNotification),
// reports (CommunityReport) and suggestions.
module.exports = (router, { handle, requireUser, HttpError, paging, iso, fileUrl, M }) => {
  const Q = (className) => new Parse.Query(className);

  async function userByIdOrName(key) {
    const user = await Parse.Query.or(Q('_User').equalTo('objectId', key), Q('_User').equalTo('username', String(key).toLowerCase())).first(M);
    if (!user) throw new HttpError(404, 'User not found');
    return user;
  }

  const relationRow = (from, to) => Q('Relationship').equalTo('from', from).equalTo('to', to).first(M);

  async function relation(from, to) {
    if (from.id === to.id) return { status: 'self', changed_at: iso(from.createdAt) };
    const row = await relationRow(from, to);
    return { status: row ? row.get('status') || 'following' : 'none', changed_at: row ? iso(row.updatedAt) : null };
  }

  const visibility = (user) => user.get('communityVisibility') || 'public';
  const displayName = (user) => user.get('name') || user.get('fullName') || user.get('username');
  const avatar = (user) => fileUrl(user.get('thumbnailImage') || user.get('image'));
  // Subscribed as ParseAccount.isPaidAccount reads the account: a paying status or a cloud expiration still ahead.
  const subscription = (user) => (['subscribed', 'trialing', 'canceled', 'past_due'].includes(user.get('proSubscriptionStatus'))
    || user.get('cloudExpirationDate') > new Date() ? 'subscribed' : 'none');

  async function connection(user, me) {
    return {
      id: user.id, username: user.get('username'), name: displayName(user),
      profile_image: fileUrl(user.get('image')), profile_image_thumbnail: avatar(user),
      community_status: (user.get('communitySettings') || {}).status || 'opted-in', profile_visibility: visibility(user),
      relation_from_self: me ? await relation(me, user) : { status: 'none', changed_at: null },
      relation_to_self: me ? await relation(user, me) : { status: 'none', changed_at: null },
    };
  }

  // The users on one side of the Relationship rows that a query finds, as a connections page.
  async function connections(req, query, side) {
    const me = req.user;
    const { size, offset } = paging(req);
    const total = await query.count(M);
    const rows = await query.include(side).descending('updatedAt').skip(offset).limit(size).find(M);
    return { data: await Promise.all(rows.map((r) => connection(r.get(side), me))), total_count: total };
  }

  const followersOf = (user) => Q('Relationship').equalTo('to', user).containedIn('status', ['following', null]);
  const followingOf = (user) => Q('Relationship').equalTo('from', user).containedIn('status', ['following', null]);

  async function mayView(user, me) {
    if (visibility(user) === 'public' || (me && me.id === user.id)) return true;
    return !!(me && (await followingOf(me).equalTo('to', user).first(M)));
  }

  async function notify(recipient, type, actor, extra = {}) {
    if (!recipient || (actor && recipient.id === actor.id)) return;
    const note = new Parse.Object('CommunityNotification', { user: recipient, type, actors: actor ? [actor.id] : [], isRead: false, isSeen: false, ...extra });
    await note.save(null, M);
  }

  // --- profiles and follows ---
  router.get('/v1/community/users/:username', handle(async (req) => {
    const user = await userByIdOrName(req.params.username);
    const blocked = req.user && (await relation(user, req.user)).status === 'blocked';
    if (blocked) throw new HttpError(403, 'This profile is not available');
    const base = await connection(user, req.user);
    const visible = await mayView(user, req.user);
    const cards = () => Q('Scorecard').containsAll('users', [user.id]).exists('endDate');
    const details = visible ? {
      rounds_played: await cards().count(M),
      active_weekly_streak: user.get('activeWeeklyStreak') || 0,
      courses_played: new Set((await cards().select('courseListId').limit(10000).find(M)).map((c) => c.get('courseListId')).filter((c) => c != null)).size,
      player_rating: { everyday_rating: user.get('everydayRating') ?? null, competition_rating: user.get('competitionRating') ?? null },
      home_course: null, favorite_course: null,
    } : null;
    return { data: {
      ...base, member_since: iso(user.createdAt), subscription_status: subscription(user),
      follower_count: await followersOf(user).count(M), following_count: await followingOf(user).count(M), profile: details,
    } };
  }));

  router.post('/v1/community/users/:id/follow', handle(async (req) => {
    const me = requireUser(req);
    const target = await userByIdOrName(req.params.id);
    if (target.id === me.id) throw new HttpError(409, 'You cannot follow yourself');
    if ((await relation(target, me)).status === 'blocked') throw new HttpError(403, 'You cannot follow this user');
    let row = await relationRow(me, target);
    if (row && ['following', 'requested'].includes(row.get('status') || 'following')) throw new HttpError(409, 'Already following or requested');
    const status = visibility(target) === 'private' ? 'requested' : 'following';
    row = row || new Parse.Object('Relationship', { from: me, to: target });
    row.set('status', status);
    await row.save(null, M);
    await notify(target, status === 'requested' ? 'new-follow-request' : 'new-follower', me);
  }));

  router.post('/v1/community/users/:id/unfollow', handle(async (req) => {
    const me = requireUser(req);
    const row = await relationRow(me, await userByIdOrName(req.params.id));
    if (!row || row.get('status') === 'blocked') throw new HttpError(404, 'You do not follow this user');
    await row.destroy(M);
  }));

  router.post('/v1/community/users/:id/unblock', handle(async (req) => {
    const me = requireUser(req);
    const row = await relationRow(me, await userByIdOrName(req.params.id));
    if (!row || row.get('status') !== 'blocked') throw new HttpError(404, 'This user is not blocked');
    await row.destroy(M);
  }));

  router.post('/v1/community/users/:id/report-issue', handle(async (req) => {
    const me = requireUser(req);
    const user = await userByIdOrName(req.params.id);
    const reasons = [].concat(req.body.reason || req.body.reasons || []);
    if (!reasons.length) throw new HttpError(400, 'A reason is required');
    await new Parse.Object('CommunityReport', { reporter: me, profile: user, reasons, details: String(req.body.details || '') }).save(null, M);
  }));

  router.get('/v1/community/users/:id/followers', handle(async (req) => {
    const user = await userByIdOrName(req.params.id);
    if (!(await mayView(user, req.user))) throw new HttpError(403, 'This profile is private');
    return connections(req, followersOf(user), 'from');
  }));

  router.get('/v1/community/users/:username/following', handle(async (req) => {
    const user = await userByIdOrName(req.params.username);
    if (!(await mayView(user, req.user))) throw new HttpError(403, 'This profile is private');
    return connections(req, followingOf(user), 'to');
  }));

  router.get('/v1/community/me/followers', handle((req) => connections(req, followersOf(requireUser(req)), 'from')));
  router.get('/v1/community/me/following', handle((req) => connections(req, followingOf(requireUser(req)), 'to')));
  router.get('/v1/community/me/follow-requests', handle((req) => connections(req, Q('Relationship').equalTo('to', requireUser(req)).equalTo('status', 'requested'), 'from')));

  router.delete('/v1/community/me/followers/:followerId', handle(async (req) => {
    const me = requireUser(req);
    const row = await relationRow(await userByIdOrName(req.params.followerId), me);
    if (!row || (row.get('status') || 'following') !== 'following') throw new HttpError(404, 'Not a follower');
    await row.destroy(M);
  }));

  // requestId: the Relationship row, or the id of the user who asked.
  async function followRequest(req) {
    const me = requireUser(req);
    const byRow = Q('Relationship').equalTo('objectId', req.params.requestId);
    const byUser = Q('Relationship').equalTo('from', Parse.User.createWithoutData(req.params.requestId));
    const row = await Parse.Query.or(byRow, byUser).equalTo('to', me).equalTo('status', 'requested').include('from').first(M);
    if (!row) throw new HttpError(404, 'Follow request not found');
    return row;
  }

  router.post('/v1/community/me/follow-requests/:requestId/accept', handle(async (req) => {
    const row = await followRequest(req);
    row.set('status', 'following');
    await row.save(null, M);
    await notify(row.get('from'), 'follow-request-accepted', req.user);
  }));

  router.post('/v1/community/me/follow-requests/:requestId/dismiss', handle(async (req) => {
    const row = await followRequest(req);
    row.set('status', 'dismissed');
    await row.save(null, M);
  }));

  // Suggestions: people the user's follows follow, and cardmates, less those already
  // followed, blocked or dismissed.
  router.get('/v1/community/me/suggested', handle(async (req) => {
    const me = requireUser(req);
    const mine = await Q('Relationship').equalTo('from', me).limit(1000).find(M);
    const excluded = new Set([me.id, ...mine.map((r) => r.get('to').id), ...(me.get('dismissedSuggestions') || [])]);
    const followed = mine.filter((r) => (r.get('status') || 'following') === 'following').map((r) => r.get('to'));
    const counts = new Map();
    const add = (id) => !excluded.has(id) && counts.set(id, (counts.get(id) || 0) + 1);
    (await Q('Relationship').containedIn('from', followed).limit(1000).find(M)).forEach((r) => add(r.get('to').id));
    (await Q('Scorecard').containsAll('users', [me.id]).select('users').limit(200).find(M)).forEach((c) => (c.get('users') || []).forEach(add));
    const ids = [...counts.keys()].sort((a, b) => counts.get(b) - counts.get(a)).slice(0, 30);
    const users = await Q('_User').containedIn('objectId', ids).find(M);
    return { data: await Promise.all(users.map((u) => connection(u, me))), total_count: users.length };
  }));

  router.delete('/v1/community/me/suggested/:suggestedId', handle(async (req) => {
    const me = requireUser(req);
    const user = await userByIdOrName(req.params.suggestedId);
    me.addUnique('dismissedSuggestions', user.id);
    await me.save(null, M);
  }));

  // Opening an invite or a profile link is counted on the account.
  for (const [path, key] of [['handle-invite-opened', 'inviteOpenedCount'], ['handle-profile-link-opened', 'profileLinkOpenedCount']]) {
    router.post(`/v1/community/${path}`, handle(async (req) => {
      const me = requireUser(req);
      me.increment(key);
      await me.save(null, M);
    }));
  }

  // --- posts ---
  function author(user) {
    return { user_id: user.id, name: displayName(user), username: user.get('username'), avatar_url: avatar(user), subscription_status: subscription(user) };
  }

  const reaction = (post, user) => ({ reaction_type: 'nice', reaction_id: `${post.id}-${user.id}`, user_id: user.id, username: user.get('username'), display_name: displayName(user), avatar_url: avatar(user) });

  // A round's stored track (the Scorecard's summaryLocationTrack, [lat, lng] pairs) as an encoded polyline.
  function polyline(points) {
    let out = '';
    const last = [0, 0];
    for (const point of points) {
      for (let i = 0; i < 2; i++) {
        const e5 = Math.round(point[i] * 1e5);
        let v = e5 - last[i];
        last[i] = e5;
        v = v < 0 ? ~(v << 1) : v << 1;
        for (; v >= 0x20; v >>= 5) out += String.fromCharCode((0x20 | (v & 0x1f)) + 63);
        out += String.fromCharCode(v + 63);
      }
    }
    return out;
  }

  async function postParts(post, me) {
    const card = post.get('scorecard');
    const entries = card.get('entries') || [];
    const userIds = [...new Set(card.get('users') || [])].filter((id) => !(post.get('hiddenBy') || []).includes(id));
    const people = await Q('_User').containedIn('objectId', userIds).find(M);
    const niced = post.get('nicedBy') || [];
    const nicedBy = await Q('_User').containedIn('objectId', niced.slice(-3)).find(M);
    const course = card.get('courseListId') != null ? await Q('Course').equalTo('courseId', card.get('courseListId')).first(M) : null;
    const layout = card.get('layoutId') != null ? await Q('CourseLayout').equalTo('layoutId', card.get('layoutId')).first(M) : null;
    const photos = await Q('RoundPhoto').equalTo('scorecard', card).find(M);
    // The author's entry tells the round's mode (ScorecardEntry.scoringMode) and, scoring, the round's scores.
    const entryRows = await Q('ScorecardEntry').containedIn('objectId', entries.map((e) => e && e.id).filter(Boolean)).find(M);
    const ownEntry = entryRows.find((e) => (e.get('users') || []).some((u) => (u.id || u) === post.get('author').id)) || entryRows[0];
    const mode = ownEntry && ownEntry.get('scoringMode') ? String(ownEntry.get('scoringMode')).toLowerCase() : 'activity';
    const total = ownEntry && ownEntry.get('totalScore') != null ? ownEntry.get('totalScore') : null;
    const name = card.get('customName') || (course && course.get('name')) || 'Round';
    // The round's holes and each stored entry with its players and hole scores, as the post's details list them.
    const holes = (card.get('holes') || []).filter((h) => h && typeof h.par === 'number').map((h, i) => ({ name: h.name || String(i + 1), distance: h.distance ?? null, par: h.par }));
    const entryPeople = await Q('_User').containedIn('objectId', entryRows.flatMap((e) => (e.get('users') || []).map((u) => u.id || u))).find(M);
    const roundEntries = entryRows.map((e) => {
      const u = entryPeople.find((p) => (e.get('users') || []).some((x) => (x.id || x) === p.id));
      const player = u ? { user_id: u.id, username: u.get('username'), display_name: displayName(u), avatar_url: avatar(u) } : {};
      const entryMode = e.get('scoringMode') ? String(e.get('scoringMode')).toLowerCase() : 'activity';
      if (entryMode !== 'scoring') return { scoring_mode: entryMode, player_details: player };
      const scores = (e.get('holeScores') || []).map((h, i) => ({ par: holes[i] ? holes[i].par : 0, distance: holes[i] ? holes[i].distance : null, strokes: (h && h.strokes) || 0, penalty: (h && h.penalty) ?? null, hole_throws: null, name: holes[i] ? holes[i].name : String(i + 1) }));
      const sum = e.get('totalScore') ?? null;
      return { scoring_mode: 'scoring', total_score: sum, total_relative_score: sum != null && scores.length ? sum - scores.reduce((a, h) => a + h.par, 0) : null, round_rating: null, round_rating_status: 'not-available', handicap: null, hole_scores: scores, player_details: player };
    });
    const roundDetails = mode === 'scoring'
      ? { scoring_mode: 'scoring', total_score: total, relative_score: roundEntries[entryRows.indexOf(ownEntry)].total_relative_score, round_rating: null, round_rating_status: 'not-available', name, handicap: null, step_count: card.get('stepCount') ?? null, distance: card.get('distance') ?? null, floors_ascended: card.get('floorsAscended') ?? null, holes, entries: roundEntries }
      : { scoring_mode: mode, name, step_count: card.get('stepCount') || 0, distance: card.get('distance') || 0, floors_ascended: card.get('floorsAscended') || 0, holes, entries: roundEntries };
    return {
      author: author(post.get('author')),
      reactions: { nice: {
        own_reaction: me && niced.includes(me.id) ? reaction(post, me) : null, total_count: niced.length,
        recent: nicedBy.map((u) => reaction(post, u)), other_count: Math.max(niced.length - nicedBy.length, 0),
      } },
      celebrations: [],
      celebrations_visibility: 'VISIBLE',
      round_details: roundDetails,
      course_details: course ? { course_type: 'real', course_id: course.id, legacy_course_id: course.get('courseId'), course_location_text: course.get('locationText') || '', layout_par: 0, course_name: course.get('name'), legacy_layout_id: card.get('layoutId') ?? 0, layout_name: layout ? layout.get('name') : '', layout_difficulty: null } : null,
      play_format: entries.length > 1 && userIds.length > entries.length ? 'teams' : 'singles',
      player_details: {
        featured_participants: people.slice(0, 4).map((u) => ({ type: 'user', user_id: u.id, name: displayName(u), username: u.get('username'), avatar_url: avatar(u) })),
        other_count: Math.max(people.length - 4, 0), team_size: 1,
        includes_self: !!me && (card.get('users') || []).includes(me.id), self_is_hidden: !!me && (post.get('hiddenBy') || []).includes(me.id),
      },
      event_details: null,
      scorecard_id: card.id,
      photos: photos.map((p) => ({ photo_id: p.id, photo_url: fileUrl(p.get('file')), thumbnail_url: fileUrl(p.get('file')), orientation: p.get('orientation') || 'unknown', width: p.get('width') || 0, height: p.get('height') || 0, caption: null, taken_at: iso(p.createdAt) })),
      map_details: (card.get('summaryLocationTrack') || []).length ? { summary_polyline: polyline(card.get('summaryLocationTrack')) } : null,
      fun_factor_emoji: card.get('funFactor') || null,
      description: card.get('description') || null,
    };
  }

  async function feedItem(post, me) {
    const parts = await postParts(post, me);
    const card = post.get('scorecard');
    const common = { id: post.id, occurred_at: iso(card.get('endDate') || card.updatedAt), ...parts };
    return post.get('isPosted')
      ? { type: 'posted-round', stream_post_id: post.id, posted_at: iso(post.get('postedAt')), ...common }
      : { type: 'unposted-round', ...common };
  }

  async function visiblePost(req) {
    const post = await Q('CommunityPost').include('author').include('scorecard').get(req.params.postId, M).catch(() => null);
    if (!post || (!post.get('isPosted') && (!req.user || post.get('author').id !== req.user.id))) throw new HttpError(404, 'Post not found');
    if (!(await mayView(post.get('author'), req.user))) throw new HttpError(403, 'This post is private');
    return post;
  }

  router.get('/v1/community/posts/:postId', handle(async (req) => {
    const post = await visiblePost(req);
    const { round_details, course_details, player_details, event_details, photos, map_details, fun_factor_emoji, description, scorecard_id, play_format, author: a, reactions, celebrations, celebrations_visibility } = await postParts(post, req.user);
    const card = post.get('scorecard');
    return { data: {
      id: post.id, posted_at: iso(post.get('postedAt')), author: a, reactions, celebrations, celebrations_visibility,
      data: {
        post_type: 'round', started_at: iso(card.get('startDate')), completed_at: iso(card.get('endDate')),
        includes_self: player_details.includes_self, self_is_hidden: player_details.self_is_hidden, weather: card.get('weather') || null,
        course_details, round_details, event_details, hidden_entry_count: (post.get('hiddenBy') || []).length, photos, map_details,
        fun_factor_emoji, description, labels: card.get('labels') || [], conditions: card.get('conditions') || [], scorecard_id, play_format,
      },
    } };
  }));

  router.put('/v1/community/posts/:postId/nice', handle(async (req) => {
    const me = requireUser(req);
    const post = await visiblePost(req);
    if ((post.get('nicedBy') || []).includes(me.id)) throw new HttpError(409, 'Already niced');
    post.addUnique('nicedBy', me.id);
    await post.save(null, M);
    await notify(post.get('author'), 'round-niced', me, { post, scorecard: post.get('scorecard') });
  }));

  router.delete('/v1/community/posts/:postId/nice', handle(async (req) => {
    const me = requireUser(req);
    const post = await visiblePost(req);
    if (!(post.get('nicedBy') || []).includes(me.id)) throw new HttpError(404, 'Not niced');
    post.remove('nicedBy', me.id);
    await post.save(null, M);
  }));

  router.get('/v1/community/posts/:postId/nices', handle(async (req) => {
    const post = await visiblePost(req);
    const ids = [...(post.get('nicedBy') || [])].reverse();
    const { size, offset, next } = paging(req);
    // Who niced the post, latest first, each as a connection of the asking user (CommunityNicedByPage).
    const page = ids.slice(offset, offset + size);
    const users = (await Q('_User').containedIn('objectId', page).find(M)).sort((a, b) => page.indexOf(a.id) - page.indexOf(b.id));
    return { data: await Promise.all(users.map((u) => connection(u, req.user))), paging_token: next(ids.length) };
  }));

  for (const [path, on] of [['hide-me', true], ['unhide-me', false]]) {
    router.post(`/v1/community/posts/:postId/${path}`, handle(async (req) => {
      const me = requireUser(req);
      const post = await visiblePost(req);
      if (!(post.get('scorecard').get('users') || []).includes(me.id)) throw new HttpError(403, 'You are not on this round');
      if (on) post.addUnique('hiddenBy', me.id);
      else post.remove('hiddenBy', me.id);
      await post.save(null, M);
    }));
  }

  router.delete('/v1/community/posts/:postId', handle(async (req) => {
    const me = requireUser(req);
    const post = await visiblePost(req);
    if (post.get('author').id !== me.id) throw new HttpError(403, 'Only the author can remove a post');
    post.set('isPosted', false);
    await post.save(null, M);
  }));

  router.post('/v1/community/posts/:postId/report-issue', handle(async (req) => {
    const me = requireUser(req);
    const post = await visiblePost(req);
    const reasons = [].concat(req.body.reason || []);
    if (!reasons.length) throw new HttpError(400, 'A reason is required');
    await new Parse.Object('CommunityReport', { reporter: me, post, reasons, details: String(req.body.details || '') }).save(null, M);
  }));

  // --- feeds ---
  async function feedPage(req, query) {
    const { size, offset, next } = paging(req);
    const total = await query.count(M);
    const posts = await query.include('author').include('scorecard').descending('postedAt').skip(offset).limit(size).find(M);
    return { items: await Promise.all(posts.map((p) => feedItem(p, req.user))), next: next(total) };
  }

  router.get('/v1/feed/timeline', handle(async (req) => {
    const me = requireUser(req);
    const authors = [me, ...(await followingOf(me).limit(1000).find(M)).map((r) => r.get('to'))];
    const posted = Q('CommunityPost').containedIn('author', authors).equalTo('isPosted', true);
    const query = req.query.include_unposted === 'true'
      ? Parse.Query.or(posted, Q('CommunityPost').equalTo('author', me).equalTo('isPosted', false)) : posted;
    const page = await feedPage(req, query);
    return { data: page.items, paging_token: page.next, sort_seed: req.query.sort_seed || null };
  }));

  router.get('/v1/feed/users/:username', handle(async (req) => {
    const user = await userByIdOrName(req.params.username);
    if (!(await mayView(user, req.user))) throw new HttpError(403, 'This profile is private');
    const page = await feedPage(req, Q('CommunityPost').equalTo('author', user).equalTo('isPosted', true));
    return { data: page.items, paging_token: page.next, items: page.items, cursor: page.next };
  }));

  // --- notifications ---
  async function notificationJson(note) {
    const actors = await Q('_User').containedIn('objectId', note.get('actors') || []).find(M);
    const actorJson = actors.map((u) => ({ actor_type: 'user', display_name: displayName(u), avatar_url: avatar(u), user_id: u.id, username: u.get('username') }));
    const card = note.get('scorecard');
    return {
      notification_type: note.get('type'), id: note.id, is_read: !!note.get('isRead'), is_seen: !!note.get('isSeen'),
      created_at: iso(note.createdAt), updated_at: iso(note.updatedAt),
      featured_actors: actorJson.slice(0, 3), total_count: actorJson.length, other_count: Math.max(actorJson.length - 3, 0), actor: actorJson[0] || null,
      post_id: note.get('post') ? note.get('post').id : null, scorecard_id: card ? card.id : null, course_name: note.get('courseName') || null,
    };
  }

  const notesOf = (me) => Q('CommunityNotification').equalTo('user', me);
  const summary = async (me) => ({ unread_count: await notesOf(me).notEqualTo('isRead', true).count(M), unseen_count: await notesOf(me).notEqualTo('isSeen', true).count(M) });

  router.get('/v1/community/notifications', handle(async (req) => {
    const me = requireUser(req);
    const { size, offset, next } = paging(req);
    const total = await notesOf(me).count(M);
    const notes = await notesOf(me).descending('createdAt').skip(offset).limit(size).find(M);
    const counts = await summary(me);
    notes.forEach((n) => n.set('isSeen', true));
    await Parse.Object.saveAll(notes, M);
    return { data: await Promise.all(notes.map(notificationJson)), ...counts, paging_token: next(total) };
  }));

  router.get('/v1/community/notification-summary', handle(async (req) => ({ data: await summary(requireUser(req)) })));

  async function ownNote(req) {
    const note = await notesOf(requireUser(req)).equalTo('objectId', req.params.id).first(M);
    if (!note) throw new HttpError(404, 'Notification not found');
    return note;
  }

  router.put('/v1/community/notifications/:id/mark-as-read', handle(async (req) => {
    const note = await ownNote(req);
    note.set({ isRead: true, isSeen: true });
    await note.save(null, M);
  }));

  router.post('/v1/community/notifications/mark-all-as-read', handle(async (req) => {
    const notes = await notesOf(requireUser(req)).notEqualTo('isRead', true).limit(10000).find(M);
    notes.forEach((n) => n.set({ isRead: true, isSeen: true }));
    await Parse.Object.saveAll(notes, M);
  }));

  router.delete('/v1/community/notifications/:id', handle(async (req) => {
    await (await ownNote(req)).destroy(M);
  }));

  return { notify, followersOf };
};
