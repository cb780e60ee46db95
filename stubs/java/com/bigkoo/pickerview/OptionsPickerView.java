// Stand-in for Android-PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview, not served): a panel of
// linked columns shown over the decor view; 确定 reports the chosen indexes to onOptionsSelect.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder mBuilder;
    private final FrameLayout mOverlay;
    /**
     * In this stub the columns are the platform's NumberPicker widgets, unlike Android-PickerView,
     * which draws its own wheel views, so their look and scrolling differ from the library's.
     */
    private final NumberPicker[] mColumns = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mOverlay = new FrameLayout(context);
        mOverlay.setBackgroundColor(0x66000000);
        mOverlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, builder.cancelText, builder.cancelColor, 16);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, builder.titleText, builder.titleColor, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, builder.submitText, builder.submitColor, 16);
        submit.setOnClickListener(v -> {
            dismiss();
            builder.listener.onOptionsSelect(mColumns[0].getValue(), mColumns[1].getValue(), mColumns[2].getValue(), v);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        panel.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 2);
        LinearLayout columns = new LinearLayout(context);
        // In this stub the line spacing multiplier only sets a minimum height of three rows for
        // each NumberPicker, whereas Android-PickerView's wheel uses it to space every row.
        int rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                context.getResources().getDisplayMetrics()) * builder.lineSpacingMultiplier);
        for (int i = 0; i < 3; i++) {
            mColumns[i] = new NumberPicker(context);
            mColumns[i].setWrapSelectorWheel(false);
            mColumns[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mColumns[i].setTextColor(builder.textColorCenter);
            mColumns[i].setTextSize(rowHeight / builder.lineSpacingMultiplier);
            mColumns[i].setMinimumHeight(rowHeight * 3);
            columns.addView(mColumns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mColumns[0].setOnValueChangedListener((picker, old, value) -> fillFrom(1));
        mColumns[1].setOnValueChangedListener((picker, old, value) -> fillFrom(2));
        panel.addView(columns);
        mOverlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        fill(mColumns[0], options1);
        fillFrom(1);
    }

    /**
     * Refills the columns from this one on, for the choices made to their left.
     */
    private void fillFrom(int column) {
        int first = mColumns[0].getValue();
        if (column == 1) {
            fill(mColumns[1], mOptions2 == null || mOptions2.size() <= first ? null : mOptions2.get(first));
        }
        int second = mColumns[1].getValue();
        fill(mColumns[2], mOptions3 == null || mOptions3.size() <= first || mOptions3.get(first).size() <= second
                ? null : mOptions3.get(first).get(second));
    }

    private static void fill(NumberPicker column, List<?> options) {
        List<?> values = options == null ? Collections.emptyList() : options;
        column.setVisibility(options == null ? View.GONE : View.VISIBLE);
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(Math.max(values.size() - 1, 0));
        String[] names = new String[Math.max(values.size(), 1)];
        for (int i = 0; i < names.length; i++) {
            names[i] = i < values.size() ? String.valueOf(values.get(i)) : "";
        }
        column.setDisplayedValues(names);
        column.setValue(0);
    }

    /**
     * The panel appears at once in this stub, unlike Android-PickerView, whose picker slides in
     * from the bottom with an animation.
     */
    public void show() {
        ViewGroup decor = mBuilder.decorView != null ? mBuilder.decorView
                : ((Activity) mBuilder.context).findViewById(android.R.id.content);
        if (mOverlay.getParent() == null) {
            decor.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The overlay is removed at once in this stub, unlike Android-PickerView, which plays a
     * slide-out animation before the picker goes.
     */
    public void dismiss() {
        if (mOverlay.getParent() != null) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private ViewGroup decorView;
        private String titleText = "";
        private int titleSize = 18;
        private int titleColor = Color.BLACK;
        private String cancelText = "取消";
        private int cancelColor = 0xFF057DFF;
        private String submitText = "确定";
        private int submitColor = 0xFF057DFF;
        private int contentTextSize = 18;
        private int textColorCenter = 0xFF2A2A2A;
        private float lineSpacingMultiplier = 1.6f;
        private int dividerColor = 0xFFD5D5D5;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
