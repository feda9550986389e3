#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: puts the classes of every unpacked AAR into target/classes
# and links the app's resources with those of the AARs through Debian's aapt, which writes R.java
# for the app and each library package, and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
# dotsindicator's POM imports a BOM that Maven Central lacks, so it is fetched alone.
[ -f "$1/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar" ] || mvn -q -B \
  org.apache.maven.plugins:maven-dependency-plugin:2.8:get -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false
cp -u "$1/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar" $t/aars/
for a in $t/aars/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  case "$d" in *monitor-*) continue;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixvaria.wifi.wifipasswordshow
PROPS
