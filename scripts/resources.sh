#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs listed by maven-dependency-plugin,
# puts their classes on the class paths, compiles the app's and the libraries' resources with
# Debian's aapt, pins and checks the ids of the hand-kept R classes, and writes Robolectric's config.
#   usage: scripts/resources.sh <runtime aar list> <test aar list>
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target A=$PWD/target/aars GEN=$PWD/target/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$A" "$GEN" "$T/res-gen"; mkdir -p "$A" "$GEN" "$T/classes" "$T/test-classes" "$T/res-gen/ids/values" "$T/res-gen/public/values"
runtime=$(tr ':' '\n' < "$1" | sort -u); tests=$(tr ':' '\n' < "$2" | sort -u)
res_dirs=() pkgs=()
unpack() { # aar, class output folder
  local d="$A/$(basename "$1" .aar)"
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" ; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || return 0
  # aapt v1 reads neither <id name=..>, nor formats on android: attrs, nor android:lStar (API 31).
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e '/<attr name="android:lStar"\/>/d' {} +
  res_dirs+=("$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  return 0
}
for aar in $runtime; do unpack "$aar" "$T/classes"; done
for aar in $tests; do grep -qxF "$aar" <<< "$runtime" || unpack "$aar" "$T/test-classes"; done
echo "[resources] unpacked $(ls "$A" | wc -l) AARs, ${#res_dirs[@]} with resources"

# Every @+id, declared as a value, so an @id used before its @+id resolves.
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "${res_dirs[@]}" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/res-gen/ids/values/ids.xml"

run_aapt() { # gen dir, extra -S dirs...
  local out=$1; shift; mkdir -p "$out"
  local s=(); for r in src/main/res "$@" "${res_dirs[@]}" "$T/res-gen/ids"; do s+=(-S "$r"); done
  aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${s[@]}" \
    -I "$FRAMEWORK" -m -J "$out" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 \
    || { cat "$T/aapt.log"; exit 1; }
}
# Pass 1 finds which of the hand-kept names exist; pass 2 pins them to the hand-kept ids.
run_aapt "$T/r-pass1"
hand="src/main/java/com/bratator/fumen/R.java src/main/java/androidx/cardview/R.java"
ints() { # "type name decimal-id" of each int field outside styleable, hex or decimal
  awk 'function hex(h,  i,n){ n=0; for (i=3; i<=length(h); i++) n=n*16+index("0123456789abcdef",substr(h,i,1))-1; return n }
    /static final class/{c=$5} /int [A-Za-z0-9_]+ *= *(0x)?[0-9a-f]+;/ && c!="styleable" {
    gsub(/[;=]/," "); v=$NF; if (v ~ /^0x/) v=hex(v); print c, $(NF-1), v }' "$@"; }
ints $hand | sort -u > "$T/r-hand.txt"
ints "$T/r-pass1/com/bratator/fumen/R.java" | awk '{print $1, $2}' | sort -u > "$T/r-defined.txt"
# A style's field name stands for a dotted resource name: take the real one from the sources.
grep -rhoE '<style name="[^"]+"' src/main/res "${res_dirs[@]}" | sed -E 's/.*"(.*)"/\1/' | sort -u > "$T/styles.txt"
{ echo '<resources>'
  awk 'FILENAME ~ /styles/ {s=$1; gsub(/\./,"_",s); real[s]=$1; next} FILENAME ~ /defined/ {d[$1" "$2]=1; next}
       ($1" "$2) in d {n=($1=="style" && ($2 in real)) ? real[$2] : $2; printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, n, $3}' \
      "$T/styles.txt" "$T/r-defined.txt" "$T/r-hand.txt"
  echo '</resources>'; } > "$T/res-gen/public/values/public.xml"
run_aapt "$GEN" "$T/res-gen/public"
echo "[resources] aapt packaged $T/resources.ap_ (app + ${#res_dirs[@]} library res folders)"
echo "[resources] R classes generated for: com.bratator.fumen ${pkgs[*]}"

# The hand-kept R classes win over aapt's copies: their ids must equal aapt's.
ints "$GEN/com/bratator/fumen/R.java" | sort -u > "$T/r-aapt.txt"
bad=$(awk 'NR==FNR{v[$1" "$2]=$3; next} ($1" "$2) in v && v[$1" "$2]!=$3 {print $1"."$2": hand "$3", aapt "v[$1" "$2]}' "$T/r-aapt.txt" "$T/r-hand.txt")
[ -z "$bad" ] || { echo "[resources] hand-kept ids differ from aapt's:"; echo "$bad"; exit 1; }
pinned=$(grep -c '<public' "$T/res-gen/public/values/public.xml" || true)
echo "[resources] hand-kept ids equal aapt's: $pinned pinned, $(($(wc -l < "$T/r-hand.txt") - pinned)) named without a resource"
rm -f "$GEN/com/bratator/fumen/R.java" "$GEN/androidx/cardview/R.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.bratator.fumen
PROPS
