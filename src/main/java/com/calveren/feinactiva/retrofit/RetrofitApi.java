/*
 * Declares the Retrofit endpoints for the job-offer RSS feeds: one GET per region, and one per
 * region and sector pair. Each returns a Call whose XML body the converter set up in RestClient
 * turns into an RSS. No path starts with a slash, so Retrofit appends each one to the base URL,
 * which must end in a slash. A Call sends nothing until execute or enqueue runs, and each Call
 * runs once; clone it to repeat the request.
 */
package com.calveren.feinactiva.retrofit;

import com.calveren.feinactiva.model.RSS;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * RestClient.createAPI builds the implementation. No method takes arguments, so every URL is fixed
 * in its annotation and a new filter needs a new method.
 */
public interface RetrofitApi {

    /**
     * Iremos poniendo las diferentes llamadas a las ofertas teniendo en cuenta
     * todas las provincias de Catalunya y cada una por separado
     */
    @GET("catalunya")
    Call<RSS> getOfertasAll();

    /**
     * Region-only paths are a single segment; getOfertasBcn requests the base URL followed by
     * barcelona.
     */
    @GET("barcelona")
    Call<RSS> getOfertasBcn();

    @GET("girona")
    Call<RSS> getOfertasGro();

    @GET("lleida")
    Call<RSS> getOfertasLleida();

    @GET("tarragona")
    Call<RSS> getOfertasTarr();

    /**
     * Rest calls para cada uno de los filtros disponibles en el servicio de Ofertas de Empleo
     */
    /* Administración D'empreses */

    @GET("catalunya/admin_emp")
    Call<RSS> getAdminEmpresasALL();

    /**
     * Sector paths are region/sector, and the method suffix picks the region: ALL catalunya, BCN
     * barcelona, GRO girona, LLE lleida, TAR tarragona.
     */
    @GET("barcelona/admin_emp")
    Call<RSS> getAdminEmpresasBCN();

    @GET("girona/admin_emp")
    Call<RSS> getAdminEmpresasGRO();

    @GET("lleida/admin_emp")
    Call<RSS> getAdminEmpresasLLE();

    @GET("tarragona/admin_emp")
    Call<RSS> getAdminEmpresasTAR();

    /* Administració Pública */

    @GET("catalunya/admin_pub")
    Call<RSS> getAdminPubALL();

    /**
     * Each sector block keeps that five-region order, so a new sector means five methods that
     * differ only in the first segment.
     */
    @GET("barcelona/admin_pub")
    Call<RSS> getAdminPubBCN();

    @GET("girona/admin_pub")
    Call<RSS> getAdminPubGRO();

    @GET("lleida/admin_pub")
    Call<RSS> getAdminPubLLE();

    @GET("tarragona/admin_pub")
    Call<RSS> getAdminPubTAR();

    /* Agricultura, Ramaderia i Pesca */

    @GET("catalunya/agric_ramad_pesca")
    Call<RSS> getAgriculturaALL();

    /**
     * Path strings aren't checked at build time; a misspelt segment shows up only at run time, as
     * an error status from the server.
     */
    @GET("barcelona/agric_ramad_pesca")
    Call<RSS> getAgriculturaBCN();

    @GET("girona/agric_ramad_pesca")
    Call<RSS> getAgriculturaGRO();

    @GET("lleida/agric_ramad_pesca")
    Call<RSS> getAgriculturaLLE();

    @GET("tarragona/agric_ramad_pesca")
    Call<RSS> getAgriculturaTAR();

    /* Atenció al Client */

    @GET("catalunya/atencio_clients")
    Call<RSS> getAttClientsALL();

    /**
     * A non-2xx status still reaches onResponse; body() is then null, so check isSuccessful before
     * reading channel.
     */
    @GET("barcelona/atencio_clients")
    Call<RSS> getAttClientsBCN();

    @GET("girona/atencio_clients")
    Call<RSS> getAttClientsGRO();

