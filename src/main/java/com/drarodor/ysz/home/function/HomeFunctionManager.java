/*
 * Keeps the in-memory state of the home-screen function grid: a static registry of known functions
 * built in the constructor, the full list of functions the account may see, the subset added to
 * the grid, and a display list that ends with a more button. The lists are refilled from
 * ChoiceFunctionCache, ordered with added items first, and a bundled drawable is assigned wherever
 * an item has no icon URL. registerAccessibleFunctions merges the server's accessible-function
 * list into these lists, drops entries without authority 1, and writes the result back to the
 * cache. saveFunctions persists edits and rebuilds the display list, while the code-keyed maps are
 * updated only by the register and remove paths.
 */
package com.drarodor.ysz.home.function;

import android.content.res.Resources;
import android.text.TextUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.cache.ChoiceFunctionCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 首页功能配置管理类 配置项 1、allItems 全部功能列表 2、selectedItems 在九宫格中显示的功能
 */
public class HomeFunctionManager {

    // 首页功能模块管理类
    private static HomeFunctionManager instance = new HomeFunctionManager();


    // 所有功能模块（包含已经选中和未被选中的功能模块）
    private ArrayList<FunctionItem> allItems;

    // 已注册的功能模块（按功能编码）
    private HashMap<String, FunctionItem> itemsByCode;
    // 所有功能模块（包含已经选中和未被选中的功能模块）
    private HashMap<String, FunctionItem> allItemsByCode;
    // 选中的功能模块
    private HashMap<String, FunctionItem> selectedItemsByCode;
    // 被选中的功能模块
    private ArrayList<FunctionItem> selectedItems;
    // 首页展示的功能模块（选中的功能模块加更多按钮）
    private ArrayList<FunctionItem> displayItems;
    // 所有被注册的功能模块
    private ArrayList<FunctionItem> registeredItems;

    // 更多按钮
    private FunctionItem moreItem;


    /**
     * The single instance is created when the class loads, so every caller shares the same lists
     * and maps.
     */
    public static HomeFunctionManager getInstance() {
        return instance;
    }

