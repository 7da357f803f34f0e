#!/usr/bin/env bash
# Run by the pom (generate-sources): unpacks the AARs onto the class paths, links the app's and the
# AARs' resources with Debian's aapt (R.java for every package, target/resources.ap_), writes
# Robolectric's test_config.properties and builds the native stub library (see BUILD notes in README).
set -euo pipefail
base=$1; target=$2; fw=$3

unpack() { # $1 folder of .aar files, $2 classes folder
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
    done
}
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/native" "$target/tmp"
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# aapt v1 reads resources written for aapt2 only after these rewrites.
res=(); pkgs=()
for d in "$target"/aar/*/; do
    [ -d "$d/res" ] || continue
    rm -rf "$d"/res/*-v3?
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
    -S "$base/src/main/res" "${res[@]}" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$base/src/main/AndroidManifest.xml" \
    "$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"

gcc -shared -fPIC -o "$target/native/libmsaoaidsec.so" "$base/stubs/native/msaoaidsec.c"
