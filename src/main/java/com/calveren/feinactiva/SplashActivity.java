/*
 * Splash screen that resets the shared offer feeds held in Commons, asks for any denied runtime
 * permissions, then checks connectivity and fetches five RSS feeds asynchronously through
 * Retrofit. The four regional callbacks only store their feed in Commons when the response has a
 * body. Only the all-offers callback decides what happens next. If any feed has items, it opens
 * HomeListActivity after a two-second pause; otherwise it shows an alert whose button closes the
 * activity. The Commons fields must be reset in onCreate before any read starts, because the
 * callbacks and later screens read them.
 */
package com.calveren.feinactiva;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.calveren.feinactiva.model.RSS;
import com.calveren.feinactiva.retrofit.RestClient;
import com.calveren.feinactiva.ui.HomeListActivity;
import com.calveren.feinactiva.util.Commons;
import com.calveren.feinactiva.util.iPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    private static final int PERMISSION_REQ = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Commons.mOfertasAll = new RSS();
        Commons.mOfertasBcn = new RSS();
        Commons.mOfertasGirona = new RSS();
        Commons.mOfertasTarragona = new RSS();
        Commons.mOfertasLleida = new RSS();
        Commons.mOfertasFiltradas = new RSS();
        Commons.mPreferences = iPreferences.getInstance();
        Commons.mPreferences.setContext(this);
        // When permissions are denied on API 23 or later, the request is made and the flow
        // continues in onRequestPermissionsResult. Otherwise it goes straight on. Both branches
        // return, so updateAndGo runs once per onCreate.
        if (Commons.needRequestPermission()) {
            String[] dp = Commons.getDeniedPermission(this);
            if (dp.length != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(dp, 200);
                return;
            } else {
                updateAndGo();
                return;
            }
        }
        // Reached only when Commons.needRequestPermission() returns false.
        updateAndGo();
    }

    /**
     * The connectivity check gates every network read. An exception thrown by the check or while
     * enqueuing the reads shows the same message, but it closes through CloseOnError instead.
     */
    private void updateAndGo() {
        try {
            if (Commons.cekConnection(getApplicationContext())) {
                readOfertas();
            } else {
                Commons.showAlert(this, "Error", "L'aplicació necessita accedir a Internet per llegir les últimes ofertes publicades i no s'ha detectat connexió", "Ok", new CloseOnNoConnection());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Commons.showAlert(this, "Error", "L'aplicació necessita accedir a Internet per llegir les últimes ofertes publicades i no s'ha detectat connexió", "Ok", new CloseOnError());
        }
    }

    /**
     * Dismissing the no-connection alert ends the splash screen, so the app stops before any feed
     * is requested.
     */
    class CloseOnNoConnection implements DialogInterface.OnClickListener {
        CloseOnNoConnection() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            SplashActivity.this.finish();
        }
    }

    class CloseOnError implements DialogInterface.OnClickListener {
        CloseOnError() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            SplashActivity.this.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 200 matches the request code passed to requestPermissions in onCreate. The flow
        // continues to updateAndGo whatever grantResults hold.
        if (requestCode == 200) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    shouldShowRequestPermissionRationale(permission);
                }
            }
            updateAndGo();
            return;
        }
        // Any other request code is left to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The five requests are enqueued back to back and may complete in any order. The regional
     * callbacks only store data; only readAll's callback navigates or shows an alert.
     */
    private void readOfertas() {
        readAll();
        readBcn();
        readGro();
        readLleida();
        readTarragona();
    }

    private void readTarragona() {
        RestClient.createAPI().getOfertasTarr().enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                // A failed HTTP response leaves body() null; the feed then keeps the empty RSS set in
                // onCreate.
                RSS resp = response.body();
                if (resp != null) Commons.mOfertasTarragona = resp;
            }

            // A network failure on a regional feed is only logged at verbose level. That feed
            // keeps the empty RSS set in onCreate.
            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
            }
        });
    }

    /**
     * Same pattern as readTarragona: a non-null body replaces Commons.mOfertasLleida, and failures
     * are only logged.
     */
    private void readLleida() {
        RestClient.createAPI().getOfertasLleida().enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                RSS resp = response.body();
                if (resp != null) Commons.mOfertasLleida = resp;
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
            }
        });
    }

    private void readGro() {
        RestClient.createAPI().getOfertasGro().enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                RSS resp = response.body();
                if (resp != null) Commons.mOfertasGirona = resp;
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
            }
        });
    }

    private void readBcn() {
        RestClient.createAPI().getOfertasBcn().enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                RSS resp = response.body();
                if (resp != null) Commons.mOfertasBcn = resp;
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
            }
        });
    }

    /**
     * Decides the splash outcome from the all-offers response. The regional feeds it inspects hold
     * whatever has arrived by then; any still pending hold the empty RSS from onCreate.
     */
    private void readAll() {
        RestClient.createAPI().getOfertasAll().enqueue(new Callback<RSS>() {
            @Override
            public void onResponse(Call<RSS> call, Response<RSS> response) {
                if (response.body() != null) {
                    RSS resp = response.body();
                    Commons.mOfertasAll = resp;
                    // For example, if the all-offers list has 0 items but Barcelona has already
                    // delivered 3, the check on the next branch passes and home still opens.
                    if (Commons.mOfertasAll.channel.itemList.size() > 0) {
                        SplashActivity.this.launcHome();
                        return;
                    } else if (Commons.mOfertasBcn.channel.itemList.size() > 0 || Commons.mOfertasGirona.channel.itemList.size() > 0 || Commons.mOfertasTarragona.channel.itemList.size() > 0 || Commons.mOfertasLleida.channel.itemList.size() > 0) {
                        SplashActivity.this.launcHome();
                        return;
                    } else {
                        Commons.showAlert(SplashActivity.this, "Error", "No hi ha dades per mostrar causa de algun problema al servidor. Intenteu-ho més tard. ", "Ok", new CloseOnNoOffers());
                        return;
                    }
                }
                // Reached when body() is null, as with a non-success HTTP status. The same message
                // is shown as for an empty result.
                Commons.showAlert(SplashActivity.this, "Error", "No hi ha dades per mostrar causa de algun problema al servidor. Intenteu-ho més tard. ", "Ok", new CloseOnNoData());
            }

            // Each of these listeners only finishes SplashActivity. Separate classes mark which
            // case raised the alert.
            public class CloseOnNoOffers implements DialogInterface.OnClickListener {
                CloseOnNoOffers() {
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SplashActivity.this.finish();
                }
            }

            public class CloseOnNoData implements DialogInterface.OnClickListener {
                CloseOnNoData() {
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SplashActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<RSS> call, Throwable t) {
                String er = t.getMessage();
                Log.v("TAG-MA", String.valueOf(er));
                // A failed all-offers request always ends in this alert, even if some regional
                // feeds succeeded.
                Commons.showAlert(SplashActivity.this, "Error", "L'aplicació necessita accedir a Internet per llegir les últimes ofertes publicades i no s'ha detectat connexió...", "Ok", new CloseOnFailure());
            }

            public class CloseOnFailure implements DialogInterface.OnClickListener {
                CloseOnFailure() {
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SplashActivity.this.finish();
                }
            }
        });
    }

    /**
     * Waits 2000 ms on a background thread so the splash stays visible without blocking the UI
     * thread. startActivity and finish are then called from that thread.
     */
    private void launcHome() {
        Thread welcomeThread = new Thread() {
            @Override
            public void run() {
                try {
                    super.run();
                    sleep(2000L);
                } catch (Exception e) {
                    return;
                } finally {
                    // Opens the home screen whether or not the wait was interrupted
                    Intent intent = new Intent(SplashActivity.this, HomeListActivity.class);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }
            }
        };
        welcomeThread.start();
    }
}
