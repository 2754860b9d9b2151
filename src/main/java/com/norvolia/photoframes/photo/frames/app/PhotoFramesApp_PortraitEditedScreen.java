/*
 * Runs the frame editor: a picture area sized in dips holds the picked photo under a frame image,
 * with a sticker layer on top. The starting frame comes from the "image" extra. A horizontal strip
 * built from the id and drawable arrays swaps the frame on a tap, and the gallery button brings a
 * photo back through onActivityResult. Saving draws the photo and then the frame onto a bitmap of
 * the picture's size and lets the sticker layer paint over it. It then writes a JPEG to the app's
 * pictures folder and opens the share screen with its path. A subclass swaps the arrays and size
 * in its constructor, before onCreate reads them.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Puts a photo from the gallery under a portrait frame, adds stickers over it and saves the
 * picture for the share screen. The landscape editor runs the same code with its own frames.
 */
public class PhotoFramesApp_PortraitEditedScreen extends AppCompatActivity {
    /**
     * Ties the pick started by the gallery button to the result checked in onActivityResult.
     */
    private static final int PHOTOFRAMESAPP_GALLERY_REQUEST = 1;
    /** Read by the share screen, which draws these stickers onto the picture it shares. */
    public static PhotoFramesApp_StickerView photoframesapp_sticker_view;
    /**
     * Parallel arrays where ids[i] and drawables[i] make strip item i; drawables must be at least
     * as long as ids, because the loop runs over ids.
     */
    Integer[] photoframesapp_ids = PhotoFramesApp_MyData.id_;
    Integer[] photoframesapp_drawables = PhotoFramesApp_MyData.drawableArray;
    /**
     * Picture size in dips, converted to pixels in onCreate; 240 by 300 is taller than wide for
     * portrait frames.
     */
    int photoframesapp_picture_width = 240, photoframesapp_picture_height = 300;
    FrameLayout photoframesapp_picture;
    ImageView photoframesapp_photo, photoframesapp_frame;
    ArrayList<PhotoFramesApp_DataModel> photoframesapp_frames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_frames_app_edited_screen);
        photoframesapp_picture = findViewById(R.id.photoframesapp_picture);
        photoframesapp_photo = findViewById(R.id.photoframesapp_photo);
        photoframesapp_frame = findViewById(R.id.photoframesapp_frame);
        // Kept in the static field so the share screen reads the stickers of the editor whose
        // onCreate ran last.
        photoframesapp_sticker_view = findViewById(R.id.photoframesapp_sticker_view);
        // The size fields are read here, after any subclass constructor has set them, so the
        // landscape editor gets its own size.
        photoframesapp_picture.getLayoutParams().width = PhotoFramesApp_MyImagesFragment.dipsToPixels(this, photoframesapp_picture_width);
        photoframesapp_picture.getLayoutParams().height = PhotoFramesApp_MyImagesFragment.dipsToPixels(this, photoframesapp_picture_height);

        // The "image" extra is a position in the frames grid, whose thumbnails are numbered from 1.
        int photoframesapp_position = getIntent().getIntExtra("image", 0);
        // Looks the drawable up by name at run time, so position 1 gives photoframesapp_thumb2; if
        // no drawable has that name, getIdentifier returns 0.
        photoframesapp_frame.setImageResource(getResources().getIdentifier("photoframesapp_thumb" + (photoframesapp_position + 1), "drawable", getPackageName()));

        for (int i = 0; i < photoframesapp_ids.length; i++) {
            photoframesapp_frames.add(new PhotoFramesApp_DataModel(photoframesapp_ids[i], photoframesapp_drawables[i]));
        }
        RecyclerView photoframesapp_strip = findViewById(R.id.photoframesapp_frames_strip);
        photoframesapp_strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoframesapp_strip.setAdapter(new PhotoFrames_CustomAdapter(photoframesapp_frames));
        // A tap at position p swaps in the drawable of strip item p; long presses do nothing.
        photoframesapp_strip.addOnItemTouchListener(new PhotoFramesApp_RecyclerTouchListener(this, photoframesapp_strip, new PhotoFramesApp_RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                photoframesapp_frame.setImageResource(photoframesapp_frames.get(position).getImage());
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        findViewById(R.id.photoframesapp_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection lets the user choose one photo,
                // which comes back to onActivityResult under this request code.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PHOTOFRAMESAPP_GALLERY_REQUEST);
            }
        });
        findViewById(R.id.photoframesapp_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoframesapp_sticker_view.addSticker(BitmapFactory.decodeResource(getResources(), R.drawable.photoframesapp_sticker));
            }
        });
        findViewById(R.id.photoframesapp_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the laid-out pixel size, so the picture must already be laid out; a zero
                // width or height makes createBitmap throw.
                Bitmap photoframesapp_bitmap = Bitmap.createBitmap(photoframesapp_picture.getWidth(), photoframesapp_picture.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(photoframesapp_bitmap);
                // The photo is drawn first and the frame second, so the frame covers the photo
                // where they overlap.
                photoframesapp_photo.draw(canvas);
                photoframesapp_frame.draw(canvas);
                // With no stickers the bitmap is kept as it is; otherwise saveBitmap returns a
                // copy with the stickers scaled onto it.
                if (photoframesapp_sticker_view.getTotalSize() > 0) {
                    photoframesapp_bitmap = photoframesapp_sticker_view.saveBitmap(photoframesapp_bitmap);
                }
                // The folder that PhotoFramesApp_Utils.getFilePaths lists for the My Images tab.
                File photoframesapp_file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PhotoFramesApp_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream photoframesapp_out = new FileOutputStream(photoframesapp_file);
                    // Quality 100 is the highest JPEG setting.
                    photoframesapp_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, photoframesapp_out);
                    photoframesapp_out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the write fails, the share screen is not opened.
                    return;
                }
                Intent photoframesapp_share = new Intent(getApplicationContext(), PhotoFramesApp_ShareImageScreen.class);
                // The share screen receives the absolute path under the "file_path" extra.
                photoframesapp_share.putExtra("file_path", photoframesapp_file.getAbsolutePath());
                startActivity(photoframesapp_share);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing result intent are ignored.
        if (requestCode == PHOTOFRAMESAPP_GALLERY_REQUEST && resultCode == RESULT_OK && data != null) {
            try {
                // Decodes the picked image at its full size; an exception while opening the stream
                // is only logged and leaves the photo view as it was.
                photoframesapp_photo.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
