/*
 * Submits an expert's opinion on an antibiotic order. saveOpinion fills GetSaveAntibioticArgs,
 * prefixes the advice, shows loading and subscribes to the repository's save Observable. On
 * success it hides loading and calls onSubmitSuccess; on error it hides loading and dismisses the
 * view. The Disposable captured on subscribe lets release cancel a pending save.
 */
package com.drarodor.ysz.antibioticConsultation.presenter;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.ysz.antibioticConsultation.models.GetSaveAntibioticArgs;
import com.drarodor.ysz.antibioticConsultation.models.SaveAntibioticsBean;
import com.drarodor.ysz.antibioticConsultation.repository.AntibioticRepository;
import com.drarodor.ysz.antibioticConsultation.ui.a.ExpertSuggestionView;

//保存意见
public class SaveAntibioticPresenter implements ExpertOpinionView{
    private Context context;
    /**
     * Holds the latest save Observable. A second saveOpinion overwrites it and the earlier
     * Disposable, so release only cancels the most recent request.
     */
    private Observable subscription;
    private Disposable disposable;
    private ExpertSuggestionView view;

    public SaveAntibioticPresenter(ExpertSuggestionView view, Context context){
        this.context = context;
        this.view = view;
    }
    @Override
    public void saveOpinion(String orderId, String expertCode, String expertName, String advice) {
        GetSaveAntibioticArgs args = new GetSaveAntibioticArgs();
        args.setOrderId(orderId);
        args.setExpertCode(expertCode);
        args.setExpertName(expertName);
        // Prefixing happens before the args are filled, so the server receives the changed text. A
        // null advice fails here, before loading is shown.
        advice = prefixComments(advice);
        args.setComments(advice);
        // Loading starts before subscribing, so onLoading reaches the view before onComplete even
        // if the Observable emits synchronously.
        showLoading();
        subscription = AntibioticRepository.getInstance().saveAntibiotic(args);
        // Stores the Disposable as soon as subscription starts, before any result arrives, so
        // release can cancel a save in flight.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<SaveAntibioticsBean>(){
            public void onNext(SaveAntibioticsBean model){
                handleSuccess(model);
            }

            public void handleSuccess(SaveAntibioticsBean model){
                super.onNext(model);
                hideLoading();
                view.onSubmitSuccess();
            }
            // Runs ErrorObserver's error handling, then hides loading and dismisses the view
            // instead of reporting success.
            public void onError(Throwable e){
                super.onError(e);
                hideLoading();
                view.dismissView();
            }
        });
    }

    @Override
    public void release() {
        // Does nothing when no save was started or release already ran, since both fields are
        // nulled at the end.
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
    }
    protected void showLoading() {
        if (view != null) {
            view.onLoading();
        }
    }

    private void hideLoading() {
        if (view != null) {
            view.onComplete();
        }
    }

    // 意见未以“不同意”开头时补上前缀
    private String prefixComments(String comments){
        String tempString = "不同意。";
        // A null advice throws NullPointerException here. Text of three or more characters is kept
        // as is when it already starts with 不同意; otherwise 不同意。 is prepended, e.g. 同意 becomes
        // 不同意。同意.
        if (comments.length() >= 3){
            String shortComments = comments.substring(0,3);
            if (!shortComments.equals("不同意")){
                comments = tempString + comments;
            }
        }else{
            comments = tempString + comments;
        }
        return comments;
    }

}
