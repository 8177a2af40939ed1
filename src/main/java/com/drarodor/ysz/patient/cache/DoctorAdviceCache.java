/*
 * Keeps the current advice list in one shared object and sorts it into four display lists of
 * per-doctor, per-date groups: all, active, temporary and today. The list is handed in by
 * setAdvices. getGroupsByType builds the groups lazily on first use, while refreshGroups first
 * merges updated advices by order id and then always rebuilds. Grouping, merging and the repeat
 * filter lock on the class object. The group lists are reused, so a caller holding a returned list
 * sees it cleared and refilled on the next regroup.
 */
package com.drarodor.ysz.patient.cache;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdvicesOfDay;
import com.drarodor.ysz.patient.constant.AdviceType;
import com.drarodor.ysz.patient.constant.ExecutionStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 类描述：医嘱缓存
 */
public class DoctorAdviceCache {


    /**
     * Null until setAdvices is called, and the methods treat null as no data. The caller's list
     * object itself is stored here, not a copy of it.
     */
    private CopyOnWriteArrayList<DoctorAdvice> advices;
    /**
     * Each of the four group lists is cleared and refilled in place by regroup, so the same list
     * objects are returned every time.
     */
    private ArrayList<DoctorAdvicesOfDay> todayGroups = new ArrayList<>();
    private ArrayList<DoctorAdvicesOfDay> allGroups = new ArrayList<>();// 所有组
    private ArrayList<DoctorAdvicesOfDay> activeGroups = new ArrayList<>();
    private ArrayList<DoctorAdvicesOfDay> temporaryGroups = new ArrayList<>();

    /**
     * Created on the first getInstance call and kept for all later calls.
     */
    private static DoctorAdviceCache instance;


    public static DoctorAdviceCache getInstance() {
        if (instance == null) {
            instance = new DoctorAdviceCache();
        }
        return instance;
    }

    public List<DoctorAdvice> getAdvices() {
        return advices;
    }

    /**
     * @desc 获取 repeatIndicator 为 1 且可停止的医嘱
     */
    public List<DoctorAdvice> getRepeatingAdvices() {
        synchronized (DoctorAdviceCache.class) {
            if (advices == null) {
                return null;
            }
            List<DoctorAdvice> stopAdvices = new ArrayList<>();
            for (DoctorAdvice advice : advices) {
                // Keeps advices whose repeat indicator is the string "1" and whose canStop() is
                // true, returning them in a fresh list. The null returned for an unset cache lets
                // callers tell no data apart from no matches.
                if ("1".equals(advice.getRepeatIndicator()) && advice.canStop()) {
                    stopAdvices.add(advice);
                }
            }
            return stopAdvices;
        }
    }

    public void setAdvices(CopyOnWriteArrayList<DoctorAdvice> advices) {
        this.advices = advices;
    }

    /**
     * 根据查看的状态 获取不同的医嘱分组
     *
     * @param flag
     * @return
     */
    public ArrayList<DoctorAdvicesOfDay> getGroupsByType(int flag) {
        // Groups are built only when allGroups is empty, so after setAdvices with new data the old
        // groups stay until clearGroups or refreshGroups runs. An empty advice list triggers a
        // regroup on every call.
        if (allGroups.size() == 0) {
            regroup();
        }
        // Flag 249 selects all groups, 246 active, 243 temporary and 69 today. Any other value
        // falls back to all groups, whereas refreshGroups returns null for it.
        if (flag == 249) {
            return allGroups;
        } else if (flag == 246) {
            return activeGroups;
        } else if (flag == 243) {
            return temporaryGroups;
        } else if (flag == 69) {
            return todayGroups;
        }
        return allGroups;
    }

