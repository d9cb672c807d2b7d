#!/bin/bash
# Compiles main and test code; adds every file with errors to build/excluded.txt (test files as src/test/java/...);
# repeats until the build compiles.
cd "$(git rev-parse --show-toplevel)"
# Classes left from earlier builds could stand in for files that are out: start from clean outputs.
rm -rf target/classes target/test-classes target/aars/unpacked target/aars/signatures-stripped; mkdir -p target
for i in $(seq 1 30); do
  mvn -B -o -q test-compile > target/fixpoint.log 2>&1 && { echo "compiles after $i rounds"; exit 0; }
  files=$( (grep -oE '^\[ERROR\] (file://)?/[^ :]+/target/src/[^ :]+\.(kt|java)' target/fixpoint.log | sed -E 's#.*/target/src/##';
            grep -oE '^\[ERROR\] (file://)?/[^ :]+/target/test-src/[^ :]+\.(kt|java)' target/fixpoint.log | sed -E 's#.*/target/test-src/#src/test/java/#') | sort -u)
  if [ -z "$files" ]; then echo "no file errors; see target/fixpoint.log"; grep ERROR target/fixpoint.log | head -20; exit 1; fi
  echo "round $i: excluding $(echo "$files" | wc -l) files"; echo "$files" | head -8
  echo "$files" >> build/excluded.txt
  python3 - <<'P'
lines=open('build/excluded.txt').read().splitlines()
head=[l for l in lines if l.startswith('#')]; body=sorted(set(l for l in lines if l and not l.startswith('#')))
open('build/excluded.txt','w').write("\n".join(head+body)+"\n")
P
done
