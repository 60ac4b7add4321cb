/*
 * Checks the offer detail screen under Robolectric: that a tapped home row opens it, how its date
 * line reads, what its web and share buttons start, which analytics events it logs, and when its
 * ad banner shows. Most tests build the screen straight from DetailActivity's launch intent for a
 * fixed offer, while the first runs the whole app against a local feed server through AppRun.
 * Started activities are read back as recorded intents, and the WebView's content from its last
 * loadData call.
 */
package com.calveren.feinactiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calveren.feinactiva.model.ItemXML;
import com.calveren.feinactiva.ui.DetailActivity;
import com.calveren.feinactiva.ui.HomeListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * English day and month names with a numeric zone, as RSS pubDate values are written, so the
     * text does not depend on the default locale.
     */
    private static final DateTimeFormatter PUB_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    /**
     * One instant for the whole class, so offers published now and the expected today texts use
     * the same clock reading.
     */
    private static final ZonedDateTime NOW = ZonedDateTime.now();

    /**
     * AppRun.stop ignores a server that was never started, so tests that serve no feeds need
     * nothing else.
     */
    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void tappedRowOpensTheOfferDetail() throws Exception {
        HomeListActivity home = AppRun.home(AppRun.serve(AppRun.offer("girona", "legal", "Advocat 100% #1", NOW)));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rvJobList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap shows a progress dialog first, and the detail screen built from the recorded
        // intent is expected to close it.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        // Robolectric records started activities instead of running them, so the detail is built
        // from that intent here, as the system would build it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertFalse(progress.isShowing());
        assertEquals("Detall de l'oferta", detail.getSupportActionBar().getTitle());
        assertEquals(HomeListActivity.class.getName(), detail.getSupportParentActivityIntent().getComponent().getClassName());
        // The offer was published at NOW, so the line takes today's form with NOW's hour and
        // minute.
        assertEquals("Publicada avui a les " + NOW.format(DateTimeFormatter.ofPattern("HH:mm")), text(detail, R.id.tv_pub_date));
        // The title's '%' and '#' must reach the WebView intact: page() cuts URL-encoded data at a
        // raw '#', so an unescaped one would fail this check.
        assertTrue(page(detail).contains("<p>Detall Advocat 100% #1</p>"));
    }

    /** Today's offer reads "Publicada avui" under any default locale; another day's gives its date. */
    @Test
    public void dateLineTellsTodayOrTheDate() {
        // The default locale is changed below and restored in the finally block, so later tests
        // see the JVM's own.
        Locale locale = Locale.getDefault();
        try {
            for (Locale phone : new Locale[] {Locale.US, new Locale("ca", "ES")}) {
                Locale.setDefault(phone);
                // An English phone and a Catalan phone must both give the same Catalan text; 08:05
                // comes from setting NOW's hour to 8 and its minute to 5.
                assertEquals("Publicada avui a les 08:05", text(detail(NOW.withHour(8).withMinute(5)), R.id.tv_pub_date));
            }
        } finally {
            Locale.setDefault(locale);
        }
        ZonedDateTime older = NOW.minusDays(3);
        // Three days back is never today, so the line gives the date as dd MMM yyyy with English
        // month names.
        assertEquals("Publicada el " + older.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
                text(detail(older), R.id.tv_pub_date));

        // A date in another form shows as it is, on the date line and in the shared text.
        DetailActivity other = detail("18/12/2026");
        assertEquals("Publicada el 18/12/2026", text(other, R.id.tv_pub_date));
        other.findViewById(R.id.shareFab).performClick();
        // The share button starts a chooser, and the send intent it wraps sits in EXTRA_INTENT.
        Intent share = shadowOf(other).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\nPublicada el 18/12/2026\n"));
    }

    /** The buttons open the link and share the offer, and each logs its analytics event. */
    @Test
    public void webAndShareButtonsOpenTheLinkAndShareTheOffer() {
        ZonedDateTime older = NOW.minusDays(3);
        DetailActivity detail = detail(older);

        detail.findViewById(R.id.btn_web).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1/ofertes/7", web.getDataString());

        detail.findViewById(R.id.shareFab).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(detail.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the long app name, a blank line, the title, the date line, a blank
        // line, then the description followed by '...[+]'.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(detail.getString(R.string.app_name_long)
                + "\n\nAdvocat\nPublicada el " + older.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
                + "\n\nAssessorament laboral...[+]"));

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        // The first event is the screen's own, and the last two are the button events in the order
        // they were clicked.
        assertTrue(events.toString(), events.get(0).contains("item_name=V2_DetailActivity"));
        assertTrue(events.toString(), events.get(events.size() - 2).contains("item_name=BTN WEB Link"));
        assertTrue(events.toString(), events.get(events.size() - 1).contains("item_name=BTN FAB Share"));
    }

    @Test
    public void adBannerShowsOnlyWithAConnection() {
        // Robolectric's connectivity starts with a connected active network, so the banner is
        // shown.
        assertEquals(View.VISIBLE, detail(NOW).findViewById(R.id.banner_layout).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network the banner is gone, and the last analytics event says the ad
        // was skipped for lack of a connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, detail(NOW).findViewById(R.id.banner_layout).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(ShadowLog.getLogsForTag("FirebaseAnalytics").size() - 1)
                .msg.contains("item_name=Ads NO Internet Connection"));
    }

    /** Opens the detail of an offer published at the given time, as a tapped row does. */
    private static DetailActivity detail(ZonedDateTime published) {
        return detail(published.format(PUB_DATE));
    }

    private static DetailActivity detail(String pubDate) {
        ItemXML offer = new ItemXML("Advocat", "http://127.0.0.1/ofertes/7", "Assessorament laboral", pubDate,
                "", "Bufet", "<p>Detall</p>");
        Intent intent = DetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), offer);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /** The page that the WebView shows: loadData's data read as its encoding says, base64 or URL-encoded up to a '#'. */
    private static String page(DetailActivity detail) {
        ShadowWebView.LoadData load = shadowOf((WebView) detail.findViewById(R.id.wvDescripcion)).getLastLoadData();
        // Base64 data is decoded as UTF-8 text; otherwise only the part before the first '#' is
        // percent-decoded.
        return "base64".equals(load.encoding) ? new String(Base64.decode(load.data, Base64.DEFAULT), StandardCharsets.UTF_8)
                : Uri.decode(load.data.split("#")[0]);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
