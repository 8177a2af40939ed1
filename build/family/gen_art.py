#!/usr/bin/env python3
"""One-off helper (part family: family doctor, health education, blood glucose): plain placeholder
art, one solid square PNG per missing icon."""
import os, struct, zlib
RES = os.path.join(os.path.dirname(__file__), "../../src/main/res")

def png(name, rgb, size=48, folder="mipmap-xhdpi"):
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")
    path = os.path.join(RES, folder, name + ".png")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)

# health education: one colour per file type (mipmaps: the ResourceIds numbers are of that type)
for name, rgb in [("healthedu_excel", (0x43, 0xA0, 0x47)), ("healthedu_gif", (0xAB, 0x47, 0xBC)),
                  ("healthedu_html", (0xFF, 0x70, 0x43)), ("healthedu_image", (0x26, 0xA6, 0x9A)),
                  ("healthedu_music", (0xEC, 0x40, 0x7A)), ("healthedu_pdf", (0xE5, 0x39, 0x35)),
                  ("healthedu_ppt", (0xFB, 0x8C, 0x00)), ("healthedu_txt", (0x78, 0x90, 0x9C)),
                  ("healthedu_unknow", (0xBD, 0xBD, 0xBD)), ("healthedu_video", (0x5C, 0x6B, 0xC0)),
                  ("healthedu_word", (0x1E, 0x88, 0xE5))]:
    png(name, rgb)

# family doctor: filter (off / on) and "more" icons of the title bars
png("intensify_filter", (0x90, 0xA4, 0xAE))
png("intensify_unfilter", (0x2F, 0x80, 0xED))
png("famdoc_more_icon", (0xFF, 0xFF, 0xFF))
