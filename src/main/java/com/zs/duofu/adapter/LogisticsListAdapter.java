/*
 * Shows a list of logistics tracking entries in a ListView, one card per entry with status, time
 * and detail text. getView inflates a card only when the ListView offers no recycled view, and the
 * ViewHolder built at that point stores itself as the view's tag so later binds reuse its
 * looked-up children. The list reference is shared with the caller and can be swapped through
 * setData.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zs.duofu.R;
import com.zs.duofu.data.entity.LogisticsEntity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsListAdapter extends BaseAdapter {

    private List<LogisticsEntity> mdata = new ArrayList<>();
    private Context context;

    public LogisticsListAdapter(List<LogisticsEntity> mdata, Context context) {
        this.mdata = mdata;
        this.context=context;
    }
    /**
     * Only replaces the list reference; the ListView shows the new data once the caller triggers
     * notifyDataSetChanged.
     */
    public void setData(List<LogisticsEntity> data){
        this.mdata=data;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public LogisticsEntity getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int position, View item, ViewGroup viewGroup) {
        if (item == null) {
            item = View.inflate(context, R.layout.item_logistics_card, null);
            // the holder attaches itself to the view as its tag
            new ViewHolder(item);
        }
        ViewHolder holder = (ViewHolder) item.getTag();
        LogisticsEntity logisticsEntity = getItem(position);
        // Only the row at position 0 gets the distinct icon and every other row gets the other
        // one; both branches set the image so a recycled view never keeps the wrong icon.
        if (position==0){
            holder.img_icon.setImageResource(R.mipmap.ic_msg_mf1);
        }else{
            holder.img_icon.setImageResource(R.mipmap.ic_msg_mfn);
        }
        holder.tv_state.setText(logisticsEntity.getStatus());
        holder.tv_time.setText(logisticsEntity.getTime());
        holder.tv_context.setText(logisticsEntity.getContext());
        return item;
    }

    class ViewHolder{
        TextView tv_state;
        TextView tv_time;
        TextView tv_context;
        ImageView img_icon;

        public ViewHolder(View item){
            this.tv_state=item.findViewById(R.id.tv_state);
            this.tv_time=item.findViewById(R.id.tv_time);
            this.tv_context=item.findViewById(R.id.tv_context);
            this.img_icon=item.findViewById(R.id.img_icon);
            item.setTag(this);
        }
    }
}
