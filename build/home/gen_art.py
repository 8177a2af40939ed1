#!/usr/bin/env python3
"""One-off helper (part home): plain placeholder art, one solid square PNG per missing icon."""
import os, struct, zlib
RES = os.path.join(os.path.dirname(__file__), "../../src/main/res")

def png(path, rgb, size=48):
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)

GREY, BLUE = (0x99, 0x99, 0x99), (0x2F, 0x80, 0xED)
# tab icons: grey when not chosen, blue when chosen
for name in ["home", "net_hos_unchecked", "chat", "me"]:
    png(os.path.join(RES, "drawable", name + ".png"), GREY)
for name in ["home_selected", "net_hos_checked", "chat_selected", "me_selected"]:
    png(os.path.join(RES, "drawable", name + ".png"), BLUE)
palette = [(0xE5, 0x73, 0x73), (0x81, 0xC7, 0x84), (0x64, 0xB5, 0xF6), (0xFF, 0xB7, 0x4D), (0xBA, 0x68, 0xC8),
           (0x4D, 0xB6, 0xAC), (0xF0, 0x62, 0x92), (0xA1, 0x88, 0x7F), (0x90, 0xA4, 0xAE), (0xDC, 0xE7, 0x75)]
icons = ["dead_mark", "home_emergency_image", "home_empty_bed", "home_family_doctor", "home_health_education",
         "home_hi_chart_icon", "home_ic_antibiotics", "home_info_manager", "home_insurance_icon", "home_more_image",
         "home_my_patient_image", "home_nethos_manbing", "home_nurse_bed_manager", "home_operation_plan_image",
         "home_order_perform_icon", "home_work_plan_image", "home_yh_whitelist", "other_function",
         "home_swipe_scan", "home_notice", "home_back"]
for i, name in enumerate(icons):
    png(os.path.join(RES, "drawable", name + ".png"), palette[i % len(palette)])
png(os.path.join(RES, "drawable", "home_function_add.png"), (0x43, 0xA0, 0x47), 24)
png(os.path.join(RES, "drawable", "home_function_selected.png"), (0x2F, 0x80, 0xED), 24)
mipmaps = ["clinic_arrange_image", "dead_mark_icon", "famdoc_icon", "home_antibiotic", "home_nethos_advisory_icon",
           "home_urnse_funcion_icon", "hospitaized_patient_icon", "operation_arrange_icon", "other_function"]
for i, name in enumerate(mipmaps):
    png(os.path.join(RES, "mipmap", name + ".png"), palette[(i + 3) % len(palette)])
png(os.path.join(RES, "mipmap", "home_function_del.png"), (0xE5, 0x39, 0x35), 24)
# common screens
png(os.path.join(RES, "drawable", "common_default_img.png"), (0xCC, 0xCC, 0xCC))
png(os.path.join(RES, "drawable", "common_full_screen_img.png"), (0x42, 0x42, 0x42), 32)
png(os.path.join(RES, "drawable", "common_fullscreen.png"), (0x75, 0x75, 0x75), 32)
