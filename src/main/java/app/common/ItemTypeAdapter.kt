/*
 * Shows a list of items in a RecyclerView, where each row layout is picked by the first registered
 * predicate that matches its item. addItemType records a layout, a predicate and a binder under
 * the next view-type number, and attaches this adapter to the list. getItemViewType runs the
 * predicates, and onCreateViewHolder inflates the matching layout. onBindViewHolder looks up the
 * same type again to call its binder. updateItems swaps in a new list and lets DiffUtil send only
 * the changed positions to the RecyclerView.
 */
package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Both setup methods return the adapter, so registrations can be chained; the order of the calls
 * sets both the view-type numbers and the order in which predicates are tried.
 */
open class ItemTypeAdapter<T>(items: List<T>, list: RecyclerView) :
    RecyclerView.Adapter<ItemViewHolder<T>>() {
    /**
     * The setter is private, so the list only changes through updateItems, which keeps the diff
     * notifications in step with the data.
     */
    var items: List<T> = items
        private set
    var recyclerView: RecyclerView = list

    // Positions below staticItemCount use staticViewType and span the whole row
    private var staticItemCount = 0
    /**
     * Kept apart from the registered types, which count up from 0, so it cannot collide with them
     * unless that many types are registered.
     */
    private val staticViewType = 100000

    /**
     * Gives each new ItemType its view type: the first registration gets 0, the second 1, and so
     * on.
     */
    private var nextViewType = 0
    private val itemTypes = ArrayList<ItemType>()
    /**
     * R only sets this overload apart from the one below, so that the parameter count of the
     * caller's lambda picks between them.
     */
    @JvmName("addItemTypeWithView")
    fun <R> addItemType(
        @LayoutRes res: Int,
        predicate: (item: T) -> Boolean,
        bind: (view: View, item: T, position: Int) -> R
    ): ItemTypeAdapter<T> {
        itemTypes.add(ItemType(res, nextViewType++, { view, item, position -> bind(view, item, position) }, predicate))
        // Setting the adapter again after each registration makes RecyclerView attach it anew, so
        // onAttachedToRecyclerView reruns with whatever layout manager is set at that moment.
        recyclerView.adapter = this
        return this@ItemTypeAdapter
    }

    /**
     * The same with the row's View as the receiver of bind.
     */
    fun addItemType(
        @LayoutRes res: Int,
        predicate: (item: T) -> Boolean,
        bind: View.(item: T, position: Int) -> Unit
    ): ItemTypeAdapter<T> {
        itemTypes.add(ItemType(res, nextViewType++, { view, item, position -> view.bind(item, position) }, predicate))
        recyclerView.adapter = this
        return this@ItemTypeAdapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): ItemTypeAdapter<T> {
        recyclerView.layoutManager = layoutManager
        return this@ItemTypeAdapter
    }

    fun withLayoutManager(layoutManager: RecyclerView.LayoutManager) = setLayoutManager(layoutManager)

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    /**
     * Ties one layout resource to its view-type number, the binder that fills a row, and the
     * predicate that claims items for it.
     */
    inner class ItemType(
        val res: Int,
        var viewType: Int,
        val bind: (view: View, item: T, position: Int) -> Unit,
        val predicate: (item: T) -> Boolean
    )

    /**
     * StaggeredGridLayoutManager has no span lookup, so static rows are made full width here, when
     * their view is attached, instead.
     */
    override fun onViewAttachedToWindow(holder: ItemViewHolder<T>) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == staticViewType) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        val item = items[position]
        // Looks up the ItemType by the holder's view type rather than running the predicates
        // again; first throws if none was registered under that number.
        itemTypes.first {
            it.viewType == holder.viewType
        }.apply {
            holder.bind(item, position, bind)
        }
    }

    fun updateItems(newList: List<T>, compare: (T, T) -> Boolean) {
        val comparisonResult =
            androidx.recyclerview.widget.DiffUtil.calculateDiff(object :
                androidx.recyclerview.widget.DiffUtil.Callback() {
                override fun getOldListSize() = this@ItemTypeAdapter.items.size
                // Rows count as the same item when the caller's compare says so, and as unchanged
                // when equals also holds. For example, with old [a, b] and new [a, b'] where
                // compare matches b with b' but they are not equal, a single change at position 1
                // is sent.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    compare(
                        this@ItemTypeAdapter.items[oldItemPosition],
                        newList[newItemPosition]
                    )

                override fun getNewListSize() = newList.size
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    this@ItemTypeAdapter.items[oldItemPosition] == newList[newItemPosition]
            })
        // The list must be replaced before dispatching, because the adapter callbacks triggered by
        // the updates read items at their new positions.
        this@ItemTypeAdapter.items = newList.toMutableList()
        comparisonResult.dispatchUpdatesTo(this@ItemTypeAdapter)
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = try {
        if (staticItemCount > position) {
            staticViewType
        } else {
            // Predicates are tried in registration order and the first match wins. If none
            // matches, first throws, the exception is logged, and 0 is returned, which is the view
            // type of the first registered ItemType.
            itemTypes.first {
                it.predicate(items[position])
            }.viewType
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The lookup is only installed if a GridLayoutManager is already on the list when the
        // adapter attaches, so the layout manager has to be set before the last addItemType call.
        // Static rows then take all spans, for example 3 of 3, and every other row takes 1.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (staticItemCount > position) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        itemTypes.first {
            it.viewType == viewType
        }.apply {
            // Inflating with attachToRoot false applies the parent's layout params but leaves
            // adding the view to RecyclerView.
            return ItemViewHolder<T>(
                LayoutInflater.from(parent.context).inflate(res, parent, false),
                viewType
            )
        }
    }
}