    /**
     * Only the static registry (registeredItems and itemsByCode) is filled here. allItems,
     * selectedItems and displayItems stay empty until the cache or server paths fill them. Every
     * static item starts with added set to true and open flag "0".
     */
    private HomeFunctionManager() {
        allItems = new ArrayList<FunctionItem>();
        itemsByCode = new HashMap<String, FunctionItem>();
        allItemsByCode = new HashMap<String, FunctionItem>();
        selectedItemsByCode = new HashMap<String, FunctionItem>();
        selectedItems = new ArrayList<FunctionItem>();
        displayItems = new ArrayList<FunctionItem>();
        registeredItems = new ArrayList<FunctionItem>();

        // 添加更多按钮作为静态功能
        Resources res = BaseApplication.getAppContext().getResources();
        // The more button is never registered, so getRegisteredItem("FUNCTION_MORE") returns null.
        // It only ever enters displayItems, where it is always appended last.
        moreItem = new FunctionItem(res.getString(R.string.home_more),
                R.drawable.home_more_image);
        moreItem.setOpenFlag("0");
        moreItem.setFunctionCode("FUNCTION_MORE");
        moreItem.setFunctionType("1");

        // 首页静态注册功能
        FunctionItem patientItem = new FunctionItem(res.getString(R.string.home_patient),
                R.drawable.home_my_patient_image);
        patientItem.setFunctionCode("FUNCTION_001");
        patientItem.setAdded(true);
        patientItem.setOpenFlag("0");
        FunctionItem familyDoctorItem = new FunctionItem(res.getString(R.string.home_family_doctor),
                R.drawable.home_family_doctor);
        familyDoctorItem.setFunctionCode("FUNCTION_002");
        familyDoctorItem.setAdded(true);
        familyDoctorItem.setOpenFlag("0");
        FunctionItem deadMarkItem = new FunctionItem(res.getString(R.string.home_dead_mark),
                R.drawable.dead_mark);
        deadMarkItem.setFunctionCode("FUNCTION_011");
        deadMarkItem.setAdded(true);
        deadMarkItem.setOpenFlag("0");

        // 工作计划
        FunctionItem workPlanItem = new FunctionItem(res.getString(R.string.home_work_plan),
                R.drawable.home_work_plan_image);
        workPlanItem.setFunctionCode("FUNCTION_004");
        workPlanItem.setAdded(true);
        workPlanItem.setOpenFlag("0");

        // 手术安排
        FunctionItem operationPlanItem = new FunctionItem(res.getString(R.string.home_operation_plan),
                R.drawable.home_operation_plan_image);
        // Lookups go by the function code, so this item answers to FUNCTION_006.
        operationPlanItem.setFunctionCode("FUNCTION_006");
        operationPlanItem.setAdded(true);
        operationPlanItem.setOpenFlag("0");
        // 医疗抗菌药物
        FunctionItem antibioticItem = new FunctionItem(res.getString(R.string.home_antibiotic),
                R.drawable.home_ic_antibiotics);
        antibioticItem.setFunctionCode("FUNCTION_005");
        antibioticItem.setAdded(true);
        antibioticItem.setOpenFlag("0");

        // 健康宣教功能
        FunctionItem healthEducationItem = new FunctionItem(res.getString(R.string.home_patient_education),
                R.drawable.home_health_education);
        healthEducationItem.setFunctionCode("FUNCTION_007");
        healthEducationItem.setAdded(true);
        healthEducationItem.setOpenFlag("0");

        // 图表功能
        FunctionItem hiChartItem = new FunctionItem(res.getString(R.string.home_hi_chart),
                R.drawable.home_hi_chart_icon);
        hiChartItem.setFunctionCode("FUNCTION_009");
        hiChartItem.setAdded(true);
        hiChartItem.setOpenFlag("0");

        // 急诊功能
        FunctionItem emergencyItem = new FunctionItem(res.getString(R.string.home_emergency),
                R.drawable.home_emergency_image);
        emergencyItem.setFunctionCode("FUNCTION_010");
        emergencyItem.setAdded(true);
        emergencyItem.setOpenFlag("0");

        // 空床统计管理
        FunctionItem emptyBedItem = new FunctionItem(res.getString(R.string.home_empty_bed_manager),
                R.drawable.home_empty_bed);
        emptyBedItem.setFunctionCode("FUNCTION_014");
        emptyBedItem.setAdded(true);
        emptyBedItem.setOpenFlag("0");

        // 白名单管理
        FunctionItem whiteListItem = new FunctionItem(res.getString(R.string.home_yh_whitelist_manager),
                R.drawable.home_yh_whitelist);
        whiteListItem.setFunctionCode("FUNCTION_015");
        whiteListItem.setAdded(true);
        whiteListItem.setOpenFlag("0");

        // 保险管理
        FunctionItem insuranceItem = new FunctionItem(res.getString(R.string.home_insurance_manager),
                R.drawable.home_insurance_icon);
        insuranceItem.setFunctionCode("FUNCTION_016");
        insuranceItem.setAdded(true);
        insuranceItem.setOpenFlag("0");

        // 护理分床
        FunctionItem nurseBedItem = new FunctionItem(res.getString(R.string.home_nurse_bed_manager),
                R.drawable.home_nurse_bed_manager);
        nurseBedItem.setFunctionCode("FUNCTION_017");
        nurseBedItem.setAdded(true);
        nurseBedItem.setOpenFlag("0");

        // 医嘱执行
        FunctionItem orderPerformItem = new FunctionItem(res.getString(R.string.home_order_perform),
                R.drawable.home_order_perform_icon);
        orderPerformItem.setFunctionCode("FUNCTION_018");
        orderPerformItem.setAdded(true);
        orderPerformItem.setOpenFlag("0");

        // 互联网医院慢病
        FunctionItem chronicDiseaseItem = new FunctionItem(res.getString(R.string.home_nethos_manbing),
                R.drawable.home_nethos_manbing);
        chronicDiseaseItem.setFunctionCode("FUNCTION_019");
        chronicDiseaseItem.setAdded(true);
        chronicDiseaseItem.setOpenFlag("0");

        // 信息查询
        FunctionItem infoQueryItem = new FunctionItem(res.getString(R.string.home_info_manager),
                R.drawable.home_info_manager);
        infoQueryItem.setFunctionCode("FUNCTION_020");
        infoQueryItem.setAdded(true);
        infoQueryItem.setOpenFlag("0");

        // These calls fix the order of registeredItems. Because itemsByCode is keyed by code, two
        // items sharing a code would leave the later one in the map.
        addToRegisterList(patientItem);
        addToRegisterList(familyDoctorItem);
        addToRegisterList(deadMarkItem);
        addToRegisterList(workPlanItem);
        addToRegisterList(antibioticItem);
        addToRegisterList(operationPlanItem);
        addToRegisterList(healthEducationItem);
        addToRegisterList(hiChartItem);
        addToRegisterList(emergencyItem);
        addToRegisterList(emptyBedItem);
        addToRegisterList(whiteListItem);
        addToRegisterList(insuranceItem);
        addToRegisterList(nurseBedItem);
        addToRegisterList(orderPerformItem);
        addToRegisterList(chronicDiseaseItem);

        addToRegisterList(infoQueryItem);
    }

