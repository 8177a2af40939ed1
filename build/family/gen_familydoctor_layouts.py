#!/usr/bin/env python3
"""One-off helper (part family): the family-doctor layouts, holding just the views the code looks up
(ids and view classes as the code names and casts them), grouped the way the screens use them."""
import os
RES = os.path.join(os.path.dirname(__file__), "../../src/main/res/layout")
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
CLS = {"RecyclerView": "android.support.v7.widget.RecyclerView", "ViewPager": "android.support.v4.view.ViewPager",
       "NoScrollViewPager": "com.drarodor.framework.common.widget.NoScrollViewPager",
       "MagicIndicator": "net.lucode.hackware.magicindicator.MagicIndicator",
       "TagFlowLayout": "com.zhy.view.flowlayout.TagFlowLayout",
       "CircleImageView": "com.drarodor.framework.common.widget.CircleImageView",
       "AutofitTextView": "com.drarodor.framework.common.widget.AutofitTextView"}
TEXTS = {"cancel_text": "取消", "agree_button": "同意", "refuse_button": "拒绝", "search_by_name": "按姓名",
         "search_by_address": "按地址", "title_left_text": "待审核", "title_right_text": "待续签",
         "my_group_text": "我的团队", "group_qrcode_text": "团队二维码", "label_title": "签约标签",
         "exception_title": "异常值", "time_title_text": "申请时间"}
HINTS = {"search_edit": "请输入用户姓名", "address_edit": "家庭地址", "disease_edit": "疾病",
         "see_doctor_progress_edit": "就诊经过", "dead_reason_edit": "死亡原因", "dead_diagnose_edit": "死亡诊断"}


def view(kind, vid, indent, extra="", wrap=True):
    tag = CLS.get(kind, kind)
    pad = " " * indent
    w = "wrap_content" if kind in ("ImageView", "CircleImageView", "Button", "RadioButton") else "match_parent"
    h = "match_parent" if kind in ("RecyclerView", "ViewPager", "NoScrollViewPager", "WebView") else "wrap_content"
    attrs = ['android:id="@+id/%s"' % vid, 'android:layout_width="%s"' % w, 'android:layout_height="%s"' % h]
    if kind in ("TextView", "AutofitTextView", "Button", "RadioButton"):
        attrs.append('android:textColor="#FF333333"')
        if vid in TEXTS:
            attrs.append('android:text="%s"' % TEXTS[vid])
        if kind == "TextView":
            attrs.append('android:padding="4dp"')
    if kind == "EditText":
        attrs += ['android:textColor="#FF333333"', 'android:hint="%s"' % HINTS.get(vid, "")]
    if kind in ("ImageView", "CircleImageView"):
        attrs += ['android:layout_width="24dp"', 'android:layout_height="24dp"'][0:0]
        attrs[1] = 'android:layout_width="24dp"'
        attrs[2] = 'android:layout_height="24dp"'
        attrs.append('android:src="@mipmap/famdoc_more_icon"' if vid in ("more_image",) else 'android:background="#FFB0BEC5"')
    if kind == "MagicIndicator":
        attrs[2] = 'android:layout_height="40dp"'
    if kind == "ProgressBar":
        attrs.append('style="@android:style/Widget.ProgressBar.Horizontal"')
    if extra:
        attrs.append(extra)
    return "%s<%s\n%s    %s />\n" % (pad, tag, pad, ("\n%s    " % pad).join(attrs))


def group(vid, children, indent, orientation="vertical", extra="", kind="LinearLayout"):
    pad = " " * indent
    attrs = ['android:id="@+id/%s"' % vid if vid else None, 'android:layout_width="match_parent"',
             'android:layout_height="wrap_content"' if kind != "FrameLayout" else 'android:layout_height="match_parent"']
    if kind == "LinearLayout":
        attrs.append('android:orientation="%s"' % orientation)
    if extra:
        attrs.append(extra)
    attrs = [a for a in attrs if a]
    return "%s<%s\n%s    %s>\n%s%s</%s>\n" % (pad, kind, pad, ("\n%s    " % pad).join(attrs), "".join(children), pad, kind)


