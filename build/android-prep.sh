#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aars into
#  * classes unpacked into target/classes (main) / target/test-classes (androidx.test.*)
#  * R.java for the app and every library package (Debian aapt v10, API 29 framework-res)
#  * target/resources.ap_ (binary resources + manifest + assets) for Robolectric
#  * BuildConfig.java for the app, with FLAVOR from the build (pom property app.flavor)
#  * the web pages' addresses (url_help, url_version) on the server at <base-url> as string resources
#  * target/test-classes/com/android/tools/test_config.properties
# Usage: android-prep.sh <basedir> <app-package> <flavor> <base-url>
set -euo pipefail
BASE=$(cd "$1" && pwd); PKG="$2"; FLAVOR="${3:-play}"; BASE_URL="${4:-http://127.0.0.1:8866/}"
T="$BASE/target"; AARS="$T/aars"; X="$T/aar-x"; GEN="$T/generated-sources/android"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES_ARGS=()
# the app's own library packages whose R the code imports, made from the same resources
PKGS=(cn.selrora.common cn.selrora.maplib com.car.control)
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar); d="$X/$n"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")                       # jar is always there with the JDK
  case "$n" in androidx.test*) dest="$T/test-classes";; *) dest="$T/classes";; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  case "$n" in androidx.test*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects a format on a framework attr inside declare-styleable (aapt2 accepts it):
    #   values.xml: error: Attribute "android:alpha" has already been defined   (constraintlayout 2.x)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      's/<attr format="[^"]*" name="android:([A-Za-z]+)"/<attr name="android:\1"/g; s/<attr name="android:([A-Za-z]+)" format="[^"]*"/<attr name="android:\1"/g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done
mkdir -p "$X/urls/values"
cat > "$X/urls/values/urls.xml" <<XML
<?xml version="1.0" encoding="utf-8"?>
<!-- Made by build/android-prep.sh from the build's tg.base_url. -->
<resources>
    <string name="url_help" translatable="false">${BASE_URL}help.html</string>
    <string name="url_version" translatable="false">${BASE_URL}version.html</string>
</resources>
XML
RES_ARGS+=(-S "$X/urls")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --custom-package "$PKG" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls "$AARS"/*.aar | wc -l) AARs, ${#RES_ARGS[@]} res args, R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
mkdir -p "$GEN/${PKG//.//}"
cat > "$GEN/${PKG//.//}/BuildConfig.java" <<JAVA
/** Made by build/android-prep.sh. */
package $PKG;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "$FLAVOR";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
JAVA