    /**
     * Gives an item a bundled drawable chosen by its function code, but only when the item has no
     * icon URL. An item with a URL keeps whatever resource id it already had.
     */
    private void setFunctionIcon(FunctionItem item) {
        if (item == null) {
            return;
        }
        String functionCode = item.getFunctionCode();
         /* 当接口未返回图标路径时才设定本地图标 */
        if (TextUtils.isEmpty(item.getIconUrl())) {

            if (functionCode.equals("FUNCTION_001")) {
                item.setResId(R.drawable.home_my_patient_image);

            } else if (functionCode.equals("FUNCTION_002")) {
                item.setResId(R.drawable.home_family_doctor);

            } else if (functionCode.equals("FUNCTION_011")) {
                item.setResId(R.drawable.dead_mark);

            } else if (functionCode.equals("FUNCTION_MORE")) {
                item.setResId(R.drawable.home_more_image);

            } else if (functionCode.equals("FUNCTION_004")) {
                item.setResId(R.drawable.home_work_plan_image);

            } else if (functionCode.equals("FUNCTION_005")) {
                item.setResId(R.drawable.home_ic_antibiotics);

            } else if (functionCode.equals("FUNCTION_006")) {
                item.setResId(R.drawable.home_operation_plan_image);

            } else if (functionCode.equals("FUNCTION_007")) {
                item.setResId(R.drawable.home_health_education);

            } else if (functionCode.equals("FUNCTION_009")) {
                item.setResId(R.drawable.home_hi_chart_icon);

            } else if (functionCode.equals("FUNCTION_010")) {
                item.setResId(R.drawable.home_emergency_image);

            } else if (functionCode.equals("FUNCTION_014")) {
                item.setResId(R.drawable.home_empty_bed);

            } else if (functionCode.equals("FUNCTION_015")) {
                item.setResId(R.drawable.home_yh_whitelist);
            } else if (functionCode.equals("FUNCTION_016")) {
                item.setResId(R.drawable.home_insurance_icon);

            } else if (functionCode.equals("FUNCTION_017")) {
                item.setResId(R.drawable.home_nurse_bed_manager);

            } else if (functionCode.equals("FUNCTION_018")) {
                item.setResId(R.drawable.home_order_perform_icon);

            } else if (functionCode.equals("FUNCTION_019")) {
                item.setResId(R.drawable.home_nethos_manbing);

            } else if (functionCode.equals("FUNCTION_020")) {
                item.setResId(R.drawable.home_info_manager);

            } else {
                // Any code not listed above gets the generic other_function drawable. For example,
                // FUNCTION_013 with no icon URL ends up here.
                item.setResId(R.drawable.other_function);
            }

        }
    }

