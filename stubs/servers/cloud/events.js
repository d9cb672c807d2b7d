// Parse server stand-in, cloud functions for events and leagues (data/event,
// screens/event/details/league).
const { M, requireUser, invalid, notFound, getOrNull } = require('./util');

// ParseEventHandler.fetchEvent reads one Event object.
Parse.Cloud.define('fetchEvent', async (req) => {
  const event = await getOrNull('Event', req.params.eventId);
  if (!event) throw notFound('Event');
  return event;
});

// ParseEventHandler.fetchEventByIndex reads a list of Events; the course's events that have not
// ended, soonest first (an empty list is the caller's error).
Parse.Cloud.define('eventsForCourse', async (req) => {
  if (req.params.courseId == null) throw invalid('courseId is required');
  const notEnded = Parse.Query.or(
    new Parse.Query('Event').greaterThanOrEqualTo('endDate', new Date()),
    new Parse.Query('Event').doesNotExist('endDate'));
  return notEnded.equalTo('courseId', Number(req.params.courseId)).ascending('startDate').limit(100).find(M);
});

// LeagueEventDetailsViewModel.setCheckIn: checks the signed-in user in (with a division the
// event offers) or out; answers the updated Event.
Parse.Cloud.define('eventCheckIn', async (req) => {
  const me = requireUser(req);
  const { eventId, isCheckedIn, division } = req.params;
  const event = await getOrNull('Event', eventId);
  if (!event) throw notFound('Event');
  if (event.get('endDate') && event.get('endDate') < new Date()) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'The event has ended');
  const divisions = (event.get('divisions') || []).map((d) => (d && typeof d === 'object' ? d.name || d.code : d));
  if (isCheckedIn && division && divisions.length && !divisions.includes(division)) throw invalid(`Unknown division ${division}`);
  const others = (event.get('checkedInUsers') || []).filter((c) => c.userId !== me.id);
  if (isCheckedIn) {
    const scorecardSettings = (me.get('settings') || {}).scorecards || {};
    const image = me.get('thumbnailImage');
    others.push({
      userId: me.id, username: me.get('username'), name: me.get('name') || null, division: division || null,
      imageUrl: image ? image.url() : null, addedMillis: Date.now(), statsTrackingDefault: scorecardSettings.statsTrackingDefault ?? null,
    });
  }
  event.set('checkedInUsers', others);
  await event.save(null, M);
  return event;
});