def write(name, body):
    text = body.replace("<LinearLayout\n", "<LinearLayout %s\n" % A, 1) if body.startswith("<LinearLayout") else \
        body.replace("<FrameLayout\n", "<FrameLayout %s\n" % A, 1) if body.startswith("<FrameLayout") else \
        body.replace("<%s\n" % body[1:body.index("\n")], "<%s %s\n" % (body[1:body.index("\n")], A), 1)
    open(os.path.join(RES, name + ".xml"), "w").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


def swipe_list(indent):
    return group("swipeToLoadLayout", [view("RecyclerView", "swipe_target", indent + 4)], indent, kind=CLS_SWIPE)


CLS_SWIPE = "com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout"


def no_content(indent):
    return group("no_content_layout", [view("TextView", "notice_text", indent + 4, 'android:gravity="center"')],
                 indent, extra='android:visibility="gone"')


def item(name, root, views, orientation="vertical"):
    write(name, group(root, [view(k, v, 4) for k, v in views], 0, orientation, 'android:padding="8dp"'))


# list screens: a swipe list with the empty notice over it
for name in ["fragment_be_visit", "fragment_unsign_list", "fragment_signed_list", "fragment_unserver_list",
             "activity_label_signed", "activity_visit_question"]:
    write(name, group(None, [swipe_list(4).replace('android:layout_height="wrap_content"', 'android:layout_height="match_parent"', 1),
                             no_content(4)], 0, kind="FrameLayout"))
for name, pager in [("fragment_bevisit_parent", "bevisit_list_viewpager"), ("fragment_unsign_parent", "unsign_list_viewpager"),
                    ("fragment_signed_parent", "signed_list_viewpager")]:
    write(name, group(None, [view("ViewPager", pager, 4)], 0, kind="FrameLayout"))

write("activity_fam_doc_main", group(None, [
    group(None, [view("ImageView", "back_image", 8),
                 group("title_radio_group", [view("RadioButton", "title_left_text", 12), view("RadioButton", "title_right_text", 12)],
                       8, "horizontal", kind="RadioGroup"),
                 view("ImageView", "filter_image", 8), view("ImageView", "search_image", 8), view("ImageView", "more_image", 8)],
          4, "horizontal", 'android:background="#FF2F80ED"'),
    view("MagicIndicator", "doctor_advice_indicator", 4),
    view("NoScrollViewPager", "patient_viewpager", 4)], 0))

write("activity_dead_record", group(None, [
    group(None, [view("ImageView", "back_image", 8), view("AutofitTextView", "title_text", 8), view("ImageView", "add_img", 8)],
          4, "horizontal", 'android:background="#FF2F80ED"'),
    group("search_layout", [], 4, extra='android:padding="16dp" android:background="#FFEEEEEE"'),
    group(None, [swipe_list(8).replace('android:layout_height="wrap_content"', 'android:layout_height="match_parent"', 1),
                 no_content(8)], 4, kind="FrameLayout")], 0))

for name in ["activity_fam_doc_search", "activity_dead_record_search"]:
    rows = [group(None, [view("EditText", "search_edit", 8), view("TextView", "cancel_text", 8)], 4, "horizontal")]
    if name == "activity_fam_doc_search":
        rows.append(group("radio_group", [view("RadioButton", "search_by_name", 8, 'android:checked="true"'),
                                          view("RadioButton", "search_by_address", 8)], 4, "horizontal", kind="RadioGroup"))
    rows.append(group(None, [view("RecyclerView", "search_recyclerview", 8), no_content(8)], 4, kind="FrameLayout"))
    write(name, group(None, rows, 0))

for name, views in [("activity_famdoc_group_info", [("ImageView", "head_image"), ("TextView", "content_text")]),
                    ("activity_famdoc_qrcode", [("TextView", "group_name_text"), ("TextView", "group_info_text"),
                                                ("ImageView", "qrcode_image")])]:
    write(name, group(None, [group("content_layout", [view(k, v, 8) for k, v in views], 4), no_content(4)], 0, kind="FrameLayout"))

write("activity_edit_question", group(None, [view("ProgressBar", "progress", 4),
                                             group(None, [view("WebView", "webView", 8), no_content(8)], 4, kind="FrameLayout")], 0))

