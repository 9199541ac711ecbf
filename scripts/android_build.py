#!/usr/bin/env python3
"""Build steps Maven has no plugin for, run by the pom (antrun, generate-sources) from the project root.

1. AARs: maven-dependency-plugin copies each AAR to target/aar/NAME.jar. Here each is unpacked to
   target/aar/NAME/ and its classes.jar takes the place of NAME.jar, the system dependency that the
   compile and test class paths read.
2. Resources: each AAR's res/ is copied to target/aar-res/NAME/ and rewritten where Debian's aapt 1
   (linking against the API 29 framework-res) can't read it; then one aapt run over the app's res
   and every AAR's res makes target/resources.ap_ and the AARs' R.java files under
   target/generated-sources/r. The app's R ids are the ones src/main/res/values/public.xml pins
   (the committed R.java files of com.brabera, com.pellenex and com.taldevex.rook.sdk), so aapt's
   com/brabera/R.java is checked against them and deleted.
3. target/AndroidManifest.xml: the app manifest with the AAR manifests' entries merged in, and
   com/android/tools/test_config.properties, which points Robolectric at both.
"""
import glob, os, re, shutil, subprocess, zipfile
import xml.etree.ElementTree as ET

TARGET = "target"
AAR_DIR = os.path.join(TARGET, "aar")
AAR_RES = os.path.join(TARGET, "aar-res")
APP_RES = os.path.join("src", "main", "res")
APP_MANIFEST = os.path.join("src", "main", "AndroidManifest.xml")
MANIFEST = os.path.join(TARGET, "AndroidManifest.xml")
AAPT_MANIFEST = os.path.join(AAR_RES, "AndroidManifest.xml")
RES_APK = os.path.join(TARGET, "resources.ap_")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
TEST_CONFIG = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools", "test_config.properties")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.brabera"
COMMITTED_R = ["com/brabera/R.java", "com/pellenex/R.java", "com/taldevex/rook/sdk/R.java"]
ANDROID = "http://schemas.android.com/apk/res/android"
ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", "http://schemas.android.com/tools")


def unpack_aars():
    for name in sorted(os.listdir(AAR_DIR)):
        path = os.path.join(AAR_DIR, name)
        if not name.endswith(".jar") or not os.path.isfile(path):
            continue
        out = os.path.join(AAR_DIR, name[:-4])
        if os.path.isdir(out):
            continue  # already unpacked: NAME.jar is its classes.jar
        with zipfile.ZipFile(path) as z:
            if "AndroidManifest.xml" not in z.namelist():
                continue
            z.extractall(out)
        classes = os.path.join(out, "classes.jar")
        if os.path.isfile(classes):
            shutil.copyfile(classes, path)
        else:
            with zipfile.ZipFile(path, "w"):
                pass


def aar_dirs():
    return sorted(d for d in glob.glob(os.path.join(AAR_DIR, "*")) if os.path.isdir(d))


def system_colour(m):
    """API 31+ framework colours, absent from API 29: a grey of the named tone (0 white, 1000 black);
    named roles are light, their on_ colours dark (inverted for _dark)."""
    name = m.group(1)
    tone = re.search(r"_(\d+)$", name)
    if tone:
        v = round(255 * (1 - int(tone.group(1)) / 1000))
    else:
        v = 0x20 if name.startswith("on_") != name.endswith("_dark") else 0xE0
    return "#FF%02X%02X%02X" % (v, v, v)


def fix_attr(m):
    tag = m.group(0)
    if 'name="android:lStar"' in tag:
        # API 31 attr: keep core's R.styleable.ColorStateListItem_android_lStar as a local attr.
        return '<attr name="android_lStar" format="float"/>'
    if 'name="android:' in tag:
        tag = re.sub(r'\s+format="[^"]*"', "", tag)  # a framework attr can't be redefined
    return tag


def copy_aar_res(aars):
    """Copies each AAR's res/ to target/aar-res/NAME/ with what aapt 1 can't read rewritten."""
    shutil.rmtree(AAR_RES, ignore_errors=True)
    dirs = [os.path.join(AAR_RES, os.path.basename(aar)) for aar in aars]
    for aar, out in zip(aars, dirs):
        shutil.copytree(os.path.join(aar, "res"), out)
    files = [f for d in dirs for f in glob.glob(os.path.join(d, "*", "*.xml"))]
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macro_re = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
    macros = dict(m for t in texts.values() for m in macro_re.findall(t))
    for f, t in texts.items():
        t = macro_re.sub("", t)
        t = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r"<attr\b[^>]*>", fix_attr, t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',  # aapt 1 takes no fraction as <dimen>
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        t = re.sub(r"@android:color/system_(\w+)", system_colour, t)
        if "android:lStar=" in t:  # colour state lists: core reads app:lStar the same way
            t = t.replace("android:lStar=", "app:lStar=")
            t = t.replace("<selector ", '<selector xmlns:app="http://schemas.android.com/apk/res-auto" ', 1)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            t = t.replace('"@id/', '"@+id/')  # forward references to ids declared further down
        if t != texts[f]:
            with open(f, "w", encoding="utf-8") as out:
                out.write(t)
    return dirs


