package com.calveren.feinactiva;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calveren.feinactiva.ui.HomeListActivity;
import com.calveren.feinactiva.util.iPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

/**
 * Runs the app as a phone runs it, from SplashActivity, against the feed stand-in: it does the
 * host's part (the install-time permissions, the main looper, starting the activity asked for).
 */
public final class AppRun {

    public static FeedServer server;

    private AppRun() {
    }

    /** Starts the feed stand-in on a data file and returns its base URL. */
    public static String serve(File data) throws Exception {
        server = new FeedServer(data);
        return server.start();
    }

    /** Starts the feed stand-in on these data lines. */
    public static String serve(String... lines) throws Exception {
        File data = File.createTempFile("offers", ".tsv");
        data.deleteOnExit();
        Files.write(data.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
        return serve(data);
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** One data line: an offer named title, published at the given time. */
    public static String offer(String province, String category, String title, ZonedDateTime published) {
        return String.join("\t", province, category, title, "Empresa " + title, published.toOffsetDateTime().toString(),
                "http://127.0.0.1/ofertes/" + title.hashCode(), "Descripcio " + title, "<p>Detall " + title + "</p>");
    }

    /** Starts SplashActivity against base and runs it until it closes or shows an alert. */
    public static ActivityController<SplashActivity> splash(String base) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        iPreferences preferences = iPreferences.getInstance();
        preferences.setContext(app);
        preferences.setString(iPreferences.SERVER, base);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> splash.get().isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
        return splash;
    }

    /** Runs the app from the splash until its home screen shows its list. */
    public static HomeListActivity home(String base) {
        Intent intent = shadowOf(splash(base).get()).getNextStartedActivity();
        if (intent == null) {
            fail("The splash opened no screen");
        }
        return showHome(intent);
    }

    /** Starts the home screen, as the system does for the intent, and waits for its list. */
    public static HomeListActivity showHome(Intent intent) {
        HomeListActivity home = Robolectric.buildActivity(HomeListActivity.class, intent).setup().get();
        waitForList(home);
        return home;
    }

    /** Waits until the home screen's request is answered and its spinner hidden. */
    public static void waitForList(HomeListActivity home) {
        until(() -> home.findViewById(R.id.progressBarLoading).getVisibility() != android.view.View.VISIBLE);
    }

    /** Idles the main looper until the condition holds, for 20 seconds at most. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Each row of the list as its adapter binds it: title | company | date. */
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView, R.id.tv_title) + " | " + text(holder.itemView, R.id.tv_creador)
                    + " | " + text(holder.itemView, R.id.tv_pub_date));
        }
        return rows;
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
