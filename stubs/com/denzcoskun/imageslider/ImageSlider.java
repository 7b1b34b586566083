/*
 * A horizontal RecyclerView that snaps page by page and binds one Glide-loaded ImageView per
 * slide. Unlike the library's slider, it has no indicators, titles or auto-cycling.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

/**
 * Stand-in for the image slider library, which is not served: a horizontal pager that shows one
 * slide at a time, its image loaded by Glide from the slide's URL.
 */
public class ImageSlider extends RecyclerView {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setImageList(List<SlideModel> imageList) {
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(imageList.get(position).getImageUrl()).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return imageList.size();
            }
        });
    }
}
