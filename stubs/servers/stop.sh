#!/usr/bin/env bash
# Stops what start.sh started: the node servers (Parse, REST API, live-scoring socket) and the
# PostgreSQL cluster. The stored data stays in SERVERS_DATA_DIR.
set -uo pipefail
SERVERS_DATA_DIR="${SERVERS_DATA_DIR:-/tmp/fenvilin-servers}"
if [ -f "$SERVERS_DATA_DIR/node.pid" ]; then
  kill "$(cat "$SERVERS_DATA_DIR/node.pid")" 2>/dev/null
  rm -f "$SERVERS_DATA_DIR/node.pid"
fi
PG_BIN="$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1)"
if [ -n "$PG_BIN" ] && [ -f "$SERVERS_DATA_DIR/pg/PG_VERSION" ]; then
  if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$PG_BIN/pg_ctl" -D "$SERVERS_DATA_DIR/pg" -m fast stop >/dev/null 2>&1
  else "$PG_BIN/pg_ctl" -D "$SERVERS_DATA_DIR/pg" -m fast stop >/dev/null 2>&1; fi
fi
exit 0
