#!/usr/bin/env bash
# Run by the pom before compiling. Unpacks the AARs that Maven copied to target/aar: their classes
# go on the class path (androidx.test's, which Robolectric brings, on the test one alone), and the
# support library's res/ goes with the app's to Debian's aapt, which makes R and the resource package
# that Robolectric loads through test_config.properties.
set -e
cd "$(dirname "$0")"
res=() packages=()
mkdir -p target/generated-sources/r target/classes target/test-classes/com/android/tools
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q "$aar" -d "$dir"
  classes=target/classes
  case $aar in
    target/aar/androidx.test*) classes=target/test-classes ;;
    *) [ -d "$dir/res" ] && res+=(-S "$dir/res")
       packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")) ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
