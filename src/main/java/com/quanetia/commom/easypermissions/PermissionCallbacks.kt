/*
 * Wraps EasyPermissions runtime-permission requests for six permission groups in default interface
 * methods that an Activity or Fragment can implement. Each request method checks whether the group
 * is already held. If it is, or the device is below API 23, it calls the group's empty permission
 * hook at once. Otherwise it asks through requestPermissions with a localized rationale and a
 * fixed request code. The library's result callbacks map that same code back to the matching
 * permission or decline hook, so each code must match across the annotation, the request call and
 * both dispatch tables.
 */
package com.quanetia.commom.easypermissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import com.quanetia.R
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

interface PermissionCallbacks: EasyPermissions.PermissionCallbacks{
    /**
     * Code 100 covers five permissions as one group: storage read/write, camera, audio recording
     * and phone state.
     */
    @AfterPermissionGranted(100)
    fun storageCameraRecord(activity: Activity? = null, fragment: Fragment? = null) {
        // Below API 23 (M), permissions are granted at install time, so the granted hook runs
        // without any prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms =
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                )
            // The context comes from activity when it is given, otherwise from fragment. If both
            // are null or the fragment has no context yet, the !! throws NullPointerException.
            if (EasyPermissions.hasPermissions(
                    activity as Context?
                        ?: fragment?.context!!,
                    *perms
                )
            ) {
                // Every permission in the group is already held, so the hook runs synchronously
                // and no dialog is shown.
                permissionStorageCameraRecordPhone()
            } else {
                // The rationale string is resolved from the same activity-first source as the
                // context. The result for code 100 returns later through onPermissionsGranted or
                // onPermissionsDenied.
                requestPermissions(
                    activity,
                    fragment,
                    (activity?.getString(R.string.storage_camera_record_permission))
                        ?: fragment?.context!!.getString(R.string.storage_camera_record_permission),
                    100,
                    *perms
                )
            }
        } else {
            permissionStorageCameraRecordPhone()
        }
    }

    /**
     * Code 125 asks only for external storage read and write, a subset of the code 100 group.
     */
    @AfterPermissionGranted(125)
    fun externalStorage(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms =
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            if (EasyPermissions.hasPermissions(
                    activity as Context?
                        ?: fragment?.context!!,
                    *perms
                )
            ) {
                permissionStorage()
            } else {

                requestPermissions(
                    activity,
                    fragment,
                    (activity?.getString(R.string.storage_permission))
                        ?: fragment?.context!!.getString(R.string.storage_permission),
                    125,
                    *perms
                )
            }
        } else {
            permissionStorage()
        }
    }

    /**
     * Code 124 asks for fine location alone.
     */
    @AfterPermissionGranted(124)
    fun locationTask(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms =
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

            if (EasyPermissions.hasPermissions(
                    activity as Context?
                        ?: fragment?.context!!,
                    *perms
                )
            ) {
                permissionLocation()
            } else {
                // The single permission is passed directly rather than by spreading perms, but the
                // value is the same.
                requestPermissions(
                    activity,
                    fragment,
                    (activity?.getString(R.string.location_permission))
                        ?: fragment?.context!!.getString(R.string.location_permission),
                    124,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        } else {
            permissionLocation()
        }
    }

    /**
     * Code 122 checks and requests READ_CONTACTS, and the result is routed to the contacts hooks.
     */
    @AfterPermissionGranted(122)
    fun writeContacts(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms =
                arrayOf(
                    Manifest.permission.READ_CONTACTS
                )
            if (EasyPermissions.hasPermissions(
                    activity as Context?
                        ?: fragment?.context!!,
                    *perms
                )
            ) {
                permissionContacts()
            } else {
                requestPermissions(
                    activity,
                    fragment,
                    (activity?.getString(R.string.contacts_permission))
                        ?: fragment?.context!!.getString(R.string.contacts_permission),
                    122,
                    Manifest.permission.READ_CONTACTS
                )
            }
        } else {
            permissionContacts()
        }
    }

    /**
     * Code 123 asks for the camera alone, separate from the camera entry inside the code 100
     * group.
     */
    @AfterPermissionGranted(123)
    fun cameraTask(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms =
                arrayOf(
                    Manifest.permission.CAMERA
                )
            if (EasyPermissions.hasPermissions(
                    activity as Context?
                        ?: fragment?.context!!,
                    *perms
                )
            ) {
                permissionCamera()
            } else {
                requestPermissions(
                    activity,
                    fragment,
                    (activity?.getString(R.string.camera_permissions))
                        ?: fragment?.context!!.getString(R.string.camera_permissions),
                    123,
                    Manifest.permission.CAMERA
                )
            }
        } else {
            permissionCamera()
        }
    }

    @AfterPermissionGranted(126)
    fun readPhoneState(activity: Activity? = null, fragment: Fragment? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms =
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE
                )
            // READ_PHONE_STATE uses code 126. That code reaches permissionPhoneState on grant and
            // declinePhoneState on denial.
            if (EasyPermissions.hasPermissions(
                    activity as Context?
                        ?: fragment?.context!!,
                    *perms
                )
            ) {
                permissionPhoneState()
            } else {
                requestPermissions(
                    activity,
                    fragment,
                    (activity?.getString(R.string.phone_state_permission))
                        ?: fragment?.context!!.getString(R.string.phone_state_permission),
                    126,
                    Manifest.permission.READ_PHONE_STATE
                )
            }
        } else {
            permissionPhoneState()
        }
    }

    /**
     * Maps a denial result to its decline hook by request code. Codes outside 100 and 122–126
     * match no branch and are ignored, and the perms list is not examined.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) { // 權限被拒絕
        when (requestCode) {
            100 -> {
                declineStorageCameraRecordPhone()
            }
            125 -> {
                declineStorage()
            }
            124 -> {
                declineLocation()
            }
            122 -> {
                declineContacts()
            }
            123 -> {
                declineCamera()
            }
            126 -> {
                declinePhoneState()
            }
        }
    }

    /**
     * Mirrors the denial table for grants. EasyPermissions reports granted and denied subsets
     * separately, so a partly accepted multi-permission request such as code 100 can reach both
     * this method and onPermissionsDenied.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) { // 權限請求完成
        when (requestCode) {
            100 -> {
                permissionStorageCameraRecordPhone()
            }
            125 -> {
                permissionStorage()
            }
            124 -> {
                permissionLocation()
            }
            122 -> {
                permissionContacts()
            }
            123 -> {
                permissionCamera()
            }
            126 -> {
                permissionPhoneState()
            }
        }
    }
    /**
     * A private interface helper that builds the library request. The activity is used when
     * present; otherwise the fragment must be non-null, or the !! throws.
     */
    private fun requestPermissions(
        activity: Activity? = null,
        fragment: Fragment? = null,
        text: String,
        requestCode: Int,
        vararg perms: String
    ) {
        if (activity != null) {
            // The rationale dialog uses the open/cancel button strings and the SimpleDialogLight
            // theme. The same settings are repeated in the fragment branch so both hosts look
            // identical.
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(activity, requestCode, *perms)
                    .setRationale(text)
                    .setPositiveButtonText(R.string.open)
                    .setNegativeButtonText(R.string.cancel)
                    .setTheme(R.style.SimpleDialogLight)
                    .build()
            )
        } else {
            // Building on the fragment lets EasyPermissions deliver the result to that fragment
            // rather than to its activity.
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(fragment!!, requestCode, *perms)
                    .setRationale(text)
                    .setPositiveButtonText(R.string.open)
                    .setNegativeButtonText(R.string.cancel)
                    .setTheme(R.style.SimpleDialogLight)
                    .build()
            )
        }
    }

    /**
     * This and the following hooks are empty defaults. An implementer overrides only the ones it
     * needs, and the rest do nothing when a result arrives.
     */
    fun permissionStorageCameraRecordPhone() {
    }

    fun declineStorageCameraRecordPhone() {
    }

    fun permissionStorage() {
    }

    fun declineStorage() {
    }

    fun permissionLocation() {
    }

    fun declineLocation() {
    }

    fun permissionContacts() {
    }

    fun declineContacts() {
    }

    fun permissionCamera() {
    }

    fun declineCamera() {
    }

    /**
     * Reached both from readPhoneState and from grant code 126. Phone state granted as part of
     * code 100 calls permissionStorageCameraRecordPhone instead.
     */
    fun permissionPhoneState() {
    }

    /**
     * Called only for a denial with code 126, not for a phone-state denial inside the code 100
     * group.
     */
    fun declinePhoneState() {
    }
}
