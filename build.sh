#!/bin/sh
set -e
mkdir -p target
cd target
npm pack @capacitor/android@6.2.1
tar xzf capacitor-android-6.2.1.tgz
C=package/capacitor/src/main
mvn -q -f .. dependency:copy-dependencies -DoutputDirectory=target/dep
for a in dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $a.zip
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I dep/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} dep/*.zip cap.zip app.zip
javac -d classes -cp "dep/*:classes" $(find $C/java gen -name '*.java')
cd ..
mvn -ntp test
