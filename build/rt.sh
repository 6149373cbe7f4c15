#!/usr/bin/env bash
# Developer check: compiles the app (Kotlin, then Java) and the tests into OUT, then runs the given test classes
# under Robolectric as surefire would, one run at a time on this machine (the stub servers take ports 80 and 443).
# Usage: build/rt.sh OUT com.vn.talvivan.SomeTest [more test classes] (compiles the App* harness and those classes'
# files only). Needs one `mvn generate-sources` first.
set -u
cd "$(dirname "$0")/.."
OUT=$1; shift
M2=${M2:-$HOME/.m2/repository}; K=$M2/org/jetbrains/kotlin
[ -s target/test-classpath.txt ] || mvn -B -q dependency:build-classpath -DincludeScope=test -Dmdep.outputFile=target/test-classpath.txt >/dev/null
KCP="$K/kotlin-compiler/2.0.21/kotlin-compiler-2.0.21.jar:$K/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar:$K/kotlin-script-runtime/2.0.21/kotlin-script-runtime-2.0.21.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.7.3/kotlinx-coroutines-core-jvm-1.7.3.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
bash build/kc.sh "$OUT/main" | grep . && { echo "main does not compile"; exit 1; }
CP="$OUT/main:target/classes:$(cat target/test-classpath.txt)"
javac -nowarn -proc:none -d "$OUT/main" -cp "$CP" $(find src/main/java stubs/java target/generated-sources/r -name '*.java' | grep -v -F -f <(sed -n '/<excluded.sources>/,/<\/excluded.sources>/p' pom.xml | sed 's/<[^>]*>//g;s/^ *//;s/ *$//' | grep -v '^$' | sed 's|^|src/main/java/|')) 2>&1 | grep -E "error|\.java:" && { echo "java does not compile"; exit 1; }
cp -r src/main/resources/. "$OUT/main/" 2>/dev/null
mkdir -p "$OUT/test"
java -Xmx4g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 17 -no-stdlib -no-reflect -Xnullability-annotations=@android.annotation:ignore -Xskip-metadata-version-check \
  -cp "$CP" -d "$OUT/test" src/test/java/com/vn/talvivan/App*.kt $(for c in "$@"; do ls src/test/java/${c//.//}.kt src/test/java/${c//.//}.java 2>/dev/null; done) stubs/server/java 2>&1 | grep -E "error:" && { echo "tests do not compile"; exit 1; }
javac -nowarn -proc:none -d "$OUT/test" -cp "$OUT/test:$CP" $(find stubs/server/java -name '*.java') || exit 1
JVM=$(ls -d /usr/lib/jvm/temurin-25-jdk-*/bin/java | head -1)
flock /tmp/talvivan-rt.lock "$JVM" -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file=stubs/server/hosts \
  -Djavax.net.ssl.trustStore=target/stubs-tls.p12 -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12 \
  -Dstubs.keystore=target/stubs-tls.p12 -cp "$OUT/test:src/test/resources:target/test-classes:$CP" org.junit.runner.JUnitCore "$@"
