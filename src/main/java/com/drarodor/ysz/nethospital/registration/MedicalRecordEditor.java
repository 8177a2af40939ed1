/*
 * Turns a medical record subject into a list of labelled form rows and writes edited rows back
 * into the record it holds. The constructor adopts the visit number, encounter count, record bean
 * and lists of a given subject. When no subject is given, it starts a blank record tied to the
 * current registration, with one empty diagnosis. createItems builds the rows from that record
 * plus the patient's sex and age, and applyItem copies one edited row back by matching its label.
 * toSubject packages the current state into a new subject. All three work on the same record bean
 * and lists, so toSubject sees exactly the edits applied before it is called.
 */
package com.drarodor.ysz.nethospital.registration;

import android.text.TextUtils;

import com.drarodor.ysz.nethospital.bean.AllergyBean;
import com.drarodor.ysz.nethospital.bean.DiagnosisBean;
import com.drarodor.ysz.nethospital.bean.MRDetailSubject;
import com.drarodor.ysz.nethospital.bean.MRDetailsBean;
import com.drarodor.ysz.nethospital.bean.MrDetailsItemBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.models.YesOrNoClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历填写
 */
public class MedicalRecordEditor {
    /**
     * Rows filled by createItems and returned to the caller as this same list object.
     */
    List<MrDetailsItemBean> items = new ArrayList<>();
    private String visitNo;
    /**
     * The first entry backs the single 诊断 row; any further entries are only carried through to
     * toSubject.
     */
    private List<DiagnosisBean> diagnosisList;
    /**
     * Not read by any row, not even 过敏史; it is only carried from the constructor to toSubject.
     */
    private List<AllergyBean> allergyList;
    /**
     * Record bean that supplies every displayed row except 诊断 and receives every applyItem write
     * except the diagnosis text.
     */
    private MRDetailsBean outpMr;
    /**
     * Taken from the given subject, or 1 for a new record.
     */
    private int encounterTimes;

    public MedicalRecordEditor(MRDetailSubject subject) {
        if (subject != null) {
            visitNo = subject.getVisitNo();
            encounterTimes = subject.getEncounterTimes();
            this.outpMr = subject.getOutpMr();
            this.diagnosisList = subject.getDiagnosisList();
            // A missing list becomes an empty one so that createItems can call size() and
            // applyItem can add the first diagnosis without null checks.
            if (diagnosisList == null) {
                diagnosisList = new ArrayList<>();
            }
            this.allergyList = subject.getPatientAllergyList();
            if (allergyList == null) {
                allergyList = new ArrayList<>();
            }

        } else {
            // No subject means a new record; its visit number is the current registration's
            // hospital register id, and RegistBeanManager may block the calling thread for a
            // second when nothing is cached yet.
            visitNo = RegistBeanManager.getInstance().getRegistBean().getHosRegisterId();
            subject = new MRDetailSubject();
            diagnosisList = new ArrayList<>();
            // Seeded with one blank diagnosis so the 诊断 row and applyItem always have a first
            // entry to read and update.
            diagnosisList.add(new DiagnosisBean());
            allergyList = new ArrayList<>();
            outpMr = new MRDetailsBean();
            encounterTimes = 1;
            subject.setOutpMr(outpMr);
            subject.setDiagnosisList(diagnosisList);
            subject.setPatientAllergyList(allergyList);
            subject.setEncounterTimes(encounterTimes);
            subject.setVisitNo(visitNo);
        }
    }

