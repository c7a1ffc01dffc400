#!/bin/bash
# kotlinc of the pom's Kotlin version from the local Maven repository, with the pom's language level and
# compiler arguments (read from the kotlin-maven-plugin configuration).
# Usage: kc.sh -cp CLASSPATH -d OUTDIR files-or-dirs...   (Java files given too are read as sources for symbols)
POM="$(dirname "$0")/../../pom.xml"
KV=$(grep -o '<kotlin.version>[^<]*' "$POM" | cut -d'>' -f2)
JT=$(grep -o "<kotlin.compiler.jvmTarget>[^<]*" "$POM" | cut -d">" -f2)
KCONF=$(sed -n '/<artifactId>kotlin-maven-plugin</,/<\/configuration>/p' "$POM")
LV=$(echo "$KCONF" | grep -o '<languageVersion>[^<]*' | cut -d'>' -f2)
AV=$(echo "$KCONF" | grep -o '<apiVersion>[^<]*' | cut -d'>' -f2)
ARGS=$(echo "$KCONF" | grep -o '<arg>[^<]*' | cut -d'>' -f2)
R=~/.m2/repository/org/jetbrains
CP=$(ls $R/kotlin/kotlin-compiler/$KV/kotlin-compiler-$KV.jar $R/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar \
  $R/kotlin/kotlin-script-runtime/$KV/*.jar $R/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar $R/intellij/deps/trove4j/*/trove4j*.jar \
  $R/annotations/13.0/annotations-13.0.jar $R/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar 2>/dev/null | tr '\n' ':')
exec java -Xmx4g -cp "$CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -language-version $LV -api-version $AV \
  -jvm-target $JT -nowarn $ARGS "$@"
