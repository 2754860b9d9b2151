/*
 * Sets up the home activity with three labelled tabs above a ViewPager whose page adapter is given
 * the tab count. Two listeners keep tabs and pager in step in both directions. Swiping the pager
 * moves the tab selection through TabLayoutOnPageChangeListener. Selecting a tab sets the pager's
 * current item to the same position.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Home: the Frames, My Images and Apps tabs over a pager of PhotoFramesApp_PageAdapter's pages.
 */
public class PhotoFramesApp_HomeScreen extends AppCompatActivity {
    TabLayout PhotoFramesApp_tabLayout;
    ViewPager PhotoFramesApp_viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_frames_app_home_screen);
        PhotoFramesApp_tabLayout = findViewById(R.id.photoframesapp_tabLayout);
        PhotoFramesApp_viewPager = findViewById(R.id.photoframesapp_viewPager);
        PhotoFramesApp_tabLayout.addTab(PhotoFramesApp_tabLayout.newTab().setText("Frames"));
        PhotoFramesApp_tabLayout.addTab(PhotoFramesApp_tabLayout.newTab().setText("My Images"));
        PhotoFramesApp_tabLayout.addTab(PhotoFramesApp_tabLayout.newTab().setText("Apps"));
        // The tab count is read after the three addTab calls, so the adapter receives 3 here.
        PhotoFramesApp_viewPager.setAdapter(new PhotoFramesApp_PageAdapter(getSupportFragmentManager(), PhotoFramesApp_tabLayout.getTabCount()));
        PhotoFramesApp_viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(PhotoFramesApp_tabLayout));
        PhotoFramesApp_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position i maps straight to page i; selecting Apps, position 2, shows page
                // 2.
                PhotoFramesApp_viewPager.setCurrentItem(tab.getPosition());
            }

            // Unselecting and reselecting a tab need no pager change.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
