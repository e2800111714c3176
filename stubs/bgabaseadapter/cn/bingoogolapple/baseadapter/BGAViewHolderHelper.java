// Stand-in for bga-baseadapter (cn.bingoogolapple.baseadapter): finds and caches the views of an item.
package cn.bingoogolapple.baseadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

public class BGAViewHolderHelper {

    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public BGAViewHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
