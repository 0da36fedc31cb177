/*
 * Shows the feed's system predictions in a list and loads a banner ad. onCreate prepares the
 * RecyclerView, starts the download through systemmaclarim, then requests the ad. The list has no
 * adapter until the response arrives on the main thread. The sistem array is then parsed into
 * Tahminler entries and passed to a new SystemAdapter. The request queue is built along with the
 * request and stopped in onDestroy.
 */
package com.ka.dailybettingtips;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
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

public class SystemActivity extends AppCompatActivity {

    private RecyclerView systemRv;
    private ArrayList<Tahminler> sistemtahminlerim;
    private AdView adView;
    private RequestQueue requestQueue;
    private SystemAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system);

        systemRv = findViewById(R.id.systemRv);
        // Tells the RecyclerView that its own size does not depend on its content, so item changes
        // need not re-measure the list itself.
        systemRv.setHasFixedSize(true);
        systemRv.setLayoutManager(new LinearLayoutManager(this));
        systemmaclarim();
        // The completion callback does nothing, so the ad load below goes ahead without waiting
        // for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void  systemmaclarim(){

        StringRequest stringRequest = new StringRequest(Request.Method.GET,  "https://tipsfeed.example/veri/ver/en16.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Created inside the callback, so the field stays null until a response
                        // comes in.
                        sistemtahminlerim = new ArrayList<>();
                        try {
                            String oran, saat, sonucTahmin, takim1, takim2, tarih;
                            JSONObject jo = new JSONObject(response);
                            // Only the sistem array is read; every object in it must carry all
                            // seven keys read below, because getString throws JSONException when a
                            // key is missing.
                            JSONArray ja = jo.getJSONArray("sistem");
                            for(int i = 0; i< ja.length(); i++){
                                JSONObject jObj = ja.getJSONObject(i);
                                oran = jObj.getString("oran");
                                saat = jObj.getString("saat");
                                sonucTahmin = jObj.getString("sonucTahmin");
                                takim1 = jObj.getString("takim1");
                                takim2 = jObj.getString("takim2");
                                tarih = jObj.getString("tarih");
                                // The lig value is not kept, but a row without it still throws,
                                // which skips the rest of the try block, so no adapter is set.
                                jObj.getString("lig");

                                sistemtahminlerim.add(new Tahminler("",takim1,takim2,oran,saat,tarih,sonucTahmin));
                            }

                            // The adapter is set only once the whole array has parsed; an empty
                            // array yields an adapter with zero rows.
                            adapter = new SystemAdapter(SystemActivity.this, sistemtahminlerim);
                            systemRv.setAdapter(adapter);

                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // When the request fails nothing here runs, so the list keeps no adapter and
                    // shows no rows.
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
