/*
 * Base RecyclerView adapter that builds rows from RvItemView delegates held in an
 * RvItemViewManager. When the list is empty, it shows a single "no data" row instead. Subclasses
 * report the data count and the empty-state resources, and they register row delegates. The
 * manager picks a delegate for each position's view type, layout and binding. Every row is
 * inflated through data binding, so each layout must be a binding layout.
 */
package com.bratator.fumen.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.databinding.PageStateBinding;

public abstract class RvBasicAdapter extends RecyclerView.Adapter<RvViewHolder>
{

    protected RvItemViewManager mRvItemViewManager;
    protected Context mContext;


    public RvBasicAdapter(Context context) {
        this.mContext = context;
        this.mRvItemViewManager = new RvItemViewManager();
        // The empty-state delegate is registered here, before any delegate a subclass adds.
        mRvItemViewManager.addDelegate(getPageState());
    }

    @Override
    public int getItemViewType(int position) {
        return mRvItemViewManager.getItemViewType(getDataItemCount(), position);
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is mapped back to its delegate to choose a layout; attach is false because
        // RecyclerView adds the view itself.
        int layoutId = mRvItemViewManager.getDelegate(viewType).getItemLayoutId();
        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new RvViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        mRvItemViewManager.convert(holder.viewDataBinding, getDataItemCount(), holder.getAdapterPosition());
        // Applies the new values immediately, so the row is measured with its content.
        holder.viewDataBinding.executePendingBindings();
    }

    public <B extends ViewDataBinding> void addDelegate(RvItemView<B> delegate) {
        mRvItemViewManager.addDelegate(delegate);
    }

    @Override
    public int getItemCount() {
        int dataCount = getDataItemCount();
        // An empty list still reports one row for the state view. With 0 items the count is 1, and
        // the state delegate's isViewType(0, 0) matches position 0. With 3 items the count is 3.
        return dataCount == 0 ? 1 : dataCount;
    }

    /**
     * RecyclerView列表无数据状态
     */
    private RvItemView<PageStateBinding> getPageState() {
        return new RvItemView<PageStateBinding>() {
            @Override
            public int getItemLayoutId() {
                return R.layout.page_state;
            }

            @Override
            public boolean isViewType(int dataCount, int position) {
                return dataCount == 0;
            }

            @Override
            public void bindingView(PageStateBinding binding, int position) {
                if (
                        getStateImageResourceId() == 0 &&
                        getStateTextResourceId() == 0
                ) {
                    // With neither image nor text, the state row collapses by setting its root
                    // height to 0.
                    ViewGroup.LayoutParams layoutParams = binding.llRoot.getLayoutParams();
                    layoutParams.height = 0;
                } else {
                    if (getStateImageResourceId() != 0) {
                        binding.stateImage.setImageResource(getStateImageResourceId());
                    }

                    if (getStateTextResourceId() != 0) {
                        binding.stateTv.setText(getStateTextResourceId());
                    }

                    // The listener field is read at click time, so a listener set after binding
                    // still works, and a null one makes the click do nothing.
                    binding.llState.setOnClickListener(v -> {
                        if (onStateViewClick != null) {
                            onStateViewClick.onStateViewClick();
                        }
                    });

                }
            }
        };
    }

    /**
     * 没有数据状态的图片
     */
    public abstract int getStateImageResourceId();

    /**
     * 没有数据状态的提示文本
     */
    public abstract int getStateTextResourceId();

    /**
     * 列表中数据项个数
     */
    public abstract int getDataItemCount();

    private OnStateViewClick onStateViewClick;

    public void setOnStateViewClick(OnStateViewClick onStateViewClick) {
        this.onStateViewClick = onStateViewClick;
    }

    public interface OnStateViewClick {
        void onStateViewClick();
    }
}
