#!/bin/sh
# Unpacks the Android libraries (.aar) that Maven copied to target/aars: their classes go to
# target/classes, and aapt packages their resources with the app's into the R classes and
# target/resources.ap_. Arguments: the framework's resource apk, the target folder, the R folder.
set -e
framework=$1
target=$(cd "$2" && pwd)
rdir=$3
resdirs=""
packages=""
mkdir -p "$target/classes" "$rdir"
for aar in "$target"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    (cd "$target/classes" && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        resdirs="$resdirs -S $dir/res"
    fi
    # A library's classes read its own R class, so aapt writes one for each that names resources.
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $resdirs --auto-add-overlay \
    --extra-packages "${packages#:}" -I "$framework" -J "$rdir" -F "$target/resources.ap_"
