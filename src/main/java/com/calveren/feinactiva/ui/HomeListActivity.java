/*
 * Hosts the home screen. It sets the home layout and its toolbar as the action bar, logs one
 * analytics event for itself, and adds a HomeListFragment to the container on a first start only.
 * The FirebaseAnalytics instance is kept in a static field that onCreate fills, so
 * setAnalyticTrack can be called from anywhere, but only after a HomeListActivity has been
 * created.
 */
package com.calveren.feinactiva.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calveren.feinactiva.R;

public class HomeListActivity extends AppCompatActivity {

    private String TAG = "V2_HomeListActivity";

    private String mTYPE = "ACTIVITY Home List";
    private static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setAnalyticTrack(TAG, mTYPE);

        setToolbar();

        // A recreated activity gets its fragment back from the saved state, so adding one here
        // again would put a second list in the container.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new HomeListFragment())
                    .commit();
        }

    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // HomeListFragment handles the click on action_buscar
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    public static void setAnalyticTrack(String objTITULO, String objTIPO){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, objTITULO);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, objTIPO);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
