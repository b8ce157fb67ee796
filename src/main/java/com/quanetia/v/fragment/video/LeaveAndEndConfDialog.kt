package com.quanetia.v.fragment.video

/**
 * The leave choice of the video conference screen's leave/end sheet: LeaveConfAction leaves
 * through its owner's presenter and closes the owner.
 */
class LeaveAndEndConfDialog(val owner: ConfManagerFragment)
