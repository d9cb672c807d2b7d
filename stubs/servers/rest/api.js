// Stand-in for the app's REST API (base_url), the paths the Ktor clients under
// networking/api/** call, with the JSON shapes of their @Serializable models. It answers from
// the Parse server's stored classes. The caller is the Parse session token sent as
// "Authorization: Bearer <token>", checked against Parse's sessions: a bad token answers 401,
// a missing one 401 where the path needs a user. Errors: 400, 401, 403, 404, 409 with {error}.
const express = require('express');

const M = { useMasterKey: true };

class HttpError extends Error {
  constructor(status, message) {
    super(message);
    this.status = status;
  }
}

async function authenticate(req, res, next) {
  const header = req.get('authorization') || '';
  const match = /^Bearer\s+(\S+)$/i.exec(header);
  if (!match) return next();
  try {
    const session = await new Parse.Query('_Session').equalTo('sessionToken', match[1]).include('user').first(M);
    if (!session || !session.get('user') || (session.get('expiresAt') && session.get('expiresAt') < new Date())) {
      return res.status(401).json({ error: 'Invalid session token' });
    }
    req.user = session.get('user');
    return next();
  } catch (e) {
    return next(e);
  }
}

function requireUser(req) {
  if (!req.user) throw new HttpError(401, 'A signed-in user is required');
  return req.user;
}

// Wraps an async handler: its value is sent as JSON (undefined as an empty object).
const handle = (fn) => async (req, res, next) => {
  try {
    const body = await fn(req, res);
    if (!res.headersSent) res.json(body === undefined ? {} : body);
  } catch (e) {
    next(e);
  }
};

// Offset paging: "page" (from 1) and page_size, or an opaque paging_token holding the offset.
function paging(req, defaultSize = 20) {
  const size = Math.min(Math.max(parseInt(req.query.page_size, 10) || defaultSize, 1), 100);
  if (req.query.paging_token !== undefined) {
    const offset = parseInt(req.query.paging_token, 10) || 0;
    return { size, offset, next: (count) => (offset + size < count ? String(offset + size) : null) };
  }
  const page = Math.max(parseInt(req.query.page, 10) || 1, 1);
  return { size, offset: (page - 1) * size, next: () => null };
}

const iso = (date) => (date ? new Date(date).toISOString() : null);
const fileUrl = (file) => (file && typeof file.url === 'function' ? file.url() : (file && file.url) || null);

const router = express.Router();
router.use(authenticate);
const community = require('./community')(router, { handle, requireUser, HttpError, paging, iso, fileUrl, M });
require('./scorecards')(router, { handle, requireUser, HttpError, M, community });
require('./courses')(router, { handle, requireUser, HttpError, paging, iso, M });
require('./users')(router, { handle, requireUser, HttpError, M });
require('./events')(router, { handle, requireUser, HttpError, paging, iso, fileUrl, M });
router.use((req, res) => res.status(404).json({ error: `No route ${req.method} ${req.path}` }));
// eslint-disable-next-line no-unused-vars
router.use((err, req, res, next) => {
  const status = err.status || (err.code === Parse.Error.OBJECT_NOT_FOUND ? 404 : err.type === 'entity.parse.failed' ? 400 : 500);
  if (status === 500) console.error(err);
  res.status(status).json({ error: err.message });
});

module.exports = router;
