#!/usr/bin/env bash
# Puts the served aars on the classpath (their classes.jar and libs/*.jar unpacked into target/classes,
# test-only ones into target/test-classes) and runs Debian's aapt over the app's resources and theirs:
# the R classes and the resource apk that Robolectric reads.
set -euo pipefail
base=$1
t=$base/target
rm -rf "$t/aars" "$t/generated-sources/aapt"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt" "$t/aapt"
res=(-S "$base/src/main/res")
pkgs=()
unpack() { # aar, classes dir
  local d=$t/aars/$(basename "$1" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && jar xf "$j" && rm -rf META-INF); fi
  done
}
runtime=$(tr ':' ' ' < "$t/aars.txt")
for aar in $runtime; do
  unpack "$aar" "$t/classes"
  d=$t/aars/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"); fi
done
for aar in $(tr ':' ' ' < "$t/test-aars.txt"); do
  case " $runtime " in *" $aar "*) ;; *) unpack "$aar" "$t/test-classes" ;; esac
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J "$t/generated-sources/aapt" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/aapt/resources.ap_"
