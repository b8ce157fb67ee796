package com.torvatix.sjoem

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemTypeAdapter

/**
 * This always replaces any existing layout manager, and its single item type matches every item.
 */
fun <T> RecyclerView.bind(
    items: List<T>,
    layoutResId: Int,
    singleBind: (View, T, Int) -> Unit
): ItemTypeAdapter<T> {
    layoutManager = LinearLayoutManager(context)
    // The adapter gets its own mutable copy, so later changes to the caller's list do not reach
    // it.
    return ItemTypeAdapter(items.toMutableList(), this)
        .apply { addItemType(layoutResId, { true }, singleBind) }
}

fun <T> RecyclerView.bind(
    items: List<T>,
    layoutManager: RecyclerView.LayoutManager? = null
): ItemTypeAdapter<T> {
    this.layoutManager = layoutManager ?: LinearLayoutManager(context)
    return ItemTypeAdapter(items.toMutableList(), this)
}

fun <T> RecyclerView.update(newItems: List<T>) {
    // The cast is unchecked, and an adapter of any other type makes this a silent no-op.
    val adapter = adapter as? ItemTypeAdapter<T> ?: return
    // Items count as unchanged when equals() says so.
    adapter.updateItems(newItems) { oldItem, newItem ->
        oldItem == newItem
    }
}

/**
 * bind under the name the screens use, with or without a layout manager.
 */
fun <T> RecyclerView.bindList(
    items: List<T>,
    layoutManager: RecyclerView.LayoutManager? = null
): ItemTypeAdapter<T> = bind(items, layoutManager)

/**
 * One row layout for every item; the row's View is the receiver of singleBind.
 */
fun <T> RecyclerView.bindList(
    items: List<T>,
    layoutResId: Int,
    singleBind: View.(T, Int) -> Unit
): ItemTypeAdapter<T> = bind(items, layoutResId) { view, item, position -> view.singleBind(item, position) }

/**
 * The same with the row's View as the first parameter. R only sets this overload apart from the
 * one above, so that the parameter count of the caller's lambda picks between them.
 */
@JvmName("bindListWithView")
fun <T, R> RecyclerView.bindList(
    items: List<T>,
    layoutResId: Int,
    singleBind: (View, T, Int) -> R
): ItemTypeAdapter<T> = bind(items, layoutResId) { view, item, position -> singleBind(view, item, position) }

@JvmName("bindListTo")
fun <T> bindList(
    recyclerView: RecyclerView,
    items: List<T>,
    layoutResId: Int,
    singleBind: (View, T, Int) -> Unit
): ItemTypeAdapter<T> = recyclerView.bind(items, layoutResId, singleBind)

fun RecyclerView.updateList(newItems: List<Any?>) = update(newItems)

@JvmName("updateListOf")
fun updateList(recyclerView: RecyclerView, newItems: List<Any?>) = recyclerView.update(newItems)
