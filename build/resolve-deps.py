#!/usr/bin/env python3
"""Developer tool, not run by the build: resolves the libraries in build/deps.json (roots and
version pins) into a flat, pinned list from Maven Central's POMs and writes it into pom.xml between
the "resolved libraries" markers, each without transitives, as Gradle would pick them for Android:
Kotlin Multiplatform roots (and JetBrains' Compose and lifecycle names) become their -android or
-jvm artifacts, and the highest requested version wins unless pinned.
Use: python3 build/resolve-deps.py build/deps.json pom.xml"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET, functools, json
C = "https://repo1.maven.org/maven2"
CACHE = "/tmp/pomcache"; os.makedirs(CACHE, exist_ok=True)
def fetch(path):
    f = os.path.join(CACHE, path.replace('/', '_'))
    if os.path.exists(f):
        d = open(f, 'rb').read(); return d if d != b'404' else None
    try: d = urllib.request.urlopen(C + "/" + path, timeout=30).read()
    except Exception: d = b'404'
    open(f, 'wb').write(d); return d if d != b'404' else None
@functools.lru_cache(None)
def versions(g, a):
    d = fetch(f"{g.replace('.','/')}/{a}/maven-metadata.xml")
    if not d: return []
    return re.findall(rb"<version>([^<]+)</version>", d) and [v.decode() for v in re.findall(rb"<version>([^<]+)</version>", d)]
def vkey(v):
    parts = re.split(r'[.-]', v); out = []
    for p in parts:
        out.append((1, int(p), '') if p.isdigit() else (0, 0, p))
    pre = any(x in v for x in ('alpha', 'beta', 'rc', 'RC', 'Beta', 'M1'))
    return (out, not pre)
def ns(t): return t.split('}')[-1]
@functools.lru_cache(None)
def pom(g, a, v):
    d = fetch(f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom")
    if not d: return None
    root = ET.fromstring(d)
    for el in root.iter(): el.tag = ns(el.tag)
    return root
def props(g, a, v):
    r = pom(g, a, v); P = {}
    if r is None: return P
    par = r.find('parent')
    if par is not None:
        P.update(props(par.findtext('groupId'), par.findtext('artifactId'), par.findtext('version')))
    P['project.version'] = v; P['project.groupId'] = g
    pr = r.find('properties')
    if pr is not None:
        for e in pr: P[e.tag] = (e.text or '').strip()
    return P
def sub(s, P):
    for _ in range(5):
        s = re.sub(r'\$\{([^}]+)\}', lambda m: P.get(m.group(1), m.group(0)), s)
    return s
def managed(g, a, v):
    r = pom(g, a, v); M = {}
    if r is None: return M
    par = r.find('parent')
    if par is not None: M.update(managed(par.findtext('groupId'), par.findtext('artifactId'), par.findtext('version')))
    P = props(g, a, v)
    dm = r.find('dependencyManagement')
    if dm is not None:
        for d in dm.iter('dependency'):
            dg, da, dv = (sub(d.findtext(x) or '', P) for x in ('groupId', 'artifactId', 'version'))
            if d.findtext('scope') == 'import': M.update(managed(dg, da, dv.strip('[]')))
            else: M[(dg, da)] = dv
    return M
def packaging(g, a, v):
    r = pom(g, a, v); return (r.findtext('packaging') if r is not None else None) or 'jar'
def deps(g, a, v):
    r = pom(g, a, v)
    if r is None: return []
    P = props(g, a, v); M = managed(g, a, v); out = []
    ds = r.find('dependencies')
    if ds is None: return out
    for d in ds.findall('dependency'):
        if (d.findtext('scope') or 'compile') not in ('compile', 'runtime'): continue
        if (d.findtext('optional') or '') == 'true': continue
        dg, da = sub(d.findtext('groupId'), P), sub(d.findtext('artifactId'), P)
        dv = sub(d.findtext('version') or M.get((dg, da), ''), P).strip('[]').split(',')[0]
        out.append((dg, da, dv))
    return out
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8'),
        ('org.jetbrains.kotlin', 'kotlin-test-common'), ('org.jetbrains.kotlin', 'kotlin-test-annotations-common')}
JB = {'org.jetbrains.compose.runtime': 'androidx.compose.runtime', 'org.jetbrains.compose.ui': 'androidx.compose.ui',
      'org.jetbrains.compose.foundation': 'androidx.compose.foundation', 'org.jetbrains.compose.animation': 'androidx.compose.animation',
      'org.jetbrains.compose.material': 'androidx.compose.material', 'org.jetbrains.compose.material3': 'androidx.compose.material3',
      'org.jetbrains.androidx.lifecycle': 'androidx.lifecycle', 'org.jetbrains.androidx.savedstate': 'androidx.savedstate',
      'org.jetbrains.androidx.navigation': 'androidx.navigation', 'org.jetbrains.androidx.core': 'androidx.core'}
DROP = {('org.jetbrains.compose.ui', 'ui-uikit'), ('org.jetbrains.skiko', 'skiko'), ('org.jetbrains.kotlin', 'kotlin-stdlib')}
def variant(g, a, v):
    if g == 'org.jetbrains.compose.collection-internal': return 'androidx.collection', 'collection-jvm'
    if g == 'org.jetbrains.compose.annotation-internal': return 'androidx.annotation', 'annotation-jvm'
    g = JB.get(g, g)
    if a.endswith('-android') or a.endswith('-jvm'): return g, a
    for suf in ('-android', '-jvm'):
        if v in versions(g, a + suf) or (g.startswith('androidx.') and versions(g, a + suf)): return g, a + suf
    return g, a
def pick(g, a, v):
    vs = versions(g, a)
    if v in vs or not vs: return v
    ge = sorted([x for x in vs if vkey(x) >= vkey(v)], key=vkey)
    return ge[0] if ge else sorted(vs, key=vkey)[-1]
def main(roots, pins):
    chosen = {}; queue = list(roots)
    while queue:
        g, a, v = queue.pop()
        if (g, a) in SKIP or (g, a) in DROP or not v: continue
        g, a = variant(g, a, v)
        if (g, a) in pins: v = pins[(g, a)]
        elif g in pins: v = pins[g]
        v = pick(g, a, v)
        cur = chosen.get((g, a))
        if cur and vkey(cur) >= vkey(v): continue
        chosen[(g, a)] = v
        queue.extend(deps(g, a, v))
    return chosen
def resolve(roots, pins):
    """Resolves again with each chosen version pinned, until only the winners' dependencies are left."""
    chosen = main(roots, pins)
    while True:
        again = main(roots, {**chosen, **pins})
        if again == chosen:
            return [(g, a, v, packaging(g, a, v)) for (g, a), v in sorted(chosen.items())]
        chosen = again
def write_pom(flat, path):
    out = []
    for g, a, v, t in flat:
        typ = "\n      <type>aar</type>" if t == 'aar' else ""
        out.append(f"    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n      <version>{v}</version>{typ}\n"
                   "      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n    </dependency>")
    block = ("    <!-- BEGIN resolved libraries (build/resolve-deps.py build/deps.json): flat, pinned, no transitives -->\n"
             + "\n".join(out) + "\n    <!-- END resolved libraries -->\n")
    pom = open(path).read()
    pom = re.sub(r"    <!-- BEGIN resolved libraries.*?END resolved libraries -->\n", lambda m: block, pom, flags=re.S)
    open(path, 'w').write(pom)

if __name__ == '__main__':
    spec = json.load(open(sys.argv[1]))
    write_pom(resolve([tuple(x.split(':')) for x in spec['roots']], {(tuple(k.split(':')) if ':' in k else k): v for k, v in spec.get('pins', {}).items()}), sys.argv[2])
