/*
 * Shows a one-based number for each QuizItem and styles it by the item's update-click string. A
 * value of exactly "0" gets the unselector background with black text, and any other value gets
 * the game_finish background with white text. Clicks report the holder's adapter position to the
 * listener when one was given.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.QuizItem;

import java.util.List;

public class QuestionAdapter2 extends RecyclerView.Adapter<QuestionAdapter2.QuestionViewHolder> {
    private Context context;
    private List<QuizItem> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public QuestionAdapter2(Context context, List<QuizItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {

       TextView numberView;

        QuestionViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.rec_ques_no);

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
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        // The text depends only on position and not on the item, so position 3 shows "4".
        holder.numberView.setText(""+(position+1));

        // This is exact string equality, so "00" or " 0" takes the else branch, and a null value
        // would throw here.
        if (items.get(position).getUpdateClick().equals("0")) {
            // Both branches set the background and the text colour, so a recycled view never keeps
            // the other state's styling.
            holder.numberView.setBackgroundResource(R.drawable.unselector);
            holder.numberView.setTextColor(Color.BLACK);
        } else {
            holder.numberView.setBackgroundResource(R.drawable.game_finish);
            holder.numberView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ques, parent, false);
        return new QuestionViewHolder(view);
    }
}
