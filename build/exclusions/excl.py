#!/usr/bin/env python3
"""Rewrite build-excludes.txt: keep hand-written lines (reason not starting 'compile:'/'needs:'),
then the generated set (kotlinc/javac error files + unresolved-supertype files + closure)."""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__))); import graph
B = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../build-excludes.txt')
FRESH = '--fresh' in sys.argv
logs = [a for a in sys.argv[1:] if a != '--fresh']
err = {}
sup = set()
files = graph.load()
fqfile = {}
for f, d in files.items():
    for n in d['decls']: fqfile.setdefault(d['pkg'] + '.' + n, f)
for lg in logs:
    t = open(lg, errors='replace').read()
    for m in re.finditer(r'selected-src/([^:\s]+?\.(?:kt|java)):\[?\d+[^ ]*:? (?:error: )?(.*)$', t, re.M):
        if 'error' in m.group(0) or lg.endswith('kt.log'):
            err.setdefault(m.group(1), m.group(2).replace('error: ', '')[:90])
    for c in re.findall(r'^\s+class ([\w.]+), unresolved supertypes', t, re.M):
        parts = c.split('.')
        for k in range(len(parts), 1, -1):
            if '.'.join(parts[:k]) in fqfile: sup.add(fqfile['.'.join(parts[:k])]); break
head, manual, old, oldwhy = [], [], set(), {}
for l in open(B):
    s = l.split('#', 1)
    path = s[0].strip()
    why = s[1].strip() if len(s) > 1 else ''
    if not path: head.append(l.rstrip('\n')); continue
    if why.startswith(('compile:', 'needs:', 'supertype:')): old.add(path); oldwhy[path] = why
    else: manual.append(l.rstrip('\n'))
manual_paths = {l.split('#')[0].strip() for l in manual}
seed = set(err) | sup | manual_paths | (set() if FRESH else old)
c = graph.closure(seed, files)
out = head + manual
for f in sorted(c - manual_paths):
    if f in err: why = 'compile: ' + err[f]
    elif f in sup: why = 'supertype: a supertype is missing'
    elif oldwhy.get(f, '').startswith(('compile:', 'supertype:')): why = oldwhy[f]
    else: why = 'needs: a left-out file'
    out.append(f'{f}  # {why}')
open(B, 'w').write('\n'.join(out) + '\n')
print('errors', len(err), 'supertype', len(sup), 'manual', len(manual), 'excluded', len(c), 'of', len(files))
