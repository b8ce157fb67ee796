/*
 * Builds and shows a CircleDialogFragment through CircleDialogManager.CircleDialogBuilder and
 * returns it. Many parameters are synonyms for the same few roles. An elvis chain with a fixed
 * priority first resolves each role to one value, and defaults fill whatever is still missing. The
 * resolved values then set the title, content, up to two buttons, the listeners and the cancel
 * behaviour on the builder, and the dialog is shown on the host's supportFragmentManager. Only the
 * first two button texts and actions take effect.
 */
package com.quanetia.commom.utils

import android.content.DialogInterface
import android.view.View
import app.core.dialog.CircleDialogFragment
import app.core.dialog.CircleDialogManager
import com.quanetia.R
import androidx.fragment.app.FragmentActivity as ConfActivity2

/**
 * @param context           当前Activity (also passed as activity / baseActivity)
 * @param isTitleShow       是否显示标题 默认显示
 * @param title             标题 (also titleText, tv_dialog_title); default R.string.dialog_title
 * @param content           内容 (also message, msg, text, tip, tv_dialog_content, contentText, messageText)
 * @param titleTextColor    标题颜色, 0 = default
 * @param titleTextSize_SP  标题字体大小, 0 = default 16
 * @param contentTextColor  内容颜色, 0 = default
 * @param contentTextSize_SP 内容字体大小, 0 = default 14
 * @param btnTexts          按钮文字 (also buttonTexts, buttons, btns, btnText, ... ss: every Array<String> below);
 *                          the list forms (isList, is_btn_list, showItems, msgList, items, options) show
 *                          their entries as these buttons
 * @param btnTextColors     按钮文字颜色, null = default
 * @param cancelable        Dialog设置是否可以通过返回键取消 (also cancellable, isCancelable)
 * @param canceledOnTouchOutside 点击外围是否关闭弹出框 (also canTouchOutside)
 * @param onShowListener    显示监听
 * @param onCancelListener  取消监听
 * @param onBtnClickLs      按钮点击监听, by index of the texts (also actions, listeners, ... blocks: every
 *                          Array<out () -> Unit> below)
 * */
