/*
 * Shows a tree of node views inside an inner container that is panned and zoomed through its
 * translation and scale, with the pivot fixed at the container's top-left. setAdapter hooks
 * rebuild into the adapter, so every new tree model removes the old views and creates one holder
 * per node, from the root down. During measure and layout, the TreeLayoutManager positions those
 * views and sets the container's size; the container's onDraw then draws a line for every
 * parent-child pair. Touches start by reaching the node views; a drag past the touch slop or a
 * second finger is taken over here, to move or zoom the whole container.
 */
package com.pelvavia.labour.component.gyso;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvavia.labour.component.gyso.adapter.DrawInfo;
import com.pelvavia.labour.component.gyso.adapter.TreeViewAdapter;
import com.pelvavia.labour.component.gyso.adapter.TreeViewHolder;
import com.pelvavia.labour.component.gyso.layout.TreeLayoutManager;
import com.pelvavia.labour.component.gyso.line.BaseLine;
import com.pelvavia.labour.component.gyso.listener.TreeViewControlListener;
import com.pelvavia.labour.component.gyso.model.NodeModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the tree of a {@link TreeViewAdapter}: one view per node, placed by the
 * {@link TreeLayoutManager}, with lines from each parent to its children. One finger moves the
 * tree, two fingers zoom it between MIN_SCALE and MAX_SCALE.
 */
public class GysoTreeView extends FrameLayout {

    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 2f;

    private final TreeContainer mContainer;
    private final ScaleGestureDetector mScaleDetector;
    private final int mTouchSlop;
    private TreeViewAdapter<?> mAdapter;
    private TreeLayoutManager mLayoutManager;
    private TreeViewControlListener mControlListener;
    private TreeViewEditor mEditor;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;
    /**
     * Set once the tree has been centred after a rebuild. Later layouts then leave the user's pan
     * and zoom alone.
     */
    private boolean mCentred;

    public GysoTreeView(Context context) {
        this(context, null);
    }

