/*
 * Shows the user's service plans as swipeable pages with one tab per plan, and handles buying,
 * claiming or configuring each plan. initEventAndData starts an automatic refresh, whose listener
 * asks the presenter to load plans; showServicePlanList, part of ServicePlanListView, fills
 * servicePlans and attaches a new adapter. Each page is a PageViewHolder that reads servicePlans
 * by position. The holder picks paid, free or custom mode from the plan price. Payment results
 * arrive two ways, a WeChat event or an Alipay message on payHandler, and either one opens
 * PayShowActivity and finishes the host activity.
 */
package com.quanetia.v.fragment.my.MeetingTime

import android.annotation.SuppressLint
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.torvatix.sjoem.bindList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.startActivity
import com.quanetia.m.BaseVO
import com.quanetia.m.PayMethodVO
import com.quanetia.m.PayResult
import com.quanetia.m.ReqOrderCallServicePlan
import com.quanetia.m.RxWeChatPayItem
import com.quanetia.m.my.RespUserServicePlanListVO
import com.quanetia.v.activity.HttpActivity
import com.quanetia.v.activity.PayShowActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_meeting_time_package.*

import app.mvp.base2.BasePresenterFragment
import app.serviceplan.presenter.ServicePlanOrderPresenter
import app.meeting.statistics.contract.ServicePlanListView
import app.common.EventBus
import app.meeting.api.ConferenceApi

class MeetingTimePackageFragment : BasePresenterFragment<ServicePlanOrderPresenter>(), ServicePlanListView {

    companion object {
        fun newInstance(): MeetingTimePackageFragment = MeetingTimePackageFragment()
    }

    /**
     * Created in initEventAndData; until then it is null and startWxPay sends nothing because of
     * the safe call.
     */
    var wxApi: IWXAPI? = null
    /**
     * Backing list for the page adapter and for every PageViewHolder, which index it by adapter
     * position, so it is only changed in place by showServicePlanList right before a new adapter
     * is attached.
     */
    private val servicePlans = arrayListOf<RespUserServicePlanListVO.X>()


    /**
     * A payType of 1 selects the WeChat payload and any other value selects the Alipay order
     * string; the chosen field is asserted non-null, so a missing payload throws here.
     */
    override fun showPayMethod(payMethod: PayMethodVO, payType: Int) {
        if (payType == 1) {
            startWxPay(payMethod.payOutVo!!)
        } else {
            startAlipay(payMethod.alipay!!)
        }
    }

    /**
     * Copies the server-supplied order fields into a PayReq; the result does not come back to this
     * method but through the RxWeChatPayItem event subscribed in initEventAndData.
     */
    fun startWxPay(payOut: PayMethodVO.PayOutVo) {
        val req = PayReq()
        req.appId = payOut.appid
        req.partnerId = payOut.partnerid
        req.prepayId = payOut.prepayid
        req.packageValue = "Sign=WXPay"
        req.nonceStr = payOut.noncestr
        req.timeStamp = payOut.timestamp
        req.sign = payOut.sign
        wxApi?.sendReq(req)
    }

