#!/bin/bash
# Iterate harvest + exclusion until Kotlin and javac compile the selected set cleanly.
for i in $(seq 1 ${1:-15}); do
  out=$("$(dirname "$0")/harvest.sh"); echo "round $i: $out"
  if echo "$out" | grep -q 'javac rc=0'; then echo CLEAN; exit 0; fi
  python3 "$(dirname "$0")/excl.py" /tmp/h-kt.log /tmp/h-java.log
done
