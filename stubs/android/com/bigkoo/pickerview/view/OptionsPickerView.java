// A small replacement for Android-PickerView (com.bigkoo.pickerview), written for this app: only the
// members the app calls. A picker of linked lists: the first wheel shows the first list, the second
// wheel the sub-list of the entry chosen on the first; confirm hands the chosen indexes to the app.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        options.isDialog = options.decorView == null;
        LinearLayout row = newWheelRow();
        mWheel1 = newWheel();
        mWheel2 = newWheel();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(mWheel1, lp);
        row.addView(mWheel2, new LinearLayout.LayoutParams(lp));
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal));
        initViews(row, "optionspicker");
    }

    /** Options for the first wheel, and for each of them the sub-options of the second wheel. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        fill(mWheel1, options1Items);
        mWheel2.setVisibility(options2Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int first) {
        List<T> sub = mOptions2 != null && first < mOptions2.size() ? mOptions2.get(first) : null;
        fill(mWheel2, sub);
    }

    private void fill(NumberPicker wheel, List<T> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            texts[i] = text(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    /** What a wheel shows for an item: its getPickerViewText() when it has one. */
    private static String text(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            Object text = m.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), 0, clickView);
        }
    }
}
