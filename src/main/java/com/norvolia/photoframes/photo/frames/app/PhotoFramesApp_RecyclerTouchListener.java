/*
 * Turns raw touches on a RecyclerView into tap and long-press callbacks on a ClickListener. Each
 * intercepted event is matched to the row under the finger and fed to a GestureDetector. A
 * completed single tap makes the intercept method call onClick, and the detector's own long-press
 * callback calls onLongClick. No touch is ever claimed, so the list keeps scrolling.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class PhotoFramesApp_RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector photoframesapp_gestureDetector;
    private ClickListener photoframesapp_clickListener;

    public PhotoFramesApp_RecyclerTouchListener(Context context, final RecyclerView photoframesapp_recyclerView, final ClickListener photoframesapp_clickListener){
        this.photoframesapp_clickListener=photoframesapp_clickListener;
        photoframesapp_gestureDetector=new GestureDetector(context,new GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector's onTouchEvent report true on the lift of a single
            // tap, which is the signal onInterceptTouchEvent uses for a click.
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
            public void onLongPress(MotionEvent e) {
                View child = photoframesapp_recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && photoframesapp_clickListener != null) {
                    photoframesapp_clickListener.onLongClick(child, photoframesapp_recyclerView.getChildPosition(child));
                } } }
        );
    }

    public boolean onInterceptTouchEvent(RecyclerView photoframesapp_recyclerView,MotionEvent motionEvent){
        View child = photoframesapp_recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of short-circuit evaluation, the detector only sees events that land on a row
        // while a listener is set.
        if (child != null && photoframesapp_clickListener != null && photoframesapp_gestureDetector.onTouchEvent(motionEvent)) {
            photoframesapp_clickListener.onClick(child, photoframesapp_recyclerView.getChildPosition(child));
        }
        // Returning false leaves every gesture to the RecyclerView, so scrolling and flings still
        // work.
        return false;
    }
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
    public interface ClickListener {
        void onClick(View view, int position);
        void onLongClick(View view, int position);    }
}