def merge_manifests():
    """The app manifest plus the AAR manifests' permissions and <application> entries; an entry
    named twice (the androidx.startup provider, or one the app overrides) is merged into the first."""
    app = ET.parse(APP_MANIFEST).getroot()
    application = app.find("application")
    name = "{%s}name" % ANDROID
    for aar in aar_dirs():
        lib = ET.fromstring(open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
                            .replace("${applicationId}", PACKAGE))
        lib_application = lib.find("application")
        if lib_application is None:
            lib_application = ET.Element("application")
        for k, v in lib_application.attrib.items():
            application.attrib.setdefault(k, v)
        for parent, entries in ((app, [e for e in lib if e.tag in ("permission", "uses-permission")]),
                                (application, list(lib_application))):
            for entry in entries:
                same = [e for e in parent if e.tag == entry.tag and e.get(name) == entry.get(name)]
                if not same:
                    parent.append(entry)
                    continue
                for k, v in entry.attrib.items():
                    same[0].attrib.setdefault(k, v)
                for child in entry:
                    if child.tag != "meta-data" or all(c.get(name) != child.get(name) for c in same[0]):
                        same[0].append(child)
    ET.ElementTree(app).write(MANIFEST, encoding="utf-8", xml_declaration=True)


def read_r_ids(path):
    ids, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        kind = m.group(1) if m else kind
        m = re.search(r"static (?:final )?int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);", line)
        if m:
            ids[kind, m.group(1)] = int(m.group(2), 0)
    return ids


def build_resources():
    aars = [a for a in aar_dirs() if os.path.isdir(os.path.join(a, "res"))]
    res_dirs = copy_aar_res(aars)
    merge_manifests()
    packages = sorted({ET.parse(os.path.join(a, "AndroidManifest.xml")).getroot().get("package") for a in aars})
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    # aapt compiles the manifest against API 29, which has no foregroundServiceType "health" (API 34);
    # Robolectric reads the text manifest, so only aapt's copy loses it.
    with open(MANIFEST, encoding="utf-8") as f:
        manifest = re.sub(r'\s*android:foregroundServiceType="health"', "", f.read())
    with open(AAPT_MANIFEST, "w", encoding="utf-8") as f:
        f.write(manifest)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", AAPT_MANIFEST, "-I", FRAMEWORK_RES,
           "-F", RES_APK, "-J", R_DIR, "--extra-packages", ":".join(packages), "-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    generated = read_r_ids(os.path.join(R_DIR, "com", "brabera", "R.java"))
    for r in COMMITTED_R:
        committed = read_r_ids(os.path.join("src", "main", "java", r))
        wrong = [k for k, v in committed.items() if generated.get(k) != v]
        if wrong:
            raise SystemExit("aapt gave other ids than %s for %s (pin them in public.xml)" % (r, wrong))
        path = os.path.join(R_DIR, r)
        if os.path.exists(path):
            os.remove(path)
    for path in glob.glob(os.path.join(R_DIR, "**", "Manifest.java"), recursive=True):
        os.remove(path)  # aapt's class of the manifest's <permission> names, which no code reads


def write_test_config():
    os.makedirs(os.path.dirname(TEST_CONFIG), exist_ok=True)
    with open(TEST_CONFIG, "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(RES_APK))
        f.write("android_merged_manifest=%s\n" % os.path.abspath(MANIFEST))
        f.write("android_custom_package=%s\n" % PACKAGE)


def up_to_date():
    inputs = [APP_MANIFEST, __file__] + glob.glob(os.path.join(AAR_DIR, "*.jar"))
    inputs += [os.path.join(d, f) for d, _, fs in os.walk(APP_RES) for f in fs]
    outputs = [RES_APK, MANIFEST, TEST_CONFIG]
    return all(os.path.exists(o) for o in outputs) and \
        min(map(os.path.getmtime, outputs)) > max(map(os.path.getmtime, inputs))


def main():
    unpack_aars()
    if not up_to_date():
        build_resources()
        write_test_config()


if __name__ == "__main__":
    main()
