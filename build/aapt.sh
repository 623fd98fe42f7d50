#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path (target/classes, test-only ones in target/test-classes) and runs aapt once over the
# app's res and every AAR's res: R.java for each package and target/resources.ap_ for Robolectric.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res); pkgs=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for d in $t/aars/$scope/*/; do
    aar=$(ls "$d"*.aar 2>/dev/null | head -n 1) || true
    [ -n "$aar" ] || continue
    x=${d}x
    if [ ! -d "$x" ]; then
      mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
      # aapt 1 does not know the aapt2-only <id name="x"/> form
      find "$x" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
      for j in "$x"/classes.jar "$x"/libs/*.jar; do
        if [ -f "$j" ]; then
          unzip -q -o "$j" -d "$out" -x META-INF/MANIFEST.MF module-info.class 'META-INF/versions/*' || [ $? = 11 ]
        fi
      done
    fi
    [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && res+=(-S "$x/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs+=("$p")
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
