#!/usr/bin/env python3
"""Build step run by Maven before compiling (exec-maven-plugin, generate-sources):
1. mirrors src/main/java into target/src, less the files listed in build/excluded.txt (those that don't compile yet);
2. unpacks each AAR that maven-dependency-plugin copied to target/aars (and the AARs of EXTRA_AARS): its
   classes.jar and libs/*.jar into
   target/classes (test-only AARs into target/test-classes), its res/ for aapt;
3. drops the generic Signature attributes that name undeclared type variables (build/StripSignatures.java),
   which javac rejects in some published Compose classes;
4. compiles src/main/res with the libraries' resources by Debian's aapt into R classes and target/resources.ap_,
   and writes the test_config.properties through which Robolectric finds them."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def mirror_sources(tree, mirror):
    """Hard-links tree into mirror, less the files build/excluded.txt lists (paths of src/main/java as they are,
    paths of src/test/java with that folder in front)."""
    src, dst = os.path.join(ROOT, tree), os.path.join(T, mirror)
    excluded = set()
    path = os.path.join(ROOT, "build/excluded.txt")
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#")[0].strip()
            if line.startswith("src/test/java/"):
                if tree == "src/test/java":
                    excluded.add(line[len(tree) + 1:])
            elif line and tree == "src/main/java":
                excluded.add(line)
    keep = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in excluded or any(rel.startswith(e.rstrip("/") + "/") for e in excluded if e.endswith("/")):
                continue
            keep.add(rel)
            out = os.path.join(dst, rel)
            s = os.path.join(src, rel)
            if os.path.exists(out):
                if os.path.samefile(s, out):
                    continue
                os.remove(out)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.link(s, out)
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in keep:
                os.remove(os.path.join(d, f))
    print(f"prepare: {tree}: {len(keep)} files in the build, {len(excluded)} listed out")


# maps-compose's POM imports androidx.compose:compose-bom, which the registry doesn't serve, so Maven can't take it
# as a dependency: its AAR and that of maps-ktx, which it calls, are fetched alone (dependency:get 2.8 reads no POM).
EXTRA_AARS = ["com.google.maps.android:maps-compose:6.4.1", "com.google.maps.android:maps-ktx:5.1.1"]


def extra_aars():
    for coords in EXTRA_AARS:
        g, a, v = coords.split(":")
        aar = os.path.join(os.path.expanduser("~/.m2/repository"), *g.split("."), a, v, f"{a}-{v}.aar")
        if not os.path.exists(aar):
            subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:2.8:get",
                            f"-Dartifact={coords}:aar", "-Dtransitive=false"], check=True, cwd="/tmp")
        shutil.copy(aar, os.path.join(T, "aars/main"))


def unpack_aars():
    main = sorted(glob.glob(os.path.join(T, "aars/main/*.aar")))
    names = {os.path.basename(a) for a in main}
    test = sorted(a for a in glob.glob(os.path.join(T, "aars/all/*.aar")) if os.path.basename(a) not in names)
    res_dirs, packages = [], []
    for aar, out in [(a, "classes") for a in main] + [(a, "test-classes") for a in test]:
        name = os.path.basename(aar)[:-4]
        stamp = os.path.join(T, "aars/unpacked", name)
        with zipfile.ZipFile(aar) as z:
            if not os.path.exists(stamp):
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(T, "aars/tmp.jar")
                        with open(jar, "wb") as f:
                            f.write(z.read(entry))
                        with zipfile.ZipFile(jar) as j:
                            for m in j.namelist():
                                if m.startswith("META-INF/") and not m.endswith(".kotlin_module") or m.endswith("/"):
                                    continue
                                j.extract(m, os.path.join(T, out))
            if out == "classes":
                rdir = os.path.join(T, "aars/res", name)
                if any(e.startswith("res/") and not e.endswith("/") for e in z.namelist()):
                    if not os.path.exists(stamp):
                        shutil.rmtree(rdir, ignore_errors=True)
                        for e in z.namelist():
                            if e.startswith("res/") and not e.endswith("/"):
                                z.extract(e, rdir)
                        rewrite_library_res(os.path.join(rdir, "res"))
                    res_dirs.append(os.path.join(rdir, "res"))
                if "R.txt" in z.namelist() and z.read("R.txt").strip():
                    m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
                    if m:
                        packages.append(m.group(1).decode())
        if not os.path.exists(stamp):
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
    return res_dirs, packages


def rewrite_library_res(res):
    """aapt v1 reads <item type="id"> but not <id>, and knows no attribute newer than framework-res (API 29)."""
    for f in glob.glob(os.path.join(res, "values*/*.xml")):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'\s*<attr name="android:(lStar|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily)"\s*/>', "", t)
        t = re.sub(r'\s*<item name="android:(lStar)">[^<]*</item>', "", t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)  # unitless (layout weights)
        if t != s:
            open(f, "w", encoding="utf-8").write(t)
    for f in glob.glob(os.path.join(res, "layout*/*.xml")):
        s = open(f, encoding="utf-8").read()
        t = s.replace('="@id/', '="@+id/')  # aapt v1 refuses an id a layout names before it declares it
        if t != s:
            open(f, "w", encoding="utf-8").write(t)
    for d in glob.glob(os.path.join(res, "*")):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(d)


def strip_signatures():
    stamp = os.path.join(T, "aars/signatures-stripped")
    newest = max([os.path.getmtime(p) for p in glob.glob(os.path.join(T, "aars/unpacked/*"))] or [0])
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest:
        return
    asm = glob.glob(os.path.join(T, "tools/asm-*.jar"))[0]
    subprocess.run(["java", "-cp", asm, os.path.join(ROOT, "build/StripSignatures.java"),
                    os.path.join(T, "classes"), os.path.join(T, "test-classes")], check=True)
    open(stamp, "w").close()


def aapt(res_dirs, packages):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    extra = sorted(set(packages) | {"com.fenvilin.android", "com.talsano.surveys"})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    cmd += ["-J", gen, "--extra-packages", ":".join(extra), "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        if not os.environ.get("PREPARE_IGNORE_AAPT"): sys.exit("prepare: aapt failed")
    # android:lStar is newer than framework-res, so its styleable index is missing: a colour state list reads the library's lStar.
    for f in glob.glob(os.path.join(gen, "**/R.java"), recursive=True):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r"(public static final int ColorStateListItem_lStar = (\d+);)", r"\1 public static final int ColorStateListItem_android_lStar = \2;", s)
        if t != s and "ColorStateListItem_android_lStar =" not in s:
            open(f, "w", encoding="utf-8").write(t)
    conf = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(conf), exist_ok=True)
    with open(conf, "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(T, 'resources.ap_')}\n")


mirror_sources("src/main/java", "src")
mirror_sources("src/test/java", "test-src")
extra_aars()
res, pkgs = unpack_aars()
strip_signatures()
aapt(res, pkgs)
