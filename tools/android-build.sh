#!/bin/bash
# What Maven can't do for Android. Run from the project dir by exec-maven-plugin:
#  main (generate-sources): target/aar/*.aar -> unzipped, classes into target/classes; aapt -> R.java, resources.ap_
#  test (generate-test-sources): target/aar-test/*.aar -> target/test-classes; Robolectric's test_config.properties
#  kapt variant: libs module runs "classes", app module "main ../libs/target/aar"
# Needs unzip, aapt and android-framework-res (Debian).
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
M=src/main/AndroidManifest.xml T=${BUILD_DIR:-target}
pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

fix_res() { # what aapt v1 rejects in newer resources, rewritten the way it accepts
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' {} +
  find "$1/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

unpack() { # $1: dir of .aar files, $2: where their classes go
  local f d j; mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue; d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fix_res "$d"; touch "$d"
    fi
    if [ ! -e "$2/.aars" ] || [ "$d" -nt "$2/.aars" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
    fi
  done
  touch "$2/.aars"
}

case "${1:-}" in
classes) unpack $T/aar $T/classes ;;
main)
  A=${2:-$T/aar}; [ "$A" != $T/aar ] || unpack $T/aar $T/classes
  S=(); P=()
  for d in $A/*/; do
    [ -d "$d/res" ] && S+=(-S "${d}res")
    [ -s "$d/R.txt" ] && P+=("$(pkg "$d/AndroidManifest.xml")")   # AARs whose code uses an R
  done
  APP=$(pkg $M) R=$T/generated-sources/r RES=$T/res-staged/res NAV=""
  rm -rf $R $T/res-staged; mkdir -p $R $T/res-staged; cp -r src/main/res $RES; fix_res $T/res-staged
  if [ -d $RES/navigation ]; then # aapt v1 has no navigation type: compile graphs as xml
    mkdir -p $RES/xml; NAV=$(ls $RES/navigation | sed -n 's/\.xml$//p')
    mv $RES/navigation/*.xml $RES/xml/ && rmdir $RES/navigation
    { grep -rl '@navigation/' $RES || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
  fi
  # the first -S wins (app, then the AARs); --auto-add-overlay lets later dirs add resources
  aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
    -M $M -I $FW -S $RES "${S[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
    -J $R -F $T/resources.ap_
  AR=$R/${APP//.//}/R.java
  sed -i 's/^    public static final class /    public static class /' $AR
  if [ -n "$NAV" ]; then # R.navigation.x = R.xml.x
    ids=$(sed -n '/^    public static class xml {/,/^    }/p' $AR | grep -E "int ($(echo $NAV | tr ' ' '|'))=")
    sed -i '$d' $AR; printf '    public static class navigation {\n%s\n    }\n}\n' "$ids" >> $AR
  fi
  # each AAR package gets an R whose nested classes extend the app's (the JVM finds R$attr.x in
  # the superclass): aapt's --extra-packages would write a full 2.4 MB copy per package instead
  INNER=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' $AR)
  for p in $(printf '%s\n' "${P[@]}" | sort -u); do
    [ -n "$p" ] && [ "$p" != "$APP" ] || continue
    f=$R/${p//.//}/R.java; mkdir -p "${f%/R.java}"
    { echo "package $p; public final class R {"
      for c in $INNER; do echo "  public static final class $c extends $APP.R.$c {}"; done; echo "}"; } > $f
  done ;;
test)
  unpack $T/aar-test $T/test-classes
  mkdir -p $T/test-classes/com/android/tools
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/$M" "$T/resources.ap_" "$(pkg $M)" > $T/test-classes/com/android/tools/test_config.properties ;;
*) echo "usage: $0 main [aar-dir]|test|classes" >&2; exit 2 ;;
esac
