#!/usr/bin/env bash
# Run by the build in target/: unpacks each AAR that Maven copied to aars/, puts its classes on the
# class path (androidx.test's on the test class path), and makes R and the resource apk with aapt.
set -e
framework_res=$1
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes generated-sources/r
res=() pkgs=''
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "../../$f")
  case $d in
    aar/androidx.test.*) (cd test-classes && jar xf "../$d/classes.jar"); continue ;;
  esac
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I "$framework_res" -J generated-sources/r -F resources.ap_ --extra-packages "${pkgs#:}"
