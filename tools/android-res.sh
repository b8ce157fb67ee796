#!/bin/sh
# Called by exec-maven-plugin (generate-sources) after maven-dependency-plugin copied every AAR
# (direct + transitive) to target/aar/. Args: <basedir> <build dir> <app package> [excluded globs...]
#  1. links src/main/java and stubs/ into target/src, less the files matching the excluded globs
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes, on every Maven class path
#  3. aapt v1: app res + every AAR's res -> R.java for the app and every AAR package (in target/src),
#     and target/resources.ap_
#  4. writes com/android/tools/test_config.properties for Robolectric
set -eu
export LC_ALL=C
BASE=$1; T=$2; PKG=$3; shift 3
set -f; set -- $*; set +f   # the excluded globs come as one whitespace-separated argument
FW=/usr/share/android-framework-res/framework-res.apk
SRC="$T/src"
rm -rf "$SRC"
mkdir -p "$T/classes" "$SRC" "$T/test-classes/com/android/tools"
# a glob matches the path below its root, or "main:<path>" / "stubs:<path>" to name the root
for label in main stubs; do
  root="$BASE/src/main/java"; [ $label = stubs ] && root="$BASE/stubs"
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r f; do
    for g in "$@"; do
      case "$f" in $g) continue 2 ;; esac
      case "$label:$f" in $g) continue 2 ;; esac
    done
    mkdir -p "$SRC/$(dirname "$f")"
    ln -sf "$root/$f" "$SRC/$f"
  done
done
RES="-S $BASE/src/main/res"; EXTRA=""; ASSETS="$T/merged-assets"
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
for a in "$T"/aar/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/"   # app assets win
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt v1 rejects: <id name=.../> and a format= on a redeclared android: attr
    find "$d/res" -name 'values*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    # aapt v1 wants each @+id defined before an @id/ reference to it: pre-declare the AAR's @+id names
    grep -rhoE '<item [^>]*type="id"[^>]*>' "$d/res"/values* 2>/dev/null | grep -oE 'name="[^"]+"' | cut -d'"' -f2 | sort -u > "$d/ids.declared" || true
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | cut -d/ -f2 | sort -u | comm -23 - "$d/ids.declared" > "$d/ids.new" || true
    mkdir -p "$d/res/values"
    { echo '<resources>'; sed 's|.*|<item type="id" name="&"/>|' "$d/ids.new"; echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
    RES="$RES -S $d/res"
    EXTRA="$EXTRA:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
# classes compiled against the old support library (SmartRefreshLayout 2.x) get their AndroidX names
grep -rl --include='*.class' 'android/support/' "$T/classes/com/scwang" 2>/dev/null | xargs -r python3 "$BASE/tools/jetify.py"
EXTRA=$(echo "$EXTRA" | tr ':' '\n' | grep . | grep -vx "$PKG" | sort -u | paste -sd: -) || true
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" $RES \
  ${EXTRA:+--extra-packages "$EXTRA"} -A "$ASSETS" -I "$FW" -J "$SRC" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
android_merged_assets=$ASSETS
EOP
