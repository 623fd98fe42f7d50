// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves.
// Pull-down is androidx SwipeRefreshLayout's gesture; load-more fires when the list is scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Holds one child view (as SwipeRefreshLayout does); the list is the first RecyclerView among its
 * descendants, and the layout must have one.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = true;
    private boolean loadMoreWhenContentNotFull = true;
    // Written out in full: SwipeRefreshLayout's own OnRefreshListener would shadow the import.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RecyclerView list;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A pull that ends in the spinner showing starts the refresh. Checked here, once the gesture's
     * events are handled, rather than after the spinner's animation, which only runs when drawn.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (isRefreshing() && state != RefreshState.Refreshing) {
            state = RefreshState.Refreshing;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        }
        return handled;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        list = findList(this);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (state == RefreshState.None && enableLoadMore && !rv.canScrollVertically(1)
                        && (loadMoreWhenContentNotFull || rv.canScrollVertically(-1))) {
                    state = RefreshState.Loading;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                    }
                }
            }
        });
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The child may wrap the list, so ask the list itself whether it can still scroll up. */
    @Override
    public boolean canChildScrollUp() {
        return list.canScrollVertically(-1);
    }

    public RefreshState getState() {
        return state;
    }

    public void finishRefresh() {
        setRefreshing(false);
        state = RefreshState.None;
    }

    public void finishLoadMore() {
        state = RefreshState.None;
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
    }

    // Footer styling of the real library: no footer here, so these have no effect.
    public void setFooterMaxDragRate(float rate) {
    }

    public void setFooterTriggerRate(float rate) {
    }

    public void setEnableScrollContentWhenLoaded(boolean enabled) {
    }

    public void setEnableFooterTranslationContent(boolean enabled) {
    }
}
