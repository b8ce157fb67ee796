/*
 * Shows and edits the signed-in user's avatar and display name. Tapping the icon row leads through
 * the permission callbacks to an action sheet: album picking through Matisse (request 1) or camera
 * capture into a pre-created file (request 24). onActivityResult hands the chosen file to the
 * presenter's uploadImages. Tapping the name row opens a reused bottom dialog that sends
 * updatePortalUser. Both requests answer through showResult, which tells them apart by whether the
 * result string is empty and copies the new value into MApplication.loginInfo.
 */
package com.quanetia.v.fragment.my

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.AdapterView
import android.widget.EditText
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.utils.Glide4Engine
import com.quanetia.m.my.ReqUpdatePortalUserVO
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.common.AppStorage
import app.common.DateUtils
import app.common.FileUriHelper
import app.common.dialog.BottomDialog
import app.core.base.state.ClientInfo
import app.misc.presenter.UserIconPresenter
import app.view.GenericView
import kotlinx.android.synthetic.main.fragment_my_user_info.*
import java.io.File
import java.io.IOException
import java.util.ArrayList

class PersonInfoFragment : PSwipeBackBaseFragment<UserIconPresenter>(), GenericView,
    PermissionCallbacks {

    companion object {

        fun create(): PersonInfoFragment {
            return PersonInfoFragment()
        }
    }

    /**
     * Set by permissionCamera and read back by onActivityResult for request 24; they are kept only
     * in memory.
     */
    private var photoPath: String? = null
    private var photoFile: File? = null

    /**
     * Built on the first call to showDialog, then shown again on later calls instead of being
     * rebuilt.
     */
    private var actionDialog: com.flyco.dialog.widget.ActionSheetDialog? = null

    /**
     * Built on the first tap of the name row and reused, so bindView runs once and inputView stays
     * bound to that dialog's field.
     */
    private var dialog: BottomDialog? = null

    private var inputView: EditText? = null

    /**
     * Holds the name submitted from the dialog. It must be set before updatePortalUser, because
     * showResult reads it afterwards to update the label and loginInfo.
     */
    private var userName = ""

    /**
     * A non-empty result is taken as the new icon path. For example, "a/b.jpg" is loaded from the
     * quanetia.baseUrl system property, or its fallback, followed by "a/b.jpg". An empty result
     * means the name update succeeded.
     */
    override fun showResult(data: Any) {
        if (data.toString().isNotEmpty()) {   //头像地址
            RoundedImageView_info_icon.loadUrl(
                System.getProperty("quanetia.baseUrl", "http://media-bucket.example/") + data.toString(),
                skipMemoryCache = true
            )
            // The non-null assertion throws if loginInfo is null when the result arrives.
            MApplication.loginInfo!!.icon = data.toString()
        } else {  //修改用户名称
            dialog?.dismiss()
            toast("用户名称编辑成功")
            tv_userName.setText(userName)
            MApplication.loginInfo!!.userName = userName
        }
    }


    override fun declineCamera() {
    }

    override fun declineStorage() {
        toast("您拒绝存储权限了")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_user_info
    }

    override fun initEventAndData() {

        watchHuaWeiAndNetWork()

        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        toolbar.setNavigationOnClickListener {
            closeInput()
            _mActivity.onBackPressed()
        }

        // Uses my_man for both placeholder drawables and skips both caches, so no cached copy of
        // an earlier icon is shown.
        RoundedImageView_info_icon.loadUrl(
            MApplication.loginInfo?.icon,
            R.drawable.my_man,
            R.drawable.my_man,
            alicloud = true,
            skipMemoryCache = true,
            skipDiskCache = true
        )

        RelativeLayout_info_icon.setOnClickNoDoubleListener {
            this.externalStorage(fragment = this)
        }

        // The label comes from getUserName(), while the dialog is prefilled from
        // loginInfo?.userName.
        tv_userName.setText(MApplication.instance.getUserName())

        tv_account.setText(ClientInfo.instance.account)

        rl_userName.setOnClickNoDoubleListener {
            //修改用户名称
            if (dialog == null) {
                dialog = BottomDialog.create(this.fragmentManager)
                    .setLayoutRes(R.layout.dialog_input)
                    .setDimAmount(0.3f)
                    .setViewListener(object : BottomDialog.ViewListener {
                        override fun bindView(view: View) {
                            inputView = view.findViewById<View>(R.id.et_dialog) as EditText
                            if (inputView != null) {
                                inputView!!.setText(MApplication.loginInfo?.userName)
                            }

                            if (inputView != null) {
                                // Posted so the keyboard is requested only after the field is laid
                                // out in the dialog.
                                inputView!!.post(Runnable { showInput(inputView!!) })
                            }

                            view.findViewById<View>(R.id.bt_dialog)
                                .setOnClickNoDoubleListener {
                                    userName = inputView?.text.toString()
                                    // Only an empty string is rejected; the dialog stays open and
                                    // no request is sent.
                                    if (userName.isEmpty()) {
                                        toast("请输入昵称")
                                        return@setOnClickNoDoubleListener
                                    }
                                    // Only the name and the value 1 are filled; the other two
                                    // fields are sent as null.
                                    presenter.updatePortalUser(
                                        ReqUpdatePortalUserVO(
                                            null,
                                            userName,
                                            1,
                                            null
                                        )
                                    )
                                }

                        }
                    })
                    .setOnDismissListener(object : BottomDialog.OnDismissListener {
                        override fun onDismiss() {
                            // Closes the keyboard 500 ms after dismissal rather than immediately.
                            baseHandler.postDelayed({ closeInput() }, 500)
                        }
                    })
            }
            dialog!!.show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches forResult(1) in showDialog's album branch.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            val list = Matisse.obtainResult(data)
            val pathList = ArrayList<Uri>()
            // Drops any URI whose resolved path does not exist. Each remaining file then gets its
            // own upload call, although maxSelectable(1) normally leaves just one.
            list.forEach {
                if (File(FileUriHelper.getPath(context, it)).exists()) {
                    pathList.add(it)
                }
            }
            pathList.forEach {
                presenter.uploadImages(
                    _mActivity,
                    listOf(File(FileUriHelper.getPath(context, it)))
                )
            }
        } else if (requestCode == 24) { // 照相
            // The camera result code is not checked. Instead, the pre-created file must still be
            // known (it is lost when the screen is recreated), exist and exceed 100 bytes, so an
            // empty or near-empty capture file is never uploaded.
            if (photoFile?.exists() == true && photoFile!!.length() > 100) {
                val doubtPath = ArrayList<File>()
                doubtPath.add(photoFile!!)
                presenter.uploadImages(_mActivity, doubtPath)
            }
        }
    }

    /**
     * Shows the server's message as a toast.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Together with onRequestStart, this brackets every presenter request with the loading dialog.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // Closes the keyboard whenever the fragment becomes visible again.
        closeInput()
    }

    override fun permissionCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file name is the current timestamp plus ".jpg" inside the app image directory. Each
        // capture therefore gets a new file.
        photoPath = AppStorage.getInstance()
            .getImageDir() + "/" + DateUtils.getCurrentTimestamp() + ".jpg"
        photoFile = File(photoPath!!)
        try {
            // Deletes any file already at that path and creates an empty one, so the camera writes
            // into a fresh file through EXTRA_OUTPUT. An IOException here is ignored.
            if (photoFile!!.exists()) {
                photoFile!!.delete()
            }
            photoFile!!.createNewFile()
        } catch (e: IOException) {
        }

        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileUriHelper.getUri(activity, photoFile)
        )
        // Request code 24 is the one onActivityResult checks for camera results.
        startActivityForResult(
            intent, 24
        )
    }

    override fun permissionStorage() {
        this.showDialog()
    }

    fun showDialog() {
        // The sheet's item order must match the positions handled below: 0 is albums and 1 is take
        // a photo.
        if (actionDialog == null) {
            val sheetItems = arrayOf(getString(R.string.albums), getString(R.string.take_a_photo))
            actionDialog = com.flyco.dialog.widget.ActionSheetDialog(activity, sheetItems, null)
            // cancelText is called twice with different argument types, once for the label and
            // once for its colour.
            actionDialog!!.isTitleShow(false).layoutAnimation(null as LayoutAnimationController?)
                .cancelText(getString(R.string.cancel))
                .cancelText(resources.getColor(R.color.T999999)).lvBgColor(resources.getColor(R.color.white))
            actionDialog!!.show()
            actionDialog!!
                .setOnOperItemClickL(object : com.flyco.dialog.listener.OnOperItemClickL {
                    override fun onOperItemClick(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        try {
                            // The sheet is dismissed before either branch runs. Any exception from
                            // the pickers is swallowed.
                            actionDialog!!.dismiss()
                            if (position == 0) {
                                val selection = Matisse.from(this@PersonInfoFragment)
                                    .choose(MimeType.ofImage())
                                selection.countable(true)
                                selection.theme(R.style.Matisse_Zhihu2)
                                selection.capture(false)
                                selection.maxSelectable(1)
                                selection.imageEngine(Glide4Engine())
                                // Single-image selection with in-picker capture off; the result
                                // comes back under request code 1.
                                selection.forResult(1)
                            } else if (position == 1) {
                                // The camera path goes through cameraTask, whose
                                // PermissionCallbacks counterpart here is permissionCamera.
                                this@PersonInfoFragment.cameraTask(fragment = this@PersonInfoFragment)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        } else {
            // A reused sheet is shown only if it is not already on screen.
            if (!actionDialog!!.isShowing) {
                actionDialog!!.show()
            }
        }
    }

}
