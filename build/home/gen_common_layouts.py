#!/usr/bin/env python3
"""One-off helper (part home, common screens): plain layouts of the framework's common screens,
with just the views the code looks up, under the ids it uses."""
import os, re, sys
sys.path.insert(0, os.path.dirname(__file__))
import importlib.util
spec = importlib.util.spec_from_file_location("g", os.path.join(os.path.dirname(__file__), "gen_layouts.py"))
g = importlib.util.module_from_spec(spec)
spec.loader.exec_module(g)
v, lin, text, img, RV, OUT = g.v, g.lin, g.text, g.img, g.RV, g.OUT
WRITTEN = []

def write(name, node):
    WRITTEN.append(name)
    g.write(name, node)

AUTOFIT = "com.drarodor.framework.common.widget.AutofitTextView"
title_bar = lambda back_id, back_tag="ImageView": lin("title_layout", [
    v(back_tag, back_id, "44dp", "44dp", 'android:src="@drawable/home_back"' if back_tag == "ImageView" else ""),
    v(AUTOFIT, "web_title", "0dp", "wrap_content", 'android:layout_weight="1" android:gravity="center" android:textSize="18sp"')],
    orient="horizontal", extra='android:gravity="center_vertical"')
write("common_web_activity", v("FrameLayout", None, h="match_parent", children=[
    lin("content_layout", [title_bar("web_rl_back_icon", "FrameLayout"),
                           v("WebView", "webView", h="match_parent")], h="match_parent"),
    v("ProgressBar", "progress", h="3dp", extra='style="?android:attr/progressBarStyleHorizontal"'),
    text("no_content_layout", "页面加载失败", extra='android:layout_gravity="center" android:visibility="gone"')]))
write("common_normal_web_activity", v("FrameLayout", None, h="match_parent", children=[
    lin(None, [title_bar("back_image"), v("WebView", "webview", h="match_parent")], h="match_parent"),
    v("ProgressBar", "progress", h="3dp", extra='style="?android:attr/progressBarStyleHorizontal"'),
    img("zoom_image", "40dp", "40dp", 'android:layout_gravity="bottom|end" android:src="@drawable/home_more_image"'),
    text("no_content_layout", "页面加载失败", extra='android:layout_gravity="center" android:visibility="gone"')]))
write("common_img_reader_activity", v("FrameLayout", None, h="match_parent", extra='android:background="#000000"', children=[
    v("com.drarodor.framework.common.widget.HackyViewPager", "img_viewpager", h="match_parent"),
    v("net.lucode.hackware.magicindicator.MagicIndicator", "bottom_dot_magicindicator", "wrap_content", "24dp",
      'android:layout_gravity="bottom|center_horizontal" android:layout_marginBottom="24dp"')]))
write("common_img_fragment", v("FrameLayout", "content_layout", h="match_parent", children=[
    v("com.github.chrisbanes.photoview.PhotoView", "photoview", h="match_parent")]))
write("common_file_reader_activity", lin("file_content_layout", [], h="match_parent"))
radio = lambda id, label: v("RadioButton", id, "0dp", "wrap_content", 'android:layout_weight="1" android:text="%s"' % label)
group = lambda id, kids: v("RadioGroup", id, extra='android:orientation="horizontal"', children=kids)
blank = lambda id: v("View", id, "0dp", "match_parent", 'android:layout_weight="1"')
write("common_fragment_time_pick", v("FrameLayout", None, h="match_parent", children=[
    v("View", "transparent_view", h="match_parent", extra='android:background="#66000000"'),
    lin("content_layout", [
        lin(None, [text("cancel_text", "取消"), text("radio_middle_text", w="0dp", extra='android:layout_weight="1" android:gravity="center"'),
                   text("confirm_text", "确定")], orient="horizontal", extra='android:padding="12dp"'),
        group("time_group", [radio("start_radio", "开始时间"), radio("end_radio", "结束时间")]),
        v("FrameLayout", "date_select_layout", h="220dp")],
        extra='android:layout_gravity="bottom" android:background="#FFFFFF"')]))
for orient in ["horizontal", "vertical"]:
    kids = [group("day_radio_group", [radio("today_radio", "今天"), radio("three_day_radio", "近3天"), radio("seven_day_radio", "近7天")]),
            v(RV, "plan_time_calender", h="0dp", extra='android:layout_weight="1"'),
            lin("confirm_layout", [v("Button", "confirm_button", extra='android:text="确定"')])]
    panel = lin(None, [lin(None, [blank(None), img("close_img", extra='android:src="@drawable/home_back"')], orient="horizontal")] + kids,
                w="0dp", h="match_parent", extra='android:layout_weight="4" android:background="#FFFFFF"')
    body = [blank("left_blank_view"), panel, blank("right_blank_view")]
    if orient == "vertical":
        body = [v("View", "top_blank_view", h="0dp", extra='android:layout_weight="1"'),
                lin(None, body, orient="horizontal", h="0dp", extra='android:layout_weight="6"'),
                v("View", "bottom_blank_view", h="0dp", extra='android:layout_weight="1"')]
        write("date_select_vertical_fragment", lin(None, body, h="match_parent"))
    else:
        write("date_select_horizontal_fragment", lin(None, body, orient="horizontal", h="match_parent"))
for orient in ["horizontal", "vertical"]:
    kids = [lin(None, [blank(None), text("confirm_text", "确定"), img("close_img", extra='android:src="@drawable/home_back"')], orient="horizontal"),
            group("time_group", [radio("start_radio", "开始时间"), radio("end_radio", "结束时间")])]
    if orient == "horizontal":
        kids.append(group("day_radio_group", [radio("this_attend_radio", "本次就诊"), radio("seven_day_radio", "近7天"),
                                              radio("thirty_day_radio", "近30天")]))
    kids.append(v("FrameLayout", "date_select_layout", h="0dp", extra='android:layout_weight="1"'))
    panel = lin(None, kids, w="0dp", h="match_parent", extra='android:layout_weight="4" android:background="#FFFFFF"')
    write("perpetual_date_select_%s_fragment" % orient,
          lin(None, [blank("left_blank_view"), panel, blank("right_blank_view")], orient="horizontal", h="match_parent"))

ids = set()
for n in WRITTEN:
    ids.update(re.findall(r'@\+id/(\w+)', open(os.path.join(OUT, n + ".xml"), encoding="utf-8").read()))
with open(os.path.join(OUT, "../values/home_common_ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- part home: ids of the framework common screens\' layouts -->\n<resources>\n'
            + "".join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
