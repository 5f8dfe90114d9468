#!/usr/bin/env python3
"""Dev-time: rewrites README's kept-out list from src/build/kept-out.txt (path<TAB>reason)."""
import os
R = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MARK = 'mirrors it, one reason a file.\n\n'
rows = [l.rstrip('\n').split('\t') for l in open(f'{R}/src/build/kept-out.txt') if l.strip() and not l.startswith('#')]
head = open(f'{R}/README.md').read().split(MARK)[0] + MARK
body = f'{len(rows)} files:\n\n' + ''.join(f'- `{p[len("src/main/java/"):]}`: {r}\n' for p, r in rows)
open(f'{R}/README.md', 'w').write(head + body)
