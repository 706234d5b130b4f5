/*
 * Shows a full-screen dialog with a five-column grid of numbered episode cells, marks the current
 * one and the locked ones, and reports the tapped position back through OnItemClick. Callers pass
 * the episode list with setData and the current position with setIndex before the dialog builds
 * its view, because initView reads both there to create the adapter and to scroll. Without a list
 * no adapter is set and the grid stays empty.
 */
package com.bratator.fumen.home;

import android.view.View;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.CatalogItemBean;
import com.bratator.fumen.databinding.DialogMenuBinding;
import com.bratator.fumen.databinding.TabVideoEpisodesBinding;
import com.bratator.fumen.resource.basic.BasicDialogFragment;
import com.bratator.fumen.utils.VUtils;
import com.bratator.fumen.widget.adapter.RvSingleAdapter;

import java.util.List;

public class MenuDialog extends BasicDialogFragment<DialogMenuBinding> {

    private List<CatalogItemBean> episodeList;
    /**
     * Zero-based position of the current episode; its cell gets the theme colour and the grid
     * scrolls to it.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_menu;
    }



    @Override
    protected void initView() {
        setFullScreen();
        setCanceledTouchOutside(true);

        VUtils.setGrid(dataBinding.recyclerView, getActivity(), 5, 10.f, 10.f, false);

        if (episodeList != null) {
            dataBinding.recyclerView.setAdapter(new RvSingleAdapter <TabVideoEpisodesBinding>(getActivity()) {
                @Override
                public int getStateImageResourceId() {
                    return 0;
                }

                @Override
                public int getStateTextResourceId() {
                    return 0;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.tab_video_episodes;
                }

                @Override
                public int getDataItemCount() {
                    return episodeList.size();
                }

                @Override
                public void bindView(TabVideoEpisodesBinding binding, int position) {
                    if (position == index) {
                        binding.tabVideoEpisodesTv.setTextColor(getResources().getColor(R.color.ThemeColor));
                    } else {
                        binding.tabVideoEpisodesTv.setTextColor(getResources().getColor(R.color.font_color));
                    }
                    // Cells show 1-based numbers, so position 0 is labelled "1".
                    binding.tabVideoEpisodesTv.setText(position + 1 + "");

                    // The listener reports the zero-based position, not the shown label; tapping
                    // the cell labelled "3" passes 2.
                    binding.tabVideoEpisodesTv.setOnClickListener(view -> {
                        if (onItemClick != null) {
                            onItemClick.onItemClick(position);
                        }
                    });

                    // Only islook == 1 hides the lock; any other value, including 0, shows it.
                    if (episodeList.get(position).islook == 1) {
                        binding.ivLock.setVisibility(View.GONE);
                    } else {
                        binding.ivLock.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // The bound check keeps scrollToPosition inside the list; with index 12 and 10 episodes
        // the scroll is skipped.
        if (episodeList != null && index < episodeList.size()) {
            dataBinding.recyclerView.scrollToPosition(index);
        }

    }

    public void setData(List<CatalogItemBean> episodeList) {
        this.episodeList = episodeList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Null until setOnItemClick is called, and taps made while it is null are ignored.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(int position);
    }



    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
