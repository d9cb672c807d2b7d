#!/usr/bin/env python3
"""Works out the flat closure of the Android libraries listed in build/roots.txt (group:artifact:version,
one a line) and writes it into pom.xml between the markers <!-- libs:begin --> and <!-- libs:end -->.
Maven resolves AAR POMs badly (Kotlin-multiplatform roots, version ranges, untyped AAR dependencies), so
each library is declared flat, with its own type and no transitive dependencies; the versions in
roots.txt win, otherwise the newest version any POM asks for. POMs are fetched with Maven itself."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


ALIGNED = ("androidx.room", "androidx.lifecycle", "androidx.navigation", "androidx.compose.ui", "androidx.compose.runtime",
           "androidx.compose.foundation", "androidx.compose.animation", "androidx.paging", "androidx.sqlite", "androidx.datastore",
           "androidx.savedstate", "androidx.fragment", "androidx.activity", "androidx.work", "io.ktor")


def vkey(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r"[.\-]", v)]


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in missing)
    d = "/tmp/resolve-fetch"
    os.makedirs(d, exist_ok=True)
    with open(f"{d}/pom.xml", "w") as f:
        f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>f</groupId>'
                f'<artifactId>f</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(["mvn", "-B", "-q", "-f", f"{d}/pom.xml", "dependency:resolve"], capture_output=True, text=True)
    if r.returncode != 0:
        for g, a, v in missing:
            if not os.path.exists(pom_path(g, a, v)):
                subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                               capture_output=True, text=True)


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


models = {}


def model(g, a, v):
    """(packaging, props, managed versions, deps) of a POM, with its parents'."""
    key = (g, a, v)
    if key in models:
        return models[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        models[key] = None
        return None
    root = ET.parse(p).getroot()
    props, managed = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pm = model(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
        if pm:
            props.update(pm[1]); managed.update(pm[2])
    props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        return s

    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import" and dv:
                im = model(dg, da, dv)
                if im:
                    managed.update(im[2])
            elif dv:
                managed[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            if text(d, "scope") in ("test", "provided", "system", "import") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version")) or managed.get((dg, da))
            if dv:
                deps.append((dg, da, dv.strip("[]()").split(",")[0]))
    res = (text(root, "packaging") or "jar", props, managed, deps)
    models[key] = res
    return res


def closure(pins, skip, start):
    want = dict(start)
    want.update(pins)
    while True:
        fetch([(g, a, v) for (g, a), v in want.items()])
        changed = False
        for (g, a), v in list(want.items()):
            m = model(g, a, v)
            if not m:
                continue
            for dg, da, dv in m[3]:
                if f"{dg}:{da}" in skip or dg.startswith("org.jetbrains.kotlin") and da.startswith("kotlin-stdlib"):
                    continue
                cur = want.get((dg, da))
                if (dg, da) in pins:
                    continue
                if cur is None or vkey(dv) > vkey(cur):
                    want[(dg, da)] = dv
                    changed = True
        if not changed:
            # one version for each aligned group (a multiplatform root with its -android artifact, Room, Lifecycle, ...)
            for (g, a), v in list(want.items()):
                if g.startswith(ALIGNED) and (g, a) not in pins:
                    top = max((w for (h, _), w in want.items() if h == g), key=vkey)
                    if vkey(top) > vkey(v) and model(g, a, top):
                        want[(g, a)] = top
                        changed = True
        if not changed:
            return want


def emit(want, scope):
    out = []
    for (g, a), v in sorted(want.items()):
        m = model(g, a, v)
        if not m:
            print("no POM:", g, a, v, file=sys.stderr)
            continue
        names = {d[1] for d in m[3]}
        if a + "-android" in names or a + "-jvm" in names or m[0] == "pom":
            continue  # a multiplatform root or a BOM: its -android/-jvm artifact carries the code
        typ = "aar" if m[0] == "aar" else "jar"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   + (f"<type>aar</type>" if typ == "aar" else "")
                   + (f"<scope>{scope}</scope>" if scope else "")
                   + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    return out


def main():
    pins, tpins, skip = {}, {}, set()
    for line in open(os.path.join(ROOT, "build/roots.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("!"):
            skip.add(line[1:])
            continue
        test = line.startswith("test ")
        g, a, v = line.split()[-1].split(":")[:3]
        (tpins if test else pins)[(g, a)] = v
    main_libs = closure(pins, skip, {})
    test_libs = closure(tpins, skip, main_libs)
    test_only = {k: v for k, v in test_libs.items() if k not in main_libs}
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    for marker, libs, scope in (("libs", main_libs, None), ("testlibs", test_only, "test")):
        out = emit(libs, scope)
        pom = re.sub(rf"(<!-- {marker}:begin -->\n).*?(\s*<!-- {marker}:end -->)", lambda m: m.group(1) + "\n".join(out) + m.group(2), pom, flags=re.S)
        print(len(out), marker)
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom)


main()
