#!/usr/bin/env python3
"""Puts the Android libraries on the class path and builds R and the resource apk with aapt.

Maven puts no AAR on a class path, and the androidx POMs name some AAR-only artifacts as jars.
So this collects the graph of the pom's `android` profile, fetches each library that Maven left
off the class path in the packaging its own POM gives, unpacks its classes into target/classes,
and links every library's resources with the app's. pom.xml calls it: LOCAL_REPO CLASSPATH.
"""
import glob, io, os, re, subprocess, sys, zipfile

repo, classpath = sys.argv[1], sys.argv[2]
out, classes = 'target/android', 'target/classes'
mvn = ['mvn', '-B', '-q', '-Dmaven.repo.local=' + repo]
dependency_plugin = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:'


def version_key(version):
    return [int(n) for n in re.findall(r'\d+', version)]


def unpack_libraries():
    subprocess.run(mvn + ['-P', 'android', dependency_plugin + 'tree', '-DoutputFile=' + out + '/tree.txt'], check=True)
    on_path = set()
    for path in classpath.split(os.pathsep):
        parts = os.path.relpath(path, repo).split(os.sep)
        on_path.add(('.'.join(parts[:-3]), parts[-3] if len(parts) > 3 else ''))
    chosen = {}
    for group, artifact, version, scope in re.findall(r'([\w.-]+):([\w.-]+):\w+:(?:[\w.-]+:)?([\w.-]+):(\w+)$',
                                                      open(out + '/tree.txt').read(), re.M):
        # Maven keeps one version per type; keep the newest. Kotlin's stdlib is the pom's own.
        known = chosen.get((group, artifact))
        if scope != 'provided' and group != 'org.jetbrains.kotlin' and (group, artifact) not in on_path \
                and (known is None or version_key(version) > version_key(known)):
            chosen[(group, artifact)] = version
    dependencies = ''
    for (group, artifact), version in chosen.items():
        pom = open(f'{repo}/{group.replace(".", "/")}/{artifact}/{version}/{artifact}-{version}.pom').read()
        if '<packaging>pom</packaging>' not in pom:
            packaging = 'aar' if '<packaging>aar</packaging>' in pom else 'jar'
            dependencies += (f'<dependency><groupId>{group}</groupId><artifactId>{artifact}</artifactId>'
                             f'<version>{version}</version><type>{packaging}</type><exclusions><exclusion>'
                             '<groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
    with open(out + '/libraries.xml', 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>libraries</groupId><artifactId>libraries'
                f'</artifactId><version>1</version><dependencies>\n{dependencies}</dependencies></project>\n')
    libraries = os.path.abspath(out + '/libraries')
    subprocess.run(mvn + ['-f', out + '/libraries.xml', dependency_plugin + 'copy-dependencies',
                          '-Dmdep.prependGroupId=true', '-DoutputDirectory=' + libraries], check=True)
    packages = []
    for library in sorted(glob.glob(libraries + '/*')):
        archive = zipfile.ZipFile(library)
        if library.endswith('.aar'):
            names = archive.namelist()
            res = f'{out}/res/{os.path.basename(library)[:-4]}'
            for name in names:
                if name.startswith('res/') and not name.endswith('/'):
                    text = archive.read(name)
                    if '/values' in name:
                        # aapt v1 knows no <id name=""/> shorthand, nor API 31's android:lStar.
                        text = re.sub(rb'<id name=', b'<item type="id" name=', text)
                        text = re.sub(rb'<attr name="android:lStar"\s*/>', b'', text)
                    os.makedirs(os.path.dirname(f'{res}/{name[4:]}'), exist_ok=True)
                    open(f'{res}/{name[4:]}', 'wb').write(text)
            if 'R.txt' in names and archive.read('R.txt').strip():
                packages.append(re.search(rb'package="([\w.]+)"', archive.read('AndroidManifest.xml')).group(1).decode())
            if 'classes.jar' not in names:
                continue
            archive = zipfile.ZipFile(io.BytesIO(archive.read('classes.jar')))
        for entry in archive.infolist():
            if entry.is_dir() or entry.filename.endswith('module-info.class'):
                continue
            target = f'{classes}/{entry.filename}'
            os.makedirs(os.path.dirname(target), exist_ok=True)
            # Service files of several libraries are merged, not overwritten.
            service = entry.filename.startswith('META-INF/services/')
            with open(target, 'ab' if service else 'wb') as f:
                f.write(archive.read(entry) + (b'\n' if service else b''))
    open(out + '/packages.txt', 'w').write(':'.join(packages))


os.makedirs(out + '/gen', exist_ok=True)
if not os.path.exists(out + '/packages.txt'):
    unpack_libraries()
resources = sum((['-S', res] for res in sorted(glob.glob(out + '/res/*'))), [])
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
                '-S', 'src/main/res', *resources, '-I', '/usr/share/android-framework-res/framework-res.apk',
                '--extra-packages', open(out + '/packages.txt').read(), '-J', out + '/gen',
                '-F', out + '/resources.ap_'], check=True)
sources = glob.glob(out + '/gen/**/R.java', recursive=True)
for source in sources:
    # androidx.core reads the dropped android:lStar; it gets the index of its own lStar.
    text = open(source).read()
    open(source, 'w').write(re.sub(r'(int ColorStateListItem_)(lStar = \d+;)', r'\1\2 public static final \1android_\2', text))
subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes, *sources], check=True)
