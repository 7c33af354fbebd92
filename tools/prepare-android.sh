#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class paths, makes Koin's viewmodel jars androidx, and links
# the resources with Debian's aapt into target/resources.ap_ and the libraries' R classes.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt"
res=() pkgs=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for f in "$t/aars/$scope"/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    [ -d "$d" ] && continue # a test AAR that main already has
    unzip -qo "$f" -d "$d"
    case $d in
      */koin-android-viewmodel-*|*/koin-android-scope-*) java -cp "$t/asm/*" tools/Remap.java "$d/classes.jar" ;;
    esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out" -x module-info.class 'META-INF/versions/*'
    done
    if [ $scope = main ] && [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A stubs/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The checked-in R.java is the app's R.
rm "$t/generated-sources/aapt/com/valrelin/prime_opinion_paid_survey/R.java"
