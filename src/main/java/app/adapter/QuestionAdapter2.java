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

/**
 * Grid of question numbers whose look follows each QuizItem's updateClick value.
 */
public class QuestionAdapter2 extends RecyclerView.Adapter<QuestionAdapter2.QuestionViewHolder> {
    private Context context;
    private List<QuizItem> items;
    private OnItemClickListener listener;

    // Define the callback interface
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

       TextView numberText;

        QuestionViewHolder(View v) {
            super(v);
            numberText = v.findViewById(R.id.rec_ques_no);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        // getAdapterPosition() can be NO_POSITION (-1) while the item is being
                        // removed; listeners receive it as is.
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(QuestionViewHolder h, int p) {
        // Numbers are 1-based, so the first question shows "1".
        h.numberText.setText(""+(p+1));

        // Exactly "0" gets the unselector background with black text; any other value, including
        // "", gets game_finish with white text. A null value throws here.
        if (items.get(p).getUpdateClick().equals("0")) {
            h.numberText.setBackgroundResource(R.drawable.unselector);
            h.numberText.setTextColor(Color.BLACK);
        } else {
            h.numberText.setBackgroundResource(R.drawable.game_finish);
            h.numberText.setTextColor(Color.WHITE);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup p, int vt) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_ques, p, false);
        return new QuestionViewHolder(v);
    }
}
