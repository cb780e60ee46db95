#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts every AAR's classes where javac and surefire see them,
# compiles the app's and the AARs' resources with Debian's aapt into R.java and target/app.ap_,
# and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/assets" && mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/assets"
res=(-S src/main/res)
pkgs=()
[ -d src/main/assets ] && cp -r src/main/assets/. "$t/assets/"
for a in "$t"/aars/*.aar; do
  d=${a%.aar}/
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes" -x "META-INF/*" > /dev/null 2>&1; fi
  done
  if [ -d "$d"res ]; then res+=(-S "$d"res); fi
  if [ -d "$d"assets ]; then cp -r "$d"assets/. "$t/assets/"; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A "$t/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_merged_assets=$t/assets
android_custom_package=com.example.newmidou
PROPS
