#!/usr/bin/env bash
# The Kotlin and Java compilers read a copy of src/main/java without the files that do not compile yet.
#   $1  the exclude list (the pom's build.excludes): one path a line, relative to src/main/java; a folder ends
#       in '/', '*' matches within a name, '**' across folders; '#' starts a comment
# target/src-build  = src/main/java less the excludes        (Kotlin and javac source root)
# target/kapt-src   = target/src-build less the given Room *_Impl files (kapt's source root, see kapt-given.sh)
set -euo pipefail
cd "$(dirname "$0")/.."
EXCLUDES="${1:-}"
T="${BUILD_DIR:-target}"
re=$(printf '%s\n' "$EXCLUDES" | sed 's/#.*//; s/^[[:space:]]*//; s/[[:space:]]*$//' | grep -v '^$' \
  | sed -e 's/[.+()^$|{}]/\\&/g' -e 's/\*\*/\x01/g' -e 's/\*/[^\/]*/g' -e 's/\x01/.*/g' -e 's#/$#/.*#' -e 's/^/^/' -e 's/$/$/' || true)
rm -rf $T/src-build; mkdir -p $T/src-build
( cd src/main/java && T=$(cd ../../.. && realpath -m "$T") && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort > "$T/src-all.txt" )
if [ -n "$re" ]; then grep -v -E -f <(printf '%s\n' "$re") "$T/src-all.txt" > "$T/src-list.txt" || true
else cp "$T/src-all.txt" "$T/src-list.txt"; fi
L=$(realpath "$T/src-list.txt"); ( cd src/main/java && tar -cf - -T "$L" ) | tar -xf - -C "$T/src-build"
echo "stage-src: $(wc -l < "$T/src-list.txt") of $(wc -l < "$T/src-all.txt") files in the build"
