#!/usr/bin/env bash
# Android step of a Maven build without Gradle or the Android SDK; exec-maven-plugin runs it in generate-sources.
#   $1  org.robolectric:android-all jar (only its android.R ids are read, for the framework stub)
#   $2  extra app packages that get an R class too, ':'-separated (aapt --extra-packages); may be absent
# 1. target/aar-files/*.aar (copied by maven-dependency-plugin) -> target/aars/<name>/; classes.jar + libs/*.jar
#    unzipped into target/classes (so javac, kotlinc and surefire see them); AAR res fixed for aapt1 (ResPrep fix),
#    attrs defined by two libraries merged (ResPrep attrs)
# 2. src/main/res -> target/res-app with data-binding <layout> files stripped (ResPrep app)
# 3. Debian aapt (v1) against framework-res.apk (API 29) + a stub of newer framework ids (ResPrep fwstub):
#    R.java for the app, for every AAR package with resources and for $2; target/resources.ap_ for Robolectric
# 4. javac the R classes into target/classes
# 5. target/test-classes/com/android/tools/test_config.properties (Robolectric's binary-resources inputs)
# Steps 2-5 are skipped when resources.ap_ is newer than every input.
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL="${1:?android-all jar path}"
EXTRA_PKGS="${2:-}"
T="${BUILD_DIR:-target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# 1. AARs; one built on the old support library is jetified first (tools/Jetify.java, as Gradle's enableJetifier)
NEW_RES=()
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aars/$n
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  case "$n" in androidx.*|com.android.support.*|android.arch.*) ;; *)
    if unzip -qo "$f" classes.jar -d "$d/probe" 2>/dev/null && unzip -p "$d/probe/classes.jar" | grep -a 'android/support/' >/dev/null; then  # no -q: pipefail
      java -cp "$T/jetifier/*" tools/Jetify.java "$f" "$d/jetified.aar" 2> >(grep -v '^Note:' >&2) && f="$d/jetified.aar"
    fi
    rm -rf "$d/probe" ;;
  esac
  unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do   # -n: the first AAR in name order keeps a class two AARs ship
    if [ -f "$j" ]; then unzip -qn "$j" -d $T/classes; fi   # (androidx.* before com.android.support.*)
  done
  rm -rf $T/classes/META-INF/MANIFEST.MF $T/classes/META-INF/versions $T/classes/module-info.class
  if [ -d "$d/res" ]; then NEW_RES+=("$d/res"); fi
  touch "$d/.done"
done
if [ ${#NEW_RES[@]} -gt 0 ]; then java tools/ResPrep.java fix "${NEW_RES[@]}"; fi

S_ARGS=(-S $T/res-app); LIB_RES=(); PKGS="$EXTRA_PKGS"
for d in $T/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  S_ARGS+=(-S "$d/res"); LIB_RES+=("$d/res")
  p=$(pkg_of "$d/AndroidManifest.xml")
  case ":$PKGS:" in *":$p:"*) ;; *) PKGS="$PKGS${PKGS:+:}$p" ;; esac
done
# an attr defined by two libraries (support library next to AndroidX): keep one definition
if [ ${#NEW_RES[@]} -gt 0 ] && [ ${#LIB_RES[@]} -gt 0 ]; then java tools/ResPrep.java attrs "${LIB_RES[@]}"; fi
for p in ${PKGS//:/ } $(pkg_of src/main/AndroidManifest.xml); do       # a given R.java and a generated one would be two copies of one class
  if [ -f "$T/src-build/${p//.//}/R.java" ]; then      # a given R.java left out by build.excludes doesn't count
    echo "android-res: src/main/java/${p//.//}/R.java stands for $p.R: leave $p out of the generated packages, or keep the given file out of the build (one copy of a class)" >&2; exit 1
  fi
done

INPUTS=(src/main/AndroidManifest.xml tools $T/aars)
[ -d src/main/res ] && INPUTS+=(src/main/res)
[ -d src/main/assets ] && INPUTS+=(src/main/assets)
if [ -f $T/resources.ap_ ] && [ -f $T/test-classes/com/android/tools/test_config.properties ] \
   && [ -z "$(find "${INPUTS[@]}" -newer $T/resources.ap_ -print -quit)" ] \
   && [ "$(cat $T/extra-packages.txt 2>/dev/null)" = "$EXTRA_PKGS" ]; then
  echo "android-res: up to date"; exit 0
fi

# 2. app res (data binding)
rm -rf $T/res-app; mkdir -p $T/res-app
if [ -d src/main/res ]; then java tools/ResPrep.java app src/main/res $T/res-app; fi

# 3. aapt; -I order matters: stub first
if [ ! -f $T/fw-stub.apk ]; then
  java tools/ResPrep.java fwstub "$ANDROID_ALL" "$FRAMEWORK" $T/fw-stub
  aapt package -f -x -M $T/fw-stub/AndroidManifest.xml -S $T/fw-stub/res -F $T/fw-stub.apk
fi
A_ARGS=(); [ -d src/main/assets ] && A_ARGS=(-A src/main/assets)
rm -rf $T/r-src; mkdir -p $T/r-src
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $T/fw-stub.apk -I "$FRAMEWORK" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -J $T/r-src --output-text-symbols $T -F $T/resources.ap_ \
  2>&1 | { grep -v 'beyond type entryCount\|entry count inconsistent\|Package not found for resource #0101' || true; }
# R for the other packages: what aapt --extra-packages writes (the same file, another package line), but aapt
# takes ~12 s for 64 packages and sed well under 1 s
APP_PKG=$(pkg_of src/main/AndroidManifest.xml); APP_R=$T/r-src/${APP_PKG//.//}/R.java
[ -f "$APP_R" ] || { echo "android-res: aapt wrote no $APP_R" >&2; exit 1; }
for p in ${PKGS//:/ }; do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$T/r-src/${p//.//}"; sed "s/^package ${APP_PKG//./\\.};\$/package $p;/" "$APP_R" > "$T/r-src/${p//.//}/R.java"
done

# 4. R classes
find $T/r-src -name R.java > $T/r-files.txt
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-files.txt

# 5. Robolectric (binary resources): see org.robolectric.internal.DefaultManifestFactory
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$T")/resources.ap_
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
PROPS
echo "$EXTRA_PKGS" > $T/extra-packages.txt
echo "android-res: $(wc -l < $T/r-files.txt) R classes, $(ls $T/aars | wc -l) AARs"
