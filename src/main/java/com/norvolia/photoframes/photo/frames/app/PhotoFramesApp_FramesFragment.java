/*
 * Fragment that shows twenty frame thumbnails in a two-column staggered grid and opens an editing
 * screen when one is tapped. The thumbnail list feeds PhotoFramesApp_CustomAdapter. Taps arrive
 * through PhotoFramesApp_RecyclerTouchListener, whose callback gets the view and its position. The
 * callback maps each position to either the portrait or the landscape editing activity and passes
 * the position itself as the "image" extra. The receiving screens therefore depend on positions
 * matching this list's order.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoFramesApp_FramesFragment extends Fragment {


    private RecyclerView recyclerView;

    /**
     * Twenty drawable ids in display order. Index i is the position reported on tap and sent as
     * the image extra, so reordering this list changes which thumbnail sends which number.
     */
    ArrayList frameThumbnails = new ArrayList<>(Arrays.asList(R.drawable.photoframesapp_thumb1,R.drawable.photoframesapp_thumb2,R.drawable.photoframesapp_thumb3,R.drawable.photoframesapp_thumb4,R.drawable.photoframesapp_thumb5,
            R.drawable.photoframesapp_thumb6,R.drawable.photoframesapp_thumb7,R.drawable.photoframesapp_thumb8,R.drawable.photoframesapp_thumb9,R.drawable.photoframesapp_thumb10,
            R.drawable.photoframesapp_thumb11,R.drawable.photoframesapp_thumb12,R.drawable.photoframesapp_thumb13, R.drawable.photoframesapp_thumb14,R.drawable.photoframesapp_thumb15,
            R.drawable.photoframesapp_thumb16,R.drawable.photoframesapp_thumb17,R.drawable.photoframesapp_thumb18,R.drawable.photoframesapp_thumb19,R.drawable.photoframesapp_thumb20));


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View frames_view = inflater.inflate(R.layout.activity_photo_frames_app_frames_fragment, container, false);
        recyclerView=frames_view.findViewById(R.id.photoframesapp_recyclerView);
        // Two vertical columns, the same arrangement used by the app-list fragment.
        StaggeredGridLayoutManager PhotoFramesApp_staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(PhotoFramesApp_staggeredGridLayoutManager);


        // The adapter receives this fragment's list and is rebuilt each time the view is created.
        PhotoFramesApp_CustomAdapter PhotoFramesApp_adapter=new PhotoFramesApp_CustomAdapter(getContext(),frameThumbnails);
        recyclerView.setAdapter(PhotoFramesApp_adapter);
        // The listener is given the context, the RecyclerView and a callback with onClick and
        // onLongClick, each receiving a view and a position.
        recyclerView.addOnItemTouchListener(new PhotoFramesApp_RecyclerTouchListener(getContext(), recyclerView, new PhotoFramesApp_RecyclerTouchListener.ClickListener() {

            // RequiresApi only marks onClick as needing API 16 for lint; it adds no runtime check.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view, final int position) {

                // Positions 0 to 19 match the twenty list entries, and any other value falls
                // through every branch and starts nothing. The portrait screen gets 0, 2, 3, 5, 6,
                // 9, 10, 12, 13, 14, 16, 17 and 19, and the landscape screen gets 1, 4, 7, 8, 11,
                // 15 and 18. These thirteen portrait positions are exactly the thumbnails in
                // PhotoFramesApp_MyData.drawableArray, in the same order.
                if (position == 0) {
                    // For example, tapping thumb1 at position 0 starts the portrait screen with
                    // image = 0.
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image", position);
                    // The activity is started through the host activity returned by getActivity().
                    getActivity().startActivity(msgobj);
                }
                else if (position == 1) {
                    // thumb2 at position 1 is the first landscape frame, so it sends image = 1 to
                    // the landscape screen.
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_LandscapeEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 2) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 3) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 4) {
                    // Position 4 is thumb5, the second landscape frame.
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_LandscapeEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 5) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image", position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 6) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 7) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_LandscapeEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 8) {
                    // Positions 7 and 8, thumb8 and thumb9, are the only two neighbouring
                    // positions that both open the landscape screen.
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_LandscapeEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 9) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image", position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 10) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 11) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_LandscapeEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }

                else if (position == 12) {
                    // Position 12 is thumb13; it is the eighth portrait entry and matches
                    // drawableArray index 7.
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 13) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 14) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 15) {
                    // Position 15 is thumb16, the sixth landscape frame.
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_LandscapeEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 16) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 17) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 18) {
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_LandscapeEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
                else if (position == 19) {
                    // Position 19 is thumb20, the last list entry and the last element of
                    // drawableArray.
                    Intent msgobj = new Intent(getActivity(), PhotoFramesApp_PortraitEditedScreen.class);
                    msgobj.putExtra("image",position);
                    getActivity().startActivity(msgobj);
                }
            }
            // Long presses reach this callback but trigger no action.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return frames_view;
    }
}
