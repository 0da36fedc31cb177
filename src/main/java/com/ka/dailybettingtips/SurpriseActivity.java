/*
 * Shows the feed's surprise predictions in a list and loads a banner ad. onCreate sets up the
 * RecyclerView, starts the download through surprisemaclarim, then requests the ad. The list has
 * no adapter until the response arrives. Volley delivers that response on the main thread, where
 * the surpriz array is parsed into Tahminler entries and handed to a new SurpriseAdapter. The
 * request queue is created along with the request and stopped in onDestroy.
 */
package com.ka.dailybettingtips;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurpriseActivity extends AppCompatActivity {

    private RecyclerView surpriseRv;
    private ArrayList<Tahminler> surprisetahminlerim ;
    private AdView adView;
    private RequestQueue requestQueue;
    private SurpriseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surprise);

        surpriseRv = findViewById(R.id.surpriseRv);
        // Declares that the RecyclerView's own size does not depend on its content, so item
        // changes need not re-measure the list itself.
        surpriseRv.setHasFixedSize(true);
        surpriseRv.setLayoutManager(new LinearLayoutManager(this));

        surprisemaclarim();
        // The completion callback is empty, so the ad request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public void  surprisemaclarim(){

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET,  "https://tipsfeed.example/veri/ver/en16.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Built inside the callback, so the field stays null until the first
                        // response arrives.
                        surprisetahminlerim = new ArrayList<>();
                        try {
                            String oran, saat, sonucTahmin, takim1, takim2, tarih;
                            JSONObject jo = new JSONObject(response);
                            // Only the surpriz array is read; each of its objects must hold all
                            // seven keys read below, since getString throws JSONException on a
                            // missing key.
                            JSONArray ja = jo.getJSONArray("surpriz");
                            for(int i = 0; i< ja.length(); i++){
                                JSONObject jObj = ja.getJSONObject(i);
                                oran = jObj.getString("oran");
                                saat = jObj.getString("saat");
                                sonucTahmin = jObj.getString("sonucTahmin");
                                takim1 = jObj.getString("takim1");
                                takim2 = jObj.getString("takim2");
                                tarih = jObj.getString("tarih");
                                // The lig value is discarded, but a row lacking it still throws,
                                // which skips the rest of the try block, so no adapter is set.
                                jObj.getString("lig");

                                surprisetahminlerim.add(new Tahminler("",takim1,takim2,oran,saat,tarih,sonucTahmin));
                            }

                            // The adapter is created only after the whole array parses; an empty
                            // array gives an adapter with zero rows.
                            adapter = new SurpriseAdapter(SurpriseActivity.this, surprisetahminlerim);
                            surpriseRv.setAdapter(adapter);

                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // A failed request leaves the list without an adapter, so the screen shows no
                    // rows.
                    @Override public void onErrorResponse(VolleyError error) {
                    }
                });
        // Add the request to the RequestQueue.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the queue's dispatcher threads, which would otherwise outlive this screen.
        requestQueue.stop();
    }
}
