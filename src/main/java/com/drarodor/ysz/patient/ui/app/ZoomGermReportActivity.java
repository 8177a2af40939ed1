/*
 * Shows a full-screen list of LabAntiResult entries passed in through the intent, using
 * GermTestReportAdapter, and closes when the zoom image is tapped. onCreate sets the layout and
 * then calls bindViews, setupRecycler and bindListeners in that order, because the later two use
 * the views that bindViews looks up.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.constant.GcConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.GermTestReportAdapter;
import com.drarodor.ysz.patient.bean.LabAntiResult;

import java.util.ArrayList;

/**
 * 微生物报告单缩放界面
 */
@Route("hospitalizedpatient://ZoomGermReportActivity")
public class ZoomGermReportActivity extends Activity {

    private RecyclerView recyclerView;
    private ImageView zoomImage;
    private GermTestReportAdapter adapter;
    private ArrayList<LabAntiResult> adapterData;
    private ArrayList<LabAntiResult> intentResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When GcConstant reports isGced, finish is requested; the rest of onCreate still runs.
        if (GcConstant.getInstance().isGced()) {
            finish();
        }
        super.onCreate(savedInstanceState);
        // Fullscreen is set on the window before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_zoom_germ_reprot);
        bindViews();
        setupRecycler();
        bindListeners();
    }

    protected void setupRecycler() {
        // The adapter keeps this list itself, so refreshResults refills it in place and notifies,
        // rather than replacing the reference.
        adapterData = new ArrayList<>();
        adapter = new GermTestReportAdapter(adapterData, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        loadIntentResults();
    }

    private void loadIntentResults() {
        // The extra is cast unchecked to a list of LabAntiResult. If the "labAntiResults" extra is
        // missing the result is null, which refreshResults ignores and the list stays empty.
        intentResults = (ArrayList<LabAntiResult>) getIntent().getSerializableExtra("labAntiResults");
        refreshResults(intentResults);
    }

    private void refreshResults(ArrayList<LabAntiResult> results) {
        // A null list leaves the current contents untouched; a non-null list, even an empty one,
        // replaces all rows.
        if (results != null) {
            adapterData.clear();
            adapterData.addAll(results);
            adapter.notifyDataSetChanged();
        }
    }

    protected void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        zoomImage = (ImageView) findViewById(R.id.zoom_image);
    }

    protected void bindListeners() {
        // The zoom image acts as the close control: tapping it finishes the activity.
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
