/*
 * Nests a document's content two levels deep: a list of groups, each holding its own named list of
 * questions.
 */
package com.drarodor.ysz.nurse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 产科护理文书详情（HRD102226）：按分组排列的问题
 */
public class ObsRecordDetailsBean implements Serializable {
    /**
     * Either list stays null unless the response fills it, so a walk over groups and then
     * questions can meet null at both levels.
     */
    private List<GroupBean> groupList;

    public List<GroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupBean> groupList) {
        this.groupList = groupList;
    }

    /**
     * 文书中的一组问题
     */
    public static class GroupBean implements Serializable {
        private String groupName;
        private List<QuestionBean> questionsList;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<QuestionBean> getQuestionsList() {
            return questionsList;
        }

        public void setQuestionsList(List<QuestionBean> questionsList) {
            this.questionsList = questionsList;
        }
    }
}