    @GET("lleida/atencio_clients")
    Call<RSS> getAttClientsLLE();

    @GET("tarragona/atencio_clients")
    Call<RSS> getAttClientsTAR();

    /* Comercial i vendes */

    @GET("catalunya/comercial_vendes")
    Call<RSS> getComercialVendesALL();

    /**
     * The converter skips unknown elements, but RSS requires channel and ChannelXML requires
     * title, description, date, pubDate and link, so a feed lacking any of them fails conversion.
     */
    @GET("barcelona/comercial_vendes")
    Call<RSS> getComercialVendesBCN();

    @GET("girona/comercial_vendes")
    Call<RSS> getComercialVendesGRO();

    @GET("lleida/comercial_vendes")
    Call<RSS> getComercialVendesLLE();

    @GET("tarragona/comercial_vendes")
    Call<RSS> getComercialVendesTAR();

    /* Compres i Logística */

    @GET("catalunya/compres_magatzem")
    Call<RSS> getCompLogistALL();

    /**
     * A conversion error arrives through onFailure, or is thrown by execute, rather than as a
     * partly filled RSS.
     */
    @GET("barcelona/compres_magatzem")
    Call<RSS> getCompLogistBCN();

    @GET("girona/compres_magatzem")
    Call<RSS> getCompLogistGRO();

    @GET("lleida/compres_magatzem")
    Call<RSS> getCompLogistLLE();

    @GET("tarragona/compres_magatzem")
    Call<RSS> getCompLogistTAR();

    /* Disseny i arts gràfiques */

    @GET("catalunya/disseny_arts")
    Call<RSS> getDissenyArtALL();

    /**
     * createAPI reads the SERVER preference when it runs, so a changed server affects only
     * interfaces created afterwards; existing ones keep the old base URL.
     */
    @GET("barcelona/disseny_arts")
    Call<RSS> getDissenyArtBCN();

    @GET("girona/disseny_arts")
    Call<RSS> getDissenyArtGRO();

    @GET("lleida/disseny_arts")
    Call<RSS> getDissenyArtLLE();

    @GET("tarragona/disseny_arts")
    Call<RSS> getDissenyArtTAR();

    /* Educació i formació */

    @GET("catalunya/educacio_formacio")
    Call<RSS> getEducacioFormALL();

    /**
     * RestClient's timeouts hold for every call here: 5 s to connect, 10 s to write and 30 s
     * between reads, so a feed that stalls for 30 s mid-download fails.
     */
    @GET("barcelona/educacio_formacio")
    Call<RSS> getEducacioFormBCN();

    @GET("girona/educacio_formacio")
    Call<RSS> getEducacioFormGRO();

    @GET("lleida/educacio_formacio")
    Call<RSS> getEducacioFormLLE();

    @GET("tarragona/educacio_formacio")
    Call<RSS> getEducacioFormTAR();

    /* Energia i Aigua */

    @GET("catalunya/energia_aigua")
    Call<RSS> getEnergiaAguaALL();

    /**
     * Names and segments differ in places: getEnergiaAgua requests energia_aigua, and
     * getCompLogist above requests compres_magatzem. Only the path decides which feed is fetched.
     */
    @GET("barcelona/energia_aigua")
    Call<RSS> getEnergiaAguaBCN();

    @GET("girona/energia_aigua")
    Call<RSS> getEnergiaAguaGRO();

    @GET("lleida/energia_aigua")
    Call<RSS> getEnergiaAguaLLE();

    @GET("tarragona/energia_aigua")
    Call<RSS> getEnergiaAguaTAR();

    /* Enginyeria i Tècnics */

    @GET("catalunya/enginyers_tecnics")
    Call<RSS> getEnginyeriaTecALL();

    /**
     * Calls are independent, so several can be enqueued at once, each from its own method
     * invocation.
     */
    @GET("barcelona/enginyers_tecnics")
    Call<RSS> getEnginyeriaTecBCN();

