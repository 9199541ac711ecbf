/*
 * Backs a RecyclerView through ListAdapter, which diffs each submitted list off the main thread
 * and rebinds only the cards that changed. Each bind fills one card from a DataSource and loads
 * its image with Coil.
 */
package pellenex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.taldevex.rook.sdk.R
import com.taldevex.rook.sdk.domain.model.DataSource

/**
 * Lists data sources as cards (layout list_tile_data_source_item); a tap on a card or its button
 * hands the data source to [onClick].
 */
internal class DataSourceAdapter(
    private val onClick: (DataSource) -> Unit
) : ListAdapter<DataSource, DataSourceAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataSource = getItem(position)
        holder.binding.titleText.text = dataSource.name
        holder.binding.subtitleText.text = dataSource.description
        holder.binding.iconImage.load(dataSource.imageUrl)
        /**
         * Only the button label depends on connected. Both listeners are set either way, so
         * tapping a connected source still reaches onClick.
         */
        holder.binding.actionButton.setText(if (dataSource.connected) R.string.connected else R.string.connect)
        holder.binding.actionButton.setOnClickListener { onClick(dataSource) }
        holder.binding.rootCard.setOnClickListener { onClick(dataSource) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DataSource>() {
            // Items match by name alone, so two sources that share a name count as one item. A
            // change such as connected rebinds that card in place when equals tells the old and
            // new values apart.
            override fun areItemsTheSame(oldItem: DataSource, newItem: DataSource) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: DataSource, newItem: DataSource) = oldItem == newItem
        }
    }
}
