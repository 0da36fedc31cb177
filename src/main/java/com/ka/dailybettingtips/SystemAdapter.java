/*
 * Displays a list of Tahminler predictions as cards in a RecyclerView, one system_card layout per
 * entry. RecyclerView reads the row count from getItemCount and calls onCreateViewHolder to
 * inflate a card and keep its six text views. It then calls onBindViewHolder per visible position
 * to write that entry's fields into those views.
 */
package com.ka.dailybettingtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SystemAdapter extends RecyclerView.Adapter<SystemAdapter.AltustCardTutucu> {

    private Context mContext;
    private List<Tahminler> sistemtahminlerim;


    public SystemAdapter() {
    }

    @Override
    public SystemAdapter.AltustCardTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the card the parent's layout params but leaves attaching it to
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_card,parent,false);
        return new SystemAdapter.AltustCardTutucu(v);
    }

    @Override
    public void onBindViewHolder(SystemAdapter.AltustCardTutucu holder, int position) {
        // Position ranges from 0 to getItemCount minus one, so two entries are bound at 0 and 1.
        Tahminler tahminler = sistemtahminlerim.get(position);
        holder.textViewTakimbir.setText(tahminler.getTakim1());
        holder.textViewTakimiki.setText(tahminler.getTakim2());
        holder.textViewOran.setText(tahminler.getOran());
        holder.textViewTarih.setText(tahminler.getTarih());
        holder.textViewSonuc.setText(tahminler.getSonucTahmin());
        holder.textViewSaat.setText(tahminler.getSaat());
    }

    @Override
    public int getItemCount() {
        return sistemtahminlerim.size();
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

            // Looked up once per inflated card, so each later rebind skips the view search.
            textViewOran =itemView.findViewById(R.id.textViewOran);
            textViewTakimbir =itemView.findViewById(R.id.textViewTakimbir);
            textViewTakimiki =itemView.findViewById(R.id.textViewTakimiki);
            textViewTarih =itemView.findViewById(R.id.textViewTarih);
            textViewSonuc =itemView.findViewById(R.id.textViewSonuc);
            textViewSaat =itemView.findViewById(R.id.textViewSaat);
        }
    }

    /**
     * Holds the caller's list by reference; edits to it appear only after the adapter is notified.
     */
    public SystemAdapter(Context mContext, List<Tahminler> sistemtahminlerim) {
        this.mContext = mContext;
        this.sistemtahminlerim = sistemtahminlerim;
    }
}
