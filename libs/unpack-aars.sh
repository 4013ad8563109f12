#!/usr/bin/env bash
# Unpacks each AAR in $1 to $2/<name>/ and its classes.jar and libs/*.jar into $3, so that the
# AARs' classes reach a class path through this module.
set -euo pipefail
files=$1 aars=$2 classes=$3
mkdir -p "$aars" "$classes"
for aar in "$files"/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$classes"; fi
  done
done
rm -rf "$classes/module-info.class" "$classes"/META-INF/*.{SF,RSA,DSA} "$classes/META-INF/versions"