    /**
     * Builds the rows in a fixed display order. Each row's label is the key applyItem matches
     * later, and mustInput marks the required rows. Rows with editable false get their value from
     * a selection rather than typed text, as the labels in applyItem note.
     */
    public List<MrDetailsItemBean> createItems(MRDetailSubject detailSubject) {

        // 获取用户性别和年龄
        RegistBean registBean =
                RegistBeanManager.getInstance().getRegistBean();
        // Sex code "2" turns on the female-only rows below, and the age gates the menstrual
        // history row. For example, sex "2" at age 11 shows 是否怀孕 and 是否哺乳 but not 月经史.
        String sex = registBean.getSex();
        int ageInteger = registBean.getAgeInteger();

        // 发病日期 必填项
        MrDetailsItemBean item = new MrDetailsItemBean();
        item.setMustInput(true);
        item.setHasArrow(true);
        // A stored "0" means no onset date, so the row is left empty instead of formatting "0" as
        // yyyy-MM-dd.
        if ("0".equals(outpMr.getDateOfAccident())) {
            item.setItemValue("");
        } else {
            item.setItemValue(outpMr.getDateOfAccidentFormat("yyyy-MM-dd"));

        }
        item.setItemKey("发病日期");
        item.setHinit("请选择发病日期");
        item.setHasNextGroupItem(true);
        item.setEditable(false);
        items.add(item);

        // 初诊/复诊 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(true);
        item.setItemValue(outpMr.getFirstVisitIndicatorFormat());
        item.setEditable(false);
        item.setItemKey("初诊/复诊");
        item.setHinit("请选择初诊/复诊");
        item.setHasNextGroupItem(false);
        items.add(item);

        // 身高 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setEditable(true);
        item.setItemKey("身高");
        item.setItemValue("165");
        item.setUnits("cm");
        item.setHinit("请输入身高cm数");
        item.setHasNextGroupItem(true);

        // 体重 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setItemKey("体重");
        item.setEditable(true);
        item.setItemValue("55");
        item.setUnits("kg");
        item.setHinit("请输入体重kg数");
        item.setHasNextGroupItem(true);


        // 血压 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(true);
        item.setItemKey("血压");
        item.setEditable(true);
        item.setItemValue("96/130");
        item.setUnits("");
        item.setHinit("请选择血压范围");
        item.setHasNextGroupItem(false);

        // 是否怀孕 非必填 根据性别判断
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(true);
        item.setEditable(false);
        item.setItemKey("是否怀孕");
        // The stored flag is turned into display text such as 是; applyItem turns that text back
        // into "1" or "0".
        item.setItemValue(YesOrNoClass.getClassName(outpMr.getIsPregnant()));
        item.setUnits("");
        item.setHinit("请选择是否怀孕");
        item.setHasNextGroupItem(true);
        // 如果是女，显示此条，否则不显示
        if ("2".equals(sex)) {
            // The row is built for every patient but only added for sex "2".
            items.add(item);
        }

        // 孕期 非必填 根据是否怀孕判断
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setEditable(true);
        item.setItemKey("孕期");
        item.setItemValue(outpMr.getTimeOfPreg());
        item.setUnits("周");
        item.setHinit("请输入孕期周数");
        item.setHasNextGroupItem(true);
        // 如果怀孕为是，性别为女，显示，否则不显示
        if ("是".equals(YesOrNoClass.getClassName(outpMr.getIsPregnant()))
                && "2".equals(sex)) {
            items.add(item);
        }

        // 是否哺乳 非必填 根据性别判断
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(true);
        item.setEditable(false);
        item.setItemKey("是否哺乳");
        item.setItemValue(YesOrNoClass.getClassName(outpMr.getIsLactation()));
        item.setUnits("");
        item.setHinit("请选择是否哺乳");
        item.setHasNextGroupItem(false);
        // 如果性别为女，显示
        if ("2".equals(sex)) {
            items.add(item);
        }

        // 主诉 必填
        item = new MrDetailsItemBean();
        item.setMustInput(true);
        item.setHasArrow(false);
        item.setItemKey("主诉");
        item.setEditable(true);
        item.setItemValue(outpMr.getChiefComplaint());
        item.setUnits("");
        item.setHinit("请输入主诉");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 现病史 必填
        item = new MrDetailsItemBean();
        item.setMustInput(true);
        item.setHasArrow(false);
        item.setItemKey("现病史");
        item.setEditable(true);
        item.setItemValue(outpMr.getPresentIllness());
        item.setUnits("");
        item.setHinit("请输入现病史");
        item.setHasNextGroupItem(false);
        items.add(item);

        // 既往史 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setItemKey("既往史");
        item.setEditable(true);
        item.setItemValue(outpMr.getDisease());
        item.setUnits("");
        item.setHinit("请输入既往史");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 个人史 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setItemKey("个人史");
        item.setEditable(true);
        item.setItemValue(outpMr.getPersonalHistory());
        item.setUnits("");
        item.setHinit("请输入个人史");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 月经史 非必填 根据年龄和性别判断
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setItemKey("月经史");
        item.setEditable(true);
        item.setItemValue(outpMr.getMenstruationHistory());
        item.setUnits("");
        item.setHinit("请输入月经史");
        item.setHasNextGroupItem(true);
        // 如果年龄大于等于12，而且性别为女，显示
        if ("2".equals(sex) && ageInteger >= 12 ) {
            items.add(item);
        }

        // 婚育史 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setItemKey("婚育史");
        item.setEditable(true);
        item.setItemValue(outpMr.getMarriageHistory());
        item.setUnits("");
        item.setHinit("请输入婚育史");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 家族史 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setItemKey("家族史");
        item.setEditable(true);
        item.setItemValue(outpMr.getFamilyHistory());
        item.setUnits("");
        item.setHinit("请输入家族史");
        item.setHasNextGroupItem(false);
        items.add(item);

        // 体格检查 必填
        item = new MrDetailsItemBean();
        item.setMustInput(true);
        item.setHasArrow(false);
        item.setItemKey("体格检查");
        item.setEditable(true);
        item.setItemValue(outpMr.getPhysicalExamination());
        item.setUnits("");
        item.setHinit("请输入体格检查");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 辅助检查结果 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setEditable(true);
        item.setItemKey("辅助检查结果");
        item.setKeyTextSize(12);
        item.setItemValue(outpMr.getAssistantExam());
        item.setUnits("");
        item.setHinit("请输入辅助检查结果");
        item.setHasNextGroupItem(false);
        items.add(item);

        // 诊断 必填 取出list第一个，显示，不需要全部显示
        item = new MrDetailsItemBean();
        item.setMustInput(true);
        item.setHasArrow(false);
        item.setHasAddImg(true);
        item.setItemKey("诊断");
        item.setEditable(false);
        // Only the first diagnosis is shown; with an empty list the row's value is simply left
        // unset.
        if (diagnosisList.size() != 0) {
            item.setItemValue(diagnosisList.get(0).getDiagDesc());
        }
        item.setUnits("");
        item.setHinit("点击右侧加号录入诊断");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 注意事项 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(false);
        item.setItemKey("注意事项");
        item.setEditable(true);
        item.setItemValue(outpMr.getRecommendation());
        item.setUnits("");
        item.setHinit("请输入注意事项");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 过敏史 必填
        item = new MrDetailsItemBean();
        item.setMustInput(true);
        item.setHasArrow(true);
        item.setEditable(false);
        item.setItemKey("过敏史");
        // Shows the record's allergy text, not the entries of allergyList.
        item.setItemValue(outpMr.getAllergies());
        item.setUnits("");
        item.setHinit("请选择是否有过敏史");
        item.setHasNextGroupItem(false);
        items.add(item);

        // 配药 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(true);
        item.setEditable(false);
        item.setItemKey("配药");
        item.setItemValue(outpMr.getIsOneselfFormat());
        item.setUnits("");
        item.setHinit("请选择本人还是他人配药");
        item.setHasNextGroupItem(true);

        // 慢病类型 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(true);
        item.setEditable(false);
        item.setItemKey("慢病病种");
        // The value stays empty while the stored chronic disease type goes into the units slot.
        // applyItem ignores an empty value for this row, so passing it back unchanged leaves the
        // stored type alone.
        item.setItemValue("");
        item.setUnits(outpMr.getChronicDiseaseType());
        item.setHinit("请选择慢病病种");
        item.setHasNextGroupItem(true);
        items.add(item);

        // 慢病诊断 非必填
        item = new MrDetailsItemBean();
        item.setMustInput(false);
        item.setHasArrow(true);
        item.setEditable(false);
        item.setItemKey("慢病诊断");
        item.setItemValue(outpMr.getChronicDiseaseDiagnosis());
        item.setUnits("");
        item.setHinit("请选择慢病诊断");
        item.setHasNextGroupItem(false);
        items.add(item);

        // The same list object as the items field, so the caller and the editor share it.
        return items;
    }

