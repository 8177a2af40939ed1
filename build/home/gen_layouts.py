#!/usr/bin/env python3
"""One-off helper (part home): writes the home part's plain layouts into src/main/res/layout.
Each layout holds just the views the code looks up, under the ids it uses."""
import os
OUT = os.path.join(os.path.dirname(__file__), "../../src/main/res/layout")
RV = "android.support.v7.widget.RecyclerView"
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'

def v(tag, id=None, w="match_parent", h="wrap_content", extra="", children=None):
    return (tag, id, w, h, extra, children)

def render(node, depth=0, root=False):
    tag, id, w, h, extra, children = node
    pad = "    " * depth
    attrs = [NS] if root else []
    if id:
        attrs.append('android:id="@+id/%s"' % id)
    attrs += ['android:layout_width="%s"' % w, 'android:layout_height="%s"' % h]
    if extra:
        attrs.append(extra)
    head = pad + "<" + tag + ("\n" + pad + "    ").join([""] + attrs)
    if children:
        body = "".join(render(c, depth + 1) for c in children)
        return head + ">\n" + body + pad + "</" + tag + ">\n"
    return head + " />\n"

def lin(id=None, children=(), orient="vertical", w="match_parent", h="wrap_content", extra=""):
    e = 'android:orientation="%s"' % orient + ((" " + extra) if extra else "")
    return v("LinearLayout", id, w, h, e, list(children))

def text(id, label="", w="wrap_content", extra=""):
    e = ('android:text="%s"' % label) if label else ""
    e += ((" " + extra) if extra else "") + ' android:textColor="#333333"'
    return v("TextView", id, w, "wrap_content", e.strip())

def img(id, w="24dp", h="24dp", extra=""):
    return v("ImageView", id, w, h, extra)

WRITTEN = []

