/*
 * Receives an ItemLongClickListener to attach for item long clicks.
 */
package app.view.callback;

public interface LongClickBinder {

    void setClickListener(ItemLongClickListener onItemBindListener);
}
