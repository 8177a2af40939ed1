/*
 * Shows a registration's attached images in a three-column grid and opens the full-size viewer on
 * a click. setRegistDetail must run before loadImages, which requests the image list for that
 * patient and registration and passes the result to setImgs. setImgs refills the adapter's list
 * and a parallel URL list in the same order, so a clicked grid position indexes straight into the
 * URLs given to the viewer. release disposes a pending request through the disposable captured
 * when it was subscribed.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.adapter.AdvisoryImageAdapter;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.ImgBean;
import com.drarodor.ysz.nethospital.bean.ImgSubject;
import com.drarodor.ysz.nethospital.bean.RegistDetail;
import com.drarodor.ysz.nethospital.contract.RegistDetailView;
import com.drarodor.ysz.nethospital.models.GetRegistImgsArgs;
import com.drarodor.ysz.nethospital.ui.contract.FragmentHostView;
import com.drarodor.ysz.nethospital.ui.grid.GridSpacingDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImgListPresenter implements RegistDetailView {

    private Context context;
    private FragmentHostView view;
    private Observable imgSubscription;
    /**
     * Set in doOnSubscribe when loadImages subscribes; release disposes it.
     */
    private Disposable imgDisposable;
    private RegistDetail registDetail;
    private AdvisoryImageAdapter imgAdapter;
    /**
     * The adapter is given this same list instance in the constructor, so the list is changed in
     * place and never reassigned.
     */
    private List<ImgBean> imgBeans;
    /**
     * Kept index-aligned with imgBeans and passed whole to the viewer together with the clicked
     * position.
     */
    private ArrayList<String> imgUrls;

    public ImgListPresenter(Context context, FragmentHostView view) {
        this.context = context;
        this.view = view;
        imgBeans = new ArrayList<>();
        imgUrls = new ArrayList<>();
        imgAdapter = new AdvisoryImageAdapter(context, imgBeans);
        // The listener keeps this presenter in the field it reads on each click.
        imgAdapter.setOnImageClickListener(new ImageClickListener(this));
    }

    @Override
    public void setRegistDetail(RegistDetail data) {
        registDetail = data;
    }

    @Override
    public void openImage(int position) {
        if (imgUrls != null && imgUrls.size() != 0) {
            // Only positions past the end of the list are rejected; the viewer gets the position
            // and the full URL list.
            if (position < imgUrls.size()) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("imgUrlList", imgUrls);
                RouterHelper.startWithBundle("common://CommonImgReaderActivity", bundle, context);
            }
        }
    }

    @Override
    public void release() {
        if (imgSubscription != null) {
            imgSubscription.unsubscribeOn(Schedulers.io());
            imgSubscription = null;
            // The disposable is reached only while the request handle is still set; after the
            // first call both are null, so a repeat call does nothing.
            if (imgDisposable != null) {
                imgDisposable.dispose();
                imgDisposable = null;
            }
        }
    }

    @Override
    public void setupList(RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The dimension resource is truncated from float to whole pixels and used as the gap
        // between cells.
        int padding = (int) context.getResources().getDimension(NetHospitalResources.Dimen.advisory_item_space);
        rv.addItemDecoration(new GridSpacingDecoration(padding));
        rv.setAdapter(imgAdapter);
    }

    public void setImgs(List<ImgBean> data) {
        // Null or empty data leaves the images already shown in place rather than clearing the
        // grid.
        if (data != null && data.size() != 0) {
            imgBeans.clear();
            imgBeans.addAll(data);
            imgUrls.clear();
            for (ImgBean imgBean : data) {
                // A null URL is still added, so positions stay aligned with imgBeans.
                String fileUrl = imgBean.getFileUrl();
                imgUrls.add(fileUrl);
            }
            imgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadImages() {
        // Needs setRegistDetail first; without a detail no request is made.
        if (registDetail != null) {
            GetRegistImgsArgs args = new GetRegistImgsArgs();
            args.setPatientId(registDetail.getPatientId());
            args.setRegisterId(registDetail.getRegisterId());
            imgSubscription = RegistApiClient.getInstance().getRegistImages(args);
            // doOnSubscribe hands over the disposable before any result arrives, so release can
            // cancel a request that is still in flight.
            imgSubscription.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable d) {
                    imgDisposable = d;
                }
            }).subscribe(new ErrorObserver() {
                @Override
                public void onNext(Object obj) {
                    // The result is cast to ImgSubject; a null result shows nothing new.
                    ImgSubject data = (ImgSubject) obj;
                    handleSubject(data);
                }

                public void handleSubject(ImgSubject data) {
                    // The base observer handles the result before the grid is updated.
                    super.onNext(data);
                    if (data != null) {
                        List<ImgBean> datas = data.getFileList();
                        setImgs(datas);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            });
        }
    }

    /**
     * Forwards image clicks to openImage when a presenter is held.
     */
    private static class ImageClickListener implements AdvisoryImageAdapter.OnImageClickListener {
        private WeakReference<RegistDetailView> presenterRef;
        private RegistDetailView presenter;

        public ImageClickListener(RegistDetailView presenter) {
            presenterRef = new WeakReference<>(presenter);
            // The presenter is read from the weak reference once, here, and kept in a plain field;
            // onImageClick checks that field.
            this.presenter = presenterRef.get();
        }

        @Override
        public void onImageClick(int position) {
            if (presenter != null) {
                presenter.openImage(position);
            }
        }
    }
}
