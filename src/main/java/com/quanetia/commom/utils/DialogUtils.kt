package com.quanetia.commom.utils

import android.content.DialogInterface
import android.view.View
import app.core.dialog.CircleDialogFragment
import app.core.dialog.CircleDialogManager
import com.quanetia.R
import ui.host.base.ConfActivity2

/**
 * @param context           当前Activity
 * @param isTitleShow       是否显示标题 默认显示
 * @param title             标题
 * @param content           内容
 * @param titleTextColor    标题颜色
 * @param titleTextSize_SP  标题字体大小
 * @param contentTextColor  内容颜色
 * @param contentTextSize_SP 内容字体大小
 * @param btnTexts          按钮文字
 * @param btnTextColors     按钮文字颜色
 * @param cancelable        Dialog设置是否可以通过返回键取消
 * @param canceledOnTouchOutside 点击外围是否关闭弹出框
 * @param onShowListener    显示监听
 * @param onCancelListener  取消监听
 * @param onBtnClickLs      按钮点击监听
 * */
fun CreateDialog(context : ConfActivity2,
                 isTitleShow : Boolean = true,
                 title: String = context.getString(R.string.dialog_title),
                 content: String,
                 titleTextColor: Int = context.resources.getColor(R.color.T333333),
                 titleTextSize_SP : Float = 16f,
                 contentTextColor: Int = context.resources.getColor(R.color.T666666),
                 contentTextSize_SP : Float = 14f,
                 btnTexts: Array<String> = arrayOf("取消","确定"),
                 btnTextColors: IntArray = intArrayOf(context.resources.getColor(R.color.T333333),context.resources.getColor(R.color.red)),
                 cancelable: Boolean = true,
                 canceledOnTouchOutside: Boolean = true,
                 onShowListener            : () -> Unit = {},
                 onCancelListener          : () -> Unit = {},
                 vararg onBtnClickLs : () -> Unit = arrayOf()) : CircleDialogFragment {
    // Builds and shows the dialog in one call and returns the shown fragment, so callers never
    // call show themselves.
    val builder = CircleDialogManager.CircleDialogBuilder()
    //设置标题一部分
    builder.apply {
        // When the title is hidden, title, titleTextColor and titleTextSize_SP are ignored.
        if(isTitleShow){
            setTitle(title)
            setTitleColor(titleTextColor)
            setTitleSize(titleTextSize_SP.toInt())
        }
        // 设置内容
        setContentText(content)
        setTextSize(contentTextColor)
        setContentGravity(contentTextSize_SP.toInt())
        //设置按钮
        if(btnTexts.isNotEmpty()){
            // btnTextColors needs an entry for every button shown, or indexing throws. With the
            // default texts, the first listener belongs to 取消 and the second to 确定.
            setPositiveButton(btnTexts[0], btnTextColors[0],contentTextSize_SP.toInt(),View.OnClickListener {
                // A missing listener makes the click do nothing here instead of throwing.
                if(onBtnClickLs.isNotEmpty()){
                    onBtnClickLs[0].invoke()
                }
            })
            // At most two buttons are built. Any texts after the second are ignored.
            if(btnTexts.size >1){
                setNegativeButton(btnTexts[1], btnTextColors[1],contentTextSize_SP.toInt(),View.OnClickListener {
                    if(onBtnClickLs.size>1){
                        onBtnClickLs[1].invoke()
                    }
                })
            }
        }
        //设置显示和取消监听
        setOnShowListener(DialogInterface.OnShowListener {
            onShowListener.invoke()
        })
        setOnCancelListener(DialogInterface.OnCancelListener {
            onCancelListener.invoke()
        })
        // Both flags default to true, so back and outside touches also reach onCancelListener.
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)

        //显示
        return show(context.dialogHost())
    }
}
