/*
 * Shows one row per string in items, and each string is also used as the name of a
 * SharedPreferences file. Binding a row first calls loadLevelCount with that string, which puts
 * that file's "no" value into the shared levelCount field. It then reads that field to show or
 * hide the row's card, and sets a first-letter label and a level label. Row clicks go to the
 * listener with the holder's adapter position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.R;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {
    private Context context;
    private List<String> items;
    private OnItemClickListener listener;

    /**
     * This field holds only the result of the latest loadLevelCount call and is shared by all
     * rows, so each bind must load before it reads.
     */
    int levelCount;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LevelAdapter(Context context, List<String> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class LevelViewHolder extends RecyclerView.ViewHolder {

       TextView levelView,letterView;
       CardView card;

        LevelViewHolder(View itemView) {
            super(itemView);
            levelView = itemView.findViewById(R.id.txt_level);
            letterView = itemView.findViewById(R.id.txt);
            card = itemView.findViewById(R.id.card);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // has no current position, and that value is passed on as is.
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void loadLevelCount(String table_name) {

        SharedPreferences dataStorePreferences = context.getSharedPreferences(table_name, Context.MODE_PRIVATE);
        // A missing file or a missing "no" key gives the default 0, which hides the card.
        levelCount=dataStorePreferences.getInt("no", 0);

    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(LevelViewHolder holder, int position) {
        loadLevelCount(items.get(position));
       // Any nonzero count, negative included, shows the card, and 0 hides it.
       if (levelCount!=0)
        {
            holder.card.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.card.setVisibility(View.GONE);
        }

        // charAt(0) throws on an empty item string.
        char firstLetter =  items.get(position).charAt(0);
        holder.letterView.setText(""+firstLetter);
        // Numbering is one-based: position 0 shows the level string, a space, then 1.
        holder.levelView.setText(context.getString(R.string.level)+" "+(position+1));
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mcq, parent, false);
        return new LevelViewHolder(view);
    }
}
