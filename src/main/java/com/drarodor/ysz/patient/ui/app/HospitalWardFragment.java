/*
 * A dialog that lists wards through WardListPresenterImpl. In onCreateView the presenter is
 * created with this dialog as its view, sets up the recycler and starts loading at once, then
 * reports back through the four DialogView callbacks. onMessage replaces the list with the message
 * text and onContentLoaded restores the list, so only one of the two is visible at a time.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.WardListPresenterImpl;
import com.drarodor.ysz.patient.presenter2.PatientRecyclerBaseView;
import com.drarodor.ysz.patient.ui.view.DialogView;

/**
 * The department's wards, opened from the arrow of the 科室 tab (arguments "selectedPosition"
 * and "PatientWard", the ward list already loaded); the department's wards are fetched when none
 * were given. Tapping a ward closes the dialog. Driven by WardListPresenterImpl.
 */
@Route("hospitalizedpatient://HospitalWardFragment")
public class HospitalWardFragment extends DialogFragment implements DialogView {

    private RecyclerView wardList;
    private ProgressBar progressBar;
    private TextView messageText;
    private PatientRecyclerBaseView presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.patient_hospital_ward, container, false);
        wardList = (RecyclerView) root.findViewById(R.id.patient_ward_list);
        progressBar = (ProgressBar) root.findViewById(R.id.patient_ward_progress);
        messageText = (TextView) root.findViewById(R.id.patient_ward_message);
        // A new presenter is built each time the view is created and is released in onDestroyView,
        // so every view has its own.
        presenter = new WardListPresenterImpl(this, getActivity());
        presenter.setupRecyclerView(wardList);
        presenter.loadWards();
        return root;
    }

    @Override
    public void onLoading() {
        // Only the progress bar changes here. The list and the message keep whatever state they
        // had until the result arrives.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(String message) {
        wardList.setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        wardList.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released here rather than in onDestroy to match the presenter being created in
        // onCreateView.
        presenter.release();
    }
}
