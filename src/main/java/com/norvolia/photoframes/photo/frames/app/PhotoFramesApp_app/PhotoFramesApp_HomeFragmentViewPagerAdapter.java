/*
 * Supplies ViewPager pages from a list of PhotoFramesApp_Slides, inflating one view per position
 * and labelling it with the slide name. The inflated view is both added to the pager and returned
 * as the page key. That is why isViewFromObject can compare by identity and destroyItem can remove
 * the key as a view.
 */
package com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_app;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolia.photoframes.photo.frames.app.PhotoFrames_model.PhotoFramesApp_Slides;
import com.norvolia.photoframes.photo.frames.app.R;

import java.util.ArrayList;

public class PhotoFramesApp_HomeFragmentViewPagerAdapter extends PagerAdapter {

	private LayoutInflater PhotoFramesApp_mLayoutInflater;
	private ArrayList<PhotoFramesApp_Slides> PhotoFramesApp_mItems;
	Context context;
	
	public PhotoFramesApp_HomeFragmentViewPagerAdapter(Context context, ArrayList<PhotoFramesApp_Slides> list) {
		PhotoFramesApp_mLayoutInflater = LayoutInflater.from(context);
		// The caller's list is kept by reference, and getCount reads its size on each call, so
		// positions passed to instantiateItem index into it directly.
		PhotoFramesApp_mItems = list;
		this.context = context;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		PhotoFramesApp_Slides viewPagerItem = PhotoFramesApp_mItems.get(position);

		View view = PhotoFramesApp_mLayoutInflater.inflate(R.layout.photoframesapp_fragment_main_view_pager_adapter, null);

		ImageView imageView = view.findViewById(R.id.photoframesapp_viewPagerItemImageView);

		TextView titleTextView = view.findViewById(R.id.photoframesapp_viewPagerItemTitleTextView);
		titleTextView.setText(viewPagerItem.PhotoFramesApp_slideName);

		((ViewPager) container).addView(view);

		return view;
	}

	/**
	 * Removing the same view that instantiateItem added keeps the pager's children in step with
	 * its live pages; the cast means the container must be a ViewPager.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return PhotoFramesApp_mItems.size();
	}
}
