#!/usr/bin/env bash
# Unpacks each AAR's classes into the class folders and links the app's and the AARs' resources
# into R with Debian's aapt, mending in the copies what this old aapt can't read.
set -euo pipefail
T=target
X=$T/aar-x
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
pkgs=""
res=()
for kind in aars aars-test; do
  [ -d "$T/$kind" ] || continue
  out=$T/classes; [ "$kind" = aars-test ] && out=$T/test-classes
  for aar in "$T/$kind"/*.aar; do
    [ -f "$aar" ] || continue
    [ "$kind" = aars-test ] && [ -f "$T/aars/$(basename "$aar")" ] && continue
    d=$X/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' 2>/dev/null; done
    if [ "$kind" = aars ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      pkgs="$pkgs${pkgs:+:}$pkg"
      res+=(-S "$d/res")
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s/<id name="([^"]*)"\s*(?:\/>|>\s*<\/id>)/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
        s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g;
        s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;' {} +
      find "$d/res" -name '*.xml' -exec perl -pi -e 's/android:lStar=/app:android_lStar=/g; s/\?android:attr\/lStar/?attr\/android_lStar/g' {} +
      { grep -rl 'app:android_lStar' "$d/res" || true; } | xargs -r perl -0pi -e 's/<selector xmlns:android="([^"]*)"(?![^>]*xmlns:app)/<selector xmlns:android="$1" xmlns:app="http:\/\/schemas.android.com\/apk\/res-auto"/'
      find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$pkgs:com.velsatra.timeselector:com.velsatra.pictureview" -F "$T/resources.ap_"
