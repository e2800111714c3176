// Stand-in for bga-baseadapter (cn.bingoogolapple.baseadapter): a RecyclerView adapter of one item layout filled through fillData.
package cn.bingoogolapple.baseadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewHolder> {

    private final int mItemLayoutId;
    private List<M> mData = new ArrayList<>();

    /**
     * The RecyclerView argument is ignored in this stub, unlike the library's adapter, which keeps
     * it.
     */
    public BGARecyclerViewAdapter(RecyclerView recyclerView, @LayoutRes int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BGARecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BGARecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BGARecyclerViewHolder holder, int position) {
        fillData(holder.getViewHolderHelper(), position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
