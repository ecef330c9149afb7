#!/usr/bin/env bash
# Build step (run by the pom): unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class
# path (androidx.test:monitor's on the test class path), compiles src/main/res with the resources of every AAR through
# Debian's aapt, and writes the R classes of the app, commonLib and each AAR package, the resource package and
# Robolectric's test config.
set -euo pipefail
base=$1
t=$base/target
rm -rf "$t/aars" "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aars" "$t/aar-res" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "$t/aars/$n"
  (cd "$t/aars/$n" && jar xf "$f")
  dest=$t/classes
  case $n in monitor*) dest=$t/test-classes;; appcompat-v7|support-*) dest=$t/aars/$n/cls; mkdir -p "$dest";; esac
  for j in "$t/aars/$n"/classes.jar "$t/aars/$n"/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && jar xf "$j" && rm -rf META-INF)
  done
  # support library 24.2.0 (uCrop's UCropActivity): its classes never replace AndroidX core's android.support.v4 ones
  case $n in appcompat-v7|support-*) (cd "$dest" && tar cf - .) | (cd "$t/classes" && tar xf - --skip-old-files);; esac
done
res=()
pkgs=(com.dalrelor.commonLib)
for d in "$t"/aars/*/; do
  n=$(basename "$d")
  case $n in monitor*|appcompat-v7|support-*) continue;; esac  # support library: classes only (its res clash with AndroidX appcompat's)
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$t/aar-res/$n"
    find "$t/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' -e 's#<attr name="android:lStar"/>##g' {} +
    find "$t/aar-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$t/aar-res/$n")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$t/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -A "$base/src/main/assets" -S "$base/src/main/res" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/app.ap_"
# android:lStar (API 31) is not in the API 29 framework-res: core's R keeps the name, pointing at its own lStar.
sed -i -E 's#(public static final int ColorStateListItem_lStar = ([0-9]+);)#\1\n        public static final int ColorStateListItem_android_lStar = \2;#' \
  $(grep -rl 'ColorStateListItem_lStar =' "$t/generated-sources/r")
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=net.dorvenor.yourbaytst
PROPS
