// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library, not served): start() shows the
// list's image at the index full screen, loaded through Glide; a tap closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreview {
    public enum LoadStrategy {
        NetworkAuto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context mContext;
    private int mIndex;
    private List<String> mImages;
    private int mErrorPlaceHolder;
    private boolean mEnableDragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        mImages = images;
        return this;
    }

    /**
     * There is no download button in this preview.
     */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    /**
     * Pictures are loaded the one way Glide loads them.
     */
    public ImagePreview setLoadStrategy(LoadStrategy strategy) {
        return this;
    }

    /**
     * The preview opens without a zoom transition.
     */
    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    /**
     * Here: a touch outside the picture closes the preview.
     */
    public ImagePreview setEnableDragClose(boolean enable) {
        mEnableDragClose = enable;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int placeHolder) {
        mErrorPlaceHolder = placeHolder;
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.setCanceledOnTouchOutside(mEnableDragClose);
        Glide.with(mContext).load(mImages.get(mIndex)).error(mErrorPlaceHolder).into(image);
        dialog.show();
    }
}
