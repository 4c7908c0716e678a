/*
 * A ListView-style adapter over AMap PoiItem results that shows each item's snippet in a
 * single-text row. Rows are reused through a holder stored as the view's tag.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.zs.duofu.R;

import java.util.ArrayList;
import java.util.List;

public class SingleTextListAdapter extends BaseAdapter {
    private List<PoiItem> mdata = new ArrayList<PoiItem>();

    private Context context;

    public SingleTextListAdapter(List<PoiItem> mdata, Context context) {
        this.mdata = mdata;
        this.context = context;
    }

    /**
     * Only swaps the list reference; the widget redraws from it once the adapter's data-changed
     * notification runs.
     */
    public void setData(List<PoiItem> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public PoiItem getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_single_text, null);
            // the holder registers itself as the view's tag
            new ViewHolder(convertView);
        }
        // A recycled view already carries its holder as the tag, set in the ViewHolder
        // constructor.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        PoiItem poiItem = getItem(position);
        holder.tv_main_text.setText(poiItem.getSnippet());

        return convertView;
    }

    class ViewHolder {
        TextView tv_main_text;

        public ViewHolder(View v) {
            tv_main_text = v.findViewById(R.id.tv_main_text);
            v.setTag(this);
        }
    }

}
