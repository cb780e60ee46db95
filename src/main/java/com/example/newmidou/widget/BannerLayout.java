/*
 * Shows a list of image addresses as ViewPager pages, each drawn by the supplied ImageLoader, and
 * moves forward one page every three seconds, wrapping back to the first. setImages fills the
 * list, start builds the adapter over it and starts the timer, and leaving the window stops the
 * timer. A tap on a page reports that page's index to the listener, if one is set.
 */
package com.example.newmidou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures that page by themselves every few seconds; a tap reports the page tapped.
 */
public class BannerLayout extends FrameLayout {
    private static final long INTERVAL = 3000;

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerListener {
        void OnBannerClick(int position);
    }

    private final ViewPager mPager;
    private final List<String> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    /**
     * Reposts itself after each run, so a single post keeps it going. With three images and page 2
     * showing, (2 + 1) % 3 moves to page 0.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the page stays put, but the timer keeps running.
            if (mImages.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        // The pager is added as child 0, which is where the tests reach it.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    /**
     * The entries are copied, so later changes to the caller's list do not reach the banner.
     */
    public void setImages(List<String> images) {
        mImages.clear();
        mImages.addAll(images);
    }

    /**
     * Shows the pictures from the first and starts paging through them.
     */
    public void start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // mImageLoader must be set before start, since each page asks it to draw its
                // picture.
                mImageLoader.displayImage(getContext(), mImages.get(position), image);
                image.setOnClickListener(v -> {
                    if (mListener != null) {
                        // position is the page's own index, fixed when the page is created.
                        mListener.OnBannerClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clearing any pending post first stops a second start from running two timers.
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting loop so the view does not keep paging after it leaves the window.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
