#!/bin/bash
# Runs in generate-sources (maven-antrun-plugin) after maven-dependency-plugin copied the AARs to target/aar/{main,test}.
# 1) tools/aars.py: jetify AARs still on android.support (if any), unzip each AAR to target/aar/x/<name>/, its
#    classes.jar (+ libs/*.jar) into target/classes (test-only AARs, e.g. androidx.test:monitor: target/test-classes)
# 2) app res + res/values/public.xml generated from the hand-written R.java (keeps its ids)
# 3) aapt v1 links app res + every AAR res/ against API 29 framework-res.apk -> target/resources.ap_
#    and R.java: one full copy as com.priralix.antpay.libr.R + thin R per library package; the app's own R.java is NOT generated/compiled
set -euo pipefail
cd "$(dirname "$0")"
T=${T:-target}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar/x $T/app-res $T/generated-sources/aapt
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/aapt
TEST_AARS=(); for a in $T/aar/test/*.aar; do [ -e "$a" ] && [ ! -e "$T/aar/main/$(basename "$a")" ] && TEST_AARS+=("$a"); done
python3 tools/aars.py $T/aar/x $T/classes $T/aar/main/*.aar --test $T/test-classes "${TEST_AARS[@]}"
aapt dump resources $FW | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' > $T/fw-attrs.txt
FW_ATTRS=$T/fw-attrs.txt python3 tools/fix_aar_res.py $T/aar/x/*/res
cp -r src/main/res $T/app-res
python3 tools/gen_public.py src/main/java/com/priralix/antpay/R.java src/main/res $T/aar/x/*/res > $T/app-res/values/public.xml
S=(); P=()
for d in $T/aar/x/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P+=("$p")
done
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -A src/main/assets -S $T/app-res "${S[@]}" -I $FW \
  -J $T/generated-sources/aapt -F $T/resources.ap_
# one full R (package com.priralix.antpay.libr) + thin per-library R classes extending it
python3 tools/thin_r.py $T/generated-sources/aapt com.priralix.antpay com.priralix.antpay.libr "${P[@]}"
