// Settings of the server stand-ins (environment variables with defaults): ports on 127.0.0.1,
// the PostgreSQL database and the Parse application's keys. No outside address is used.
const env = process.env;
const host = '127.0.0.1';
const parsePort = Number(env.PARSE_PORT || 1337);
module.exports = {
  host,
  parsePort,
  apiPort: Number(env.API_PORT || 8080),
  ddpPort: Number(env.DDP_PORT || 3000),
  dataDir: env.SERVERS_DATA_DIR || '/tmp/fenvilin-servers',
  databaseURI: env.DATABASE_URI || `postgres://parse@${host}:${env.PG_PORT || 54329}/parse`,
  appId: env.PARSE_APPLICATION_ID || 'fenvilin',
  masterKey: env.PARSE_MASTER_KEY || 'fenvilin-local-master-key',
  serverURL: `http://${host}:${parsePort}/parse`,
};
