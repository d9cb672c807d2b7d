#!/usr/bin/env bash
# Starts the stand-ins for the app's servers on this machine (see index.js): installs what is
# missing (PostgreSQL from Debian's packages, the node packages), starts a PostgreSQL cluster on
# 127.0.0.1, then the Parse server, REST API and live-scoring socket in the background, and waits
# until each answers. Settings (environment, with defaults):
#   SERVERS_DATA_DIR=/tmp/fenvilin-servers  PG_PORT=54329  PARSE_PORT=1337  API_PORT=8080
#   DDP_PORT=3000  PARSE_APPLICATION_ID=fenvilin  PARSE_MASTER_KEY=<random, kept in the data dir>
set -euo pipefail
cd "$(dirname "$0")"
export SERVERS_DATA_DIR="${SERVERS_DATA_DIR:-/tmp/fenvilin-servers}"
export PG_PORT="${PG_PORT:-54329}" PARSE_PORT="${PARSE_PORT:-1337}" API_PORT="${API_PORT:-8080}" DDP_PORT="${DDP_PORT:-3000}"
mkdir -p "$SERVERS_DATA_DIR"
chmod 755 "$SERVERS_DATA_DIR"

if ! ls -d /usr/lib/postgresql/*/bin >/dev/null 2>&1; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
PG_BIN="$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)"
[ node_modules/.package-lock.json -nt package-lock.json ] || npm ci --no-audit --no-fund

# PostgreSQL refuses to run as root: as root the cluster belongs to the postgres user.
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
PGDATA="$SERVERS_DATA_DIR/pg"
if [ ! -f "$PGDATA/PG_VERSION" ]; then
  mkdir -p "$PGDATA"
  [ "$(id -u)" = 0 ] && chown postgres:postgres "$PGDATA"
  as_pg "$PG_BIN/initdb" -D "$PGDATA" -U parse --auth=trust -E UTF8 >"$SERVERS_DATA_DIR/initdb.log"
fi
if ! as_pg "$PG_BIN/pg_ctl" -D "$PGDATA" status >/dev/null 2>&1; then
  as_pg "$PG_BIN/pg_ctl" -D "$PGDATA" -l "$PGDATA/server.log" -w \
    -o "-c listen_addresses=127.0.0.1 -p $PG_PORT -k $PGDATA" start >/dev/null
fi
"$PG_BIN/psql" -h 127.0.0.1 -p "$PG_PORT" -U parse -d postgres -tAc "select 1 from pg_database where datname='parse'" | grep -q 1 \
  || "$PG_BIN/createdb" -h 127.0.0.1 -p "$PG_PORT" -U parse parse

[ -f "$SERVERS_DATA_DIR/master.key" ] || od -An -tx1 -N16 /dev/urandom | tr -d ' \n' >"$SERVERS_DATA_DIR/master.key"
export PARSE_MASTER_KEY="${PARSE_MASTER_KEY:-$(cat "$SERVERS_DATA_DIR/master.key")}"
if [ -f "$SERVERS_DATA_DIR/node.pid" ] && kill -0 "$(cat "$SERVERS_DATA_DIR/node.pid")" 2>/dev/null; then
  echo "servers already running (pid $(cat "$SERVERS_DATA_DIR/node.pid"))"
else
  nohup node index.js >"$SERVERS_DATA_DIR/node.log" 2>&1 &
  echo $! >"$SERVERS_DATA_DIR/node.pid"
fi
for i in $(seq 1 60); do
  if curl -sf "http://127.0.0.1:$PARSE_PORT/parse/health" >/dev/null && curl -sf "http://127.0.0.1:$API_PORT/health" >/dev/null \
    && curl -sf "http://127.0.0.1:$DDP_PORT/health" >/dev/null; then
    echo "Parse http://127.0.0.1:$PARSE_PORT/parse/  REST http://127.0.0.1:$API_PORT/  DDP ws://127.0.0.1:$DDP_PORT/websocket"
    exit 0
  fi
  kill -0 "$(cat "$SERVERS_DATA_DIR/node.pid")" 2>/dev/null || break
  sleep 1
done
echo "servers did not start; see $SERVERS_DATA_DIR/node.log" >&2
tail -20 "$SERVERS_DATA_DIR/node.log" >&2
exit 1