details = [("TextView", v) for v in ["combo_name_text", "address_text", "master_name_text", "sign_time_text", "name_text",
                                     "sex_text", "age_text", "idcard_text", "birthday_text", "phone_text"]]
write("activity_sign_confirm", group(None, [
    group("content_layout", [view(k, v, 8) for k, v in details] + [
        group("label_layout", [view("TextView", "label_title", 12), view("TagFlowLayout", "tag_flow_layout", 12)], 8),
        group("confirm_layout", [view("Button", "agree_button", 12), view("Button", "refuse_button", 12)], 8, "horizontal")], 4),
    no_content(4)], 0, kind="FrameLayout"))
write("activity_sign_detail", group(None, [
    group("content_layout", [view(k, v, 8) for k, v in details] + [
        view("TextView", "label_title", 8), view("TagFlowLayout", "tag_flow_layout", 8),
        group("exception_layout", [view("TextView", "exception_title", 12), view("TextView", "exception_text", 12)], 8,
              extra='android:visibility="gone"'),
        view("ImageView", "edit_image", 8)], 4),
    no_content(4)], 0, kind="FrameLayout"))

write("activity_add_dead_mark", group(None, [
    view("TextView", "name_text", 4), view("TextView", "card_text", 4), view("TextView", "address_text", 4),
    view("EditText", "address_edit", 4),
    group("dead_time_layout", [view("TextView", "time_text", 8), view("ImageView", "dead_time_right_image", 8)], 4, "horizontal"),
    view("EditText", "disease_edit", 4),
    group("is_see_doctor_layout", [view("TextView", "see_doctor_text", 8), view("ImageView", "is_see_doctor_right_image", 8)], 4, "horizontal"),
    group("see_doctor_progress_layout", [view("EditText", "see_doctor_progress_edit", 8)], 4),
    view("EditText", "dead_reason_edit", 4), view("EditText", "dead_diagnose_edit", 4)], 0))

# list items
item("be_visit_item", "item_layout", [("TextView", "patient_name_text"), ("TextView", "be_visit_title"),
                                      ("TextView", "be_visit_time"), ("TextView", "address_text")])
item("dead_record_item", "item_layout", [("TextView", "patient_name_text"), ("TextView", "idcard_text"),
                                         ("TextView", "address_text"), ("TextView", "dead_time_text")])
for name in ["dead_record_search_item", "famdoc_search_item"]:
    extra = [("TextView", "re_sign_flag_text"), ("TextView", "sign_num_text")] if name == "famdoc_search_item" else []
    item(name, "item_layout", [("CircleImageView", "patient_head_image"), ("TextView", "patient_short_name"),
                               ("TextView", "patient_name_text"), ("TextView", "address_text")] + extra)
for name in ["detail_label_item", "sign_label_item", "select_label_item"]:
    item(name, None, [("TextView", "label_name")])
item("question_history_item", "item_layout", [("TextView", "question_text"), ("TextView", "date_text")])
item("label_signed_item", "item_layout", [("TextView", "name_text"), ("TextView", "master_name_text"), ("TextView", "address_text"),
                                          ("TextView", "combo_text"), ("TextView", "sign_time_text")])
item("famdoc_unsigned_item", "parent_layout", [("TextView", "patname_text"), ("TextView", "re_sign_flag_text"),
                                               ("TextView", "master_name_text"), ("TextView", "combo_text"), ("TextView", "address_text"),
                                               ("TextView", "time_title_text"), ("TextView", "apply_time_text")])
item("famdoc_signed_item", "item_layout", [("TextView", "family_name"), ("TextView", "combo_text"), ("TextView", "address_text"),
                                           ("TextView", "sign_num_text")])
item("label_layout_item", None, [("TagFlowLayout", "flow_layout")])
item("question_parent_item", None, [("TextView", "question_type_text")])
item("question_sub_item", None, [("TextView", "question_text")])
item("sign_status_layout", None, [("TextView", "status_text")])
item("famdoc_menu_layout", None, [("TextView", "my_group_text"), ("TextView", "group_qrcode_text")])
