/*
 * Plain holder for one nursing execution record carrying vital signs, intake and output, pupil
 * checks and signatures. Every field is a String that stays null until set, so numeric readings
 * are kept as text with no parsing or range checks. The only derived value is getTimeFormat, which
 * reduces the stored time to hours and minutes and gives 未知时间 when that fails. Unlike BabyInfo and
 * DeptInfo, this class does not implement Serializable.
 */
package com.drarodor.ysz.nurse.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * 一项执行记录
 */
public class MedNurBean {

    /**
     * Date key matching the kind held by MedNurSubject.groupDate; nothing in this class derives it
     * from time.
     */
    private String groupDate;           //组日期
    private String chuLiangMingChen;    //出量名称
    /**
     * The output amount is text with its name and color in separate fields; the three are set
     * independently.
     */
    private String chuLiang;            //出量
    private String chuLiangYanSe;       //出量颜色
    private String woWei;               //卧位
    private String yiShi;               //意识
    private String maiBo;               //脉搏
    private String cvp;                 //cvp 中心静脉压
    private String ruLiangMingChen;     //入量名称
    private String shiRuLiang;          //实入量
    /**
     * High, low and the combined xueYa are three separate fields; no code here keeps them
     * consistent with each other.
     */
    private String xueYaHigh;           //血压 高
    private String xueYaLow;            //血压 低
    /**
     * Left and right pupil size, light reaction and the 再出 values each have their own field and
     * are never compared here.
     */
    private String youTongDaXiao;       //右瞳大小
    private String zuoTongDaXiao;       //左瞳大小
    private String huXi;                //呼吸
    private String bingQingJiChuZhi;    //病情及处置
    private String tiWen;               //体温
    private String xinLv;               //心率
    private String xueTang;             //血糖
    private String bingQing;            //病情
    private String xueYa;               //血压
    private String qianMing;            //签名
    /**
     * Set and read independently of qianMing; this class does not link the two.
     */
    private String sign;
    private String yangBaoHeDu;         //氧饱和度
    private String youTongGuangFan;     //右瞳光反
    private String zuoTongGuangFan;     //左瞳光反
    private String youYanZaiChu;        //右眼再出
    private String zuoYanZaiChu;        //左眼再出
    /**
     * getTimeFormat expects this text in the form "yyyy-MM-dd HH:mm:ss".
     */
    private String time;                //时间

    public String getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public String getBingQing() {
        return bingQing;
    }

    public void setBingQing(String bingQing) {
        this.bingQing = bingQing;
    }

    public String getBingQingJiChuZhi() {
        return bingQingJiChuZhi;
    }

    public void setBingQingJiChuZhi(String bingQingJiChuZhi) {
        this.bingQingJiChuZhi = bingQingJiChuZhi;
    }

    public String getChuLiang() {
        return chuLiang;
    }

    public void setChuLiang(String chuLiang) {
        this.chuLiang = chuLiang;
    }

    public String getChuLiangMingChen() {
        return chuLiangMingChen;
    }

    public void setChuLiangMingChen(String chuLiangMingChen) {
        this.chuLiangMingChen = chuLiangMingChen;
    }

    public String getChuLiangYanSe() {
        return chuLiangYanSe;
    }

    public void setChuLiangYanSe(String chuLiangYanSe) {
        this.chuLiangYanSe = chuLiangYanSe;
    }

    public String getCvp() {
        return cvp;
    }

    public void setCvp(String cvp) {
        this.cvp = cvp;
    }

    public String getHuXi() {
        return huXi;
    }

    public void setHuXi(String huXi) {
        this.huXi = huXi;
    }

    public String getMaiBo() {
        return maiBo;
    }

    public void setMaiBo(String maiBo) {
        this.maiBo = maiBo;
    }

    public String getQianMing() {
        return qianMing;
    }

    public void setQianMing(String qianMing) {
        this.qianMing = qianMing;
    }

    public String getRuLiangMingChen() {
        return ruLiangMingChen;
    }

    public void setRuLiangMingChen(String ruLiangMingChen) {
        this.ruLiangMingChen = ruLiangMingChen;
    }

    public String getShiRuLiang() {
        return shiRuLiang;
    }

    public void setShiRuLiang(String shiRuLiang) {
        this.shiRuLiang = shiRuLiang;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTiWen() {
        return tiWen;
    }

    public void setTiWen(String tiWen) {
        this.tiWen = tiWen;
    }

    public String getTime() {
        return time;
    }

    public String getTimeFormat() {
        // A time of 08:30:00 on any day becomes "08:30", so the date part is dropped and records
        // from different days look the same here.
        String s = DateUtil.reformatDate(time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        // When the reformatted value is null or empty, the label 未知时间 is shown instead of a blank.
        return TextUtils.isEmpty(s) ? "未知时间" : s;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWoWei() {
        return woWei;
    }

    public void setWoWei(String woWei) {
        this.woWei = woWei;
    }

    public String getXinLv() {
        return xinLv;
    }

    public void setXinLv(String xinLv) {
        this.xinLv = xinLv;
    }

    public String getXueTang() {
        return xueTang;
    }

    public void setXueTang(String xueTang) {
        this.xueTang = xueTang;
    }

    public String getXueYa() {
        return xueYa;
    }

    public void setXueYa(String xueYa) {
        this.xueYa = xueYa;
    }

    public String getXueYaHigh() {
        return xueYaHigh;
    }

    public void setXueYaHigh(String xueYaHigh) {
        this.xueYaHigh = xueYaHigh;
    }

    public String getXueYaLow() {
        return xueYaLow;
    }

    public void setXueYaLow(String xueYaLow) {
        this.xueYaLow = xueYaLow;
    }

    public String getYangBaoHeDu() {
        return yangBaoHeDu;
    }

    public void setYangBaoHeDu(String yangBaoHeDu) {
        this.yangBaoHeDu = yangBaoHeDu;
    }

    public String getYiShi() {
        return yiShi;
    }

    public void setYiShi(String yiShi) {
        this.yiShi = yiShi;
    }

    public String getYouTongDaXiao() {
        return youTongDaXiao;
    }

    public void setYouTongDaXiao(String youTongDaXiao) {
        this.youTongDaXiao = youTongDaXiao;
    }

    public String getYouTongGuangFan() {
        return youTongGuangFan;
    }

    public void setYouTongGuangFan(String youTongGuangFan) {
        this.youTongGuangFan = youTongGuangFan;
    }

    public String getYouYanZaiChu() {
        return youYanZaiChu;
    }

    public void setYouYanZaiChu(String youYanZaiChu) {
        this.youYanZaiChu = youYanZaiChu;
    }

    public String getZuoTongDaXiao() {
        return zuoTongDaXiao;
    }

    public void setZuoTongDaXiao(String zuoTongDaXiao) {
        this.zuoTongDaXiao = zuoTongDaXiao;
    }

    public String getZuoTongGuangFan() {
        return zuoTongGuangFan;
    }

    public void setZuoTongGuangFan(String zuoTongGuangFan) {
        this.zuoTongGuangFan = zuoTongGuangFan;
    }

    public String getZuoYanZaiChu() {
        return zuoYanZaiChu;
    }

    public void setZuoYanZaiChu(String zuoYanZaiChu) {
        this.zuoYanZaiChu = zuoYanZaiChu;
    }
}
