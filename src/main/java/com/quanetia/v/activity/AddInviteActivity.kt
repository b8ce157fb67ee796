/*
 * Invitation screen: it wires search, contacts and share entries to a fixed title, tagline and a
 * link built from the logged-in user's id, and sends each share choice through ShareUtils. The
 * contacts entry goes through the permission flow, and permissionContacts opens ContactsActivity
 * with request code 1. A RESULT_OK back from that code sets inviteSent, and finish then reports
 * RESULT_OK to whoever opened this screen, so the caller hears of success only when a contacts
 * invite came back confirmed. The many permission overrides only delegate to the base class.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.share.ShareUtils
import com.quanetia.commom.utils.startActivity
import pub.devrel.easypermissions.AfterPermissionGranted

class AddInviteActivity : SwipeBackBaseActivity(),PermissionCallbacks {
    /**
     * Set only by onActivityResult for request code 1 with RESULT_OK and read by finish; the share
     * buttons never change it, so it stays false for them.
     */
    var inviteSent: Boolean=false

    val shareTitle: String = "你的好友送你10000分钟免费视频通话，快来领取吧"

    val shareContent: String = "MEETLY-高效、便捷的网络视频会议产品"

    /**
     * Built once when the activity object is created; if loginInfo or its id is null, string
     * concatenation puts the text null at the end in place of an id.
     */
    var shareLink = "https://www.meetly.example/h5/#/inviting_accept/"+MApplication.loginInfo?.id

    override fun getLayoutId(): Int {
       return R.layout.add_invite_act
    }

    override fun initData() {
         val bg1=findViewById<View>( R.id.bg)
         bg1.setOnClickListener {
             startActivity(this@AddInviteActivity, SearchAllActivity::class.java)
         }

         val bg2=findViewById<View>( R.id.bg2)
         bg2.setOnClickListener {
             // Passing only the activity relies on the method's default for the fragment argument;
             // the contacts screen itself is opened in permissionContacts.
             writeContacts(this@AddInviteActivity)
         }

        val tv_weChat_share=findViewById<TextView>(R.id.tv_weChat_share)
        tv_weChat_share.setOnClickNoDoubleListener {
                        ShareUtils.shareWechatURL(
                        MApplication.getInstance(),
                   shareTitle,
                    shareContent,
                    shareLink);
        }
          //复制链接
        val tv_link_share=findViewById<TextView>(R.id.tv_link_share)
        tv_link_share.setOnClickNoDoubleListener {
            // Title, tagline and link go to the clipboard as one comma-separated string, the same
            // text the system share sheet gets below.
            ShareUtils.copy(
                  MApplication.getInstance(), shareTitle + "," + shareContent + "," + shareLink
            );
        }

      // 朋友圈

        val tv_weixin_friends=findViewById<TextView>(R.id.	tv_weixin_friends)
        tv_weixin_friends.setOnClickNoDoubleListener {
            // Unlike the other entries, title and tagline are joined here with no separator, and
            // the link is passed as its own argument.
            ShareUtils.shareWechatMomentsName(MApplication.getInstance(),
                shareTitle + shareContent, shareLink
            );
        }

        // 更多
        val tv_more_share=findViewById<TextView>(R.id.tv_more_share)
        tv_more_share.setOnClickNoDoubleListener {
            ShareUtils.sendSystemShareText(this, shareTitle + "," + shareContent + "," + shareLink);
        }
    }

    override fun getTitleText(): String {
      return "添加/邀请"
    }

    override fun declineCamera() {
     super.declineCamera()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    override fun declineStorage() {
        super.declineStorage()
    }

    override fun declineStorageCameraRecordPhone() {
        super.declineStorageCameraRecordPhone()
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun permissionContacts() {
        // Started for result so that its RESULT_OK can mark the invite as sent in
        // onActivityResult.
        ContactsActivity.startForResult(this,1)
    }

    override fun declineContacts() {

    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    override fun permissionPhoneState() {
        super.permissionPhoneState()
    }

    override fun permissionStorage() {
        super.permissionStorage()
    }

    /**
     * These overrides only call super; each annotation number is the request code EasyPermissions
     * ties to that method.
     */
    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment:Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment:Fragment?) {
        super.cameraTask(activity, fragment)
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment:Fragment?) {
        super.locationTask(activity, fragment)
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment:Fragment?) {
        super.writeContacts(activity, fragment)
    }

    @AfterPermissionGranted(126)
    override fun readPhoneState(activity: Activity?, fragment:Fragment?) {
        super.readPhoneState(activity, fragment)
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment:Fragment?) {
        super.externalStorage(activity, fragment)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
    }

    override fun finish() {
        // setResult has to come before super.finish, since a result set after the activity
        // finishes is not delivered to the caller.
        if (inviteSent) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

  override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
      // request code 1 is the contacts screen opened from permissionContacts()
      if(resultCode== Activity.RESULT_OK){
          if (requestCode == 1) {
              inviteSent=true
          }
      }
  }
}
