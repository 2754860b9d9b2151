/*
 * Supplies the tab fragments for a view pager: position 0 gives frames, 1 gives saved images and 2
 * gives the app list. Each fragment is created fresh when requested, and the caller sets the tab
 * count.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PhotoFramesApp_PageAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    public PhotoFramesApp_PageAdapter(FragmentManager fm, int NumOfTabs){
        super(fm);
        this.mNumOfTabs=NumOfTabs;
    }
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0: return new PhotoFramesApp_FramesFragment();
            case 1: return new PhotoFramesApp_MyImagesFragment();
            case 2: return new PhotoFramesApp_AddsScreen();

            // Positions beyond 2 return null, so the tab count passed in must stay at three or
            // fewer.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }



}
