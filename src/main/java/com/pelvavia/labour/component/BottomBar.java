/*
 * Draws a four-tab bottom navigation bar and animates the chosen tab's icon. The bar inflates its
 * layout, collects the four icons in tab order and pairs them with selected and unselected
 * drawables that share the same index. A click maps to a 1-based position: the old tab's icon is
 * hidden, the new one is raised, and the position goes to the registered listener. currentPosition
 * and lastPosition are shared by the click path and setCurrentPosition, and lastPosition must hold
 * a valid tab before the first click.
 */
package com.pelvavia.labour.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部布局
 *
 */
public class BottomBar extends LinearLayout implements View.OnClickListener {

    //当前按钮下标
    private int currentPosition;
    //上一次点击的按钮下标
    private int lastPosition;

    /**
     * Root of the inflated bottom_layout; every child view is looked up through it in initView.
     */
    private View mView;

    private ImageView mBottomZero;
    private ImageView mBottomOne;
    private ImageView mBottomTwo;
    private ImageView mBottomThree;

    private BottomOutNavigation mBottomOutNavigation;

    private RelativeLayout mLlBottomZero;
    private RelativeLayout mLlBottomOne;
    private RelativeLayout mLlBottomTwo;
    private RelativeLayout mLlBottomThree;

    private TextView mTvBottomZero;
    private TextView mTvBottomOne;
    private TextView mTvBottomTwo;
    private TextView mTvBottomThree;

    //屏幕宽度
    private int mDisplayWidth;
    //屏幕高度
    private int mDisplayHeight;

    /**
     * Tab icons in tab order, so a 1-based position p maps to index p - 1; for example, position 3
     * is mBottomTwo.
     */
    private final List<View> mViews = new ArrayList<>();

    /**
     * Selected and unselected drawables use the same index as mViews, so addIcon must add them in
     * tab order.
     */
    private final List<Integer> selectIcon = new ArrayList<>();
    private final List<Integer> unselectIcon = new ArrayList<>();

