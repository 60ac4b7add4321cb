package com.calveren.feinactiva;

import android.support.v7.widget.RecyclerView;

import com.calveren.feinactiva.ui.HomeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The README's start: runs the app from SplashActivity against the feed stand-in serving
 * stubs/offers.tsv (or the file named by -Doffers=...) and prints what its home screen shows.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String base = AppRun.serve(new File(System.getProperty("offers", "stubs/offers.tsv")));
        try {
            HomeListActivity home = AppRun.home(base);
            System.out.println("== " + home.getSupportActionBar().getTitle());
            for (String row : AppRun.rows((RecyclerView) home.findViewById(R.id.rvJobList))) {
                System.out.println(row);
            }
        } finally {
            AppRun.stop();
        }
    }
}
