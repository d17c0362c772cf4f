#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the androidx aars that
# maven-dependency-plugin copied into target/aars, puts their classes on the classpath, and runs
# Debian's aapt over the app's and the libraries' resources. aapt writes R.java for every package
# and target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base="$PWD"
t="$base/target"
work="$t/aars/unpacked"
rm -rf "$work"
mkdir -p "$work" "$t/classes" "$t/test-classes" "$t/assets" "$t/generated-sources/r" \
  "$t/generated-test-resources/robolectric/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=()

unpack() { # $1: aar, $2: folder its classes go to
  local name dir
  name="$(basename "$1" .aar)"
  dir="$work/$name"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 rejects <id name="x"/>; it takes the older <item type="id" name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$dir/assets" ]; then
    cp -r "$dir/assets/." "$t/assets/"
  fi
}

for aar in "$t"/aars/main/*.aar; do
  unpack "$aar" "$t/classes"
done
for aar in "$t"/aars/test/*.aar; do
  [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

# androidx.core declares android:lStar (API 31), which Debian's framework-res (API 29) lacks: a
# tiny framework overlay apk declares it with its SDK 35 id.
lstar="$t/lstar"
mkdir -p "$lstar/res/values"
cat > "$lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$lstar/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -F "$lstar/lstar.apk"

rm -f "$t/resources.ap_"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$lstar/lstar.apk" \
  "${res_args[@]}" -A "$t/assets" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" 2>&1 | grep -v 'is beyond type entryCount' || true
[ -f "$t/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

cat > "$t/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=org.obrovo.tarotgratis
EOF
