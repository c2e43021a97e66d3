// Stand-in for Android-PickerView's OptionsPickerView (library not served here): a bottom dialog with one to three
// linked option columns; confirm hands the chosen indices to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private List<T> mOptions1 = Collections.emptyList();
    private List<? extends List<T>> mOptions2;
    private List<? extends List<? extends List<T>>> mOptions3;
    private NumberPicker mPicker1, mPicker2, mPicker3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3) {
        mOptions1 = options1 == null ? Collections.<T>emptyList() : options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    /**
     * This stub shows the picker as a Dialog built from NumberPicker columns; Android-PickerView
     * draws its own wheel views and, unless set up as a dialog, adds the picker to the activity's
     * decor view instead.
     */
    public void show() {
        final Dialog dialog = new Dialog(mBuilder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(mBuilder.context);
        root.setBackgroundColor(mBuilder.outSideColor == -1 ? 0x60000000 : mBuilder.outSideColor);
        root.setOnClickListener(v -> dialog.dismiss());

        LinearLayout panel = new LinearLayout(mBuilder.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(mBuilder.bgColor);
        panel.setClickable(true);

        LinearLayout titleBar = new LinearLayout(mBuilder.context);
        titleBar.setBackgroundColor(mBuilder.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", mBuilder.cancelColor, mBuilder.subCalSize);
        TextView title = text(mBuilder.titleText, mBuilder.titleColor, mBuilder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", mBuilder.submitColor, mBuilder.subCalSize);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        panel.addView(titleBar);

        LinearLayout columns = new LinearLayout(mBuilder.context);
        mPicker1 = column(columns);
        mPicker2 = mOptions2 == null ? null : column(columns);
        mPicker3 = mOptions3 == null ? null : column(columns);
        panel.addView(columns);

        fill(mPicker1, mOptions1, mBuilder.label1, mBuilder.option1);
        refreshLinked(mBuilder.option2, mBuilder.option3);
        mPicker1.setOnValueChangedListener((p, oldVal, newVal) -> {
            refreshLinked(mBuilder.restoreItem ? 0 : current(mPicker2), mBuilder.restoreItem ? 0 : current(mPicker3));
            notifyChanged();
        });
        if (mPicker2 != null) {
            mPicker2.setOnValueChangedListener((p, oldVal, newVal) -> {
                if (mPicker3 != null) {
                    fill(mPicker3, level3(), mBuilder.label3, mBuilder.restoreItem ? 0 : current(mPicker3));
                }
                notifyChanged();
            });
        }
        if (mPicker3 != null) {
            mPicker3.setOnValueChangedListener((p, oldVal, newVal) -> notifyChanged());
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (mBuilder.selectListener != null) {
                mBuilder.selectListener.onOptionsSelect(current(mPicker1), current(mPicker2), current(mPicker3), v);
            }
        });

        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    private void refreshLinked(int option2, int option3) {
        if (mPicker2 != null) {
            fill(mPicker2, level2(), mBuilder.label2, option2);
        }
        if (mPicker3 != null) {
            fill(mPicker3, level3(), mBuilder.label3, option3);
        }
    }

    private List<T> level2() {
        int i = current(mPicker1);
        return i < mOptions2.size() ? mOptions2.get(i) : null;
    }

    private List<? extends T> level3() {
        int i = current(mPicker1);
        int j = current(mPicker2);
        if (i >= mOptions3.size() || mOptions3.get(i) == null || j >= mOptions3.get(i).size()) {
            return null;
        }
        return mOptions3.get(i).get(j);
    }

    private void notifyChanged() {
        if (mBuilder.changeListener != null) {
            mBuilder.changeListener.onOptionsSelectChanged(current(mPicker1), current(mPicker2), current(mPicker3));
        }
    }

    private static int current(NumberPicker picker) {
        return picker == null ? 0 : picker.getValue();
    }

    private void fill(NumberPicker picker, List<? extends T> items, String label, int selected) {
        int size = items == null ? 0 : items.size();
        String[] values = new String[Math.max(size, 1)];
        values[0] = "";
        for (int i = 0; i < size; i++) {
            values[i] = items.get(i) + (TextUtils.isEmpty(label) ? "" : label);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    private NumberPicker column(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mBuilder.context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text color, text size and the hidden divider are applied only on Android 10 and later,
        // where NumberPicker has these setters, so older versions keep NumberPicker's own look;
        // the library's wheel views take these settings on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mBuilder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.contentTextSize,
                    mBuilder.context.getResources().getDisplayMetrics()));
            if (Color.alpha(mBuilder.dividerColor) == 0) {
                picker.setSelectionDividerHeight(0);
            }
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView text(String value, int color, int sizeSp) {
        TextView view = new TextView(mBuilder.context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = (int) (12 * mBuilder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
