#!/usr/bin/env bash
# Starts one entry point of the app under Robolectric and prints what it shows, e.g.
#   ./start.sh DayOfYearComplicationService      (a complication data source: each supported type and its preview)
#   ./start.sh FlashlightActivity                (an activity: its view tree and Compose texts)
#   ./start.sh TimerWorker                       (a worker: its result and the broadcasts it sent)
set -euo pipefail
cd "$(dirname "$0")"
[ $# -eq 1 ] || { echo "usage: ./start.sh <entry point>" >&2; exit 2; }
mvn -B -q test -Dtest=Start -Dstart.entry="$1" -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -vE "^(\[Robolectric\] WARN|.\[0m)"