    /**
     * 注册到所有功能列表
     *
     * @param item
     */
    private void registerFunction(FunctionItem item) {

        if (item == null) {
            return;
        }
        // Adds to allItems and allItemsByCode at most once per code. An empty code, or one already
        // present, is skipped, so the first item registered for a code wins.
        String functionCode = item.getFunctionCode();
        if (!TextUtils.isEmpty(functionCode) && !allItemsByCode.containsKey(functionCode)) {
            allItems.add(item);
            allItemsByCode.put(item.getFunctionCode(), item);
        }
    }

    /**
     * 注册首页功能入口配置
     *
     * @param item
     */
    private void addToRegisterList(FunctionItem item) {

        if (item == null) {
            return;
        }

        // Unlike registerFunction, this has no duplicate check. The list always grows, an item
        // with an empty code goes only into the list, and a repeated code replaces the map entry.
        registeredItems.add(item);

        if (!TextUtils.isEmpty(item.getFunctionCode())) {
            itemsByCode.put(item.getFunctionCode(), item);
        }
    }

    /**
     * 添加九宫格
     * 注册当前已选择项目列表
     *
     * @param item
     */
    private void addSelectedItem(FunctionItem item) {
        if (item == null) {
            return;
        }
        String functionCode = item.getFunctionCode();
        // Follows the same once-per-code rule as registerFunction, plus a cap: once the map holds
        // 11 codes, further items are silently dropped. With 10 selected, the next item is added
        // and the one after it is not.
        if (!TextUtils.isEmpty(functionCode) && !selectedItemsByCode.containsKey(functionCode)
                && selectedItemsByCode.size() < 11) {
            selectedItems.add(item);
            selectedItemsByCode.put(item.getFunctionCode(), item);
        }
    }


    /**
     * 处理已选择当前项目列表
     *
     * @return
     */
    public ArrayList<FunctionItem> getSelectedItems() {
        // loadSelectedItems never returns null, so selectedItems is always replaced by the cached
        // added items. It becomes empty when the cache is empty. selectedItemsByCode is not
        // touched, so getSelectedItem can disagree with this list.
        ArrayList<FunctionItem> serverList = loadSelectedItems();
        if (serverList != null) {
            selectedItems.clear();
            selectedItems.addAll(serverList);
        }
        // Icons are reassigned on each call, so each freshly loaded item's drawable follows its
        // current code and icon URL.
        resetFunctionIcon(selectedItems);
        return selectedItems;

    }

    /**
     * 从缓存读取已添加到九宫格的功能列表
     *
     * @return
     */
    private ArrayList<FunctionItem> loadSelectedItems() {
        // getAllFunctions already puts added items first, so this filtered result keeps the
        // cache's relative order of added items.
        ArrayList<FunctionItem> list = getAllFunctions();
        ArrayList<FunctionItem> selectedList = new ArrayList<>();

        if (list == null || list.size() == 0) {
            return selectedList;
        } else {
            for (FunctionItem functionItem : list) {
                if (functionItem.isAddedFormat()) {
                    selectedList.add(functionItem);
                }
            }
        }
        return selectedList;
    }


