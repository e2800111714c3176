// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.widget): the square thumbnail cell of the nine-photo layouts.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class BGAPhotoCell extends FrameLayout {

    final ImageView photo;
    final ImageView delete;
    final TextView more;

    BGAPhotoCell(Context context) {
        super(context);
        int gap = dp(4);
        setPadding(gap, gap, gap, gap);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        photo = new ImageView(context);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(photo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        more = new TextView(context);
        more.setGravity(Gravity.CENTER);
        more.setTextColor(Color.WHITE);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        more.setBackgroundColor(0x66000000);
        addView(more, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        addView(delete, new LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
