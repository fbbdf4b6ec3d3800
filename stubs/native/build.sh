#!/bin/sh
# Builds the plain stand-ins for the Hikvision native libraries into target/native (run from the project
# root). libHPSClient.so and libFormatConversion.so hold the JNI functions; libHPSClientSDK.so,
# libFormatConversionSDK.so, libcrypto.so and libssl.so are empty, so that every System.loadLibrary
# of HPSClient / HikFormatConversion finds its library here rather than on the system.
set -e
JAVA_HOME=${JAVA_HOME:-/usr/lib/jvm/java-17-openjdk-$(dpkg --print-architecture)}
SRC=stubs/native
OUT=target/native
mkdir -p "$OUT"
JNI="-I$JAVA_HOME/include -I$JAVA_HOME/include/linux"
gcc -shared -fPIC -O2 $JNI -o "$OUT/libHPSClient.so" "$SRC/hpsclient.c"
gcc -shared -fPIC -O2 $JNI -o "$OUT/libFormatConversion.so" "$SRC/formatconversion.c"
for lib in HPSClientSDK FormatConversionSDK crypto ssl; do
    gcc -shared -fPIC -x c -o "$OUT/lib$lib.so" /dev/null
done
