// In-process channel between the Parse server's triggers and the live-scoring socket: a saved or
// deleted Scorecard is announced here and the DDP server tells its subscribers.
const { EventEmitter } = require('events');
module.exports = new EventEmitter();
