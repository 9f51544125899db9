#!/usr/bin/env bash
# Puts the AndroidX AARs (copied to target/aars by Maven) on the class path and makes R and the
# resources package with Debian's aapt, which Robolectric reads through test_config.properties.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/aar-ids
mkdir -p $T/aar $T/aar-ids/values $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_dirs=() packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  # Robolectric's own AARs are test classes; the others belong to the app.
  case $name in monitor-*|espresso-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -d "$dir/res" ]; then
    # aapt 10 reads neither <id name=".."/> in values nor a format on an android: attribute.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ] && [ "$out" = $T/classes ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Material's layouts use ids that only its R.txt declares.
{
  echo '<resources>'
  cat $T/aar/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
  echo '</resources>'
} > $T/aar-ids/values/ids.xml
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_dirs[@]}" -S $T/aar-ids "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