    /**
     * @desc 分类所有医嘱
     */
    private void regroup() {
        synchronized (DoctorAdviceCache.class) {
            long begin = System.currentTimeMillis();
            // All four lists are emptied before the null check, so a null advice list leaves every
            // view empty.
            allGroups.clear();
            temporaryGroups.clear();
            activeGroups.clear();
            todayGroups.clear();
            if (advices == null) {
                return;
            }
            List<String> doctorList = new ArrayList<>();
            // The type flag of each advice is the group key, kept in first-seen order, and
            // contains() keeps one entry per distinct key.
            for (DoctorAdvice advice : advices) {
                if (!doctorList.contains(advice.getTypeFlag())) {
                    doctorList.add(advice.getTypeFlag());// 一个为一组
                }
            }
            // Today's date in the month-day text form that is compared with advice dates, so the
            // today test is a plain string compare.
            String todayStr = DateUtil.formatDate(new Date(), "MM月dd日");
            // A working copy lets matched advices be removed as they are placed without touching
            // the cached list, so later keys scan only what is left.
            Vector<DoctorAdvice> tempAdvices = new Vector<>();
            tempAdvices.addAll(advices);
            for (String groupKey : doctorList) {// 遍历所有开医嘱的医生+日期组合
                DoctorAdvicesOfDay todayGroup = new DoctorAdvicesOfDay();
                DoctorAdvicesOfDay allGroup = new DoctorAdvicesOfDay();// 所有组
                DoctorAdvicesOfDay activeGroup = new DoctorAdvicesOfDay();
                DoctorAdvicesOfDay temporaryGroup = new DoctorAdvicesOfDay();
                Iterator iterator = tempAdvices.iterator();
                // The part before "=&=" is compared with the advice's doctor field and the part
                // after it with its advice date. A key without that separator makes keyStrings[1]
                // throw.
                String[] keyStrings = groupKey.split("=&=");
                String doctor = keyStrings[0];
                String date = keyStrings[1];
                while (iterator.hasNext()) {
                    DoctorAdvice advice = (DoctorAdvice) iterator.next();
                    if (doctor.equals(advice.doctor) && date.equals(advice.getAdviceDate())) {
                        // Every matching advice lands in the all group, while the other three
                        // groups depend on the repeat indicator and the perform status below.
                        allGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                        allGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                        allGroup.addDoctorDavice(advice);
                        String status = advice.getPerformStatus();
                        // Temporary-type advices always join the active group. They join today
                        // when dated today, backed, or of order class "F", and they join the
                        // temporary group unless performing or stopped.
                        if (AdviceType.TEMP.getCode().equals(advice.getRepeatIndicator())) {// 临时医嘱
                            activeGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                            activeGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                            activeGroup.addDoctorDavice(advice);
                            if (todayStr.equals(advice.getAdviceDate()) || ExecutionStatus.BACKED.getCode().equals(status) || "F".equals(advice.getOrderClass())) {
                                todayGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                                todayGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                                todayGroup.addDoctorDavice(advice);
                            }
                            if (!ExecutionStatus.PERFORMING.getCode().equals(status) && !ExecutionStatus.STOPED.getCode().equals(status)) {
                                temporaryGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                                temporaryGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                                temporaryGroup.addDoctorDavice(advice);
                            }


                        } else if (AdviceType.PRESCRIPTION.getCode().equals(advice.getRepeatIndicator())) {
                            // Prescription-type advices follow the same three rules as
                            // temporary-type ones.
                            activeGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                            activeGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                            activeGroup.addDoctorDavice(advice);
                            if (!ExecutionStatus.PERFORMING.getCode().equals(status) && !ExecutionStatus.STOPED.getCode().equals(status)) {
                                temporaryGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                                temporaryGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                                temporaryGroup.addDoctorDavice(advice);
                            }
                            if (todayStr.equals(advice.getAdviceDate()) || ExecutionStatus.BACKED.getCode().equals(status) || "F".equals(advice.getOrderClass())) {
                                todayGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                                todayGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                                todayGroup.addDoctorDavice(advice);
                            }

                        } else if (AdviceType.LONG.getCode().equals(advice.getRepeatIndicator())) {
                            // Long-type advices always join the temporary group. Today takes those
                            // that are performing, backed or of order class "F", and active takes
                            // those neither performing nor stopped. Advices with any other
                            // indicator appear only in the all group.
                            temporaryGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                            temporaryGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                            temporaryGroup.addDoctorDavice(advice);
                            if (ExecutionStatus.PERFORMING.getCode().equals(advice.getPerformStatus()) || ExecutionStatus.BACKED.getCode().equals(advice.getPerformStatus()) || "F".equals(advice.getOrderClass())) {
                                todayGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                                todayGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                                todayGroup.addDoctorDavice(advice);
                            }
                            if (!ExecutionStatus.PERFORMING.getCode().equals(status) && !ExecutionStatus.STOPED.getCode().equals(status)) {
                                activeGroup.setDate(advice.getAdviceDate());// 设置当前组的日期
                                activeGroup.setDoctorName(advice.getDoctor());// 设置当前组的医生
                                activeGroup.addDoctorDavice(advice);
                            }
                        }
                        // Removing the placed advice keeps it from being matched again by a later
                        // key.
                        iterator.remove(); // 剩余的就是其他组尚未放好的了
                    } else if (!date.equals(advice.getAdviceDate())) {
                        // Scanning for this key stops at the first advice with another date, so
                        // advices sharing a date must be adjacent to be found. For example, with
                        // [d1/A, d2/A, d1/B] and key d1=&=A, the first advice is taken, the second
                        // is skipped and kept, and the scan stops at the third.
                        break;
                    }
                }
                // allGroups gets one entry per key, while the other lists take a group only if it
                // received at least one advice.
                allGroups.add(allGroup);

                if (temporaryGroup.getAdvices().size() != 0) {
                    temporaryGroups.add(temporaryGroup);
                }
                if (activeGroup.getAdvices().size() != 0) {
                    activeGroups.add(activeGroup);
                }
                if (todayGroup.getAdvices().size() != 0) {
                    todayGroups.add(todayGroup);
                }

            }

            // Logs the elapsed time in seconds, so for example 250 ms prints 0.25.
            LogUtils.logDebug("加载医嘱time=" + (System.currentTimeMillis() - begin) / 1000.0);
        }
    }

