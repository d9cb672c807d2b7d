#!/bin/bash
# PROBE: compile with the DI, the Scorecard loop and every DI-named file brought in (lines of build/probe-set.txt
# deleted from build/excluded.txt for this compile only), then restore excluded.txt. Output: target/probe.log (full),
# target/probe.files (error count per file, x2 = Kotlin reports each twice), and the errors of the files you name:
#   bash build/probe.sh [path-substring ...]
cd "$(git rev-parse --show-toplevel)"
cp build/excluded.txt target/excluded.saved 2>/dev/null || { mkdir -p target; cp build/excluded.txt target/excluded.saved; }
grep -vxF -f build/probe-set.txt target/excluded.saved > build/excluded.txt
rm -rf target/classes target/aars/unpacked target/aars/signatures-stripped
mvn -B -o -q compile > target/probe.log 2>&1; rc=$?
cp target/excluded.saved build/excluded.txt
grep -oE '^\[ERROR\] (file://)?/[^ :]+/target/src/[^ :]+\.(kt|java)' target/probe.log | sed -E 's#.*/target/src/##' | sort | uniq -c | sort -rn > target/probe.files
echo "probe rc=$rc; files with errors: $(wc -l < target/probe.files); errors: $(grep -c '^\[ERROR\] .*target/src' target/probe.log)"
for p in "$@"; do grep -F "$p" target/probe.files; done
for p in "$@"; do grep -F "$p" target/probe.log | grep '^\[ERROR\]' | sed -E 's#.*/target/src/##' | sort -u; done | head -400
