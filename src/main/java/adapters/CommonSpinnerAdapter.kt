package adapters

import ag.sportradar.mobile.widgets.us.R
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The standings widget's selector entries, one text each (view_spinner). [textColor] may change
 * later (spinners.setSpinnerTextColor); the owner then calls notifyDataSetChanged. [boldTitle]
 * draws the entries as a bold title, as the tournament selector does.
 */
class CommonSpinnerAdapter(
    private val items: List<String>,
    var textColor: Int,
    private val backgroundColor: Int,
    private val boldTitle: Boolean
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The id is the position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view keeps its holder in the tag.
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.view_spinner, parent, false)
            .also { it.tag = ItemHolder(it) }
        val holder = view.tag as ItemHolder

        holder.text.text = items[position]
        holder.text.setTextColor(textColor)
        holder.parent.setBackgroundColor(backgroundColor)

        if (boldTitle) {
            holder.text.setTypeface(null, Typeface.BOLD)
            holder.text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                view.resources.getDimension(R.dimen.standings_tournament_title_size)
            )
        }
        return view
    }

    private class ItemHolder(view: View) {
        val parent: View = view.requireViewById<View>(R.id.spinnerItemParent)
        val text: TextView = view.requireViewById<TextView>(R.id.spinner_text)
    }
}