    /**
     * Also empties the shared advice list in place, which clears the caller's list too, so the
     * next getGroupsByType regroup finds nothing.
     */
    public void clearGroups() {
        allGroups.clear();
        temporaryGroups.clear();
        activeGroups.clear();
        todayGroups.clear();
        if (advices != null) {
            advices.clear();
        }
    }

    /**
     * 用新数据替换缓存中的医嘱后重新分组
     *
     * @param tempAdvices
     * @param flag
     * @return
     */
    public ArrayList<DoctorAdvicesOfDay> refreshGroups(ArrayList<DoctorAdvice> tempAdvices, int flag) {
        //将缓存中的信息更新
        replaceAdvices(tempAdvices);

        // Always rebuilds, whether or not groups already exist. The flag values map as in
        // getGroupsByType, but an unknown flag returns null here.
        regroup();
        if (flag == 249) {
            return allGroups;
        } else if (flag == 243) {
            return temporaryGroups;
        } else if (flag == 246) {
            return activeGroups;
        } else if (flag == 69) {
            return todayGroups;
        }
        return null;
    }

    private void replaceAdvices(ArrayList<DoctorAdvice> tempAdvices) {
        synchronized (DoctorAdviceCache.class) {
            // With no cached list nothing is merged and the new advices are not added, so the
            // following regroup yields empty lists.
            if (advices == null) {
                return;
            }
            // Each cached advice is matched by order id against the new ones, and new advices with
            // no cached counterpart are dropped.
            int me = advices.size();
            int you = tempAdvices.size();
            int count = 0;
            for (int i = 0; i < me; i++) {
                DoctorAdvice advice = advices.get(i);
                for (int j = 0; j < you; j++) {
                    if (tempAdvices.get(j).getOrderId().equals(advice.getOrderId())) {
                        // Removing the old object and inserting the new one at index i puts the
                        // replacement at the old advice's position, leaving the size unchanged so
                        // the bound me still holds.
                        advices.remove(advice);
                        advices.add(i, tempAdvices.get(j));
                        // Returns once as many replacements have been made as there are new
                        // advices. For example, with 3 cached and 2 new matching indexes 0 and 2,
                        // it returns at index 2. An empty new list never returns early and changes
                        // nothing.
                        if (++count == you) {
                            LogUtils.logDebug("找到数据=======================================全部替换返回");
                            return;
                        }
                        // Only the first new advice with a matching order id replaces this cached
                        // one.
                        break;
                    }


                }
            }

        }
    }
}
