/*
 * Binds quiz questions into RecyclerView cards showing a numbered heading, the question and four
 * options, and colours the options of answered questions. Each QuizItem supplies the answer text
 * and two fields read here: getUpdateClick, where "1" marks an answered question, and getUpdateId,
 * holding the text of the chosen option. onBindViewHolder first resets all four options to black
 * on white. For answered items it then paints the chosen option red and the correct one green
 * through highlightAnswer, or only the correct one green when the pick was right. Options are
 * matched to the answer by string equality, not by index, and item taps report the adapter
 * position to an OnQuestionClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.QuizItem;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    private Context context;
    private List<QuizItem> questions;
    private OnQuestionClickListener listener;

    public QuestionAdapter(Context context, List<QuizItem> questions, OnQuestionClickListener listener) {
        this.context = context;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(QuestionViewHolder holder, final int position) {

        // The heading is one-based: position 0 shows the ques string followed by " 1".
        holder.countView.setText(context.getString(R.string.ques) + " " + (position + 1));

        final String op_1 = questions.get(position).getOption1();
        final String op_2 = questions.get(position).getOption2();
        final String op_3 = questions.get(position).getOption3();
        final String op_4 = questions.get(position).getOption4();
        final String ans = questions.get(position).getAnswer();


        holder.questionView.setText("" + questions.get(position).getQuestion());
        holder.option1View.setText(op_1);
        holder.option2View.setText(op_2);
        holder.option3View.setText(op_3);
        holder.option4View.setText(op_4);


        // Holders are recycled, so without this reset a card that showed red or green options
        // would keep those colours when bound to an unanswered question.
        resetOptionColors(holder.option1View, holder.option2View, holder.option3View, holder.option4View);


        Log.e("arrayListupdate", "" + questions.get(position).getUpdateClick());
        // Answered question: a wrong pick is marked red, the right option green
        if (questions.get(position).getUpdateClick().equals("1")) {

            // Wrong-pick branch. Example: options "A", "B", "C", "D", answer "C", pick "B": option
            // 2 turns red, then highlightAnswer gets views 1, 3 and 4 with texts "A", "C" and "D",
            // and paints view 3 green.
            if (!questions.get(position).getUpdateId().equals(ans)) {

                // Options are tested in order 1 to 4, so if two options share the picked text only
                // the first is marked red.
                if (op_1.equals(questions.get(position).getUpdateId())) {
                    holder.option1View.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                    holder.option1View.setTextColor(Color.WHITE);

                    highlightAnswer(holder.option2View, holder.option3View, holder.option4View, op_2, op_3, op_4, ans,
                            holder.option1View);

                } else if (op_2.equals(questions.get(position).getUpdateId())) {
                    holder.option2View.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                    holder.option2View.setTextColor(Color.WHITE);

                    highlightAnswer(holder.option1View, holder.option3View, holder.option4View, op_1, op_3, op_4, ans,
                            holder.option2View);

                } else if (op_3.equals(questions.get(position).getUpdateId())) {
                    holder.option3View.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                    holder.option3View.setTextColor(Color.WHITE);

                    // The remaining views are passed in a different order here. That order decides
                    // which view turns green when two of them hold the answer text.
                    highlightAnswer(holder.option2View, holder.option1View, holder.option4View, op_2, op_1, op_4, ans,
                            holder.option3View);
                } else if (op_4.equals(questions.get(position).getUpdateId())) {
                    holder.option4View.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                    holder.option4View.setTextColor(Color.WHITE);

                    highlightAnswer(holder.option2View, holder.option3View, holder.option1View, op_2, op_3, op_1, ans,
                            holder.option4View);

                } else {
                    // A picked text that matches no option leaves all four at the default colours.
                    resetOptionColors(holder.option1View, holder.option2View, holder.option3View, holder.option4View);
                }
            } else {

                // Right-pick branch: the first option equal to the answer turns green. With answer
                // "A", only option 1 is painted; if no option matches, all four stay reset.
                if (op_1.equals(ans)) {
                    holder.option1View.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                    holder.option1View.setTextColor(Color.WHITE);
                } else {

                    if (op_2.equals(ans)) {
                        holder.option2View.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                        holder.option2View.setTextColor(Color.WHITE);
                    } else {

                        if (op_3.equals(ans)) {
                            holder.option3View.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                            holder.option3View.setTextColor(Color.WHITE);
                        } else {

                            if (op_4.equals(ans)) {
                                holder.option4View.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                                holder.option4View.setTextColor(Color.WHITE);
                            } else {
                                resetOptionColors(holder.option1View, holder.option2View, holder.option3View, holder.option4View);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Paints the first of the three views whose text equals ans green. If none matches, it resets
     * all four, including the red pickedOption, so no colour is left on screen.
     */
    private void highlightAnswer(TextView option1, TextView option2, TextView option3, String op_1, String op_2, String op_3, String ans, TextView pickedOption) {
        // The caller leaves out the picked view, and its branch has already found the pick to
        // differ from the answer, so the answer can only be found among these three.
        if (op_1.equals(ans)) {
            option1.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
            option1.setTextColor(Color.WHITE);
        } else {
            if (op_2.equals(ans)) {
                option2.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                option2.setTextColor(Color.WHITE);
            } else {
                if (op_3.equals(ans)) {
                    option3.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                    option3.setTextColor(Color.WHITE);
                } else {
                    resetOptionColors(option1, option2, option3, pickedOption);
                }
            }
        }
    }

    /**
     * Restores the black-on-white default. It runs at the start of every bind and again whenever
     * neither the pick nor the answer can be matched to an option.
     */
    private void resetOptionColors(TextView option1, TextView option2, TextView option3,TextView option4) {
        option1.setBackgroundColor(Color.WHITE);
        option2.setBackgroundColor(Color.WHITE);
        option3.setBackgroundColor(Color.WHITE);
        option4.setBackgroundColor(Color.WHITE);
        option1.setTextColor(Color.BLACK);
        option2.setTextColor(Color.BLACK);
        option3.setTextColor(Color.BLACK);
        option4.setTextColor(Color.BLACK);
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the card gets the RecyclerView's layout
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_display, parent, false);
        return new QuestionViewHolder(view);
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView option1View;
        TextView option2View;
        TextView option3View;
        TextView option4View;
        TextView questionView;
        TextView countView;

        QuestionViewHolder(View itemView) {
            super(itemView);
            option1View = itemView.findViewById(R.id.op_1);
            option2View = itemView.findViewById(R.id.op_2);
            option3View = itemView.findViewById(R.id.op_3);
            option4View = itemView.findViewById(R.id.op_4);
            questionView = itemView.findViewById(R.id.txt_question);
            countView = itemView.findViewById(R.id.txt_count);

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

    public interface OnQuestionClickListener {
        void onItemClick(View view, int position);
    }
}
