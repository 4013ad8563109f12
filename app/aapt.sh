#!/usr/bin/env bash
# Makes the app's resources with Debian's aapt: stages the libraries' res dirs (stage-res.pl),
# packages them with the app's res into target/resources.ap_, writes com.example.vpn.R, and
# writes the R class of every library package from its R.txt with the merged ids (a styleable
# index of an android: attribute that staging took out, as lStar, reads its library twin's).
set -euo pipefail
app=$1 src=$2 aars=$3 target=$4
gen=$target/generated-sources/r stage=$target/res-staged
rm -rf "$gen" "$stage" && mkdir -p "$gen" "$stage"
args=()
for res in "$aars"/*/res; do
  name=$(basename "$(dirname "$res")")
  cp -r "$res" "$stage/$name" && args+=(-S "$stage/$name")
done
perl "$app/stage-res.pl" "$stage"
aapt package -f -m --auto-add-overlay -M "$src/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$src/res" "${args[@]}" \
  -J "$gen" --output-text-symbols "$target" -F "$target/resources.ap_" 2>&1 | grep -v 'has no default translation' || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
for txt in "$aars"/*/R.txt; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$txt")/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.example.vpn ] && [ -s "$txt" ] && echo "$pkg $txt"
done | sort -u -k1,1 -k2 | awk -v merged="$target/R.txt" -v gen="$gen" '
  BEGIN { while ((getline l < merged) > 0) { split(l, f, " "); k = f[2] " " f[3]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", l); val[k] = l; kind[k] = f[1] } }
  { pkg[$1] = 1; while ((getline l < $2) > 0) { split(l, f, " "); k = f[2] " " f[3]; a = k; sub(/_android_/, "_", a)
    if (!(k in val) && (a in val)) { val[k] = val[a]; kind[k] = kind[a] }
    if (k in val) sym[$1, f[2], f[3]] = 1; types[$1, f[2]] = 1 } }
  END {
    for (p in pkg) {
      dir = gen "/" p; gsub(/\./, "/", dir); system("mkdir -p " dir); out = dir "/R.java"
      print "package " p ";\n\npublic final class R {" > out
      for (tk in types) { split(tk, t, SUBSEP); if (t[1] != p) continue
        print "  public static final class " t[2] " {" > out
        for (sk in sym) { split(sk, s, SUBSEP); if (s[1] != p || s[2] != t[2]) continue
          k = s[2] " " s[3]; v = val[k]
          if (kind[k] == "int[]") { gsub(/[{}]/, "", v); print "    public static final int[] " s[3] " = { " v " };" > out }
          else print "    public static final int " s[3] " = " v ";" > out }
        print "  }" > out }
      print "}" > out; close(out) } }'
