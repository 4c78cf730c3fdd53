#!/bin/bash
# Re-resolves android-deps/seed/pom.xml into android-deps/pom.xml (run after changing a version). Needs only mvn and java.
set -e
cd "$(dirname "$0")/.."
repo=$(mvn -B -q help:evaluate -Dexpression=settings.localRepository -DforceStdout -N | sed 's/\x1b\[[0-9;]*m//g')
# start from the declared versions: empty the managed versions of the last lock
sed -i '/<!-- LOCK-BEGIN -->/,/<!-- LOCK-END -->/{//!d}' android-deps/seed/pom.xml
for i in 1 2 3 4 5 6; do
  mvn -q -B -f android-deps/seed/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -Dverbose -DoutputFile=target-seed-tree.txt
  rc=0; java build-tools/AarTool.java lock android-deps/seed/target-seed-tree.txt "$repo" android-deps/seed/pom.xml android-deps/pom.xml || rc=$?
  [ $rc = 0 ] && exit 0; [ $rc = 10 ] || exit $rc
done
echo "versions did not settle" >&2; exit 1
