/*
 * Looks up the views of the signing statistics card once: five count labels and five status
 * layouts, plus the title, time, image, menu and view-more widgets that the other card holders
 * also have. Doing the lookups once in the constructor means the adapter only sets values when
 * RecyclerView reuses the holder.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

/**
 * Description：签约统计
 */
public class SignStatusHolder extends RecyclerView.ViewHolder {
    public TextView functionName;
    public TextView functionTime;//时间日期
    public ImageView cardImage;
    public TextView viewMore;//查看更多

    public TextView unsignNum; //未签约
    public TextView signNum;//已签约
    /**
     * Count label with no comment of its own; its view is found under wait_visit_num_text.
     */
    public TextView waitVisitNum;
    public TextView reSignNum;//已重签
    public TextView unserverNum;//未服务


    public ImageView menuImage;//菜单

    /**
     * Container views found separately from the count labels, under their own layout ids.
     */
    public View signLayout;
    public View unsignLayout;
    public View waitVisitLayout;
    public View unServerLayout;
    public View resignLayout;
    public View itemLayout;

    /**
     * Finds every view once. A missing id leaves its field null instead of failing here, while a
     * cast throws at once if the layout puts a different widget type under one of these ids.
     */
    public SignStatusHolder(View itemView) {
        super(itemView);
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        cardImage = (ImageView) itemView.findViewById(R.id.function_card_image);


        unsignNum = (TextView) itemView.findViewById(R.id.unsign_num_text);
        signNum = (TextView) itemView.findViewById(R.id.sign_num_text);
        waitVisitNum = (TextView) itemView.findViewById(R.id.wait_visit_num_text);
        reSignNum = (TextView) itemView.findViewById(R.id.re_sign_num_text);
        unserverNum = (TextView) itemView.findViewById(R.id.unserver_num_text);


        viewMore = (TextView) itemView.findViewById(R.id.view_more);

        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);

        itemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        signLayout = itemView.findViewById(R.id.sign_layout);
        unsignLayout = itemView.findViewById(R.id.unsign_layout);
        waitVisitLayout = itemView.findViewById(R.id.wait_visit_layout);
        unServerLayout = itemView.findViewById(R.id.un_server_layout);
        resignLayout = itemView.findViewById(R.id.resign_layout);

    }
}
