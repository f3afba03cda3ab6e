#!/usr/bin/env python3
"""Writes target/res-overlay/values/{public,ids}.xml so that aapt gives every resource that
src/main/res defines the number R.java has for it, and defines every R.id."""
import os, re, xml.etree.ElementTree as ET

RES, R = "src/main/res", "src/main/java/com/valrarix/fifth/R.java"
OUT = "target/res-overlay/values"

numbers = {}
for kind, body in re.findall(r"class (\w+) \{(.*?)\n\s*\}", open(R, encoding="utf-8").read(), re.S):
    for name, value in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", body):
        numbers[(kind, name)] = int(value, 0)

defined = set()
VALUE_TYPES = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
               "bool": "bool", "integer": "integer", "array": "array", "string-array": "array",
               "integer-array": "array", "drawable": "drawable", "plurals": "plurals"}
for folder in sorted(os.listdir(RES)):
    kind = folder.split("-")[0]
    for f in sorted(os.listdir(os.path.join(RES, folder))):
        if kind != "values":
            defined.add((kind, f.split(".")[0]))
            continue
        for el in ET.parse(os.path.join(RES, folder, f)).getroot().iter():
            t = el.get("type") if el.tag == "item" else VALUE_TYPES.get(el.tag)
            if t and el.get("name") and t != "id":
                defined.add((t, el.get("name")))

os.makedirs(OUT, exist_ok=True)
with open(os.path.join(OUT, "public.xml"), "w") as out:
    out.write("<resources>\n")
    for kind, name in sorted(defined):
        number = numbers.get((kind, name.replace(".", "_")))
        if number is not None:
            out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, number))
    for (kind, name), number in sorted(numbers.items()):
        if kind == "id":
            out.write('  <public type="id" name="%s" id="0x%08x"/>\n' % (name, number))
    out.write("</resources>\n")
with open(os.path.join(OUT, "ids.xml"), "w") as out:
    out.write("<resources>\n")
    for kind, name in sorted(numbers):
        if kind == "id":
            out.write('  <item type="id" name="%s"/>\n' % name)
    out.write("</resources>\n")
