#!/bin/bash
# kotlinc 1.9.25 (language/API 1.6, JVM 1.8) from the local Maven repository.
# Usage: kc.sh -cp CLASSPATH -d OUTDIR files-or-dirs...   (Java files given too are read as sources for symbols)
R=~/.m2/repository/org/jetbrains
CP=$(ls $R/kotlin/kotlin-compiler/1.9.25/kotlin-compiler-1.9.25.jar $R/kotlin/kotlin-stdlib/1.9.25/kotlin-stdlib-1.9.25.jar \
  $R/kotlin/kotlin-script-runtime/1.9.25/*.jar $R/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar $R/intellij/deps/trove4j/*/trove4j*.jar \
  $R/annotations/13.0/annotations-13.0.jar $R/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar 2>/dev/null | tr '\n' ':')
exec java -Xmx4g -cp "$CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -language-version 1.6 -api-version 1.6 -jvm-target 1.8 -nowarn -Xno-call-assertions -Xno-param-assertions -Xnullability-annotations=@android.annotation:warn -Xnullability-annotations=@libcore.util:warn "$@"
