// Parse server stand-in, cloud functions for accounts and players (data/account, data/player).
const { M, asJson, requireUser, invalid, notFound, getOrNull, userSummary } = require('./util');

async function findUserByLogin(login) {
  const term = String(login || '').trim().toLowerCase();
  if (!term) return null;
  const byName = new Parse.Query(Parse.User).equalTo('username', term);
  const byEmail = new Parse.Query(Parse.User).equalTo('email', term);
  return Parse.Query.or(byName, byEmail).first(M);
}

// What decides an account's subscription and rights (ParseAccount.isPaidAccount, the admin checks)
// is set by the master key alone: a client's save that changes one of these fields is refused.
const MASTER_ONLY_FIELDS = ['proSubscriptionStatus', 'cloudExpirationDate', 'isFreeTrial', 'roles', 'adminOfEvents'];
Parse.Cloud.beforeSave(Parse.User, (req) => {
  if (req.master) return;
  const changed = MASTER_ONLY_FIELDS.filter((field) => req.object.dirtyKeys().includes(field));
  if (changed.length) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, `Only the server may set ${changed.join(', ')}`);
});

// AccountHandlerImpl.logIn reads a String "sessionToken" and becomes that user.
Parse.Cloud.define('logInToAccount', async (req) => {
  const { usernameOrEmail, password } = req.params;
  if (!usernameOrEmail || !password) throw invalid('usernameOrEmail and password are required');
  const user = await findUserByLogin(usernameOrEmail);
  if (!user) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'Invalid username/password.');
  const loggedIn = await Parse.User.logIn(user.get('username'), password);
  return { sessionToken: loggedIn.getSessionToken() };
});

// PlayerRepository.findFriend / AccountHandler.findUser read the found _User. A user with a
// cardmate code is found only with that code (or with bypassCardmateCode by someone they have a
// relationship with); otherwise code 403 carries the JSON that CardmateCodeRequiredResponse reads.
Parse.Cloud.define('findFriend', async (req) => {
  const me = requireUser(req);
  const term = String(req.params.searchTerm || '').trim().toLowerCase();
  if (!term) throw invalid('searchTerm is required');
  const found = await findUserByLogin(term);
  if (!found) throw notFound('User');
  const code = found.get('cardmateCode');
  if (code && found.id !== me.id && req.params.cardmateCode !== code) {
    const related = req.params.bypassCardmateCode === true && (await new Parse.Query('Relationship')
      .equalTo('from', found).equalTo('to', me).first(M));
    if (!related) {
      const { username, name, fullName, thumbnailImage } = userSummary(found);
      throw new Parse.Error(403, JSON.stringify({ username, name, fullName, imageUrl: thumbnailImage ? thumbnailImage.url() : null }));
    }
  }
  return asJson(found, ['email', 'cardmateCode', 'authData', 'settings', 'mobileSettings']);
});

// RoomPlayerRepository.linkAccount: the signed-in user takes over a player (playerId) that a
// cardmate created; the player's scorecard entries now count for that user.
Parse.Cloud.define('linkPlayerToAccount', async (req) => {
  const me = requireUser(req);
  const { playerId, toUserId } = req.params;
  if (toUserId !== me.id) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'A player can only be linked to your own account');
  const player = await getOrNull('Player', playerId);
  if (!player) throw notFound('Player');
  if (player.get('user') && player.get('user').id !== me.id) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'Player is linked to another account');
  player.set('user', me);
  player.set('username', me.get('username'));
  await player.save(null, M);
  const entries = await new Parse.Query('ScorecardEntry').containsAll('players', [player]).limit(1000).find(M);
  for (const entry of entries) {
    entry.remove('players', player);
    entry.addUnique('users', me);
    await entry.save(null, M);
    const card = entry.get('scorecard');
    if (card) {
      card.addUnique('users', me.id);
      await card.save(null, M);
    }
  }
  return { isSuccess: true, linkedEntries: entries.length };
});

// AccountHandlerImpl.updateUsername reads "usernameChangeCount".
Parse.Cloud.define('updateUsername', async (req) => {
  const me = requireUser(req);
  const username = String(req.params.username || '').trim().toLowerCase();
  if (!username) throw new Parse.Error(Parse.Error.USERNAME_MISSING, 'A username is required');
  const taken = await new Parse.Query(Parse.User).equalTo('username', username).notEqualTo('objectId', me.id).first(M);
  if (taken) throw new Parse.Error(Parse.Error.USERNAME_TAKEN, 'Account already exists for this username.');
  const user = await new Parse.Query(Parse.User).get(me.id, M);
  if (user.get('username') !== username) {
    user.set('username', username);
    user.increment('usernameChangeCount');
    await user.save(null, M);
  }
  return { usernameChangeCount: user.get('usernameChangeCount') || 0 };
});

// CreateAccountViewModel reads the answer as a Boolean: true when nobody has the name.
Parse.Cloud.define('isUsernameAvailable', async (req) => {
  const username = String(req.params.username || '').trim().toLowerCase();
  if (!username) throw new Parse.Error(Parse.Error.USERNAME_MISSING, 'A username is required');
  return !(await new Parse.Query(Parse.User).equalTo('username', username).first(M));
});

// AccountHandlerImpl.requestPasswordReset (by email or by userId) reads Boolean "isSuccess".
Parse.Cloud.define('requestPasswordReset', async (req) => {
  const { email, userId } = req.params;
  const user = userId ? await getOrNull('_User', userId) : await findUserByLogin(email);
  if (!user || !user.get('email')) return { isSuccess: false, description: 'No account with that email' };
  await Parse.User.requestPasswordReset(user.get('email'));
  return { isSuccess: true };
});

// LinkPDGANumberContinuation: the signed-in user's PDGA number; one account per number.
Parse.Cloud.define('linkToPdgaNumber', async (req) => {
  const me = requireUser(req);
  const number = Number(req.params.pdgaNumber);
  if (!Number.isInteger(number) || number <= 0) throw invalid('pdgaNumber must be a positive whole number');
  const other = await new Parse.Query(Parse.User).equalTo('pdgaNumber', number).notEqualTo('objectId', me.id).first(M);
  if (other) throw new Parse.Error(Parse.Error.DUPLICATE_VALUE, 'This PDGA number is linked to another account');
  const user = await new Parse.Query(Parse.User).get(me.id, M);
  user.set('pdgaNumber', number);
  await user.save(null, M);
  return { isSuccess: true };
});
