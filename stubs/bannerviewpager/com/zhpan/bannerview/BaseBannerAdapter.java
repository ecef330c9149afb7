// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BaseBannerAdapter): the page adapter of a BannerViewPager.
// Subclasses give the page layout and bind one item to a page; in loop mode the adapter repeats the list many times so
// the pager can keep moving forward.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times the list is repeated in loop mode. */
    static final int LOOP_REPEAT = 500;

    protected final List<T> mList = new ArrayList<>();
    private boolean isCanLoop;
    private PageClickListener mPageClickListener;

    interface PageClickListener {
        void onPageClick(View view, int realPosition);
    }

    /** Layout of the page for the view type. */
    public abstract int getLayoutId(int viewType);

    /** Binds item data (at realPosition of pageSize items) to the page. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) {
                mPageClickListener.onPageClick(v, realPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return isCanLoop && mList.size() > 1 ? mList.size() * LOOP_REPEAT : mList.size();
    }

    public int getListSize() {
        return mList.size();
    }

    public List<T> getData() {
        return mList;
    }

    public int getRealPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    boolean isCanLoop() {
        return isCanLoop && mList.size() > 1;
    }

    void setPageClickListener(PageClickListener listener) {
        mPageClickListener = listener;
    }
}
