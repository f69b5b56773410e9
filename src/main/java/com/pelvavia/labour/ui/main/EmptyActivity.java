/*
 * Placeholder screen reached by its route that shows a fixed title over an empty layout; it has no
 * presenter, since createPresenter returns null.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;

/**
 * 空白页
 */
@Route(path = "/ui/main/EmptyActivity")
public class EmptyActivity extends BaseTitleBarActivity {

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_empty;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("新功能开发中");
    }
}
