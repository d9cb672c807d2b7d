// Parse server stand-in, cloud functions for stores: reviews and photos (data/store/**).
const { M, asJson, requireUser, invalid, notFound, getOrNull, forViewer, toggleInList, report } = require('./util');

// StoreReviewHandlerImpl.fetchReviews reads Int "count" and "reviews" (StoreRating objects).
Parse.Cloud.define('fetchStoreReviews', async (req) => {
  const { storeId, type } = req.params;
  if (!storeId) throw invalid('storeId is required');
  const query = () => new Parse.Query('StoreRating').equalTo('storeId', storeId).exists('review').notEqualTo('review', '')
    .notEqualTo('isHidden', true);
  const count = await query().count(M);
  const reviews = await query().descending('updatedAt').limit(type === 'storePage' ? 3 : 500).find(M);
  return { count, reviews: reviews.map((r) => asJson(r, ['reportedBy'])) };
});

// StorePhotosSyncHandlerImpl.fetchPhotos reads "photos", a list of StorePhoto objects.
Parse.Cloud.define('fetchStorePhotos', async (req) => {
  if (!req.params.storeId) throw invalid('storeId is required');
  const photos = await new Parse.Query('StorePhoto').equalTo('storeId', req.params.storeId).notEqualTo('isHidden', true)
    .descending('starCount').addDescending('takenAt').limit(500).find(M);
  return { photos: photos.map((p) => forViewer(p, req.user, 'starredBy', 'isStarred')) };
});

// reportReview reads Boolean "isSuccess" (missing counts as failure).
Parse.Cloud.define('reportStoreReview', async (req) => {
  const me = requireUser(req);
  const review = await getOrNull('StoreRating', req.params.reviewId);
  if (!review) return { isSuccess: false, description: 'Review not found' };
  await report(review, me);
  return { isSuccess: true };
});

// PhotoActionCallback reads the answers as maps.
Parse.Cloud.define('reportStorePhoto', async (req) => {
  const me = requireUser(req);
  const photo = await getOrNull('StorePhoto', req.params.photoId);
  if (!photo) throw notFound('Photo');
  await report(photo, me);
  return { isSuccess: true };
});

Parse.Cloud.define('updateStorePhotoStarred', async (req) => {
  const me = requireUser(req);
  const photo = await getOrNull('StorePhoto', req.params.photoId);
  if (!photo) throw notFound('Photo');
  toggleInList(photo, 'starredBy', 'starCount', me.id, req.params.isStarred === true);
  await photo.save(null, M);
  return { isSuccess: true, starCount: photo.get('starCount') };
});

// The app saves a StoreRating itself (ParseStoreRating.saveEventually): the rater is the session's
// user, whose name the reviews show and the app matches its own rating by.
Parse.Cloud.beforeSave('StoreRating', (req) => {
  if (!req.user) return;
  if (req.object.isNew()) req.object.set('submittedBy', req.user);
  req.object.set('username', req.user.get('username'));
});