    public BottomBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Order matters: the icon lists are filled first, and initView must set the view fields before
     * initListener uses them.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mDisplayWidth = ScreenUtil.getDisplayWidth();
        mDisplayHeight = ScreenUtil.getDisplayHeight();
        // With a null root, the layout_ attributes on the layout's root element are not applied;
        // addView then gives it this LinearLayout's default params.
        mView = LayoutInflater.from(context).inflate(R.layout.bottom_layout, null);
        addIcon();
        addView(mView);
        initView();
        initListener();
    }

    private void addIcon() {
        selectIcon.add(R.mipmap.icon_home_team_select);
        selectIcon.add(R.mipmap.icon_home_constract_select);
        selectIcon.add(R.mipmap.icon_home_work_select);
        selectIcon.add(R.mipmap.icon_home_mine_select);

        unselectIcon.add(R.mipmap.icon_home_team_unselect);
        unselectIcon.add(R.mipmap.icon_home_constract_unselect);
        unselectIcon.add(R.mipmap.icon_home_work_unselect);
        unselectIcon.add(R.mipmap.icon_home_mine_unselect);
    }

    /**
     * 设置当前下标
     *
     * @param position 当前下标
     */
    public void setCurrentPosition(int position) {
        // Shows the given tab without hiding any previous one, then records it as lastPosition so
        // the next click hides it. Valid positions are 1 to 4. Because lastPosition starts at 0,
        // this must run before the first click.
        currentPosition = position;
        showCurrentView(currentPosition);
        mBottomOutNavigation.setCount(currentPosition);
        lastPosition = currentPosition;
    }

    private void initView() {
        mBottomZero = mView.findViewById(R.id.iv_bottom_zero);
        mBottomOne = mView.findViewById(R.id.iv_bottom_one);
        mBottomTwo = mView.findViewById(R.id.iv_bottom_two);
        mBottomThree = mView.findViewById(R.id.iv_bottom_three);
        mBottomOutNavigation = mView.findViewById(R.id.bottom_line);
        mLlBottomZero = mView.findViewById(R.id.ll_bottom_zero);
        mLlBottomOne = mView.findViewById(R.id.ll_bottom_one);
        mLlBottomTwo = mView.findViewById(R.id.ll_bottom_two);
        mLlBottomThree = mView.findViewById(R.id.ll_bottom_three);
        mTvBottomZero = mView.findViewById(R.id.tv_bottom_zero);
        mTvBottomOne = mView.findViewById(R.id.tv_bottom_one);
        mTvBottomTwo = mView.findViewById(R.id.tv_bottom_two);
        mTvBottomThree = mView.findViewById(R.id.tv_bottom_three);
        mViews.add(mBottomZero);
        mViews.add(mBottomOne);
        mViews.add(mBottomTwo);
        mViews.add(mBottomThree);
    }

    private void initListener() {
        mBottomZero.setOnClickListener(this);
        mBottomOne.setOnClickListener(this);
        mBottomTwo.setOnClickListener(this);
        mBottomThree.setOnClickListener(this);
        mLlBottomZero.setOnClickListener(this);
        mLlBottomOne.setOnClickListener(this);
        mLlBottomTwo.setOnClickListener(this);
        mLlBottomThree.setOnClickListener(this);
        mTvBottomZero.setOnClickListener(this);
        mTvBottomOne.setOnClickListener(this);
        mTvBottomTwo.setOnClickListener(this);
        mTvBottomThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each icon and its label share one case and map to a 1-based position, so tv_bottom_two,
        // for example, selects position 3.
        switch (v.getId()) {
            case R.id.iv_bottom_zero:
            case R.id.tv_bottom_zero:
                // Clicking the tab that is already selected does nothing, so it is not animated
                // again and the listener is not told again.
                if (lastPosition != 1) {
                    updateBottomPosition(1);
                    // lastPosition changes only after updateBottomPosition returns, because
                    // hideLastView inside it needs the previous tab.
                    lastPosition = currentPosition;
                    if (null != mOnClickListener) {
                        mOnClickListener.position(1);
                    }
                }
                break;
            case R.id.iv_bottom_one:
            case R.id.tv_bottom_one:
                if (lastPosition != 2) {
                    updateBottomPosition(2);
                    lastPosition = currentPosition;
                    if (null != mOnClickListener) {
                        mOnClickListener.position(2);
                    }
                }
                break;
            case R.id.iv_bottom_two:
            case R.id.tv_bottom_two:
                if (lastPosition != 3) {
                    updateBottomPosition(3);
                    lastPosition = currentPosition;
                    if (null != mOnClickListener) {
                        mOnClickListener.position(3);
                    }
                }
                break;
            case R.id.iv_bottom_three:
            case R.id.tv_bottom_three:
                if (lastPosition != 4) {
                    updateBottomPosition(4);
                    lastPosition = currentPosition;
                    if (null != mOnClickListener) {
                        mOnClickListener.position(4);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新底部布局
     *
     * @param pos 点击的下标
     */
    private void updateBottomPosition(int pos) {
        // Raises the new tab, moves the navigation line, and then lowers the tab that was selected
        // before.
        currentPosition = pos;
        showCurrentView(currentPosition);
        mBottomOutNavigation.setCount(currentPosition);
        // lastPosition still holds the old tab here. For example, going from 2 to 4 lowers mViews
        // index 1 and raises index 3.
        hideLastView(lastPosition);
    }

    private void showCurrentView(int currentPosition) {
        // The move uses the field and the rest uses the parameter; every caller passes the field,
        // so all refer to the same tab. The offsets 0 and -75 are used in the opposite order by
        // hideLastView.
        AnimationUtils.topMoveAnim(mViews.get(this.currentPosition - 1), 0, -75);
        ObjectAnimator animator1 = AnimationUtils.topBigAnim(mViews.get(currentPosition - 1));
        ((ImageView) mViews.get(currentPosition - 1)).setImageResource(selectIcon.get(currentPosition - 1));
        // The selected icon is set at once and set again when the scale animation ends.
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ImageView) mViews.get(currentPosition - 1)).setImageResource(selectIcon.get(currentPosition - 1));
            }
        });
    }

    /**
     * The old tab is moved back from -75 to 0 and shrunk. Its unselected icon is set only when the
     * shrink animation ends, so it keeps the selected look while the animation runs.
     */
    private void hideLastView(int lastPosition) {
        AnimationUtils.bottomMoveAnim(mViews.get(lastPosition - 1), -75, 0);
        AnimationUtils.topSmallAnim(mViews.get(lastPosition - 1)).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ImageView) mViews.get(lastPosition - 1)).setImageResource(unselectIcon.get(lastPosition - 1));
            }
        });
    }

    public void setOnPositionClickListener(OnPositionClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Stays null until setOnPositionClickListener is called; onClick checks for null before each
     * call.
     */
    private OnPositionClickListener mOnClickListener;

    /**
     * Gets the same 1-based position (1 to 4) that the bar uses internally.
     */
    public interface OnPositionClickListener {
        void position(int position);
    }
}
