/*
 * Keeps the full country list fixed and rebuilds the shown list whenever the selection or the
 * query changes. Each rebuild filters by the trimmed query, moves the selected country to the top
 * and redraws every row. Rows are bound from the shown list, and a click on a row passes that
 * row's country to the handler.
 */
package countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import com.google.android.material.imageview.ShapeableImageView
import tormevan.app.data.Country

/**
 * The country list: one row per country (flag, name, "+code"), the selected one first and marked.
 * [filter] keeps the countries whose name, ISO code or phone code holds the query; a tap on a row
 * goes to [clickHandler].
 */
class CountryAdapter(
    private val countries: List<Country>,
    private val clickHandler: CountryClickHandler,
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    private var selected: Country? = null
    private var query = ""
    /**
     * Starts as the full list in its given order; the selected-first order applies only after the
     * first setSelected or filter call.
     */
    private var shown: List<Country> = countries

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag: ShapeableImageView = itemView.requireViewById(R.id.flag)
        val name: TextView = itemView.requireViewById(R.id.name)
        val code: TextView = itemView.requireViewById(R.id.code)
        val check: View = itemView.requireViewById(R.id.check)
    }

    fun setSelected(country: Country?) {
        selected = country
        update()
    }

    fun filter(query: String) {
        this.query = query.trim()
        update()
    }

    private fun update() {
        val matching = countries.filter {
            // An empty query keeps every country. Otherwise a country matches on a name substring,
            // an exact ISO code, or a phone code that starts with the query minus a leading "+",
            // so "+4" matches 44 and 49.
            query.isEmpty() || it.description.contains(query, ignoreCase = true) ||
                it.codeIso.equals(query, ignoreCase = true) || it.phoneCode.startsWith(query.removePrefix("+"))
        }
        // The selected country comes first and the rest keep their original order. A selection
        // that fails the query simply drops out of the list.
        shown = matching.filter { it == selected } + matching.filter { it != selected }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.country_item, parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = shown[position]
        holder.name.text = country.description
        holder.code.text = "+" + country.phoneCode
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
        holder.check.visibility = if (country == selected) View.VISIBLE else View.INVISIBLE
        Country.loadFlag(holder.flag, country.codeIso)
        holder.itemView.setOnClickListener { clickHandler.onCountryClicked(country) }
    }

    override fun getItemCount(): Int = shown.size
}