    @GET("girona/enginyers_tecnics")
    Call<RSS> getEnginyeriaTecGRO();

    @GET("lleida/enginyers_tecnics")
    Call<RSS> getEnginyeriaTecLLE();

    @GET("tarragona/enginyers_tecnics")
    Call<RSS> getEnginyeriaTecTAR();

    /* Muntatges i manteniments */

    @GET("catalunya/muntatges_manteniments")
    Call<RSS> getFabricacioALL();

    /**
     * The getFabricacio methods request the muntatges_manteniments segment, as their annotations
     * state.
     */
    @GET("barcelona/muntatges_manteniments")
    Call<RSS> getFabricacioBCN();

    @GET("girona/muntatges_manteniments")
    Call<RSS> getFabricacioGRO();

    @GET("lleida/muntatges_manteniments")
    Call<RSS> getFabricacioLLE();

    @GET("tarragona/muntatges_manteniments")
    Call<RSS> getFabricacioTAR();

    /* Finances i Banca */

    @GET("catalunya/finances_banca")
    Call<RSS> getFinancesBancALL();

    /**
     * All results share the RSS type, so the return type doesn't tell which region or sector a
     * result came from; the caller has to track which method it used.
     */
    @GET("barcelona/finances_banca")
    Call<RSS> getFinancesBancBCN();

    @GET("girona/finances_banca")
    Call<RSS> getFinancesBancGRO();

    @GET("lleida/finances_banca")
    Call<RSS> getFinancesBancLLE();

    @GET("tarragona/finances_banca")
    Call<RSS> getFinancesBancTAR();

    /* Immobiliari i Construcció */

    @GET("catalunya/immobiliari_construccio")
    Call<RSS> getImmobiliariALL();

    @GET("barcelona/immobiliari_construccio")
    Call<RSS> getImmobiliariBCN();

    @GET("girona/immobiliari_construccio")
    Call<RSS> getImmobiliariGRO();

    @GET("lleida/immobiliari_construccio")
    Call<RSS> getImmobiliariLLE();

    @GET("tarragona/immobiliari_construccio")
    Call<RSS> getImmobiliariTAR();

    /* Informàtica i Telecomunicacions */

    @GET("catalunya/informatica_telecomunicacions")
    Call<RSS> getInformTelecomALL();

    /**
     * RestClient sets no cache, so repeated calls to one endpoint download the feed again each
     * time.
     */
    @GET("barcelona/informatica_telecomunicacions")
    Call<RSS> getInformTelecomBCN();

    @GET("girona/informatica_telecomunicacions")
    Call<RSS> getInformTelecomGRO();

    @GET("lleida/informatica_telecomunicacions")
    Call<RSS> getInformTelecomLLE();

    @GET("tarragona/informatica_telecomunicacions")
    Call<RSS> getInformTelecomTAR();

    /* Legal */

    @GET("catalunya/legal")
    Call<RSS> getLegalALL();

    @GET("barcelona/legal")
    Call<RSS> getLegalBCN();

    @GET("girona/legal")
    Call<RSS> getLegalGRO();

    @GET("lleida/legal")
    Call<RSS> getLegalLLE();

    @GET("tarragona/legal")
    Call<RSS> getLegalTAR();

    /* Marqueting i comunicació */

    @GET("catalunya/marqueting_comunicacio")
    Call<RSS> getMarketingALL();

    /**
     * For example, getMarketingGRO resolves to the base URL followed by
     * girona/marqueting_comunicacio.
     */
    @GET("barcelona/marqueting_comunicacio")
    Call<RSS> getMarketingBCN();

    @GET("girona/marqueting_comunicacio")
    Call<RSS> getMarketingGRO();

    @GET("lleida/marqueting_comunicacio")
    Call<RSS> getMarketingLLE();

    @GET("tarragona/marqueting_comunicacio")
    Call<RSS> getMarketingTAR();

    /* Mineria i industria */

    @GET("catalunya/mineria_industria")
    Call<RSS> getMineriaALL();

