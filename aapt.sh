#!/bin/bash
# Run by pom.xml (generate-sources): unpacks the AARs that Maven copied to target/aar (classes to
# target/classes, androidx.test's to target/test-classes), links the app's and the AARs' resources
# with Debian's aapt into target/resources.ap_ with the libraries' R classes, and tells Robolectric
# where they are. The app keeps its own R.java.
set -e
cd target
res=(-S ../src/main/res)
pkgs=
for aar in aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  case $aar in aar/androidx.test.*) out=test-classes ;; *) out=classes ;; esac
  mkdir -p $out
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $out
  if [ -d "$d/res" ] && [ $out = classes ]; then
    grep -rlZ '<id name=' "$d/res" | xargs -0r sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g'
    res+=(-S "$d/res")
    pkgs+=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2):
  fi
done
rm -rf generated-sources/r && mkdir -p generated-sources/r assets test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "${pkgs%:}" -F resources.ap_
rm generated-sources/r/com/ps2/eather/sx2/R.java
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_merged_resources=$PWD/../src/main/res
android_merged_assets=$PWD/assets
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.ps2.eather.sx2
EOF
