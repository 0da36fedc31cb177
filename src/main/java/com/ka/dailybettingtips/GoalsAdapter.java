/*
 * Feeds a list of Tahminler to a RecyclerView as cards inflated from goals_card.
 * onCreateViewHolder inflates a card and wraps it in AltustCardTutucu, which finds the six
 * TextViews once. onBindViewHolder then fills them from the item at each position. The list from
 * the constructor is stored by reference, so getItemCount and binding see its current contents.
 */
package com.ka.dailybettingtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class GoalsAdapter extends RecyclerView.Adapter<GoalsAdapter.AltustCardTutucu> {

    private Context mContext;
    /**
     * Stays null when the no-argument constructor is used; getItemCount reads it, so such an
     * adapter needs a list before a RecyclerView uses it.
     */
    private List<Tahminler> goalstahminlerim;

    /**
     * Caches the six TextViews of one card, so they are looked up once when the card is made, not
     * on every bind.
     */
    public class AltustCardTutucu extends RecyclerView.ViewHolder {

        private TextView textViewOran;
        private TextView textViewTakimbir;
        private TextView textViewTakimiki;
        private TextView textViewTarih;
        private TextView textViewSonuc;
        private TextView textViewSaat;

        public AltustCardTutucu(@NonNull View itemView) {
            super(itemView);

            textViewOran = itemView.findViewById(R.id.textViewOran);
            textViewTakimbir = itemView.findViewById(R.id.textViewTakimbir);
            textViewTakimiki = itemView.findViewById(R.id.textViewTakimiki);
            textViewTarih = itemView.findViewById(R.id.textViewTarih);
            textViewSonuc = itemView.findViewById(R.id.textViewSonuc);
            textViewSaat = itemView.findViewById(R.id.textViewSaat);
        }
    }

    public GoalsAdapter(Context mContext, List<Tahminler> goalstahminlerim) {
        this.mContext = mContext;
        this.goalstahminlerim = goalstahminlerim;
    }

    public GoalsAdapter() {
    }

    @NonNull
    @Override
    public GoalsAdapter.AltustCardTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since the RecyclerView inserts each row
        // itself; the parent is passed only for layout parameters.
        View tasarim = LayoutInflater.from(parent.getContext()).inflate(R.layout.goals_card, parent, false);
        return new AltustCardTutucu(tasarim);  //AltustCardTutucun RV ye aktarılması
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsAdapter.AltustCardTutucu holder, int position) {

        // RecyclerView asks only for positions below getItemCount(), so this get stays in range
        // while the list is unchanged.
        Tahminler tahminler = goalstahminlerim.get(position);

        // Each of the six strings goes to the TextView with the matching id; a recycled card has
        // all six overwritten, so no text carries over from its previous item.
        holder.textViewTakimbir.setText(tahminler.getTakim1());
        holder.textViewTakimiki.setText(tahminler.getTakim2());
        holder.textViewOran.setText(tahminler.getOran());
        holder.textViewTarih.setText(tahminler.getTarih());
        holder.textViewSonuc.setText(tahminler.getSonucTahmin());
        holder.textViewSaat.setText(tahminler.getSaat());

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows and no calls to onBindViewHolder.
        return goalstahminlerim.size();
    }
}
