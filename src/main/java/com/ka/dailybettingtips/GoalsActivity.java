/*
 * Shows a scrolling list of tips taken from the "2.5GolUzeri" array of a remote JSON document,
 * with a banner ad underneath. onCreate prepares the RecyclerView and calls goalsmaclarim, which
 * queues a Volley GET. The response listener turns each array element into a Tahminler and, only
 * once every element has parsed, attaches a new GoalsAdapter over that list. The queue is held in
 * a field and stopped in onDestroy.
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

public class GoalsActivity extends AppCompatActivity {

    private RecyclerView goalsRv;
    /**
     * Recreated on each response, so earlier results are dropped rather than merged.
     */
    private ArrayList<Tahminler> goalstahminlerim;
    private GoalsAdapter adapter;

    private AdView adView;
    /**
     * Set only inside goalsmaclarim, which onCreate calls, and read in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goals);

        goalsRv = findViewById(R.id.goalsRv);
        goalsRv.setHasFixedSize(true);
        goalsRv.setLayoutManager(new LinearLayoutManager(this));

        // Returns right after queuing the request; the list fills in later, when the listener runs
        // on the main thread.
        goalsmaclarim();

        // The empty callback means nothing waits for ad initialisation; the banner load below goes
        // ahead at once.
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

    public void goalsmaclarim(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://tips-data.example/veri/ver/en16.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        goalstahminlerim = new ArrayList<>();

                        try {
                            JSONObject obj = new JSONObject(response);
                            // The key contains a dot, but getJSONArray matches it as one literal
                            // key, not as a path; if it is absent, JSONException skips to the
                            // catch.
                            JSONArray array = obj.getJSONArray("2.5GolUzeri");
                            for(int i = 0; i<array.length(); i++){
                                JSONObject tahminlerim = array.getJSONObject(i);
                                // Any missing key throws, so one incomplete element leaves the
                                // whole list unattached, not just that element.
                                String oran = tahminlerim.getString("oran");
                                String saat = tahminlerim.getString("saat");
                                String tahminSonuc = tahminlerim.getString("sonucTahmin");
                                String takimbir = tahminlerim.getString("takim1");
                                String takimiki = tahminlerim.getString("takim2");
                                String tarih = tahminlerim.getString("tarih");
                                // "lig" is required but not shown
                                tahminlerim.getString("lig");

                                // The first argument is always empty; the other six follow the
                                // read values in the order team one, team two, odds, time, date,
                                // result.
                                goalstahminlerim.add(new Tahminler("", takimbir, takimiki, oran, saat, tarih, tahminSonuc));
                            }
                            // A fresh adapter per response replaces any previous one on the
                            // RecyclerView.
                            adapter = new GoalsAdapter(GoalsActivity.this, goalstahminlerim);
                            goalsRv.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Each call creates a new queue whose worker threads start immediately; the field keeps
        // the latest one for onDestroy.
        requestQueue = Volley.newRequestQueue(GoalsActivity.this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the queue's dispatcher threads, which would otherwise outlive this screen.
        requestQueue.stop();
    }
}
