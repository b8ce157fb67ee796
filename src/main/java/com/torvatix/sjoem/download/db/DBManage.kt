/*
 * Wraps LitePal for three record types. The save overloads insert a record only when no stored row
 * matches its key columns (uploadUrl; phone and account; or hint). update and updateAsync write
 * without that check. initDB must run before any other call.
 */
package com.torvatix.sjoem.download.db

import android.app.Application

import org.litepal.LitePal

class DBManage {
    companion object {
        @JvmStatic
        fun save(dbFileVO: DBFileVO) {
            // If a row with the same uploadUrl already exists, this call does nothing, so changed
            // fields are not stored; update writes them.
            val selected = LitePal.where("uploadUrl=?", dbFileVO.uploadUrl)
            val result = selected.find(DBFileVO::class.java)
            if (result.isNullOrEmpty()) {
                dbFileVO.save()
            }
        }

        @JvmStatic
        fun save(phoneNumberVO: PhoneNumberVO) {
            // Duplicates are judged on the phone and account pair together, so one phone can be
            // stored under several accounts.
            val selected = LitePal.where("phone = ? and account = ?", phoneNumberVO.phone, phoneNumberVO.account)
            val result = selected.find(PhoneNumberVO::class.java)
            if (result.isNullOrEmpty()) {
                phoneNumberVO.save()
            }
        }

        @JvmStatic
        fun save(popupVO: PopupVO) {
            val selected = LitePal.where("hint=?", popupVO.hint)
            val result = selected.find(PopupVO::class.java)
            if (result.isNullOrEmpty()) {
                popupVO.save()
            }
        }

        fun delete(dbFileVO: DBFileVO) {
            dbFileVO.delete()
        }

        fun update(dbFileVO: DBFileVO) {
            // LitePal's save updates a record that is already stored and inserts one that is not.
            dbFileVO.save();
        }

        fun update(popupVO: PopupVO) {
            popupVO.save()
        }

        fun updateAsync(dbFileVO: DBFileVO) {
            // saveAsync returns before the write finishes.
            dbFileVO.saveAsync();
        }

        fun query(condition: String = "fileState=?", fileState: Int): MutableList<DBFileVO> {
            val selected = LitePal.where(condition, fileState.toString())
            val result = selected.find(DBFileVO::class.java)
            return result
        }

        fun query(uploadUrl: String): MutableList<DBFileVO> {
            val selected = LitePal.where("uploadUrl=?", uploadUrl)
            val result = selected.find(DBFileVO::class.java)
            return result
        }

        /**
         * A single positional String selects query(uploadUrl), so hint must be passed by name to
         * use the default condition.
         */
        fun query(condition: String = "hint=?", hint: String): MutableList<PopupVO> {
            val selected = LitePal.where(condition, hint)
            val result = selected.find(PopupVO::class.java)
            return result
        }

        fun queryPhone(account: String, phone: String): MutableList<PhoneNumberVO> {
            // The arguments go to where as phone, then account, matching the placeholder order
            // rather than the parameter order.
            val selected = LitePal.where("phone = ? and account = ?", phone, account)
            val result = selected.find(PhoneNumberVO::class.java)
            return result
        }

        fun queryPhoneALLList(): MutableList<PhoneNumberVO> {
            val result = LitePal.findAll(PhoneNumberVO::class.java)
            return result
        }

        fun initDB(context: Application) {
            LitePal.initialize(context)
        }
    }
}