    public GysoTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
        mContainer = new TreeContainer(context);
        // With the pivot at (0, 0), a content point p appears at translation + p * scale. The zoom
        // and centring maths rely on this.
        mContainer.setPivotX(0);
        mContainer.setPivotY(0);
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float old = mContainer.getScaleX();
                float wanted = old * detector.getScaleFactor();
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, wanted));
                // Zoom about the focus point.
                float fx = detector.getFocusX();
                float fy = detector.getFocusY();
                // Keeps the content point under the focus fixed. Example: translation 0, focus
                // 100, scale going from 1 to 2 gives 100 - 100 * 2 = -100. At a limit, scale
                // equals old and the translation does not change.
                mContainer.setTranslationX(fx - (fx - mContainer.getTranslationX()) * scale / old);
                mContainer.setTranslationY(fy - (fy - mContainer.getTranslationY()) * scale / old);
                mContainer.setScaleX(scale);
                mContainer.setScaleY(scale);
                if (mControlListener != null) {
                    // The type is 1 when the asked-for zoom reaches the maximum, -1 when it
                    // reaches the minimum, and 0 otherwise. The percentage is the clamped scale,
                    // so 0.3 is reported as 30.
                    int type = wanted >= MAX_SCALE ? 1 : (wanted <= MIN_SCALE ? -1 : 0);
                    mControlListener.onScaling(type, Math.round(scale * 100));
                }
                return true;
            }
        });
    }

    public void setAdapter(TreeViewAdapter<?> adapter) {
        mAdapter = adapter;
        // Only this tree view's rebuild stays registered, because the adapter keeps a single
        // callback.
        adapter.setOnTreeChanged(this::rebuild);
        rebuild();
    }

    public void setTreeLayoutManager(TreeLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        // Node positions are worked out again with the new manager; the current pan and zoom are
        // kept.
        mContainer.requestLayout();
    }

    public void setTreeViewControlListener(TreeViewControlListener listener) {
        mControlListener = listener;
    }

    public TreeViewEditor getEditor() {
        if (mEditor == null) {
            mEditor = new TreeViewEditor(this);
        }
        return mEditor;
    }

    void focusMidLocation() {
        mContainer.setScaleX(1f);
        mContainer.setScaleY(1f);
        // Uses the container's unscaled measured size. Example: a 1000 px wide view and a 600 px
        // wide tree give a translation of 200.
        mContainer.setTranslationX((getWidth() - mContainer.getMeasuredWidth()) / 2f);
        mContainer.setTranslationY((getHeight() - mContainer.getMeasuredHeight()) / 2f);
    }

    private void rebuild() {
        mCentred = false;
        mContainer.rebuild();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Waits until there are node views and the view has a width, because centring on a zero
        // size would put the tree at the wrong place.
        if (!mCentred && mContainer.holders.size() > 0 && getWidth() > 0) {
            mCentred = true;
            focusMidLocation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                mDragging = false;
                // A single-finger press is not taken, so node views can still receive taps.
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger always takes the gesture over, so pinching works even when it
                // starts on a node view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The slop is measured from the ACTION_DOWN position, on either axis on its own.
                return Math.abs(ev.getX() - mLastX) > mTouchSlop || Math.abs(ev.getY() - mLastY) > mTouchSlop;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, including the first ones, so it can follow a pinch
        // from its start.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on screen may be a different pointer from the one getX reported
                // before. Resetting the flag stops the next move from jumping by the gap between
                // them.
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    float x = event.getX();
                    float y = event.getY();
                    // The first move after a reset only records the position. This also covers the
                    // MOVE that arrives right after interception, when mLastX may be stale.
                    if (mDragging) {
                        mContainer.setTranslationX(mContainer.getTranslationX() + x - mLastX);
                        mContainer.setTranslationY(mContainer.getTranslationY() + y - mLastY);
                    }
                    mDragging = true;
                    mLastX = x;
                    mLastY = y;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Holds the node views and draws the lines between them. */
    private class TreeContainer extends ViewGroup {

        /**
         * Both maps are in insertion order: root first, then each subtree depth-first, as addNode
         * visits the nodes.
         */
        final Map<NodeModel<?>, View> views = new LinkedHashMap<>();
        final Map<NodeModel<?>, TreeViewHolder<?>> holders = new LinkedHashMap<>();

        TreeContainer(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void rebuild() {
            // Every rebuild throws away all old node views and holders, including those of nodes
            // that did not change.
            removeAllViews();
            views.clear();
            holders.clear();
            if (mAdapter != null && mAdapter.getTreeModel() != null) {
                addNode((TreeViewAdapter) mAdapter, mAdapter.getTreeModel().getRootNode());
            }
            requestLayout();
            invalidate();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void addNode(TreeViewAdapter adapter, NodeModel node) {
            TreeViewHolder holder = adapter.onCreateViewHolder(this, node);
            // Each holder is bound straight after it is created, before its children are visited.
            adapter.onBindViewHolder(holder);
            View view = holder.getView();
            addView(view);
            views.put(node, view);
            holders.put(node, holder);
            for (Object child : node.childNodes) {
                addNode(adapter, (NodeModel) child);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = child.getLayoutParams();
                // A positive width or height in the layout params is used exactly. MATCH_PARENT
                // and WRAP_CONTENT are both negative and measure the view at its natural size.
                int w = lp != null && lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : unspecified;
                int h = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : unspecified;
                child.measure(w, h);
            }
            int[] size = layoutTree();
            // The size comes from the tree alone, whatever specs the parent passes in, so the
            // container can be larger than the tree view; the outer view clips it.
            setMeasuredDimension(size[0], size[1]);
        }

        private int[] layoutTree() {
            if (mLayoutManager == null || mAdapter == null || mAdapter.getTreeModel() == null || views.isEmpty()) {
                return new int[]{0, 0};
            }
            return mLayoutManager.layout(mAdapter.getTreeModel().getRootNode(), views);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // The layout manager is run again in the layout pass, so children get their final
            // bounds from the sizes measured just before.
            layoutTree();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mAdapter == null) {
                return;
            }
            for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> entry : holders.entrySet()) {
                for (Object child : entry.getKey().childNodes) {
                    TreeViewHolder<?> to = holders.get(child);
                    // Skips children that have no holder, so only pairs added by addNode are
                    // joined.
                    if (to == null) {
                        continue;
                    }
                    DrawInfo info = new DrawInfo(canvas, entry.getValue(), to);
                    BaseLine line = ((TreeViewAdapter) mAdapter).onDrawLine(info);
                    if (line == null && mLayoutManager != null) {
                        // When the adapter returns null, the layout manager's line is used; with
                        // neither, the pair gets no line.
                        line = mLayoutManager.getLine();
                    }
                    if (line != null) {
                        line.draw(info);
                    }
                }
            }
        }
    }
}
