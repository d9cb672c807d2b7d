// Parse server stand-in, cloud functions for courses: layouts, configurations, reviews, photos,
// conditions and the rulebook (data/course/**, data/rulebook).
const { M, requireUser, invalid, notFound, toDate, getOrNull, forViewer, toggleInList, report } = require('./util');

const SUB_RATINGS = ['infoAccuracy', 'upkeepRating', 'designRating', 'teeRating', 'signageRating', 'amenitiesRating', 'sceneryRating'];
const CONDITION_TYPES = ['unknown', 'caution', 'fair', 'good'];

async function courseById(courseId) {
  return new Parse.Query('Course').equalTo('courseId', Number(courseId)).first(M);
}

// RoomCourseLayoutRepository.syncLayouts: the layouts of the courses named in courseIds.
Parse.Cloud.define('fetchCourseLayouts', async (req) => {
  const ids = req.params.courseIds;
  if (!Array.isArray(ids) || !ids.length) throw invalid('courseIds must be a non-empty list');
  return new Parse.Query('CourseLayout').containedIn('courseId', ids.map(Number)).notEqualTo('status', 'deleted')
    .ascending('layoutId').limit(1000).find(M);
});

// RoomCourseLayoutRepository.fetchLayoutById: one CourseLayout by its layoutId.
Parse.Cloud.define('fetchLayout', async (req) => {
  const layout = await new Parse.Query('CourseLayout').equalTo('layoutId', Number(req.params.layoutId)).first(M);
  if (!layout) throw notFound('Layout');
  return layout;
});

// syncLayoutConfiguration reads isSuccess and "course" (with its layout configuration); a
// course whose configuration is as old as the app's copy answers isSuccess false.
Parse.Cloud.define('fetchCourseConfigurations', async (req) => {
  const course = await courseById(req.params.courseId);
  if (!course) return { isSuccess: false, description: 'Course not found' };
  const known = toDate(req.params.layoutConfigurationUpdatedAt);
  const current = course.get('layoutConfigurationUpdatedAt');
  if (known && current && known.getTime() === current.getTime()) return { isSuccess: false, description: 'Configuration is up to date' };
  return { isSuccess: true, course };
});

function sortReviews(query, sort) {
  const s = String(sort || '').toLowerCase();
  if (/help/.test(s)) return query.descending('helpfulCount').addDescending('reviewUpdatedAt');
  if (/old/.test(s)) return query.ascending('reviewUpdatedAt');
  if (/high/.test(s)) return query.descending('overallRating').addDescending('reviewUpdatedAt');
  if (/low/.test(s)) return query.ascending('overallRating').addDescending('reviewUpdatedAt');
  return query.descending('reviewUpdatedAt');
}

// fetchReviews reads Int "count" (all written reviews) and "reviews" (CourseRating objects): a
// few for the course page, all for the reviews page.
Parse.Cloud.define('fetchCourseReviews', async (req) => {
  const { courseId, type, sort } = req.params;
  if (courseId == null) throw invalid('courseId is required');
  const query = () => new Parse.Query('CourseRating').equalTo('courseId', Number(courseId)).exists('review')
    .notEqualTo('review', '').notEqualTo('isHidden', true);
  const count = await query().count(M);
  const reviews = await sortReviews(query(), sort).limit(type === 'coursePage' ? 3 : 500).find(M);
  return { count, reviews: reviews.map((r) => forViewer(r, req.user, 'helpfulBy', 'isHelpful')) };
});

// fetchPhotos reads "photos", a list of CoursePhoto objects, starred ones first.
Parse.Cloud.define('fetchCoursePhotos', async (req) => {
  if (req.params.courseId == null) throw invalid('courseId is required');
  const photos = await new Parse.Query('CoursePhoto').equalTo('courseId', Number(req.params.courseId)).notEqualTo('isHidden', true)
    .descending('starCount').addDescending('takenAt').limit(500).find(M);
  return { photos: photos.map((p) => forViewer(p, req.user, 'starredBy', 'isStarred')) };
});

async function refreshCourseRatings(courseId) {
  const course = await courseById(courseId);
  if (!course) return;
  const ratings = await new Parse.Query('CourseRating').equalTo('courseId', Number(courseId)).limit(10000).find(M);
  const mean = (key) => {
    const values = ratings.map((r) => r.get(key)).filter((v) => typeof v === 'number');
    return values.length ? values.reduce((a, b) => a + b, 0) / values.length : undefined;
  };
  course.set('ratingCount', ratings.length);
  course.set('ratingAverage', mean('overallRating') || 0);
  SUB_RATINGS.filter((k) => k.endsWith('Rating')).forEach((k) => mean(k) !== undefined && course.set(k, mean(k)));
  await course.save(null, M);
}

