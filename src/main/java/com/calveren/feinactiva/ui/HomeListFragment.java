/*
 * Shows job offers in a RecyclerView and lets the user narrow them by region and category. On
 * creation the list is filled either by replaying a search saved in Commons.mPreferences or by
 * showing the first non-empty preloaded feed held in Commons. The search card's two labels open
 * dialogs that pick a value from fixed lists, and the search button saves the pair and calls
 * readInfoFromWS. That method maps the lowercased region to a branch, and the category (by its
 * first matching substring) to one of the get methods. Each get method enqueues a Retrofit call
 * whose answer ends in setData or showEmptyList. The fields mProvincia, mCategoria, adapter and
 * active_list are shared by all these paths, and setViews must bind the view fields before any of
 * them run.
 */
package com.calveren.feinactiva.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calveren.feinactiva.R;
import com.calveren.feinactiva.adapter.ChannelAdapter;
import com.calveren.feinactiva.adapter.SearchAdapter;
import com.calveren.feinactiva.model.RSS;
import com.calveren.feinactiva.retrofit.RestClient;
import com.calveren.feinactiva.util.Commons;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The enqueue callbacks below change views directly, so they rely on Retrofit delivering callbacks
 * on the main thread, which is its default on Android. Under that default every path that touches
 * the shared fields runs on one thread.
 */
public class HomeListFragment extends Fragment {

    /**
     * A TextView used as the close control of the search card; clicking it only hides cardSearch
     * and changes neither the list nor the saved search.
     */
    private TextView btnCloseSearch;
    /**
     * Show the current category and region and open the pick dialogs when clicked; btnBuscar reads
     * its search values back from their text, so whatever they display is exactly what gets
     * searched and saved.
     */
    private TextView tvCategorias, tvProvincias;
    /**
     * Fixed option lists built by prepareListDataCategorias and prepareListDataProvincias; they
     * stay null until setViews reaches those calls, which is why the click listeners that use them
     * are installed after them.
     */
    private ArrayList<String> mListCategorias, mListProvincias;
    /**
     * Current region and category text; readInfoFromWS lowercases both, so they must be non-null
     * whenever it runs, and setData and showEmptyList put them into the action bar title and the
     * empty message.
     */
    private String mProvincia, mCategoria;
    /**
     * Search panel, made visible by the toolbar search action and hidden by btnCloseSearch;
     * running a search leaves it as it is.
     */
    private CardView cardSearch;
    private Button btnBuscar;
    /**
     * Together with rvJobList and list_empty this forms the loading, results and empty states that
     * readInfoFromWS, setData and showEmptyList switch between.
     */
    private ProgressBar progressBarLoading;
    /**
     * Message view for the empty state; showEmptyList fills its text with the current region,
     * every other path hides it.
     */
    private TextView list_empty;
    private RecyclerView rvJobList;
    /**
     * The adapter last set on rvJobList; each list change builds a new ChannelAdapter instead of
     * updating this one, and it is null until the first list is built.
     */
    private ChannelAdapter adapter;
    /**
     * Root view inflated in onCreateView; setViews looks up every child through it, so it must be
     * assigned first.
     */
    private View view;
    /**
     * Row listener handed to the SearchAdapter of the open dialog; each dialog opening replaces
     * it, so it only ever holds the listener of the latest dialog.
     */
    private View.OnClickListener onClick;
    /**
     * Screen label passed as the second argument of every HomeListActivity.setAnalyticTrack call
     * in this class.
     */
    private String mTYPE = "FRAGMENT Home List";
    /**
     * Support action bar of the host activity; its title names the list on screen, and it is set
     * in fillRecyclerViewList and setData.
     */
    ActionBar actionBar;
    /**
     * Ordinal of the ActiveList value naming the source of the current list; it is passed to
     * ChannelAdapter as the third constructor argument together with the items.
     */
    int active_list;

    /**
     * Sources a shown list can come from: the five preloaded feeds and FILTRADO for a search
     * result. Only the ordinals are used: ALL=0, BCN=1, GRO=2, LLEI=3, TAR=4, FILTRADO=5.
     * Reordering the constants therefore changes the numbers ChannelAdapter receives.
     */
    public enum ActiveList {
        ALL,
        BCN,
        GRO,
        LLEI,
        TAR,
        FILTRADO,
    }

    /**
     * Inflates fragment_home without attaching it, because the fragment manager attaches the
     * returned view itself. It then stores the view and binds everything before returning, so a
     * saved search may already be requested before the view is on screen.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Without this call the fragment's onOptionsItemSelected is never invoked, and the toolbar
        // search action could not open the search card.
        setHasOptionsMenu(true);
        // Must follow the assignment of view on the line above, since setViews finds every child
        // through that field.
        setViews();
        return view;
    }

    /**
     * Adds no menu items of its own; it only defers to the default implementation.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles only action_buscar, by logging the tap and revealing the search card. Any other item
     * leaves bReturn false, so the event stays available to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bReturn = false;
        switch (item.getItemId()){
            case R.id.action_buscar:
                HomeListActivity.setAnalyticTrack("MENU TOOLBAR Buscar", mTYPE);
                cardSearch.setVisibility(View.VISIBLE);
                bReturn = true;
                break;
        }
        return bReturn;
    }

    /**
     * Binds views, fills the list, reads the current region and category from their labels, builds
     * the pick lists and installs the listeners, in that order. fillRecyclerViewList runs before
     * the labels are read because it is what writes them. For the default list it sets them to the
     * chosen region and Totes; for a saved search it sets them to the stored values.
     */
    private void setViews(){
        // The host must be an AppCompatActivity or this cast throws; the support action bar it
        // returns receives every list title set later.
        actionBar = ((AppCompatActivity)this.getActivity()).getSupportActionBar();

        cardSearch = (CardView) view.findViewById(R.id.cardSearch);
        btnCloseSearch = (TextView) view.findViewById(R.id.btnCloseSearch);
        tvCategorias = (TextView) view.findViewById(R.id.tv_categorias);
        tvProvincias = (TextView) view.findViewById(R.id.tv_provincias);
        btnBuscar = (Button) view.findViewById(R.id.btn_buscar);
        progressBarLoading = (ProgressBar) view.findViewById(R.id.progressBarLoading);
        list_empty = (TextView) view.findViewById(R.id.list_empty);

        rvJobList = (RecyclerView) view.findViewById(R.id.rvJobList);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so
        // replacing or changing the adapter does not force a re-layout of the parent.
        rvJobList.setHasFixedSize(true);
        rvJobList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must come after every findViewById above, since it writes both labels, hides the
        // progress bar and sets the adapter. For a saved search it also starts a request whose
        // callback arrives only after setViews has finished.
        fillRecyclerViewList();

        // Strings para implementacion datos WS
        mProvincia = tvProvincias.getText().toString();
        mCategoria = tvCategorias.getText().toString();

        // Preparar data para las listas
        prepareListDataCategorias();
        prepareListDataProvincias();

        // Listeners go on last, so no click can open a dialog before mListCategorias and
        // mListProvincias have been built.
        onClicks();
    }

