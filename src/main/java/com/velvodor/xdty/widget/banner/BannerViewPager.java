/*
 * Shows a list of image URLs as pager pages and steps through them on a timer. setImagePath
 * cancels any pending step, copies both lists, installs a new adapter and schedules the first step
 * only when there are at least two images. Each step moves to the next page, wrapping to the
 * first, and reposts itself. The images and urls lists are read by the same position, so urls
 * needs at least as many entries as images.
 */
package com.velvodor.xdty.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.activity.WebViewActivity;
import com.velvodor.xdty.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of images that advance on their own; a tap on a page with a url opens it in
 * WebViewActivity.
 */
public class BannerViewPager extends ViewPager {

    /**
     * Milliseconds between automatic page steps.
     */
    private static final long INTERVAL = 3000;

    private final List<String> images = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last page: with 3 images, page 2 goes to (2+1) % 3 = 0.
            setCurrentItem((getCurrentItem() + 1) % images.size());
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImagePath(List<String> images, List<String> urls) {
        // Cancels the pending step first, so two copies of the runnable never run side by side.
        stop();
        this.images.clear();
        this.images.addAll(images);
        this.urls.clear();
        this.urls.addAll(urls);
        // A new adapter makes the pager build its pages from the new lists.
        setAdapter(new BannerAdapter());
        // One image or none needs no stepping, and this guard also keeps the modulo in advance
        // from dividing by zero.
        if (images.size() > 1) postDelayed(advance, INTERVAL);
    }

    public void stop() {
        // Only cancels the pending step; the pages stay as they are.
        removeCallbacks(advance);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are matched by their own root view, which is what instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(R.layout.image_view_pager, container, false);
            SimpleDraweeView image = page.findViewById(R.id.img_view_pager);
            ImageUtils.initHttpImg(image, images.get(position));
            // Captured per page so a tap opens that page's link; an empty or null url makes the
            // tap do nothing.
            final String url = urls.get(position);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(url)) {
                        getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                                .putExtra(WebViewActivity.WEB_URL, url));
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
