#!/usr/bin/env bash
# Called by the build with the AARs Maven resolved: unpacks each, puts its classes into
# target/classes and makes R for the app and every library with aapt.
set -e
res=() pkgs=()
for f in "$@"; do
    d=target/aar/${f#*repository/}
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d target/classes -x 'META-INF/*'
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J target/generated-sources/r -F target/hifrult.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
