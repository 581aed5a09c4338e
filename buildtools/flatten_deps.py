#!/usr/bin/env python3
"""Resolves the flat, aligned dependency list that pom.xml declares (Maven's resolver trips on
AndroidX POMs, so each AAR and JAR is listed with its exact version and an *:* exclusion).
Reads POMs from Maven Central, and Gradle module metadata to map multiplatform roots to their
-android/-jvm artifact; takes the highest version of each artifact and aligns the groups in ALIGN.
Usage: buildtools/flatten_deps.py buildtools/dependency-roots.txt > deps.xml
Roots: group:artifact:version per line; a trailing ! pins that version."""
import sys, os, re, json, urllib.request, hashlib
import xml.etree.ElementTree as ET
REPO = "https://repo1.maven.org/maven2"
CACHE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "target", "pom-cache")
os.makedirs(CACHE, exist_ok=True)

def get(url):
    p = os.path.join(CACHE, hashlib.sha1(url.encode()).hexdigest())
    if os.path.exists(p):
        d = open(p, 'rb').read()
        return None if d == b'__404__' else d
    try:
        d = urllib.request.urlopen(url, timeout=60).read()
    except Exception as e:
        d = b'__404__'
    open(p, 'wb').write(d)
    return None if d == b'__404__' else d

def path(g, a, v, ext):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def strip(t): return re.sub(r'\{.*?\}', '', t)

def parse_pom(g, a, v):
    d = get(path(g, a, v, 'pom'))
    if d is None: return None
    root = ET.fromstring(d)
    for el in root.iter(): el.tag = strip(el.tag)
    props = {}
    parent = root.find('parent')
    pinfo = None
    dm = {}
    if parent is not None:
        pg, pa, pv = parent.findtext('groupId'), parent.findtext('artifactId'), parent.findtext('version')
        pinfo = parse_pom(pg, pa, pv)
        if pinfo: props.update(pinfo['props']); dm.update(pinfo['dm'])
    gid = root.findtext('groupId') or (parent.findtext('groupId') if parent is not None else g)
    ver = root.findtext('version') or (parent.findtext('version') if parent is not None else v)
    props.update({'project.groupId': gid, 'project.version': ver, 'pom.version': ver, 'project.parent.version': ver})
    pe = root.find('properties')
    if pe is not None:
        for c in pe: props[c.tag] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    dme = root.find('dependencyManagement/dependencies')
    if dme is not None:
        for dep in dme.findall('dependency'):
            dg, da, dv = sub(dep.findtext('groupId') or ''), sub(dep.findtext('artifactId') or ''), sub(dep.findtext('version') or '')
            if (dep.findtext('scope') or '') == 'import':
                imp = parse_pom(dg, da, dv)
                if imp:
                    for k, val in imp['dm'].items(): dm.setdefault(k, val)
            else:
                dm[(dg, da)] = dv
    deps = []
    de = root.find('dependencies')
    if de is not None:
        for dep in de.findall('dependency'):
            scope = dep.findtext('scope') or 'compile'
            if scope not in ('compile', 'runtime'): continue
            if (dep.findtext('optional') or '').strip() == 'true': continue
            dg, da = sub(dep.findtext('groupId')), sub(dep.findtext('artifactId'))
            dv = sub(dep.findtext('version') or '') or dm.get((dg, da), '')
            dv = sub(dv)
            deps.append((dg, da, dv))
    packaging = sub(root.findtext('packaging') or 'jar')
    return {'props': props, 'dm': dm, 'deps': deps, 'packaging': packaging}

def kmp_target(g, a, v):
    d = get(path(g, a, v, 'module'))
    if d is None: return None
    m = json.loads(d)
    best = None
    for var in m.get('variants', []):
        at = var.get('attributes', {})
        av = var.get('available-at')
        if not av: continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        usage = at.get('org.gradle.usage', '')
        if 'runtime' not in usage: continue
        if plat == 'androidJvm': return (av['group'], av['module'], av['version'])
        if plat == 'jvm' and best is None: best = (av['group'], av['module'], av['version'])
    return best

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            rank = {'alpha': -3, 'beta': -2, 'rc': -1}.get(m.group(1) if m else p, 1) if m else 1
            out.append((0 if rank < 0 else 1, rank, p))
    return out

