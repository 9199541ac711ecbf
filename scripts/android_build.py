#!/usr/bin/env python3
"""Build steps Maven has no plugin for, run by the pom (antrun, generate-sources) from the project root.

1. AARs: maven-dependency-plugin copies each AAR to target/aar/NAME.jar. Here each is unpacked to
   target/aar/NAME/ and its classes.jar takes the place of NAME.jar, the system dependency that the
   compile and test class paths read.
"""
import os, shutil, zipfile

TARGET = "target"
AAR_DIR = os.path.join(TARGET, "aar")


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


def main():
    unpack_aars()


if __name__ == "__main__":
    main()
