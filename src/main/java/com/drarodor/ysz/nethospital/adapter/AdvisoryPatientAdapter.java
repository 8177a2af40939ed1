package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.TimeFormatter;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.AdvisoyPatientBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.models.ChatMode;
import com.drarodor.ysz.nethospital.models.ReceptionMode;
import com.drarodor.ysz.nethospital.models.RegisterStatus;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Registers with the event bus in the constructor. unregisterEvents is the matching call, so the
 * owner must call it when the list goes away.
 */
public class AdvisoryPatientAdapter extends RecyclerView.Adapter<AdvisoryPatientAdapter.PatientViewHolder> {

    private PatientClickListener listener;
    private Context context;
    private List<AdvisoyPatientBean> patients;


    public AdvisoryPatientAdapter(Context context, List<AdvisoyPatientBean> data) {
        this.context = context;
        this.patients = data;
        EventBusUtil.register(this); //注册接收消息事件
    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new PatientViewHolder(inflater.inflate(NetHospitalResources.Layout2.regist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PatientViewHolder holder, int position) {
        final AdvisoyPatientBean patient = patients.get(position);
        if (patient != null) {

            // Without a RegistBean only the click handler is set, and the views keep what the
            // recycled holder showed last.
            RegistBean registBean = patient.getRegistBean();
            if (registBean != null) {
                holder.patientNameText.setText(registBean.getPatName());
                // getType decides team or single chat. The mode label uses getReceptionMode
                // instead.
                int chatType = registBean.getType();
                holder.messageText.setText("咨询信息："+registBean.getConsultationInfo());
                holder.patientAgeText.setText(registBean.getSexFormat() + "  " + registBean.getAge() + "岁");

                holder.advisoryTypeText.setText(ReceptionMode.getModeName(registBean.getReceptionMode()));

                //判断是群聊还是单聊
                if (ChatMode.TEAM.getMode() == chatType) {  //群聊
                    holder.patientImage.setImageResource(NetHospitalResources.Mipmap.nethos_group_head_img);
                    holder.groupNameText.setVisibility(View.VISIBLE);
                    holder.groupNameText.setText(registBean.getDocName());
                    holder.patientXingText.setText("");

                } else {  //单聊
                    // The head image is a colour resource, and the surname letter is shown over
                    // it.
                    holder.patientImage.setImageResource(NetHospitalResources.Color2.nethos_head_xing_bg_color);

                    String name = registBean.getPatName();

                    // The first character of the name is shown. An empty or null name throws here.
                    holder.patientXingText.setText(name.substring(0, 1));
                    holder.groupNameText.setVisibility(View.GONE);
                }

                int status = registBean.getRegisterState();

                final int cancelFlag = registBean.getCanceledFlag();

                //判断问诊状态
                if (status == RegisterStatus.UNVISIT.getStatus()) { //未就诊
                    resetBadge(holder.patientImgLayout);
                    holder.unvisitText.setVisibility(View.VISIBLE);

                    holder.messageText.setText("咨询信息："+registBean.getConsultationInfo());
                    holder.lastContactTimeText.setVisibility(View.GONE);
                    holder.leftTimeText.setText("剩余：" + registBean.getRemainTimeFormat());
                    // A click listener makes the label clickable, so taps on it do not open the
                    // row.
                    holder.unvisitText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    //剩余时间小于等于60时，字体颜色变红色
                    if (registBean.getRemainTime() <= 60) {
                        holder.leftTimeText.setTextColor(context.getResources()
                                .getColor(NetHospitalResources.Color2.cal_color_red));
                    } else {
                        holder.leftTimeText.setTextColor(context.getResources()
                                .getColor(NetHospitalResources.Color2.common_default_text_gray));
                    }

                } else if (status == RegisterStatus.VISITING.getStatus() || status == RegisterStatus.PENDING.getStatus()) {//就诊中、候诊中，隐藏退号按钮
                    holder.unvisitText.setVisibility(View.GONE);

                    //剩余时间小于等于60时，字体颜色变红色
                    if (registBean.getRemainTime() <= 60) {
                        holder.leftTimeText.setTextColor(context.getResources()
                                .getColor(NetHospitalResources.Color2.cal_color_red));
                    } else {
                        holder.leftTimeText.setTextColor(context.getResources()
                                .getColor(NetHospitalResources.Color2.common_default_text_gray));
                    }
                    holder.leftTimeText.setText("剩余：" + registBean.getRemainTimeFormat());
                    RecentContact recentContact = patient.getRecentContact();
                    if (recentContact != null) {
                        // The badge shows the unread count. The no-contact path passes zero
                        // through resetBadge.
                        updateBadge(recentContact.getUnreadCount(), holder.patientImgLayout);
                        // The raw timestamp is passed as a decimal string.
                        String time = TimeFormatter.formatTimestamp("" + recentContact.getTime());
                        //更新时间
                        holder.lastContactTimeText.setVisibility(View.VISIBLE);
                        holder.lastContactTimeText.setText(time);
                    } else {
                        //最近联系人为空
                        resetBadge(holder.patientImgLayout);
                        holder.lastContactTimeText.setVisibility(View.GONE);
                    }


                } else if (cancelFlag == 1 || status == RegisterStatus.TIME_OUT.getStatus() || status == RegisterStatus.NORMAL_END.getStatus()) { //退号、超时、已完成
                    //隐藏最近联系人消息
                    holder.lastContactTimeText.setVisibility(View.GONE);
                    if (cancelFlag == 1) { //退号
                        //显示状态
                        holder.unvisitText.setVisibility(View.VISIBLE);
                        holder.unvisitText.setText("退诊");
                        holder.unvisitText.setBackgroundResource(NetHospitalResources.Drawable2.common_red_circle_shape);

                    } else if (status == RegisterStatus.TIME_OUT.getStatus()) { //超时
                        //显示状态
                        holder.unvisitText.setVisibility(View.VISIBLE);
                        holder.unvisitText.setText("超时");
                        holder.unvisitText.setBackgroundResource(NetHospitalResources.Drawable2.common_red_circle_shape);

                    } else if (status == RegisterStatus.NORMAL_END.getStatus()) { //已完成
                        //显示状态
                        holder.unvisitText.setVisibility(View.VISIBLE);
                        holder.unvisitText.setText("已完成");
                        holder.unvisitText.setBackgroundResource(NetHospitalResources.Drawable2.common_light_blue_circle_shape);

                    }

                    holder.leftTimeText.setText("咨询时间：" + registBean.getOperationTimeChinaTime());

                }
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPatientSelected(patient);
                    }
                }
            });

        }
    }


    /**
     * Both badge helpers go through applyBadge, and zero is the count used to clear.
     */
    private void resetBadge(View imgContainer){
        applyBadge(0,imgContainer);
    }
    private void updateBadge(int unreadCount,View imgContainer){
        applyBadge(unreadCount,imgContainer);
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }


    public void setListener(PatientClickListener listener) {
        this.listener = listener;
    }

    /**
     * The badge is cached in the container's tag, so each container gets exactly one badge view.
     * Any other use of that tag breaks the cast.
     */
    private void applyBadge(int badgeCount,View view){
        Badge badge = (Badge) view.getTag();
        if (badge==null){
            badge = new QBadgeView(context)
                    .bindTarget(view)
                    .setBadgeNumber(badgeCount)
                    .setBadgeTextSize(10, true)
                    .setBadgeGravity(Gravity.TOP |Gravity.END)
                    .setGravityOffset(4, true)
                    .setShowShadow(false);
            view.setTag(badge);
        }else {
            badge.setBadgeNumber(badgeCount);
        }

    }


    /**
     * 自定义点击接口回调
     */
    public static interface PatientClickListener {
        void onPatientSelected(AdvisoyPatientBean advisoyPatient);
    }

    class PatientViewHolder extends RecyclerView.ViewHolder {
        private View rootView;


        private TextView patientNameText;
        private View patientImgLayout;
        private TextView leftTimeText;
        private TextView lastContactTimeText;
        private TextView unvisitText;
        private TextView messageText;


        private ImageView patientImage;  //头像
        private TextView patientAgeText;
        private TextView advisoryTypeText;
        //群名称
        private TextView groupNameText;
        //头像上显示的姓氏
        private TextView patientXingText;

        public PatientViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;

            patientNameText = (TextView) itemView.findViewById(NetHospitalResources.Id.pat_name_text);
            patientImgLayout = itemView.findViewById(NetHospitalResources.Id.pat_img_layout);
            leftTimeText = (TextView) itemView.findViewById(NetHospitalResources.Id.left_time_text);
            lastContactTimeText = (TextView) itemView.findViewById(NetHospitalResources.Id.last_contact_time_text);
            unvisitText = (TextView) itemView.findViewById(NetHospitalResources.Id.unvisit_text);
            messageText = (TextView) itemView.findViewById(NetHospitalResources.Id.message_text);
            patientImage = (ImageView) itemView.findViewById(NetHospitalResources.Id.pat_img);
            patientAgeText = (TextView) itemView.findViewById(NetHospitalResources.Id.pat_age_info_text);
            advisoryTypeText = (TextView) itemView.findViewById(NetHospitalResources.Id.advisory_type_text);
            groupNameText = (TextView) itemView.findViewById(NetHospitalResources.Id.group_name_text);
            patientXingText = (TextView) itemView.findViewById(NetHospitalResources.Id.pat_xing_text);

        }
    }



    /**
     * Linear scan where the first match wins. Throws if contactId is null or if any patient, or
     * its RegistBean, is null.
     */
    private AdvisoyPatientBean findBySessionId(String contactId) {

        for (AdvisoyPatientBean patientBean : patients) {
            if (contactId.equals(patientBean.getRegistBean().getSessionId())) {
                return patientBean;
            }
        }
        return null;

    }

    /**
     * 解注册事件
     */
    public void unregisterEvents() {
        EventBusUtil.unregister(this);
    }


    /**
     * @param  msg
     * @description:接收最近联系人数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNethosLoginSucess(MsgEvent msg) {
        // Runs on the main thread, so updating beans and notifying happen on the UI thread. Only
        // message type 2071 is handled, and other types are ignored.
        if (msg == null) {
            return;
        }

        switch (msg.getMsgType()) {

            //接受最近联系人消息
            case 2071:
                // Unchecked cast: the bean must be a RecentContact list, or reading an element
                // throws ClassCastException.
                List<RecentContact> recentContactList = (List<RecentContact>) msg.getMsgBean();
                LogUtils.logDebug("刷新最近联系人列表======recentContactList="+(recentContactList == null ? 0 : recentContactList.size()));
                // A null or empty list returns without notifying, so contacts already attached
                // stay shown.
                if (recentContactList ==null || recentContactList.size()==0){
                    return;
                }
                // Contacts with no matching session are dropped. A match replaces the earlier
                // contact, so a later duplicate wins.
                for (RecentContact recentContact:recentContactList){
                    AdvisoyPatientBean patientBean = findBySessionId(recentContact.getContactId());
                    if (patientBean !=null)
                        patientBean.setRecentContact(recentContact);

                }

                //刷新列表
                notifyDataSetChanged();
                break;

        }
    }
}
