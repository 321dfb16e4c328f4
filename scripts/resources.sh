#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and runs Debian's aapt over the app's and the
# libraries' resources: R.java for the app and each library package, and the resource package
# (target/resources.ap_) that Robolectric loads through test_config.properties.
# Usage: resources.sh <basedir> <target dir> <app package>
set -euo pipefail
base=$1 target=$2 pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar/x" "$target/aar/res" "$target/app-res" "$target/generated-sources/r"
mkdir -p "$target/aar/x" "$target/aar/res" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Rewrites what aapt v1 (API-29 framework) can't read: <id name/> items, format on android: attrs
# and forward @id/ references.
fix_res() {
    find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' \
        -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' {} +
    find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

res_dirs=() packages=()
for aar in "$target"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/x/$name"
    unzip -qo "$aar" -d "$dir"
    classes="$target/test-classes"
    [ -f "$target/aar/main/$name.aar" ] && classes="$target/classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$target/aar/res/$name"
        fix_res "$target/aar/res/$name"
        res_dirs+=(-S "$target/aar/res/$name")
    fi
    library=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$library" ] && [ "$library" != "$pkg" ] && packages+=("$library")
done

# The app's res; aapt v1 has no navigation type, so graphs become xml resources.
cp -r "$base/src/main/res" "$target/app-res"
graphs=()
if [ -d "$target/app-res/navigation" ]; then
    mkdir -p "$target/app-res/xml"
    for graph in "$target"/app-res/navigation/*.xml; do
        graphs+=("$(basename "$graph" .xml)")
        mv "$graph" "$target/app-res/xml/"
    done
    rmdir "$target/app-res/navigation"
fi
find "$target/app-res" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
fix_res "$target/app-res"

aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" -S "$target/app-res" "${res_dirs[@]}" \
    -I "$framework" --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -F "$target/resources.ap_"

# R.navigation.<graph> keeps compiling: it names the same id as R.xml.<graph>.
r_java="$target/generated-sources/r/${pkg//.//}/R.java"
if [ ${#graphs[@]} -gt 0 ]; then
    sed -i '$ d' "$r_java"
    {
        echo "    public static final class navigation {"
        for graph in "${graphs[@]}"; do echo "        public static final int $graph = xml.$graph;"; done
        echo "    }"
        echo "}"
    } >> "$r_java"
fi

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
