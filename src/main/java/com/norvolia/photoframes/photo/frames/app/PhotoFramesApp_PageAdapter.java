package com.norvolia.photoframes.photo.frames.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PhotoFramesApp_PageAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    /**
     * NumOfTabs must not exceed 3; getItem returns null for any position from 3 upward.
     */
    public PhotoFramesApp_PageAdapter(FragmentManager fm, int NumOfTabs){
        super(fm);
        this.mNumOfTabs=NumOfTabs;
    }
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0: PhotoFramesApp_FramesFragment framesfragment=new PhotoFramesApp_FramesFragment();
                return framesfragment;
            case 1: PhotoFramesApp_MyImagesFragment myworkfragment=new PhotoFramesApp_MyImagesFragment();
                return myworkfragment;
            case 2: PhotoFramesApp_AddsScreen addsfragment=new PhotoFramesApp_AddsScreen();
                return addsfragment;

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }



}
