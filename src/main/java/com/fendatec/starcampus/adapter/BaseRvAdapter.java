/*
 * Generic RecyclerView adapter that inflates one layout for every row and hands filling to
 * subclasses through bindView, skipping null elements. Optional click and long-click listeners
 * receive the bound position, the holder and the current edit-mode flag. The list is kept by
 * reference, so addAllData and clearData change the caller's list. Neither method notifies the
 * adapter, so rows refresh only after the caller does.
 */
package com.fendatec.starcampus.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseRvViewHolder> {
    private int mLayoutId;
    private List<T> mDatas;
    private boolean isEditMode = false;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    public BaseRvAdapter(int layoutId, List<T> mDatas) {
        this.mDatas = mDatas;
        this.mLayoutId = layoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public abstract void bindView(BaseRvViewHolder holder, int position, T data);

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    /**
     * Returning the position gives each row its own view type, so a holder made for one position
     * is never reused at another. onCreateViewHolder ignores viewType, so all rows still use
     * mLayoutId.
     */
    @Override
    public int getItemViewType(int position) {
        // 每个位置使用各自的 viewType
        return position;
    }

    @NonNull
    @Override
    public BaseRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new BaseRvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRvViewHolder holder, final int position) {
        T data = mDatas.get(position);
        // A null element leaves the holder unfilled, showing the layout's defaults or whatever it
        // held before.
        if (data != null) {
            bindView(holder, position, data);
        }
        // Listeners are attached only at bind time, so a listener set after rows are bound takes
        // effect once those rows are rebound.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time. isEditMode is read when the
                    // click happens, so setEditMode applies without rebinding.
                    mItemClickListener.onItemClick(position, holder, isEditMode);
                }
            });
        }
        if (mItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mItemLongClickListener.onItemLongClick(position, holder, isEditMode);
                    // Returning true consumes the long press, so the item's click handler does not
                    // also fire.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the contents, for example [a, b] followed by addAllData([c]) gives [c]. If datas is
     * the same list object, clear empties it first and nothing is added.
     */
    public void addAllData(List<T> datas) {
        clearData();
        mDatas.addAll(datas);
    }

    public void clearData() {
        mDatas.clear();
    }

    public boolean canScrollUp(RecyclerView recyclerView) {
        // Direction -1 checks upward scrolling; on releases below Ice Cream Sandwich a positive
        // scrollY also counts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewCompat.canScrollVertically(recyclerView, -1) || recyclerView.getScrollY() > 0;
        } else {
            return ViewCompat.canScrollVertically(recyclerView, -1);
        }
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, BaseRvViewHolder holder, boolean isEditMode);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int pos, BaseRvViewHolder holder, boolean isEditMode);
    }
}
