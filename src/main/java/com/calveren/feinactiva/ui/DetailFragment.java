/*
 * Shows one feed item. createInstance packs the item's seven strings into the fragment arguments.
 * onCreateView unpacks them into fields, formats the publication date and renders the item body in
 * a WebView. It also wires two buttons: one opens the item link and one shares a text summary.
 * Both buttons and the no-connection case log through DetailActivity.setAnalyticTrack, so the
 * fragment expects DetailActivity's analytics instance to exist. The ad banner loads only when a
 * connection check passes and is hidden otherwise.
 */
package com.calveren.feinactiva.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.util.Base64;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calveren.feinactiva.R;
import com.calveren.feinactiva.model.ItemXML;
import com.calveren.feinactiva.util.Commons;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DetailFragment extends Fragment {

    private String mTYPE = "FRAGMENT Detail";

    private WebView wvDescripcion;
    private TextView tvPubDate;
    private Button btnWeb;

    /**
     * Argument keys shared by createInstance and onCreateView; they equal DetailActivity's extra
     * keys in value but are separate constants.
     */
    private static final String ITEM_TITLE = "title";
    private static final String ITEM_LINK = "link";
    private static final String ITEM_DESC = "desc";
    private static final String ITEM_PUBDATE = "pubDate";
    private static final String ITEM_DATE = "date";
    private static final String ITEM_CREATOR = "creator";
    private static final String ITEM_DATA = "encoded";

    /**
     * Filled in onCreateView and read later by the click listeners, so the buttons use the values
     * the view was built with.
     */
    private String itemTitle,itemLink,itemDesc,itemPubDate,itemDate,itemCreator,itemData;

    /**
     * The item travels in the arguments Bundle because arguments are kept when the fragment is
     * recreated.
     */
    public static DetailFragment createInstance(ItemXML itemXMLObj) {

        DetailFragment frag = new DetailFragment();
        Bundle args = new Bundle();
        args.putString(ITEM_TITLE, itemXMLObj.title);
        args.putString(ITEM_LINK, itemXMLObj.link);
        args.putString(ITEM_DESC, itemXMLObj.description);
        args.putString(ITEM_PUBDATE, itemXMLObj.pubDate);
        args.putString(ITEM_DATE, itemXMLObj.dcdate);
        args.putString(ITEM_CREATOR, itemXMLObj.dccreator);
        args.putString(ITEM_DATA, itemXMLObj.encoded);

        frag.setArguments(args);

        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);

        // Closes any progress dialog left open by the screen that led here; it does nothing when
        // none is showing.
        Commons.hideProgrees();

        tvPubDate = (TextView) view.findViewById(R.id.tv_pub_date);
        wvDescripcion = (WebView) view.findViewById(R.id.wvDescripcion);
        btnWeb = (Button) view.findViewById(R.id.btn_web);
        FloatingActionButton shareFab = (FloatingActionButton) view.findViewById(R.id.shareFab);

        itemTitle = getArguments().getString(ITEM_TITLE);
        itemLink = getArguments().getString(ITEM_LINK);
        itemDesc = getArguments().getString(ITEM_DESC);
        itemPubDate = getArguments().getString(ITEM_PUBDATE);
        itemDate = getArguments().getString(ITEM_DATE);
        itemCreator = getArguments().getString(ITEM_CREATOR);
        itemData = getArguments().getString(ITEM_DATA);

        String pubDateString, today;
        try {
            // The date is expected in the RSS form 'Www, DD Mon YYYY HH:MM:SS zone', so characters
            // 5 to 16 give 'DD Mon YYYY' and 17 to 22 give the 'HH:MM' time.
            pubDateString = itemPubDate.substring(5,16);
            Date h = Calendar.getInstance().getTime();
            DateFormat df = new SimpleDateFormat("dd MMM yyyy",Locale.ENGLISH);
            // Today is formatted with the same pattern in English, giving 11 characters in the
            // same layout as the feed date.
            today = df.format(h);
            today = today.replace(".","");

            // Both strings are cut at the same offsets: 0-2 is the day, 3-6 the month and 6-11 a
            // space plus the year. The year piece carries the leading space on both sides, so the
            // two still compare equal.
            String dia01 = today.substring(0,2),mes01 = today.substring(3,6),ano01 = today.substring(6,11);
            String dia02 = pubDateString.substring(0,2),mes02 = pubDateString.substring(3,6),ano02 = pubDateString.substring(6,11);

            // The month is compared ignoring case. A same-day item shows only its time; any other
            // shows its date.
            if (dia01.equals(dia02) && mes01.equalsIgnoreCase(mes02) && ano01.equals(ano02)) {
                tvPubDate.setText("Publicada avui a les " + itemPubDate.substring(17,22));
            } else {
                tvPubDate.setText("Publicada el " + itemPubDate.substring(5,16));
            }
        } catch (Exception e) {
            // A null date, or one too short for these offsets, throws here, from the first
            // substring or from the time cut.
            e.printStackTrace();
            // A date in another form is shown as the feed gives it.
            tvPubDate.setText("Publicada el " + itemPubDate);
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // The viewport is half the screen width in pixels, so a 1080-pixel screen gets width=540.
        int width = display.getWidth();

        // The description is HTML-escaped for the title, with null becoming empty. The encoded
        // body goes into the page as markup, unescaped.
        String data = "<html><head><title>"+ TextUtils.htmlEncode(itemDesc != null ? itemDesc : "") +"</title>" +
                "<meta name=\"viewport\" content=\"width=" +  width/2 + "\" /></head>";
        data += "<body>" + itemData + "</body></html>";
        // Base64, so that a % or # in the offer is not read as URL encoding.
        wvDescripcion.loadData(Base64.encodeToString(data.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP), "text/html; charset=UTF-8", "base64");

        btnWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DetailActivity.setAnalyticTrack("BTN WEB Link", mTYPE);

                Intent i = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW on the parsed link lets the system pick a browser or another
                // handler.
                i.setData(Uri.parse(itemLink));
                startActivity(i);
            }
        });

        shareFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DetailActivity.setAnalyticTrack("BTN FAB Share", mTYPE);

                String shareBody = getString(R.string.app_name_long);
                // The date is cut to 'DD Mon YYYY' only when it is at least 16 characters long, so
                // building the share text never throws on a short date; otherwise the date goes in
                // as given.
                shareBody += "\n\n"+ itemTitle +"\nPublicada el "+ (itemPubDate != null && itemPubDate.length() >= 16 ? itemPubDate.substring(5,16) : itemPubDate) +"\n\n"+
                        itemDesc + "...[+]" +
                        "\n\nMes informaci\u00f3 dins l'aplicaci\u00f3 RSS FeinaActiva " + "http://play.google.com/store/apps/details?id=com.calveren.feinactiva";

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser asks every time, even when the user has set a default app for
                // plain-text sharing.
                startActivity(Intent.createChooser(sharingIntent, "Compartir ..."));

            }
        });

        prepareAds(view);

        return view;
    }

    private void prepareAds(View view) {

        // With a connection, a new ad request is loaded into ad_view. Without one, the event is
        // logged and the whole banner_layout is hidden, so no empty slot remains.
        if(Commons.cekConnection(view.getContext())) {

            // ADS
            AdView mAdView = (AdView) view.findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        } else {

            DetailActivity.setAnalyticTrack("Ads NO Internet Connection", mTYPE);

            // HIDE ADS
            view.findViewById(R.id.banner_layout).setVisibility(View.GONE);

        }

    }

}
