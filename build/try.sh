#!/usr/bin/env bash
# Compiles compiled-sources.txt plus the files given (paths relative to src/main/java, or @LISTFILE) into
# target-NAME, so that helpers can try files without touching target/.  usage: build/try.sh NAME [FILE|@LIST ...]
# Prints the compilers' errors; exit code 0 when everything compiled.
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
list=$(mktemp)
{ cat compiled-sources.txt; for a in "$@"; do if [[ $a == @* ]]; then cat "${a#@}"; else echo "$a"; fi; done; } | sed '/^\s*$/d' | while read -r f; do  # follow a file moved to the other language (.java <-> .kt)
  if [ -f "src/main/java/$f" ]; then echo "$f"; elif [ -f "src/main/java/${f%.java}.kt" ]; then echo "${f%.java}.kt"; elif [ -f "src/main/java/${f%.kt}.java" ]; then echo "${f%.kt}.java"; fi
done | sort -u > "$list"
rm -rf "target-$name/classes"  # no stale classes from an earlier try
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g -Xss8m}"
# at most TRY_SLOTS (default 3) compiles at once on this machine
slot=""; while [ -z "$slot" ]; do for i in $(seq 1 "${TRY_SLOTS:-3}"); do exec 9>"/tmp/tmvn-slot-$i.lock"; flock -n 9 && { slot=$i; break; }; done; [ -z "$slot" ] && sleep 3; done
mvn -B -ntp -o -q -Dkotlin.compiler.daemon=false compile -Dbuild.dir="target-$name" -Dsources.list="$list" 2>&1 | grep -E '^(e:|\[ERROR\] /|error:)|ERROR.*\.(java|kt)|ERROR\]\s+(symbol|location)' | sed "s#$PWD/target-$name/staged/##" | awk '!seen[$0]++'
rc=${PIPESTATUS[0]}
rm -f "$list"
exit $rc
