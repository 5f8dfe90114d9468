#!/usr/bin/env bash
# Starts one entry point of the app under Robolectric and prints what it shows, e.g.
#   ./start.sh DayOfYearComplicationService      (a complication data source: each supported type and its preview)
#   ./start.sh FlashlightActivity                (an activity: its view tree and Compose texts)
#   ./start.sh TimerWorker                       (a worker: its result and the broadcasts it sent)
#   ./start.sh <entry point> -Dstart.location=48.8566,2.3522   (the watch has that GPS fix)
set -euo pipefail
cd "$(dirname "$0")"
[ $# -ge 1 ] || { echo "usage: ./start.sh <entry point> [-Dstart.location=lat,lon]" >&2; exit 2; }
mvn -B -q test -Dtest=Start -Dstart.entry="$1" "${@:2}" -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -vE "^(\[Robolectric\] WARN|.\[0m)"