    /**
     * 从缓存获得所有功能模块
     */
    public ArrayList<FunctionItem> getAllFunctions() {
        // Returns a new list built in two passes: added items first, then the rest, each group
        // keeping cache order. A cache of [A added, B, C added] yields [A, C, B]. An empty or
        // absent cache yields an empty list, never null.
        ArrayList<FunctionItem> list = ChoiceFunctionCache.getInstance().getFunctions();
        ArrayList<FunctionItem> selectedList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return selectedList;
        }
        // 先添加选中的项，再添加未选中项
        for (FunctionItem functionItem : list) {
            if (functionItem.isAddedFormat()) {
                selectedList.add(functionItem);
            }
        }
        for (FunctionItem functionItem : list) {
            if (!functionItem.isAddedFormat()) {
                selectedList.add(functionItem);
            }
        }
        return selectedList;
    }

    /**
     * 根据功能编码，获取注册功能
     *
     * @param functionCode
     * @return
     */
    public FunctionItem getRegisteredItem(String functionCode) {
        // Looks only in the static registry plus any type "2" server items added by
        // registerAccessibleFunctions. clearAll does not empty this map.
        return itemsByCode.get(functionCode);
    }


    public ArrayList<FunctionItem> getAllItems() {

        ArrayList<FunctionItem> serverList = getAllFunctions();
        // Unlike getSelectedItems, an empty cache leaves the current allItems in place rather than
        // clearing it. allItemsByCode is not rebuilt here.
        if (serverList != null && serverList.size() != 0) {
            allItems.clear();
            allItems.addAll(serverList);
        }
        resetFunctionIcon(allItems);
        return allItems;
    }


    /**
     * 根据功能编码，获取已经被选中的功能
     *
     * @param functionCode
     * @return
     */
    public FunctionItem getSelectedItem(String functionCode) {
        // Reads the map that registerSelectedItems and addSelectedItem fill and
        // removeUnauthorizedItems prunes. It does not read the cache.
        return selectedItemsByCode.get(functionCode);
    }

    /**
     * 根据功能编码，获取所有功能中的功能
     *
     * @param functionCode
     * @return
     */
    public FunctionItem getItemByCode(String functionCode) {
        // Answers from allItemsByCode, which registerAllItems and registerFunction fill.
        // registerAccessibleFunctions uses it to decide whether a server item already exists
        // locally.
        return allItemsByCode.get(functionCode);
    }

    /**
     * 保存首页功能 退出编辑模式后将 {@code allItems} 保存到缓存，并用 {@code selectedItems}
     * 和更多按钮重建展示列表
     *
     * @param isAutoSwitch 保存到缓存时传入的标志
     */
    public void saveFunctions(boolean isAutoSwitch) {
        // Edit mode is switched off on every item first, so the lists handed to the cache and
        // reused for display no longer carry the edit flag.
        exitCompileMode();
        ChoiceFunctionCache.getInstance().saveFunctions(allItems, isAutoSwitch);
        // The display list is rebuilt from the in-memory selectedItems, not from the cache, with
        // the more button appended last.
        displayItems.clear();
        displayItems.addAll(selectedItems);
        displayItems.add(moreItem);
    }

    /**
     * Both lists are walked separately, because allItems also holds items that are not added and
     * so are absent from selectedItems.
     */
    public void exitCompileMode() {
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.get(i).setCompileMode(false);
        }
        for (int i = 0; i < allItems.size(); i++) {
            allItems.get(i).setCompileMode(false);
        }
    }


    public ArrayList<FunctionItem> getDisplayItems() {
        // The loaded list is never null, so displayItems is always rebuilt from the cache's added
        // items followed by the more button. An empty cache yields a display holding only the more
        // button.
        ArrayList<FunctionItem> list = loadSelectedItems();

        if (list != null) {
            displayItems.clear();
            displayItems.addAll(list);
            displayItems.add(moreItem);
        }
        // The more button goes through the icon reset too and takes home_more_image when it has no
        // icon URL.
        resetFunctionIcon(displayItems);
        return displayItems;
    }

    /**
     * 设置匹配的图标 根据功能模块列表，设置相应的图标
     *
     * @param list 功能模块列表
     */
    void resetFunctionIcon(List<FunctionItem> list) {
        // Null and empty lists are ignored. Otherwise each entry goes to setFunctionIcon, which
        // itself skips null entries.
        if (list == null || list.size() == 0) {
            return;
        }
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            FunctionItem item = list.get(i);
            setFunctionIcon(item);
        }
    }


    /**
     * 已选中的功能数量
     *
     * @return
     */
    public int getSelectedCount() {
        // Counts the in-memory list as last set by a getter or register call, without reading the
        // cache.
        return selectedItems.size();
    }

    /**
     * 本地注册缓存中的所有功能模块 不考虑该账号是否授权
     */
    public void registerAllItems() {
        // Appends without clearing and without checking for duplicate or empty codes.
        // registerAccessibleFunctions calls clearAll just before this, so on that path the lists
        // start empty.
        ArrayList<FunctionItem> list = getAllFunctions();

        if (list != null) {
            allItems.addAll(list);
            for (FunctionItem functionItem : list) {
                allItemsByCode.put(functionItem.getFunctionCode(), functionItem);
            }
        }
    }

    /**
     * 本地九宫格注册首页已经展示的功能模块 不考虑该账号是否授权
     */

    public void registerSelectedItems() {
        // Appends the cached added items without the 11-item cap that addSelectedItem applies, so
        // a cache holding more added items fills the list beyond 11.
        ArrayList<FunctionItem> list = loadSelectedItems();
        if (list != null) {
            selectedItems.addAll(list);
            for (FunctionItem functionItem : list) {
                selectedItemsByCode.put(functionItem.getFunctionCode(), functionItem);
            }
        }
    }

    /**
     * 注册可访问功能列表
     *
     * @param functionItems 可访问功能模块
     */

    public void registerAccessibleFunctions(ArrayList<FunctionItem> functionItems) {
        // A null or empty server list returns at once and leaves every in-memory list and the
        // cache as they were. Otherwise the lists are reset and reloaded from the cache, merged
        // with the server items, pruned to entries with authority 1, and saved back with
        // auto-switch false.
        if (functionItems == null || functionItems.size() == 0) {
            return;
        }

        clearAll();
        registerAllItems();
        registerSelectedItems();

        // 遍历
        for (FunctionItem item : functionItems) {
            String functionCode = item.getFunctionCode();
            // FUNCTION_005 has its authority set before any merge, so the pruning pass at the end
            // sees authority 1 for it.
            if ("FUNCTION_005".equals(functionCode)) {
                setAntibioticAuthority(item);
            }

            // 返回的功能中包含 FUNCTION_013 时记录其URL到缓存中
            if ("FUNCTION_013".equals(functionCode)) {
                // The URL is stored under a key that includes the hospital id, so each hospital
                // keeps its own value.
                PrefsHelper.putString("uptodateUrl" + CommonBusiConstant.getHosId(), item.getUrl());
            }
            if (!TextUtils.isEmpty(functionCode)) {

                // A code already in allItems only refreshes the existing copies. Only codes
                // missing from allItems reach the type checks below.
                FunctionItem itemByCode = getItemByCode(functionCode);
                FunctionItem selectedItem = getSelectedItem(functionCode);
                // 已选择模块，进行刷新，刷新可能会修改图标等信息
                if (selectedItem != null) {
                    selectedItem.changeItemData(item);
                }

                // 更新所有模块
                if (itemByCode != null) {
                    itemByCode.changeItemData(item);
                } else {
                    // Type "1" items are matched against the static registry and their data merged
                    // into the registry item. A type "1" code with no registry entry is ignored.
                    if ("1".equals(item.getFunctionType())) {
                        // 已注册功能模块，进行基本信息刷新,根据设定规则进行功能模块选择
                        FunctionItem regItem = getRegisteredItem(functionCode);
                        if (regItem != null) {
                            regItem.changeItemData(item);
                            // An index flag of "1" marks the registry item added and puts it on
                            // the grid, subject to the 11-item cap in addSelectedItem. The item is
                            // passed to registerFunction whether or not the flag is set.
                            if ("1".equals(regItem.getIndexFlag())) {

                                // 首页标记的功能默认添加到九宫格
                                if (!regItem.isAddedFormat()) {
                                    regItem.setAdded(true);
                                }


                                addSelectedItem(regItem);
                            }
                            registerFunction(regItem);
                        }
                    } else if ("2".equals(item.getFunctionType())) {
                        // 如果返回的功能不在已配置的功能中，则添加到相应的列表
                        if ("1".equals(item.getIndexFlag()) && !item.isAddedFormat()) {

                            // A type "2" item has no static entry, so the server object itself is
                            // marked added and selected when its index flag is "1" and it is not
                            // already added. It is then stored in the registry and allItems. Items
                            // of any other type that are not already local are skipped.
                            item.setAdded(true);

                            addSelectedItem(item);
                        }
                        addToRegisterList(item);
                        registerFunction(item);

                    }
                }
            }
        }

        // 遍历本地，对allItems，selectedItems去除无权限的
        removeUnauthorizedItems(functionItems);

        // 保存去除无权限功能后的列表
        ChoiceFunctionCache.getInstance().saveFunctions(allItems, false);

    }


    /**
     * 设置抗菌药物功能权限
     */
    private void setAntibioticAuthority(FunctionItem item) {

        // The value is read under a key that includes the doctor's HIS id. Both branches set
        // authority 1, so a FUNCTION_005 sent by the server is kept by removeUnauthorizedItems,
        // which keeps only authority 1 entries.
        int authority = PrefsHelper.getInt("antibioticAuthority" +
                CommonBusiConstant.getInstance().getDoctorHisId(), 0);
        if (authority == 0) {
            item.setAuthority(1);//默认权限
        } else {
            item.setAuthority(1);
        }
    }

    /**
     * 移除无权限功能 从allItems和selectedItems中移除不在可访问功能列表中的功能模块
     *
     * @param functionItems 该账号授权的功能列表
     */
    private void removeUnauthorizedItems(ArrayList<FunctionItem> functionItems) {
        // With an empty server list every local item would fail the match below and be removed, so
        // this returns without pruning.
        if (functionItems == null || functionItems.size() == 0) {
            return;
        }

        // Iterator.remove lets items be deleted while the list is being walked, without a
        // ConcurrentModificationException.
        Iterator<FunctionItem> allIterator = allItems.iterator();
        while (allIterator.hasNext()) {
            FunctionItem functionItem = allIterator.next();
            String localCode = functionItem.getFunctionCode();

            boolean contains = false;
            for (FunctionItem item : functionItems) {
                String serveCode = item.getFunctionCode();
                // A local item stays only if some server item has the same non-empty code and
                // authority 1; a match with any other authority counts as absent. With n local and
                // m server items, this makes up to n times m comparisons.
                if (!TextUtils.isEmpty(localCode) && localCode.equals(serveCode)
                        && item.getAuthority() == 1) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                allIterator.remove();
                allItemsByCode.remove(functionItem.getFunctionCode());
            }
            // 非用户选择且首页标记为0的项目不添加到九宫格
            if (!functionItem.isUserAddedFormat()) {
                // This runs for kept and removed items alike. An item the user did not add and
                // whose index flag is "0" loses its added mark, so it is not loaded onto the grid
                // from the saved cache.
                if ("0".equals(functionItem.getIndexFlag())) {
                    functionItem.setAdded(false);
                }
            }
        }

        // 选择了九宫格
        Iterator<FunctionItem> selectedIterator = selectedItems.iterator();
        // selectedItems is pruned with the same authority test. An authorized item is also removed
        // when the user did not add it and its index flag is "0", matching the added mark cleared
        // above.
        while (selectedIterator.hasNext()) {
            FunctionItem functionItem = selectedIterator.next();
            String localCode = functionItem.getFunctionCode();
            boolean contains = false;
            for (FunctionItem item : functionItems) {
                String serveCode = item.getFunctionCode();
                if (!TextUtils.isEmpty(localCode) && localCode.equals(serveCode)
                        && item.getAuthority() == 1) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                selectedIterator.remove();
                selectedItemsByCode.remove(functionItem.getFunctionCode());

            } else {
                if (!functionItem.isUserAddedFormat()) {
                    if ("0".equals(functionItem.getIndexFlag())) {
                        selectedIterator.remove();
                        selectedItemsByCode.remove(functionItem.getFunctionCode());
                    }
                }
            }
        }
    }


    /**
     * 清除所有集合
     */

    public void clearAll() {
        // Only the account-dependent lists and maps are emptied. registeredItems and itemsByCode
        // keep the static registry and any type "2" items added earlier.
        allItems.clear();
        allItemsByCode.clear();

        displayItems.clear();

        selectedItems.clear();
        selectedItemsByCode.clear();
    }


}
