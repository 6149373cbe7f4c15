#!/usr/bin/env bash
# Developer check: compiles the Kotlin sources (seeing the Java ones) into the folder given, printing the errors.
# Needs one `mvn generate-sources` run first (AAR classes, R); OUT defaults to /tmp/kc.
set -u
cd "$(dirname "$0")/.."
OUT=${1:-/tmp/kc}; M2=${M2:-$HOME/.m2/repository}; K=$M2/org/jetbrains/kotlin
[ -s target/classpath.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
mkdir -p "$OUT"
# The pom's excluded list is honoured: the sources are passed one by one.
EXCL=$(sed -n '/<excluded.sources>/,/<\/excluded.sources>/p' pom.xml | sed 's/<[^>]*>//g' | tr ',' '\n' | sed 's/^ *//;s/ *$//' | grep -v '^$')
SRCS=$(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | while read f; do
  skip=; for x in $EXCL; do case "$f" in "$x"|"$x"*) [ "$f" = "$x" ] || [ "${x%/}" != "$x" ] && skip=1;; esac; done
  [ -z "$skip" ] && echo "src/main/java/$f"; done)
java -Xmx6g -cp "$K/kotlin-compiler/2.0.21/kotlin-compiler-2.0.21.jar:$K/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar:$K/kotlin-script-runtime/2.0.21/kotlin-script-runtime-2.0.21.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.7.3/kotlinx-coroutines-core-jvm-1.7.3.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar" \
  org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 17 -no-stdlib -no-reflect -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:ignore \
  -Xplugin=$K/kotlin-compose-compiler-plugin/2.0.21/kotlin-compose-compiler-plugin-2.0.21.jar \
  -Xplugin=$K/kotlin-parcelize-compiler/2.0.21/kotlin-parcelize-compiler-2.0.21.jar \
  -cp "target/classes:$(cat target/classpath.txt)" -d "$OUT" $SRCS stubs/java target/generated-sources/r ${KC_EXTRA:-} 2>&1 \
  | grep -v "^warning:" | grep -E "^(error|exception|e:)|error:" -A0
