/*
 * Lets an EditText be read and written through the shared view-data type.
 */
package com.pelvavia.labour.ui.mall.productBean;

import android.text.TextUtils;
import android.widget.EditText;

public class ETViewData extends BaseViewData {

    private EditText mEditText;

    public void setEditText(EditText editText) {
        this.mEditText = editText;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Returns trimmed text, so "  12 " reads as "12"; returns null when no EditText is attached.
     */
    @Override
    public String getText() {
        if (mEditText != null) {
            return mEditText.getText().toString().trim();
        }
        return null;
    }

    /**
     * Null or empty input leaves the current text unchanged, so this cannot clear the field.
     */
    @Override
    public void setText(String txt) {
        if (mEditText != null && !TextUtils.isEmpty(txt)) {
            mEditText.setText(txt);
        }
    }
}
