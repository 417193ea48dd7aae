#!/usr/bin/env python3
"""Finds which of the candidate files compile together with compiled-sources.txt: compiles them all into
target-NAME, drops each file the compilers name in an error, and repeats until the rest compile.
usage: build/grow.py NAME CANDIDATES.txt [OUT.txt]   (paths relative to src/main/java; OUT gets the ones that compile)"""
import os, re, subprocess, sys, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
name, cand_file = sys.argv[1], sys.argv[2]
out = sys.argv[3] if len(sys.argv) > 3 else cand_file + ".ok"
base = {l.strip() for l in open("compiled-sources.txt") if l.strip()}
cands = sorted({l.strip() for l in open(cand_file) if l.strip()} - base)
staged = os.path.abspath(f"target-{name}/staged") + "/"
env = dict(os.environ, MAVEN_OPTS=os.environ.get("MAVEN_OPTS", "-Xmx6g -Xss8m"))
for rnd in range(1, 40):
    with tempfile.NamedTemporaryFile("w", delete=False, suffix=".txt") as f:
        f.write("\n".join(sorted(base | set(cands))) + "\n")
    r = subprocess.run(["mvn", "-B", "-ntp", "-o", "-q", "compile", f"-Dbuild.dir=target-{name}", f"-Dsources.list={f.name}"],
                       capture_output=True, text=True, env=env)
    os.unlink(f.name)
    text = r.stdout + r.stderr
    bad = set(re.findall(re.escape(staged) + r"([\w/$.-]+\.(?:kt|java))", text))
    bad |= set(re.findall(r"file://" + re.escape(staged) + r"([\w/$.-]+\.kt)", text))
    print(f"round {rnd}: {len(cands)} candidates, rc={r.returncode}, {len(bad)} files with errors", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(text[-3000:]); sys.exit(1)
    if bad & base:
        print("files already in the build fail:", sorted(bad & base)[:20])
        cands = [c for c in cands if c not in bad]
        base -= bad
    cands = [c for c in cands if c not in bad]
open(out, "w").write("".join(c + "\n" for c in cands))
print(f"{len(cands)} files compile -> {out}")
