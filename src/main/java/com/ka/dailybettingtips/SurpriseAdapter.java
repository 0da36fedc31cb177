/*
 * Displays a list of Tahminler predictions as cards in a RecyclerView, one surprise_card layout
 * per entry. The RecyclerView takes the row count from getItemCount and calls onCreateViewHolder
 * to inflate a card and cache its six text views. For each visible position it calls
 * onBindViewHolder, which copies that entry's teams, odds, date, result and time into the cached
 * views.
 */
package com.ka.dailybettingtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SurpriseAdapter extends RecyclerView.Adapter<SurpriseAdapter.AltustCardTutucu> {

    private Context mContext;
    private List<Tahminler> surprisetahminlerim;

    public SurpriseAdapter() {
    }

    @Override
    public  SurpriseAdapter.AltustCardTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the card gets the parent's layout params, and RecyclerView
        // itself attaches it when needed.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.surprise_card,parent,false);
        return new SurpriseAdapter.AltustCardTutucu(v);
    }

    @Override
    public void onBindViewHolder(SurpriseAdapter.AltustCardTutucu holder, int position) {
        // Position is always below getItemCount, so a list of four entries is bound at positions 0
        // to 3.
        Tahminler tahminler = surprisetahminlerim.get(position);
        holder.textViewTakimbir.setText(tahminler.getTakim1());
        holder.textViewTakimiki.setText(tahminler.getTakim2());
        holder.textViewOran.setText(tahminler.getOran());
        holder.textViewTarih.setText(tahminler.getTarih());
        holder.textViewSonuc.setText(tahminler.getSonucTahmin());
        holder.textViewSaat.setText(tahminler.getSaat());
    }

    @Override
    public int getItemCount() {
        return surprisetahminlerim.size();
    }

    public class AltustCardTutucu extends RecyclerView.ViewHolder{

        private TextView textViewOran;
        private TextView textViewTakimbir;
        private TextView textViewTakimiki;
        private TextView textViewTarih;
        private TextView textViewSonuc;
        private TextView textViewSaat;

        public AltustCardTutucu(View itemView) {
            super(itemView);

            // The lookups run once per inflated card, so rebinding a recycled card needs no new
            // view search.
            textViewOran =itemView.findViewById(R.id.textViewOran);
            textViewTakimbir =itemView.findViewById(R.id.textViewTakimbir);
            textViewTakimiki =itemView.findViewById(R.id.textViewTakimiki);
            textViewTarih =itemView.findViewById(R.id.textViewTarih);
            textViewSonuc =itemView.findViewById(R.id.textViewSonuc);
            textViewSaat =itemView.findViewById(R.id.textViewSaat);
        }
    }

    /**
     * Stores the caller's list by reference; later edits to it show only once the adapter is
     * notified.
     */
    public SurpriseAdapter(Context mContext, List<Tahminler> surprisetahminlerim) {
        this.mContext = mContext;
        this.surprisetahminlerim = surprisetahminlerim;
    }
}
