/*
 * Checks the home screen under Robolectric: the general feed's list, the search card with its
 * province and category dialogs, the feed each pick requests, empty and failing feeds, the saved
 * search, and the relative dates that ChannelAdapter shows. Most tests serve offers from a local
 * feed server and run the app from the splash to the home screen through start(); one uses its own
 * server that answers every request with an error. The helpers drive the dialogs as a user would
 * and read the list back as rows of the form title | company | date.
 */
package com.calveren.feinactiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calveren.feinactiva.adapter.ChannelAdapter;
import com.calveren.feinactiva.model.ItemXML;
import com.calveren.feinactiva.ui.HomeListActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    /**
     * Formats an offer's pubDate as RSS writes it, with English names.
     */
    private static final DateTimeFormatter PUB_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final ZonedDateTime NOW = ZonedDateTime.now();

    /**
     * Set by start() and replaced whenever a test opens a new home screen; every helper reads the
     * current one.
     */
    private HomeListActivity home;

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void homeListsTheGeneralFeedWithRelativeDates() throws Exception {
        start(AppRun.offer("barcelona", "legal", "Jurista", NOW),
                AppRun.offer("lleida", "sanitat_salut", "Infermer", NOW.minusDays(40)));

        assertEquals("Totes les ofertes a Catalunya", home.getSupportActionBar().getTitle());
        assertEquals("Catalunya", text(R.id.tv_provincias));
        assertEquals("Totes", text(R.id.tv_categorias));
        // Today's offer shows its time. One 40 days old always falls before the current month, so
        // it shows its full date.
        assertEquals(Arrays.asList("Jurista | Empresa Jurista | Avui a les " + NOW.format(DateTimeFormatter.ofPattern("HH:mm")),
                "Infermer | Empresa Infermer | " + NOW.minusDays(40).format(DATE)), rows());
    }

    @Test
    public void searchCardPicksProvinceAndCategoryAndListsTheirFeed() throws Exception {
        start(AppRun.offer("girona", "legal", "Advocat", NOW),
                AppRun.offer("girona", "sanitat_salut", "Infermer", NOW),
                AppRun.offer("barcelona", "legal", "Jurista", NOW));
        View card = home.findViewById(R.id.cardSearch);
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);

        // Runs the search menu item as a tap would; each run here opens the card, and the close
        // button hides it again.
        toolbar.getMenu().performIdentifierAction(R.id.action_buscar, 0);
        assertEquals(View.VISIBLE, card.getVisibility());
        home.findViewById(R.id.btnCloseSearch).performClick();
        assertEquals(View.GONE, card.getVisibility());

        toolbar.getMenu().performIdentifierAction(R.id.action_buscar, 0);
        search("Girona", "Legal");
        assertEquals("Legal a Girona", home.getSupportActionBar().getTitle());
        assertEquals(Collections.singletonList("Advocat"), titles());
    }

    /** A category without offers shows the empty message; one that names no feed shows the province's list. */
    @Test
    public void categoriesWithoutOffersOrFeed() throws Exception {
        start(AppRun.offer("girona", "legal", "Advocat", NOW),
                AppRun.offer("barcelona", "legal", "Jurista", NOW));

        search("Girona", "Sanitat i salut");
        assertEquals(View.GONE, home.findViewById(R.id.rvJobList).getVisibility());
        // Girona has only a legal offer, so the health category finds nothing and the message
        // names the province.
        assertEquals("No hi ha ofertes en aquesta categoria a la província Girona", text(R.id.list_empty));

        // 'Totes les ofertes' names no category feed, so Barcelona's whole list shows.
        search("Barcelona", "Totes les ofertes");
        assertEquals(View.VISIBLE, home.findViewById(R.id.rvJobList).getVisibility());
        assertEquals(Collections.singletonList("Jurista"), titles());
    }

    /** Feeds that answer an HTTP error leave empty lists: on the home screen, for a province and for a search. */
    @Test
    public void feedsThatAnswerAnHttpErrorLeaveEmptyLists() throws Exception {
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system pick a free port. Each request gets status 500 with no body, and
        // the counter records that it was answered.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            answered.incrementAndGet();
        });
        failing.start();
        try {
            AppRun.splash("http://127.0.0.1:" + failing.getAddress().getPort() + "/");
            long settled = System.currentTimeMillis() + 300;
            // Holds only once 300 ms have passed and exactly five requests were answered, so a
            // sixth request arriving before then makes the wait time out.
            AppRun.until(() -> answered.get() == 5 && System.currentTimeMillis() > settled);
            // After the failed start the splash shows its alert instead of opening home, so the
            // home screen is started with a plain intent.
            home = AppRun.showHome(new Intent(RuntimeEnvironment.getApplication(), HomeListActivity.class));
            // With every feed failing, the category label keeps 'Totes' and the list lays out no
            // rows.
            assertEquals("Totes", text(R.id.tv_categorias));
            assertEquals(0, ((RecyclerView) home.findViewById(R.id.rvJobList)).getChildCount());

            search("Tarragona", "Totes les ofertes");
            assertEquals(Collections.emptyList(), titles());
            // A category search on a failing feed shows the same empty message as a search that
            // finds no offers.
            search("Girona", "Legal");
            assertEquals(View.VISIBLE, home.findViewById(R.id.list_empty).getVisibility());
            assertEquals("No hi ha ofertes en aquesta categoria a la província Girona", text(R.id.list_empty));
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void savedSearchOpensTheNextHomeScreenOnIt() throws Exception {
        start(AppRun.offer("girona", "legal", "Advocat", NOW),
                AppRun.offer("barcelona", "legal", "Jurista", NOW));
        search("Girona", "Legal");

        // A new home screen on a plain intent must come back on the last search, with the same
        // labels, title and list.
        home = AppRun.showHome(new Intent(home, HomeListActivity.class));
        assertEquals("Girona", text(R.id.tv_provincias));
        assertEquals("Legal", text(R.id.tv_categorias));
        assertEquals("Legal a Girona", home.getSupportActionBar().getTitle());
        assertEquals(Collections.singletonList("Advocat"), titles());
    }

    /** Each category label of the dialog, in every province, requests its own feed path. */
    @Test
    public void everyCategoryLabelRequestsItsFeed() throws Exception {
        // Paths in the dialog's label order. The first label names no feed, and each other entry
        // is the feed path for the label at the same index.
        String[] paths = {null, "admin_emp", "admin_pub", "atencio_clients", "qualitat_produccio", "comercial_vendes",
                "compres_magatzem", "disseny_arts", "educacio_formacio", "finances_banca", "informatica_telecomunicacions",
                "enginyers_tecnics", "immobiliari_construccio", "legal", "marqueting_comunicacio", "professions_oficis",
                "sanitat_salut", "turisme_restauracio", "agric_ramad_pesca", "serveis_personals",
                "muntatges_manteniments", "mineria_industria", "no_especialitzat", "energia_aigua"};
        List<String> provinces = Arrays.asList("barcelona", "girona", "lleida", "tarragona");
        List<String> data = new ArrayList<>();
        for (String province : provinces) {
            for (int i = 1; i < paths.length; i++) {
                // One offer for each province and category pair, titled province/path, so a row's
                // title shows which feed it came from: 4 × 23 = 92 offers.
                data.add(AppRun.offer(province, paths[i], province + "/" + paths[i], NOW));
            }
        }
        start(data.toArray(new String[0]));
        List<String> provinceLabels = dialogRows(R.id.tv_provincias);
        List<String> categoryLabels = dialogRows(R.id.tv_categorias);
        // The dialog must list one label per entry of paths, so label i matches path i.
        assertEquals(paths.length, categoryLabels.size());

        for (String province : provinceLabels) {
            String region = province.toLowerCase();
            for (int i = 0; i < paths.length; i++) {
                ((TextView) home.findViewById(R.id.tv_provincias)).setText(province);
                ((TextView) home.findViewById(R.id.tv_categorias)).setText(categoryLabels.get(i));
                // The labels were set directly above, giving the same state that pick() checks
                // after a dialog choice, without opening two dialogs per search.
                home.findViewById(R.id.btn_buscar).performClick();
                AppRun.waitForList(home);
                List<String> titles = titles();
                // Any label that is not one of the four provinces is taken to cover all of them.
                int regions = provinces.contains(region) ? 1 : provinces.size();
                String label = province + " / " + categoryLabels.get(i);
                // Worked counts: Girona with no category gives 1 × 23 = 23 rows and Girona with
                // legal gives 1; a label covering all provinces gives 4 × 23 = 92, or 4.
                assertEquals(label, paths[i] == null ? regions * (paths.length - 1) : regions, titles.size());
                for (String title : titles) {
                    // Each title must belong to the province, unless all four are covered, and to
                    // the category, unless none was named.
                    assertTrue(label + ": " + title, (regions == 4 || title.startsWith(region + "/"))
                            && (paths[i] == null || title.endsWith("/" + paths[i])));
                }
            }
        }
    }

    @Test
    public void channelAdapterTellsThePublishDateRelativeToToday() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Days back for each offer, paired with the label expected when the date falls in today's
        // month; null means the full date is expected whatever the month.
        int[] days = {0, 1, 3, 7, 10, 35};
        String[] labels = {"Avui a les 08:05", "Ahir", "Fa 3 dies", "Fa 1 setmana", null, null};
        ArrayList<ItemXML> items = new ArrayList<>();
        for (int day : days) {
            String pubDate = NOW.minusDays(day).withHour(8).withMinute(5).format(PUB_DATE);
            items.add(new ItemXML("Oferta", "http://127.0.0.1/", "", pubDate, "", "Empresa", ""));
        }
        items.add(new ItemXML("Oferta", "http://127.0.0.1/", "", "18/12/2026", "", "Empresa", ""));
        // The list is never attached to a window, so AppRun.rows binds each row by hand instead of
        // relying on layout.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ChannelAdapter(activity, items));

        List<String> rows = AppRun.rows(list);
        for (int i = 0; i < days.length; i++) {
            LocalDate published = NOW.minusDays(days[i]).toLocalDate();
            // Only within today's month is a date told relative to today.
            boolean relative = labels[i] != null && published.getMonth() == NOW.getMonth() && published.getYear() == NOW.getYear();
            // Example: seven days back from the 5th of a month falls in the previous month, so the
            // row gives the full date instead of 'Fa 1 setmana'.
            assertEquals("Oferta | Empresa | " + (relative ? labels[i] : published.format(DATE)), rows.get(i));
        }
        // A date in another form shows as it is.
        assertEquals("Oferta | Empresa | 18/12/2026", rows.get(days.length));
    }

    private void start(String... offers) throws Exception {
        // Serves the offers and runs the app from the splash until the home screen shows its list.
        home = AppRun.home(AppRun.serve(offers));
    }

    /** Picks the province and the category in their dialogs and presses Buscar. */
    private void search(String province, String category) {
        pick(R.id.tv_provincias, province);
        pick(R.id.tv_categorias, category);
        home.findViewById(R.id.btn_buscar).performClick();
        AppRun.waitForList(home);
    }

    private void pick(int label, String row) {
        List<String> rows = dialogRows(label);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.lv_buscar);
        // The row's own view is clicked, so the choice must be handled by that view's listener;
        // the dialog must then close and the label show the row.
        list.getAdapter().getView(rows.indexOf(row), null, list).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(row, text(label));
    }

    /** Opens the label's dialog and returns its rows. */
    private List<String> dialogRows(int label) {
        // Clicking the label opens its dialog, which then becomes the latest one.
        home.findViewById(label).performClick();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_buscar);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add((String) list.getItemAtPosition(i));
        }
        return rows;
    }

    private List<String> rows() {
        return AppRun.rows((RecyclerView) home.findViewById(R.id.rvJobList));
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (String row : rows()) {
            titles.add(row.substring(0, row.indexOf(" | ")));
        }
        return titles;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
