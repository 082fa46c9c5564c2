#!/bin/sh
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
cd target
mkdir -p aar
CP=$(echo lib/*.jar | tr ' ' :)
P=com.getcapacitor.android
for a in lib/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  CP=$CP:$d/classes.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir ../$C/res -o aar/capacitor.zip
aapt2 compile --dir ../src/main/res -o aar/app.zip
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A ../$C/assets \
  aar/*.zip --java gen --custom-package com.getcapacitor.android --extra-packages $P
javac -d classes -cp $CP $(find gen ../$C/java ../src/main/java ../src/test/java -name '*.java')
java -cp classes:../src/test/resources:$CP org.junit.runner.JUnitCore com.renlano.smartbicycle.MainActivityTest
