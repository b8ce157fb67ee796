/*
 * Mirrors a member checkbox into fragment.selectAttendees: checking adds the member and unchecking
 * removes it.
 */
package com.quanetia.v.fragment.video

import android.widget.CompoundButton
import com.huawei.opensdk.demoservice.Member

class MemberCheckedListener(
    private val t: AdapterItemBinder,
    private val item: Member
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The contains checks keep duplicates out of the list when the callback fires again
            // with the same state.
            if (!t.fragment.selectAttendees.contains(item))
                t.fragment.selectAttendees.add(item)
        } else {
            if (t.fragment.selectAttendees.contains(item))
                t.fragment.selectAttendees.remove(item)
        }
    }
}
