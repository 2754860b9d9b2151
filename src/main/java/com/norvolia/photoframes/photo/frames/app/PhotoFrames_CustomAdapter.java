/*
 * Binds a list of PhotoFramesApp_DataModel items to a RecyclerView, showing each item's getImage()
 * value as the image of an inflated item view. MyViewHolder is abstract, so onCreateViewHolder
 * creates an anonymous subclass whose onClick is empty.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoFrames_CustomAdapter extends RecyclerView.Adapter<PhotoFrames_CustomAdapter.MyViewHolder> {

    private ArrayList<PhotoFramesApp_DataModel> dataSet;

    public PhotoFrames_CustomAdapter(ArrayList<PhotoFramesApp_DataModel> data) {
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false applies the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photoframesapp_frame_category_item_view, parent, false);
        return new MyViewHolder(view) {

            @Override
            public void onClick(View p1) {
            }
        };
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {

        // getImage() is passed to setImageResource, so it must return a drawable resource id.
        holder.photoframesapp_imageViewIcon.setImageResource(dataSet.get(listPosition).getImage());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public static abstract class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView photoframesapp_imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The icon view is found once per holder and reused on each bind.
            photoframesapp_imageViewIcon = itemView.findViewById(R.id.photoframesapp_imgSticker);
        }

        public abstract void onClick(View view);

    }
}
