# Unpacks the AARs that Maven copied (it puts none on a class path), jetifies the two
# support-library ones, and runs Debian's aapt to make R for the app and every library package.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
CP=$(ls $T/jetifier/*.jar | tr '\n' ':')
for f in $T/jetify/*.aar; do java -cp "$CP" build/Jetify.java "$f" "$T/aar/$(basename "$f")"; done
RES=(); PKGS=()
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/classes 2>/dev/null || true
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=rs.comit.news\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
