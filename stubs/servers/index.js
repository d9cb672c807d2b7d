// Stand-ins for the app's servers, in one node process on 127.0.0.1 (settings.js):
//  - the Parse server (the npm package parse-server on PostgreSQL) with the app's classes
//    (schema.js) and the cloud functions the app calls (cloud/main.js), at /parse;
//  - the REST API that the app's Ktor clients call (rest/api.js), authenticated by the Parse
//    session token sent as bearer token;
//  - the live-scoring socket that networking/meteor/DdpClient.kt speaks Meteor's DDP to (ddp.js).
const fs = require('fs');
const path = require('path');
const http = require('http');
const settings = require('./settings');

// Parse's logs and the files the app uploads are kept under the data directory.
fs.mkdirSync(settings.dataDir, { recursive: true });
process.chdir(settings.dataDir);
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

async function main() {
  const parseServer = new ParseServer({
    databaseURI: settings.databaseURI,
    appId: settings.appId,
    masterKey: settings.masterKey,
    masterKeyIps: ['127.0.0.1', '::1', '::ffff:127.0.0.1'],
    serverURL: settings.serverURL,
    publicServerURL: settings.serverURL,
    appName: 'fenvilin',
    cloud: path.join(__dirname, 'cloud', 'main.js'),
    schema: require('./schema'),
    filesAdapter: new FSFilesAdapter(),
    emailAdapter: { module: path.join(__dirname, 'mail.js') },
    allowClientClassCreation: true,
    logsFolder: path.join(settings.dataDir, 'logs'),
    logLevel: process.env.PARSE_LOG_LEVEL || 'warn',
  });
  await parseServer.start();
  const parseApp = express();
  parseApp.use('/parse', parseServer.app);
  await listen(http.createServer(parseApp), settings.parsePort);

  const api = express();
  api.use(express.json({ limit: '20mb' }));
  api.get('/health', (req, res) => res.json({ status: 'ok' }));
  api.use(require('./rest/api'));
  await listen(http.createServer(api), settings.apiPort);

  await listen(require('./ddp').createServer(), settings.ddpPort);
  console.log(`parse ${settings.serverURL} rest :${settings.apiPort} ddp :${settings.ddpPort}`);
}

function listen(server, port) {
  return new Promise((resolve, reject) => {
    server.once('error', reject);
    server.listen(port, settings.host, () => resolve(server));
  });
}

main().catch((e) => {
  console.error(e);
  process.exit(1);
});
