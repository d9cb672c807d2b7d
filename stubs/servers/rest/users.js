// REST API stand-in: the paths of the user client (networking/api/user/UserApiImpl), all for the
// signed-in user, kept on its _User row: mobileSettings (snake_case keys as the app sends them),
// settings.notifications, birthYear and gender. Play Store purchases are only recorded
// (PlayStorePurchase): nothing is verified with Google and no subscription is granted.
const crypto = require('crypto');

module.exports = (router, { handle, requireUser, HttpError, M }) => {
  const me = (req) => requireUser(req).fetch(M);

  router.get('/v1/users/me/mobile-settings', handle(async (req) => ({ data: { mobile_settings: (await me(req)).get('mobileSettings') || {} } })));

  router.post('/v1/users/me/mobile-settings', handle(async (req) => {
    const settings = req.body && req.body.settings;
    if (!settings || typeof settings !== 'object') throw new HttpError(400, 'settings is required');
    const user = await me(req);
    await user.save({ mobileSettings: { ...(user.get('mobileSettings') || {}), ...settings } }, M);
  }));

  router.post('/v1/users/me/notifications', handle(async (req) => {
    const { enables = [], disables = [] } = req.body || {};
    const user = await me(req);
    const settings = user.get('settings') || {};
    const notifications = { ...(settings.notifications || {}) };
    enables.forEach((name) => { notifications[name] = true; });
    disables.forEach((name) => { notifications[name] = false; });
    await user.save({ settings: { ...settings, notifications } }, M);
  }));

  router.post('/v1/users/me/demographic-data', handle(async (req) => {
    const { birth_year: birthYear = null, gender = null } = req.body || {};
    await (await me(req)).save({ birthYear, gender }, M);
  }));

  // Intercom's identity verification hash: HMAC-SHA256 of the user id, here keyed by the master key.
  router.get('/v1/users/me/intercom-data', handle(async (req) => {
    const user = await me(req);
    return { data: {
      intercom_contact_id: null, intercom_user_hash: crypto.createHmac('sha256', Parse.masterKey).update(user.id).digest('hex'),
      analytics_identifier: user.get('analyticsIdentifier') || user.id,
    } };
  }));

  router.post('/v1/users/me/play-store-purchases', handle(async (req) => {
    const { order_id: orderId, purchase_token: purchaseToken } = req.body || {};
    if (!orderId || !purchaseToken) throw new HttpError(400, 'order_id and purchase_token are required');
    await new Parse.Object('PlayStorePurchase', { user: requireUser(req), orderId, purchaseToken }).save(null, M);
  }));
};
