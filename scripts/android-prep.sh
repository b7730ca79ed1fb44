#!/usr/bin/env bash
# Puts the Android libraries (AARs) on the class path and makes R with Debian's aapt.
# Called by Maven in generate-sources, after <build dir>/aar/<scope>/*.aar are copied: android-prep.sh <base dir> <build dir>
set -euo pipefail
base=${1:-.}
cd "$base"
t=${2:-target}
rm -rf $t/aar-x $t/generated-sources/r $t/android
mkdir -p $t/aar-x $t/generated-sources/r $t/android/assets $t/classes $t/test-classes

res_dirs=()
packages=()
for scope in compile test; do
  [ -d $t/aar/$scope ] || continue
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar-x/$scope/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    # Library assets (phone number metadata, ...) go into the app's assets, as the Android build merges them.
    [ $scope = compile ] && [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/android/assets/
    if [ $scope = compile ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_dirs+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
  rm -rf $out/module-info.class $out/META-INF/versions $out/META-INF/MANIFEST.MF
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_dirs[@]}" -A $t/android/assets \
  -J $t/generated-sources/r --extra-packages "$extra" \
  -F $t/android/resources.ap_
cp src/main/AndroidManifest.xml $t/android/
