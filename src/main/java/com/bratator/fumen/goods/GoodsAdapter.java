/*
 * Lists goods items from a GoodsListBean, tracks one selected position, and reports the selected
 * item through OnGoodsChange. Loading and refresh come from BasicRecyclerAdapter, which fills
 * adapterInfo; updateAdapterInfo adds nothing to that. The selection index becomes 0 the first
 * time any row binds. A click moves the selection and redraws the old and new rows so their
 * isCurrent flag updates.
 */
package com.bratator.fumen.goods;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.GoodsItemBean;
import com.bratator.fumen.common.bean.GoodsListBean;
import com.bratator.fumen.databinding.ItemGoodsBinding;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.resource.widget.refresh.RecyclerAdapter;

public class GoodsAdapter extends BasicRecyclerAdapter<GoodsListBean> {

    /**
     * -1 means no row has been bound yet; the first bind sets it to 0 and reports the row being
     * bound as selected.
     */
    private int currentIndex = -1;
    private GoodsItemBean mCurrentGoodsBean;

    public GoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A missing response or a missing list both count as empty, so the grid shows no rows.
        if (adapterInfo == null) {
            return 0;
        }
        if (adapterInfo.list == null) {
            return 0;
        }
        return adapterInfo.list.size();
    }

    @Override
    public RecyclerAdapter.RecyclerHolder onCreateItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemGoodsBinding dataBinding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_goods, parent, false);
                return dataBinding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                dataBinding.setGoodsBean(adapterInfo.list.get(position));
                // The item reported here is the one in the row being bound, while the selection
                // index becomes 0.
                if(currentIndex ==-1){
                    if(onGoodsChange !=null){
                        onGoodsChange.onGoodsChange(dataBinding.getGoodsBean());
                    }
                    currentIndex = 0;
                }
                dataBinding.setIsCurrent(position == currentIndex);
                // setFlags replaces every existing paint flag, so ANTI_ALIAS is set again
                // alongside the strike-through used on this price text.
                dataBinding.tvYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The lambda captures the bound position. For example, with row 0 selected, a
                // click on row 3 sets currentIndex to 3, rebinds rows 0 and 3 so the highlight
                // moves, and sends row 3's item to the listener; a click on the selected row does
                // nothing.
                dataBinding.getRoot().setOnClickListener(v -> {
                    if (currentIndex == position) {
                        return;
                    }
                    int oldIndex = currentIndex;
                    currentIndex = position;
                    notifyItemChanged(oldIndex);
                    notifyItemChanged(currentIndex);
                    if (onGoodsChange != null) {
                        onGoodsChange.onGoodsChange(dataBinding.getGoodsBean());
                        mCurrentGoodsBean = dataBinding.getGoodsBean();
                        notifyItemChanged(oldIndex);
                        notifyItemChanged(currentIndex);
                    }
                });
            }
        };
    }

    @Override
    protected void updateAdapterInfo(GoodsListBean goodsListBean) {

    }

    private OnGoodsChange onGoodsChange;

    public void setOnGoodsChange(OnGoodsChange onGoodsChange) {
        this.onGoodsChange = onGoodsChange;
    }

    /**
     * Receives the newly selected item, first on the initial bind and then on every click that
     * changes the selection.
     */
    public interface OnGoodsChange {
        void onGoodsChange(GoodsItemBean goodsBean);
    }
}
