#!/usr/bin/env bash
# Called by Maven (antrun) after maven-dependency-plugin copied the AARs to target/aars/{main,test}.
#   aars.sh main <target> <framework-res.apk> <app-package>
#     unpack every main AAR to target/aar/<g.a>/, its classes.jar + libs/*.jar into target/classes,
#     then aapt: src/main/res + all AAR res/ -> target/resources.ap_, R.java for the app + every AAR package
#   aars.sh test <target>
#     unpack the test-only AARs' classes.jar + libs/*.jar into target/test-classes
set -euo pipefail
MODE=$1; T=$2
B=$(cd "$(dirname "$0")/../.." && pwd)
unpack() { # $1 = aars dir, $2 = class output dir
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$(basename "$f" .aar)"; rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d "$2" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || [ $? -eq 11 ]; }
    done
    echo "$d" >> "$T/aar/$MODE.list"
  done
}
mkdir -p "$T/aar"; rm -f "$T/aar/$MODE.list"
if [ "$MODE" = test ]; then unpack "$T/aars/test" "$T/test-classes"; exit 0; fi

FRAMEWORK=$3; PKG=$4
# the sources compiled: src/main/java less the first-commit files kept out (src/build/kept-out.txt, README mirrors it)
rm -rf "$T/src-main"; cp -r "$B/src/main/java" "$T/src-main"
grep -v '^#' "$B/src/build/kept-out.txt" | cut -f1 | sed "s|^src/main/java/|$T/src-main/|" | xargs -r rm -f
# fresh target/classes every build: kapt (Hilt) must not see its own output of an earlier run
rm -rf "$T/classes"
unpack "$T/aars/main" "$T/classes"
args=(-S "$B/src/main/res"); pkgs=()
while read -r d; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand; Debian's framework-res (API 29)
    # lacks android:lStar (API 31), referenced by androidx.core's ColorStateListItem styleable
    grep -rlE '<id name=|android:lStar' "$d/res" | xargs -r sed -i -e 's|<id name="\([^"]*\)"[ ]*/>|<item name="\1" type="id"/>|g' -e 's|android:lStar|lStar|g' || true
    # core-splashscreen's values-v31 theme sets the API 31 android:windowSplashScreen* attributes,
    # which that framework-res lacks; the app uses no splash theme, so that file is left out
    grep -rl 'android:windowSplashScreen' "$d/res" | xargs -r rm -f || true
    args+=(-S "$d/res")
  fi
done < "$T/aar/main.list"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${args[@]}" -A "$B/src/main/assets" \
  --custom-package "$PKG" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# One R.java holds every resource id (app + libraries). Each library package gets a tiny R whose
# nested classes extend the app's (fields resolve through the superclass), like AGP's R.jar.
R="$T/generated-sources/aapt/${PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$R"
inner=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$T/generated-sources/aapt/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $PKG.R.$c {}"; done
    echo "}"; } > "$T/generated-sources/aapt/${p//.//}/R.java"
done
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, R for $PKG + ${#pkgs[@]} library packages -> $T/resources.ap_"