// uploadCourseRatingParse: the signed-in user's one rating of a course, created or updated;
// the course's average ratings follow.
Parse.Cloud.define('updateCourseRating', async (req) => {
  const me = requireUser(req);
  const p = req.params;
  const overall = Number(p.overallRating);
  if (p.courseId == null || !(overall >= 0 && overall <= 5)) throw invalid('courseId and an overallRating from 0 to 5 are required');
  let rating = await new Parse.Query('CourseRating').equalTo('courseId', Number(p.courseId)).equalTo('submittedBy', me).first(M);
  if (!rating) rating = new Parse.Object('CourseRating', { courseId: Number(p.courseId), submittedBy: me, helpfulCount: 0, helpfulBy: [] });
  const now = new Date();
  rating.set({ overallRating: overall, username: me.get('username'), ratingUpdatedAt: now });
  if (me.get('thumbnailImage')) rating.set('thumbnailImage', me.get('thumbnailImage'));
  for (const key of [...SUB_RATINGS, 'legacyLayoutId', 'coursesPlayed']) if (key in p) rating.set(key, p[key]);
  if ((p.review || '') !== (rating.get('review') || '')) {
    rating.set('review', p.review || '');
    rating.set('reviewUpdatedAt', now);
  }
  await rating.save(null, M);
  await refreshCourseRatings(p.courseId);
  return { isSuccess: true, ratingId: rating.id };
});

// updateLikeStatus: marks a review helpful (or not) for the signed-in user.
Parse.Cloud.define('updateReviewReaction', async (req) => {
  const me = requireUser(req);
  const review = await getOrNull('CourseRating', req.params.reviewId);
  if (!review) throw notFound('Review');
  if (review.get('submittedBy') && review.get('submittedBy').id === me.id) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'You cannot react to your own review');
  toggleInList(review, 'helpfulBy', 'helpfulCount', me.id, req.params.isHelpful === true);
  await review.save(null, M);
  return { isSuccess: true, helpfulCount: review.get('helpfulCount') };
});

// RoomCourseRepository.reportReview reads Boolean "isSuccess".
Parse.Cloud.define('reportReview', async (req) => {
  const me = requireUser(req);
  const review = await getOrNull('CourseRating', req.params.reviewId);
  if (!review) return { isSuccess: false, description: 'Review not found' };
  await report(review, me);
  return { isSuccess: true };
});

// PhotoActionCallback reads the answer as a map.
Parse.Cloud.define('reportPhoto', async (req) => {
  const me = requireUser(req);
  const photo = await getOrNull('CoursePhoto', req.params.photoId);
  if (!photo) throw notFound('Photo');
  await report(photo, me);
  return { isSuccess: true };
});

Parse.Cloud.define('updateCoursePhotoStarred', async (req) => {
  const me = requireUser(req);
  const photo = await getOrNull('CoursePhoto', req.params.photoId);
  if (!photo) throw notFound('Photo');
  toggleInList(photo, 'starredBy', 'starCount', me.id, req.params.isStarred === true);
  await photo.save(null, M);
  return { isSuccess: true, starCount: photo.get('starCount') };
});

// RoomCourseConditionsRepository.updateConditions reads Boolean "isSuccess": a report of the
// course's conditions (unknown, caution, fair or good) with details.
Parse.Cloud.define('updateConditions', async (req) => {
  const me = requireUser(req);
  const { courseObjectId, details, type } = req.params;
  if (!CONDITION_TYPES.includes(type)) return { isSuccess: false, description: `Unknown conditions type ${type}` };
  const course = await getOrNull('Course', courseObjectId);
  if (!course) return { isSuccess: false, description: 'Course not found' };
  const conditions = new Parse.Object('CourseConditions', {
    course, courseId: course.get('courseId'), type, details: String(details || ''), submittedBy: me, username: me.get('username'),
  });
  await conditions.save(null, M);
  return { isSuccess: true, conditionsId: conditions.id };
});

// RoomRulesRepository.syncRules reads Boolean "isUpdated" and, when true, "rulebook".
Parse.Cloud.define('fetchRulebook', async (req) => {
  const rulebook = await new Parse.Query('Rulebook').descending('lastModified').first(M);
  if (!rulebook) throw notFound('Rulebook');
  const known = toDate(req.params.lastUpdated);
  const isUpdated = !known || rulebook.get('lastModified').getTime() > known.getTime();
  return isUpdated ? { isUpdated, rulebook } : { isUpdated };
});