def clean(v):
    v = v.strip()
    m = re.match(r'^\[([^,\]]+)\]$', v)
    if m: return m.group(1)
    m = re.match(r'^[\[\(]([^,]+),', v)
    if m: return m.group(1)
    return v

def exists(g, a, v): return get(path(g, a, v, 'pom')) is not None

ALIGN = [r'^androidx\.lifecycle$', r'^androidx\.activity$', r'^androidx\.core$', r'^androidx\.collection$',
         r'^androidx\.compose\..*', r'^androidx\.fragment$', r'^org\.jetbrains\.kotlinx$:kotlinx-coroutines',
         r'^org\.jetbrains\.kotlinx$:kotlinx-serialization', r'^org\.jetbrains\.kotlin$:kotlin-stdlib',
         r'^androidx\.work$', r'^androidx\.room$', r'^androidx\.datastore$', r'^androidx\.media3$', r'^androidx\.arch\.core$',
         r'^androidx\.annotation$', r'^com\.squareup\.okhttp3$', r'^com\.squareup\.retrofit2$']
SKIP = {('org.robolectric', 'android-all')}

def align_key(g, a):
    for pat in ALIGN:
        if ':' in pat:
            gp, ap = pat.split('$:')
            if re.match(gp + '$', g) and a.startswith(ap): return pat
        elif re.match(pat, g): return pat
    return None

def resolve(roots, forced):
    chosen = {}
    changed = True
    while changed:
        changed = False
        queue = list(roots)
        seen = set()
        want = {}
        while queue:
            g, a, v = queue.pop()
            v = clean(v)
            if (g, a) in SKIP or g == 'com.android.support' or g.startswith('android.arch.'): continue
            if (g, a) in forced: v = forced[(g, a)]
            if (g, a) in chosen and vkey(chosen[(g, a)]) > vkey(v): v = chosen[(g, a)]
            if (g, a, v) in seen: continue
            seen.add((g, a, v))
            t = kmp_target(g, a, v)
            if t and (t[0], t[1]) != (g, a):
                want.setdefault((g, a), v)  # keep root version to align
                queue.append(t); continue
            if (g, a) not in want or vkey(v) > vkey(want[(g, a)]): want[(g, a)] = v
            info = parse_pom(g, a, v)
            if info is None:
                print(f"MISSING {g}:{a}:{v}", file=sys.stderr); continue
            for d in info['deps']: queue.append(d)
        # alignment
        groups = {}
        for (g, a), v in want.items():
            k = align_key(g, a)
            if k: groups.setdefault(k, []).append(v)
        for (g, a), v in list(want.items()):
            k = align_key(g, a)
            if k:
                mx = max(groups[k], key=vkey)
                if mx != v and exists(g, a, mx): want[(g, a)] = mx
        for k, v in want.items():
            if chosen.get(k) != v:
                if k not in chosen or vkey(v) > vkey(chosen[k]):
                    chosen[k] = v; changed = True
    return chosen

def main():
    roots, forced = [], {}
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line: continue
        g, a, v = line.split(':')[:3]
        if line.endswith('!'): v = v.rstrip('!'); forced[(g, a)] = v
        roots.append((g, a, v))
    chosen = resolve(roots, forced)
    out = []
    for (g, a), v in sorted(chosen.items()):
        if kmp_target(g, a, v) and kmp_target(g, a, v)[:2] != (g, a): continue
        info = parse_pom(g, a, v)
        if info is None: continue
        pk = info['packaging']
        typ = 'aar' if pk == 'aar' else 'jar'
        if pk == 'pom':
            # no artifact (or a jar anyway)
            if get(path(g, a, v, 'jar')) is None and get(path(g, a, v, 'aar')) is None: continue
            typ = 'aar' if get(path(g, a, v, 'aar')) is not None else 'jar'
        if pk not in ('aar', 'jar', 'bundle', 'pom'): typ = 'jar'
        out.append((g, a, v, typ))
    for g, a, v, t in out:
        typ = "\n      <type>aar</type>" if t == 'aar' else ""
        print(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{typ}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")

main()
