#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, and their
# resources are linked with the app's by Debian's aapt into R.java and target/resources.ap_.
set -e
cd target/aars
res=""
packages=""
for aar in *.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d ../classes
    fi
    if [ -d "$dir/res" ]; then
        res="$res -S target/aars/$dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        packages="$packages${packages:+:}$package"
    fi
done
cd ../..
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$packages" -F target/resources.ap_
