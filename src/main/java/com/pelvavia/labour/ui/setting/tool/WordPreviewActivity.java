/*
 * A screen registered with ARouter under "/ui/setting/WordPreviewActivity". It only supplies its
 * layout to the title-bar base activity and creates no presenter.
 */
package com.pelvavia.labour.ui.setting.tool;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;

@Route(path = "/ui/setting/WordPreviewActivity")
public class WordPreviewActivity extends BaseTitleBarActivity {

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_word_preview;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen, so null is returned.
        return null;
    }
}
