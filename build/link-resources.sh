#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to TARGET_DIR/aars and puts its classes (classes.jar and
# libs/*.jar) in TARGET_DIR/classes, which is on the compile and test class path. Then links
# src/main/res with every AAR's res/ through Debian's aapt: writes the R sources that the build
# compiles, the apk that Robolectric reads, and Robolectric's test_config.properties.
# Usage: link-resources.sh TARGET_DIR
set -euo pipefail
target=$(realpath "$1")
base=$(dirname "$target")
res_copies=$target/aar-res
gen=$target/generated-sources/r
rm -rf "$res_copies" "$gen"
mkdir -p "$res_copies" "$gen"

res_args=()
packages=()
mkdir -p "$target/classes"
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  name=$(basename "$aar")
  rm -rf "$aar"
  unzip -q "$file" -d "$aar"
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$aar/res" ]; then
    cp -r "$aar/res" "$res_copies/$name"
    # aapt refuses three forms that these AARs use; the copies are mended, the AARs are not.
    find "$res_copies/$name" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$res_copies/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$res_copies/$name")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt package -f -m --auto-add-overlay --non-constant-id -0 wav \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/app.apk" --extra-packages "$(IFS=:; echo "${packages[*]}")"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.free.music.audio.relax.calm.sleepmusic
PROPS
