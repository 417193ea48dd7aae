#!/bin/bash
# Stages the files named in compiled-sources.txt (and stubs/) into target/staged for the compilers, then turns the .aar files that maven-dependency-plugin copied into target/aar (main) and target/aar-test (test)
# into class path entries (exploded into target/classes, target/test-classes), and compiles Android resources with Debian aapt.
set -euo pipefail
T=$1; BASE=$2; FW=${3:-/usr/share/android-framework-res/framework-res.apk}; PKG=$4
explode() { # dir-of-.aar-files dest-classes-dir [skip-aars-also-in-this-dir]
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    n=$(basename "$a" .aar); d="$1/$n/"
    if [ ! -d "$d" ]; then
      unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
      if [ -d "$d/res" ]; then
        # framework-res.apk is API 29: drop the API 31 attribute android:lStar (androidx.core's ColorStateListItem)
        grep -rl 'android:lStar' "$d/res" | xargs -r sed -i -E 's#<attr name="android:lStar"\s*/>##g; s#android:lStar="[^"]*"##g' || true
        python3 "$BASE/build/fixres.py" "$d/res"
      fi
    fi
    if [ -n "${3:-}" ] && [ -f "$3/$n.aar" ]; then continue; fi
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
  done
}
# the sources the build compiles: exactly those named in compiled-sources.txt (or in $SOURCES_LIST)
LIST=${5:-$BASE/compiled-sources.txt}
rm -rf "$T/staged"; mkdir -p "$T/staged"
(cd "$BASE/src/main/java" && sed '/^\s*$/d' "$LIST" | xargs -r cp --parents -t "$T/staged")
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$T/staged/" && rm -rf "$T/staged/robolectric"  # stubs/robolectric: test-side stand-ins (the test sources compile them)
explode "$T/aar" "$T/classes"
explode "$T/aar-test" "$T/test-classes" "$T/aar"
# resources: app res first (wins), then every AAR's res; R classes for the app and every library package
pkgs=""; sargs=(-S "$BASE/src/main/res")
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sargs+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# aapt2 (Debian's aapt package) honours <public> ids of any type (the widgets SDK's R.java has attr in type 0x03)
flat="$T/res-flat"; rm -rf "$flat"; mkdir -p "$flat"; n=0; rargs=()
for d in "${sargs[@]}"; do [ "$d" = -S ] && continue; n=$((n+1)); aapt2 compile --dir "$d" -o "$flat/$n.zip"; done
# with -R a later overlay wins: the AARs first, the app's own res (the first -S) last
for ((k=2; k<=n; k++)); do rargs+=(-R "$flat/$k.zip"); done; rargs+=(-R "$flat/1.zip")
aapt2 link -o "$T/resources.ap_" --manifest "$BASE/src/main/AndroidManifest.xml" -I "$FW" --auto-add-overlay -A "$BASE/src/main/assets" \
  --java "$T/generated-sources/r" --extra-packages "${pkgs#:}" "${rargs[@]}"
python3 "$BASE/build/lstar.py" "$T/generated-sources/r"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
