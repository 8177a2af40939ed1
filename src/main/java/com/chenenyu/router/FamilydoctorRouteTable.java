package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.familydoctor.ui.activity.AddDeadMarkActivity;
import com.drarodor.ysz.familydoctor.ui.activity.BeVisitFragment;
import com.drarodor.ysz.familydoctor.ui.activity.BeVisitParentFragment;
import com.drarodor.ysz.familydoctor.ui.activity.DeadRecordActivity;
import com.drarodor.ysz.familydoctor.ui.activity.FamDocSearchActivity;
import com.drarodor.ysz.familydoctor.ui.activity.FamdocGroupInfoActivity;
import com.drarodor.ysz.familydoctor.ui.activity.FamdocQrCodeActivity;
import com.drarodor.ysz.familydoctor.ui.activity.LabelSignedActivity;
import com.drarodor.ysz.familydoctor.ui.activity.QuestionEditActivity;
import com.drarodor.ysz.familydoctor.ui.activity.SearchDeadRecordActivity;
import com.drarodor.ysz.familydoctor.ui.activity.SignConfirmActivity;
import com.drarodor.ysz.familydoctor.ui.activity.SignDetailActivity;
import com.drarodor.ysz.familydoctor.ui.activity.SignMainActivity;
import com.drarodor.ysz.familydoctor.ui.activity.SignMemberListFragment;
import com.drarodor.ysz.familydoctor.ui.activity.SignMemberListParentFragment;
import com.drarodor.ysz.familydoctor.ui.activity.SignedFamListFragment;
import com.drarodor.ysz.familydoctor.ui.activity.SignedParentFragment;
import com.drarodor.ysz.familydoctor.ui.activity.UnServerListFragment;
import com.drarodor.ysz.familydoctor.ui.activity.VisitQuestionHistoryListActivity;
import com.drarodor.ysz.familydoctor.ui.activity.VisitQuestionListActivity;

import java.util.Map;

public class FamilydoctorRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Keys are stored exactly as written, so capitalisation varies: FamDocSearchActivity has a
        // capital D while FamdocQrCodeActivity and FamdocGroupInfoActivity use a lowercase one.
        routeTable.put("familydoctor://LabelSignedActivity", LabelSignedActivity.class);
        routeTable.put("familydoctor://SignDetailActivity", SignDetailActivity.class);
        routeTable.put("familydoctor://UnServerListFragment", UnServerListFragment.class);
        routeTable.put("familydoctor://VisitQuestionHistoryListActivity", VisitQuestionHistoryListActivity.class);
        routeTable.put("familydoctor://FamdocQrCodeActivity", FamdocQrCodeActivity.class);
        routeTable.put("familydoctor://SignedFamListFragment", SignedFamListFragment.class);
        routeTable.put("familydoctor://FamDocSearchActivity", FamDocSearchActivity.class);
        routeTable.put("familydoctor://SignConfirmActivity", SignConfirmActivity.class);
        routeTable.put("familydoctor://QuestionEditActivity", QuestionEditActivity.class);
        // BeVisitParentFragment and BeVisitFragment, like the SignMemberList and Signed parent and
        // child names below, are separate keys, so each can be resolved on its own.
        routeTable.put("familydoctor://BeVisitParentFragment", BeVisitParentFragment.class);
        // DeadRecordActivity, SearchDeadRecordActivity and AddDeadMarkActivity are three
        // independent entries; their order in this method does not matter to a keyed map.
        routeTable.put("familydoctor://DeadRecordActivity", DeadRecordActivity.class);
        routeTable.put("familydoctor://SignMemberListFragment", SignMemberListFragment.class);
        routeTable.put("familydoctor://SignedParentFragment", SignedParentFragment.class);
        routeTable.put("familydoctor://VisitQuestionListActivity", VisitQuestionListActivity.class);
        routeTable.put("familydoctor://AddDeadMarkActivity", AddDeadMarkActivity.class);
        routeTable.put("familydoctor://SignMemberListParentFragment", SignMemberListParentFragment.class);
        routeTable.put("familydoctor://SearchDeadRecordActivity", SearchDeadRecordActivity.class);
        routeTable.put("familydoctor://BeVisitFragment", BeVisitFragment.class);
        routeTable.put("familydoctor://FamdocGroupInfoActivity", FamdocGroupInfoActivity.class);
        // Adding a screen means adding one put with a new key; reusing an existing key would
        // silently replace the earlier class.
        routeTable.put("familydoctor://SignMainActivity", SignMainActivity.class);
    }
}
