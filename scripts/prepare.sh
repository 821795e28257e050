#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs onto the class path, makes R and the resource apk
# with Debian's aapt, rewrites the jars that need it, and mirrors the sources less the files
# that the pom's build.excludes list keeps out of the compile.
set -euo pipefail
base=$1; target=$2; fwres=$3; excludes=${4:-}
cd "$target"
jarjar() { java -jar tools/jarjar-assembly.jar process "$1" "$2" "$3"; }

# sources less the excluded files
rm -rf src && mkdir src && cp -rs "$base/src/main/java/." src/
for f in $excludes; do rm -rf "src/$f"; done

# kotlin-android-extensions built for the embeddable compiler, renamed for the plain one
if [ ! -f tools/kotlin-android-extensions-rewritten.jar ]; then
  echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > tools/kae.rules
  jarjar tools/kae.rules tools/kotlin-android-extensions.jar tools/kotlin-android-extensions-rewritten.jar
fi

# SmartRefreshLayout is compiled against the old support library: rename as Jetifier would
cat > tools/jetify.rules <<'R'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.content.ContextCompat** androidx.core.content.ContextCompat@1
rule android.support.v4.view.NestedScrolling** androidx.core.view.NestedScrolling@1
rule android.support.v4.view.ScrollingView** androidx.core.view.ScrollingView@1
rule android.support.v4.view.ViewCompat** androidx.core.view.ViewCompat@1
rule android.support.v4.app.Fragment** androidx.fragment.app.Fragment@1
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.widget.NestedScrollView** androidx.core.widget.NestedScrollView@1
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
R

stamp=aar-x/.stamp
if [ ! -f $stamp ] || [ -n "$(find aar aar-test -newer $stamp -name '*.aar' 2>/dev/null)" ]; then
  rm -rf aar-x && mkdir -p aar-x classes test-classes
  for dir in aar aar-test; do
    [ -d $dir ] || continue
    out=classes; [ $dir = aar-test ] && out=test-classes
    for a in $dir/*.aar; do
      n=$(basename "$a" .aar); x=aar-x/$n
      [ $dir = aar-test ] && [ -f "aar/$n.aar" ] && continue
      mkdir -p "$x" && unzip -q -o "$a" -d "$x"
      jars=$(ls "$x"/classes.jar "$x"/libs/*.jar 2>/dev/null || true)
      for j in $jars; do
        if [[ $n == io.github.scwang90* ]]; then
          jarjar tools/jetify.rules "$j" "$j.jetified" && mv "$j.jetified" "$j"
          if unzip -p "$j" | grep -aq 'android/support/'; then echo "support library left in $j"; exit 1; fi
        fi
        unzip -q -o "$j" -d $out -x 'META-INF/*'
        # Kotlin finds a library's top-level functions (e.g. core-ktx's bundleOf) through its module file
        unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $out 2>/dev/null || true
      done
      [ $dir = aar-test ] && rm -rf "$x/res"
    done
  done
  # constraintlayout 2.0.4 redeclares android: attrs with a format aapt v1 refuses
  for v in aar-x/*constraintlayout*/res/values/values.xml; do
    sed -E -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$v"
  done
  touch $stamp
fi

# R for the app, the framework and each library package, and the resource apk
resargs=(); pkgs=com.framework.lib
for x in aar-x/*/; do
  [ -d "$x/res" ] && resargs+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf generated-sources/r && mkdir -p generated-sources/r
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" -I "$fwres" --extra-packages "$pkgs" \
  -J generated-sources/r -F resources.ap_

# Robolectric finds the manifest and resources through this file
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.obdanex.jwork
P
