// REST API stand-in: the paths of the course client (networking/api/course): a course's events, reporting a
// review, and traffic worked out from the rounds stored for the course; and the places,
// experiments and activities clients.
const crypto = require('crypto');

module.exports = (router, { handle, requireUser, HttpError, paging, iso, M }) => {
  const Q = (className) => new Parse.Query(className);

  // A course by its numeric courseId or its object id.
  async function course(id) {
    const found = /^\d+$/.test(id) ? await Q('Course').equalTo('courseId', Number(id)).first(M) : await Q('Course').get(id, M).catch(() => null);
    if (!found) throw new HttpError(404, 'Course not found');
    return found;
  }

  const DAYS = ['sunday', 'monday', 'tuesday', 'wednesday', 'thursday', 'friday', 'saturday'];

  function courseEvent(event) {
    const start = event.get('startDate');
    const end = event.get('endDate') || start;
    return {
      _id: event.id, short_id: event.get('shortId') || event.id, name: event.get('name'),
      event_type: event.get('eventType') || (event.get('league') ? 'league' : 'other'),
      league: event.get('league') ? { league_id: event.get('league').id, name: event.get('league').get('name') || '', url: event.get('leagueUrl') || '' } : null,
      days_of_week: start ? [String(start.getUTCDay())] : [], pdga_tournament: event.get('pdgaTier') ? { tier: event.get('pdgaTier') } : null,
      layout_id: event.get('layoutId') != null ? String(event.get('layoutId')) : null,
      start_date: start ? iso(start).slice(0, 10) : null, end_date: end ? iso(end).slice(0, 10) : null, timezone: event.get('timezone') || 'UTC',
      timing_info: { starts_at: iso(start), ends_at: iso(end) },
    };
  }

  router.get('/v3/courses/:id/events', handle(async (req) => {
    const c = await course(req.params.id);
    const from = req.query.start_date ? new Date(req.query.start_date) : new Date();
    if (isNaN(from.getTime())) throw new HttpError(400, 'start_date is not a date');
    let query = Parse.Query.or(Q('Event').greaterThanOrEqualTo('endDate', from), Q('Event').doesNotExist('endDate').greaterThanOrEqualTo('startDate', from))
      .equalTo('courseId', c.get('courseId'));
    if (req.query.only_check_in_events === 'true') query = query.equalTo('allowCheckIn', true);
    const { size, offset } = paging(req);
    const total = await query.count(M);
    const events = await query.include('league').ascending('startDate').skip(offset).limit(size).find(M);
    return { data: { events: events.map(courseEvent), banner: null }, total_count: total };
  }));

  router.post('/v1/courses/:courseId/report-review', handle(async (req) => {
    const me = requireUser(req);
    const c = await course(req.params.courseId);
    const rating = await Q('CourseRating').equalTo('courseId', c.get('courseId')).equalTo('objectId', req.body.courseRatingId || '-').first(M);
    if (!rating) throw new HttpError(404, 'Review not found');
    const reasons = [].concat(req.body.reason || []);
    if (!reasons.length) throw new HttpError(400, 'A reason is required');
    const reporters = new Set(rating.get('reportedBy') || []);
    if (reporters.has(me.id)) throw new HttpError(409, 'Already reported');
    reporters.add(me.id);
    rating.set('reportedBy', [...reporters]);
    if (reporters.size >= 3) rating.set('isHidden', true);
    await rating.save(null, M);
    await new Parse.Object('CommunityReport', { reporter: me, courseRating: rating, reasons, details: String(req.body.details || '') }).save(null, M);
  }));

  // Typical round length: the middle half of the finished rounds' durations, in minutes.
  async function roundsOf(c, since) {
    return Q('Scorecard').equalTo('courseId', c.get('courseId')).greaterThanOrEqualTo('startDate', since).select('startDate', 'endDate').limit(10000).find(M);
  }

  function typicalLength(rounds) {
    const minutes = rounds.filter((r) => r.get('endDate')).map((r) => (r.get('endDate') - r.get('startDate')) / 60000).filter((m) => m > 0).sort((a, b) => a - b);
    if (!minutes.length) return { lower_bound: 0, upper_bound: 0 };
    const at = (f) => minutes[Math.min(minutes.length - 1, Math.floor(f * minutes.length))];
    return { lower_bound: Math.round(at(0.25)), upper_bound: Math.round(at(0.75)) };
  }

  router.get('/v1/courses/:id/traffic-preview', handle(async (req) => {
    const c = await course(req.params.id);
    return { data: { typical_round_length: typicalLength(await roundsOf(c, new Date(Date.now() - 365 * 864e5))) } };
  }));

  // Traffic: rounds started per weekday and hour over the last eight weeks (per week), and the
  // rounds under way now.
  router.get('/v1/courses/:id/traffic', handle(async (req) => {
    const c = await course(req.params.id);
    const weeks = 8;
    const rounds = await roundsOf(c, new Date(Date.now() - weeks * 7 * 864e5));
    const historical = DAYS.map(() => new Array(24).fill(0));
    rounds.forEach((r) => { historical[r.get('startDate').getUTCDay()][r.get('startDate').getUTCHours()] += 1; });
    const perWeek = historical.map((day) => day.map((n) => Math.round(n / weeks)));
    const now = new Date();
    const length = typicalLength(rounds);
    const since = new Date(now - (length.upper_bound || 180) * 60000);
    const playing = rounds.filter((r) => !r.get('endDate') && r.get('startDate') >= since).length;
    const busyness = [{ min_value: 0, busyness: 'not-busy' }, { min_value: 2, busyness: 'somewhat-busy' }, { min_value: 5, busyness: 'busy' }, { min_value: 10, busyness: 'very-busy' }];
    return { data: {
      typical_round_length: length, current_day_of_week: now.getUTCDay(), current_hour_of_day: now.getUTCHours(),
      current_traffic: playing, historical_traffic: perWeek,
      live_data: { current_player_range: { lower_bound: playing, upper_bound: playing }, counted_since: iso(since) },
      busyness_value_map: busyness,
    } };
  }));

  // Places: the towns that stored courses are in ("City, Region"), matched by name.
  router.get('/v1/places/search', handle(async (req) => {
    const term = String(req.query.term || '').trim();
    if (!term) throw new HttpError(400, 'term is required');
    const limit = Math.min(parseInt(req.query.limit, 10) || 10, 50);
    const escaped = term.replace(/[.*+?^${}()|[\]\\]/g, '\\$&');
    const courses = await Q('Course').matches('locationText', escaped, 'i').limit(1000).find(M);
    const places = new Map();
    for (const c of courses) {
      const text = c.get('locationText');
      const place = places.get(text) || { lat: [], lon: [], country: c.get('countryCode') || '' };
      place.lat.push(c.get('latitude'));
      place.lon.push(c.get('longitude'));
      places.set(text, place);
    }
    return { data: { places: [...places.entries()].slice(0, limit).map(([text, p]) => {
      const mid = (xs) => String(xs.reduce((a, b) => a + b, 0) / xs.length);
      return {
        _id: crypto.createHash('sha1').update(text).digest('hex').slice(0, 24), name: text.split(',')[0].trim(), location_text: text,
        coordinates: [mid(p.lon), mid(p.lat)], country_code: p.country, place_type: 'city',
        bounding_box: [[String(Math.min(...p.lon)), String(Math.min(...p.lat))], [String(Math.max(...p.lon)), String(Math.max(...p.lat))]],
      };
    }) } };
  }));

  // Experiments: each active Experiment's group for the caller, picked by a stable hash of the
  // experiment and the user (or installation) id, so the same caller always lands in the same group.
  router.get('/v1/experiments/all-treatment-groups', handle(async (req) => {
    const subject = req.query.user_id || req.query.id;
    if (!subject) throw new HttpError(400, 'id is required');
    const experiments = await Q('Experiment').equalTo('isActive', true).find(M);
    const treatments = experiments
      .filter((e) => !(e.get('countryCodes') || []).length || e.get('countryCodes').includes(req.query.country_code))
      .filter((e) => (e.get('treatmentGroups') || []).length)
      .map((e) => {
        const groups = e.get('treatmentGroups');
        const hash = crypto.createHash('sha1').update(`${e.id}:${subject}`).digest().readUInt32BE(0);
        return { experiment_id: e.id, experiment_name: e.get('name'), treatment_group: groups[hash % groups.length] };
      });
    return { data: { treatments } };
  }));

  router.post('/v1/experiments/track-experiment-interaction', handle(async (req) => {
    const { experiment_id: experimentId, treatment_group: group, id, user_id: userId } = req.body || {};
    const experiment = experimentId ? await Q('Experiment').get(experimentId, M).catch(() => null) : null;
    if (!experiment) throw new HttpError(404, 'Experiment not found');
    if (!(experiment.get('treatmentGroups') || []).includes(group)) throw new HttpError(400, 'Unknown treatment group');
    await new Parse.Object('ExperimentInteraction', { experimentId, treatmentGroup: group, installationId: id || null, userId: userId || (req.user && req.user.id) || null }).save(null, M);
  }));

  // Round labels the app offers for a round's personalization (Parse class RoundLabel).
  router.get('/v1/activities/personalization-labels', handle(async (req) => {
    requireUser(req);
    const labels = await Q('RoundLabel').ascending('sortOrder').limit(1000).find(M);
    return { data: labels.map((l) => ({
      label_id: l.get('labelId') || l.id, parse_key: l.get('parseKey'), display_text_fallback: l.get('displayTextFallback'),
    })) };
  }));
};
