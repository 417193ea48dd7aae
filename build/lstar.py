#!/usr/bin/env python3
"""framework-res.apk (API 29) lacks android:lStar (API 31), so the build drops it from the AARs' res; this puts
it back into the generated R classes' ColorStateListItem styleable (androidx.core reads
R.styleable.ColorStateListItem_android_lStar), where Robolectric's SDK 35 resolves it. usage: lstar.py R_DIR"""
import os, re, sys
LSTAR = 0x01010647
for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        p = os.path.join(d, f)
        s = open(p, encoding="utf-8").read()
        m = re.search(r"int\[\] ColorStateListItem=\{([^}]*)\}", s)
        if not m or "ColorStateListItem_android_lStar" in s:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        s = s[:m.start(1)] + "\n      " + ", ".join(f"0x{i:08x}" for i in ids) + "\n    " + s[m.end(1):]
        s = re.sub(r"(int ColorStateListItem_\w+=)(\d+);", lambda k: k.group(1) + str(int(k.group(2)) + (int(k.group(2)) >= pos)) + ";", s)
        s = s.replace("public static final int ColorStateListItem_android_color=",
                      f"public static final int ColorStateListItem_android_lStar={pos};\n    public static final int ColorStateListItem_android_color=", 1)
        open(p, "w", encoding="utf-8").write(s)
