#!/usr/bin/env bash
# Run by Maven (generate-sources): compiles the resources with aapt into target/resources.ap_ and R,
# puts the AARs' classes on the class paths, and builds the native-lib stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/libres $T/generated-sources/r $T/native

for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done

resdirs=()
packages=()
for aar in $T/aars/*/; do
  name=$(basename "$aar")
  case "$name" in
    monitor|espresso-*) dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest" -x 'META-INF/*'
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # Library resources are written for aapt2; three mechanical rewrites let aapt compile them.
    rm -rf "$T/libres/$name" && cp -r "$aar/res" "$T/libres/$name"
    find "$T/libres/$name" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$T/libres/$name" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S "$T/libres/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done

# SmartRefreshLayout's classes still name the support library: map them to androidx.
java -cp $T/tools/asm.jar:$T/tools/asm-tree.jar:$T/tools/asm-commons.jar tools/Jetify.java $T/classes/com/scwang

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  "${assets[@]}" -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o $T/native/libnative-lib.so stubs/native/native-lib.c
