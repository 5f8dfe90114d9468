#!/usr/bin/env bash
# One command from a clean checkout: Debian's tools for the Android resources, then Maven builds and tests.
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt  >/dev/null || need+=(aapt)
command -v unzip >/dev/null || need+=(unzip)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
exec mvn -B test "$@"
