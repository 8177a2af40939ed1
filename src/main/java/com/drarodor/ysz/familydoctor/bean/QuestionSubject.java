/*
 * Models a three-level tree: a questionUrl plus a list of questionnaire types, each type having a
 * code, a name and its own list of questionnaire entries. The nested classes are static, so each
 * level can be created without an outer instance. Lists are stored and returned by reference, so
 * changes made through a getter's list affect the held object. Lists never set stay null.
 */
package com.drarodor.ysz.familydoctor.bean;

import java.util.List;

public class QuestionSubject {

    private String questionUrl;
    private List<QuestionnaireTypeListBean> questionnaireTypeList;

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public List<QuestionnaireTypeListBean> getQuestionnaireTypeList() {
        return questionnaireTypeList;
    }

    public void setQuestionnaireTypeList(List<QuestionnaireTypeListBean> questionnaireTypeList) {
        this.questionnaireTypeList = questionnaireTypeList;
    }

    /**
     * One type group. questionnaireList holds the entries that belong under this code and name.
     */
    public static class QuestionnaireTypeListBean {

        private String questionnaireTypeCode;
        private String questionnaireTypeName;
        private List<QuestionnaireListBean> questionnaireList;

        public String getQuestionnaireTypeCode() {
            return questionnaireTypeCode;
        }

        public void setQuestionnaireTypeCode(String questionnaireTypeCode) {
            this.questionnaireTypeCode = questionnaireTypeCode;
        }

        public String getQuestionnaireTypeName() {
            return questionnaireTypeName;
        }

        public void setQuestionnaireTypeName(String questionnaireTypeName) {
            this.questionnaireTypeName = questionnaireTypeName;
        }

        public List<QuestionnaireListBean> getQuestionnaireList() {
            return questionnaireList;
        }

        public void setQuestionnaireList(List<QuestionnaireListBean> questionnaireList) {
            this.questionnaireList = questionnaireList;
        }

        /**
         * One entry inside a type group, with a title, an id and two text values kept exactly as
         * set.
         */
        public static class QuestionnaireListBean {

            private String questionnaireTitle;
            private String questionnaireId;
            /**
             * Kept as raw text, with no mapping to a yes or no word, unlike
             * DeadRecordDetails.getIfGoToHospital.
             */
            private String ifRegister;
            /**
             * A String, so a caller sorting by it as text gets "10" before "9" unless it parses
             * the value to a number first.
             */
            private String sortNo;

            public String getQuestionnaireTitle() {
                return questionnaireTitle;
            }

            public void setQuestionnaireTitle(String questionnaireTitle) {
                this.questionnaireTitle = questionnaireTitle;
            }

            public String getQuestionnaireId() {
                return questionnaireId;
            }

            public void setQuestionnaireId(String questionnaireId) {
                this.questionnaireId = questionnaireId;
            }

            public String getIfRegister() {
                return ifRegister;
            }

            public void setIfRegister(String ifRegister) {
                this.ifRegister = ifRegister;
            }

            public String getSortNo() {
                return sortNo;
            }

            public void setSortNo(String sortNo) {
                this.sortNo = sortNo;
            }
        }
    }
}
