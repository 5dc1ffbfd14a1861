#!/usr/bin/env bash
# Runs from Maven (generate-sources) after maven-dependency-plugin copied the AARs to
# target/aar/main (compile+runtime scope) and target/aar/all (all scopes, so test-only = all - main).
#  1. unpacks every AAR, extracts classes.jar (+ libs/*.jar) into target/classes or target/test-classes
#  2. patches aapt2-only syntax in the libraries' res so Debian's aapt (v1) accepts it
#  3. aapt: links app + library resources -> target/resources.ap_, R.java for app + library packages
#  4. writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
x=$target/aar-unpacked; res=$target/aar-res; gen=$target/generated-sources/r
rm -rf "$x" "$res" "$gen"
mkdir -p "$x" "$res" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
S=(); pkgs=()
unpack() { # $1=aar  $2=class output dir  $3=1 if its resources are linked into the app
  local n d j; n=$(basename "$1" .aar); d=$x/$n
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; rm -f "$2/META-INF/MANIFEST.MF"; fi
  done
  if [ "$3" = 1 ] && [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    cp -r "$d/res" "$res/$n"; S+=(-S "$res/$n")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
shopt -s nullglob
for a in "$target"/aar/main/*.aar; do unpack "$a" "$target/classes" 1; done
for a in "$target"/aar/all/*.aar; do
  [ -e "$target/aar/main/$(basename "$a")" ] || unpack "$a" "$target/test-classes" 0
done
# aapt v1 vs. aapt2-era resources:
#  <id name="x"/>                         -> <item type="id" name="x"/>   (lifecycle, savedstate)
#  <attr name="android:foo" format="..."/> -> format dropped               (constraintlayout 2.1)
#  forward "@id/x" in layouts              -> "@+id/x"                      (material 1.4)
find "$res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
  's/<id\s+name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
   s/<attr\s+format="[^"]*"\s+name="android:/<attr name="android:/g;
   s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
find "$res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
echo "aar-prep: linked res of ${#pkgs[@]} AARs; R classes for $pkg:$extra"
