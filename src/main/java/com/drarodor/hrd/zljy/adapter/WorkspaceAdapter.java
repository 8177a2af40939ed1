/*
 * Shows application names as workspace rows, with a tick on the selected one, and reports row
 * clicks to WorkSpaceActivity.selectWorkspace. The editable flag, set through setEditable, decides
 * at bind time whether rows are clickable and which text colours they use. The flag only reaches
 * rows bound after it changes, so the list has to be rebound for a new value to show. Row views
 * are inflated once per holder and looked up in WorkspaceViewHolder.
 */
package com.drarodor.hrd.zljy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.hrd.zljy.bean.ysz.WorkspaceBean;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.ysz.xy3.R;

import java.util.ArrayList;

/**
 * 类说明：应用程序
 */
public class WorkspaceAdapter extends RecyclerView.Adapter {

    private ArrayList<WorkspaceBean> workspaces;
    private Context context;
    private WorkSpaceActivity activity;
    /**
     * Starts as true, so rows are clickable until setEditable(false) is called.
     */
    private boolean editable = true;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWorkspace((WorkspaceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWorkspaceViewHolder(parent, viewType);
    }

    public WorkspaceAdapter(Context context, ArrayList<WorkspaceBean> workspaces, WorkSpaceActivity activity) {
        this.context = context;
        this.workspaces = workspaces;
        this.activity = activity;
    }

    /**
     * 是否可编辑
     */

    public void setEditable(boolean b) {
        this.editable = b;
    }

    public WorkspaceViewHolder createWorkspaceViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.work_space_item, parent, false);
        return new WorkspaceViewHolder(view);
    }

    /**
     * Colours are set in two passes: the editable check picks black or gray along with the click
     * handler, then a selected row overrides that with the primary colour when editable or black
     * when not. Example: a selected row in read-only mode shows black text and its tick, and
     * ignores clicks.
     */
    public void bindWorkspace(final WorkspaceViewHolder holder, final int position) {
        WorkspaceBean workspace = workspaces.get(position);
        holder.nameText.setText(workspace.getApplication());
        boolean isSelected = workspace.isSelected();
        if (editable) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captures the bind-time position, so the activity receives the index this row
                    // had when it was last bound.
                    activity.selectWorkspace(position);
                }
            });
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            // The listener is cleared because the holder may have been recycled from a row bound
            // as editable.
            holder.itemLayout.setOnClickListener(null);
        }

        if (isSelected) {
            // The selected row shows its tick; the other rows hide theirs.
            holder.selectedImage.setVisibility(View.VISIBLE);
            if (editable) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            } else {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            }
        } else {
            holder.selectedImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return workspaces.size();
    }

    class WorkspaceViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private ImageView selectedImage;
        private LinearLayout itemLayout;

        public WorkspaceViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.text_workspace_name);
            selectedImage = (ImageView) itemView.findViewById(R.id.selected_image);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
