/*
 * Click listener whose onClick is empty, so clicks are ignored.
 */
package com.quanetia.v.fragment.video

import android.view.View

class RemoveConfigClick9 : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
