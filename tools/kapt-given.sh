#!/usr/bin/env bash
# Room *_Impl classes that the sources already hold win over the ones kapt generates.
#   prepare  target/kapt-src = target/src-build without them: kapt's javac sees Room's new file next to the
#            given one and stops with "duplicate class"
#   drop     delete kapt's copies of them, or javac stops with "duplicate class" in the compile phase
#            (and target/kapt-src, which the kapt goal also registers as a compile source root)
set -euo pipefail
cd "$(dirname "$0")/.."
T="${BUILD_DIR:-target}"
GEN=$T/generated-sources/kapt/compile
given() { grep -rl --include="*_Impl.java" -e "androidx.room" "$T/src-build" 2>/dev/null | sed "s#^$T/src-build/##" || true; }
case "${1:-}" in
  prepare)
    rm -rf $T/kapt-src; mkdir -p $T/kapt-src; cp -r $T/src-build/. $T/kapt-src/
    for f in $(given); do rm "$T/kapt-src/$f"; done ;;
  drop)
    for f in $(given); do
      if [ -f "$GEN/$f" ]; then rm "$GEN/$f"; echo "kapt-given: src/main/java/$f is given, kapt's copy dropped"; fi
    done
    rm -rf $T/kapt-src ;;
  *) echo "usage: kapt-given.sh prepare|drop" >&2; exit 2 ;;
esac