def write(name, node):
    WRITTEN.append(name)
    os.makedirs(OUT, exist_ok=True)
    with open(os.path.join(OUT, name + ".xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + render(node, 0, True))

def tab(prefix, label, img_id, text_id, child=None):
    inner = [img(img_id), text(text_id, label)]
    if child:
        inner = [v("LinearLayout", child, "wrap_content", "wrap_content",
                   'android:orientation="vertical" android:gravity="center"', inner)]
    return lin(prefix, inner, w="0dp", extra='android:layout_weight="1" android:gravity="center" android:padding="4dp"')

write("activity_home", lin(None, [
    v("FrameLayout", "container", h="0dp", extra='android:layout_weight="1"'),
    v("com.drarodor.app.view.TabView", "tabView")], h="match_parent"))
write("layout_bottom_tabview", v("merge", None, children=[
    tab("home_tab_layout", "首页", "home_img", "home_text"),
    tab("nethos_tab_layout", "网络医院", "nethos_img", "nethos_text", "nethos_child_layout"),
    tab("chat_tab_layout", "消息", "chat_img", "chat_text", "chat_child_layout"),
    tab("me_tab_layout", "我的", "me_tab_img", "me_tab_text")]))
write("activity_select_hospital", lin(None, [
    v(RV, "recycler_view", h="0dp", extra='android:layout_weight="1"'),
    v("Button", "btn_confirm", extra='android:text="确定"')], h="match_parent"))
write("activity_welcom", v("FrameLayout", None, h="match_parent", extra='android:background="#2F80ED"', children=[
    text(None, "移动医生", extra='android:layout_gravity="center" android:textSize="24sp"')]))
write("home_fragment", v("android.support.design.widget.CoordinatorLayout", None, h="match_parent", children=[
    v("android.support.design.widget.AppBarLayout", "home_appbar_layout", children=[
        lin(None, [
            lin(None, [
                text("title_text", w="0dp", extra='android:layout_weight="1" android:textSize="18sp"'),
                v("EditText", "search_edit", w="0dp", extra='android:layout_weight="1" android:hint="搜索患者" android:focusable="false"'),
                img("swipe_image", extra='android:src="@drawable/home_swipe_scan"'),
                v("FrameLayout", "notice_layout", "wrap_content", "wrap_content", children=[
                    img("notice_image", extra='android:src="@drawable/home_notice"')])],
                orient="horizontal", extra='android:gravity="center_vertical" android:padding="8dp"'),
            v(RV, "home_funcation_recyclerview")],
            extra='app:layout_scrollFlags="scroll|exitUntilCollapsed" xmlns:app="http://schemas.android.com/apk/res-auto"')]),
    v("com.drarodor.framework.common.widget.HomeSwipeToloadLayout", "swipeToLoadLayout", h="match_parent",
      extra='app:layout_behavior="android.support.design.widget.AppBarLayout$ScrollingViewBehavior" xmlns:app="http://schemas.android.com/apk/res-auto"',
      children=[v(RV, "swipe_target", h="match_parent")])]))
write("activity_sort_and_attention", lin(None, [
    text(None, "已关注"), v(RV, "attentioned_recycler_view"),
    text(None, "未关注"), v(RV, "not_attentioned_recycler_view")], h="match_parent"))
write("attention_function_item", lin(None, [text("function_name")], extra='android:padding="12dp"'))
write("home_web_activity", lin(None, [
    lin(None, [img("uptodate_back", extra='android:src="@drawable/home_back"'),
               img("uptodate_back_has_img", extra='android:src="@drawable/home_back" android:visibility="gone"')], orient="horizontal"),
    v("ProgressBar", "progress", h="2dp", extra='style="?android:attr/progressBarStyleHorizontal"'),
    v("WebView", "webView", h="0dp", extra='android:layout_weight="1"'),
    text("no_content_layout", "页面加载失败", extra='android:visibility="gone"')], h="match_parent"))
write("home_activity_function_edit", lin(None, [
    text("compile_notice", "拖动可调整顺序，最多11个"),
    v(RV, "home_funcation_recyclerview"),
    text(None, "全部应用"),
    v(RV, "all_funcation_recyclerview")], h="match_parent"))
fn_item = lambda status: v("RelativeLayout", "function_layout", extra='android:padding="8dp"', children=[
    lin(None, [img("home_function_image", "36dp", "36dp"), text("home_function_text", extra='android:textSize="12sp"')],
        w="match_parent", extra='android:gravity="center_horizontal"')] +
    ([img("function_status_image", "16dp", "16dp", 'android:layout_alignParentRight="true"')] if status else []))
write("home_function_item", fn_item(False))
write("home_function_edit_item", fn_item(True))
write("home_statistic_item", lin(None, [
    text("statistic_count_text", extra='android:textSize="18sp"'), text("statistic_title_text", extra='android:textSize="12sp"')],
    w="0dp", extra='android:layout_weight="1" android:gravity="center" android:padding="4dp"'))

def card(name, body, workspace=False, recycler=False, clickable=True):
    head = lin(None, [img("function_card_image"), text("function_name", w="0dp", extra='android:layout_weight="1"')] +
               ([text("workspace_name")] if workspace else []) +
               [text("function_time"), img("menu_image", extra='android:src="@drawable/home_more_image"')],
               orient="horizontal", extra='android:gravity="center_vertical"')
    kids = [head] + body + ([v(RV, "recycler_view")] if recycler else []) + [text("view_more", "查看更多")]
    write(name, lin("hospital_patient_item_layout" if clickable else None, kids, extra='android:padding="12dp" android:background="#FFFFFF" android:layout_margin="6dp"'))

def cell(layout_id, num_id, title, title_id=None):
    return lin(layout_id, [text(num_id, "0", extra='android:textSize="18sp"'), text(title_id, title)],
               w="0dp", extra='android:layout_weight="1" android:gravity="center"')

row = lambda *cells: lin(None, list(cells), orient="horizontal")
card("home_hospitalized_patients_item", [], workspace=True, recycler=True)
card("home_clinic_plan_item", [row(cell("total_layout", None, ""), cell("month_layout", None, ""), cell("year_layout", None, ""))], recycler=True)
card("home_fam_doc_item", [row(cell("sign_layout", "sign_num_text", "已签约"), cell("unsign_layout", "unsign_num_text", "待签约"),
                               cell("resign_layout", "re_sign_num_text", "待续签"), cell("un_server_layout", "unserver_num_text", "未服务"),
                               cell("wait_visit_layout", "wait_visit_num_text", "待随访"))])
card("home_dead_record_item", [row(cell("total_layout", "total_num_text", "总数"), cell("month_layout", "this_month_num_text", "本月"),
                                   cell("year_layout", "this_year_num_text", "本年"))])
card("home_antibiotic_item", [row(cell("total_layout", "unprocessed_num_text", "待处理"), cell("month_layout", "processed_num_text", "已处理"),
                                  cell("year_layout", None, ""))])
card("home_operation_arrange_item", [row(cell(None, "today_num_text", "今日"), cell(None, "tomorrow_num_text", "明日"),
                                         cell(None, "this_week_mun_text", "本周"))], clickable=False)
card("home_nurse_bed_manager_item", [row(cell(None, "empty_bed_num", "空床", "empty_bed_num_title"),
                                         cell(None, "critically_patient_num", "病危", "critically_patient_num_title"),
                                         cell(None, "seriously_patient_num", "病重", "seriously_patient_num_title"))], workspace=True)
card("home_nethos_register_info_item", [row(cell(None, "be_visit_num_text", "待接诊"), cell(None, "visiting_num_text", "接诊中"),
                                            cell(None, "finished_num_text", "已完成"))], workspace=True)
write("home_card_blank_item", v("View", None, h="12dp"))

# aapt wants every pinned id defined in values too
import glob, re
ids = set()
for f in [os.path.join(OUT, n + ".xml") for n in WRITTEN]:
    ids.update(re.findall(r'@\+id/(\w+)', open(f, encoding="utf-8").read()))
with open(os.path.join(OUT, "../values/home_ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- part home: ids of the home part\'s layouts -->\n<resources>\n'
            + "".join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

# AlertDialogBuilder's dialog (written after the ids file on purpose: its ids go in home_dialog_ids.xml)
WRITTEN.clear()
write("view_alertdialog", v("FrameLayout", None, "wrap_content", "wrap_content", children=[
    lin("lLayout_bg", [
        text("txt_title", extra='android:layout_gravity="center_horizontal" android:padding="12dp" android:textSize="18sp"'),
        text("txt_msg", extra='android:layout_gravity="center_horizontal" android:padding="12dp"'),
        v("View", None, h="1dp", extra='android:background="#DDDDDD"'),
        lin(None, [
            v("Button", "btn_neg", "0dp", "44dp", 'android:layout_weight="1" android:text="取消" android:background="@drawable/alertdialog_left_selector"'),
            img("img_line", "1dp", "44dp", 'android:background="#DDDDDD"'),
            v("Button", "btn_pos", "0dp", "44dp", 'android:layout_weight="1" android:text="确定" android:background="@drawable/alertdialog_right_selector"')],
            orient="horizontal")],
        extra='android:background="#FFFFFF"')]))
ids = set(re.findall(r'@\+id/(\w+)', open(os.path.join(OUT, "view_alertdialog.xml"), encoding="utf-8").read()))
with open(os.path.join(OUT, "../values/home_dialog_ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- part home: ids of AlertDialogBuilder\'s layout -->\n<resources>\n'
            + "".join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

# LoginActivity (app shell, key "loginActivity") only shows this layout
WRITTEN.clear()
write("login", lin(None, [text(None, "登录", extra='android:layout_gravity="center" android:textSize="18sp"')], h="match_parent",
                   extra='android:gravity="center"'))
