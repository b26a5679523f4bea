#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into $B/aars
# (classes.jar onto the class path, res/ for aapt), then runs Debian's aapt once over the app's
# res and every AAR's res, writing R.java for the app's module packages and each library package,
# and the resource apk that Robolectric reads.
# Usage: resources.sh <basedir> <build dir> <app module packages, colon separated>
set -euo pipefail
BASE=$1; B=$2; APP_PKGS=$3
X=$B/aar-x
mkdir -p "$X" "$B/classes" "$B/generated-sources/r"
if [ ! -f "$X/.done" ]; then
  find "$B/aars" -name '*.aar' | sort | while read -r aar; do
    d=$X/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"
    done
    if [ -d "$d/res" ]; then
      # Debian's aapt (API 29) cannot read some newer library resource forms: rewrite them.
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g; s#(<attr name="android:[^"]+") format="[^"]*"#\1#g' {} +
      find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$X/.done"
fi
RES_ARGS=()
PKGS=$APP_PKGS
for d in "$X"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | sed -E 's/package="([^"]+)"/\1/' || true)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
PKGS=$(echo "$PKGS" | tr ':' '\n' | grep -v '^jp.dalsarex.android.app$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -J "$B/generated-sources/r" --extra-packages "$PKGS" \
  -F "$B/res.ap_"
# Debian's aapt knows no res/navigation type: the navigation graphs live in res/xml, and each app
# R class gets a `navigation` class holding the same ids, so R.navigation.<graph> names the graph.
GRAPHS=$(grep -l '<navigation' "$BASE"/src/main/res/xml/*.xml 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//' | paste -sd'|' -)
if [ -n "$GRAPHS" ]; then
  find "$B/generated-sources/r/jp" -name R.java | while read -r r; do
    awk -v g="^($GRAPHS)$" '
      /public static final class xml \{/ { inxml=1 }
      inxml && /public static final int/ { n=$5; sub(/=.*/, "", n); if (n ~ g) nav = nav $0 "\n" }
      inxml && /^    \}/ { inxml=0 }
      { lines[NR]=$0 }
      END { for (i=1;i<NR;i++) print lines[i]; printf "    public static final class navigation {\n%s    }\n", nav; print lines[NR] }
    ' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi
