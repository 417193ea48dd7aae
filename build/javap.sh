#!/usr/bin/env bash
# Shows a library class's members: build/javap.sh kotlin.jvm.internal.Intrinsics  (needs target-libs, made by build/try.sh libs)
cd "$(dirname "$0")/.." && javap -cp "$(cat target-libs/classpath.txt)" "$@"
