/*
 * Stand-in for FlycoDialog's OnOperItemClickL (com.flyco.dialog:FlycoDialog_Lib, not served by any
 * registry): the item click of an ActionSheetDialog.
 */
package com.flyco.dialog.listener;

import android.widget.AdapterView;
import android.view.View;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
