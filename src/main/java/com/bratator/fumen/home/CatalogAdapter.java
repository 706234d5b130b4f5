/*
 * Shows catalog entries as rows, each with that entry's chapter, and reports a tapped row's
 * position through an optional OnMenuClick callback. The constructor keeps the given list and
 * reads it on every bind and count, so changes to it appear only after the adapter is notified.
 */
package com.bratator.fumen.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.CatalogItemBean;

import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.MyHolder> {

    /**
     * Backing entries. getList returns this same list, and a null list makes getItemCount throw.
     */
    private List<CatalogItemBean> list;
    private Context context;
    private OnMenuClick onMenuClick;

    public List<CatalogItemBean> getList() {
        return list;
    }

    public CatalogAdapter(Context context, List<CatalogItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_catalog, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Appending "" turns chapter into a String whatever its type.
        holder.tvChar.setText(list.get(position).chapter + "");

        // Each bind sets a new listener that reports the position this row was bound at. If no
        // callback is set, taps do nothing.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onMenuClick != null){
                    onMenuClick.onMenuClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llContent;
        private final TextView tvChar;

        public MyHolder(View view) {
            super(view);
            tvChar = view.findViewById(R.id.tvChar);
            llContent = view.findViewById(R.id.llContent);
        }
    }

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        this.onMenuClick = onMenuClick;
    }

    /**
     * The caller implements this to receive the tapped row's zero-based position.
     */
    public interface OnMenuClick{
        void onMenuClick(int position);
    }
}
