#!/usr/bin/env python3
"""One-off helper (clinic part: scheduling, nurse, yhwhitelist): layouts with the views the code looks
up (ids as the code names them), their ids in values/<part>_ids.xml, and plain placeholder art."""
import os, re, struct, sys, zlib
RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), "../../src/main/res")
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
SWIPE = "com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout"
TEXT, HINT = "#FF212121", "#FF757575"


def png(path, rgb, size=48):
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path):
        open(path, "wb").write(data)


def tv(i, text="", size=14, color=TEXT, w="wrap_content", extra=""):
    t = ' android:text="%s"' % text if text else ""
    return ('<TextView android:id="@+id/%s" android:layout_width="%s" android:layout_height="wrap_content"%s'
            ' android:textColor="%s" android:textSize="%dsp" %s/>' % (i, w, t, color, size, extra))


def iv(i, size=24, src="", extra=""):
    s = ' android:src="%s"' % src if src else ""
    return ('<ImageView android:id="@+id/%s" android:layout_width="%ddp" android:layout_height="%ddp"%s %s/>'
            % (i, size, size, s, extra))


def lin(children, i=None, orient="vertical", w="match_parent", h="wrap_content", extra=""):
    idattr = ' android:id="@+id/%s"' % i if i else ""
    return ('<LinearLayout%s android:layout_width="%s" android:layout_height="%s" android:orientation="%s" %s>%s</LinearLayout>'
            % (idattr, w, h, orient, extra, "".join(children)))


def no_content():
    return lin([tv("notice_text", "暂无数据", 15, HINT)], "no_content_layout", h="match_parent",
               extra='android:gravity="center" android:visibility="gone"')


def swipe_list():
    return ('<FrameLayout android:layout_width="match_parent" android:layout_height="match_parent">'
            '<%s android:id="@+id/swipeToLoadLayout" android:layout_width="match_parent" android:layout_height="match_parent">'
            '<android.support.v7.widget.RecyclerView android:id="@+id/swipe_target" android:layout_width="match_parent"'
            ' android:layout_height="match_parent" /></%s>%s</FrameLayout>' % (SWIPE, SWIPE, no_content()))


def write(name, body):
    body = body.replace("<LinearLayout", "<LinearLayout " + A, 1) if body.startswith("<LinearLayout") else \
        re.sub(r"^<([\w.]+)", r"<\1 " + A, body, 1)
    xml = '<?xml version="1.0" encoding="utf-8"?>\n' + re.sub(r"><", ">\n<", body) + "\n"
    path = os.path.join(RES, "layout", name + ".xml")
    open(path, "w", encoding="utf-8").write(xml)
    return path


def write_ids(part, paths, comment):
    out = os.path.join(RES, "values", part + "_ids.xml")
    ids = []
    for p in paths:
        for i in re.findall(r"@\+id/(\w+)", open(p, encoding="utf-8").read()):
            if i not in ids:
                ids.append(i)
    lines = ['    <item name="%s" type="id" />' % i for i in ids]
    open(out, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <!-- %s -->\n%s\n</resources>\n'
                                           % (comment, "\n".join(lines)))


CARD = 'android:background="#FFFFFFFF" android:padding="10dp" android:layout_margin="4dp"'


