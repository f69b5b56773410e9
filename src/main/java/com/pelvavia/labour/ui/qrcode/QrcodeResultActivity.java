/*
 * Shows raw scanned text passed in the "result" extra under a fixed title. No presenter is used.
 */
package com.pelvavia.labour.ui.qrcode;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;

@Route(path = "/ui/qrcode/QrcodeResultActivity")
public class QrcodeResultActivity extends BaseTitleBarActivity {
    private TextView mTextView;

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫码结果");
        // A missing extra gives null, which leaves the text view empty.
        String qrcode_result = getIntent().getStringExtra("result");
        mTextView = findViewById(R.id.tv_result);
        mTextView.setText(qrcode_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen only displays the string.
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_qrcode_result;
    }
}
