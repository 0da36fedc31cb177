/*
 * Displays a list of Tahminler predictions as cards in a RecyclerView, one spesiyal_card layout
 * per entry. The RecyclerView asks getItemCount for the row count, then calls onCreateViewHolder
 * to inflate a card and look up its six text views once. It then calls onBindViewHolder for each
 * visible position to copy that entry's fields into the cached views.
 */
package com.ka.dailybettingtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SpesiyalAdapter extends RecyclerView.Adapter<SpesiyalAdapter.AltustCardTutucu> {

    private Context mContext;
    private List<Tahminler> spesiyaltahminler;

    public SpesiyalAdapter() {
    }

    @Override
    public SpesiyalAdapter.AltustCardTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card the parent's layout params, while
        // RecyclerView stays in charge of attaching it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spesiyal_card,parent,false);
        return new SpesiyalAdapter.AltustCardTutucu(v);
    }

    @Override
    public void onBindViewHolder(SpesiyalAdapter.AltustCardTutucu holder, int position) {
        // Position runs from 0 to getItemCount minus one, so with three entries the calls use 0, 1
        // and 2.
        Tahminler tahminler = spesiyaltahminler.get(position);
        holder.textViewTakimbir.setText(tahminler.getTakim1());
        holder.textViewTakimiki.setText(tahminler.getTakim2());
        holder.textViewOran.setText(tahminler.getOran());
        holder.textViewTarih.setText(tahminler.getTarih());
        holder.textViewSonuc.setText(tahminler.getSonucTahmin());
        holder.textViewSaat.setText(tahminler.getSaat());
    }

    @Override
    public int getItemCount() {
        return spesiyaltahminler.size();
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

            // Each lookup runs once per inflated card, so a recycled card is rebound without
            // searching its view tree again.
            textViewOran =itemView.findViewById(R.id.textViewOran);
            textViewTakimbir =itemView.findViewById(R.id.textViewTakimbir);
            textViewTakimiki =itemView.findViewById(R.id.textViewTakimiki);
            textViewTarih =itemView.findViewById(R.id.textViewTarih);
            textViewSonuc =itemView.findViewById(R.id.textViewSonuc);
            textViewSaat =itemView.findViewById(R.id.textViewSaat);
        }
    }

    /**
     * Keeps the caller's list by reference, so changes to it appear only after the adapter is
     * notified.
     */
    public SpesiyalAdapter(Context mContext, List<Tahminler> spesiyaltahminler) {
        this.mContext = mContext;
        this.spesiyaltahminler = spesiyaltahminler;
    }
}
