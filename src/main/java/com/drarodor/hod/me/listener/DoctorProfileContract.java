/*
 * Declares what a doctor-profile screen's presenter offers: loading the profile, forwarding
 * activity results, opening the introduction and speciality editors, and release.
 */
package com.drarodor.hod.me.listener;

import android.content.Intent;

import com.drarodor.framework.common.base.Releasable;

/** 医生资料页
 *
 */

public interface DoctorProfileContract extends Releasable{

    void loadProfile();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void editIntroduction();

    void editSpeciality();
}
