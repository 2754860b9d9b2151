/*
 * Fragment that lists a fixed set of app names with matching icons in a two-column staggered grid.
 * Both lists go to PhotoFramesApp_AddsAdapter, which is built again each time the view is created.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoFramesApp_AddsScreen extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Names pair with icons by index, so both lists must keep the same length and order; each
     * holds eleven entries.
     */
    ArrayList appNames = new ArrayList<>(Arrays.asList("Weight Machine Check info", "Auto Caller Name Announcer", "Weather Forecast Temperature", "Sugar Test App Info Records", "Room Temperature Measure",
            "Love Messages", "Flashlight App", "Blood Pressure Checker Readings", "Alarm Clock Ringtones Live", "Screen Recorder With Audio", "Body Temperature Measure App"));
    /**
     * Drawable resource ids, autoboxed to Integer in a raw list, in the same order as the names
     * above.
     */
    ArrayList appIcons = new ArrayList<>(Arrays.asList(R.drawable.icon_weightmachinecheckinfo, R.drawable.icon_autocallernameannouncer, R.drawable.icon_weatherforecasttemperaturelive, R.drawable.icon_sugartestappinforecords, R.drawable.icon_roomtemperature,
            R.drawable.icon_lovemessages, R.drawable.icon_flashlightapp, R.drawable.icon_bloodpressurecheckerreadings, R.drawable.icon_alarmringtonelive, R.drawable.icon_screenrecorderwithaudio, R.drawable.icon_bodytemperatureinfo));



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View adds_view = inflater.inflate(R.layout.activity_photo_frames_app_adds_screen, container, false);
        recyclerView = adds_view.findViewById(R.id.photoframesapp_recyclerView);
        // Two vertical columns; staggered items may differ in height, so rows need not line up.
        StaggeredGridLayoutManager PhotoFramesApp_staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(PhotoFramesApp_staggeredGridLayoutManager);
        // getContext() is non-null here because onCreateView runs while the fragment is attached.
        PhotoFramesApp_AddsAdapter PhotoFramesApp_adapter = new PhotoFramesApp_AddsAdapter(getContext(), appNames, appIcons);
        recyclerView.setAdapter(PhotoFramesApp_adapter);


        return adds_view;
    }
}
