#!/usr/bin/env python3
"""Builds src/main/assets/ir_codes.db from tools/ircodes/ir_codes.txt.

Each brand becomes a table (button TEXT, code TEXT) whose code is the key's frame in Pronto hex:
"0000 FFFF NNNN 0000 bursts...", FFFF the carrier as 1000000 / (Hz * 0.241246), then one
frame (NNNN on/off pairs, no repeat part), each burst counted in carrier periods.
Usage: python3 tools/ircodes/make_ir_db.py [source] [database]
"""
import os
import sqlite3
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SOURCE = os.path.join(ROOT, "tools", "ircodes", "ir_codes.txt")
TARGET = os.path.join(ROOT, "src", "main", "assets", "ir_codes.db")


def lsb_bits(value, count):
    return [(value >> i) & 1 for i in range(count)]


def pulse_distance(header, bytes_, mark, one, zero, frame_us=None, gap_us=None):
    """Header pair, then per bit (mark, one|zero space), then a trailing mark and the gap."""
    bursts = list(header)
    for byte in bytes_:
        for bit in lsb_bits(byte, 8):
            bursts += [mark, one if bit else zero]
    bursts.append(mark)
    gap = frame_us - sum(bursts) if frame_us else gap_us
    bursts.append(gap)
    return bursts


def nec(address, command):
    return 38000, pulse_distance((9000, 4500), (address, ~address & 0xFF, command, ~command & 0xFF),
                                 560, 1690, 560, frame_us=108000)


def samsung32(address, command):
    return 38000, pulse_distance((4500, 4500), (address, address, command, ~command & 0xFF),
                                 560, 1690, 560, frame_us=108000)


def sirc(device, command, device_bits):
    frame = [2400, 600]
    for bit in lsb_bits(command, 7) + lsb_bits(device, device_bits):
        frame += [1200 if bit else 600, 600]
    frame[-1] = 45000 - sum(frame[:-1])  # frames start every 45 ms
    return 40000, frame * 3


def rc5(address, command):
    field = 0 if command >= 64 else 1
    bits = [1, field, 0] + [(address >> i) & 1 for i in range(4, -1, -1)] \
        + [(command >> i) & 1 for i in range(5, -1, -1)]
    halves = []  # (is_mark, 889 us); a 1 is space-then-mark, a 0 mark-then-space
    for bit in bits:
        halves += [(False, 889), (True, 889)] if bit else [(True, 889), (False, 889)]
    while not halves[0][0]:
        halves.pop(0)
    bursts = []
    level = None
    for is_mark, length in halves:
        if is_mark == level:
            bursts[-1] += length
        else:
            bursts.append(length)
            level = is_mark
    if level:  # ends on a mark: add the gap up to 113.778 ms
        bursts.append(0)
    bursts[-1] += 113778 - sum(bursts)
    return 36000, bursts


def panasonic(device, subdevice, command):
    data = (0x02, 0x20, device, subdevice, command, device ^ subdevice ^ command)
    return 36700, pulse_distance((3456, 1728), data, 432, 1296, 432, gap_us=74736)


PROTOCOLS = {
    "nec": nec,
    "samsung32": samsung32,
    "sirc12": lambda d, c: sirc(d, c, 5),
    "sirc15": lambda d, c: sirc(d, c, 8),
    "rc5": rc5,
    "panasonic": panasonic,
}


def pronto(frequency, bursts_us):
    unit = int(round(1000000 / (frequency * 0.241246)))
    period = unit * 0.241246
    counts = [max(1, int(round(us / period))) for us in bursts_us]
    assert len(counts) % 2 == 0, "bursts come in on/off pairs"
    words = [0, unit, len(counts) // 2, 0] + counts
    return " ".join("%04X" % w for w in words)


def parse(path):
    brands = {}
    current = None
    with open(path, encoding="utf-8") as source:
        for number, raw in enumerate(source, 1):
            line = raw.split("#", 1)[0].strip()
            if not line:
                continue
            if line.startswith("[") and line.endswith("]"):
                current = brands.setdefault(line[1:-1].strip(), [])
                continue
            button, _, spec = line.partition("=")
            fields = spec.split()
            if current is None or not fields or fields[0] not in PROTOCOLS:
                raise SystemExit("%s:%d: cannot read %r" % (path, number, raw.rstrip()))
            numbers = [int(f, 0) for f in fields[1:]]
            current.append((button.strip(), pronto(*PROTOCOLS[fields[0]](*numbers))))
    return brands


def main():
    source = sys.argv[1] if len(sys.argv) > 1 else SOURCE
    target = sys.argv[2] if len(sys.argv) > 2 else TARGET
    brands = parse(source)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    if os.path.exists(target):
        os.remove(target)
    db = sqlite3.connect(target)
    db.execute("PRAGMA page_size = 1024")  # a small file: the tables are short
    db.execute("CREATE TABLE android_metadata (locale TEXT)")
    db.execute("INSERT INTO android_metadata VALUES ('en_US')")
    for brand, rows in brands.items():
        table = '"%s"' % brand.replace('"', '""')
        db.execute("CREATE TABLE %s (button TEXT, code TEXT)" % table)
        db.executemany("INSERT INTO %s VALUES (?, ?)" % table, rows)
    db.execute("PRAGMA user_version = 1")  # the version DBHelper opens, so onCreate is not run
    db.commit()
    db.execute("VACUUM")
    db.close()
    print("%s: %d brands, %d codes" % (target, len(brands), sum(len(r) for r in brands.values())))


if __name__ == "__main__":
    main()
