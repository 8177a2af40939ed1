/*
 * Builds the advisory patient lists from two lists handed in at construction: server registrations
 * and recent chat contacts. getAdvisoryPatients chooses a list by visit status. Only the visiting
 * list pairs each registration with a contact, which findRecentContact finds by scanning the ids
 * from getContactIds. removeStaleContacts checks each contact against the registrations' session
 * ids and creates the contact manager that release later tears down, so release should follow any
 * removal.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.nethospital.bean.AdvisoyPatientBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.contract.AdvisoryPatientView;
import com.drarodor.ysz.nethospital.models.VisitStatus;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches registrations to recent chat contacts by session id, ignoring case.
 * removeStaleContacts() removes contacts that no registration refers to.
 */
public class AdvisoryListPresenter implements AdvisoryPatientView {

    private Context context;
    private ResultCallback baseView;
    private List<RecentContact> recentContacts;
    private List<RegistBean> registBeans;
    /**
     * Created only when removeStaleContacts finds something to remove; it stays null otherwise,
     * and release checks for that.
     */
    private NeteastContactManager contactManager;

    public AdvisoryListPresenter(Context context,
                                 ResultCallback baseView,
                                 List<RecentContact> recentContacts,
                                 List<RegistBean> registBeans) {
        this.context = context;
        this.baseView = baseView;
        this.recentContacts = recentContacts;
        this.registBeans = registBeans;
    }

    @Override
    public void release() {
        // This is null when no removal ran, so there is nothing to tear down.
        if (contactManager != null) {
            contactManager.onDestory();
        }
    }

    @Override
    public void removeStaleContacts() {
        List<RecentContact> contacts = getStaleContacts();
        // An empty result creates no manager and makes no removal call.
        if (contacts != null && contacts.size() != 0) {
            contactManager = new NeteastContactManager();
            contactManager.removeRecentContactList(contacts);
        }
    }

    /**
     * Every registration yields one entry, in registration order. A contact is attached only when
     * one matches, so entries without chat history still appear.
     */
    public List<AdvisoyPatientBean> getVisitingPatients() {
        List<AdvisoyPatientBean> list = new ArrayList<>();
        if (registBeans != null && registBeans.size() != 0) {
            for (RegistBean registBean : registBeans) {
                AdvisoyPatientBean patientBean = new AdvisoyPatientBean();
                patientBean.setRegistBean(registBean);
                String sessionID = registBean.getSessionId();
                RecentContact recentContact = findRecentContact(sessionID);
                if (recentContact != null) {
                    patientBean.setRecentContact(recentContact);
                }
                list.add(patientBean);
            }
        }
        return list;
    }

    /**
     * Wraps each registration without a contact; a null or empty list gives an empty result.
     */
    public List<AdvisoyPatientBean> getAllPatients() {
        List<AdvisoyPatientBean> list = new ArrayList<>();
        if (registBeans != null && registBeans.size() != 0) {
            for (RegistBean registBean : registBeans) {
                AdvisoyPatientBean patientBean = new AdvisoyPatientBean();
                patientBean.setRegistBean(registBean);
                list.add(patientBean);
            }
        }
        return list;
    }

    @Override
    public List<AdvisoyPatientBean> getAdvisoryPatients(int type) {
        List<AdvisoyPatientBean> list = new ArrayList<>();
        if (registBeans == null) {
            return list;
        }
        if (type == VisitStatus.VISITING.getStatus()) {
            List<AdvisoyPatientBean> visitingList = getVisitingPatients();
            if (visitingList != null && visitingList.size() != 0) {
                list.addAll(visitingList);
            }
        } else if (type == VisitStatus.FINISHED.getStatus()) {
            List<AdvisoyPatientBean> allPatients = getAllPatients();
            if (allPatients != null && allPatients.size() != 0) {
                list.addAll(allPatients);
            }
        } else if (type == VisitStatus.TODOVISIT.getStatus()) {
            List<AdvisoyPatientBean> allPatients = getAllPatients();
            if (allPatients != null && allPatients.size() != 0) {
                list.addAll(allPatients);
            }
        }
        return list;
    }

    /**
     * Returns null for an empty session id, or when no contact id equals it ignoring case.
     */
    private RecentContact findRecentContact(String sessionID) {
        RecentContact recentContact = null;
        if (!TextUtils.isEmpty(sessionID)) {
            List<String> contactIds = getContactIds();
            if (contactIds != null && contactIds.size() != 0) {
                // The loop has no break, so when several ids match, the last one scanned sets the
                // result. indexOf then gives the first position holding that exact string, and the
                // contact at that position is returned.
                for (String contactId : contactIds) {
                    if (sessionID.equalsIgnoreCase(contactId)) {
                        int index = contactIds.indexOf(contactId);
                        recentContact = recentContacts.get(index);
                    }
                }
            }
        }
        return recentContact;
    }

    /**
     * Built in the same order as recentContacts, so an index into it is also an index into
     * recentContacts; null ids are added as they are.
     */
    private List<String> getContactIds() {
        List<String> list = new ArrayList<>();
        if (recentContacts != null && recentContacts.size() != 0) {
            for (RecentContact recentContact : recentContacts) {
                list.add(recentContact.getContactId());
            }
        }
        return list;
    }

    private List<RecentContact> getStaleContacts() {
        List<RecentContact> list = new ArrayList<>();
        if (recentContacts == null || recentContacts.size() == 0) {
            return list;
        }
        // A contact with an empty id counts as unregistered, because isRegistered returns false
        // for it.
        for (RecentContact recentContact : recentContacts) {
            String contactId = recentContact.getContactId();
            boolean contains = isRegistered(contactId);
            if (!contains) {
                list.add(recentContact);
            }
        }
        return list;
    }

    private boolean isRegistered(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        boolean contains = false;
        // The session id list is rebuilt on every call, so once for each contact checked.
        List<String> sessionIds = getSessionIds(registBeans);
        if (sessionIds != null && sessionIds.size() != 0) {
            for (String sessionId : sessionIds) {
                if (id.equalsIgnoreCase(sessionId)) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    private List<String> getSessionIds(List<RegistBean> list) {
        List<String> sessionIDs = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (RegistBean registBean : list) {
                String sessionId = registBean.getSessionId();
                // Empty session ids are left out so they can never match.
                if (!TextUtils.isEmpty(sessionId)) {
                    sessionIDs.add(sessionId);
                }
            }
        }

        return sessionIDs;
    }
}
