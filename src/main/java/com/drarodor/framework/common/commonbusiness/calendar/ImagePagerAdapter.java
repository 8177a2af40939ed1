/*
 * Pages through a list of image URLs with one fragment per URL. Each fragment is built up front in
 * the constructor through the router, with the URL in its bundle under "imgUrl". The pages are
 * then served from that fixed list.
 */
package com.drarodor.framework.common.commonbusiness.calendar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentPagerAdapter {

    private List<String> imageUrls;
    private List<Fragment> fragments;


    public ImagePagerAdapter(List<String> imageUrls, Context context, FragmentManager fm) {
        super(fm);
        this.imageUrls = imageUrls;
        this.fragments = new ArrayList<>();
        // A null or empty list leaves zero pages rather than failing.
        if(imageUrls == null || imageUrls.size() == 0){
            return;
        }
        for(String item : imageUrls) {
            // Page order follows list order, and a URL that appears twice still gets its own
            // fragment.
            fragments.add(createImageFragment("common://CommonImgFragment",item));
        }
    }

    private Fragment createImageFragment(String routerUrl,String imgUrl){
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl",imgUrl);

        return RouterHelper.getSupportFragmentWithBundle(routerUrl, bundle, BaseApplication.appContext);
    }

    @Override
    public Fragment getItem(int position) {
        // This returns the instance built in the constructor, so later changes to imageUrls do not
        // change the pages.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