    /**
     * 对象转换病历主题对象
     */
    public MRDetailSubject toSubject() {
        // A fresh subject built from the editor's current visit number, encounter count, record
        // bean and lists, so every applyItem edit made beforehand is included.
        MRDetailSubject mrDetailSubject = new MRDetailSubject();
        mrDetailSubject.setPatientAllergyList(allergyList);
        mrDetailSubject.setVisitNo(visitNo);
        mrDetailSubject.setDiagnosisList(diagnosisList);
        mrDetailSubject.setOutpMr(outpMr);
        mrDetailSubject.setEncounterTimes(encounterTimes);
        return mrDetailSubject;
    }

    /**
     * Writes one row back into the record bean or the first diagnosis. A label with no branch
     * below, such as 身高 or 配药, changes nothing.
     */
    public void applyItem(MrDetailsItemBean itemBean) {
        // Keys are matched against the exact item labels set in createItems, so renaming a label
        // there without changing it here silently drops the edit. 诊断, 过敏史, 慢病病种 and 慢病诊断 come
        // from the pickers (MrEditPresenter.updateItem).
        String keyString = itemBean.getItemKey();

        // 发病日期 不可编辑 必填
        if ("发病日期".equals(keyString)) {
            // The row text is stored as given, with no date parsing or checking here.
            outpMr.setDateOfAccident(itemBean.getItemValue());
        }

        // 初诊/复诊 不可编辑 非必填
        else if ("初诊/复诊".equals(keyString)) {
            String itemValue = itemBean.getItemValue();
            // "初诊" gives 1, "复诊" gives 0, and any other text, including empty or null, also gives
            // 1.
            int firstIndicator = !"初诊".equals(itemValue)
                    ? ("复诊".equals(itemValue) ? 0 : 1) : 1;
            outpMr.setFirstVisitIndicator(firstIndicator);
        }

        // 是否怀孕 不可编辑 非必填 0为否，1为是
        else if ("是否怀孕".equals(keyString)) {
            String isPregnant = itemBean.getItemValue();
            // Only the exact text 是 stores "1"; anything else, null included, stores "0".
            outpMr
                    .setIsPregnant("是".equals(isPregnant) ? "1"
                            : "0");
        }

        // 孕期 可编辑 非必填
        else if ("孕期".equals(keyString)) {
            outpMr.setTimeOfPreg(itemBean.getItemValue());
        }

        // 是否哺乳 不可编辑 非必填 0为否，1为是
        else if ("是否哺乳".equals(keyString)) {
            String isLactation = itemBean.getItemValue();
            // Same mapping as pregnancy: only 是 stores "1".
            outpMr
                    .setIsLactation("是".equals(isLactation) ? "1"
                            : "0");
        }

        // 主诉 可编辑 必填
        else if ("主诉".equals(keyString)) {
            outpMr.setChiefComplaint(itemBean.getItemValue());
        }

        // 现病史 可编辑 必填
        else if ("现病史".equals(keyString)) {
            outpMr.setPresentIllness(itemBean.getItemValue());
        }

        // 既往史 可编辑 非必填
        else if ("既往史".equals(keyString)) {
            outpMr.setDisease(itemBean.getItemValue());
        }

        // 个人史 可编辑 非必填
        else if ("个人史".equals(keyString)) {
            outpMr.setPersonalHistory(itemBean.getItemValue());
        }

        // 月经史 可编辑 非必填
        else if ("月经史".equals(keyString)) {
            outpMr.setMenstruationHistory(itemBean.getItemValue());
        }

        // 婚育史 可编辑 非必填
        else if ("婚育史".equals(keyString)) {
            outpMr.setMarriageHistory(itemBean.getItemValue());
        }

        // 家族史 可编辑 非必填
        else if ("家族史".equals(keyString)) {
            outpMr.setFamilyHistory(itemBean.getItemValue());
        }

        // 体格检查 可编辑 必填
        else if ("体格检查".equals(keyString)) {
            outpMr.setPhysicalExamination(itemBean.getItemValue());
        }

        // 辅助检查结果 可编辑 非必填
        else if ("辅助检查结果".equals(keyString)) {
            outpMr.setAssistantExam(itemBean.getItemValue());
        }

        // 注意事项 可编辑 不必填
        else if ("注意事项".equals(keyString)) {
            outpMr.setRecommendation(itemBean.getItemValue());
        }

        // 诊断 选择 必填：第一条诊断
        else if ("诊断".equals(keyString) && !TextUtils.isEmpty(itemBean.getItemValue())) {
            if (diagnosisList.size() == 0) {
                diagnosisList.add(new DiagnosisBean());
            }
            diagnosisList.get(0).setDiagDesc(itemBean.getItemValue());
        }

        // 过敏史 选择 必填
        else if ("过敏史".equals(keyString)) {
            outpMr.setAllergies(itemBean.getItemValue());
        }

        // 慢病病种、慢病诊断 选择 非必填
        else if ("慢病病种".equals(keyString) && !TextUtils.isEmpty(itemBean.getItemValue())) {
            // As with 诊断, an empty type matches no branch, so the type createItems placed in units
            // survives a round trip.
            outpMr.setChronicDiseaseType(itemBean.getItemValue());
        } else if ("慢病诊断".equals(keyString)) {
            // Unlike 慢病病种, an empty value here overwrites the stored chronic diagnosis.
            outpMr.setChronicDiseaseDiagnosis(itemBean.getItemValue());
        }

    }
}