def nurse():
    paths = []
    w = lambda n, b: paths.append(write(n, b))
    tabs = lambda mi, vp: lin([
        lin([('<net.lucode.hackware.magicindicator.MagicIndicator android:id="@+id/%s" android:layout_width="0dp"'
              ' android:layout_height="44dp" android:layout_weight="1" />' % mi),
             iv("more_image", 44, "@android:drawable/arrow_down_float", 'android:scaleType="center"')],
            "indicator_layout", "horizontal", extra='android:background="#FFFFFFFF"'),
        '<android.support.v4.view.ViewPager android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="match_parent" />' % vp],
        h="match_parent")
    w("nurse_patient_activity", tabs("patient_magicindicator", "patient_list_viewpager"))
    w("activity_obs_nur_record", '<FrameLayout android:layout_width="match_parent" android:layout_height="match_parent">'
      + tabs("all_patient_magicindicator", "all_patient_list_viewpager").replace(
          '<LinearLayout android:id="@+id/indicator_layout"', '<LinearLayout android:id="@+id/indicator_layout"', 1)
      + lin([], "more_ward_layout", h="0dp", extra='android:visibility="gone"') + no_content() + "</FrameLayout>")
    for n in ["fragment_nurse_patient", "fragment_obs_record_list", "obs_details_activity", "mednur_list_activity"]:
        w(n, swipe_list())
    w("fragment_bingqing_details", lin([
        '<View android:id="@+id/blank_view" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1" android:background="#66000000" />',
        lin([lin([tv("cancel_text", "关闭", 15, "#FF1E88E5", extra='android:padding="12dp"')], "blank_Layout", "horizontal",
                 extra='android:gravity="right"'),
             '<ScrollView android:layout_width="match_parent" android:layout_height="240dp">'
             + tv("bingqingjichuzhi_text", "", 15, TEXT, "match_parent", 'android:padding="16dp"') + "</ScrollView>"],
            "content_layout", extra='android:background="#FFFFFFFF"')], h="match_parent"))
    w("nurse_function_item_layout", lin([iv("function_image", 32), tv("function_name", "", 12)], h="wrap_content",
                                        w="match_parent", extra='android:gravity="center" android:padding="8dp"'))
    w("pat_homepage_data_item", lin([
        tv("parent_title_text", "", 15, "#FF1E88E5", "match_parent", 'android:background="#FFF5F5F5" android:padding="10dp"'),
        lin([tv("item_title_text", "", 14, HINT), tv("item_data_text", "", 14, TEXT)], "item_info_layout", "horizontal",
            extra='android:padding="10dp"')]))
    w("obs_record_item", lin([tv("record_date_text", "", 15), tv("record_doctor_text", "", 13, HINT)], extra=CARD))
    w("obs_details_item", lin([tv("question_title_text", "", 14, HINT, "0dp", 'android:layout_weight="1"'),
                               tv("question_value_text", "", 14, TEXT, "0dp", 'android:layout_weight="1"')]
                              , orient="horizontal", extra=CARD).replace("</LinearLayout>", "", 1)[:0] or
      lin([lin([tv("question_title_text", "", 14, HINT, "0dp", 'android:layout_weight="1"'),
                tv("question_value_text", "", 14, TEXT, "0dp", 'android:layout_weight="1"')], orient="horizontal"),
           tv("big_value_text", "", 14, TEXT, "match_parent", 'android:visibility="gone"')], extra=CARD))
    w("med_nur_item", lin([
        lin([tv("text1", "", 14, TEXT, "0dp", 'android:layout_weight="1"'), tv("doctor_name_text", "", 13, HINT),
             iv("more_img", 20, "@android:drawable/arrow_down_float")], orient="horizontal"),
        lin([tv("text2", "", 13, HINT, "0dp", 'android:layout_weight="1"'), tv("text3", "", 13, HINT, "0dp", 'android:layout_weight="1"'),
             tv("text4", "", 13, HINT, "0dp", 'android:layout_weight="1"')], orient="horizontal"),
        lin([tv("text5", "", 13, HINT, "0dp", 'android:layout_weight="1"'), tv("text6", "", 13, HINT, "0dp", 'android:layout_weight="1"'),
             tv("text7", "", 13, HINT, "0dp", 'android:layout_weight="1"')], orient="horizontal"),
        tv("bingqingjichuzhi_text", "", 13, TEXT, "match_parent", 'android:maxLines="2" android:ellipsize="end"')],
        "content_layout", extra=CARD))
    bed = lambda rest: lin([tv("bednumber_text", "", 16, "#FF1E88E5")] + rest, "content_layout", extra=CARD)
    w("nurse_bed_item", bed([
        lin([tv("patient_name_text", "", 15), iv("gender_image", 16), tv("patient_age_text", "", 13, HINT),
             iv("baby_img", 16)], orient="horizontal"),
        lin([tv("nurse_level_text", "", 12, "#FFFFFFFF", extra='android:background="#FF43A047"'),
             tv("patient_level_text", "", 12, "#FFFFFFFF", extra='android:background="#FFD32F2F"')], orient="horizontal"),
        tv("patient_id_text", "", 13, HINT), tv("birth_quomodo_text", "", 13, HINT), tv("illness_text", "", 13, HINT),
        tv("hospital_time_text", "", 13, HINT), tv("charge_type_text", "", 13, HINT), tv("doctor_name_text", "", 13, HINT)]))
    w("empty_bed_item", bed([tv("empty_label", "空床", 14, HINT)]))
    w("short_empty_bed_item", bed([tv("empty_label", "空床", 14, HINT)]))
    w("lock_bed_item", bed([tv("lock_label", "锁床", 14, "#FFD32F2F")]))
    w("plan_holder_bed_item", bed([lin([tv("plan_label", "计划占床", 14, "#FFFB8C00")], "plan_layout")]))
    w("extra_bed_item", bed([lin([tv("patient_name_text", "", 15), iv("gender_image", 16), tv("patient_age_text", "", 13, HINT)],
                                 orient="horizontal"), tv("patient_id_text", "", 13, HINT)]))
    w("patient_status_layout", lin([tv("patient_condition_text", "", 12, "#FFFFFFFF", extra='android:padding="2dp"'),
                                    tv("nurse_status_text", "", 12, "#FFFFFFFF", extra='android:padding="2dp"')],
                                   orient="horizontal", w="wrap_content"))
    fn = lambda i: ('<com.drarodor.ysz.nurse.ui.widget.NursePatientFunctionLayout android:id="@+id/%s" android:layout_width="0dp"'
                    ' android:layout_height="wrap_content" android:layout_weight="1" />' % i)
    w("activity_nurse_patient_home_page", '<FrameLayout android:layout_width="match_parent" android:layout_height="match_parent">'
      + lin([
          lin([lin([('<com.drarodor.framework.common.widget.CircleImageView android:id="@+id/profile_image"'
                     ' android:layout_width="56dp" android:layout_height="56dp" />'),
                    lin([lin([tv("patient_id_text", "", 15, "#FFFFFFFF"), iv("gender_icon_img", 16),
                              tv("patient_age_text", "", 14, "#FFFFFFFF"), tv("bed_text", "", 14, "#FFFFFFFF")], orient="horizontal"),
                         lin([tv("diagnose_text", "", 13, "#FFFFFFFF")], "ll_patient_diagnose", "horizontal"),
                         tv("attending_doctor_text", "", 13, "#FFFFFFFF"), tv("cost_type_text", "", 13, "#FFFFFFFF")],
                        w="0dp", extra='android:layout_weight="1" android:paddingLeft="10dp"')], orient="horizontal")],
              "head_bg_layout", extra='android:background="#FF1E88E5" android:padding="12dp"'),
          lin([fn("doctor_advice_layout"), fn("check_report_layout"), fn("test_report_layout"), fn("blood_layout")],
              orient="horizontal", extra='android:background="#FFFFFFFF"'),
          lin([fn("desease_history_layout"), fn("mednur_layout"), fn("file_update_layout"),
               '<View android:layout_width="0dp" android:layout_height="1dp" android:layout_weight="1" />'],
              orient="horizontal", extra='android:background="#FFFFFFFF"'),
          '<FrameLayout android:layout_width="match_parent" android:layout_height="match_parent">'
          '<android.support.v7.widget.RecyclerView android:id="@+id/data_recycler_view" android:layout_width="match_parent" android:layout_height="match_parent" />'
          '<View android:id="@+id/mark_view" android:layout_width="match_parent" android:layout_height="match_parent" /></FrameLayout>'],
          "content_layout", h="match_parent") + no_content() + "</FrameLayout>")
    write_ids("nurse", paths, "nurse: view ids of the nurse bed-card layouts")
    # art: nurse icons; the white gender marks the bed card reads as mipmaps
    palette = [(0xE5, 0x73, 0x73), (0x81, 0xC7, 0x84), (0x64, 0xB5, 0xF6), (0xFF, 0xB7, 0x4D), (0xBA, 0x68, 0xC8),
               (0x4D, 0xB6, 0xAC), (0xF0, 0x62, 0x92)]
    for k, n in enumerate(["med_nur_icon", "nurse_file_update_icon", "nurse_patient_disease_history", "med_nur_date_icon",
                           "nurse_switch_workspace_icon", "nurse_baby_inroom", "nurse_baby_not_inroom"]):
        png(os.path.join(RES, "mipmap-xhdpi", n + ".png"), palette[k])
    png(os.path.join(RES, "mipmap-xhdpi", "gender_female_w.png"), (0xFF, 0xFF, 0xFF), 24)
    png(os.path.join(RES, "mipmap-xhdpi", "patient_contact_phone.png"), (0x1E, 0x88, 0xE5), 24)
    os.makedirs(os.path.join(RES, "drawable"), exist_ok=True)
    for n, c in [("nurse_level_critically_bg", "#FFD32F2F"), ("nurse_level_serious_bg", "#FFFB8C00"),
                 ("nurse_level_nursingclass_a_bg", "#FF8E24AA"), ("nurse_level_nursingclass_b_bg", "#FF43A047"),
                 ("nurse_level_nursingclass_c_bg", "#FF1E88E5")]:
        open(os.path.join(RES, "drawable", n + ".xml"), "w").write(
            '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="rectangle">\n'
            '    <solid android:color="%s" />\n    <corners android:radius="3dp" />\n</shape>\n' % (A, c))


