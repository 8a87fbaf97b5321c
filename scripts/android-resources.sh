#!/bin/bash
# Run by Maven in generate-sources: puts the AARs' classes on the class path, links the app's and
# the libraries' resources with aapt2, writes R and Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")/.."
T=$PWD/target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if [ ! -x "$AAPT2" ] || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
rm -rf "$T/aar-x" "$T/res-zip"
mkdir -p "$T/aar-x" "$T/res-zip" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
links=()
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$package" ]; then packages+=(--extra-packages "$package"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$T/res-zip/$name.zip"
    links+=(-R "$T/res-zip/$name.zip")
  fi
done
"$AAPT2" compile --dir src/main/res -o "$T/res-zip/app.zip"
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java "$T/generated-sources/r" "${packages[@]}" -o "$T/resources.ap_" "${links[@]}" -R "$T/res-zip/app.zip"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.csbl.vpn.orange
PROPS
