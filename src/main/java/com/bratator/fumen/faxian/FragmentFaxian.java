/*
 * Discovery tab that shows keyword tags, one ad banner and a three-column grid of hot books, and
 * starts keyword searches. init gets a FaxianViewModel scoped to this fragment, and initView sets
 * up the grid, the search button and a text watcher. subscribe attaches observers to the view
 * model's LiveData, and onResume fires the three fetches whose results those observers render.
 * Searching from the edit box or from a tag opens SearchActivity with the keyword under
 * SEARCH_KEY.
 */
package com.bratator.fumen.faxian;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.AdvItemBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.SearchKeyBean;
import com.bratator.fumen.databinding.FragmentFaxianBinding;
import com.bratator.fumen.manku.BooksAdapter;
import com.bratator.fumen.resource.basic.BasicFragment;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.imageloader.GlideImageLoader;
import com.bratator.fumen.resource.utils.DensityUtils;
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.resource.widget.SpaceItemDecoration;
import com.bratator.fumen.utils.AtyUtils;

import java.util.HashMap;

public class FragmentFaxian extends BasicFragment<FragmentFaxianBinding> {


    private FaxianViewModel faxianViewModel;
    private BooksAdapter booksAdapter;

    @Override
    public void init() {
        faxianViewModel = ViewModelProviders.of(this).get(FaxianViewModel.class);
    }

    @Override
    public void initView() {
                 /*gridview*/
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        dataBinding.recyclerView.setItemAnimator(null);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // The count check adds the spacing decoration only once, so repeated setup on the same
        // recycler view does not stack gaps.
        if (dataBinding.recyclerView.getItemDecorationCount() == 0) {
            SpaceItemDecoration decoration = new SpaceItemDecoration(getActivity(), 10, 2, true);
            dataBinding.recyclerView.addItemDecoration(decoration);
        }
        booksAdapter = new BooksAdapter(getContext());
        // The adapter is attached to the grid here, but hot-book data reaches it only through the
        // observer in subscribe.
        booksAdapter.setRecyclerView(dataBinding.recyclerView);

        dataBinding.tvSearch.setOnClickListener(v -> {
            search();
        });

        dataBinding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty: typing "  " hides the
                // search button, while " a" shows it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    dataBinding.tvSearch.setVisibility(View.GONE);
                } else {
                    dataBinding.tvSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Keywords, hot books and the ad are fetched on every resume, so they refresh after
        // returning from a search.
        faxianViewModel.indexSearchKeyword();//搜索关键字
        faxianViewModel.indexHot();
        faxianViewModel.publicsAd();
    }

    private void search() {
        // The key is trimmed before use, so " abc " is sent as "abc"; an empty result returns
        // without opening the search screen.
        String key = dataBinding.edSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The entry must use SearchActivity.SEARCH_KEY, the extra name SearchActivity reads the
        // keyword back from.
        map.put(SearchActivity.SEARCH_KEY, key);
        LaunchUtil.launchActivity(getActivity(), SearchActivity.class, map);
    }

    @Override
    protected void subscribe() {

        //获取搜索关键字
        faxianViewModel.getSearchKeyBeanModelLiveData().observe(this, new DataObserver<SearchKeyBean>(this) {
            @Override
            protected void dataResult(SearchKeyBean result) {
                if (result == null) return;
                if (result.list == null) return;
                // A fresh adapter is built for every keyword result and set on the tag view before
                // its list is filled.
                FaxianKeyWordListAdapter adapter = new FaxianKeyWordListAdapter(getActivity());
                dataBinding.tagSpec.setAdapter(adapter);
                adapter.setTagList(result.list);
                // The listener indexes into the same result.list that filled the tags, so a tap at
                // position 3 searches the fourth keyword.
                adapter.setOnTagClickListener(position -> {
                    String key = result.list.get(position);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(SearchActivity.SEARCH_KEY, key);
                    LaunchUtil.launchActivity(getActivity(), SearchActivity.class, map);
                });
            }

            @Override
            protected void dataStatus(StatusInfo info) {

            }
        });

        //获取广告位
        faxianViewModel.getAdvBeanModelLiveData().observe(this, new DataObserver<AdvBean>(this) {
            @Override
            protected void dataResult(AdvBean result) {
                // A null response, a missing list or an empty list leaves the banner untouched;
                // otherwise only the first ad item is shown.
                if (result == null) return;
                if (result.list == null) return;
                if (result.list.isEmpty()) return;
                AdvItemBean advItemBean = result.list.get(0);
                dataBinding.setAdvItemBean(advItemBean);
                // Banner width is the screen width minus 20dp: if 20dp is 60px on a 1080px screen,
                // the image is loaded 1020px wide and loadWrapHeight handles its height.
                int imageWidth = NovelApp.SCREEN_WIDTH - DensityUtils.dp2px(getActivity(), 20);
                GlideImageLoader.getInstance().loadWrapHeight(dataBinding.iv, imageWidth, advItemBean.img);
                // The click handler captures this ad item, so each new result replaces both the
                // image and its click target.
                dataBinding.iv.setOnClickListener(view -> {
                    AtyUtils.clickAdv(getActivity(), advItemBean);
                });
            }

            @Override
            protected void dataStatus(StatusInfo info) {

            }
        });

        //获取热门推荐
        faxianViewModel.getBookListBeanModelLiveData().observe(this, new DataObserver<BookListBean>(this) {
            @Override
            protected void dataResult(BookListBean result) {
                // Unlike the other two observers, this one passes the result to the adapter
                // without null checks, and it forwards status updates as well.
                booksAdapter.swipeResult(result);
            }

            @Override
            protected void dataStatus(StatusInfo info) {
                booksAdapter.swipeStatus(info);

            }
        });

    }


    @Override
    public int getContentView() {
        return R.layout.fragment_faxian;
    }
}
