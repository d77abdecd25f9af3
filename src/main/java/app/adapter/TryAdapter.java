/*
 * Shows a numbered list of attempts in a RecyclerView, reusing the item_mcq layout. Each row
 * displays its one-based number and the str_try label followed by that number, so the row text
 * comes from the position, not from the strings in items. Taps report the holder's adapter
 * position to an OnTryClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.R;

import java.util.List;

public class TryAdapter extends RecyclerView.Adapter<TryAdapter.TryViewHolder> {

    private Context context;
    private List<String> items;
    private OnTryClickListener listener;

    public TryAdapter(Context context, List<String> items, OnTryClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TryViewHolder holder, int position) {
        // charAt(0) throws StringIndexOutOfBoundsException when an item is an empty string.
        char firstLetter = items.get(position).charAt(0);
        // Both texts are one-based: position 2 shows "3" in the number view and the label followed
        // by " 3".
        holder.numberView.setText((position + 1) + "");
        holder.levelView.setText(context.getString(R.string.str_try) + " " + (position + 1));
    }

    @Override
    public TryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mcq, parent, false);
        return new TryViewHolder(view);
    }

    class TryViewHolder extends RecyclerView.ViewHolder {

        TextView levelView;
        TextView numberView;

        TryViewHolder(View itemView) {
            super(itemView);
            levelView = itemView.findViewById(R.id.txt_level);
            numberView = itemView.findViewById(R.id.txt);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is read at click time and may be RecyclerView.NO_POSITION
                        // (-1) while the item is being removed.
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnTryClickListener {
        void onItemClick(View view, int position);
    }
}
