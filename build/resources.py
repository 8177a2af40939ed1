#!/usr/bin/env python3
"""Build step (run by Maven's antrun in generate-sources, from the project root).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes.jar (and libs/*.jar)
   into target/classes, res/ kept for aapt, package names read from each AndroidManifest.xml.
2. Copies src/main/res to target/res and writes values/public.xml there, pinning every resource
   that res/ defines and that a hand-written id table of the code (AppResourceIds, AppResources,
   R2, ResourceIds ...) names, at the table's number.
3. Runs Debian's aapt: R classes for the app's package and every package whose code reads R
   (target/generated-sources/r), and the resource package Robolectric reads (target/app.ap_).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def unpack_aars():
    res_dirs, packages = [], []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        stamp = os.path.join(classes, ".aar-" + os.path.basename(out))
        if not os.path.exists(stamp):
            open(stamp, "w").close()
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        m = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read())
        res = os.path.join(out, "res")
        if m and os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            packages.append(m.group(1))
    return res_dirs, packages


def code_r_packages():
    """Packages whose code reads R: imported R classes and R read unqualified in its own package."""
    pkgs = set()
    for path in glob.glob(os.path.join(SRC, "**", "*.java"), recursive=True):
        text = open(path, encoding="utf-8", errors="replace").read()
        pkgs.update(re.findall(r"^import\s+([\w.]+)\.R;", text, re.M))
        if re.search(r"(?<![\w.])R\.\w+\.\w+", text) and not re.search(r"^import\s+[\w.]+\.R;", text, re.M):
            m = re.search(r"^package\s+([\w.]+);", text, re.M)
            if m:
                pkgs.add(m.group(1))
    return pkgs


TYPE_WORDS = [("layout", "layout"), ("drawable", "drawable"), ("mipmap", "mipmap"), ("color", "color"),
              ("dimen", "dimen"), ("string", "string"), ("style", "style"), ("anim", "anim"),
              ("attr", "attr"), ("array", "array"), ("id", "id"), ("view", "id")]


def table_ids():
    """(name, number) pairs of the hand-written tables, and the resource type of each type byte."""
    pairs, votes = [], {}
    for path in glob.glob(os.path.join(SRC, "**", "*.java"), recursive=True):
        text = open(path, encoding="utf-8", errors="replace").read()
        if not re.search(r"=\s*(0x7[fF]|21\d{8})", text):
            continue
        nested = None
        for line in text.splitlines():
            c = re.search(r"\bclass\s+(\w+)", line)
            if c:
                nested = c.group(1).lower()
            for name, num in re.findall(r"\b(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\b", line):
                n = int(num, 0)
                pairs.append((name, n))
                for word, typ in TYPE_WORDS:
                    if nested and word in nested:
                        votes.setdefault((n >> 16) & 0xff, {}).setdefault(typ, 0)
                        votes[(n >> 16) & 0xff][typ] += 1
                        break
    types = {b: max(v, key=v.get) for b, v in votes.items()}
    return pairs, types


def defined_resources(res):
    """{(type, name)} that res/ defines."""
    found = set()
    for d in os.listdir(res):
        full = os.path.join(res, d)
        typ = d.split("-")[0]
        for f in os.listdir(full):
            if typ != "values":
                found.add((typ, f.split(".")[0]))
                if f.endswith(".xml"):
                    for i in re.findall(r'@\+id/(\w+)', open(os.path.join(full, f), encoding="utf-8").read()):
                        found.add(("id", i))
                continue
            text = open(os.path.join(full, f), encoding="utf-8").read()
            for tag, name in re.findall(r'<(\w[\w-]*)\s+[^>]*?name="([\w.]+)"', text):
                if tag == "item":
                    m = re.search(r'<item\s+[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s+[^>]*?type="(\w+)"[^>]*?name="%s"'
                                  % (re.escape(name), re.escape(name)), text)
                    if m:
                        found.add((m.group(1) or m.group(2), name))
                elif tag in ("string", "color", "dimen", "style", "attr", "integer", "bool"):
                    found.add((tag, name.replace(".", "_")))
                elif tag in ("string-array", "integer-array", "array"):
                    found.add(("array", name))
                elif tag == "declare-styleable":
                    found.add(("styleable", name))
    return found


def write_public(res):
    pairs, types = table_ids()
    defined = defined_resources(res)
    lines, seen = [], set()
    for name, n in sorted(set(pairs), key=lambda p: p[1]):
        typ = types.get((n >> 16) & 0xff)
        if typ and (typ, name) in defined and (typ, name) not in seen:
            seen.add((typ, name))
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, n))
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(lines))


def main():
    aar_res, aar_pkgs = unpack_aars()
    res = os.path.join(T, "res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), res)
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    write_public(res)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    extra = sorted((code_r_packages() | set(aar_pkgs)) - {app_pkg})
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "app.ap_"), "-S", res]
    for r in aar_res:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(extra)]
    sys.exit(subprocess.call(cmd))


if __name__ == "__main__":
    main()
