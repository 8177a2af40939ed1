/*
 * Shows a list of UpdateFileBean entries as RecyclerView rows, each with a title and two tap
 * targets. The RecyclerView callbacks delegate to createHolder and bindItem. The holder looks up
 * its views once, and bindItem fills them per position and wires both taps to the shared listener:
 * the info area calls onFileAction and the look text calls openFile. The list and the listener are
 * public fields set in the constructor and read at bind and click time, so assigning new ones
 * affects later binds and clicks.
 */
package com.drarodor.ysz.fileUpdate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.presenter.UpdateFileListContract;

import java.util.List;

public class InstrumentAdapter extends RecyclerView.Adapter<InstrumentAdapter.InstrumentViewHolder> {

    public List<UpdateFileBean> files;
    public UpdateFileListContract listener;

    @Override
    public void onBindViewHolder(InstrumentViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public InstrumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public InstrumentAdapter(List<UpdateFileBean> files, UpdateFileListContract listener) {
        this.files = files;
        this.listener = listener;
    }

    public InstrumentViewHolder createHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the application context. Passing parent with attachToRoot false
        // gives the row the RecyclerView's layout params without adding it, since the RecyclerView
        // attaches the row itself.
        return new InstrumentViewHolder(
                LayoutInflater.from(BaseApplication.appContext).inflate(FileUpdateResources.Layout2.instrument_item_layout, parent, false));
    }

    public void bindItem(InstrumentViewHolder holder, int position) {
        // With no list there is nothing to bind, so the row keeps whatever it showed for its last
        // position.
        if (files == null) {
            return;
        }
        final UpdateFileBean file = files.get(position);
        // A null element is skipped the same way, leaving the row as it was last bound.
        if (file != null) {
            holder.titleText.setText(file.getDocTitle());
            // The final local captures this position's file, so each click reports the item bound
            // here. Every bind installs new listeners over the old ones, so a recycled row reports
            // its current item.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, not at bind time.
                    if (listener != null) {
                        listener.onFileAction(file);
                    }
                }
            });
            holder.lookText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.openFile(file);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Caches the three child views once per inflated row so that each bind avoids repeated
     * findViewById calls.
     */
    public class InstrumentViewHolder extends RecyclerView.ViewHolder {
        public View infoLayout;
        public TextView lookText, titleText;

        public InstrumentViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(FileUpdateResources.Id.info_layout);
            lookText = (TextView) itemView.findViewById(FileUpdateResources.Id.look_text);
            titleText = (TextView) itemView.findViewById(FileUpdateResources.Id.title_text);
        }
    }
}
