package com.torvatix.sjoem

import android.view.View

/**
 * The row View that an ItemViewBind fills.
 */
class ItemViewHolder(val view: View)

/**
 * A row binder written as a class: bindList calls it for every row, and it hands the row to
 * bindData.
 */
abstract class ItemViewBind<T> : (View, T, Int) -> Unit {

    override fun invoke(view: View, item: T, position: Int) {
        bindData(ItemViewHolder(view), position, item)
    }

    abstract fun bindData(holder: ItemViewHolder, position: Int, item: T?)
}
