/*
 * ListView adapter that shows a list of strings in row_list_buscar rows. Rows are recycled through
 * a holder stored in each view's tag. When a click listener is supplied, every row shares it, and
 * each row's container carries its position as a tag.
 */
package com.calveren.feinactiva.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calveren.feinactiva.R;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Stays null with the two-argument constructor; rows then get no click listener from this
     * adapter.
     */
    private View.OnClickListener OnClick = null;
    private ArrayList<String> items;

    public SearchAdapter(ArrayList<String> items, View.OnClickListener OnClick, Activity act) {
        this.items = items;
        this.OnClick = OnClick;
        this.activity = act;
    }

    public SearchAdapter(ArrayList<String> items, Activity act) {
        this.items = items;
        this.activity = act;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return this.items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is simply its position.
        return arg0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup arg2) {
        view_holder row_view;
        // A recycled view without a holder tag is inflated afresh, as if none were given.
        if (convertView == null || convertView.getTag() == null) {
            convertView = this.activity.getLayoutInflater().inflate(R.layout.row_list_buscar, null);
            row_view = new view_holder();
            row_view.mTitulo = (TextView) convertView.findViewById(R.id.tv_row_buscar);
            row_view.rl_items = (RelativeLayout) convertView.findViewById(R.id.rl_row_buscar_holder);
            convertView.setTag(row_view);
        } else {
            row_view = (view_holder) convertView.getTag();
        }
        String i = this.items.get(pos);
        row_view.mTitulo.setText(i);
        // The shared listener gets the clicked index from this view's tag, since one listener
        // serves every row.
        row_view.rl_items.setTag(pos);
        if (this.OnClick != null) {
            row_view.rl_items.setOnClickListener(this.OnClick);
        }
        convertView.setTag(row_view);
        return convertView;
    }

    private class view_holder {
        public TextView mTitulo;
        public RelativeLayout rl_items;
    }
}
