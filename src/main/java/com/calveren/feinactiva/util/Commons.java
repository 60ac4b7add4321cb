/*
 * Holds app-wide static state and helpers: feed path constants, the loaded offer lists,
 * preferences, one shared progress dialog with an optional auto-hide timer, alert builders, a
 * string-to-stream helper, permission checks and a connection test. The feed constants form a grid
 * of areas by job category, each written as an area alone or as area/category. The progress dialog
 * is a single object tracked by dialog_showing and dialog_timer_run, so only showProgrees and
 * hideProgrees should open and close it for those flags to match the dialog. Every member is
 * static, so values last as long as the process.
 */
package com.calveren.feinactiva.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.calveren.feinactiva.model.RSS;
import com.calveren.feinactiva.provider.ConnectionDetector;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Commons {
	
	// BASE
	public static final String RSS_Base = "https://feinaactiva.gencat.cat/web/guest/home/-/news_rss/rss/";
	
	// ADMINISTRACIO EMPRESES
	public static final String RSS_AdminEmpresas_cat = "catalunya/admin_emp";
	public static final String RSS_AdminEmpresas_bcn = "barcelona/admin_emp";
	public static final String RSS_AdminEmpresas_gro = "girona/admin_emp";
	public static final String RSS_AdminEmpresas_llei = "lleida/admin_emp";
	public static final String RSS_AdminEmpresas_tar = "tarragona/admin_emp";
	
	// ADMINISTRACIO PUBLICA
	public static final String RSS_AdminPublica_cat = "catalunya/admin_pub";
	public static final String RSS_AdminPublica_bcn = "barcelona/admin_pub";
	public static final String RSS_AdminPublica_gro = "girona/admin_pub";
	public static final String RSS_AdminPublica_llei = "lleida/admin_pub";
	public static final String RSS_AdminPublica_tar = "tarragona/admin_pub";
	
	// AGRICULTURA, RAMADERIA I PESCA
	public static final String RSS_Agricultura_cat = "catalunya/agric_ramad_pesca";
	public static final String RSS_Agricultura_bcn = "barcelona/agric_ramad_pesca";
	public static final String RSS_Agricultura_gro = "girona/agric_ramad_pesca";
	public static final String RSS_Agricultura_llei = "lleida/agric_ramad_pesca";
	public static final String RSS_Agricultura_tar = "tarragona/agric_ramad_pesca";
	
	// ATENCIO AL CLIENT
	public static final String RSS_AttClients_cat = "catalunya/atencio_clients";
	public static final String RSS_AttClients_bcn = "barcelona/atencio_clients";
	public static final String RSS_AttClients_gro = "girona/atencio_clients";
	public static final String RSS_AttClients_llei = "lleida/atencio_clients";
	public static final String RSS_AttClients_tar = "tarragona/atencio_clients";
	
	// COMERCIAL / VENDES
	public static final String RSS_Comercial_cat = "catalunya/comercial_vendes";
	public static final String RSS_Comercial_bcn = "barcelona/comercial_vendes";
	public static final String RSS_Comercial_gro = "girona/comercial_vendes";
	public static final String RSS_Comercial_llei = "lleida/comercial_vendes";
	public static final String RSS_Comercial_tar = "tarragona/comercial_vendes";
	
	// COMPRES / LOGISTICA / MAGATZEM
	public static final String RSS_CompLogist_cat = "catalunya/compres_magatzem";
	public static final String RSS_CompLogist_bcn = "barcelona/compres_magatzem";
	public static final String RSS_CompLogist_gro = "girona/compres_magatzem";
	public static final String RSS_CompLogist_llei = "lleida/compres_magatzem";
	public static final String RSS_CompLogist_tar = "tarragona/compres_magatzem";
	
	// DISSENY / ARTS
	public static final String RSS_Disseny_cat = "catalunya/disseny_arts";
	public static final String RSS_Disseny_bcn = "barcelona/disseny_arts";
	public static final String RSS_Disseny_gro = "girona/disseny_arts";
	public static final String RSS_Disseny_llei = "lleida/disseny_arts";
	public static final String RSS_Disseny_tar = "tarragona/disseny_arts";
	
	// EDUCACIO / FORMACIO
	public static final String RSS_Educacio_cat = "catalunya/educacio_formacio";
	public static final String RSS_Educacio_bcn = "barcelona/educacio_formacio";
	public static final String RSS_Educacio_gro = "girona/educacio_formacio";
	public static final String RSS_Educacio_llei = "lleida/educacio_formacio";
	public static final String RSS_Educacio_tar = "tarragona/educacio_formacio";
	
	// ENERGIA I AIGUA
	public static final String RSS_EnergiaAgua_cat = "catalunya/energia_aigua";
	public static final String RSS_EnergiaAgua_bcn = "barcelona/energia_aigua";
	public static final String RSS_EnergiaAgua_gro = "girona/energia_aigua";
	public static final String RSS_EnergiaAgua_llei = "lleida/energia_aigua";
	public static final String RSS_EnergiaAgua_tar = "tarragona/energia_aigua";
	
	// ENGINYERIA / TECNICS
	public static final String RSS_Enginyeria_cat = "catalunya/enginyers_tecnics";
	public static final String RSS_Enginyeria_bcn = "barcelona/enginyers_tecnics";
	public static final String RSS_Enginyeria_gro = "girona/enginyers_tecnics";
	public static final String RSS_Enginyeria_llei = "lleida/enginyers_tecnics";
	public static final String RSS_Enginyeria_tar = "tarragona/enginyers_tecnics";
	
	// FABRICACIO / MUNTATGES / MANTENIMENT
	public static final String RSS_Fabricacio_cat = "catalunya/muntatges_manteniments";
	public static final String RSS_Fabricacio_bcn = "barcelona/muntatges_manteniments";
	public static final String RSS_Fabricacio_gro = "girona/muntatges_manteniments";
	public static final String RSS_Fabricacio_llei = "lleida/muntatges_manteniments";
	public static final String RSS_Fabricacio_tar = "tarragona/muntatges_manteniments";
	
	// FINANCES I BANCA
	public static final String RSS_Finances_cat = "catalunya/finances_banca";
	public static final String RSS_Finances_bcn = "barcelona/finances_banca";
	public static final String RSS_Finances_gro = "girona/finances_banca";
	public static final String RSS_Finances_llei = "lleida/finances_banca";
	public static final String RSS_Finances_tar = "tarragona/finances_banca";
	
	// IMMOBILIARI / CONSTRUCCIO
	public static final String RSS_Immobiliari_cat = "catalunya/immobiliari_construccio";
	public static final String RSS_Immobiliari_bcn = "barcelona/immobiliari_construccio";
	public static final String RSS_Immobiliari_gro = "girona/immobiliari_construccio";
	public static final String RSS_Immobiliari_llei = "lleida/immobiliari_construccio";
	public static final String RSS_Immobiliari_tar = "tarragona/immobiliari_construccio";
	
	// INFORMATICA / TELECOMUNICACIONS
	public static final String RSS_Informatica_cat = "catalunya/informatica_telecomunicacions";
	public static final String RSS_Informatica_bcn = "barcelona/informatica_telecomunicacions";
	public static final String RSS_Informatica_gro = "girona/informatica_telecomunicacions";
	public static final String RSS_Informatica_llei = "lleida/informatica_telecomunicacions";
	public static final String RSS_Informatica_tar = "tarragona/informatica_telecomunicacions";
	
	// JURIDIC
	public static final String RSS_Legal_cat = "catalunya/legal";
	public static final String RSS_Legal_bcn = "barcelona/legal";
	public static final String RSS_Legal_gro = "girona/legal";
	public static final String RSS_Legal_llei = "lleida/legal";
	public static final String RSS_Legal_tar = "tarragona/legal";
	
	// MARQUETING / COMUNICACIO
	public static final String RSS_Marketing_cat = "catalunya/marqueting_comunicacio";
	public static final String RSS_Marketing_bcn = "barcelona/marqueting_comunicacio";
	public static final String RSS_Marketing_gro = "girona/marqueting_comunicacio";
	public static final String RSS_Marketing_llei = "lleida/marqueting_comunicacio";
	public static final String RSS_Marketing_tar = "tarragona/marqueting_comunicacio";
	
	// MINERIA I INDUSTRIA
	public static final String RSS_Mineria_cat = "catalunya/mineria_industria";
	public static final String RSS_Mineria_bcn = "barcelona/mineria_industria";
	public static final String RSS_Mineria_gro = "girona/mineria_industria";
	public static final String RSS_Mineria_llei = "lleida/mineria_industria";
	public static final String RSS_Mineria_tar = "tarragona/mineria_industria";
	
	// PERSONAL NO ESPECIALITZAT
	public static final String RSS_PersonalNoEspe_cat = "catalunya/no_especialitzat";
	public static final String RSS_PersonalNoEspe_bcn = "barcelona/no_especialitzat";
	public static final String RSS_PersonalNoEspe_gro = "girona/no_especialitzat";
	public static final String RSS_PersonalNoEspe_llei = "lleida/no_especialitzat";
	public static final String RSS_PersonalNoEspe_tar = "tarragona/no_especialitzat";
	
	// PROFESSIONS I OFICIS
	public static final String RSS_Professions_cat = "catalunya/professions_oficis";
	public static final String RSS_Professions_bcn = "barcelona/professions_oficis";
	public static final String RSS_Professions_gro = "girona/professions_oficis";
	public static final String RSS_Professions_llei = "lleida/professions_oficis";
	public static final String RSS_Professions_tar = "tarragona/professions_oficis";
	
	// QUALITAT I PRODUCCIO
	public static final String RSS_QualitatProd_cat = "catalunya/qualitat_produccio";
	public static final String RSS_QualitatProd_bcn = "barcelona/qualitat_produccio";
	public static final String RSS_QualitatProd_gro = "girona/qualitat_produccio";
	public static final String RSS_QualitatProd_llei = "lleida/qualitat_produccio";
	public static final String RSS_QualitatProd_tar = "tarragona/qualitat_produccio";
	
	// SANITAT I SALUT
	public static final String RSS_Sanitat_cat = "catalunya/sanitat_salut";
	public static final String RSS_Sanitat_bcn = "barcelona/sanitat_salut";
	public static final String RSS_Sanitat_gro = "girona/sanitat_salut";
	public static final String RSS_Sanitat_llei = "lleida/sanitat_salut";
	public static final String RSS_Sanitat_tar = "tarragona/sanitat_salut";
	
	// SERVEIS PERSONALS
	public static final String RSS_ServeisPer_cat = "catalunya/serveis_personals";
	public static final String RSS_ServeisPer_bcn = "barcelona/serveis_personals";
	public static final String RSS_ServeisPer_gro = "girona/serveis_personals";
	public static final String RSS_ServeisPer_llei = "lleida/serveis_personals";
	public static final String RSS_ServeisPer_tar = "tarragona/serveis_personals";

	// TURISME I RESTAURACIO
	public static final String RSS_Turisme_cat = "catalunya/turisme_restauracio";
	public static final String RSS_Turisme_bcn = "barcelona/turisme_restauracio";
	public static final String RSS_Turisme_gro = "girona/turisme_restauracio";
	public static final String RSS_Turisme_llei = "lleida/turisme_restauracio";
	public static final String RSS_Turisme_tar = "tarragona/turisme_restauracio";

	// AGRUPACIO OFERTES
	public static final String RSS_General = "catalunya";
	public static final String RSS_BCN = "barcelona";
	public static final String RSS_Girona = "girona";
	public static final String RSS_Lleida = "lleida";
	public static final String RSS_Tarragona = "tarragona";

	// OFERTES
	public static RSS mOfertasFiltradas;
	public static RSS mOfertasAll;
	public static RSS mOfertasBcn;
	public static RSS mOfertasLleida;
	public static RSS mOfertasTarragona;
	public static RSS mOfertasGirona;

	// PREFERENCIES
	public static iPreferences mPreferences;

	// CONSTANTS
	public static final String SEARCH_SAVED_KEY = "search_saved";

	// PROGRESSDIALOG
	public static ProgressDialog dialog;
	/**
	 * dialog_showing records whether dialog is up, and dialog_timer_run whether an auto-hide is
	 * pending; only showProgrees, hideProgrees and the timer task change them.
	 */
	public static boolean dialog_showing = false;
	public static boolean dialog_timer_run = false;
	public static Timer dialog_timer;
	public static Activity activity;

	/**
	 * Checked one by one by getDeniedPermission. Both are normal permissions, which Android grants
	 * at install time on API 23 and later.
	 */
	public static final String[] PERMISSION_ALL = {
			Manifest.permission.INTERNET,
			Manifest.permission.ACCESS_NETWORK_STATE
	};

	/**
	 * A null or empty title is left off. The button has no listener, so pressing it only closes
	 * the dialog.
	 */
	public static void showAlert (Context _context, String title, String Messange, String Ok_button) {

		AlertDialog.Builder confirm = new AlertDialog.Builder(_context);
		if (title != null && title.length() > 0) {
			confirm.setTitle(title);
		}
		confirm.setMessage(Messange);
		confirm.setPositiveButton(Ok_button, null);
		confirm.show();

	}

	/**
	 * Same dialog as the overload above, except that click runs when the button is pressed.
	 */
	public static void showAlert (Context _context, String title, String Messange, String Ok_button, DialogInterface.OnClickListener click) {

		AlertDialog.Builder confirm = new AlertDialog.Builder(_context);
		if (title != null && title.length() > 0) {
			confirm.setTitle(title);
		}
		confirm.setMessage(Messange);
		confirm.setPositiveButton(Ok_button, click);
		confirm.show();

	}

	/**
	 * Example: a call with time 3000 while a dialog is showing changes its text, cancels any
	 * pending timer and schedules a new hide 3000 ms later. With time 0 or less, the dialog stays
	 * up until hideProgrees is called.
	 */
	public static void showProgrees(Activity act, String text, long time) {
		// If a dialog is already up, its message is replaced instead of a second dialog being
		// opened, so repeated calls never stack dialogs.
		if (dialog_showing) { dialog.setMessage(text); } else {
			dialog = ProgressDialog.show(act, null, text);
			dialog_showing = true;
		}
		// A pending auto-hide from an earlier call is cancelled first, so the latest call's time
		// decides when the dialog closes.
		if (dialog_timer_run) { dialog_timer.cancel(); dialog_timer_run = false; }
		if (time > 0)
		{
			// A new Timer is made for every schedule because a cancelled java.util.Timer cannot
			// schedule again.
			dialog_timer = new Timer ();
			dialog_timer.schedule(new TimerTask() { @Override public void run() {
				// The task clears the flag and cancels its own timer before hiding, so a later
				// showProgrees finds no pending timer to cancel.
				dialog_timer_run = false; Commons.dialog_timer.cancel(); hideProgrees();
			}}, time );
			dialog_timer_run = true;
		}
	}

	/**
	 * Does nothing when no dialog is showing. A pending timer is left alone: either the next
	 * showProgrees cancels it, or it fires and finds nothing to hide.
	 */
	public static void hideProgrees() {
		if (dialog_showing) { dialog.cancel(); dialog_showing = false; }
	}

	/**
	 * Each character becomes one byte under ISO-8859-1; characters outside that set become '?' in
	 * the stream.
	 */
	public static InputStream fromString2InputStream (String entry) throws UnsupportedEncodingException {

		InputStream stream = new ByteArrayInputStream(entry.getBytes("ISO-8859-1"));
		return stream;

	}

	/**
	 * Fine location is not in PERMISSION_ALL, so getDeniedPermission never reports it; this method
	 * is the only check for it here.
	 */
	public static boolean checkFineLocationPermission(Context context) {
		return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * True from API 23 onwards, the first level where permissions are requested at run time;
	 * LOLLIPOP_MR1 is 22.
	 */
	public static boolean needRequestPermission() {
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
	}

	/**
	 * Activity.checkSelfPermission exists only from API 23, so call this only when
	 * needRequestPermission returns true. It returns the members of PERMISSION_ALL not yet
	 * granted, in their original order, and an empty array when all are granted.
	 */
	public static String[] getDeniedPermission(Activity act) {
		List<String> permissions = new ArrayList<>();
		for (int i=0; i<PERMISSION_ALL.length; i++){
			int status = act.checkSelfPermission(PERMISSION_ALL[i]);
			if (status != PackageManager.PERMISSION_GRANTED) {
				permissions.add(PERMISSION_ALL[i]);
			}
		}
		return permissions.toArray(new String[permissions.size()]);
	}

	/**
	 * Any exception from the detector is logged and reported as no connection, so callers get
	 * false rather than a crash. A null exception message is logged as the text null.
	 */
	public static boolean cekConnection(Context context){
		boolean status = false;
		try {
			ConnectionDetector conn = new ConnectionDetector(context);
			if(conn.isConnectingToInternet()){
				status =  true;
			} else {
				status = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.w("cekConnection",String.valueOf(e.getMessage()));
		}
		return status;
	}

}