def popup(inner):
    """A bottom sheet dialog: a dim blank area on top, then the header (title, close) and the content."""
    return lin([
        '<View android:id="@+id/blank_view" android:layout_width="match_parent" android:layout_height="80dp" android:background="#66000000" />',
        lin([lin([tv("pop_header_title", "", 16, TEXT, "0dp", 'android:layout_weight="1"'),
                  iv("close_image", 24, "@android:drawable/ic_menu_close_clear_cancel")], "blank_Layout", "horizontal",
                 extra='android:gravity="center_vertical" android:padding="12dp"'),
             '<FrameLayout android:layout_width="match_parent" android:layout_height="match_parent">' + inner + no_content()
             + '<View android:id="@+id/mark_view" android:layout_width="match_parent" android:layout_height="match_parent" /></FrameLayout>'],
            "content_layout", h="match_parent", extra='android:background="#FFFFFFFF"')], h="match_parent")


RV = '<android.support.v7.widget.RecyclerView android:id="@+id/swipe_target" android:layout_width="match_parent" android:layout_height="match_parent" />'


def scheduling():
    paths = []
    w = lambda n, b: paths.append(write(n, b))
    w("fragment_diagnostic_information", popup(RV))
    w("fragment_doc_advice", popup(RV))
    w("fragment_operations", popup('<FrameLayout android:id="@+id/frame_operation" android:layout_width="match_parent" android:layout_height="match_parent">'
                                   + RV + '</FrameLayout>'))
    row = lambda label, i: lin([tv("label_" + i, label, 14, HINT), tv(i, "", 14, TEXT, "match_parent")], extra='android:padding="8dp"')
    record = lin([row("诊断", "txt_diagnosis_info"), row("就诊科室", "txt_deptname"), row("就诊日期", "txt_visit_date"),
                  row("医生", "txt_doctor"), row("就诊号", "txt_visit_no")], "record_info") + \
        row("主诉", "txt_chief_complaint") + row("现病史", "txt_history_illness") + row("既往史", "txt_past_history") + \
        row("个人史", "txt_personal_history") + \
        lin([tv("label_menstrual", "月经史", 14, HINT), tv("txt_menstrual_history", "", 14, TEXT, "match_parent")],
            "ll_menstrual_history", extra='android:padding="8dp"') + \
        row("婚育史", "txt_obsterical_history") + row("家族史", "txt_family_history") + row("过敏史", "txt_allergic_history") + \
        row("体格检查", "txt_physical_examination") + row("辅助检查", "txt_auxiliary_examination") + \
        row("注意事项", "txt_announcements_examination")
    w("fragment_medical_record", popup('<ScrollView android:id="@+id/scroll_medical_view" android:layout_width="match_parent" android:layout_height="match_parent">'
                                       + lin([record]) + '</ScrollView>'))

    # screens and list items the code reads through the app-wide tables (AppResources / AppResourceIds)
    SW = lambda: swipe_list()
    w("activity_scheduling", lin([
        lin([iv("calendar_prev", 36, "@android:drawable/ic_media_previous", 'android:scaleType="center"'),
             tv("calendar_title", "", 16, TEXT, "0dp", 'android:layout_weight="1" android:gravity="center"'),
             iv("calendar_next", 36, "@android:drawable/ic_media_next", 'android:scaleType="center"'),
             tv("today_text", "今天", 14, "#FF1E88E5", extra='android:padding="8dp"')], orient="horizontal",
            extra='android:gravity="center_vertical" android:background="#FFFFFFFF"'),
        '<com.drarodor.framework.common.widget.HackyViewPager android:id="@+id/calendar_viewpager" android:layout_width="match_parent" android:layout_height="200dp" android:background="#FFFFFFFF" />',
        tv("date_text", "", 14, HINT, "match_parent", 'android:padding="8dp"'), SW()], h="match_parent"))
    w("activity_see_a_doctor_history", SW())
    w("activity_clinic_plan", lin([tv("date_text", "", 14, HINT, "match_parent", 'android:padding="8dp"'),
                                   '<android.support.v7.widget.RecyclerView android:id="@+id/recycler_view" android:layout_width="match_parent" android:layout_height="wrap_content" />',
                                   tv("look_clinic_patient_text", "查看患者", 14, "#FF1E88E5", extra='android:padding="8dp"'), SW()], h="match_parent"))
    w("activity_clinic_plan_details", lin([
        lin([lin([tv("dept_type_text", "本科室", 14), iv("patient_type_image", 16, "@android:drawable/arrow_down_float")],
                 "paitent_type_layout", "horizontal", "0dp", extra='android:layout_weight="1" android:gravity="center" android:padding="10dp"'),
             lin([tv("charge_type_text", "全部费别", 14), iv("charge_type_image", 16, "@android:drawable/arrow_down_float")],
                 "charge_type_layout", "horizontal", "0dp", extra='android:layout_weight="1" android:gravity="center" android:padding="10dp"')],
            orient="horizontal", extra='android:background="#FFFFFFFF"'), SW()], h="match_parent"))
    for n in ["fragment_clinic_check_report", "fragment_clinic_test_report", "fragment_clinic_instruments"]:
        w(n, popup('<%s android:id="@+id/swipeToLoadLayout" android:layout_width="match_parent" android:layout_height="match_parent">%s</%s>'
                   % (SWIPE, RV, SWIPE)).replace(no_content(), no_content(), 1))
    fn = lambda i: ('<com.drarodor.ysz.patient.ui.widget.PatientHomePageFunctionLayout android:id="@+id/%s" android:layout_width="0dp"'
                    ' android:layout_height="wrap_content" android:layout_weight="1" />' % i)
    w("activity_clinic_patient_details", lin([
        lin([('<com.drarodor.framework.common.widget.CircleImageView android:id="@+id/profile_image"'
              ' android:layout_width="56dp" android:layout_height="56dp" />'),
             lin([lin([tv("patient_id_text", "", 15, "#FFFFFFFF"), iv("gender_icon_img", 16), tv("patient_age_text", "", 14, "#FFFFFFFF")],
                      orient="horizontal"),
                  tv("dept_name_text", "", 13, "#FFFFFFFF"), tv("cost_type_text", "", 13, "#FFFFFFFF"), tv("allergy_text", "", 13, "#FFFFFFFF"),
                  tv("diagnose_text", "", 13, "#FFFFFFFF"),
                  '<com.zhy.view.flowlayout.TagFlowLayout android:id="@+id/flow_layout" android:layout_width="match_parent" android:layout_height="wrap_content" android:visibility="gone" />'],
                 w="0dp", extra='android:layout_weight="1" android:paddingLeft="10dp"')],
            orient="horizontal", extra='android:background="#FF1E88E5" android:padding="12dp"'),
        lin([fn("check_report_layout"), fn("test_report_layout"), fn("patient_test_layout"), fn("file_update_layout"), fn("see_doctor_history_layout")],
            orient="horizontal", extra='android:background="#FFFFFFFF"'),
        lin([tv("history_title", "最近就诊", 15, TEXT, "0dp", 'android:layout_weight="1"'), tv("more_history_text", "更多", 14, "#FF1E88E5")],
            orient="horizontal", extra='android:padding="10dp"'),
        '<FrameLayout android:layout_width="match_parent" android:layout_height="match_parent">' + RV + no_content() + '</FrameLayout>'],
        h="match_parent"))
    w("clinic_plan_item", lin([
        lin([tv("time_text", "", 15, TEXT), tv("am_pm_text", "", 15, TEXT), tv("clinic_type_text", "", 13, "#FF1E88E5", extra='android:paddingLeft="8dp"'),
             '<View android:layout_width="0dp" android:layout_height="1dp" android:layout_weight="1" />', iv("details_img", 16, "@android:drawable/ic_media_play")],
            orient="horizontal"),
        tv("dept_name_text", "", 13, HINT),
        lin([tv("self_pay_text", "", 13, HINT), tv("self_pay_value", "", 13, TEXT), tv("card_pay_text", "", 13, HINT, extra='android:paddingLeft="12dp"'),
             tv("card_pay_value", "", 13, TEXT)], orient="horizontal")], extra=CARD))
    w("clinic_plan_details_item", lin([
        '<FrameLayout android:layout_width="44dp" android:layout_height="44dp">' + iv("patient_head_image", 44) + iv("patient_head_image_alphgray", 44, "", 'android:visibility="gone"') + '</FrameLayout>',
        lin([lin([tv("patient_name_text", "", 15), iv("sex_image", 16), tv("patient_age_text", "", 13, HINT)], orient="horizontal"),
             tv("charge_type_text", "", 13, HINT)], w="0dp", extra='android:layout_weight="1" android:paddingLeft="10dp"')],
        "item_layout", "horizontal", extra=CARD))
    w("see_adoctor_history_item", lin([
        lin([tv("time_text", "", 15), tv("visit_type_name", "", 13, "#FF1E88E5", extra='android:paddingLeft="8dp"'),
             '<View android:layout_width="0dp" android:layout_height="1dp" android:layout_weight="1" />', iv("details_img", 16, "@android:drawable/arrow_down_float")],
            orient="horizontal"),
        tv("diagnose_text", "", 13, HINT),
        '<com.zhy.view.flowlayout.TagFlowLayout android:id="@+id/flow_layout" android:layout_width="match_parent" android:layout_height="wrap_content" />',
        '<android.support.v7.widget.RecyclerView android:id="@+id/sub_recycler_view" android:layout_width="match_parent" android:layout_height="wrap_content" />'],
        extra=CARD))
    w("see_adoctor_history_sub_item", lin([tv("sub_item_name_text", "", 14, TEXT, "0dp", 'android:layout_weight="1"'),
                                          iv("details_img", 16, "@android:drawable/ic_media_play")], orient="horizontal", extra='android:padding="10dp"'))
    for n in ["diagnose_item", "history_diagnose_item"]:
        w(n, lin([tv("diagnose_text", "", 13, "#FFFFFFFF", extra='android:layout_margin="3dp" android:padding="4dp" android:background="#FF42A5F5"')],
                 w="wrap_content"))
    w("diagnostic_first_group", lin([tv("time_text", "", 14, HINT, "match_parent", 'android:padding="8dp"'), RV.replace('match_parent" />', 'wrap_content" />')]))
    w("diagnostic_info_item", lin([tv("txt_diagnosis", "", 14), tv("txt_diagnosis_descr", "", 13, "#FF1E88E5")], extra='android:padding="10dp"'))
    w("clinic_operation_item_layout", lin([
        '<View android:id="@+id/first_line" android:layout_width="match_parent" android:layout_height="1dp" android:background="#FFE0E0E0" />',
        tv("title_text", "", 14, HINT), tv("info_text", "", 14),
        '<View android:id="@+id/last_line" android:layout_width="match_parent" android:layout_height="1dp" android:background="#FFE0E0E0" />'],
        extra='android:padding="8dp"'))
    w("clinic_day_item", lin([tv("day_title_text", "", 12, HINT), tv("day_text", "", 15), iv("text_expert", 12, "", 'android:background="#FFFB8C00"')],
                             w="wrap_content", extra='android:gravity="center" android:padding="6dp"'))
    write_ids("scheduling", paths, "scheduling: view ids of the outpatient schedule layouts")
    # placeholder art of the clinic screens
    for k, n in enumerate(["clinic_default_men", "clinic_default_women", "clinic_file_update_icon", "clinic_gender_female",
                           "clinic_gender_male", "seeadctor_icon"]):
        png(os.path.join(RES, "mipmap-xhdpi", n + ".png"), [(0x64, 0xB5, 0xF6), (0xF0, 0x62, 0x92), (0x81, 0xC7, 0x84),
                                                            (0xF0, 0x62, 0x92), (0x64, 0xB5, 0xF6), (0xFF, 0xB7, 0x4D)][k])
    for n in ["clinic_gender_female_w", "clinic_gender_male_w"]:
        png(os.path.join(RES, "mipmap-xhdpi", n + ".png"), (0xFF, 0xFF, 0xFF), 24)
    for n, c in [("clinic_plan_day_bg_normal", "#FFFFFFFF"), ("clinic_plan_day_bg_selected", "#FF1E88E5"),
                 ("common_clinic_plan_day_bg_has_schedule", "#FFBBDEFB")]:
        open(os.path.join(RES, "drawable", n + ".xml"), "w").write(
            '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="oval">\n'
            '    <solid android:color="%s" />\n</shape>\n' % (A, c))


if __name__ == "__main__":
    for part in sys.argv[1:]:
        globals()[part]()
