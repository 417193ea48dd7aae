#!/usr/bin/env python3
"""Finds which of the candidate files compile together with compiled-sources.txt: compiles them all into
target-NAME, drops each file the compilers name in an error, and repeats until the rest compile.
A listed file that was moved to the other language (.java <-> .kt) is followed; a listed file that no longer
compiles leaves the list until it does again.
usage: build/grow.py NAME CANDIDATES.txt [OUT.txt]   (paths relative to src/main/java; OUT gets the whole new list)"""
import os, re, shutil, subprocess, sys, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
name, cand_file = sys.argv[1], sys.argv[2]
out = sys.argv[3] if len(sys.argv) > 3 else cand_file + ".ok"
def follow(p):
    if os.path.exists("src/main/java/" + p):
        return p
    q = p[:-5] + ".kt" if p.endswith(".java") else p[:-3] + ".java"
    return q if os.path.exists("src/main/java/" + q) else None
base = {follow(l.strip()) for l in open("compiled-sources.txt") if l.strip()} - {None}
cands = sorted({l.strip() for l in open(cand_file) if l.strip()} - base)
staged = os.path.abspath(f"target-{name}/staged") + "/"
env = dict(os.environ, MAVEN_OPTS=os.environ.get("MAVEN_OPTS", "-Xmx6g -Xss8m"))
for rnd in range(1, 40):
    base = {follow(b) for b in base} - {None}
    cands = [c for c in cands if os.path.exists("src/main/java/" + c)]
    shutil.rmtree(f"target-{name}/classes", ignore_errors=True)  # no stale classes from an earlier round
    with tempfile.NamedTemporaryFile("w", delete=False, suffix=".txt") as f:
        f.write("\n".join(sorted(base | set(cands))) + "\n")
    r = subprocess.run(["mvn", "-B", "-ntp", "-o", "-q", "-Dkotlin.compiler.daemon=false", "compile", f"-Dbuild.dir=target-{name}", f"-Dsources.list={f.name}"],
                       capture_output=True, text=True, env=env)
    os.unlink(f.name)
    text = r.stdout + r.stderr
    if os.environ.get("GROW_LOG_DIR"):  # keep each round's compiler output
        open(os.path.join(os.environ["GROW_LOG_DIR"], f"round-{rnd}.txt"), "w").write(text)
    bad = set(re.findall(re.escape(staged) + r"([\w/$.-]+\.(?:kt|java))", text))
    bad |= set(re.findall(r"file://" + re.escape(staged) + r"([\w/$.-]+\.kt)", text))
    print(f"round {rnd}: {len(cands)} candidates, rc={r.returncode}, {len(bad)} files with errors", flush=True)
    if r.returncode == 0:
        break
    if not bad and "cannot stat" in text:  # a file was renamed while staging: go again
        continue
    if not bad:
        print(text[-3000:]); sys.exit(1)
    if bad & base:
        print("files already in the build fail:", sorted(bad & base)[:20])
        base -= bad
    cands = [c for c in cands if c not in bad]
open(out, "w").write("".join(c + "\n" for c in sorted(base | set(cands))))
print(f"{len(cands)} new files compile; {len(base | set(cands))} in all -> {out}")
