/*
 * RecyclerView adapter that shows frame thumbnails from a list of drawable ids. onBindViewHolder
 * asks getPositionRatio for a value per position. On first use that value is drawn from
 * getRandomHeightRatio and stored in a static map, so a position keeps the same value across
 * rebinds and across adapter instances.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class PhotoFramesApp_CustomAdapter extends RecyclerView.Adapter<PhotoFramesApp_CustomAdapter.MyViewHolder>{
    /**
     * Keyed by adapter position. Being static, it persists for the process lifetime and is shared
     * by every instance of this adapter.
     */
    private static final SparseArray<Double> sPositionHeightRatios = new SparseArray<>();
    private Context context;
    private ArrayList frameThumbnails;

    private Random mRandom;


    public PhotoFramesApp_CustomAdapter(final Context context, final ArrayList frameThumbnails) {
        this.context = context;
        this.frameThumbnails = frameThumbnails;
        mRandom = new Random();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            LayoutInflater inflater=LayoutInflater.from(viewGroup.getContext());
            View v=inflater.inflate(R.layout.photoframesapp_framelayout,viewGroup,false);
            return new MyViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myrv, int position) {


        double ratio = getPositionRatio(position);
        myrv.image.setMinimumHeight((int) ratio);
        // The list holds boxed drawable ids; the cast unboxes to the int that setImageResource
        // expects.
        myrv.image.setImageResource((Integer) frameThumbnails.get(position));

        myrv.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    private double getPositionRatio(final int position) {
        // 0.0 is the missing-key default and also marks "not yet assigned"; generated ratios are
        // at least 1.0, so they never equal it.
        double ratio = sPositionHeightRatios.get(position, 0.0);
        if (ratio == 0) {
            ratio = getRandomHeightRatio();
            sPositionHeightRatios.append(position, ratio);
            Log.d("Constraints", "getPositionRatio:" + position + " ratio:" + ratio);
        }

        return ratio;
    }

    private double getRandomHeightRatio() {
        // nextDouble() lies in [0, 1), and halving gives [0, 0.5); for example 0.6 yields 1.3.
        return 1.0 + mRandom.nextDouble()/2; // height will be 1.0 - 1.5 the width
    }

    @Override
    public int getItemCount() {
        return frameThumbnails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
       ImageView image;

       public MyViewHolder(@NonNull View itemView) {
           super(itemView);
           // Resolved once per holder, so binding reuses the view instead of searching the item
           // layout again.
           image=itemView.findViewById(R.id.photoframesapp_image);

       }
   }
}
