#!/bin/bash
# One round: select sources, kotlinc them, javac the Java ones; logs in /tmp/h-*.log
cd "$(dirname "$0")/../.."
T=/tmp/h-target
mvn -B -ntp -q initialize -Dbuild.dir=$T > /tmp/h-init.log 2>&1 || { echo init failed; tail -20 /tmp/h-init.log; exit 1; }
CP="$(cat $T/classpath.txt)"
rm -rf /tmp/h-glide; mkdir -p /tmp/h-glide/gen /tmp/h-glide/out
G=~/.m2/repository/com/github/bumptech/glide
[ -f $T/selected-src/com/prirevik/fd/third/glide/GlideModule.java ] && javac -proc:only -processorpath $G/compiler/4.12.0/compiler-4.12.0.jar:$G/annotations/4.12.0/annotations-4.12.0.jar -cp "$CP" -s /tmp/h-glide/gen -d /tmp/h-glide/out $T/selected-src/com/prirevik/fd/third/glide/GlideModule.java > /dev/null 2>&1
ROOTS="/tmp/h-glide/gen $T/selected-src $(ls -d stubs/*/ 2>/dev/null | tr '\n' ' ') $T/generated-sources/aapt"
rm -rf /tmp/h-kout /tmp/h-jout; mkdir -p /tmp/h-kout /tmp/h-jout
build/exclusions/kc.sh -cp "$CP" -d /tmp/h-kout $ROOTS > /tmp/h-kt.log 2>&1
echo "kotlin rc=$? errors=$(grep -c ': error: ' /tmp/h-kt.log)"
: > /tmp/h-java.log
if ! grep -q 'error: ' /tmp/h-kt.log; then
  find $ROOTS -name '*.java' > /tmp/h-java-files.txt
  javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 --release 11 -d /tmp/h-jout -cp "/tmp/h-kout:$CP" @/tmp/h-java-files.txt > /tmp/h-java.log 2>&1
  echo "javac rc=$? errors=$(grep -c ': error: ' /tmp/h-java.log)"
fi
