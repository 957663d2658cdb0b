#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#   $1 project basedir   $2 project build directory (target)   $3 aapt executable   $4 framework-res.apk
# Expects maven-dependency-plugin (copy-dependencies) to have copied every AAR to target/aar/<scope>/X.aar.
set -euo pipefail
BASE=$1; TARGET=$2; AAPT=$3; FRAMEWORK=$4
AARS="$TARGET/aars"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

shopt -s nullglob
# 0. unzip each AAR to target/aars/<scope>/<group.artifact-version>/
rm -rf "$AARS"
for f in "$TARGET"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$f")")
  d="$AARS/$scope/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
done

# 1. each AAR's classes.jar (+ libs/*.jar): compile/runtime ones into target/classes,
#    test ones (androidx.test monitor...) into target/test-classes.
mkdir -p "$TARGET/classes" "$TARGET/test-classes"
for scopeDir in "$AARS"/*/; do
  case "$(basename "$scopeDir")" in
    compile|runtime|provided|system) dest="$TARGET/classes" ;;
    test) dest="$TARGET/test-classes" ;;
    *) continue ;;
  esac
  for d in "$scopeDir"*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      unzip -qo "$j" -d "$dest"
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
done

# 2. resources: app res first (wins), then the library replacements' res, then every AAR that has res/.
#    aapt (v1) rejects a forward "@id/x" to an id declared later with "@+id/x", so every id is declared up front.
APPRES=("$BASE/src/main/res")
[ -d "$BASE/stubs/lib/res" ] && APPRES+=("$BASE/stubs/lib/res")
IDS="$TARGET/generated-res/values"
mkdir -p "$IDS"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${APPRES[@]}" --include='*.xml' 2>/dev/null || true; } \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#    <item type="id" name="&" />#'
  echo '</resources>'
} > "$IDS/generated_ids.xml"
RES_ARGS=()
for r in "${APPRES[@]}"; do RES_ARGS+=(-S "$r"); done
RES_ARGS+=(-S "$TARGET/generated-res")
EXTRA=()
for d in "$AARS"/compile/*/ "$AARS"/runtime/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    RES_ARGS+=(-S "${d}res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && EXTRA+=("$p")
  fi
done
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

GEN="$TARGET/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA_JOINED=$(IFS=:; echo "${EXTRA[*]}")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  ${EXTRA_JOINED:+--extra-packages "$EXTRA_JOINED"} \
  -J "$GEN" -F "$TARGET/resources.ap_"

# 3. Robolectric's build-system config (read from the test class path)
CFG="$TARGET/test-classes/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
PROPS
echo "aapt: R.java for $PKG + ${#EXTRA[@]} library packages; resource apk $TARGET/resources.ap_"
