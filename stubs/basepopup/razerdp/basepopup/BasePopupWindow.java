// Stand-in for BasePopup 2.x (razerdp.basepopup): a popup whose content comes from onCreateContentView(),
// shown over a full-window mask in an android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    public enum GravityMode {
        RELATIVE_TO_ANCHOR
    }

    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context mContext;
    private final int mWidth;
    private final int mHeight;
    private View mContentView;
    private PopupLayout mPopupLayout;
    private FrameLayout mHolder;
    private PopupWindow mPopupWindow;
    private OnDismissListener mOnDismissListener;
    private int mPopupGravity = Gravity.CENTER;
    private int mBackgroundColor = 0x8F000000;
    private boolean mOutSideDismiss = true;
    private boolean mBackPressEnable = true;
    private int mMaxHeight;
    private int mOffsetY;
    private Rect mAnchorRect;
    private boolean mPendingShow;

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mWidth = width;
        mHeight = height;
    }

    public abstract View onCreateContentView();

    public Context getContext() {
        return mContext;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    /**
     * The content is built lazily, on the first findViewById or show. BasePopup 2.x builds it in
     * its constructor unless delayInit is set. So in a subclass, fields assigned after super() are
     * already set when onCreateContentView runs here, but not under the library.
     */
    private void ensureContentView() {
        if (mContentView != null) {
            return;
        }
        mContentView = onCreateContentView();
        mHolder = new FrameLayout(mContext);
        mHolder.setClickable(true);
        mHolder.addView(mContentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        mPopupLayout = new PopupLayout(mContext);
        mPopupLayout.addView(mHolder, new FrameLayout.LayoutParams(mWidth, mHeight));
        mPopupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOutSideDismiss) {
                    dismiss();
                }
            }
        });
        mPopupWindow = new PopupWindow(mPopupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // PopupWindow dismisses itself on the back key; BasePopup lets setBackPressEnable decide.
                if (mBackPressEnable) {
                    super.dismiss();
                }
            }
        };
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    public <T extends View> T findViewById(int id) {
        ensureContentView();
        return mContentView.findViewById(id);
    }

    public void setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
    }

    /**
     * The mode is ignored, and onLayout always places the content relative to the anchor: LEFT
     * puts it left of the anchor. BasePopup also offers ALIGN_TO_ANCHOR_SIDE, which aligns the
     * content to the anchor's edge instead.
     */
    public void setPopupGravity(GravityMode mode, int popupGravity) {
        mPopupGravity = popupGravity;
    }

    public int getPopupGravity() {
        return mPopupGravity;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
    }

    public void setOutSideTouchable(boolean touchable) {
        // The mask covers the whole window, so touches outside the content never reach the views below.
    }

    public void setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    public void setOffsetY(int offsetY) {
        mOffsetY = offsetY;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void showPopupWindow() {
        mAnchorRect = null;
        show();
    }

    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        mAnchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());
        show();
    }

    public void showPopupWindow(int x, int y) {
        mAnchorRect = new Rect(x, y, x, y);
        show();
    }

    /**
     * The popup appears and disappears at once, with no animation. BasePopup plays any show and
     * dismiss animations given by onCreateShowAnimation, onCreateDismissAnimation or their
     * setters.
     */
    private void show() {
        ensureContentView();
        mPopupLayout.setBackgroundColor(mBackgroundColor);
        int gravity = mPopupGravity;
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.CENTER_HORIZONTAL;
        }
        ((FrameLayout.LayoutParams) mHolder.getLayoutParams()).gravity = gravity;
        mPopupLayout.requestLayout();
        final View decorView = findActivity(mContext).getWindow().getDecorView();
        if (decorView.getWindowToken() != null) {
            mPopupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
            return;
        }
        mPendingShow = true;
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (mPendingShow) {
                    mPendingShow = false;
                    mPopupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public boolean isShowing() {
        return mPendingShow || (mPopupWindow != null && mPopupWindow.isShowing());
    }

    public void dismiss() {
        mPendingShow = false;
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            boolean backPressEnable = mBackPressEnable;
            mBackPressEnable = true;
            mPopupWindow.dismiss();
            mBackPressEnable = backPressEnable;
        }
    }

    /** The mask: caps the content at the max height and places it beside the anchor, if there is one. */
    private final class PopupLayout extends FrameLayout {

        PopupLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (mMaxHeight > 0 && mHolder.getMeasuredHeight() > mMaxHeight) {
                mHolder.measure(MeasureSpec.makeMeasureSpec(mHolder.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (mAnchorRect == null) {
                return;
            }
            int[] location = new int[2];
            getLocationOnScreen(location);
            Rect anchor = new Rect(mAnchorRect);
            anchor.offset(-location[0], -location[1]);
            int w = mHolder.getMeasuredWidth();
            int h = mHolder.getMeasuredHeight();
            int x;
            switch (mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = anchor.left - w;
                    break;
                case Gravity.RIGHT:
                    x = anchor.right;
                    break;
                default:
                    x = anchor.centerX() - w / 2;
                    break;
            }
            int y;
            switch (mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    y = anchor.top - h;
                    break;
                case Gravity.BOTTOM:
                    y = anchor.bottom;
                    break;
                default:
                    y = anchor.centerY() - h / 2;
                    break;
            }
            x = Math.max(0, Math.min(x, getWidth() - w));
            y += mOffsetY;
            mHolder.layout(x, y, x + w, y + h);
        }
    }
}
