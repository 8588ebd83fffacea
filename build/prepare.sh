#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of every unpacked aar on the classpath and makes
# the R classes of the app and of every library package with Debian's aapt from one resource table.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
mkdir -p $t/classes $t/test-aar-classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() packages=(com.pribezo.ksdk com.pribezo.cbbcomlib com.luck.picture.lib com.chad.library)
for scope in aars test-aars; do
  out=$t/classes; [ $scope = test-aars ] && out=$t/test-aar-classes
  for file in $t/$scope/*.aar; do
    aar=${file%.aar}/
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $out || [ $? = 11 ]; fi
    done
    [ $scope = aars ] || continue
    [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && res+=(-S "${aar}res")
    if [ -f "$aar"R.txt ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $t)/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.pribezo.chebaobao
PROPS
