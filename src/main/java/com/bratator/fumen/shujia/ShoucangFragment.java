/*
 * Shows the shoucang list that SpUtils keeps under Conts.SHOUCANG_KEY. Every onResume reads the
 * list from storage again, builds a new layout manager and ShoucangAdapter, and passes it the list
 * followed by a StatusInfo.LOCAL status. A delete tap removes the item from the in-memory list,
 * saves the whole list back under the same key, and refreshes the adapter. Items added from other
 * screens show up the next time this fragment resumes.
 */
package com.bratator.fumen.shujia;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratator.fumen.R;
import com.bratator.fumen.common.Conts;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.databinding.FragmentShoucangBinding;
import com.bratator.fumen.resource.basic.BasicFragment;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.widget.SpaceItemDecoration;
import com.bratator.fumen.utils.SpUtils;

import java.util.ArrayList;

public class ShoucangFragment extends BasicFragment<FragmentShoucangBinding> {
    private ShoucangAdapter shoucangAdapter;
    private ArrayList<BookItemBean> shouCangs;
    private BookListBean bookListBean;

    @Override
    public int getContentView() {
        return R.layout.fragment_shoucang;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        // With no item animator, changes redraw at once instead of animating.
        dataBinding.recyclerView.setItemAnimator(null);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // The decoration is added only when none is present, so running initView again does not
        // stack extra spacing.
        if(dataBinding.recyclerView.getItemDecorationCount() == 0){
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getActivity(), 10, 2, true);
            dataBinding.recyclerView.addItemDecoration(spaceItemDecoration);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null result means nothing has been saved yet, so an empty list is used and the adapter
        // shows no rows.
        shouCangs = SpUtils.getObj(getActivity(), Conts.SHOUCANG_KEY);
        if(shouCangs == null){
            shouCangs = new ArrayList<>();
        }
        // The layout manager and adapter are rebuilt on each resume so the reloaded list replaces
        // the old one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        shoucangAdapter = new ShoucangAdapter(getActivity());
        shoucangAdapter.setRecyclerView(dataBinding.recyclerView);
        shoucangAdapter.swipeResult(shouCangs);
        // A status is sent right after the data, since no network request is made here.
        shoucangAdapter.swipeStatus(new StatusInfo(StatusInfo.LOCAL));
        shoucangAdapter.setOnItemViewClick(new ShoucangAdapter.OnItemViewClick() {
            @Override
            public void onDelete(int position) {
                // Removal, save and notify follow one another, so storage matches the screen. For
                // example, deleting position 0 of 3 leaves 2 items, saves them, and rebinds them
                // at positions 0 and 1.
                shouCangs.remove(position);
                SpUtils.saveObj(getActivity(), shouCangs, Conts.SHOUCANG_KEY);
                shoucangAdapter.notifyDataSetChanged();
            }
        });
    }
}
