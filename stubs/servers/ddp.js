// Stand-in for the live-scoring server that networking/meteor/DdpClient.kt talks to: Meteor's
// DDP (version 1) over a websocket at /websocket. It serves the publication
// "app_scorecardLiveSync" (params: the Scorecard ids) from the stored scorecards: "added" for
// each on subscribing, then "changed"/"removed" as the Parse server saves or deletes them
// (../live.js). Fields carry Meteor's EJSON dates, _updated_at included.
const http = require('http');
const crypto = require('crypto');
const { WebSocketServer } = require('ws');
const live = require('./live');

const PUBLICATION = 'app_scorecardLiveSync';
const M = { useMasterKey: true };

function ejson(value) {
  if (value instanceof Date) return { $date: value.getTime() };
  if (value && value.__type === 'Date') return { $date: Date.parse(value.iso) };
  if (Array.isArray(value)) return value.map(ejson);
  if (value && typeof value === 'object') return Object.fromEntries(Object.entries(value).map(([k, v]) => [k, ejson(v)]));
  return value;
}

function fieldsOf(card) {
  const { objectId, createdAt, updatedAt, ...rest } = card.toJSON();
  return { ...ejson(rest), _created_at: { $date: card.createdAt.getTime() }, _updated_at: { $date: card.updatedAt.getTime() } };
}

// One socket: its DDP session, subscriptions (sub id -> scorecard ids) and the scorecards it
// has been sent.
function session(socket) {
  const subs = new Map();
  const sent = new Set();
  let connected = false;
  const send = (msg) => socket.readyState === socket.OPEN && socket.send(JSON.stringify(msg));
  const watching = (id) => [...subs.values()].some((ids) => ids.includes(id));

  const onChanged = (card) => {
    if (!watching(card.id)) return;
    send({ msg: sent.has(card.id) ? 'changed' : 'added', collection: 'Scorecard', id: card.id, fields: fieldsOf(card) });
    sent.add(card.id);
  };
  const onRemoved = (card) => {
    if (!sent.delete(card.id)) return;
    send({ msg: 'removed', collection: 'Scorecard', id: card.id });
  };
  live.on('changed', onChanged);
  live.on('removed', onRemoved);
  socket.on('close', () => {
    live.off('changed', onChanged);
    live.off('removed', onRemoved);
  });

  async function subscribe({ id, name, params }) {
    if (name !== PUBLICATION) return send({ msg: 'nosub', id, error: { error: 404, reason: `Subscription '${name}' not found`, errorType: 'Meteor.Error' } });
    const ids = (Array.isArray(params) ? params.flat() : []).filter((p) => typeof p === 'string');
    subs.set(id, ids);
    const cards = ids.length ? await new Parse.Query('Scorecard').containedIn('objectId', ids).find(M) : [];
    cards.forEach(onChanged);
    send({ msg: 'ready', subs: [id] });
  }

  socket.send(JSON.stringify({ server_id: '0' }));
  socket.on('message', async (data) => {
    let msg;
    try {
      msg = JSON.parse(data.toString());
    } catch (e) {
      return send({ msg: 'error', reason: 'Bad request', offendingMessage: data.toString() });
    }
    if (!connected && msg.msg !== 'connect') return send({ msg: 'error', reason: 'Must connect first', offendingMessage: msg });
    switch (msg.msg) {
      case 'connect':
        if (msg.version !== '1') return send({ msg: 'failed', version: '1' });
        connected = true;
        return send({ msg: 'connected', session: crypto.randomBytes(8).toString('hex') });
      case 'ping':
        return send(msg.id == null ? { msg: 'pong' } : { msg: 'pong', id: msg.id });
      case 'pong':
        return undefined;
      case 'sub':
        return subscribe(msg).catch((e) => send({ msg: 'nosub', id: msg.id, error: { error: 500, reason: e.message } }));
      case 'unsub': {
        const ids = subs.get(msg.id) || [];
        subs.delete(msg.id);
        ids.filter((i) => !watching(i) && sent.delete(i)).forEach((i) => send({ msg: 'removed', collection: 'Scorecard', id: i }));
        return send({ msg: 'nosub', id: msg.id });
      }
      case 'method':
        send({ msg: 'result', id: msg.id, error: { error: 404, reason: `Method '${msg.method}' not found`, errorType: 'Meteor.Error' } });
        return send({ msg: 'updated', methods: [msg.id] });
      default:
        return send({ msg: 'error', reason: 'Bad request', offendingMessage: msg });
    }
  });
}

function createServer() {
  const server = http.createServer((req, res) => {
    res.writeHead(req.url === '/health' ? 200 : 404, { 'Content-Type': 'application/json' });
    res.end(JSON.stringify({ status: req.url === '/health' ? 'ok' : 'not found' }));
  });
  new WebSocketServer({ server }).on('connection', session);
  return server;
}

module.exports = { createServer };
