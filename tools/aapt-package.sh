#!/bin/bash
# Compile app + library resources with aapt (v1, Debian) into R.java (app package and every
# library package via --extra-packages) and a resource apk for Robolectric.
# usage: aapt-package.sh MANIFEST APP_RES AARS_DIR GEN_DIR OUT_DIR FRAMEWORK_RES_APK [ASSETS_DIR]
set -euo pipefail
manifest=$1 appres=$2 aars=$3 gen=$4 out=$5 framework=$6 assets=${7:-}
rm -rf "$out/aapt-res" "$out/aapt-ids"; mkdir -p "$gen" "$out/aapt-res"
args=(-S "$appres")
pkgs=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$out/aapt-res/$name"   # a copy: fix-res-for-aapt1.py rewrites it below
    args+=(-S "$out/aapt-res/$name")
  fi
  # every library with an R.txt needs its R class (library code reads R fields at run time)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
FRAMEWORK_RES="$framework" python3 "$(dirname "$0")/fix-res-for-aapt1.py" "$out/aapt-ids" "$out"/aapt-res/*
args+=(-S "$out/aapt-ids")
[ -n "$assets" ] && [ -d "$assets" ] && args+=(-A "$assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${args[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_"
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, R classes for $(( ${#pkgs[@]} + 1 )) packages -> $out/resources.ap_"
