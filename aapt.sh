#!/bin/sh
# Unzips each AAR that Maven copied, puts its classes into the build output, and has Debian's aapt
# make R (app, base module and every AAR package) and the resource table that Robolectric loads.
# Arguments: <aar folder> <classes folder> <target folder> <framework-res.apk>
set -e
aars=$1; classes=$2; target=$3; framework=$4
mkdir -p "$classes" "$target/generated-sources/r"
res=""; packages="com.example.basemodule"
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] || { mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; }
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && [ -d "$dir/res" ] && packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$packages" -F "$target/resources.ap_"
