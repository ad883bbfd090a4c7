#!/bin/sh
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path and makes
# R.java (for the app and each library with resources) and the resource APK with Debian's aapt, plus the config that
# tells Robolectric where they are.  Arguments: the build directory and framework-res.apk.
set -e
target="$1"
framework="$2"
base="$(pwd)"
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$target/aar/$name"
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # Once, on unpacking: aapt reads no <id name=".."/> shorthand (written as <item type="id" ../>)
  # and knows no API 31 attribute android:lStar (dropped).
  [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' \
    -exec sed -i -e 's|<id name=|<item type="id" name=|' -e '/<attr name="android:lStar"/d' {} +
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || true
  done
done
# The libraries' resources are merged under the app's, and each library that has resources gets its
# own R class (same ids) through --extra-packages.
res="-S $base/src/main/res"
packages=""
for dir in "$target"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$res -S $dir/res"
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    packages="${packages:+$packages:}$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" $res -I "$framework" ${packages:+--extra-packages $packages} \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.obvabex.briralix
PROPS