    /**
     * Installs the four click handlers of the search card. Both label handlers build a title-less
     * dialog with a transparent background showing list_buscar. Its ListView gets a SearchAdapter
     * over the option list and a row listener that copies the row text into the field and the
     * label and then closes the dialog.
     */
    private void onClicks(){
        btnCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardSearch.setVisibility(View.GONE);
            }
        });

        tvProvincias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Dialog for every click; it is captured as final by the row listener
                // below so that listener dismisses exactly this dialog.
                final Dialog dialog = new Dialog(getActivity());
                // Window features must be requested before setContentView, otherwise Android
                // throws; that is why this call precedes the content line.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent);
                dialog.setContentView(R.layout.list_buscar);

                onClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked view must contain a tv_row_buscar TextView, whose text
                        // becomes the chosen region. Example: tapping the Girona row sets
                        // mProvincia and the label to Girona, and a later search routes to the
                        // girona branch.
                        TextView lb_title = (TextView) v.findViewById(R.id.tv_row_buscar);
                        // Asignar el valor de la fila elegida a provincia actual
                        mProvincia = lb_title.getText().toString();

                        // Ver la provincia en el TextView de Provincias
                        tvProvincias.setText(mProvincia);
                        dialog.dismiss();
                    }
                };
                SearchAdapter adapter;
                ListView lvBuscar;
                // lv_buscar lives in the dialog's content, so it is looked up on the dialog and
                // not on the fragment's root view.
                lvBuscar = (ListView) dialog.findViewById(R.id.lv_buscar);
                // The adapter receives the listener just stored in the shared onClick field, so
                // rows of this dialog answer with this dialog's listener.
                adapter = new SearchAdapter(mListProvincias, onClick, getActivity());
                lvBuscar.setAdapter(adapter);
                dialog.show();
            }
        });


        tvCategorias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same construction as the region dialog; only the option list and the field and
                // label written by the row listener differ.
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent);
                dialog.setContentView(R.layout.list_buscar);

                // Replaces whatever listener an earlier region or category dialog left in the
                // shared field.
                onClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: tapping Sanitat i salut sets mCategoria and the label to that
                        // text, which readInfoFromWS later matches through its keyword sanitat.
                        TextView lb_title = (TextView) v.findViewById(R.id.tv_row_buscar);
                        // Asignar el valor de la fila elegida a categoria actual
                        mCategoria = lb_title.getText().toString();

                        // Ver la categoria en el TextView de Categorias
                        tvCategorias.setText(mCategoria);
                        dialog.dismiss();
                    }
                };
                SearchAdapter adapter;
                ListView lvBuscar;
                lvBuscar = (ListView) dialog.findViewById(R.id.lv_buscar);
                // mListCategorias holds display names that readInfoFromWS matches by substring, so
                // the text shown in this dialog is also the routing key for the request.
                adapter = new SearchAdapter(mListCategorias, onClick,getActivity());
                lvBuscar.setAdapter(adapter);
                dialog.show();
            }
        });

        // Runs a search with whatever the labels show, persists it so the next
        // fillRecyclerViewList replays it, then starts the request.
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads back from the labels instead of trusting the fields, so the saved values,
                // the analytics text and the request all agree with what the user sees.
                mCategoria = tvCategorias.getText().toString();
                mProvincia = tvProvincias.getText().toString();
                HomeListActivity.setAnalyticTrack("BTN BUSCAR " + mCategoria + " en " + mProvincia, mTYPE);
                // The boolean is what fillRecyclerViewList checks; the two strings stored under
                // the keys mCategoria and mProvincia are what it restores.
                Commons.mPreferences.setBoolean(Commons.SEARCH_SAVED_KEY, true);
                Commons.mPreferences.setString("mCategoria", mCategoria);
                Commons.mPreferences.setString("mProvincia", mProvincia);

                // Called on every tap. An earlier request still in flight is not cancelled, and
                // whichever callback arrives last decides the list shown.
                readInfoFromWS();
            }
        });

    }

    /*
    * Prepara los elementos para mostrarlos en las listas
    * */
    private void prepareListDataCategorias() {
        // Builds 24 category names, index 0 meaning all offers; the explicit indices equal the
        // append positions. Every name after index 0 contains exactly the keyword readInfoFromWS
        // reaches it by, and each reaches a different get method. Example: Administracio
        // d'empreses contains emp. Totes les ofertes contains no keyword, so it falls to the
        // unfiltered branch.
        mListCategorias = new ArrayList<>();
        mListCategorias.add(0, "Totes les ofertes");
        mListCategorias.add(1, "Administracio d'empreses");
        mListCategorias.add(2, "Administracio publica");
        mListCategorias.add(3, "Atencio a clients");
        mListCategorias.add(4, "Qualitat produccio R+D");
        mListCategorias.add(5, "Comercial i vendes");
        mListCategorias.add(6, "Compres logistiques i emmagatzematge");
        mListCategorias.add(7, "Disseny i arts grafiques");
        mListCategorias.add(8, "Educacio, formacio i investigacio");
        mListCategorias.add(9, "Finances i banca");
        mListCategorias.add(10, "Informatica i telecomunicacions");
        mListCategorias.add(11, "Enginyeria i tecnica");
        mListCategorias.add(12, "Immobiliari i construccio");
        mListCategorias.add(13, "Legal");
        mListCategorias.add(14, "Marqueting i comunicacio");
        mListCategorias.add(15, "Professions, arts i oficis");
        mListCategorias.add(16, "Sanitat i salut");
        mListCategorias.add(17, "Turisme i restauracio");
        mListCategorias.add(18, "Agricultura, ramaderia i pesca");
        mListCategorias.add(19, "Serveis personals");
        mListCategorias.add(20, "Fabricacio electromecanica, muntatge i manteniment");
        mListCategorias.add(21, "Mineria i industria pesant");
        mListCategorias.add(22, "Personal no especialitzat");
        mListCategorias.add(23, "Produccio i distribucio d'energia i agua");
    }

    private void prepareListDataProvincias() {
        // Index 0, Catalunya, has no case in the switch of readInfoFromWS, so it takes the default
        // branch and its ALL requests. The other four names match a case once lowercased.
        mListProvincias = new ArrayList<>();
        mListProvincias.add(0, "Catalunya");
        mListProvincias.add(1, "Barcelona");
        mListProvincias.add(2, "Girona");
        mListProvincias.add(3, "Tarragona");
        mListProvincias.add(4, "Lleida");
    }

    /**
     * Sets the initial list. With a saved search it restores both labels and requests that search.
     * Otherwise it shows the first non-empty feed in the order All, Barcelona, Girona, Tarragona,
     * Lleida and titles the bar after it. If all five feeds are empty no branch runs: adapter
     * keeps its value (null on first creation) and the region label keeps its layout text, which
     * the null check at the end allows for.
     */
    private void fillRecyclerViewList(){

        // The null check on mPreferences lets the fragment start without stored preferences,
        // falling back to the preloaded feeds; the saved flag decides between replay and the
        // default list.
        if(Commons.mPreferences != null && Commons.mPreferences.getBoolean(Commons.SEARCH_SAVED_KEY)){
            mCategoria = Commons.mPreferences.getString("mCategoria");
            mProvincia = Commons.mPreferences.getString("mProvincia");
            tvCategorias.setText(mCategoria);
            tvProvincias.setText(mProvincia);

            // Runs before setViews reads the labels and builds the pick lists; it only needs the
            // two restored fields and the bound views.
            readInfoFromWS();

        } else {
            // Crear lista inicial NO FILTRADA con la primera lista de ofertas que no este vacia
            if(Commons.mOfertasAll.channel.itemList.size() > 0) {
                active_list = ActiveList.ALL.ordinal();
                adapter = new ChannelAdapter(getActivity(), Commons.mOfertasAll.channel.itemList, active_list);
                actionBar.setTitle("Totes les ofertes a Catalunya");
                tvProvincias.setText("Catalunya");
            } else if(Commons.mOfertasBcn.channel.itemList.size() > 0) {
                active_list = ActiveList.BCN.ordinal();
                adapter = new ChannelAdapter(getActivity(), Commons.mOfertasBcn.channel.itemList,active_list);
                actionBar.setTitle("Totes les ofertes a Barcelona");
                tvProvincias.setText("Barcelona");
            } else if(Commons.mOfertasGirona.channel.itemList.size() > 0){
                active_list = ActiveList.GRO.ordinal();
                adapter = new ChannelAdapter(getActivity(), Commons.mOfertasGirona.channel.itemList,active_list);
                actionBar.setTitle("Totes les ofertes a Girona");
                tvProvincias.setText("Girona");
            } else if(Commons.mOfertasTarragona.channel.itemList.size() > 0){
                active_list = ActiveList.TAR.ordinal();
                adapter = new ChannelAdapter(getActivity(), Commons.mOfertasTarragona.channel.itemList,active_list);
                actionBar.setTitle("Totes les ofertes a Tarragona");
                tvProvincias.setText("Tarragona");
            } else if(Commons.mOfertasLleida.channel.itemList.size() > 0){
                active_list = ActiveList.LLEI.ordinal();
                adapter = new ChannelAdapter(getActivity(), Commons.mOfertasLleida.channel.itemList,active_list);
                actionBar.setTitle("Totes les ofertes a Lleida");
                tvProvincias.setText("Lleida");
            }
            // Totes contains none of the category keywords, so a search started with this label
            // unchanged goes to the unfiltered branch of readInfoFromWS.
            tvCategorias.setText("Totes");
            progressBarLoading.setVisibility(View.GONE);
            list_empty.setVisibility(View.GONE);
            // The list view's visibility is not touched on this path; it keeps its layout value,
            // while the progress bar and empty message are hidden above.
            rvJobList.setAdapter(adapter);
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the loading state, then routes the current region and category to one request. The
     * region must match a case exactly after lowercasing. The category is tested against keywords
     * in a fixed order and the first hit wins, so a keyword must not occur in any name tested
     * after it. Example: Girona with Administracio publica misses emp and telecom, hits pub and
     * calls getAdminPublicaGRO. A category with no keyword skips the network and shows the
     * region's preloaded feed at once.
     */
    private void readInfoFromWS(){
        // INVISIBLE keeps the list's space in the layout while loading, unlike showEmptyList,
        // which uses GONE.
        rvJobList.setVisibility(View.INVISIBLE);
        progressBarLoading.setVisibility(View.VISIBLE);
        list_empty.setVisibility(View.GONE);

        // mProvincia must be non-null here. Example: Barcelona lowercases to barcelona and enters
        // the first case, while Catalunya matches no case and goes to default.
        switch (mProvincia.toLowerCase()) {
            case "barcelona":
                // Substring test, so emp matches Administracio d'empreses. Because it runs first,
                // no later category name may contain emp or it would be routed here.
                if (mCategoria.toLowerCase().contains("emp")) {
                    getAdminEmpresasBCN();
                } else if (mCategoria.toLowerCase().contains("telecom")) {
                    getInformTelecomBCN();
                } else if (mCategoria.toLowerCase().contains("pub")){
                    getAdminPublicaBCN();
                } else if (mCategoria.toLowerCase().contains("clients")){
                    getAttClienteBCN();
                } else if (mCategoria.toLowerCase().contains("qualitat")){
                    getQualitatProdBCN();
                } else if (mCategoria.toLowerCase().contains("vendes")){
                    getComercialVendesBCN();
                } else if (mCategoria.toLowerCase().contains("magatzem")){
                    getCompLogistBCN();
                } else if (mCategoria.toLowerCase().contains("disseny")){
                    getDissenyArtBCN();
                } else if (mCategoria.toLowerCase().contains("educacio")){
                    getEducacioFormBCN();
                } else if (mCategoria.toLowerCase().contains("finances")){
                    getFinancesBancBCN();
                } else if (mCategoria.toLowerCase().contains("enginyer")){
                    getEnginyeriaTecBCN();
                } else if (mCategoria.toLowerCase().contains("immobiliari")){
                    getImmobiliariBCN();
                } else if (mCategoria.toLowerCase().contains("legal")){
                    getLegalBCN();
                } else if (mCategoria.toLowerCase().contains("marqueting")){
                    getMarketingBCN();
                } else if (mCategoria.toLowerCase().contains("professions")){
                    getProfessionsBCN();
                } else if (mCategoria.toLowerCase().contains("sanitat")){
                    getSanitatBCN();
                } else if (mCategoria.toLowerCase().contains("turisme")){
                    getTurismeBCN();
                } else if (mCategoria.toLowerCase().contains("agric")){
                    getAgriculturaBCN();
                } else if (mCategoria.toLowerCase().contains("serveis")){
                    getServeisPerBCN();
                } else if (mCategoria.toLowerCase().contains("muntatge")){
                    getFabricacioBCN();
                } else if (mCategoria.toLowerCase().contains("mineria")){
                    getMineriaBCN();
                } else if (mCategoria.toLowerCase().contains("especialitzat")){
                    getPersonalNoEspeBCN();
                } else if (mCategoria.toLowerCase().contains("energia")){
                    getEnergiaAguaBCN();
                } else {
                    // No keyword matched, for example Totes or Totes les ofertes: the Barcelona
                    // feed is shown directly without a request. This branch never reaches setData,
                    // so it restores list visibility itself and leaves the action bar title
                    // unchanged.
                    active_list = ActiveList.BCN.ordinal();
                    adapter = new ChannelAdapter(getActivity(), Commons.mOfertasBcn.channel.itemList, active_list);
                    rvJobList.setVisibility(View.VISIBLE);
                    progressBarLoading.setVisibility(View.GONE);
                    list_empty.setVisibility(View.GONE);
                    rvJobList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                break;
            case "girona":
                // Same keyword order as the Barcelona case; only the GRO method suffix and the
                // Girona fallback feed differ.
                if (mCategoria.toLowerCase().contains("emp")) {
                    getAdminEmpresasGRO();
                } else if (mCategoria.toLowerCase().contains("telecom")) {
                    getInformTelecomGRO();
                } else if (mCategoria.toLowerCase().contains("pub")){
                    getAdminPublicaGRO();
                } else if (mCategoria.toLowerCase().contains("clients")){
                    getAttClienteGRO();
                } else if (mCategoria.toLowerCase().contains("qualitat")){
                    getQualitatProdGRO();
                } else if (mCategoria.toLowerCase().contains("vendes")){
                    getComercialVendesGRO();
                } else if (mCategoria.toLowerCase().contains("magatzem")){
                    getCompLogistGRO();
                } else if (mCategoria.toLowerCase().contains("disseny")){
                    getDissenyArtGRO();
                } else if (mCategoria.toLowerCase().contains("educacio")){
                    getEducacioFormGRO();
                } else if (mCategoria.toLowerCase().contains("finances")){
                    getFinancesBancGRO();
                } else if (mCategoria.toLowerCase().contains("enginyer")){
                    getEnginyeriaTecGRO();
                } else if (mCategoria.toLowerCase().contains("immobiliari")){
                    getImmobiliariGRO();
                } else if (mCategoria.toLowerCase().contains("legal")){
                    getLegalGRO();
                } else if (mCategoria.toLowerCase().contains("marqueting")){
                    getMarketingGRO();
                } else if (mCategoria.toLowerCase().contains("professions")){
                    getProfessionsGRO();
                } else if (mCategoria.toLowerCase().contains("sanitat")){
                    getSanitatGRO();
                } else if (mCategoria.toLowerCase().contains("turisme")){
                    getTurismeGRO();
                } else if (mCategoria.toLowerCase().contains("agric")){
                    getAgriculturaGRO();
                } else if (mCategoria.toLowerCase().contains("serveis")){
                    getServeisPerGRO();
                } else if (mCategoria.toLowerCase().contains("muntatge")){
                    getFabricacioGRO();
                } else if (mCategoria.toLowerCase().contains("mineria")){
                    getMineriaGRO();
                } else if (mCategoria.toLowerCase().contains("especialitzat")){
                    getPersonalNoEspeGRO();
                } else if (mCategoria.toLowerCase().contains("energia")){
                    getEnergiaAguaGRO();
                } else {
                    // Fallback for Girona with no keyword: GRO=2 and the preloaded Girona feed,
                    // shown immediately.
                    active_list = ActiveList.GRO.ordinal();
                    adapter = new ChannelAdapter(getActivity(), Commons.mOfertasGirona.channel.itemList, active_list);
                    rvJobList.setVisibility(View.VISIBLE);
                    progressBarLoading.setVisibility(View.GONE);
                    list_empty.setVisibility(View.GONE);
                    rvJobList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                break;
            case "tarragona":
                // Same keyword order again, routed to the TAR methods; a category with no keyword
                // falls back to the preloaded Tarragona feed.
                if (mCategoria.toLowerCase().contains("emp")) {
                    getAdminEmpresasTAR();
                } else if (mCategoria.toLowerCase().contains("telecom")) {
                    getInformTelecomTAR();
                } else if (mCategoria.toLowerCase().contains("pub")){
                    getAdminPublicaTAR();
                } else if (mCategoria.toLowerCase().contains("clients")){
                    getAttClienteTAR();
                } else if (mCategoria.toLowerCase().contains("qualitat")){
                    getQualitatProdTAR();
                } else if (mCategoria.toLowerCase().contains("vendes")){
                    getComercialVendesTAR();
                } else if (mCategoria.toLowerCase().contains("magatzem")){
                    getCompLogistTAR();
                } else if (mCategoria.toLowerCase().contains("disseny")){
                    getDissenyArtTAR();
                } else if (mCategoria.toLowerCase().contains("educacio")){
                    getEducacioFormTAR();
                } else if (mCategoria.toLowerCase().contains("finances")){
                    getFinancesBancTAR();
                } else if (mCategoria.toLowerCase().contains("enginyer")){
                    getEnginyeriaTecTAR();
                } else if (mCategoria.toLowerCase().contains("immobiliari")){
                    getImmobiliariTAR();
                } else if (mCategoria.toLowerCase().contains("legal")){
                    getLegalTAR();
                } else if (mCategoria.toLowerCase().contains("marqueting")){
                    getMarketingTAR();
                } else if (mCategoria.toLowerCase().contains("professions")){
                    getProfessionsTAR();
                } else if (mCategoria.toLowerCase().contains("sanitat")){
                    getSanitatTAR();
                } else if (mCategoria.toLowerCase().contains("turisme")){
                    getTurismeTAR();
                } else if (mCategoria.toLowerCase().contains("agric")){
                    getAgriculturaTAR();
                } else if (mCategoria.toLowerCase().contains("serveis")){
                    getServeisPerTAR();
                } else if (mCategoria.toLowerCase().contains("muntatge")){
                    getFabricacioTAR();
                } else if (mCategoria.toLowerCase().contains("mineria")){
                    getMineriaTAR();
                } else if (mCategoria.toLowerCase().contains("especialitzat")){
                    getPersonalNoEspeTAR();
                } else if (mCategoria.toLowerCase().contains("energia")){
                    getEnergiaAguaTAR();
                } else {
                    // TAR=4 is set here; the enum order puts LLEI before TAR, so the two ordinals
                    // do not follow the order of the cases.
                    active_list = ActiveList.TAR.ordinal();
                    adapter = new ChannelAdapter(getActivity(), Commons.mOfertasTarragona.channel.itemList, active_list);
                    rvJobList.setVisibility(View.VISIBLE);
                    progressBarLoading.setVisibility(View.GONE);
                    list_empty.setVisibility(View.GONE);
                    rvJobList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                break;
            case "lleida":
                // Same keyword order, routed to the LLE methods; the fallback uses LLEI=3 and the
                // Lleida feed.
                if (mCategoria.toLowerCase().contains("emp")) {
                    getAdminEmpresasLLE();
                } else if (mCategoria.toLowerCase().contains("telecom")) {
                    getInformTelecomLLE();
                } else if (mCategoria.toLowerCase().contains("pub")){
                    getAdminPublicaLLE();
                } else if (mCategoria.toLowerCase().contains("clients")){
                    getAttClienteLLE();
                } else if (mCategoria.toLowerCase().contains("qualitat")){
                    getQualitatProdLLE();
                } else if (mCategoria.toLowerCase().contains("vendes")){
                    getComercialVendesLLE();
                } else if (mCategoria.toLowerCase().contains("magatzem")){
                    getCompLogistLLE();
                } else if (mCategoria.toLowerCase().contains("disseny")){
                    getDissenyArtLLE();
                } else if (mCategoria.toLowerCase().contains("educacio")){
                    getEducacioFormLLE();
                } else if (mCategoria.toLowerCase().contains("finances")){
                    getFinancesBancLLE();
                } else if (mCategoria.toLowerCase().contains("enginyer")){
                    getEnginyeriaTecLLE();
                } else if (mCategoria.toLowerCase().contains("immobiliari")){
                    getImmobiliariLLE();
                } else if (mCategoria.toLowerCase().contains("legal")){
                    getLegalLLE();
                } else if (mCategoria.toLowerCase().contains("marqueting")){
                    getMarketingLLE();
                } else if (mCategoria.toLowerCase().contains("professions")){
                    getProfessionsLLE();
                } else if (mCategoria.toLowerCase().contains("sanitat")){
                    getSanitatLLE();
                } else if (mCategoria.toLowerCase().contains("turisme")){
                    getTurismeLLE();
                } else if (mCategoria.toLowerCase().contains("agric")){
                    getAgriculturaLLE();
                } else if (mCategoria.toLowerCase().contains("serveis")){
                    getServeisPerLLE();
                } else if (mCategoria.toLowerCase().contains("muntatge")){
                    getFabricacioLLE();
                } else if (mCategoria.toLowerCase().contains("mineria")){
                    getMineriaLLE();
                } else if (mCategoria.toLowerCase().contains("especialitzat")){
                    getPersonalNoEspeLLE();
                } else if (mCategoria.toLowerCase().contains("energia")){
                    getEnergiaAguaLLE();
                } else {
                    active_list = ActiveList.LLEI.ordinal();
                    adapter = new ChannelAdapter(getActivity(), Commons.mOfertasLleida.channel.itemList, active_list);
                    rvJobList.setVisibility(View.VISIBLE);
                    progressBarLoading.setVisibility(View.GONE);
                    list_empty.setVisibility(View.GONE);
                    rvJobList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                break;
            // Any region text other than the four cases above, Catalunya included, lands here and
            // uses the ALL requests and the All feed.
            default:
                // Segun la categoria seleccionada leer informacion de los WS
                if (mCategoria.toLowerCase().contains("emp")) {
                    getAdminEmpresasALL();
                } else if (mCategoria.toLowerCase().contains("telecom")) {
                    getInformTelecomALL();
                } else if (mCategoria.toLowerCase().contains("pub")){
                    getAdminPublicaALL();
                } else if (mCategoria.toLowerCase().contains("clients")){
                    getAttClienteALL();
                } else if (mCategoria.toLowerCase().contains("qualitat")){
                    getQualitatProdALL();
                } else if (mCategoria.toLowerCase().contains("vendes")){
                    getComercialVendesALL();
                } else if (mCategoria.toLowerCase().contains("magatzem")){
                    getCompLogistALL();
                } else if (mCategoria.toLowerCase().contains("disseny")){
                    getDissenyArtALL();
                } else if (mCategoria.toLowerCase().contains("educacio")){
                    getEducacioFormALL();
                } else if (mCategoria.toLowerCase().contains("finances")){
                    getFinancesBancALL();
                } else if (mCategoria.toLowerCase().contains("enginyer")){
                    getEnginyeriaTecALL();
                } else if (mCategoria.toLowerCase().contains("immobiliari")){
                    getImmobiliariALL();
                } else if (mCategoria.toLowerCase().contains("legal")){
                    getLegalALL();
                } else if (mCategoria.toLowerCase().contains("marqueting")){
                    getMarketingALL();
                } else if (mCategoria.toLowerCase().contains("professions")){
                    getProfessionsALL();
                } else if (mCategoria.toLowerCase().contains("sanitat")){
                    getSanitatALL();
                } else if (mCategoria.toLowerCase().contains("turisme")){
                    getTurismeALL();
                } else if (mCategoria.toLowerCase().contains("agric")){
                    getAgriculturaALL();
                } else if (mCategoria.toLowerCase().contains("serveis")){
                    getServeisPerALL();
                } else if (mCategoria.toLowerCase().contains("muntatge")){
                    getFabricacioALL();
                } else if (mCategoria.toLowerCase().contains("mineria")){
                    getMineriaALL();
                } else if (mCategoria.toLowerCase().contains("especialitzat")){
                    getPersonalNoEspeALL();
                } else if (mCategoria.toLowerCase().contains("energia")){
                    getEnergiaAguaALL();
                } else {
                    // ALL=0 with the full preloaded feed; as in the other fallbacks the title is
                    // not changed, so it keeps whatever the previous list set.
                    active_list = ActiveList.ALL.ordinal();
                    adapter = new ChannelAdapter(getActivity(), Commons.mOfertasAll.channel.itemList, active_list);
                    rvJobList.setVisibility(View.VISIBLE);
                    progressBarLoading.setVisibility(View.GONE);
                    list_empty.setVisibility(View.GONE);
                    rvJobList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                break;

        }

    }
    
    /**
     * Called from every onResponse. A non-null body becomes Commons.mOfertasFiltradas and is shown
     * as the FILTRADO list. Retrofit leaves the body null for non-2xx responses, which therefore
     * show the empty message. A body whose item list has zero entries still takes the first
     * branch, showing an empty list without the message.
     */
    private void setData(Response<RSS> response){
        if (response.body() != null) {
            // Stored in the shared Commons field, overwriting any earlier result; the adapter
            // below is built from this stored object's item list.
            Commons.mOfertasFiltradas = response.body();
            // Example: category Legal with region Lleida gives the title Legal a Lleida, built
            // from the fields and not from the labels.
            actionBar.setTitle(mCategoria + " a " + mProvincia);
            active_list = ActiveList.FILTRADO.ordinal();
            adapter = new ChannelAdapter(getActivity(), Commons.mOfertasFiltradas.channel.itemList, active_list);
            rvJobList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            rvJobList.setVisibility(View.VISIBLE);
            progressBarLoading.setVisibility(View.GONE);
            list_empty.setVisibility(View.GONE);
        } else {
            showEmptyList();
        }
    }

    /**
     * Shared end state for null bodies and failed calls: list and progress hidden, message shown
     * naming mProvincia, and an analytics event sent that carries both category and region.
     */
    private void showEmptyList(){
        rvJobList.setVisibility(View.GONE);
        progressBarLoading.setVisibility(View.GONE);
        list_empty.setVisibility(View.VISIBLE);
        list_empty.setText("No hi ha ofertes en aquesta categoria a la província " + mProvincia);
        HomeListActivity.setAnalyticTrack("EMPTY LIST 0 ofertes de " + mCategoria + " en " + mProvincia, mTYPE);
    }

    /**
     * Each get method below starts one async request for a category and region and forwards the
     * response to setData, which shows the empty list for a null body; a network failure logs the
     * message and shows the empty list.
     */
    private void getAdminEmpresasALL () {
        // Reached from the default branch when the category contains emp, for example Catalunya
        // with Administracio d'empreses.
        Call<RSS> call = RestClient.createAPI().getAdminEmpresasALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                // getMessage may return null; String.valueOf then yields the text null, so the log
                // call always receives a string.
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case, first keyword test: any category containing emp, such as Administracio
     * d'empreses.
     */
    private void getAdminEmpresasBCN () {
        Call<RSS> call = RestClient.createAPI().getAdminEmpresasBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                // setData changes views, which is why it depends on this callback running on the
                // main thread.
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with emp. Example: Girona with Administracio d'empreses; a non-null body titles
     * the bar Administracio d'empreses a Girona.
     */
    private void getAdminEmpresasGRO () {
        Call<RSS> call = RestClient.createAPI().getAdminEmpresasGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with emp; the same category text under region Tarragona.
     */
    private void getAdminEmpresasTAR () {
        Call<RSS> call = RestClient.createAPI().getAdminEmpresasTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * The Lleida request; it behaves as the ones above.
     */
    private void getAdminEmpresasLLE () {
        // Chosen when the lowercased region is lleida and the category contains emp.
        Call<RSS> call = RestClient.createAPI().getAdminEmpresasLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch, second test: a category containing telecom, such as Informatica i
     * telecomunicacions, with Catalunya or any other unmatched region.
     */
    private void getInformTelecomALL() {
        Call<RSS> call = RestClient.createAPI().getInformTelecomALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with telecom. Informatica i telecomunicacions does not contain emp, so it
     * passes the first test and stops here.
     */
    private void getInformTelecomBCN() {
        Call<RSS> call = RestClient.createAPI().getInformTelecomBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with telecom; a successful body is shown with FILTRADO=5 as the active list.
     */
    private void getInformTelecomGRO() {
        Call<RSS> call = RestClient.createAPI().getInformTelecomGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with telecom; a failed call logs its message and shows the empty text naming
     * Tarragona.
     */
    private void getInformTelecomTAR() {
        Call<RSS> call = RestClient.createAPI().getInformTelecomTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with telecom, for example Informatica i telecomunicacions chosen with Lleida.
     */
    private void getInformTelecomLLE() {
        Call<RSS> call = RestClient.createAPI().getInformTelecomLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with pub, such as Administracio publica. The API method it calls is named
     * getAdminPubALL; callers here use this fragment method's name.
     */
    private void getAdminPublicaALL() {
        Call<RSS> call = RestClient.createAPI().getAdminPubALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with pub; Administracio publica misses emp and telecom first, then matches
     * here.
     */
    private void getAdminPublicaBCN() {
        Call<RSS> call = RestClient.createAPI().getAdminPubBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with pub, the worked example of readInfoFromWS: Girona with Administracio
     * publica.
     */
    private void getAdminPublicaGRO() {
        Call<RSS> call = RestClient.createAPI().getAdminPubGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with pub, calling the API method getAdminPubTAR.
     */
    private void getAdminPublicaTAR() {
        Call<RSS> call = RestClient.createAPI().getAdminPubTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with pub, calling the API method getAdminPubLLE.
     */
    private void getAdminPublicaLLE() {
        Call<RSS> call = RestClient.createAPI().getAdminPubLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with clients, such as Atencio a clients; the API method it calls is named
     * getAttClientsALL.
     */
    private void getAttClienteALL() {
        Call<RSS> call = RestClient.createAPI().getAttClientsALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with clients. Atencio a clients contains no earlier keyword, so it stops at
     * the fourth test.
     */
    private void getAttClienteBCN() {
        Call<RSS> call = RestClient.createAPI().getAttClientsBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with clients, calling the API method getAttClientsGRO.
     */
    private void getAttClienteGRO() {
        Call<RSS> call = RestClient.createAPI().getAttClientsGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with clients; a null body from a non-2xx answer leads to showEmptyList
     * through setData.
     */
    private void getAttClienteTAR() {
        Call<RSS> call = RestClient.createAPI().getAttClientsTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with clients, for example Atencio a clients with Lleida.
     */
    private void getAttClienteLLE() {
        Call<RSS> call = RestClient.createAPI().getAttClientsLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with qualitat, such as Qualitat produccio R+D; the test is on the lowercased
     * text, so the capital Q still matches.
     */
    private void getQualitatProdALL() {
        Call<RSS> call = RestClient.createAPI().getQualitatProdALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with qualitat, the fifth keyword in the order.
     */
    private void getQualitatProdBCN() {
        Call<RSS> call = RestClient.createAPI().getQualitatProdBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with qualitat; on success the title becomes Qualitat produccio R+D a Girona.
     */
    private void getQualitatProdGRO() {
        Call<RSS> call = RestClient.createAPI().getQualitatProdGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with qualitat, for example Qualitat produccio R+D with Tarragona.
     */
    private void getQualitatProdTAR() {
        Call<RSS> call = RestClient.createAPI().getQualitatProdTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with qualitat; a network failure is logged under TAG-MA before the empty message
     * appears.
     */
    private void getQualitatProdLLE() {
        Call<RSS> call = RestClient.createAPI().getQualitatProdLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with vendes, such as Comercial i vendes.
     */
    private void getComercialVendesALL() {
        Call<RSS> call = RestClient.createAPI().getComercialVendesALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with vendes, the sixth keyword; Comercial i vendes contains none of the five
     * tested before it.
     */
    private void getComercialVendesBCN() {
        Call<RSS> call = RestClient.createAPI().getComercialVendesBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with vendes, for example Comercial i vendes with Girona.
     */
    private void getComercialVendesGRO() {
        Call<RSS> call = RestClient.createAPI().getComercialVendesGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with vendes; the response replaces Commons.mOfertasFiltradas when its body is
     * non-null.
     */
    private void getComercialVendesTAR() {
        Call<RSS> call = RestClient.createAPI().getComercialVendesTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with vendes, for example Comercial i vendes with Lleida.
     */
    private void getComercialVendesLLE() {
        Call<RSS> call = RestClient.createAPI().getComercialVendesLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with magatzem, which Compres logistiques i emmagatzematge contains inside
     * emmagatzematge; that name does not contain emp, so the first test does not catch it.
     */
    private void getCompLogistALL() {
        Call<RSS> call = RestClient.createAPI().getCompLogistALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with magatzem, for example Compres logistiques i emmagatzematge with
     * Barcelona.
     */
    private void getCompLogistBCN() {
        Call<RSS> call = RestClient.createAPI().getCompLogistBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with magatzem; the keyword sits in the middle of the word, which the substring
     * test allows.
     */
    private void getCompLogistGRO() {
        Call<RSS> call = RestClient.createAPI().getCompLogistGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with magatzem, for example Compres logistiques i emmagatzematge with
     * Tarragona.
     */
    private void getCompLogistTAR() {
        Call<RSS> call = RestClient.createAPI().getCompLogistTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with magatzem; the title on success joins the full category text and Lleida with
     * a.
     */
    private void getCompLogistLLE() {
        Call<RSS> call = RestClient.createAPI().getCompLogistLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with disseny, such as Disseny i arts grafiques.
     */
    private void getDissenyArtALL() {
        Call<RSS> call = RestClient.createAPI().getDissenyArtALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with disseny, the eighth keyword in the order.
     */
    private void getDissenyArtBCN() {
        Call<RSS> call = RestClient.createAPI().getDissenyArtBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with disseny, for example Disseny i arts grafiques with Girona.
     */
    private void getDissenyArtGRO() {
        Call<RSS> call = RestClient.createAPI().getDissenyArtGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with disseny; a failure shows the empty message without touching the action
     * bar title.
     */
    private void getDissenyArtTAR() {
        Call<RSS> call = RestClient.createAPI().getDissenyArtTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with disseny, for example Disseny i arts grafiques with Lleida.
     */
    private void getDissenyArtLLE() {
        Call<RSS> call = RestClient.createAPI().getDissenyArtLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with educacio, such as Educacio, formacio i investigacio.
     */
    private void getEducacioFormALL() {
        Call<RSS> call = RestClient.createAPI().getEducacioFormALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with educacio. Produccio in other names is spelled differently, so only the
     * education category reaches this test.
     */
    private void getEducacioFormBCN() {
        Call<RSS> call = RestClient.createAPI().getEducacioFormBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with educacio, for example Educacio, formacio i investigacio with Girona.
     */
    private void getEducacioFormGRO() {
        Call<RSS> call = RestClient.createAPI().getEducacioFormGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with educacio; the comma in the name does not affect the substring test.
     */
    private void getEducacioFormTAR() {
        Call<RSS> call = RestClient.createAPI().getEducacioFormTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with educacio, for example Educacio, formacio i investigacio with Lleida.
     */
    private void getEducacioFormLLE() {
        Call<RSS> call = RestClient.createAPI().getEducacioFormLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with finances, such as Finances i banca.
     */
    private void getFinancesBancALL() {
        Call<RSS> call = RestClient.createAPI().getFinancesBancALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with finances, the tenth keyword.
     */
    private void getFinancesBancBCN() {
        Call<RSS> call = RestClient.createAPI().getFinancesBancBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with finances, for example Finances i banca with Girona.
     */
    private void getFinancesBancGRO() {
        Call<RSS> call = RestClient.createAPI().getFinancesBancGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with finances; a non-null body is shown even when it lists no offers.
     */
    private void getFinancesBancTAR() {
        Call<RSS> call = RestClient.createAPI().getFinancesBancTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with finances, for example Finances i banca with Lleida.
     */
    private void getFinancesBancLLE() {
        Call<RSS> call = RestClient.createAPI().getFinancesBancLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with enginyer, such as Enginyeria i tecnica; the keyword is a prefix of
     * enginyeria.
     */
    private void getEnginyeriaTecALL() {
        Call<RSS> call = RestClient.createAPI().getEnginyeriaTecALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with enginyer. Enginyeria i tecnica contains no telecom, so the earlier test
     * does not take it.
     */
    private void getEnginyeriaTecBCN() {
        Call<RSS> call = RestClient.createAPI().getEnginyeriaTecBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with enginyer, for example Enginyeria i tecnica with Girona.
     */
    private void getEnginyeriaTecGRO() {
        Call<RSS> call = RestClient.createAPI().getEnginyeriaTecGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with enginyer; on failure the empty text names Tarragona as the province.
     */
    private void getEnginyeriaTecTAR() {
        Call<RSS> call = RestClient.createAPI().getEnginyeriaTecTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with enginyer, for example Enginyeria i tecnica with Lleida.
     */
    private void getEnginyeriaTecLLE() {
        Call<RSS> call = RestClient.createAPI().getEnginyeriaTecLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with immobiliari, such as Immobiliari i construccio.
     */
    private void getImmobiliariALL() {
        Call<RSS> call = RestClient.createAPI().getImmobiliariALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with immobiliari, the twelfth keyword.
     */
    private void getImmobiliariBCN() {
        Call<RSS> call = RestClient.createAPI().getImmobiliariBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with immobiliari, for example Immobiliari i construccio with Girona.
     */
    private void getImmobiliariGRO() {
        Call<RSS> call = RestClient.createAPI().getImmobiliariGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with immobiliari; the title on success is Immobiliari i construccio a
     * Tarragona.
     */
    private void getImmobiliariTAR() {
        Call<RSS> call = RestClient.createAPI().getImmobiliariTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with immobiliari, for example Immobiliari i construccio with Lleida.
     */
    private void getImmobiliariLLE() {
        Call<RSS> call = RestClient.createAPI().getImmobiliariLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with legal; the category Legal lowercases to exactly the keyword.
     */
    private void getLegalALL() {
        Call<RSS> call = RestClient.createAPI().getLegalALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with legal. Any later category name containing legal would be routed here
     * instead, since this test runs first.
     */
    private void getLegalBCN() {
        Call<RSS> call = RestClient.createAPI().getLegalBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with legal, for example Legal with Girona, titled Legal a Girona on success.
     */
    private void getLegalGRO() {
        Call<RSS> call = RestClient.createAPI().getLegalGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with legal; failures log the throwable's message and then show the empty
     * state.
     */
    private void getLegalTAR() {
        Call<RSS> call = RestClient.createAPI().getLegalTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with legal; this is the request behind the title example Legal a Lleida in
     * setData.
     */
    private void getLegalLLE() {
        Call<RSS> call = RestClient.createAPI().getLegalLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with marqueting, such as Marqueting i comunicacio; the keyword is matched as
     * spelled there, not as the method name spells it.
     */
    private void getMarketingALL() {
        Call<RSS> call = RestClient.createAPI().getMarketingALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with marqueting, for example Marqueting i comunicacio with Barcelona.
     */
    private void getMarketingBCN() {
        Call<RSS> call = RestClient.createAPI().getMarketingBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with marqueting; comunicacio in the name contains no telecom, so the second test
     * does not catch it.
     */
    private void getMarketingGRO() {
        Call<RSS> call = RestClient.createAPI().getMarketingGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with marqueting, for example Marqueting i comunicacio with Tarragona.
     */
    private void getMarketingTAR() {
        Call<RSS> call = RestClient.createAPI().getMarketingTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with marqueting; a null body leads to the empty message naming Lleida.
     */
    private void getMarketingLLE() {
        Call<RSS> call = RestClient.createAPI().getMarketingLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with professions, such as Professions, arts i oficis.
     */
    private void getProfessionsALL() {
        Call<RSS> call = RestClient.createAPI().getProfessionsALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with professions, the fifteenth keyword.
     */
    private void getProfessionsBCN() {
        Call<RSS> call = RestClient.createAPI().getProfessionsBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with professions, for example Professions, arts i oficis with Girona.
     */
    private void getProfessionsGRO() {
        Call<RSS> call = RestClient.createAPI().getProfessionsGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with professions; on success active_list becomes FILTRADO=5.
     */
    private void getProfessionsTAR() {
        Call<RSS> call = RestClient.createAPI().getProfessionsTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with professions, for example Professions, arts i oficis with Lleida.
     */
    private void getProfessionsLLE() {
        Call<RSS> call = RestClient.createAPI().getProfessionsLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with sanitat, such as Sanitat i salut.
     */
    private void getSanitatALL() {
        Call<RSS> call = RestClient.createAPI().getSanitatALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with sanitat, the sixteenth keyword.
     */
    private void getSanitatBCN() {
        Call<RSS> call = RestClient.createAPI().getSanitatBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with sanitat; on success the title is Sanitat i salut a Girona.
     */
    private void getSanitatGRO() {
        Call<RSS> call = RestClient.createAPI().getSanitatGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with sanitat, for example Sanitat i salut with Tarragona.
     */
    private void getSanitatTAR() {
        Call<RSS> call = RestClient.createAPI().getSanitatTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with sanitat; the empty message on failure names Lleida.
     */
    private void getSanitatLLE() {
        Call<RSS> call = RestClient.createAPI().getSanitatLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with turisme, such as Turisme i restauracio.
     */
    private void getTurismeALL() {
        Call<RSS> call = RestClient.createAPI().getTurismeALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with turisme, the seventeenth keyword.
     */
    private void getTurismeBCN() {
        Call<RSS> call = RestClient.createAPI().getTurismeBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with turisme, for example Turisme i restauracio with Girona.
     */
    private void getTurismeGRO() {
        Call<RSS> call = RestClient.createAPI().getTurismeGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with turisme; the response replaces whatever filtered list was stored before.
     */
    private void getTurismeTAR() {
        Call<RSS> call = RestClient.createAPI().getTurismeTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with turisme, for example Turisme i restauracio with Lleida.
     */
    private void getTurismeLLE() {
        Call<RSS> call = RestClient.createAPI().getTurismeLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with agric, such as Agricultura, ramaderia i pesca; the keyword is a prefix
     * of agricultura.
     */
    private void getAgriculturaALL() {
        Call<RSS> call = RestClient.createAPI().getAgriculturaALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with agric, the eighteenth keyword.
     */
    private void getAgriculturaBCN() {
        Call<RSS> call = RestClient.createAPI().getAgriculturaBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with agric, for example Agricultura, ramaderia i pesca with Girona.
     */
    private void getAgriculturaGRO() {
        Call<RSS> call = RestClient.createAPI().getAgriculturaGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with agric; a failure logs under TAG-MA and shows the empty state.
     */
    private void getAgriculturaTAR() {
        Call<RSS> call = RestClient.createAPI().getAgriculturaTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with agric, for example Agricultura, ramaderia i pesca with Lleida.
     */
    private void getAgriculturaLLE() {
        Call<RSS> call = RestClient.createAPI().getAgriculturaLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with serveis, such as Serveis personals.
     */
    private void getServeisPerALL() {
        Call<RSS> call = RestClient.createAPI().getServeisPerALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with serveis. Personal no especialitzat contains no serveis, so it passes on
     * to the especialitzat test.
     */
    private void getServeisPerBCN() {
        Call<RSS> call = RestClient.createAPI().getServeisPerBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with serveis, for example Serveis personals with Girona.
     */
    private void getServeisPerGRO() {
        Call<RSS> call = RestClient.createAPI().getServeisPerGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with serveis; on success the title is Serveis personals a Tarragona.
     */
    private void getServeisPerTAR() {
        Call<RSS> call = RestClient.createAPI().getServeisPerTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with serveis, for example Serveis personals with Lleida.
     */
    private void getServeisPerLLE() {
        Call<RSS> call = RestClient.createAPI().getServeisPerLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with muntatge, such as Fabricacio electromecanica, muntatge i manteniment.
     */
    private void getFabricacioALL() {
        Call<RSS> call = RestClient.createAPI().getFabricacioALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with muntatge. Electromecanica contains no telecom, so this name passes the
     * second test and stops here.
     */
    private void getFabricacioBCN() {
        Call<RSS> call = RestClient.createAPI().getFabricacioBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with muntatge; it is tested before mineria, but the fabrication name contains no
     * mineria anyway.
     */
    private void getFabricacioGRO() {
        Call<RSS> call = RestClient.createAPI().getFabricacioGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with muntatge, for example the fabrication category with Tarragona.
     */
    private void getFabricacioTAR() {
        Call<RSS> call = RestClient.createAPI().getFabricacioTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with muntatge; a null body shows the empty message naming Lleida.
     */
    private void getFabricacioLLE() {
        Call<RSS> call = RestClient.createAPI().getFabricacioLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with mineria, such as Mineria i industria pesant.
     */
    private void getMineriaALL() {
        Call<RSS> call = RestClient.createAPI().getMineriaALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with mineria, the twenty-first keyword.
     */
    private void getMineriaBCN() {
        Call<RSS> call = RestClient.createAPI().getMineriaBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with mineria, for example Mineria i industria pesant with Girona.
     */
    private void getMineriaGRO() {
        Call<RSS> call = RestClient.createAPI().getMineriaGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with mineria; on success the list is built from Commons.mOfertasFiltradas.
     */
    private void getMineriaTAR() {
        Call<RSS> call = RestClient.createAPI().getMineriaTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with mineria, for example Mineria i industria pesant with Lleida.
     */
    private void getMineriaLLE() {
        Call<RSS> call = RestClient.createAPI().getMineriaLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with especialitzat, such as Personal no especialitzat.
     */
    private void getPersonalNoEspeALL() {
        Call<RSS> call = RestClient.createAPI().getPersonalNoEspeALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with especialitzat, the twenty-second keyword; no earlier keyword occurs in
     * Personal no especialitzat.
     */
    private void getPersonalNoEspeBCN() {
        Call<RSS> call = RestClient.createAPI().getPersonalNoEspeBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with especialitzat, for example Personal no especialitzat with Girona.
     */
    private void getPersonalNoEspeGRO() {
        Call<RSS> call = RestClient.createAPI().getPersonalNoEspeGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with especialitzat; failures end in showEmptyList like every other request
     * here.
     */
    private void getPersonalNoEspeTAR() {
        Call<RSS> call = RestClient.createAPI().getPersonalNoEspeTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with especialitzat, for example Personal no especialitzat with Lleida.
     */
    private void getPersonalNoEspeLLE() {
        Call<RSS> call = RestClient.createAPI().getPersonalNoEspeLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Default branch with energia, the last keyword, such as Produccio i distribucio d'energia i
     * agua. Anything that misses this test too falls to the unfiltered All feed.
     */
    private void getEnergiaAguaALL() {
        Call<RSS> call = RestClient.createAPI().getEnergiaAguaALL();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Barcelona case with energia; the energy name contains none of the twenty-two earlier
     * keywords, so it reaches this last test.
     */
    private void getEnergiaAguaBCN() {
        Call<RSS> call = RestClient.createAPI().getEnergiaAguaBCN();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Girona case with energia, for example the energy category with Girona.
     */
    private void getEnergiaAguaGRO() {
        Call<RSS> call = RestClient.createAPI().getEnergiaAguaGRO();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Tarragona case with energia; on success the title joins the full category name and Tarragona
     * with a.
     */
    private void getEnergiaAguaTAR() {
        Call<RSS> call = RestClient.createAPI().getEnergiaAguaTAR();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

    /**
     * Lleida case with energia, the last request method; like the others it forwards a non-null
     * body to setData and shows the empty message otherwise.
     */
    private void getEnergiaAguaLLE() {
        Call<RSS> call = RestClient.createAPI().getEnergiaAguaLLE();
        call.enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                setData(response);
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                showEmptyList();
            }
        });
    }

}
