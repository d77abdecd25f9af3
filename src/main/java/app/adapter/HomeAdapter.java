/*
 * Drives a RecyclerView home menu in which each cell pairs icons[i] with the fixed titles[i].
 * onCreateViewHolder inflates item_home, and the holder finds its views once and installs a click
 * listener. That listener reports the holder's current adapter position to the
 * OnHomeClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.R;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    private Context context;
    private int[] icons;
    /**
     * Indexed in step with icons, but getItemCount uses icons.length. An icons array longer than
     * these six titles makes onBindViewHolder throw ArrayIndexOutOfBoundsException, and a shorter
     * one leaves the extra titles unshown.
     */
    private String[] titles = {"Formula", "Calculation", "Physics Symbols", "Terms & dictionary", "MCQ Test", "Rating"};
    private OnHomeClickListener listener;

    public HomeAdapter(Context context, int[] icons, OnHomeClickListener listener) {
        this.context = context;
        this.icons = icons;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        holder.iconView.setImageResource(icons[position]);
        holder.titleView.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new HomeViewHolder(view);
    }

    class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;

        HomeViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.btn_img);
            titleView = itemView.findViewById(R.id.btn_img_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition is read at click time, so it follows moves, but it
                        // returns RecyclerView.NO_POSITION (-1) while the item is being removed.
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnHomeClickListener {
        void onItemClick(View view, int position);
    }
}
