/*
 * Renders address cards from a list of AddressListEntity, with one row highlighted as the chosen
 * address. getView inflates a row only when none is recycled, caches its child views in a
 * ViewHolder kept as the row's tag, then fills in the name, phone, joined address and a default
 * badge. The row at choosedPosition gets a gray background, a visible check mark and red text;
 * every other row gets a white background, a hidden check mark and gray or black text.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.duofu.R;
import com.zs.duofu.data.entity.AddressListEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends BaseAdapter {
    private List<AddressListEntity> mdata = new ArrayList<>();
    private Context context;
    private DoAddressListener doAddressListener;
    /**
     * This is the index of the highlighted row. It starts at 0, so the first row is highlighted
     * until it is changed, and a change shows only when rows are bound again.
     */
    public int choosedPosition;
    public AddressListAdapter(List<AddressListEntity> list, Context Context, DoAddressListener doAddressListener ) {
        this.mdata = list;
        this.context = Context;
        this.doAddressListener=doAddressListener;
    }

    //设置数据源
    public void setData(List<AddressListEntity> list) {
        this.mdata = list;
    }


    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public AddressListEntity getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row's place in the list, not the
        // entity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_address_card, null);
            holder = new ViewHolder(convertView);
        }
        // The ViewHolder constructor stores itself as the view's tag, so this line works for both
        // new and recycled rows.
        holder =(ViewHolder) convertView.getTag();
        AddressListEntity entity=getItem(position);

        // The circle shows the last character of the receiver, so "abc" gives "c"; an empty name
        // leaves whatever text the recycled row had.
        if(!entity.getReceiver().isEmpty()){
            holder.tv_circle_name.setText(entity.getReceiver().substring(entity.getReceiver().length()-1));
        }
        holder.tv_name.setText(entity.getReceiver());
        holder.tv_phone.setText(entity.getPhone());
        String addressDetail= entity.getProvince()+ entity.getCity()+entity.getArea()+
                entity.getStreet()+entity.getAddress();
        holder.tv_address.setText(addressDetail);
        // Visibility is set both ways because a recycled row may still show the badge from another
        // entry.
        if(entity.isDefault()){
            holder.tv_default.setVisibility(View.VISIBLE);
        }else {
            holder.tv_default.setVisibility(View.GONE);
        }

        // Every styled view is set in both branches so a recycled row drops the highlight or plain
        // look it had before.
        if(position==choosedPosition){
            holder.rl_back.setBackgroundColor(this.context.getColor(R.color.back_gray));
            holder.iv_check.setAlpha(1f);
            holder.tv_circle_name.setBackgroundResource(R.drawable.btn_corner_radio_red);
            holder.tv_name.setTextColor(Color.parseColor("#ff5858"));
            holder.tv_phone.setTextColor(Color.parseColor("#ff5858"));
            holder.tv_address.setTextColor(Color.parseColor("#ff5858"));
            holder.tv_default.setTextColor(Color.parseColor("#ff5858"));
        }else {
            holder.rl_back.setBackgroundColor(this.context.getColor(R.color.white));
            holder.iv_check.setAlpha(0f);
            holder.tv_circle_name.setBackgroundResource(R.drawable.btn_corner_radio);
            holder.tv_name.setTextColor(Color.parseColor("#000000"));
            holder.tv_phone.setTextColor(Color.parseColor("#9e9e9e"));
            holder.tv_address.setTextColor(Color.parseColor("#808080"));
            holder.tv_default.setTextColor(Color.parseColor("#808080"));
        }


        return convertView;
    }

    class ViewHolder {
        RelativeLayout rl_back;
        TextView tv_circle_name;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_address;
        TextView tv_default;
        ImageView iv_check;
        /**
         * Looks up each child view once per inflated row; later binds reuse these references
         * through the tag.
         */
        public ViewHolder(View view) {
            this.rl_back=(RelativeLayout) view.findViewById(R.id.rl_back);
            this.tv_circle_name=(TextView)view.findViewById(R.id.tv_circle_name);
            this.tv_name=(TextView)view.findViewById(R.id.tv_name);
            this.tv_phone=(TextView)view.findViewById(R.id.tv_phone);
            this.tv_address=(TextView)view.findViewById(R.id.tv_address);
            this.tv_default=(TextView)view.findViewById(R.id.tv_default);
            this.iv_check=(ImageView) view.findViewById(R.id.iv_check);
            view.setTag(this);
        }
    }

    //回调处理
    public interface DoAddressListener{
        /**
         * Both callbacks take the address id as a string.
         */
        void setDefaultAddress(String addressId);
        void deleteAddress(String addressId);
    }
}
