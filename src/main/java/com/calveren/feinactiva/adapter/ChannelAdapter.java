/*
 * Binds offer items to row_ofertas rows, turning each item's pubDate into a relative Catalan
 * label. Tapping a row shows a progress indicator and opens DetailActivity with that item. The
 * date logic assumes pubDate follows the "Day, DD Mon YYYY HH:MM..." layout. Anything else falls
 * to the catch block and is shown raw.
 */
package com.calveren.feinactiva.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveren.feinactiva.R;
import com.calveren.feinactiva.model.ItemXML;
import com.calveren.feinactiva.ui.DetailActivity;
import com.calveren.feinactiva.util.Commons;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Only used in the click log line; it stays 0 when the two-argument constructor is used.
     */
    private int active_list;
    private ArrayList<ItemXML> items;

    public ChannelAdapter(Activity act, ArrayList<ItemXML> items) {
        this.items = items;
        this.activity = act;
    }

    public ChannelAdapter(Activity act, ArrayList<ItemXML> items, int activeList) {
        this.items = items;
        this.activity = act;
        this.active_list = activeList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ofertas, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ItemXML chn = this.items.get(position);
        holder.tvTitle.setText(chn.title);
        holder.tvCreator.setText(chn.dccreator);
        String pubDateString;
        String today;
        try {
            // In "Day, DD Mon YYYY HH:MM:SS" characters 5 to 15 are "DD Mon YYYY". A shorter
            // string throws and is shown unchanged.
            pubDateString = chn.pubDate.substring(5, 16);
            Date h = Calendar.getInstance().getTime();
            DateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            today = df.format(h);
            // Today is formatted with English month names, matching the feed. Dots are stripped so
            // both strings share the "DD Mon YYYY" layout.
            today = today.replace(".", "");
            String dia01 = today.substring(0, 2);
            String mes01 = today.substring(3, 6);
            // Both year substrings keep the leading space at index 6, so the comparison stays
            // consistent.
            String ano01 = today.substring(6, 11);
            String dia02 = pubDateString.substring(0, 2);
            String mes02 = pubDateString.substring(3, 6);
            String ano02 = pubDateString.substring(6, 11);
            if (dia01.equals(dia02) && mes01.equalsIgnoreCase(mes02) && ano01.equals(ano02)) {
                // Characters 17 to 21 are the "HH:MM" part of the publication time.
                holder.tvPubDate.setText("Avui a les " + chn.pubDate.substring(17, 22));
            } else {
                int dia1 = Integer.parseInt(dia01);
                int dia2 = Integer.parseInt(dia02);
                // Relative labels apply only within the same month and year. For example, today 10
                // and published 7 gives diff 3 and "Fa 3 dies"; diff 1 gives "Ahir"; diff 7 gives
                // "Fa 1 setmana". A later day in the month gives a negative diff, which also lands
                // in the diff < 7 branch.
                if (mes01.equalsIgnoreCase(mes02) && ano01.equals(ano02)) {
                    int diff = dia1 - dia2;
                    if (diff == 1) {
                        holder.tvPubDate.setText("Ahir");
                    } else if (diff < 7) {
                        holder.tvPubDate.setText("Fa " + diff + " dies");
                    } else if (diff == 7) {
                        holder.tvPubDate.setText("Fa 1 setmana");
                    } else {
                        holder.tvPubDate.setText(chn.pubDate.substring(5, 16));
                    }
                } else {
                    // Across a month or year boundary the plain "DD Mon YYYY" is shown, even for
                    // yesterday.
                    holder.tvPubDate.setText(chn.pubDate.substring(5, 16));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A date in another form is shown as the feed gives it.
            holder.tvPubDate.setText(chn.pubDate);
        }
        holder.ll_holder.setTag(position);
        holder.ll_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("TAG Channel Adapter", "OFERTA_POSITION " + position + " clicked | ACTIVE_LISTA " + ChannelAdapter.this.active_list);
                // The progress indicator is shown before DetailActivity launches.
                Commons.showProgrees(ChannelAdapter.this.activity, "Carregant ...", 0L);
                DetailActivity.launch(ChannelAdapter.this.activity, chn);
            }
        });
    }

    /**
     * Looks up the row's views once per inflated row so rebinding reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_holder;
        public TextView tvCreator;
        public TextView tvPubDate;
        public TextView tvTitle;

        public ViewHolder(View container) {
            super(container);
            this.ll_holder = (LinearLayout) container.findViewById(R.id.ll_holder);
            this.tvTitle = (TextView) container.findViewById(R.id.tv_title);
            this.tvCreator = (TextView) container.findViewById(R.id.tv_creador);
            this.tvPubDate = (TextView) container.findViewById(R.id.tv_pub_date);
        }
    }
}
