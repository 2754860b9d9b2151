/*
 * Adapts a list of image file paths to a GridView, with one square ImageView per path, and reuses
 * the recycled view when one is passed in. Each image is decoded in two passes. The first reads
 * only its bounds to pick a sample size. The second decodes the pixels at that reduction, so large
 * saved pictures are not decoded at full size for small cells.
 */
package com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_mywork;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each saved image as a square of imageWidth in the My Images grid.
 */
public class PhotoFramesApp_GridViewImageAdapter extends BaseAdapter {
    private Activity PhotoFramesApp_activity;
    private ArrayList<String> PhotoFramesApp_filePaths;
    /**
     * Side of each square cell in pixels, which is also the size the sample size must still cover.
     */
    private int PhotoFramesApp_imageWidth;

    public PhotoFramesApp_GridViewImageAdapter(Activity activity, ArrayList<String> filePaths, int imageWidth) {
        this.PhotoFramesApp_activity = activity;
        this.PhotoFramesApp_filePaths = filePaths;
        this.PhotoFramesApp_imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return PhotoFramesApp_filePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return PhotoFramesApp_filePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is the view GridView recycles; it must be an ImageView made by this method.
        ImageView imageView = convertView == null ? new ImageView(PhotoFramesApp_activity) : (ImageView) convertView;
        // CENTER_CROP fills the whole square and cuts off whatever overhangs it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new GridView.LayoutParams(PhotoFramesApp_imageWidth, PhotoFramesApp_imageWidth));
        // Decodes at the largest power-of-two reduction that still covers the square.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(PhotoFramesApp_filePaths.get(position), options);
        options.inSampleSize = 1;
        // Take a 1000 by 800 image and an imageWidth of 200. At size 1, 500 and 400 both pass, so
        // it becomes 2. At 2, 250 and 200 pass, so it becomes 4. At 4, 125 fails, so the decode is
        // 250 by 200.
        while (options.outWidth / options.inSampleSize / 2 >= PhotoFramesApp_imageWidth && options.outHeight / options.inSampleSize / 2 >= PhotoFramesApp_imageWidth) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeFile(PhotoFramesApp_filePaths.get(position), options));
        return imageView;
    }
}
