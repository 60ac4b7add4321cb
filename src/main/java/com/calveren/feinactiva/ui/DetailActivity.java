/*
 * Shows the detail screen for one feed item. launch and getLaunchIntent copy the item's seven
 * string fields into Intent extras. onCreate reads them back into a new ItemXML and hands it to
 * DetailFragment, which draws the content. onCreate also stores the analytics instance in a static
 * field, so setAnalyticTrack, which the fragment calls too, works only once an instance of this
 * activity has been created. The screen reuses the home layout, with its toolbar and fragment
 * container, and hides that layout's home banner.
 */
package com.calveren.feinactiva.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calveren.feinactiva.R;
import com.calveren.feinactiva.model.ItemXML;

public class DetailActivity extends AppCompatActivity {

    /**
     * Sent as the item name of the screen-view event that onCreate logs; mTYPE is sent as its
     * content type.
     */
    private String TAG = "V2_DetailActivity";

    private String mTYPE = "ACTIVITY Detail";
    /**
     * Static because setAnalyticTrack is static; each onCreate replaces it with the instance for
     * the new activity.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Extra keys: getLaunchIntent writes with these constants and onCreate reads with the same
     * ones, so renaming a key in only one place would leave that field null in the rebuilt item.
     */
    private static final String ITEM_TITLE = "title";
    private static final String ITEM_LINK = "link";
    private static final String ITEM_DESC = "desc";
    private static final String ITEM_PUBDATE = "pubDate";
    private static final String ITEM_DATE = "date";
    private static final String ITEM_CREATOR = "creator";
    private static final String ITEM_DATA = "encoded";

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void launch(Activity act, ItemXML itemXMLObj) {

        Intent intent = getLaunchIntent(act, itemXMLObj);
        act.startActivity(intent);

    }

    /**
     * Only builds the Intent and does not start it; itemXMLObj must be non-null, since each field
     * is read from it.
     */
    public static Intent getLaunchIntent(Context context, ItemXML itemXMLObj) {

        Intent intent = new Intent(context, DetailActivity.class);

        intent.putExtra(ITEM_TITLE, itemXMLObj.title);
        intent.putExtra(ITEM_LINK, itemXMLObj.link);
        intent.putExtra(ITEM_DESC, itemXMLObj.description);
        intent.putExtra(ITEM_PUBDATE, itemXMLObj.pubDate);
        intent.putExtra(ITEM_DATE, itemXMLObj.dcdate);
        intent.putExtra(ITEM_CREATOR, itemXMLObj.dccreator);
        intent.putExtra(ITEM_DATA, itemXMLObj.encoded);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home layout is reused here; setToolbar, prepareAds and the fragment transaction
        // below all look up views in it.
        setContentView(R.layout.activity_home);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setAnalyticTrack(TAG, mTYPE);

        setToolbar();
        prepareAds();

        String itemTitle = getIntent().getStringExtra(ITEM_TITLE);
        String itemLink = getIntent().getStringExtra(ITEM_LINK);
        String itemDesc = getIntent().getStringExtra(ITEM_DESC);
        String itemPubDate = getIntent().getStringExtra(ITEM_PUBDATE);
        String itemDate = getIntent().getStringExtra(ITEM_DATE);
        String itemCreator = getIntent().getStringExtra(ITEM_CREATOR);
        String itemData = getIntent().getStringExtra(ITEM_DATA);

        ItemXML itemModel = new ItemXML(itemTitle, itemLink, itemDesc, itemPubDate, itemDate, itemCreator, itemData);

        // On recreation the fragment manager restores the earlier DetailFragment on its own, so
        // adding only on a fresh start keeps a second copy from stacking in the container.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, DetailFragment.createInstance(itemModel))
                    .commit();
        }

    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null only because the toolbar was set as the action bar just
        // above.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setTitle("Detall de l'oferta");
    }

    /**
     * The detail fragment has its own banner, so the home one is hidden to keep two ad slots off
     * the screen.
     */
    private void prepareAds() {
        // HIDE THE HOME BANNER IN THIS ACTIVITY
        findViewById(R.id.banner_layout_home).setVisibility(View.GONE);
    }

    /**
     * Logs a select-content event with the given name and type. It needs mFirebaseAnalytics, which
     * only onCreate sets.
     */
    public static void setAnalyticTrack(String objTITULO, String objTIPO){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, objTITULO);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, objTIPO);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
