/*
 * Fills a RecyclerView with rows that each show a name and an icon, both taken from two parallel
 * lists at the same index. onCreateViewHolder inflates a row, and MyViewHolder looks up its text
 * and image views once. onBindViewHolder then fills those views for a position. The row count
 * comes from the names list alone, so the icons list must be at least as long.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds each app name with the icon at the same position for the Apps tab.
 */
public class PhotoFramesApp_AddsAdapter extends RecyclerView.Adapter<PhotoFramesApp_AddsAdapter.MyViewHolder> {
    private Context context;
    /**
     * A raw list, so each entry must be a String or binding throws ClassCastException.
     */
    private ArrayList appNames;
    /**
     * Each entry must be an Integer drawable resource id; entry i is the icon for name i.
     */
    private ArrayList appIcons;

    public PhotoFramesApp_AddsAdapter(Context context, ArrayList appNames, ArrayList appIcons) {
        this.context = context;
        this.appNames = appNames;
        this.appIcons = appIcons;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        View v = LayoutInflater.from(context).inflate(R.layout.photoframesapp_adds_item, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText((String) appNames.get(position));
        holder.image.setImageResource((Integer) appIcons.get(position));
    }

    @Override
    public int getItemCount() {
        return appNames.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.photoframesapp_adds_name);
            image = itemView.findViewById(R.id.photoframesapp_adds_image);
        }
    }
}