    /**
     * A leading slash on any of these paths would replace the base URL's path instead of extending
     * it.
     */
    @GET("barcelona/mineria_industria")
    Call<RSS> getMineriaBCN();

    @GET("girona/mineria_industria")
    Call<RSS> getMineriaGRO();

    @GET("lleida/mineria_industria")
    Call<RSS> getMineriaLLE();

    @GET("tarragona/mineria_industria")
    Call<RSS> getMineriaTAR();

    /* Personal no especialitzat */

    @GET("catalunya/no_especialitzat")
    Call<RSS> getPersonalNoEspeALL();

    @GET("barcelona/no_especialitzat")
    Call<RSS> getPersonalNoEspeBCN();

    @GET("girona/no_especialitzat")
    Call<RSS> getPersonalNoEspeGRO();

    @GET("lleida/no_especialitzat")
    Call<RSS> getPersonalNoEspeLLE();

    @GET("tarragona/no_especialitzat")
    Call<RSS> getPersonalNoEspeTAR();

    /* Professions i oficis */

    @GET("catalunya/professions_oficis")
    Call<RSS> getProfessionsALL();

    /**
     * Both the region and the sector segment sit in the annotation, so moving a feed on the server
     * means editing five strings per sector.
     */
    @GET("barcelona/professions_oficis")
    Call<RSS> getProfessionsBCN();

    @GET("girona/professions_oficis")
    Call<RSS> getProfessionsGRO();

    @GET("lleida/professions_oficis")
    Call<RSS> getProfessionsLLE();

    @GET("tarragona/professions_oficis")
    Call<RSS> getProfessionsTAR();

    /* Qualitat i producció */

    @GET("catalunya/qualitat_produccio")
    Call<RSS> getQualitatProdALL();

    @GET("barcelona/qualitat_produccio")
    Call<RSS> getQualitatProdBCN();

    @GET("girona/qualitat_produccio")
    Call<RSS> getQualitatProdGRO();

    @GET("lleida/qualitat_produccio")
    Call<RSS> getQualitatProdLLE();

    @GET("tarragona/qualitat_produccio")
    Call<RSS> getQualitatProdTAR();

    /* Sanitat i salut */

    @GET("catalunya/sanitat_salut")
    Call<RSS> getSanitatALL();

    /**
     * When Commons.mPreferences is null or SERVER holds none, every path here resolves against
     * Commons.RSS_Base.
     */
    @GET("barcelona/sanitat_salut")
    Call<RSS> getSanitatBCN();

    @GET("girona/sanitat_salut")
    Call<RSS> getSanitatGRO();

    @GET("lleida/sanitat_salut")
    Call<RSS> getSanitatLLE();

    @GET("tarragona/sanitat_salut")
    Call<RSS> getSanitatTAR();

    /* Turisme i restauració */

    @GET("catalunya/turisme_restauracio")
    Call<RSS> getTurismeALL();

    @GET("barcelona/turisme_restauracio")
    Call<RSS> getTurismeBCN();

    @GET("girona/turisme_restauracio")
    Call<RSS> getTurismeGRO();

    @GET("lleida/turisme_restauracio")
    Call<RSS> getTurismeLLE();

    @GET("tarragona/turisme_restauracio")
    Call<RSS> getTurismeTAR();

    /* Serveis personals */

    @GET("catalunya/serveis_personals")
    Call<RSS> getServeisPerALL();

    /**
     * RestClient doesn't enable eager validation, so Retrofit parses each method's annotation on
     * its first call; a malformed one throws there, not at createAPI.
     */
    @GET("barcelona/serveis_personals")
    Call<RSS> getServeisPerBCN();

    @GET("girona/serveis_personals")
    Call<RSS> getServeisPerGRO();

    @GET("lleida/serveis_personals")
    Call<RSS> getServeisPerLLE();

    @GET("tarragona/serveis_personals")
    Call<RSS> getServeisPerTAR();


}
