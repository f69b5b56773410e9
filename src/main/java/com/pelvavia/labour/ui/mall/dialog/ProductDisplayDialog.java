/*
 * Shows a list of products as a bottom dialog and hands the tapped product back to the caller.
 * Callers chain getInstance, setMallProducts and setOnItemClickListener; the list must be set
 * before the dialog builds its view, because the adapter and the click handler both read
 * mallProducts directly. initView binds the ListView and attaches the adapter, and initListener
 * forwards a tap and then dismisses. onStart pins the window to the bottom at full width and two
 * thirds of the display height.
 */
package com.pelvavia.labour.ui.mall.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;

import java.util.List;

public class ProductDisplayDialog extends BaseBottomDialog {
    /**
     * Holds the most recent instance made by getInstance, and is shared by every dialog of this
     * class.
     */
    public static ProductDisplayDialog sDialog;

    /**
     * Each call creates a new dialog and stores it in sDialog, replacing any earlier one; onDestroy
     * clears it.
     */
    public static ProductDisplayDialog getInstance() {
        sDialog = new ProductDisplayDialog();
        return sDialog;
    }

    @BindView(R.id.lv_product)
    ListView lvProduct;

    /**
     * Stores the caller's list itself, not a copy, so a ListView row position is used directly as
     * an index into it.
     */
    List<MallProduct> mallProducts;

    public interface OnItemClickListener {
        void itemClickListener(MallProduct productClass);
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public ProductDisplayDialog setMallProducts(List<MallProduct> mallProducts) {
        this.mallProducts=mallProducts;
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_product_display_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding has to come first, because lvProduct stays null until ButterKnife assigns it.
        ButterKnife.bind(this,view);
        lvProduct.setAdapter(new LVAdapter());
    }

    @Override
    protected void initListener() {
        // The tapped position picks the product from mallProducts; the listener is optional, and
        // the dialog dismisses whether or not one is set.
        lvProduct.setOnItemClickListener((parent, view, position, id) -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.itemClickListener(mallProducts.get(position));
            }
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }

    class LVAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // One row for each product, so a list of 3 gives 3 rows.
            return mallProducts.size();
        }

        @Override
        public Object getItem(int position) {
            return mallProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position, for example 2 for the third product.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call, ignoring convertView, and fills it with the
            // product's getTypeName.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.lv_product_display_item,null);
            TextView tvProduct = view.findViewById(R.id.tv_product);
            tvProduct.setText(mallProducts.get(position).getTypeName());
            return view;
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, in which case a tap only dismisses.
     */
    private OnItemClickListener mOnItemClickListener;

    public ProductDisplayDialog setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older dialog
        // leaves a newer one stored.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();//获取窗口的属性
            params.dimAmount = 0.4f;//设置背景变暗的程度
            params.gravity = Gravity.BOTTOM;
            // The multiply runs before the integer divide, so a 1920-pixel display gives 3840 / 3
            // = 1280.
            params.height = ScreenUtil.getDisplayHeight()*2/3;//设置dialog的高度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
