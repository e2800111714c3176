// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout): a grid of up to nine photo thumbnails; the ninth shows how many more there are.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends RecyclerView {

    private static final int MAX_SHOWN = 9;

    private final ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns are fixed and no bga_npl attribute is read, unlike the library, where
        // those attributes set columns, spacing and how a lone photo is shown.
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
        setAdapter(new PhotoAdapter());
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        mData.clear();
        if (photos != null) {
            mData.addAll(photos);
        }
        getAdapter().notifyDataSetChanged();
    }

    private boolean isExpand(int position) {
        return position == MAX_SHOWN - 1 && mData.size() > MAX_SHOWN;
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final BGAPhotoCell cell = new BGAPhotoCell(parent.getContext());
            cell.delete.setVisibility(View.GONE);
            final ViewHolder holder = new ViewHolder(cell) {
            };
            cell.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (mDelegate == null || position == NO_POSITION) {
                    return;
                }
                if (isExpand(position)) {
                    mDelegate.onClickExpand(BGANinePhotoLayout.this, v, position, mData.get(position), mData);
                } else {
                    mDelegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, position, mData.get(position), mData);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BGAPhotoCell cell = (BGAPhotoCell) holder.itemView;
            Glide.with(cell).load(mData.get(position)).into(cell.photo);
            cell.more.setVisibility(isExpand(position) ? View.VISIBLE : View.GONE);
            cell.more.setText("+" + (mData.size() - MAX_SHOWN + 1));
        }

        @Override
        public int getItemCount() {
            return Math.min(mData.size(), MAX_SHOWN);
        }
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