    @SuppressLint("CheckResult")
    override fun showServicePlanList(data: RespUserServicePlanListVO) {
        // Gives each plan a sequential itemId starting at 0 in list order, e.g. three plans get 0,
        // 1 and 2; getItemId returns these as the adapter's stable ids.
        var id = 0L
        servicePlans.clear()
        data.list.forEach {
            it.itemId = id++
            servicePlans.add(it)
        }
        // A fresh adapter and a fresh TabLayoutMediator are made on every load, so tab titles
        // always match the plan names at the same positions.
        viewPager.adapter = createAdapter()

        TabLayoutMediator(tabLayout, viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = servicePlans[position].name
                }).attach()

    }

    /**
     * payV2 blocks until the payment UI finishes, so it runs on a new thread and hands its result
     * map to payHandler as a Message instead of touching views from the worker thread.
     */
    fun startAlipay(orderStr: String) {
        Thread {
            val alipay = PayTask(_mActivity)

            val result: Map<String, String> = alipay.payV2(orderStr, true)

            val msg = Message()
            msg.what = payMsgWhat
            msg.obj = result

            payHandler.sendMessage(msg)
        }.start()
    }

    /**
     * Message code shared by startAlipay when sending and payHandler when dispatching.
     */
    private val payMsgWhat: Int = 1

    /**
     * Handles the Alipay result; if mFragment.get() returns null the message is dropped without
     * any UI work.
     */
    private val payHandler: MApplication.Companion.FragmentHandler = object : MApplication.Companion.FragmentHandler(this) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            mFragment.get() ?: return

            when (msg.what) {
                payMsgWhat -> {
                    // The cast holds because startAlipay always puts the payV2 result map in obj.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result

                    // Only a resultStatus equal to this fixed code counts as paid, and it is
                    // handled the same way as the WeChat event: open PayShowActivity and finish
                    // the host activity. Any other status just shows a failure toast.
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        startActivity(_mActivity, PayShowActivity::class.java)
                        _mActivity.finish()
                    } else {
                        toast("支付失败")
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_meeting_time_package
    }


    /**
     * Registers the WeChat API before any payment can be requested, then wires refresh and the
     * payment event.
     */
    override fun initEventAndData() {

        watchHuaWeiAndNetWork()

        wxApi = WXAPIFactory.createWXAPI(context, null)
        wxApi?.registerApp(MApplication.wechatAppId)

        iv_back.setOnClickListener {
            _mActivity.onBackPressed()
        }
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(ref: RefreshLayout) {
                presenter.loadServicePlans()
            }
        })
        // Triggers onRefresh, so the first loadServicePlans call happens here.
        refreshLayout.autoRefresh()

        // Any RxWeChatPayItem event, delivered on the main thread, is treated as a finished WeChat
        // payment; the subscription is registered through addSubscribe.
        addSubscribe(EventBus.instance.subscribe2(RxWeChatPayItem::class.java, AndroidSchedulers.mainThread(), Consumer {
            startActivity(_mActivity, PayShowActivity::class.java)
            _mActivity.finish()
        }))
    }

    /**
     * Reads servicePlans live, so item count and ids always reflect the list's current contents.
     */
    fun createAdapter(): RecyclerView.Adapter<*> =
            object : RecyclerView.Adapter<PageViewHolder>() {

                init {
                    // Stable ids come from itemId, which showServicePlanList assigns.
                    setHasStableIds(true)
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
                    return PageViewHolder(parent)
                }

                override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
                    // The holder needs the fragment to read servicePlans, navigate and run
                    // requests.
                    holder.bind(position, this@MeetingTimePackageFragment)
                }

                override fun getItemCount(): Int {
                    return servicePlans.size
                }

                override fun getItemId(position: Int): Long {
                    return servicePlans[position].itemId
                }
            }

    /**
     * One plan page. price, validity and pickerDialog are per-holder state that bind resets,
     * because a holder can be reused for another position.
     */
    class PageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_meeting_time_package, parent, false)
    ) {

        private val priceText: TextView = itemView.findViewById(R.id.tv_price)
        private val durationText: TextView = itemView.findViewById(R.id.tv_call_duration)
        private val peopleText: TextView = itemView.findViewById(R.id.tv_people_number)
        private val roomText: TextView = itemView.findViewById(R.id.tv_room_quantity)
        private val accountText: TextView = itemView.findViewById(R.id.tv_account_quantity)
        private val validityText: TextView = itemView.findViewById(R.id.tv_validity_period)
        private val rechargeText: TextView = itemView.findViewById(R.id.tv_recharge_money)
        private val payButton: TextView = itemView.findViewById(R.id.tv_to_pay)
        private val divider: View = itemView.findViewById(R.id.v_line)
        private val permissionList: RecyclerView = itemView.findViewById(R.id.recyclerView_adapter)
        private val validityLayout: LinearLayout = itemView.findViewById(R.id.ll_validity_period)
        private val adapterLayout: LinearLayout = itemView.findViewById(R.id.ll_adapter)
        private val contactButton: Button = itemView.findViewById(R.id.bt_contact_us)
        /**
         * Built lazily by showValidityPicker; bind sets it to null so the next picker captures the
         * new position.
         */
        private var pickerDialog: ActionSheetDialog? = null
        /**
         * Total for the chosen validity: starts as the monthly price and is multiplied when a
         * longer period is picked.
         */
        private var price = 0.0
        private var validity: String = "一个月"

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, fragment: MeetingTimePackageFragment) {
            price = fragment.servicePlans[position].price
            pickerDialog = null

            // A negative count means unlimited and shows "不限"; e.g. callDuration -1 gives "不限" and
            // 30 gives "30分钟".
            durationText.text = if (fragment.servicePlans[position].callDuration < 0) "不限" else fragment.servicePlans[position].callDuration.toString() + "分钟"
            peopleText.text = if (fragment.servicePlans[position].peopleNumber < 0) "不限" else fragment.servicePlans[position].peopleNumber.toString() + "人"
            roomText.text = if (fragment.servicePlans[position].roomQuantity < 0) "不限" else fragment.servicePlans[position].roomQuantity.toString() + "间"
            accountText.text = if (fragment.servicePlans[position].accountQuantity < 0) "不限" else fragment.servicePlans[position].accountQuantity.toString() + "人"
            // Restores the paid layout, since a reused view may still have the custom-plan
            // visibility set.
            adapterLayout.visibility = View.VISIBLE
            contactButton.visibility = View.GONE

            // Matches the picker's first option, so a freshly bound page always totals one month.
            validity = "1个月"
            // Whole amounts are shown without decimals
            if (price.toString().endsWith(".0") || this.toString().endsWith(".00")) {
                // e.g. price 99.0 shows "99元/月", while 99.5 goes to the else branch and shows
                // "99.5元/月".
                priceText.text = "${price.toInt()}元/月"
                rechargeText.text = Html.fromHtml("<small>有效期${validity}，合计：</small><font color='#E4393C'><big>${price.toInt()}</big></font><small>元</small>")
            } else {
                priceText.text = "${price}元/月"
                rechargeText.text = Html.fromHtml("<small>有效期${validity}，合计：</small><font color='#E4393C'><big>${price}</big></font><small>元</small>")
            }
            payButton.text = "购  买"
            payButton.isEnabled = true
            // Defaults for a paid plan; the price branches below override them for free and custom
            // plans.
            payButton.setBackgroundColor(fragment.resources.getColor(R.color.blue))
            // price and validity are holder properties read when the click happens, so a period
            // chosen in the picker before tapping is passed on along with the monthly price, plan
            // id and name.
            payButton.setOnClickListener {
                fragment.start(BuyMeetingTimePackageFragment.newInstance(fragment.servicePlans[position].price, price, validity,
                        fragment.servicePlans[position].id, fragment.servicePlans[position].name))
            }


            // The plan price chooses the mode: above 0 is paid with a selectable period, exactly
            // 0.0 is a free plan to claim, and exactly -1.0 is a custom plan.
            if (fragment.servicePlans[position].price > 0) {
                validityLayout.visibility = View.VISIBLE
            } else if (fragment.servicePlans[position].price == 0.0) {
                validityLayout.visibility = View.GONE
                priceText.text = "0元/月"
                // An already claimed free plan gets a grey, disabled button.
                if (fragment.servicePlans[position].bought) {
                    payButton.setBackgroundColor(fragment.resources.getColor(R.color.dial_bg_gray))
                    payButton.text = "您已领取"
                    payButton.isEnabled = false
                } else {
                    payButton.setBackgroundColor(fragment.resources.getColor(R.color.blue))
                    payButton.text = "领  取"
                    payButton.isEnabled = true
                    // Replaces the purchase listener set above, so free plans send a claim request
                    // instead of opening the buy screen.
                    payButton.setOnClickListener {

                        // The request carries the plan id and a fixed type string, runs on the io
                        // scheduler and reports back on the main thread.
                        ConferenceApi.api.orderCallServicePlan(ReqOrderCallServicePlan(fragment.servicePlans[position].id, "3"))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(object : BaseObserver<BaseVO>() {
                                    override fun onStart() {
                                        super.onStart()
                                        // The non-cancelable loading dialog stays up until
                                        // onComplete calls onRequestEnd, which dismisses it.
                                        fragment.showLoadingDialog(cancelable = false)
                                    }

                                    // Success switches only this button to the claimed state; the
                                    // list is not reloaded.
                                    override fun onSuccees(vo: BaseVO) {
                                        payButton.text = "您已领取"
                                        payButton.isEnabled = false
                                        payButton.setBackgroundColor(fragment.resources.getColor(R.color.dial_bg_gray))
                                    }

                                    // A server error code shows the server's message as a toast.
                                    override fun onCodeError(code: Int, msg: String) {
                                        fragment.toast(msg)
                                    }

                                    override fun onComplete() {
                                        fragment.onRequestEnd()
                                    }
                                }).let { fragment.addSubscribe(it) }
                    }
                }
            } else if (fragment.servicePlans[position].price == -1.0) {
                // Custom plan: configured on request
                validityLayout.visibility = View.GONE
                // Custom plans hide the pricing block and show the contact button; negative
                // people, room and account counts read "定制" here, while call duration still reads
                // "不限".
                priceText.text = "灵活配置"
                contactButton.visibility = View.VISIBLE
                adapterLayout.visibility = View.GONE
                durationText.text = if (fragment.servicePlans[position].callDuration < 0) "不限" else fragment.servicePlans[position].callDuration.toString() + "分钟"
                peopleText.text = if (fragment.servicePlans[position].peopleNumber < 0) "定制" else fragment.servicePlans[position].peopleNumber.toString() + "人"
                roomText.text = if (fragment.servicePlans[position].roomQuantity < 0) "定制" else fragment.servicePlans[position].roomQuantity.toString() + "间"
                accountText.text = if (fragment.servicePlans[position].accountQuantity < 0) "定制" else fragment.servicePlans[position].accountQuantity.toString() + "人"
            }
            // Every bind resets the period label to its default text.
            validityText.text = "一个月"
            // Opens the period picker for this position; free and custom plans hide this layout,
            // so only paid plans reach it.
            validityLayout.setOnClickListener {
                showValidityPicker(position, fragment)
            }

            contactButton.setOnClickListener {

                // Opens a web page in HttpActivity whose path carries the login id, the plan id,
                // the access token and the company name, or the literal text "null" when there is
                // no company or its name is empty.
                HttpActivity.launcher.launch(fragment._mActivity, "https://www.conference.example/h5/#/configuration/${MApplication.loginInfo?.id}/${fragment.servicePlans[position].id}/${MApplication.loginInfo?.accessToken}/${if (MApplication.loginInfo?.portalUserCompanyVo != null && !MApplication.loginInfo?.portalUserCompanyVo?.name.isNullOrEmpty()) MApplication.loginInfo?.portalUserCompanyVo?.name else "null"}?type=2")
            }

            // The divider appears only when the plan has direct permissions.
            if (fragment.servicePlans[position].servicePermissions.isEmpty()) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }

            // Flattens the permission tree: for each parent, one entry built from its name comes
            // first, then its children. E.g. a parent with two children adds three rows.
            val servicePermissions = arrayListOf<RespUserServicePlanListVO.ServicePermission>()
            fragment.servicePlans[position].servicePermissionParents.forEach { it ->
                servicePermissions.add(RespUserServicePlanListVO.ServicePermission(it.name))
                it.servicePermissions.forEach { R ->
                    servicePermissions.add(R)
                }
            }
            // bindList fills permissionList from the flattened list; a row with a non-empty
            // groupName shows the group heading, and any other row shows the item name.
            val adapter = permissionList.bindList(servicePermissions, R.layout.adapter_meeting_time_package_adapter) { view, item, index ->
                val groupLayout = view.findViewById<LinearLayout>(R.id.ll_group)

                if (item.groupName.isEmpty()) {
                    view.findViewById<TextView>(R.id.tv_adapter_name).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_adapter_name).text = item.name
                    groupLayout.visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.tv_adapter_name).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_group_name).text = item.groupName
                    groupLayout.visibility = View.VISIBLE
                }

            }

            // The permission list is laid out vertically on the adapter bindList returned.
            val linearLayoutManager = LinearLayoutManager(fragment._mActivity)
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL)

            adapter.setLayoutManager(linearLayoutManager)
        }


        /**
         * Lets the user pick 1, 3, 6 or 12 months and recomputes the total shown in rechargeText.
         */
        @SuppressLint("SetTextI18n")
        private fun showValidityPicker(position: Int, fragment: MeetingTimePackageFragment) {

            // The dialog is built once per bind and reused. Later calls only show it again if it
            // is hidden.
            if (null == pickerDialog) {
                var cancel: String?
                var separator: String?

                var dataList = arrayOf("1个月", "3个月", "6个月", "1年")
                // The order of these options must match the itemPosition cases below, which pick
                // the multiplier.
                pickerDialog = ActionSheetDialog(validityText.context, dataList, null)
                pickerDialog?.isTitleShow(false)
                pickerDialog?.layoutAnimation(null as LayoutAnimationController?)
                cancel = validityText.context.getString(R.string.cancel)
                pickerDialog?.cancelText(cancel)
                pickerDialog?.cancelText(validityText.context.resources.getColor(R.color.T999999))
                pickerDialog?.lvBgColor(validityText.context.resources.getColor(R.color.white))
                // The listener is attached right after show; it is set once, together with the
                // dialog.
                pickerDialog?.show()

                pickerDialog?.setOnOperItemClickL(object : OnOperItemClickL {
                    override fun onOperItemClick(parent: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                        // Multiplies the monthly price by 1, 3, 6 or 12. E.g. 30.0 at "6个月" gives
                        // 180.0, shown as 180. But 19.9 × 3 gives 59.699999999999996 in double
                        // arithmetic, which does not end in ".0" and is shown with its decimals.
                        separator = when (itemPosition) {
                            0 -> {
                                price = fragment.servicePlans[position].price
                                "1个月"
                            }
                            1 -> {
                                price = fragment.servicePlans[position].price * 3
                                "3个月"
                            }
                            2 -> {
                                price = fragment.servicePlans[position].price * 6
                                "6个月"
                            }
                            3 -> {
                                price = fragment.servicePlans[position].price * 12
                                "1年"
                            }
                            else -> validity
                        }
                        // An unexpected position keeps the current validity, since the else branch
                        // returns it unchanged.
                        validity = separator.toString()
                        validityText.text = validity
                        // Uses the same whole-number rule as bind, so the total looks the same
                        // after a pick.
                        if (price.toString().endsWith(".0") || this@PageViewHolder.toString().endsWith(".00")) {
                            rechargeText.text = Html.fromHtml("<small>有效期${validity}，合计：</small><font color='#E4393C'><big>${price.toInt()}</big></font><small>元</small>")
                        } else {
                            rechargeText.text = Html.fromHtml("<small>有效期${validity}，合计：</small><font color='#E4393C'><big>${price}</big></font><small>元</small>")
                        }
                        // Closes the sheet after each pick; the next tap shows the same dialog
                        // again through the else branch.
                        pickerDialog!!.dismiss()
                    }
                })
            } else {
                // Reuses the dialog built for this bind and shows it again only if it is hidden.
                if (!pickerDialog?.isShowing!!) {
                    pickerDialog?.show()
                }
            }
        }
    }


    /**
     * Presenter errors surface as a toast with the server message.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called after plan loads and claim requests: it always dismisses the loading dialog, and
     * finishes the pull-to-refresh only while it is refreshing. The safe call skips this if
     * refreshLayout is null.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout?.let {
            when (it.state) {
                RefreshState.Refreshing -> it.finishRefresh()
                else -> {}
            }
        }
    }
}
