#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that target/aars holds, puts their classes on
# the class path, and links the app's and the libraries' resources with Debian's aapt into R.java
# and target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes" "$target/tmp" "$target/generated-sources/r" \
    "$target/test-classes/com/android/tools"
resources=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    if [ -d "$dir/res" ]; then resources+=(-S "$dir/res"); fi
done
rm -rf "$target/classes/META-INF"
# Forms that this aapt rejects in the libraries' resources.
find "$target/aar" -path '*/res/*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' \
    -e '/name="android:translation[XYZ]"/s/ format="dimension"//' \
    -e 's/"@id\//"@+id\//g' {} +
packages=com.qmuiteam.qmui:com.youth.banner:com.google.android.material:androidx.constraintlayout.widget
packages=$packages:androidx.appcompat:androidx.appcompat.resources:androidx.viewpager2:androidx.recyclerview
packages=$packages:androidx.fragment:androidx.coordinatorlayout:androidx.swiperefreshlayout:androidx.transition
packages=$packages:androidx.cardview:androidx.core:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel
packages=$packages:androidx.savedstate
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${resources[@]}" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.norrenia.serviceaccounts
EOF
