/*
 * Builds all pages of a medical record pager once, in the constructor. Each page is a fragment
 * resolved through RouterHelper with a bundle holding a visit type and a state code. With draft
 * support there are two record pages: one for formal records carrying visitType, and one for
 * drafts with an empty visit type. Without draft support there is a single page for all states. A
 * doctor author in a hospital with temporary-record support gets a third or second page, always
 * last, so the pager has one to three pages.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.constant.DocumentState;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordPagerAdapter extends FragmentPagerAdapter{

    private List<Fragment> fragments = new ArrayList<>();
    
    public MedicalRecordPagerAdapter(Context context, FragmentManager fm, String visitType, String authorRole) {
        super(fm);
        
        if (HospitalFlags.supportsDraftRecords()) {
            fragments.add(createFragment("hospitalizedpatient://MedicalRecordInstrumntsFragment", visitType, DocumentState.FORMAL.getCode()));
            fragments.add(createFragment("hospitalizedpatient://MedicalRecordInstrumntsFragment", "", DocumentState.DRAFT.getCode()));
        } else {
            fragments.add(createFragment("hospitalizedpatient://MedicalRecordInstrumntsFragment", visitType, DocumentState.ALL.getCode()));
        }
        
        // Comparing from the literal makes a null authorRole count as not a doctor.
        if ("doctor".equals(authorRole) && HospitalFlags.supportsTemporaryRecords()) {
            fragments.add(createFragment("hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment", "", ""));
        }
    }
    
    /**
     * Empty strings rather than null are stored when a page has no visit type or state. Fragments
     * are resolved with the application context, not the context passed to the constructor.
     */
    private Fragment createFragment(String router, String visitType, String state) {
        Bundle bundle = new Bundle();
        bundle.putString("visitType", visitType);
        bundle.putString("state", state);
        return RouterHelper.getSupportFragmentWithBundle(router, bundle, BaseApplication.appContext);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
