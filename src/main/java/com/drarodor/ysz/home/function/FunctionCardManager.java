/*
 * Builds the ordered list of home-screen function cards. loadCards passes the selected items from
 * HomeFunctionManager to buildCards. buildCards resets the list, turns each open item into a card
 * through addCardForFunction, and may then append a network-consultation card and a trailing blank
 * card. Every card gets the click callback given at construction, and some also get the context.
 * getCards hands out the same list object that these methods rebuild.
 */
package com.drarodor.ysz.home.function;

import android.content.Context;
import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.ysz.home.bean.AntibioticFunctionCard;
import com.drarodor.ysz.home.bean.BaseFunctionCard;
import com.drarodor.ysz.home.bean.BlankFunctionCard;
import com.drarodor.ysz.home.bean.ClinicPlanFunctionCard;
import com.drarodor.ysz.home.bean.DeadRecordFunctionCard;
import com.drarodor.ysz.home.bean.FamilyDoctorFunctionCard;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.bean.HospitalizedFunctionCard;
import com.drarodor.ysz.home.bean.NethosRegistFunctionCard;
import com.drarodor.ysz.home.bean.NurseFunctionCard;
import com.drarodor.ysz.home.bean.OperationArrangeFunctionCard;
import com.drarodor.ysz.home.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FunctionCardManager {


    /**
     * Live card list, cleared and refilled by buildCards and handed out as-is by getCards.
     */
    private ArrayList<BaseFunctionCard> cards;
    private OnItemClickListener callback;
    private Context context;

    public FunctionCardManager(OnItemClickListener callback, Context context) {
        cards = new ArrayList<>();
        this.callback = callback;
        this.context = context;
    }

    public void loadCards() {
        buildCards(HomeFunctionManager.getInstance().getSelectedItems());
    }

    /**
     * Returns the internal list itself, not a copy, so a later rebuild changes what the caller
     * already holds.
     */
    public ArrayList<BaseFunctionCard> getCards() {
        return this.cards;
    }

    /**
     * Skips null so that the list holds only real cards.
     */
    private void addCard(BaseFunctionCard card) {
        if (card != null) {
            this.cards.add(card);
        }
    }


    public void clearCards() {
        cards.clear();
    }

    public void buildCards(List<FunctionItem> items) {

        // A null list returns before clearing, so the cards from the previous build stay in place.
        // An empty list clears everything, and then only the extra cards below can be added.
        if (items == null) return;
        clearCards();//清空

        for (FunctionItem item : items) {
            // Only items whose open flag is the string "0" get a card, in list order. A code that
            // appears twice produces two cards.
            if (item != null && "0".equals(item.getOpenFlag())) {
                addCardForFunction(item.getFunctionCode(), item.getFunctionTitle());
            }
        }
        // Added after the selected cards whatever the item list holds, always with a fixed title.
        if (PlatDocCache.getInstance().isNethosDoctor()) {//网络医生
            BaseFunctionCard card = new NethosRegistFunctionCard(callback);
            card.setFunctionTitle("网络问诊");
            addCard(card);
        }

        // Counts every card added so far, including the network one. Two open items plus the
        // network card make three, so a blank card is added for four in total. Two items alone
        // stay at two, with no blank card.
        if (cards.size() >= 3) {
            addCard(new BlankFunctionCard());//补一张空白卡片
        }
    }


    /**
     * 根据功能编码添加对应的卡片
     *
     * @param functionCode 功能编码
     * @param functionName 卡片标题，为空时使用卡片默认标题
     */

    public void addCardForFunction(String functionCode, String functionName) {
        // Null or empty codes add nothing, and neither do codes that no case below matches.
        if (TextUtils.isEmpty(functionCode)) {
            return;
        }
        switch (functionCode) {
            case "FUNCTION_001"://在院病人
                // The in-hospital and clinic-plan cards are the only ones that also receive the
                // context.
                BaseFunctionCard inHospitalCard = new HospitalizedFunctionCard(callback, context);
                // A non-empty name replaces the card's own title; otherwise the card keeps its
                // default title.
                if (!TextUtils.isEmpty(functionName)) {
                    inHospitalCard.setFunctionTitle(functionName);
                }
                addCard(inHospitalCard);
                break;
            case "FUNCTION_002"://家庭医生
                BaseFunctionCard familyCard = new FamilyDoctorFunctionCard(callback);
                if (!TextUtils.isEmpty(functionName)) {
                    familyCard.setFunctionTitle(functionName);
                }
                addCard(familyCard);
                break;

            case "FUNCTION_011"://死亡记录
                BaseFunctionCard deadRecordCard = new DeadRecordFunctionCard(callback);
                if (!TextUtils.isEmpty(functionName)) {
                    deadRecordCard.setFunctionTitle(functionName);
                }
                addCard(deadRecordCard);
                break;

            case "FUNCTION_004"://出诊计划
                BaseFunctionCard clinicPlanCard = new ClinicPlanFunctionCard(callback, context);
                if (!TextUtils.isEmpty(functionName)) {
                    clinicPlanCard.setFunctionTitle(functionName);
                }
                addCard(clinicPlanCard);
                break;

            case "FUNCTION_005"://抗生素
                BaseFunctionCard antiCard = new AntibioticFunctionCard(callback);
                if (!TextUtils.isEmpty(functionName)) {
                    antiCard.setFunctionTitle(functionName);
                }
                addCard(antiCard);
                break;

            case "FUNCTION_006"://手术安排
                BaseFunctionCard operationCard = new OperationArrangeFunctionCard(callback);
                if (!TextUtils.isEmpty(functionName)) {
                    operationCard.setFunctionTitle(functionName);
                }
                addCard(operationCard);
                break;

            case "FUNCTION_017": //护理
                BaseFunctionCard nurseCard = new NurseFunctionCard(callback);
                if (!TextUtils.isEmpty(functionName)) {
                    nurseCard.setFunctionTitle(functionName);
                }
                addCard(nurseCard);
                break;
            // Unknown codes are skipped silently, so a new function needs its own case here before
            // it can show a card.
            default:
                //do nothing
                break;
        }
    }
}
