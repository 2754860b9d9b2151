/*
 * Shows a saved, edited image and offers ways to share it or leave the screen. onCreate binds the
 * layout, starts a banner ad load and marks nine text labels visible and selected. It then wires
 * the promo tiles, the "more" link and a popup menu to open store pages or other screens. The
 * image path arrives as the file_path extra. The messaging button shares that file path directly
 * to one app, while the share button re-renders the image view, adding any stickers from the
 * portrait editor's static sticker view, into a new MediaStore JPEG and offers it through a
 * chooser. Both the back button and the system back key start the home screen.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_mywork.PhotoFramesApp_Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.OutputStream;

public class PhotoFramesApp_ShareImageScreen extends AppCompatActivity {
    ImageView PhotoFramesApp_watsapp,PhotoFramesapp_more,PhotoFramesApp_Menu,PhotoFramesApp_Back;
    ImageView photoframesapp_imageView;
    private PhotoFramesApp_Utils photoframesapp_utils;
    RelativeLayout PhotoFramesApp_ad_relativelayout;
    private AdView PhotoFramesApp_mAdView1;
    Bitmap photoframesapp_bitmap;
    TextView photoframesapp_more,photoframesapp_weightmachinecheckinfo_text1,photoframesapp_weightmachinecheckinfo_text2,photoframesapp_weightmachinecheckinfo_text3,photoframesapp_weightmachinecheckinfo_text4,photoframesapp_weightmachinecheckinfo_text5,photoframesapp_weightmachinecheckinfo_text6,photoframesapp_weightmachinecheckinfo_text7,photoframesapp_weightmachinecheckinfo_text8,photoframesapp_weightmachinecheckinfo_text9;
    ImageView photoframesapp_weightmachinecheckinfo_image1; LinearLayout photoframesapp_Add1,photoframesapp_Add2,photoframesapp_Add3,photoframesapp_Add4,photoframesapp_Add5,photoframesapp_Add6,photoframesapp_Add7,photoframesapp_Add8,photoframesapp_Add9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_photo_frames_app_share_image_screen);
        photoframesapp_imageView = findViewById(R.id.photoframesapp_image);
        PhotoFramesApp_Back=findViewById(R.id.phoframes_back);
        PhotoFramesApp_Menu=findViewById(R.id.phoframes_menu);
        PhotoFramesApp_watsapp=findViewById(R.id.phoframes_whatsapp);
        PhotoFramesapp_more=findViewById(R.id.phoframes_more);
        photoframesapp_Add1=findViewById(R.id.photoframesapp_Add1);
        photoframesapp_Add2=findViewById(R.id.photoframesapp_Add2);
        photoframesapp_Add3=findViewById(R.id.photoframesapp_Add3);
        photoframesapp_Add4=findViewById(R.id.photoframesapp_Add4);
        photoframesapp_Add5=findViewById(R.id.photoframesapp_Add5);
        photoframesapp_Add6=findViewById(R.id.photoframesapp_Add6);
        photoframesapp_Add7=findViewById(R.id.photoframesapp_Add7);
        photoframesapp_Add8=findViewById(R.id.photoframesapp_Add8);
        photoframesapp_Add9=findViewById(R.id.photoframesapp_Add9);
        photoframesapp_more=findViewById(R.id.photoframesapp_more);
        photoframesapp_weightmachinecheckinfo_text1=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text1);
        photoframesapp_weightmachinecheckinfo_text2=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text2);
        photoframesapp_weightmachinecheckinfo_text3=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text3);
        photoframesapp_weightmachinecheckinfo_text4=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text4);
        photoframesapp_weightmachinecheckinfo_text5=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text5);
        photoframesapp_weightmachinecheckinfo_text6=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text6);
        photoframesapp_weightmachinecheckinfo_text7=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text7);
        photoframesapp_weightmachinecheckinfo_text8=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text8);
        photoframesapp_weightmachinecheckinfo_text9=findViewById(R.id.photoframesapp_weightmachinecheckinfo_text9);
        PhotoFramesApp_mAdView1= findViewById(R.id.Amaravatiphoto_ad_View);
        // The banner is requested with a default AdRequest that carries no extra targeting or
        // options.
        AdRequest PhotoFramesApp_adRequest=new AdRequest.Builder().build();
        PhotoFramesApp_mAdView1.loadAd(PhotoFramesApp_adRequest);
        PhotoFramesApp_ad_relativelayout=findViewById(R.id.Amaravatiphotoad_relativelayout);
        // setSelected(true) is what lets a TextView with marquee ellipsizing scroll its text, so
        // each label is both shown and selected.
        photoframesapp_weightmachinecheckinfo_text1.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text1.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text2.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text2.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text3.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text3.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text4.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text4.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text5.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text5.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text6.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text6.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text7.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text7.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text8.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text8.setSelected(true);
        photoframesapp_weightmachinecheckinfo_text9.setVisibility(View.VISIBLE);
        photoframesapp_weightmachinecheckinfo_text9.setSelected(true);
        // Opens the developer listing through whatever app handles ACTION_VIEW for that web URL,
        // usually a store app or a browser.
        photoframesapp_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Photoframes_more = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id= Example+Studio"));
                startActivity(Photoframes_more);


            }
        });
        // The nine Add tiles differ only in the listing each one opens. A new tile needs a layout
        // id, a field, a findViewById lookup and a listener like these.
        photoframesapp_Add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.weightmachinecheck.info&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.weatherforecast.Weathertemperature.weatherlive&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.sugartestappinforecords.sugartest.records&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.roomtemperaturemeasure&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.lovemessages.love.messages&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.flashlight.flash.light&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.bloodpressurechecker.readings&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.screenrecorderwithaudio&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        photoframesapp_Add9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Photoframes_Add = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.bodytemperaturemeasureapp.info&hl=en"));
                startActivity(Photoframes_Add);

            }
        });

        // The caller must put the saved image's path in the file_path string extra. The File is
        // final so the share listener below can capture it.
        Intent photoframesapp_intent = getIntent();
        String photoframesapp_filePath = photoframesapp_intent.getStringExtra("file_path");
        final File PhotoFramesApp_imgFIle = new File(photoframesapp_filePath);
        // If nothing exists at the path, the view stays empty, but the listeners below are still
        // wired and still refer to that path.
        if(PhotoFramesApp_imgFIle.exists()){
            // decodeFile decodes at full resolution with no sampling options, so a large image
            // costs its full pixel memory.
            Bitmap myBitmap = BitmapFactory.decodeFile(PhotoFramesApp_imgFIle.getAbsolutePath());
            photoframesapp_imageView.setImageBitmap(myBitmap);
        }
        // The helper is built on the application context rather than the activity.
        photoframesapp_utils=new PhotoFramesApp_Utils(getApplicationContext());

        // setPackage limits the share to a single app. If that app is not installed, startActivity
        // throws ActivityNotFoundException and a toast is shown instead.
        PhotoFramesApp_watsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri PHOTOFRAMESAPP_IMAGEURI=Uri.parse(PhotoFramesApp_imgFIle.getAbsolutePath());
                Intent PhotoFrames_sendIntent=new Intent();
                PhotoFrames_sendIntent.setAction(Intent.ACTION_SEND);
                String PhotoFramesApp_text=" photoframesapp: we can use this app to edit our pictures and set background as hd quality frames and Stickering Effects for pictures";
                PhotoFramesApp_text+="     CopyRight By ExampleStudio2019 ";
                PhotoFrames_sendIntent.setPackage("com.whatsapp");
                // The later setType call replaces text/plain, so the intent goes out typed
                // image/jpeg and carries both the text and the stream extras.
                PhotoFrames_sendIntent.setType("text/plain");
                PhotoFrames_sendIntent.putExtra(Intent.EXTRA_TEXT,PhotoFramesApp_text);
                PhotoFrames_sendIntent.putExtra(Intent.EXTRA_STREAM,PHOTOFRAMESAPP_IMAGEURI);
                PhotoFrames_sendIntent.setType("image/jpeg");
                // The read grant lets the receiving app open the Uri passed in EXTRA_STREAM.
                PhotoFrames_sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try{
                        startActivity(PhotoFrames_sendIntent);
                    } catch (ActivityNotFoundException e){
                    Toast.makeText(PhotoFramesApp_ShareImageScreen.this.getApplicationContext(), "Whatsapp have not been installed." ,Toast.LENGTH_SHORT).show();      }
            }});
        // Shares what is drawn on screen rather than the file on disk, so the output depends on
        // the view's current rendering and on the editor's sticker view.
        PhotoFramesapp_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache has to be enabled first so that getDrawingCache returns a
                // bitmap of the view as it is currently drawn.
                photoframesapp_imageView.setDrawingCacheEnabled(true);
                Bitmap bitmap = photoframesapp_imageView.getDrawingCache();
                Bitmap photoframesapp_bitmapImage;
                // When the static sticker view held by PhotoFramesApp_PortraitEditedScreen reports
                // a total size above zero, the cached bitmap goes through its saveBitmap and that
                // result is shared. Otherwise the cached bitmap is shared as it is.
                if (PhotoFramesApp_PortraitEditedScreen.photoframesapp_sticker_view.getTotalSize() > 0) {
                    photoframesapp_bitmapImage = PhotoFramesApp_PortraitEditedScreen.photoframesapp_sticker_view.saveBitmap(bitmap);
                } else {
                    photoframesapp_bitmapImage = photoframesapp_imageView.getDrawingCache();}
                Intent photoframesapp_shareInt = new Intent(Intent.ACTION_SEND);
                photoframesapp_shareInt.setType("image/jpeg");
                photoframesapp_shareInt.putExtra(Intent.EXTRA_TEXT, "photoframesapp: we can use this app to edit our pictures and set background as hd quality frames and Stickering Effects for pictures   \" +\n" +
                        "                        \"  CopyRight By ExampleStudio2019");
                // Each tap inserts a new row into external images with a fixed title and a JPEG
                // MIME type. The content Uri that comes back is both where the JPEG is written and
                // what gets shared.
                ContentValues photoframesapp_values = new ContentValues();
                photoframesapp_values.put(MediaStore.Images.Media.TITLE, "title");
                photoframesapp_values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri photoframeappUrl = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoframesapp_values);
                Log.e("URIIIII", "" + photoframeappUrl);
                try {
                    OutputStream photoframesapp_outstream = getContentResolver().openOutputStream(photoframeappUrl);
                    // Quality 100 is the top JPEG setting. Any exception while opening,
                    // compressing or closing is printed and swallowed, so the chooser still opens
                    // with the Uri even if the write did not complete.
                    photoframesapp_bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, photoframesapp_outstream);
                    photoframesapp_outstream.close(); } catch (Exception e) {
                    System.err.println(e.toString());
                }
                photoframesapp_shareInt.putExtra(Intent.EXTRA_STREAM, photoframeappUrl);
                // The chooser lists every app that accepts ACTION_SEND with image/jpeg, and the
                // user picks one.
                startActivity(Intent.createChooser(photoframesapp_shareInt, "Share Image"));}});
        PhotoFramesApp_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts the home screen as a new activity instead of finishing this one;
                // onBackPressed does the same.
                Intent Photoframesapp_edited_back=new Intent(getApplicationContext(),PhotoFramesApp_HomeScreen.class);
                startActivity(Photoframesapp_edited_back); } });
        PhotoFramesApp_Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is anchored to the menu icon. Items are added by title only, with no
                // ids, so the switch below dispatches on the title text and each case label must
                // match its title exactly.
                PopupMenu PhotoFramesApp_popup=new PopupMenu(PhotoFramesApp_ShareImageScreen.this,PhotoFramesApp_Menu);
                PhotoFramesApp_popup.getMenu().add("About App");
                PhotoFramesApp_popup.getMenu().add("Privacy Policy");
                PhotoFramesApp_popup.getMenu().add("More Apps");
                PhotoFramesApp_popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // A title that matches no case does nothing.
                        switch (item.getTitle().toString()){

                            case "About App":
                                Intent Photoframessapp_about = new Intent(getApplicationContext(), PhotoFramesApp_AboutAppScreen.class);
                                startActivity(Photoframessapp_about);
                                break;

                            case "Privacy Policy":
                                Intent Photoframessapp_privacy = new Intent(getApplicationContext(), PhotoFramesApp_PrivacyPolicyScreen.class);
                                startActivity(Photoframessapp_privacy);
                                break;

                            case "More Apps":
                                Intent Photoframessapp_moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id= Example+Studio"));
                                startActivity(Photoframessapp_moreApps);
                                break;


                        }
                        // Returning false reports the item click as not consumed by this listener.
                        return false;
                    }
                });
                PhotoFramesApp_popup.show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent Photoframesapp_edited_back=new Intent(getApplicationContext(),PhotoFramesApp_HomeScreen.class);
        startActivity(Photoframesapp_edited_back);
    }
}
