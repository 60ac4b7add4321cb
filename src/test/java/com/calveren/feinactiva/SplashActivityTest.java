/*
 * Checks the splash screen under Robolectric. A good start opens the home screen on the general
 * feed and finishes the splash, and each failed start shows its alert, whose Ok button closes the
 * splash. A last test checks which base URL the REST client builds feed requests on. AppRun runs
 * the splash against a local feed server and waits until it finishes or shows an alert.
 */
package com.calveren.feinactiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calveren.feinactiva.retrofit.RestClient;
import com.calveren.feinactiva.ui.HomeListActivity;
import com.calveren.feinactiva.util.Commons;
import com.calveren.feinactiva.util.iPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.ZonedDateTime;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Alerts are matched by how their message starts, so the shown text may go on past these.
     */
    private static final String NO_CONNECTION = "L'aplicació necessita accedir a Internet per llegir les últimes ofertes publicades i no s'ha detectat connexió";
    private static final String SERVER_PROBLEM = "No hi ha dades per mostrar causa de algun problema al servidor";

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void startOpensTheHomeScreenOnTheGeneralFeed() throws Exception {
        ZonedDateTime now = ZonedDateTime.now();
        String base = AppRun.serve(
                AppRun.offer("girona", "legal", "Advocat", now.minusDays(1)),
                AppRun.offer("lleida", "sanitat_salut", "Infermer", now.minusDays(2)));
        SplashActivity splash = AppRun.splash(base).get();
        Intent intent = shadowOf(splash).getNextStartedActivity();

        assertEquals(HomeListActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Both offers reach the list, in the order the feed gave them.
        List<String> rows = AppRun.rows((RecyclerView) AppRun.showHome(intent).findViewById(R.id.rvJobList));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("Advocat | Empresa Advocat | "));
        assertTrue(rows.get(1).startsWith("Infermer | Empresa Infermer | "));
    }

    /** Without a connection, with an HTTP error and with an empty general feed, the alert's Ok closes the splash. */
    @Test
    public void failedStartsShowTheirAlertAndOkClosesTheSplash() throws Exception {
        String base = AppRun.serve(AppRun.offer("girona", "legal", "Advocat", ZonedDateTime.now()));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored for the later cases.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertAlertClosesSplash(AppRun.splash(base).get(), NO_CONNECTION);

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        // A base with nothing served under it makes the feed requests fail, which gives the
        // server-problem alert.
        assertAlertClosesSplash(AppRun.splash(base + "missing/").get(), SERVER_PROBLEM);

        AppRun.stop();
        // A server with no offers gives an empty general feed, which shows the same alert as no
        // connection.
        assertAlertClosesSplash(AppRun.splash(AppRun.serve()).get(), NO_CONNECTION);
    }

    @Test
    public void feedsComeFromTheServerSettingElseFromTheRemoteBase() {
        Commons.mPreferences = iPreferences.getInstance();
        Commons.mPreferences.setContext(RuntimeEnvironment.getApplication());
        // With no SERVER setting, requests go to Commons.RSS_Base.
        Commons.mPreferences.deleteString(iPreferences.SERVER);
        // request() builds the call's HTTP request without sending it, so only the URL is checked.
        assertEquals(Commons.RSS_Base + "girona/legal", RestClient.createAPI().getLegalGRO().request().url().toString());

        Commons.mPreferences.setString(iPreferences.SERVER, "http://127.0.0.1:8123/");
        // createAPI is called again after the setting changes, and the new base is used.
        assertEquals("http://127.0.0.1:8123/girona/legal", RestClient.createAPI().getLegalGRO().request().url().toString());
    }

    private static void assertAlertClosesSplash(SplashActivity splash, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString().startsWith(message));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, so the splash has finished before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the alert, so the next AppRun.splash waits for a new one instead of returning on
        // this one.
        ShadowAlertDialog.reset();
        assertTrue(splash.isFinishing());
    }
}
