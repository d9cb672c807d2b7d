// REST API stand-in: the paths of the events client (networking/api/events/EventsApiImpl): event
// search with its filters, the signed-in player's registration (with check-in) and round in an event, creating a round's scorecard and adding entries to it, reporting an event, counting
// a details view, the event by id, its divisions, players and autocomplete, and deleting an event's scorecard or one of its entries. Answers from the stored
// Event, EventEntry, Scorecard and ScorecardEntry objects; reports and views are stored as
// EventReport and EventView.
const crypto = require('crypto');

const REPORT_REASONS = ['inappropriate-content', 'incorrect-information', 'duplicate-event', 'canceled-event', 'fake-event'];
const DAYS = ['sunday', 'monday', 'tuesday', 'wednesday', 'thursday', 'friday', 'saturday'];
const DAY = 86_400_000;

module.exports = (router, { handle, requireUser, HttpError, paging, iso, fileUrl, M }) => {
  const Q = (className) => new Parse.Query(className);
  const list = (value) => (value === undefined ? [] : [].concat(value));

  async function eventById(id) {
    const event = await Q('Event').include('league').get(id, M).catch(() => null);
    if (!event) throw new HttpError(404, 'Event not found');
    return event;
  }

  const isAdmin = (event, user) => !!user && (event.get('admins') || []).includes(user.id);
  const canReenter = (event, entry) => { const r = event.get('reentry') || {}; return !!r.allowed && (!!r.unlimited || (entry.get('reentryCount') || 0) < (r.max || 0)); };

  const distanceKm = (lat1, lon1, lat2, lon2) => {
    const rad = Math.PI / 180;
    const a = Math.sin(((lat2 - lat1) * rad) / 2) ** 2 + Math.cos(lat1 * rad) * Math.cos(lat2 * rad) * Math.sin(((lon2 - lon1) * rad) / 2) ** 2;
    return 12742 * Math.asin(Math.sqrt(a));
  };

  function searchResult(event, course) {
    const start = event.get('startDate');
    const end = event.get('endDate') || start;
    const locations = course ? [{
      id: course.id, coordinates: [String(course.get('longitude')), String(course.get('latitude'))], location_text: course.get('locationText') || '',
      location_type: 'course', course_id: String(course.get('courseId')), course_name: course.get('name') || '', course_short_id: course.get('shortId') || String(course.get('courseId')),
    }] : [];
    const days = [];
    for (let t = start ? start.getTime() : NaN; t <= end.getTime() && days.length < 7; t += DAY) days.push(DAYS[new Date(t).getUTCDay()]);
    return {
      _id: event.id, name: event.get('name'), short_id: event.get('shortId') || event.id, event_type: event.get('eventType') || (event.get('league') ? 'league' : 'other'),
      league: event.get('league') ? { league_id: event.get('league').id, name: event.get('league').get('name') || '', url: event.get('leagueUrl') || '' } : null,
      days_of_week: days, start_date: start ? iso(start).slice(0, 10) : null, end_date: end ? iso(end).slice(0, 10) : null,
      locations, pdga_tournament: null, cover_photo_url: event.get('coverPhotoUrl') || null,
    };
  }

  // Filters as EventSearchLambda sends them; dates are yyyy-MM-dd, search_radius is in km.
  router.get('/v1/events/search', handle(async (req) => {
    const q = req.query;
    const { size, offset } = paging(req, 25);
    let query = Q('Event');
    if (q.ends_on_or_after) query = Parse.Query.or(Q('Event').greaterThanOrEqualTo('endDate', new Date(q.ends_on_or_after)),
      Q('Event').doesNotExist('endDate').greaterThanOrEqualTo('startDate', new Date(q.ends_on_or_after)));
    if (q.starts_on_or_before) query.lessThan('startDate', new Date(Date.parse(q.starts_on_or_before) + DAY));
    if (list(q.type).length) query.containedIn('eventType', list(q.type));
    if (list(q.tag).length) query.containsAll('tags', list(q.tag));
    if (q.course_id) query.equalTo('courseId', Number(q.course_id));
    if (q.query) query.matches('name', String(q.query).replace(/[.*+?^${}()|[\]\\]/g, '\\$&'), 'i');
    if (q.registration && q.registration !== 'any') query.equalTo('registration', q.registration);
    if (q.play_format && q.play_format !== 'any') query.equalTo('playFormat', q.play_format);
    if (list(q.team_sizes).length) query.containedIn('teamSize', list(q.team_sizes));
    if (q.pdga === 'yes') query.exists('pdgaTier');
    if (q.pdga === 'no') query.doesNotExist('pdgaTier');
    if (list(q.pdga_tiers).length) query.containedIn('pdgaTier', list(q.pdga_tiers));
    if (q.quick_filter === 'my-events') {
      const me = requireUser(req);
      const entered = (await Q('EventEntry').equalTo('user', me).limit(1000).find(M)).map((e) => e.get('event').id);
      query = Parse.Query.and(query, Parse.Query.or(Q('Event').containsAll('admins', [me.id]), Q('Event').containedIn('objectId', entered)));
    } else if (q.quick_filter && !['all', 'trending'].includes(q.quick_filter)) {
      throw new HttpError(400, `Unknown quick_filter ${q.quick_filter}`);
    }
    if (q.sort_order === 'desc') query.descending('startDate'); else query.ascending('startDate');
    let events = await query.limit(1000).find(M);

    const courseIds = [...new Set(events.map((e) => e.get('courseId')).filter((c) => c != null))];
    const courses = new Map((await Q('Course').containedIn('courseId', courseIds).limit(1000).find(M)).map((c) => [c.get('courseId'), c]));
    const days = list(q.day);
    events = events.filter((e) => {
      const start = e.get('startDate');
      const end = e.get('endDate') || start;
      if (q.duration === 'single-day' && start && iso(start).slice(0, 10) !== iso(end).slice(0, 10)) return false;
      if (q.duration === 'multi-day' && (!start || iso(start).slice(0, 10) === iso(end).slice(0, 10))) return false;
      if (days.length && !(start && days.includes(DAYS[start.getUTCDay()]))) return false;
      if (q.latitude != null && q.longitude != null && q.search_radius != null) {
        const c = courses.get(e.get('courseId'));
        if (!c || distanceKm(Number(q.latitude), Number(q.longitude), c.get('latitude'), c.get('longitude')) > Number(q.search_radius)) return false;
      }
      return true;
    });
    if (q.quick_filter === 'trending') {
      const since = new Date(Date.now() - 30 * DAY);
      const views = await Q('EventView').containedIn('event', events).greaterThan('createdAt', since).limit(10000).find(M);
      const counts = new Map();
      views.forEach((v) => counts.set(v.get('event').id, (counts.get(v.get('event').id) || 0) + 1));
      events = events.filter((e) => counts.has(e.id)).sort((a, b) => counts.get(b.id) - counts.get(a.id));
    }
    return { total_count: events.length, data: { events: events.slice(offset, offset + size).map((e) => searchResult(e, courses.get(e.get('courseId')))) } };
  }));

  // An event's divisions (Event.divisions, their keys) with the counts of its entries in each.
  async function divisions(event) {
    const entries = await Q('EventEntry').equalTo('event', event).limit(10000).find(M);
    return (event.get('divisions') || []).map((key) => {
      const inDivision = entries.filter((e) => e.get('division') === key);
      return { key, division_type: 'custom', full_name: key, event_pool_id: null, pool_name: null, participant_count: inDivision.length,
        team_count: null, checked_in_participant_count: inDivision.filter((e) => e.get('checkedInAt')).length, checked_in_team_count: null };
    });
  }

  // Events, courses and course places (Course.locationText) whose names match q.
  router.get('/v1/events/autocomplete', handle(async (req) => {
    const term = String(req.query.q || '').trim();
    if (!term) throw new HttpError(400, 'q is required');
    const escaped = term.replace(/[.*+?^${}()|[\]\\]/g, '\\$&');
    const events = await Q('Event').matches('name', escaped, 'i').ascending('startDate').limit(10).find(M);
    const eventCourses = new Map((await Q('Course').containedIn('courseId', events.map((e) => e.get('courseId')).filter((c) => c != null)).limit(1000).find(M))
      .map((c) => [c.get('courseId'), c]));
    const courses = await Q('Course').matches('name', escaped, 'i').limit(10).find(M);
    const placeTexts = [...new Set((await Q('Course').matches('locationText', escaped, 'i').limit(1000).find(M)).map((c) => c.get('locationText')))];
    return { data: {
      events: events.map((e) => ({ _id: e.id, name: e.get('name'), short_id: e.get('shortId') || e.id, event_type: e.get('eventType') || (e.get('league') ? 'league' : 'other'),
        location_text: (eventCourses.get(e.get('courseId')) && eventCourses.get(e.get('courseId')).get('locationText')) || '' })),
      places: placeTexts.slice(0, 10).map((text) => ({ _id: crypto.createHash('sha1').update(text).digest('hex').slice(0, 24), name: text.split(',')[0].trim(), location_text: text, place_type: 'city' })),
      courses: courses.map((c) => ({ id: String(c.get('courseId')), name: c.get('name') || '', locationText: c.get('locationText') || '' })),
    } };
  }));

  // How the event takes registrations (Event.registrationType 'fenvilin' or 'external', its window
  // registrationOpensAt/ClosesAt, fieldSize and waitlist); in-app registration is the event's register page.
  async function registrationDetails(req, event) {
    const type = event.get('registrationType');
    if (type !== 'fenvilin' && type !== 'external') return null;
    const common = { registration_type: type, registration_opens_at: event.get('registrationOpensAt') ? iso(event.get('registrationOpensAt')) : null,
      registration_closes_at: event.get('registrationClosesAt') ? iso(event.get('registrationClosesAt')) : null, team_details: null };
    if (type === 'external') return { ...common, registration_url: event.get('registrationUrl') || '' };
    const size = event.get('fieldSize');
    const registered = await Q('EventEntry').equalTo('event', event).count(M);
    return { ...common, registration_url: event.get('registrationUrl') || `${req.protocol}://${req.get('host')}/events/${event.get('shortId') || event.id}/register`,
      is_event_full: size != null && registered >= size, is_waitlist_full: false, waitlist_details: { type: event.get('waitlist') ? 'event' : 'off' } };
  }

  // The event-details listing: the search result's fields, with its details and divisions; an event
  // with a play format is scored in the app.
  router.get('/v1/events/:eventId', handle(async (req) => {
    const event = await eventById(req.params.eventId);
    const course = event.get('courseId') != null ? await Q('Course').equalTo('courseId', event.get('courseId')).first(M) : null;
    const result = searchResult(event, course);
    if (!result.start_date) result.start_date = result.end_date = iso(event.createdAt).slice(0, 10);
    return { data: {
      ...result, timezone: event.get('timezone') || 'UTC', general_information: event.get('generalInformation') || null, website_url: event.get('websiteUrl') || null,
      extras: [], schedule: [], status: { type: event.get('status') === 'canceled' ? 'canceled' : 'none' },
      contact_email: event.get('contactEmail') || null, contact_phone: event.get('contactPhone') || null, fine_print: event.get('finePrint') || null,
      staff: event.get('staff') || [], documents: event.get('documents') || [], links: event.get('links') || [], sponsors: event.get('sponsors') || [],
      divisions: await divisions(event), is_private: !!event.get('isPrivate'), registration: await registrationDetails(req, event),
      scoring: event.get('playFormat') ? { type: 'fenvilin', play_format: event.get('playFormat') } : null,
    } };
  }));

  router.get('/v1/events/:eventId/divisions', handle(async (req) => ({ data: await divisions(await eventById(req.params.eventId)) })));

  // An event's registered players (its EventEntry users) as registrant-user participants, filtered
  // by q (name or username), division, relation=played_with (shared a Scorecard with the caller)
  // and, for check-in, status, event_pool and the round's event_round_id / event_pool_id.
  async function participants(req, checkIn) {
    const me = requireUser(req);
    const event = await eventById(req.params.eventId);
    const q = req.query;
    let entries = await Q('EventEntry').equalTo('event', event).include('user').limit(10000).find(M);
    const term = String(q.q || '').toLowerCase();
    entries = entries.filter((e) => e.get('user') && (!term || [e.get('user').get('name'), e.get('user').get('username')].some((n) => (n || '').toLowerCase().includes(term))));
    if (list(q.division).length) entries = entries.filter((e) => list(q.division).includes(e.get('division')));
    if (q.relation === 'played_with') {
      const cards = await Q('Scorecard').containsAll('users', [me.id]).limit(10000).find(M);
      const mates = new Set(cards.flatMap((c) => c.get('users') || []).filter((id) => id !== me.id));
      entries = entries.filter((e) => mates.has(e.get('user').id));
    }
    if (checkIn) {
      if (q.status === 'checked_in') entries = entries.filter((e) => e.get('checkedInAt'));
      if (q.status === 'not_checked_in') entries = entries.filter((e) => !e.get('checkedInAt'));
      if (list(q.event_pool).length) entries = entries.filter((e) => list(q.event_pool).includes(e.get('poolId')));
      if (q.event_pool_id) entries = entries.filter((e) => e.get('poolId') === q.event_pool_id);
      if (q.event_round_id) entries = entries.filter((e) => e.get('roundId') === q.event_round_id);
    }
    return { data: entries.map((e) => {
      const user = e.get('user');
      return { type: 'registrant-user', name: user.get('name') || user.get('username'), photo_url: fileUrl(user.get('thumbnailImage') || user.get('image')),
        status: e.get('checkedInAt') ? 'checked-in' : (event.get('allowCheckIn') ? 'not-checked-in' : undefined), division_preference: e.get('divisionPreference') || null,
        user_id: user.id, username: user.get('username'), stats_tracking_default: statsTracking(user), event_registrant_id: e.id, event_pool_id: e.get('poolId') || event.id,
        event_check_in_id: e.get('checkedInAt') ? e.id : null, event_round_entry_id: null, starting_score_adjustment: null, division: e.get('division') || '',
        handicap: null, pool_name: null, league_member: !!event.get('league'), last_league_round_at: null, is_eligible_for_reentry: canReenter(event, e) };
    }) };
  }

  // The user's scorecard setting (settings.scorecards.statsTrackingDefault, as cloud eventCheckIn reads it).
  function statsTracking(user) {
    const value = ((user.get('settings') || {}).scorecards || {}).statsTrackingDefault;
    return value === true || value === 'enabled' ? 'enabled' : 'disabled';
  }

  router.get('/v1/events/:eventId/players/search', handle((req) => participants(req, false)));
  router.get('/v1/events/:eventId/check-in/players/search', handle((req) => participants(req, true)));

  function management(req, event, me) {
    if (!isAdmin(event, me)) return null;
    const home = `${req.protocol}://${req.get('host')}/events/${event.get('shortId') || event.id}`;
    return {
      can_manage_event: true,
      available_links: [{ icon: 'dashboard', link_type: 'event-home', name: 'Event home', url: home, url_open_type: 'external' }],
      available_actions: [{ icon: 'user-group', link_type: 'manage-cards', name: 'Manage cards', url: `${home}/cards`, url_open_type: 'in-app' }],
    };
  }

  // Check-in is open from the event's start until a day after its end, unless the event is canceled.
  function checkInOpen(event) {
    const start = event.get('startDate');
    const end = event.get('endDate') || start;
    return !!start && event.get('status') !== 'canceled' && Date.now() >= start.getTime() && Date.now() <= end.getTime() + DAY;
  }

  // The caller's registration in an event: their EventEntry (division, divisionPreference,
  // checkedInAt) and its next steps. Events with allowCheckIn get a check-in step: checked in
  // (the entry's check-in) or not, open from the event's start until its end. A checked-in entry
  // with a round (roundId) gets that round as a step: its scorecard can be started on the event's
  // course and layout while check-in is open.
  async function registration(req, event, me) {
    const entry = await Q('EventEntry').equalTo('event', event).equalTo('user', me).first(M);
    if (!entry) throw new HttpError(404, 'Not registered in this event');
    const course = event.get('courseId') != null ? await Q('Course').equalTo('courseId', event.get('courseId')).first(M) : null;
    const layout = event.get('layoutId') != null ? await Q('CourseLayout').equalTo('layoutId', event.get('layoutId')).first(M) : null;
    const roundStep = () => {
      const start = iso(event.get('startDate'));
      const end = iso(event.get('endDate') || event.get('startDate'));
      return { round: {
        id: entry.get('roundId'), round_number: 1, start_time: start, end_time: end,
        course: { _id: course ? course.id : '', legacy_course_id: event.get('courseId') ?? 0, name: course ? course.get('name') : '' },
        layout: { _id: layout ? layout.id : '', legacy_layout_id: event.get('layoutId') ?? 0, name: layout ? layout.get('name') : '' },
        state: { type: 'start-round', check_in: { event_check_in_id: entry.id, division: entry.get('division') || '', handicap: null },
          scorecard_creation: { event_pool_id: entry.get('poolId') || event.id, start_time: start, end_time: end,
            is_scorecard_creation_open: checkInOpen(event), app_feature_requirements: [], team_size: null } },
      } };
    };
    return { entry, me: () => {
      const start = event.get('startDate');
      const end = event.get('endDate') || start;
      const divisions = event.get('divisions') || [];
      const checkIn = entry.get('checkedInAt')
        ? { type: 'checked-in', event_check_in_id: entry.id, division: entry.get('division') || '' }
        : { type: 'not-checked-in', is_eligible_to_change_division: divisions.length > 1, start_time: iso(start), end_time: iso(end),
          is_check_in_open: checkInOpen(event) };
      return { data: {
        event_registrant_id: entry.id, division_preference: entry.get('divisionPreference') || null, division: entry.get('division') || null,
        registration: null, next_steps: (event.get('allowCheckIn') && start ? [{ event_check_in: checkIn }] : []).concat(entry.get('checkedInAt') && entry.get('roundId') && start ? [roundStep()] : []), event_management: management(req, event, me),
      } };
    } };
  }

  router.get('/v1/events/:eventId/me', handle(async (req) => {
    const me = requireUser(req);
    return (await registration(req, await eventById(req.params.eventId), me)).me();
  }));

  // Checks the caller in: with a scanned qr_code it must name the event (its id or shortId).
  router.post('/v1/events/:eventId/me/check-in', handle(async (req) => {
    const me = requireUser(req);
    const event = await eventById(req.params.eventId);
    const reg = await registration(req, event, me);
    if (!event.get('allowCheckIn')) throw new HttpError(409, 'This event has no check-in');
    if (!reg.entry.get('checkedInAt') && !checkInOpen(event)) throw new HttpError(409, 'Check-in for this event is closed');
    const qr = req.query.qr_code;
    if (qr && qr !== event.id && qr !== event.get('shortId')) throw new HttpError(400, 'The QR code is not this event\'s');
    if (!reg.entry.get('checkedInAt')) {
      reg.entry.set('checkedInAt', new Date());
      await reg.entry.save(null, M);
      event.addUnique('checkedInUsers', me.id);
      await event.save(null, M);
    }
    return reg.me();
  }));

  // Checks in the registrant (event_registrant_id) or the user (user_id) that the identifier names,
  // in the given division, while the event's check-in is open.
  router.post('/v1/events/:eventId/check-in', handle(async (req) => {
    requireUser(req);
    const event = await eventById(req.params.eventId);
    const { identifier = {}, division } = req.body;
    if (!event.get('allowCheckIn')) throw new HttpError(409, 'This event has no check-in');
    if (!checkInOpen(event)) throw new HttpError(409, 'Check-in for this event is closed');
    let entry = null;
    if (identifier.event_registrant_id) entry = await Q('EventEntry').get(identifier.event_registrant_id, M).catch(() => null);
    else if (identifier.user_id) entry = await Q('EventEntry').equalTo('event', event).equalTo('user', Parse.User.createWithoutData(identifier.user_id)).first(M);
    if (!entry || entry.get('event').id !== event.id) throw new HttpError(404, 'Not registered in this event');
    entry.set('checkedInAt', entry.get('checkedInAt') || new Date());
    if (division) entry.set('division', division);
    await entry.save(null, M);
    event.addUnique('checkedInUsers', entry.get('user').id);
    await event.save(null, M);
    return { data: { event_check_in_id: entry.id, event_registrant_id: entry.id, handicap: null, show_handicap_prompt: false } };
  }));

  // Cancels a check-in (event_check_in_id: the checked-in EventEntry), by its player or the event's admins.
  router.post('/v1/events/:eventId/check-in/cancel', handle(async (req) => {
    const me = requireUser(req);
    const event = await eventById(req.params.eventId);
    const entry = await Q('EventEntry').get(String(req.body.event_check_in_id || ''), M).catch(() => null);
    if (!entry || entry.get('event').id !== event.id || !entry.get('checkedInAt')) throw new HttpError(404, 'Check-in not found');
    if (entry.get('user').id !== me.id && !isAdmin(event, me)) throw new HttpError(403, 'Not your check-in');
    entry.unset('checkedInAt');
    await entry.save(null, M);
    event.remove('checkedInUsers', entry.get('user').id);
    await event.save(null, M);
  }));

  // Enters a registrant (event_registrant_id) again while the event's reentry ({ allowed, max, unlimited }) has
  // re-entries left for them; each is counted on the EventEntry (reentryCount).
  router.post('/v1/events/:eventId/reentry', handle(async (req) => {
    requireUser(req);
    const event = await eventById(req.params.eventId);
    const entry = await Q('EventEntry').get(String(req.body.event_registrant_id || ''), M).catch(() => null);
    if (!entry || entry.get('event').id !== event.id) throw new HttpError(404, 'Not registered in this event');
    if (!canReenter(event, entry)) throw new HttpError(409, 'No re-entry left for this player');
    entry.increment('reentryCount');
    await entry.save(null, M);
  }));

  // The caller's round through one of their event entries (EventEntry: event, user, poolId,
  // roundId, scorecardMessage); the event's admins also get its management links and actions.
  router.get('/v1/events/:eventId/rounds/me', handle(async (req) => {
    const me = requireUser(req);
    const event = await eventById(req.params.eventId);
    if (!req.query.event_entry_id) throw new HttpError(400, 'event_entry_id is required');
    const entry = await Q('EventEntry').get(req.query.event_entry_id, M).catch(() => null);
    if (!entry || entry.get('event').id !== event.id) throw new HttpError(404, 'Event entry not found');
    if (entry.get('user').id !== me.id && !isAdmin(event, me)) throw new HttpError(403, 'Not your event entry');
    const features = event.get('scorecardFeatures') || {};
    const flag = (name) => (features[name] ? 'enabled' : 'disabled');
    return { data: {
      event_management: management(req, event, me),
      round: { _id: entry.get('roundId') || entry.id, event_pool_id: entry.get('poolId') || event.id, scorecard_message: entry.get('scorecardMessage') || null },
      scorecard_features: {
        scorecard_stats: features.scorecardStats ? 'deferred' : 'disabled', delete_scorecard: flag('deleteScorecard'), add_entries: flag('addEntries'),
        remove_entries: flag('removeEntries'), adjust_starting_scores: flag('adjustStartingScores'),
        is_registration_required: features.isRegistrationRequired !== false, max_team_size: features.maxTeamSize ?? null,
      },
    } };
  }));

  router.post('/v1/events/:eventId/report-issue', handle(async (req) => {
    const me = requireUser(req);
    const event = await eventById(req.params.eventId);
    const reasons = req.body.reason;
    if (!Array.isArray(reasons) || !reasons.length || reasons.some((r) => !REPORT_REASONS.includes(r))) throw new HttpError(400, `reason must be a list of ${REPORT_REASONS.join(', ')}`);
    await new Parse.Object('EventReport', { reporter: me, event, reasons, details: req.body.details || null }).save(null, M);
  }));

  router.post('/v1/events/:eventId/track-view', handle(async (req) => {
    const event = await eventById(req.params.eventId);
    if (!req.body.client_id) throw new HttpError(400, 'client_id is required');
    await new Parse.Object('EventView', { event, clientId: String(req.body.client_id), user: req.user || null }).save(null, M);
  }));

  // An event's scorecard (Scorecard.eventId) may be deleted by its creator or the event's admins.
  async function eventScorecard(req) {
    const me = requireUser(req);
    const event = await eventById(req.params.eventId);
    const card = await Q('Scorecard').get(req.params.scorecardId, M).catch(() => null);
    if (!card || card.get('eventId') !== event.id) throw new HttpError(404, 'Scorecard not found in this event');
    if (!isAdmin(event, me) && !(card.get('createdBy') && card.get('createdBy').id === me.id)) throw new HttpError(403, 'Only the scorecard\'s creator or the event\'s admins may change it');
    return card;
  }

  async function scorecardEntries(event, entries) {
    const registrants = await Q('EventEntry').equalTo('event', event).limit(10000).find(M);
    const userOf = (id) => {
      const found = registrants.find((r) => r.id === id);
      if (!found) throw new HttpError(404, `Registrant ${id} is not registered in this event`);
      return found.get('user').id;
    };
    return entries.map((e) => ({
      users: e.team_members ? e.team_members.map((m) => userOf(m.event_registrant_id)) : [userOf(e.event_registrant_id)],
      startingScore: e.starting_score_adjustment ?? null, includeInProfile: e.include_stats_in_profile !== false, teamName: e.team_name || null,
    }));
  }

  async function addScorecardEntries(card, cardEntries) {
    const saved = await Parse.Object.saveAll(cardEntries.map((e) => new Parse.Object('ScorecardEntry', {
      scorecard: card, users: e.users.map((id) => Parse.User.createWithoutData(id)), holeScores: [], includeInProfile: e.includeInProfile,
      ...(e.startingScore != null ? { startingScore: e.startingScore } : {}), ...(e.teamName ? { teamName: e.teamName } : {}),
    })), M);
    card.set('entries', (card.get('entries') || []).concat(saved.map((e) => e.toPointer())));
    await card.save(null, M);
  }

  // Creates an event round's scorecard for the event's registrants: singles entries name one
  // registrant each (event_registrant_id), new teams their members (team_members), registered teams
  // their registrant; each entry becomes a ScorecardEntry with its users and starting score.
  router.post('/v1/events/:eventId/scorecards', handle(async (req) => {
    const me = requireUser(req);
    const event = await eventById(req.params.eventId);
    const { round_id: roundId, entries, starting_hole_index: startingHole } = req.body;
    if (!roundId) throw new HttpError(400, 'round_id is required');
    if (!Array.isArray(entries) || !entries.length) throw new HttpError(400, 'entries must list at least one entry');
    const cardEntries = await scorecardEntries(event, entries);
    const card = await new Parse.Object('Scorecard', {
      createdBy: me, users: [...new Set(cardEntries.flatMap((e) => e.users))], eventId: event.id, eventRoundId: String(roundId),
      startingHoleIndex: Number(startingHole) || 0, startDate: new Date(), ...(event.get('courseId') != null ? { courseId: event.get('courseId') } : {}),
      ...(event.get('layoutId') != null ? { layoutId: event.get('layoutId') } : {}), version: 3, playFormat: entries.some((e) => e.team_members) ? 'teams' : 'singles',
    }).save(null, M);
    await addScorecardEntries(card, cardEntries);
    return { data: { scorecard_id: card.id } };
  }));

  // Adds entries, named as at the scorecard's creation, to an event round's scorecard.
  router.post('/v1/events/:eventId/scorecards/:scorecardId/entries', handle(async (req) => {
    const card = await eventScorecard(req);
    const { entries } = req.body;
    if (!Array.isArray(entries) || !entries.length) throw new HttpError(400, 'entries must list at least one entry');
    const cardEntries = await scorecardEntries(await eventById(req.params.eventId), entries);
    card.set('users', [...new Set((card.get('users') || []).concat(cardEntries.flatMap((e) => e.users)))]);
    await addScorecardEntries(card, cardEntries);
  }));

  router.delete('/v1/events/:eventId/scorecards/:scorecardId', handle(async (req) => {
    const card = await eventScorecard(req);
    const entries = await Q('ScorecardEntry').equalTo('scorecard', card).limit(1000).find(M);
    await Parse.Object.destroyAll(entries, M);
    await card.destroy(M);
  }));

  router.delete('/v1/events/:eventId/scorecards/:scorecardId/entries/:entryId', handle(async (req) => {
    const card = await eventScorecard(req);
    const entry = await Q('ScorecardEntry').get(req.params.entryId, M).catch(() => null);
    if (!entry || !entry.get('scorecard') || entry.get('scorecard').id !== card.id) throw new HttpError(404, 'Entry not found on this scorecard');
    await entry.destroy(M);
    card.set('entries', (card.get('entries') || []).filter((e) => (e && e.id ? e.id : e) !== entry.id));
    await card.save(null, M);
  }));
};
