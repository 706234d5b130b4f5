/*
 * Shows a full-screen dialog listing recommended books, with each row bound to a BookItemBean.
 * Tapping a row opens DetailsActivity for that book's id and then finishes the host activity. The
 * close control also finishes the host activity, so leaving through either path ends the screen
 * beneath the dialog. The list must be given before initView builds the adapter.
 */
package com.bratator.fumen.home;

import android.view.View;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.databinding.FragmentTuijianBinding;
import com.bratator.fumen.databinding.ItemTuijianBinding;
import com.bratator.fumen.resource.basic.BasicDialogFragment;
import com.bratator.fumen.utils.VUtils;
import com.bratator.fumen.widget.adapter.RvSingleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TuijianFragment extends BasicDialogFragment<FragmentTuijianBinding> {
    /**
     * Read by the adapter on every count and bind, so it must be non-null by the time initView
     * runs; setList guarantees that.
     */
    public List<BookItemBean> list;

    /**
     * A null list becomes an empty one, so getDataItemCount and bindView never read null. Returns
     * this so the call can be chained before showing.
     */
    public TuijianFragment setList(List<BookItemBean> list) {
        this.list = list;
        if(list==null){
            this.list=new ArrayList <>();
        }
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tuijian;
    }




    @Override
    protected void initView() {
        setFullScreen();
        setCanceledTouchOutside(true);



        VUtils.setHL(dataBinding.recyclerView,getActivity(),10.f,true);
        dataBinding.recyclerView.setAdapter(new RvSingleAdapter <ItemTuijianBinding>(getActivity()) {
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
                return R.layout.item_tuijian;
            }

            @Override
            public int getDataItemCount() {
                return list.size();
            }

            @Override
            public void bindView(ItemTuijianBinding binding, int position) {
                // The bean is captured for each row, so the click opens the book bound at that
                // position.
                BookItemBean bookItemBean=list.get(position);
                binding.setBookItemBean(bookItemBean);

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DetailsActivity.start(getActivity(),bookItemBean.id);
                        // Finishing after the start closes the host activity, so going back from
                        // the details screen does not return here.
                        getActivity().finish();
                    }
                });
            }
        });

        // The close control ends the host activity, not just this dialog.
        dataBinding.llClose.setOnClickListener((View view) -> getActivity().finish());

    }


}
