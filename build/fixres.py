#!/usr/bin/env python3
"""Rewrites an AAR's res folder for Debian's aapt2 (2.19): inlines the <macro> values it does not know, and
drops the folders for API 30 and up, whose android: attributes framework-res (API 29) lacks.
usage: fixres.py RES_DIR"""
import os, re, shutil, sys
for d in os.listdir(sys.argv[1]):
    m = re.search(r"-v(\d+)$", d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(sys.argv[1], d))
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith(".xml")]
macros = {}
for p in files:
    if "/values" in p:
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()):
            macros[n] = v.strip()
for p in files:
    s = open(p, encoding="utf-8").read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
    for _ in range(3):
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if t != s:
        open(p, "w", encoding="utf-8").write(t)
