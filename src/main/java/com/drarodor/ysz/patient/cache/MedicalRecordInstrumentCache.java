/*
 * Holds the medical record documents in one shared object and derives two views by state:
 * documents not in the formal state, and documents that are formal or have no state.
 * setInstruments copies the input into the held list. Each view getter rebuilds its own reused
 * list from that list on every call.
 */
package com.drarodor.ysz.patient.cache;

import android.text.TextUtils;

import com.drarodor.ysz.patient.constant.DocumentState;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：病历文书缓存
 */
public class MedicalRecordInstrumentCache {


    private static MedicalRecordInstrumentCache instance;

    private List<MedicalRecordInstrument> filteredInstruments = new ArrayList<>();
    private List<MedicalRecordInstrument> unformalInstruments = new ArrayList<>();

    private List<MedicalRecordInstrument> instruments = new ArrayList<>();

    public static MedicalRecordInstrumentCache getInstance() {
        if (instance == null) {
            instance = new MedicalRecordInstrumentCache();
        }
        return instance;
    }

    public void setInstruments(List<MedicalRecordInstrument> list) {
        // Clearing then adding all copies the entries, so later changes to the caller's list do
        // not show here. A null argument throws at addAll.
        instruments.clear();
        instruments.addAll(list);
    }

    /**
     * -  获取所有的文件
     * @return
     */
    public List<MedicalRecordInstrument> getInstruments() {
        return instruments;
    }
    /**
     * - 获取所有非正式状态的文件
     * @return
     */
    public List<MedicalRecordInstrument> getUnformalInstruments() {
        // The same list object is returned each time and refilled on the next call, so its
        // contents hold only until then.
        unformalInstruments.clear();
        for (MedicalRecordInstrument instrument : instruments) {
            if (!DocumentState.FORMAL.getCode().equals(instrument.getState())) {
                unformalInstruments.add(instrument);
            }

        }
        return unformalInstruments;

    }
    /**
     * - 获取正式状态或无状态的文件
     * @return
     */
    public List<MedicalRecordInstrument> getFilteredInstruments() {
        filteredInstruments.clear();
        for (MedicalRecordInstrument instrument : instruments) {
            if (DocumentState.FORMAL.getCode().equals(instrument.getState())){
                filteredInstruments.add(instrument);
            }else if (TextUtils.isEmpty(instrument.getState())){
                filteredInstruments.add(instrument);
            }
        }

        return filteredInstruments;
    }

    public void clearInstruments() {
        filteredInstruments.clear();
        unformalInstruments.clear();
        instruments.clear();
    }
}
