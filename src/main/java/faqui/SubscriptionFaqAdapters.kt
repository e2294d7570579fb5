/*
 * Binds the FAQ questions into a RecyclerView as an accordion whose open row lives in the view
 * model's contentState, not in the adapter. Each bind reads that state to show or hide the answer,
 * and a tap writes it.
 */
package faqui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import tormevan.app.data.subscription.Question
import tormevan.app.features.subscription.faq.FaqViewModel

/**
 * The FAQ's questions; the one at the view model's open index ([FaqViewModel.contentState], -1 for
 * none) shows its answer. A tap on a question opens it, or closes it when it is open.
 */
class SubscriptionFaqAdapters(private val viewModel: FaqViewModel) : RecyclerView.Adapter<SubscriptionFaqAdapters.QuestionHolder>() {

    class QuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the inflated item lacks the id, so a layout mismatch fails as
         * soon as the holder is created.
         */
        val question: TextView = itemView.requireViewById(R.id.question)
        val answer: TextView = itemView.requireViewById(R.id.answer)
    }

    /**
     * Replacing the list rebinds every row but leaves the open index unchanged; an index past the
     * new end simply matches no row.
     */
    var questions: List<Question> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder =
        QuestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.subscription_faq_item, parent, false))

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val item = questions[position]
        holder.question.text = item.title
        holder.answer.text = item.description
        // Example: contentState 2 shows only the third row's answer; -1 matches no position, so
        // every answer is hidden.
        holder.answer.visibility = if (viewModel.contentState.value == position) View.VISIBLE else View.GONE
        holder.question.setOnClickListener {
            // Tapping row 2 while 2 is open sets -1; tapping it while another row is open sets 2.
            // This listener writes only the state and calls no notify method on the adapter.
            viewModel.contentState.value = if (viewModel.contentState.value == position) -1 else position
        }
    }
}