fun CreateDialog(context : ConfActivity2? = null,
                 isTitleShow : Boolean = true,
                 title: String? = null,
                 content: String? = null,
                 titleTextColor: Int = 0,
                 titleTextSize_SP : Float = 0f,
                 contentTextColor: Int = 0,
                 contentTextSize_SP : Float = 0f,
                 btnTexts: Array<String>? = null,
                 btnTextColors: IntArray? = null,
                 cancelable: Boolean = true,
                 canceledOnTouchOutside: Boolean = true,
                 onShowListener            : (() -> Unit)? = null,
                 onCancelListener          : (() -> Unit)? = null,
                 onBtnClickLs : Array<out () -> Unit>? = null,
                 activity: ConfActivity2? = null, baseActivity: ConfActivity2? = null,
                 titleText: String? = null, tv_dialog_title: String? = null,
                 message: String? = null, msg: String? = null, text: String? = null, tip: String? = null,
                 tv_dialog_content: String? = null, contentText: String? = null, messageText: String? = null,
                 buttonTexts: Array<String>? = null, buttons: Array<String>? = null, btns: Array<String>? = null,
                 btnText: Array<String>? = null, leftBtnText: Array<String>? = null, buttonNames: Array<String>? = null,
                 textBtnArray: Array<String>? = null, button: Array<String>? = null, tvs: Array<String>? = null,
                 rightText: Array<String>? = null, positiveText: Array<String>? = null, textPositive: Array<String>? = null,
                 btn_1: Array<String>? = null, leftText: Array<String>? = null, posKey: Array<String>? = null,
                 items: Array<String>? = null, options: Array<String>? = null, negative: Array<String>? = null,
                 msgList: Array<String>? = null, ss: Array<String>? = null,
                 actions: Array<out () -> Unit>? = null, listeners: Array<out () -> Unit>? = null,
                 clickListeners: Array<out () -> Unit>? = null, buttonActions: Array<out () -> Unit>? = null,
                 btnActions: Array<out () -> Unit>? = null, sure_actions: Array<out () -> Unit>? = null,
                 leftBtnAction: Array<out () -> Unit>? = null, fun_btnFuncs: Array<out () -> Unit>? = null,
                 onClicks: Array<out () -> Unit>? = null, leftClick: Array<out () -> Unit>? = null,
                 onButtonClickListeners: Array<out () -> Unit>? = null, okListener: Array<out () -> Unit>? = null,
                 listenerArray: Array<out () -> Unit>? = null, actionList: Array<out () -> Unit>? = null,
                 onClick: Array<out () -> Unit>? = null, responeListeners: Array<out () -> Unit>? = null,
                 onClickListenerOKs: Array<out () -> Unit>? = null, click_list: Array<out () -> Unit>? = null,
                 rightAction: Array<out () -> Unit>? = null, positiveAction: Array<out () -> Unit>? = null,
                 clickPositive: Array<out () -> Unit>? = null, itemActions: Array<out () -> Unit>? = null,
                 listener: Array<out () -> Unit>? = null, blocks: Array<out () -> Unit>? = null,
                 cancellable: Boolean? = null, isCancelable: Boolean? = null, canTouchOutside: Boolean? = null,
                 isList: Boolean = false, is_btn_list: Boolean = false, isOneButton: Boolean = false,
                 showItems: Boolean = false) : CircleDialogFragment {
    // Each role takes the first value given under any of its names.
    val host = requireNotNull(context ?: activity ?: baseActivity)
    // The title string is resolved even when isTitleShow is false; it is only applied inside the
    // isTitleShow branch below.
    val dialogTitle = title ?: titleText ?: tv_dialog_title ?: host.getString(R.string.dialog_title)
    // With no content under any name, the content is an empty string rather than null.
    val dialogContent = content ?: message ?: msg ?: text ?: tip ?: tv_dialog_content ?: contentText ?: messageText ?: ""
    // Earlier names win: if both btnTexts and items are given, items is ignored. The default gives
    // two buttons, 取消 first and 确定 second.
    val texts = btnTexts ?: buttonTexts ?: buttons ?: btns ?: btnText ?: leftBtnText ?: buttonNames ?: textBtnArray
        ?: button ?: tvs ?: rightText ?: positiveText ?: textPositive ?: btn_1 ?: leftText ?: posKey ?: items
        ?: options ?: negative ?: msgList ?: ss ?: arrayOf("取消","确定")
    // Colors are matched to texts by index, grey for the first button and red for the second by
    // default; the colors array is read at index 1 whenever a second text exists.
    val textColors = btnTextColors ?: intArrayOf(host.resources.getColor(R.color.T333333), host.resources.getColor(R.color.red))
    // With no actions the array is empty, and the button clicks run no callback.
    val onBtnClicks = onBtnClickLs ?: actions ?: listeners ?: clickListeners ?: buttonActions ?: btnActions
        ?: sure_actions ?: leftBtnAction ?: fun_btnFuncs ?: onClicks ?: leftClick ?: onButtonClickListeners
        ?: okListener ?: listenerArray ?: actionList ?: onClick ?: responeListeners ?: onClickListenerOKs
        ?: click_list ?: rightAction ?: positiveAction ?: clickPositive ?: itemActions ?: listener ?: blocks
        ?: arrayOf()
    // The nullable synonyms override the plain flag: cancelable = false with isCancelable = true
    // yields true, because isCancelable is checked first.
    val isCancelableSet = cancellable ?: isCancelable ?: cancelable
    // canTouchOutside, when non-null, overrides canceledOnTouchOutside.
    val outsideCancels = canTouchOutside ?: canceledOnTouchOutside
    // 0 means unset, so an explicit color value of 0 also falls back to T333333.
    val titleColor = if (titleTextColor != 0) titleTextColor else host.resources.getColor(R.color.T333333)
    val titleSize = if (titleTextSize_SP != 0f) titleTextSize_SP else 16f
    // Sizes are floats here but are truncated by toInt() below, so 15.7f becomes 15. The content
    // size is also used for the button text.
    val contentSize = if (contentTextSize_SP != 0f) contentTextSize_SP else 14f
    val builder = CircleDialogManager.CircleDialogBuilder()
    //设置标题一部分
    builder.apply {
        if(isTitleShow){
            setTitle(dialogTitle)
            setTitleColor(titleColor)
            setTitleSize(titleSize.toInt())
        }
        // 设置内容
        setContentText(dialogContent)
        setTextSize(contentSize.toInt())
        //设置按钮
        if(texts.isNotEmpty()){
            // texts[0] becomes the positive button; its click runs onBtnClicks[0] only if at least
            // one action was supplied.
            setPositiveButton(texts[0], textColors[0],contentSize.toInt(),View.OnClickListener {
                if(onBtnClicks.isNotEmpty()){
                    onBtnClicks[0].invoke()
                }
            })
            if(texts.size >1){
                // texts[1] becomes the negative button and runs onBtnClicks[1] only if two actions
                // exist; any texts or actions past index 1 are ignored.
                setNegativeButton(texts[1], textColors[1],contentSize.toInt(),View.OnClickListener {
                    if(onBtnClicks.size>1){
                        onBtnClicks[1].invoke()
                    }
                })
            }
        }
        //设置显示和取消监听
        setOnShowListener(DialogInterface.OnShowListener {
            onShowListener?.invoke()
        })
        // Like the show wrapper above, this only runs the optional lambda, so a null
        // onCancelListener makes cancellation silent.
        setOnCancelListener(DialogInterface.OnCancelListener {
            onCancelListener?.invoke()
        })
        setCanceledOnTouchOutside(outsideCancels)
        // This is applied last before show; the return inside apply exits CreateDialog with the
        // fragment that show returns.
        setCancelable(isCancelableSet)

        //显示
        return show(host.supportFragmentManager)
    }
}
