/*
 * Fragment that shows image files found by PhotoFramesApp_Utils in a two-column GridView.
 * onCreateView inflates the layout, creates the utils helper and sizes the grid. It then loads the
 * file paths and hands them, with the computed column width, to
 * PhotoFramesApp_GridViewImageAdapter. The helper must exist before InitilizeGridLayout runs,
 * because the column width depends on its screen width.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_mywork.PhotoFramesApp_GridViewImageAdapter;
import com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_mywork.PhotoFramesApp_Utils;

import java.util.ArrayList;

public class PhotoFramesApp_MyImagesFragment extends Fragment {
    private PhotoFramesApp_Utils PhotoFramesApp_utils;
    private ArrayList<String> PhotoFramesApp_imagePaths = new ArrayList<String>();
    private PhotoFramesApp_GridViewImageAdapter photoframesapp_adapter;
    private GridView photoframesapp_gridView;

    private int photoframesapp_columnWidth;

    /**
     * Converts density-independent pixels to whole pixels using the context's display metrics,
     * rounding to the nearest value; for example, 8 dp at density 2.0 gives 16.
     */
    public static int dipsToPixels(Context context, float dips) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View myimages_view = inflater.inflate(R.layout.activity_photo_frames_app_my_images_fragment, container, false);

        // Any exception during setup is printed and the inflated view is still returned. A failure
        // before setAdapter leaves the grid without an adapter.
        try {
            photoframesapp_gridView = myimages_view.findViewById(R.id.phoframesapp_grid_view);

            PhotoFramesApp_utils = new PhotoFramesApp_Utils(getContext());

            // Initilizing Grid View
            InitilizeGridLayout();

            // loading all image paths
            PhotoFramesApp_imagePaths = PhotoFramesApp_utils.getFilePaths();

            // Gridview adapter
            photoframesapp_adapter = new PhotoFramesApp_GridViewImageAdapter(getActivity(), PhotoFramesApp_imagePaths,
                    photoframesapp_columnWidth);

            // setting grid view adapter
            photoframesapp_gridView.setAdapter(photoframesapp_adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return myimages_view;
    }


    private void InitilizeGridLayout() {
        Resources r = getResources();
        // 8 dp converted to pixels for this screen, kept as a float until the casts below.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());
        int noOfColumns = 2;
        // Three padding gaps surround two columns (left edge, middle, right edge), so width =
        // (screen − 3·padding) / 2. For example, a 1080 px screen with 16 px padding gives (1080 −
        // 48) / 2 = 516.
        photoframesapp_columnWidth = (int) ((PhotoFramesApp_utils.getScreenWidth() - ((noOfColumns + 1) * padding)) / noOfColumns);

        photoframesapp_gridView.setNumColumns(noOfColumns);
        photoframesapp_gridView.setColumnWidth(photoframesapp_columnWidth);
        // NO_STRETCH keeps columns at the computed width instead of letting GridView widen them.
        photoframesapp_gridView.setStretchMode(GridView.NO_STRETCH);
        // Edge padding and spacing reuse the same value, so they fill exactly the three gaps
        // subtracted in the width formula.
        photoframesapp_gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        photoframesapp_gridView.setHorizontalSpacing((int) padding);
        photoframesapp_gridView.setVerticalSpacing((int) padding);
    }

    private void setupBannerAd() {


    }
}
