/*
 * Tag adapter for search keywords: createView inflates one item layout per tag with no parent, and
 * bindView finds its text view by R.id.tv and shows the keyword held at that position.
 */
package com.bratator.fumen.faxian;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.widget.TagLayoutView;

public class FaxianKeyWordListAdapter extends TagLayoutView.TagViewAdapter<String> {


    private final Context context;

    public FaxianKeyWordListAdapter(Context context){
        this.context = context;
    }

    @Override
    protected View createView() {
        return View.inflate(context, R.layout.item_faxian_key_word, null);
    }

    @Override
    protected void bindView(ViewHolder holder, int position) {
        TextView tvLabel = holder.itemView.findViewById(R.id.tv);
        tvLabel.setText(getItem(position));
    }
}
