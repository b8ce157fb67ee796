/*
 * Turns raw notifications into typed callbacks: OnCallback masks the notify id to its low 12 bits,
 * parses the JSON payload with Gson into the result class matched to that id, and passes it to the
 * matching method on the LoginNotifyCallback given at construction. The callback is the only
 * state, so it must be non-null before any handled id arrives. Ids with no case are logged and
 * then ignored.
 */
package com.huawei.tup.login;

import android.util.Log;

import com.google.gson.Gson;

public class LoginNotifyManager {
	/**
	 * Receiver for every parsed result; it is public, so it can be replaced after construction.
	 */
	public LoginNotifyCallback callback;

	public LoginNotifyManager(LoginNotifyCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * Handles one notification, where notify is the raw id and json is the payload text for that
	 * id.
	 */
	public void OnCallback(int notify, String json) {
		// Keeps only the low 12 bits, so for example a raw id of 0x1009 becomes 9 and is routed to
		// onAuthorizeResult; ids that differ only above bit 11 land in the same case.
		notify = notify & 0x00000fff;
		// A new Gson instance is created on each call; fromJson returns null for a null json
		// string and throws JsonSyntaxException on malformed text, so a handler may receive null
		// or never be called.
		Gson gson = new Gson();
		// Logs only the masked id, not the payload, under the TupService tag.
		Log.i("TupService","notify"+notify);
		switch (notify) {
		case 1:{
			LoginOnPasswordChangeResult result = gson.fromJson(json, LoginOnPasswordChangeResult.class);
			callback.onPasswordChangeResult(result);
			break;
		}
		case 2:{
			LoginOnGetLicenseTypeResult result = gson.fromJson(json, LoginOnGetLicenseTypeResult.class);
			callback.onGetLicenseTypeResult(result);
			break;
		}
		case 3:{
			LoginOnApplyLicenseResult result = gson.fromJson(json, LoginOnApplyLicenseResult.class);
			callback.onApplyLicenseResult(result);
			break;
		}
		case 4:{
			LoginOnRefreshLicenseFailed result = gson.fromJson(json, LoginOnRefreshLicenseFailed.class);
			callback.onRefreshLicenseFailed(result);
			break;
		}
		case 5:{
			LoginOnReleaseLicenseResult result = gson.fromJson(json, LoginOnReleaseLicenseResult.class);
			callback.onReleaseLicenseResult(result);
			break;
		}
		case 6:{
			LoginOnActiveResult result = gson.fromJson(json, LoginOnActiveResult.class);
			callback.onActiveResult(result);
			break;
		}
		case 7:{
			LoginOnConfigQueryResult result = gson.fromJson(json, LoginOnConfigQueryResult.class);
			callback.onConfigQueryResult(result);
			break;
		}
		case 8:{
			LoginOnSearchServerResult result = gson.fromJson(json, LoginOnSearchServerResult.class);
			callback.onSearchServerResult(result);
			break;
		}
		case 9:{
			LoginOnAuthorizeResult result = gson.fromJson(json, LoginOnAuthorizeResult.class);
			callback.onAuthorizeResult(result);
			break;
		}
		case 10:{
			LoginOnUportalAuthorizeResult result = gson.fromJson(json, LoginOnUportalAuthorizeResult.class);
			callback.onUportalAuthorizeResult(result);
			break;
		}
		case 11:{
			LoginOnRefreshTokenResult result = gson.fromJson(json, LoginOnRefreshTokenResult.class);
			callback.onRefreshTokenResult(result);
			break;
		}
		case 12:{
			LoginOnGetNonceResult result = gson.fromJson(json, LoginOnGetNonceResult.class);
			callback.onGetNonceResult(result);
			break;
		}
		case 14:{
			LoginOnSmcAuthorizeResult result = gson.fromJson(json, LoginOnSmcAuthorizeResult.class);
			callback.onSmcAuthorizeResult(result);
			break;
		}
		case 15:{
			LoginOnFirewallDetectResult result = gson.fromJson(json, LoginOnFirewallDetectResult.class);
			callback.onFirewallDetectResult(result);
			break;
		}
		case 16:{
			LoginOnStgTunnelBuildResult result = gson.fromJson(json, LoginOnStgTunnelBuildResult.class);
			callback.onStgTunnelBuildResult(result);
			break;
		}
		case 17:{
			LoginOnStgDestoryTunnelResult result = gson.fromJson(json, LoginOnStgDestoryTunnelResult.class);
			callback.onStgDestoryTunnelResult(result);
			break;
		}
		case 18:{
			LoginOnStgStunnelDisconnected result = gson.fromJson(json, LoginOnStgStunnelDisconnected.class);
			callback.onStgStunnelDisconnected(result);
			break;
		}
		case 23:{
			LoginOnGetSiteInfoResult result = gson.fromJson(json, LoginOnGetSiteInfoResult.class);
			callback.onGetSiteInfoResult(result);
			break;
		}
		case 24:{
			LoginOnGetMediaXVersionResult result = gson.fromJson(json, LoginOnGetMediaXVersionResult.class);
			callback.onGetMediaXVersionResult(result);
			break;
		}
		case 26:{
			LoginOnGetTempuserResult result = gson.fromJson(json, LoginOnGetTempuserResult.class);
			callback.onGetTempuserResult(result);
			break;
		}
		case 28:{
			LoginOnGetPairInfoResult result = gson.fromJson(json, LoginOnGetPairInfoResult.class);
			callback.onGetPairInfoResult(result);
			break;
		}
		// Case 19 sits after 28, but switch order does not matter; each handled id maps to exactly
		// one handler.
		case 19:{
			LoginOnMainSiteIsValid result = gson.fromJson(json, LoginOnMainSiteIsValid.class);
			callback.onMainSiteIsValid(result);
			break;
		}
		case 32:
		{
			LoginOnGetMediaxAccessAddrResult result = gson.fromJson(json, LoginOnGetMediaxAccessAddrResult.class);
			callback.onGetMediaxAccessAddrResult(result);
			break;
		}
		case 38:
		{
			LoginOnCurrentDnsResult result = gson.fromJson(json, LoginOnCurrentDnsResult.class);
			callback.OnCurrentDnsResult(result);
			break;
		}
		case 42:
		{
			LoginOnLogoutResult result = gson.fromJson(json, LoginOnLogoutResult.class);
			callback.OnLogoutResult(result);
			break;
		}
		case 44:
		{
			LoginOnGetCorpResourceResult result = gson.fromJson(json, LoginOnGetCorpResourceResult.class);
			callback.OnGetCorpResourceResult(result);
			break;
		}
		case 48:
		{
			LoginOnGetMemberCorpResult result = gson.fromJson(json, LoginOnGetMemberCorpResult.class);
			callback.OnGetMemberCorpResult(result);
			break;
		}
		// Ids with no case, such as 13, 20 to 22, 25 or 27, are neither parsed nor passed to the
		// callback.
		default:
			break;
		}
	}
}
