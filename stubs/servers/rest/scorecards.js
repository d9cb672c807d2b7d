// REST API stand-in: the paths of the scorecards client (networking/api/scorecards): finishing a round, hole
// scores, hiding, the round's personalization (which posts it to the community), photos, the
// activity (FIT) file and layout position change requests. Each acts on the stored Scorecard
// and answers 404 for an unknown one, 403 for a user who is not on it.
const multer = require('multer');
const { imageSize } = require('image-size');
const live = require('../live');

const upload = multer({ storage: multer.memoryStorage(), limits: { fileSize: 50 * 1024 * 1024 } }).single('file');

module.exports = (router, { handle, requireUser, HttpError, M, community }) => {
  async function ownScorecard(req) {
    const me = requireUser(req);
    const card = await new Parse.Query('Scorecard').get(req.params.scorecardId, M).catch(() => null);
    if (!card) throw new HttpError(404, 'Scorecard not found');
    const users = new Set(card.get('users') || []);
    if (card.get('createdBy')) users.add(card.get('createdBy').id);
    if (!users.has(me.id)) throw new HttpError(403, 'You are not on this scorecard');
    return card;
  }

  async function postFor(card, me, create) {
    let post = await new Parse.Query('CommunityPost').equalTo('scorecard', card).first(M);
    if (!post && create) post = new Parse.Object('CommunityPost', { scorecard: card, author: me, isPosted: false, nicedBy: [], hiddenBy: [] });
    return post;
  }

  function fileName(req) {
    if (!req.file) throw new HttpError(400, 'A multipart "file" part is required');
    return req.file.originalname.replace(/[^A-Za-z0-9._-]/g, '_') || 'upload.bin';
  }

  router.post('/v1/scorecards/:scorecardId/finish-scorecard', handle(async (req) => {
    const me = requireUser(req);
    const card = await ownScorecard(req);
    if (card.get('endDate')) throw new HttpError(409, 'The scorecard is already finished');
    const endedAt = req.body.ended_at ? new Date(req.body.ended_at) : new Date();
    if (isNaN(endedAt.getTime())) throw new HttpError(400, 'ended_at is not a date');
    card.set('endDate', endedAt);
    if (req.body.weather) card.set('weather', req.body.weather);
    if (req.body.layout_path_configuration) card.set('layoutPathConfiguration', req.body.layout_path_configuration);
    await card.save(null, M);
    const post = await postFor(card, me, true);
    await post.save(null, M);
    const course = card.get('courseListId') != null ? await new Parse.Query('Course').equalTo('courseId', card.get('courseListId')).first(M) : null;
    for (const row of await community.followersOf(me).include('from').limit(1000).find(M)) {
      await community.notify(row.get('from'), 'round-finished', me, { scorecard: card, courseName: course ? course.get('name') : null });
    }
  }));

  // One hole of one entry; a change_version older than the stored one is a conflict.
  router.post('/v1/scorecards/update-hole-score', handle(async (req) => {
    const me = requireUser(req);
    const { scorecard_entry_id: entryId, hole_index: index, hole_score: score } = req.body;
    if (!entryId || !Number.isInteger(index) || index < 0 || !score || typeof score.strokes !== 'number') {
      throw new HttpError(400, 'scorecard_entry_id, hole_index and hole_score.strokes are required');
    }
    const entry = await new Parse.Query('ScorecardEntry').include('scorecard').get(entryId, M).catch(() => null);
    if (!entry) throw new HttpError(404, 'Scorecard entry not found');
    req.params.scorecardId = entry.get('scorecard').id;
    const card = await ownScorecard(req);
    const holes = [...(entry.get('holeScores') || [])];
    const stored = holes[index];
    if (stored && (stored.change_version || 0) > (score.change_version || 0)) throw new HttpError(409, 'A newer score is stored for this hole');
    holes[index] = { ...score, updatedBy: me.id };
    for (let i = 0; i < holes.length; i++) if (holes[i] === undefined) holes[i] = null;
    entry.set('holeScores', holes);
    entry.set('totalScore', holes.reduce((sum, h) => sum + (h ? h.strokes + (h.penalty || 0) : 0), 0));
    await entry.save(null, M);
    card.set('holesUpdatedAt', new Date());
    await card.save(null, M);
  }));

  router.post('/v1/scorecards/:scorecardId/hide', handle(async (req) => {
    const card = await ownScorecard(req);
    card.set('isHidden', true);
    await card.save(null, M);
    const post = await postFor(card, req.user, false);
    if (post) {
      post.set('isPosted', false);
      await post.save(null, M);
    }
  }));

  router.post('/v1/scorecards/:scorecardId/save-round-personalization', handle(async (req) => {
    const me = requireUser(req);
    const card = await ownScorecard(req);
    const b = req.body;
    const fields = { customName: b.scorecard_name, description: b.description, notes: b.scorecard_notes, funFactor: b.fun_factor_emoji, conditions: b.conditions, labels: b.labels };
    for (const [key, value] of Object.entries(fields)) {
      if (value === undefined) continue;
      if (value === null) card.unset(key);
      else card.set(key, value);
    }
    card.set('showAttachmentsOnPost', b.show_attachments_on_post !== false);
    await card.save(null, M);
    const post = await postFor(card, me, b.share_with_community === true);
    if (post) {
      const posting = b.share_with_community === true;
      if (posting && !post.get('isPosted')) post.set('postedAt', new Date());
      post.set('isPosted', posting);
      await post.save(null, M);
    }
  }));

  router.post('/v1/scorecards/:scorecardId/upload-photos', upload, handle(async (req) => {
    const me = requireUser(req);
    const card = await ownScorecard(req);
    const file = await new Parse.File(fileName(req), [...req.file.buffer], req.file.mimetype).save(M);
    // The photo's size and orientation, read from the image itself (none for a file that is no image).
    let size = {};
    try { size = imageSize(req.file.buffer); } catch (e) { size = {}; }
    const { width, height } = [5, 6, 7, 8].includes(size.orientation) ? { width: size.height, height: size.width } : size;
    const orientation = !width || !height ? 'unknown' : width > height ? 'landscape' : width < height ? 'portrait' : 'square';
    await new Parse.Object('RoundPhoto', { scorecard: card, file, addedBy: me, width, height, orientation }).save(null, M);
    live.emit('changed', card);
  }));

  router.delete('/v1/scorecards/:scorecardId/photos/:photoId', handle(async (req) => {
    const card = await ownScorecard(req);
    const photo = await new Parse.Query('RoundPhoto').equalTo('scorecard', card).equalTo('objectId', req.params.photoId).first(M);
    if (!photo) throw new HttpError(404, 'Photo not found');
    await photo.destroy(M);
  }));

  router.post('/v1/scorecards/:scorecardId/upload-activity-file', upload, handle(async (req) => {
    const card = await ownScorecard(req);
    const file = await new Parse.File(fileName(req), [...req.file.buffer], 'application/octet-stream').save(M);
    card.set('activityFile', file);
    card.set('fitFileUrl', file.url());
    await card.save(null, M);
  }));

  // A tee or target position change that the round's player suggests for a hole of the layout.
  router.post('/v1/scorecards/:scorecardId/submit-layout-position-change-request', handle(async (req) => {
    const me = requireUser(req);
    const card = await ownScorecard(req);
    const { hole_id: holeId, request } = req.body;
    if (!holeId || !request || !['tee', 'target'].includes(request.request_type)) throw new HttpError(400, 'hole_id and a tee or target request are required');
    await new Parse.Object('CourseLayoutChange', {
      scorecard: card, layoutId: card.get('layoutId'), holeId, request, submittedBy: me, status: 'pending',
    }).save(null, M);
  }));
};
