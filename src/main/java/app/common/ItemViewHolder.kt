package app.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder<T>(itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: T, position: Int, bind: (view: View, item: T, position: Int) -> Unit) {
        bind(itemView, item, position)
    }
}
