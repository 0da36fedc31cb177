/*
 * Shows a scrolling list of tips from the "spesiyel" array of a remote JSON document, with a
 * banner ad below it. onCreate configures the RecyclerView and calls spesiyalmaclarim, which sends
 * a Volley GET. The response listener builds a Tahminler for each array element, and only after
 * every element has parsed does it attach a new SpesiyalAdapter over that list. The queue is kept
 * in a field so onDestroy can stop it.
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

public class SpesiyalActivity extends AppCompatActivity {

    private RecyclerView spesiyalRv;
    /**
     * Rebuilt from scratch on each response, so old results never carry over.
     */
    private ArrayList<Tahminler> spesiyaltahminler;
    private SpesiyalAdapter adapter;

    private AdView adView;
    /**
     * Set only in spesiyalmaclarim; onDestroy relies on onCreate having called that method.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spesiyal);

        spesiyalRv = findViewById(R.id.spesiyalRv);
        // Lets the RecyclerView skip remeasuring itself when its content changes, since its size
        // comes from the layout.
        spesiyalRv.setHasFixedSize(true);
        spesiyalRv.setLayoutManager(new LinearLayoutManager(this));

        // Returns right after queuing; the list stays empty until the response has been parsed.
        spesiyalmaclarim();

        // The empty callback means the banner request below is sent without waiting for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Adlar
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void spesiyalmaclarim(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://tips-data.example/veri/ver/en16.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        spesiyaltahminler = new ArrayList<>();

                        try {
                            JSONObject obj = new JSONObject(response);
                            // Missing or non-array "spesiyel" throws JSONException, which goes to
                            // the catch without attaching an adapter.
                            JSONArray array = obj.getJSONArray("spesiyel");
                            for(int i = 0; i<array.length(); i++){
                                JSONObject tahminlerim = array.getJSONObject(i);
                                // A single absent key in any element throws and abandons the whole
                                // list, so earlier elements are not shown either.
                                String oran = tahminlerim.getString("oran");
                                String saat = tahminlerim.getString("saat");
                                String tahminSonuc = tahminlerim.getString("sonucTahmin");
                                String takimbir = tahminlerim.getString("takim1");
                                String takimiki = tahminlerim.getString("takim2");
                                String tarih = tahminlerim.getString("tarih");
                                // "lig" is required but not shown
                                tahminlerim.getString("lig");

                                // The first constructor argument is always empty; three complete
                                // elements, for example, give three items in array order.
                                spesiyaltahminler.add(new Tahminler("", takimbir, takimiki, oran, saat, tarih, tahminSonuc));
                            }
                            // Built only on a full parse; it wraps this same list instance.
                            adapter = new SpesiyalAdapter(SpesiyalActivity.this, spesiyaltahminler);
                            spesiyalRv.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Creates and starts a fresh queue with its own threads; the field keeps it for onDestroy.
        requestQueue = Volley.newRequestQueue(SpesiyalActivity.this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the queue's dispatcher threads, which would otherwise outlive this screen.
        requestQueue.stop();
    }
}
