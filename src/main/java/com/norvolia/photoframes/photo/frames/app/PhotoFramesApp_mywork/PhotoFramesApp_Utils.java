package com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_mywork;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds the images saved by the frame editors, in the app's own pictures folder.
 */
public class PhotoFramesApp_Utils {
    private Context PhotoFramesApp_context;

    public PhotoFramesApp_Utils(Context context) {
        this.PhotoFramesApp_context = context;
    }

    /** Paths of the jpg, jpeg and png files in the folder; empty when it is missing or empty. */
    public ArrayList<String> getFilePaths() {
        ArrayList<String> filePaths = new ArrayList<String>();
        // getExternalFilesDir can return null when storage is unavailable, and listFiles returns
        // null when the folder cannot be listed. Both cases give an empty list.
        File directory = PhotoFramesApp_context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = directory == null ? null : directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Locale.US keeps the lowercasing independent of the device language, so .JPG
                // matches too.
                String name = file.getName().toLowerCase(Locale.US);
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    filePaths.add(file.getAbsolutePath());
                }
            }
        }
        return filePaths;
    }

    public int getScreenWidth() {
        return PhotoFramesApp_context.getResources().getDisplayMetrics().widthPixels;
    }
}
