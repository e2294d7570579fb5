/*
 * Binds each plan in the list to a card and marks the plan the view model holds as selected. A
 * plan with daily usage entries counts as the rider's own, and its card shows usage where other
 * plans show their limits. Tapping a card stores that plan in the view model and redraws every
 * card, so only the new choice looks selected.
 */
package subscriptionscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import localization.LocalizedStrings
import tormevan.app.data.subscription.Subscription
import tormevan.app.features.subscription.SubscriptionViewModel
import tormevan.app.features.subscription.selectPlan

/**
 * The plans of the subscription screen: title, price, valid days and daily limits, or, for the
 * rider's own plan, today's usage of each limit. A tap picks the plan to buy.
 */
class SubscriptionAdapter(private val viewModel: SubscriptionViewModel) : RecyclerView.Adapter<SubscriptionAdapter.PlanHolder>() {

    /**
     * The views are looked up once, at creation. requireViewById throws if the item layout lacks
     * any of them.
     */
    class PlanHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.requireViewById(R.id.planTitle)
        val price: TextView = itemView.requireViewById(R.id.planPrice)
        val days: TextView = itemView.requireViewById(R.id.planDays)
        val dailyTitle: TextView = itemView.requireViewById(R.id.planDailyTitle)
        val daily: LinearLayout = itemView.requireViewById(R.id.planDaily)
    }

    private var plans: List<Subscription> = emptyList()

    /**
     * Replaces the whole list and redraws all rows; no diff is computed.
     */
    fun submitList(list: List<Subscription>) {
        plans = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder =
        PlanHolder(LayoutInflater.from(parent.context).inflate(R.layout.subscription_item, parent, false))

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = plans[position]
        val own = plan.dailyUsage.isNotEmpty()
        holder.title.text = plan.title
        holder.price.text = plan.price
        holder.days.text = "${LocalizedStrings.translate("subscription.days.title")}: ${plan.validDays}"
        holder.dailyTitle.text = LocalizedStrings.translate(if (own) "subscription.usage.title" else "subscription.daily.title")
        // Rows are reused, so the previous plan's limit lines are cleared before this plan's are
        // added.
        holder.daily.removeAllViews()
        val limits = if (own) plan.dailyUsage.map { it.localizationKey to it.value } else plan.daily.map { it.localizationKey to it.value }
        // Example: a plan with two entries gets two lines, each showing the translated key, a
        // colon and the value.
        for ((key, value) in limits) {
            holder.daily.addView(TextView(holder.itemView.context).apply { text = "${LocalizedStrings.translate(key)}: $value" })
        }
        // Plans are compared by id, so a selected plan stays marked after submitList hands in new
        // objects.
        holder.itemView.isSelected = viewModel.selectedPlan.value?.id == plan.id
        holder.itemView.setOnClickListener {
            viewModel.selectPlan(plan)
            // All rows are redrawn because the card that was selected before, wherever it sits,
            // must lose its mark.
            notifyDataSetChanged()
        }
    }
}
