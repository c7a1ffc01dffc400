#!/usr/bin/env python3
"""Token-level reference graph of src/main/java. closure(seed) = seed + every file that (transitively)
references a type/top-level name declared only in seed files."""
import os, re, sys, json
import os.path
SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../src/main/java')
decl_re = re.compile(r'^\s*(?:(?:public|private|protected|internal|abstract|final|open|sealed|data|enum|annotation|inner|static|inline|value|fun)\s+)*(?:class|interface|object|enum\s+class|enum|@interface|typealias)\s+([A-Za-z_]\w*)', re.M)
topfun_re = re.compile(r'^(?:(?:public|private|internal|inline|suspend|operator|infix)\s+)*(?:fun|val|var|const\s+val)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)', re.M)
pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
imp_re = re.compile(r'^\s*import\s+([\w.]+)(?:\s+as\s+\w+)?', re.M)
word_re = re.compile(r'\b[A-Za-z_]\w*\b')

def load():
    files = {}
    for root, _, names in os.walk(SRC):
        for n in names:
            if n.endswith('.java') or n.endswith('.kt'):
                p = os.path.join(root, n)
                rel = os.path.relpath(p, SRC)
                t = open(p, encoding='utf-8', errors='replace').read()
                m = pkg_re.search(t)
                pkg = m.group(1) if m else ''
                decls = set(decl_re.findall(t))
                if n.endswith('.java'):
                    decls.add(n[:-5])
                tops = set(topfun_re.findall(t)) if n.endswith('.kt') else set()
                files[rel] = dict(pkg=pkg, decls=decls, tops=tops, imports=set(imp_re.findall(t)), words=set(word_re.findall(t)))
    return files

def build(files):
    # fq name -> files declaring it
    fq = {}
    for f, d in files.items():
        for n in d['decls'] | d['tops']:
            fq.setdefault(d['pkg'] + '.' + n, set()).add(f)
    # references: file -> set of fq names it uses
    bypkg = {}
    for f, d in files.items():
        bypkg.setdefault(d['pkg'], set()).update(d['decls'])
    refs = {}
    for f, d in files.items():
        r = set()
        for i in d['imports']:
            if i in fq: r.add(i)
            else:
                # import of a nested type: pkg.Outer.Inner -> pkg.Outer
                parts = i.split('.')
                for k in range(len(parts) - 1, 1, -1):
                    if '.'.join(parts[:k]) in fq: r.add('.'.join(parts[:k])); break
        for w in d['words'] & bypkg.get(d['pkg'], set()):
            r.add(d['pkg'] + '.' + w)
        refs[f] = r
    return fq, refs

def closure(seed, files=None):
    files = files or load()
    fq, refs = build(files)
    out = set(seed)
    while True:
        # names now unavailable: declared only by excluded files
        gone = {n for n, fs in fq.items() if fs <= out}
        new = {f for f, r in refs.items() if f not in out and r & gone}
        if not new: return out
        out |= new

if __name__ == '__main__':
    seed = [l.split('#')[0].strip() for l in open(sys.argv[1]) if l.split('#')[0].strip()]
    c = closure(seed)
    for f in sorted(c): print(f)
