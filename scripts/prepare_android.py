#!/usr/bin/env python3
"""Build step run by Maven (phase generate-sources); see ../shared/android-build.md.

1. Unpacks every AAR that Maven copied into target/aars (target/aars/test for test-only AARs):
   its classes go into target/classes (target/test-classes), its res/ is made readable for aapt 1.
2. Lays out target/src: every file of src/main/java except those that stay out of the build
   (EXCLUDED, named in the README), as links, so that one source root holds what is compiled.
3. Runs Debian's aapt over the app's and the libraries' resources; it writes every R class into
   target/generated-sources/r and the resource table into target/resources.ap_.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

# Paths under src/main/java that stay out of the build (the README gives the reason for each).
EXCLUDED = [
    # other versions' files that nothing calls
    "ads/adapter2/", "com/synovan/", "app/ads/click/DislikeClickListener.java",
    "app/dto/", "app/events/", "app/websocket/", "stats/",
    "com/airbnb/epoxy/stickyheader/HeaderPositionsAdapterDataObserver.java", "com/jm/base/", "app/dispatch/",
    "com/quamedor/sleepclock/view/clectime/",
    "com/quamedor/sleepclock/databinding/ViewElecTimeBinding.java",
]
# In-repo packages whose R the code names; aapt writes them from the same resources.
OWN_R_PACKAGES = ["com.quaberel.base", "com.talvanor.main", "com.jm.adsdk", "androidx.databinding.library"]


def unpack_aars():
    packages = []
    res_dirs = []
    for sub, classes in (("", "classes"), ("test", "test-classes")):
        src = os.path.join(T, "aars", sub)
        if not os.path.isdir(src):
            continue
        for name in sorted(os.listdir(src)):
            if not name.endswith(".aar"):
                continue
            out = os.path.join(T, "aar", name[:-4])
            stamp = os.path.join(out, ".unpacked")
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(src, name)) as z:
                    z.extractall(out)
                jars = [os.path.join(out, "classes.jar")]
                libs = os.path.join(out, "libs")
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            z.extractall(os.path.join(T, classes))
                if os.path.isdir(os.path.join(out, "res")):
                    fix_library_res(os.path.join(out, "res"))
                open(stamp, "w").close()
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            res = os.path.join(out, "res")
            if sub == "" and os.path.isdir(res) and os.listdir(res):
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                res_dirs.append(res)
    return packages, res_dirs


def fix_library_res(res):
    """Rewrites what aapt 1 cannot read in library resources."""
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            if folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def lay_out_sources():
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(JAVA):
        for f in files:
            path = os.path.join(d, f)
            rel = os.path.relpath(path, JAVA).replace(os.sep, "/")
            if any(rel.startswith(e) for e in EXCLUDED):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def run_aapt(packages, res_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", os.path.join(ROOT, "src", "main", "assets"), "-I", FRAMEWORK,
            "-J", gen, "-F", os.path.join(T, "resources.ap_"),
            "--extra-packages", ":".join(packages + OWN_R_PACKAGES)]
    subprocess.run(cmd, check=True)


def write_test_config():
    d = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=com.quamedor.sleepclock\n")


if __name__ == "__main__":
    pk, rd = unpack_aars()
    lay_out_sources()
    run_aapt(pk, rd)
    write_test_config()
