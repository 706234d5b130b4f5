/*
 * Renders the home screen as one vertical list built from a single HomeBean held in adapterInfo:
 * an optional banner row, an optional ad row, then one section row per entry of adapterInfo.list.
 * getItemCount and getItem derive the same header offset from hasBanner and hasAds. getItemType
 * maps positions to three negative view types, which onCreateItemHolder turns into holders. Each
 * section row nests a three-column grid driven by the inner BookItemAdapter, whose cells open a
 * detail screen. The banner and ad rows read their data straight from adapterInfo rather than
 * through getItem.
 */
package com.bratator.fumen.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.AdvItemBean;
import com.bratator.fumen.common.bean.BannerItemBean;
import com.bratator.fumen.common.bean.BookBean;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.HomeBean;
import com.bratator.fumen.databinding.ItemHomeAdsBinding;
import com.bratator.fumen.databinding.ItemHomeBannerBinding;
import com.bratator.fumen.databinding.ItemHomeBookitem1Binding;
import com.bratator.fumen.databinding.ItemHomeBooksBinding;
import com.bratator.fumen.resource.common.imageloader.GlideImageLoader;
import com.bratator.fumen.resource.widget.RatioImageView;
import com.bratator.fumen.resource.widget.SpaceItemDecoration;
import com.bratator.fumen.resource.widget.banner.Banner;
import com.bratator.fumen.resource.widget.banner.callback.BindViewCallBack;
import com.bratator.fumen.resource.widget.banner.callback.CreateViewCaller;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.resource.widget.refresh.RecyclerAdapter;
import com.bratator.fumen.utils.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BasicRecyclerAdapter<HomeBean> {
    //banner view
    private final int BANNER = -1;
    //广告view
    private final int ADS = -2;
    /**
     * Type of every section row, and also what onCreateItemHolder builds for any view type that is
     * neither BANNER nor ADS.
     */
    private final int RECOMMEND_LIST = -3;

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Stays 0 while adapterInfo is null. With banner and ads both present and 3 list entries,
        // the count is 1 + 1 + 3 = 5 rows.
        int count = 0;
        if (adapterInfo != null) {
            count = adapterInfo.hasBanner() ? 1 : 0;
            count += adapterInfo.hasAds() ? 1 : 0;
            count += adapterInfo.list != null ? adapterInfo.list.size() : 0;
        }
        return count;
    }

    /**
     * Meant for section rows only: it subtracts the header rows from the position. With banner and
     * ads both present, position 2 maps to list index 0 and position 4 to index 2.
     */
    @Override
    public BookBean getItem(int position) {
        int firstPos = adapterInfo.hasBanner() ? 1 : 0;
        firstPos += adapterInfo.hasAds() ? 1 : 0;
        return adapterInfo.list.get(position - firstPos);
    }

    @Override
    public int getItemType(int position) {
        // Position 0 is the banner if present, else the ad if present, else a section. Position 1
        // is the ad only when both headers exist, because with a single header that header already
        // sits at position 0.
        if (position == 0) {
            if (adapterInfo.hasBanner()) return BANNER;
            else {
                if (adapterInfo.hasAds()) return ADS;
                else return RECOMMEND_LIST;
            }

        } else if (position == 1) {
            if (adapterInfo.hasBanner() && adapterInfo.hasAds()) {
                return ADS;
            } else {
                return RECOMMEND_LIST;
            }
        } else {
            return RECOMMEND_LIST;
        }
    }

    @Override
    public RecyclerAdapter.RecyclerHolder onCreateItemHolder(int viewType) {
        if (viewType == BANNER) {
            return createBanner();
        } else if (viewType == ADS) {
            return createAds();
        } else {
            return createRecommendList();
        }
    }

    private RecyclerAdapter.ItemHolder createRecommendList() {
        return new RecyclerAdapter.ItemHolder() {
            private ItemHomeBooksBinding dataBinding;

            @Override
            protected void onBindView(int position) {
                // The bound section supplies the header through data binding and its data list for
                // the nested grid.
                BookBean item = getItem(position);
                dataBinding.setBookBean(item);
                // A fresh three-column layout manager and a fresh BookItemAdapter are set on every
                // bind, so a recycled holder shows the books of the section bound now, not the
                // previous one.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

                // The count check keeps a recycled holder from stacking one more spacing
                // decoration on each bind, which would widen the gaps every time it scrolls back
                // into view.
                if (dataBinding.recyclerView.getItemDecorationCount() == 0) {
                    SpaceItemDecoration spaceItemDecoration=new SpaceItemDecoration(context,10,2,true);
                    dataBinding.recyclerView.addItemDecoration(spaceItemDecoration);
                }
                dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
                dataBinding.recyclerView.setAdapter(new BookItemAdapter(item.data));
                // The lambda captures this bind's item, so More opens MoreActivity with the type
                // and name of the section currently shown.
                dataBinding.tvMore.setOnClickListener(v -> MoreActivity.start(context, item.type, item.name));
            }

            @Override
            protected View onCreateView(ViewGroup parent) {
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_home_books, parent, false);
                return dataBinding.getRoot();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createAds() {
        return new RecyclerAdapter.ItemHolder() {
            private ItemHomeAdsBinding dataBinding;

            @Override
            protected void onBindView(int position) {
                // Position is ignored and adapterInfo.ad is read directly, since at most one ad
                // row exists. The image loads at screen width with its height following the image,
                // and a tap passes the same AdvItemBean to AtyUtils.clickAdv.
                AdvItemBean data = adapterInfo.ad.data;
                GlideImageLoader.getInstance().loadWrapHeight(dataBinding.iv, NovelApp.SCREEN_WIDTH, data.img);
                dataBinding.getRoot().setOnClickListener(v->{
                    AtyUtils.clickAdv(context,data);
                });
            }

            @Override
            protected View onCreateView(ViewGroup parent) {
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_home_ads, parent, false);
                return dataBinding.getRoot();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createBanner() {
        return new RecyclerAdapter.ItemHolder() {
            private ItemHomeBannerBinding dataBinding;

            @Override
            protected void onBindView(int position) {

                // The same list is passed to execute and read by the click listener, so the index
                // reported on click picks the item shown on that page.
                List<BannerItemBean> data = adapterInfo.banner.data;

                dataBinding.banner
                        .setViewIndex(1)
                        .createView(CreateViewCaller.build())
                        .bindView((BindViewCallBack<FrameLayout, BannerItemBean>) (frameLayout, t, index) -> {
                            FrameLayout createRoot = CreateViewCaller.findFrameLayout(frameLayout);

                            // Clearing the page frame before inflating means rebinding a page
                            // never leaves earlier banner layouts underneath the new one.
                            createRoot.removeAllViews();

                            View inflate = inflater.inflate(R.layout.item_home_banner_index, null);

                            createRoot.addView(inflate);
                            RatioImageView ivBanner = inflate.findViewById(R.id.ivBanner);

                            String imgUrl = t.img;

                            GlideImageLoader.getInstance().load(ivBanner, imgUrl);

                        }).setOnClickBannerListener((view, object, index) -> {
                    //触发点击banner时事件
                    BannerItemBean bannerItemBean = data.get(index);
                    AtyUtils.clickBanner(context, bannerItemBean);
                }).execute(data);


            }

            @Override
            protected View onCreateView(ViewGroup parent) {
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_home_banner, parent, false);
                return dataBinding.getRoot();
            }
        };
    }

    @Override
    protected void updateAdapterInfo(HomeBean adapterInfo) {

    }

    class BookItemAdapter extends RecyclerView.Adapter<BookItemAdapter.MyHolder> {

        private List<BookItemBean> bookItemBeans;

        /**
         * A null list becomes an empty one, so a section without data shows an empty grid and
         * getItemCount returns 0 instead of throwing.
         */
        public BookItemAdapter(List<BookItemBean> bookItemBeans) {
            this.bookItemBeans = bookItemBeans;
            if (this.bookItemBeans == null) {
                this.bookItemBeans = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(DataBindingUtil.inflate(inflater, R.layout.item_home_bookitem_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            BookItemBean bookItemBean = bookItemBeans.get(position);
            holder.binding.setBookItemBean(bookItemBean);
            // Each cell opens DetailsActivity with the id of the book it was bound to.
            holder.binding.getRoot().setOnClickListener(v -> DetailsActivity.start(context, bookItemBean.id));
        }

        @Override
        public int getItemCount() {
            return bookItemBeans.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            ItemHomeBookitem1Binding binding;

            public MyHolder(ItemHomeBookitem1Binding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public boolean hasMore() {
        return false;
    }


}
