/*
 * Lists Symbol items from the item_symbol layout, showing each full name plus its first character
 * in a separate view. Binding reads only the name of the item at that position. Clicks pass the
 * view and adapter position to the listener when it is not null.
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
import com.zenmefen.physics.formula.utils.Symbol;

import java.util.List;

public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.SymbolViewHolder> {
    private Context context;
    private List<Symbol> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SymbolAdapter(Context context, List<Symbol> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SymbolViewHolder extends RecyclerView.ViewHolder {

       TextView nameView,letterView;

        SymbolViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_level);
            letterView = itemView.findViewById(R.id.txt);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        // The position can be RecyclerView.NO_POSITION (-1) if the holder is not
                        // currently bound to a position.
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(SymbolViewHolder holder, int position) {
        // Prefixing "" turns a null name into the text "null", but the next line's charAt(0) still
        // throws on a null or empty name.
        holder.nameView.setText(""+items.get(position).getName());
        char firstLetter =  items.get(position).getName().charAt(0);
        holder.letterView.setText(""+firstLetter);
    }

    @Override
    public SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_symbol, parent, false);
        return new SymbolViewHolder(view);
    }
}
