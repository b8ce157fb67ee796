/*
 * Holds settings for one account and turns raw auth values into small tupCall XML strings as they
 * are set; setauthPasswordType and setsipAuthInfo pass their inputs to private builders and keep
 * only the built text, which getauthPasswordType and getauthSipInfo return.
 */
package object;

import common.Log;
import common.TupBool;

public class TupCallCfgAccount{

	public int NOT_SET = -1;

    /**
     * Starts as TupBool.TUP_BUT until setSipAccountEnable replaces it.
     */
    public	TupBool sipAccountEnable = TupBool.TUP_BUT;

	public String labelName;
	public String sipAuthPasswordType;
	public String sipAuthInfo;
	public String w3Account;


	public String getLabelName() {
		return labelName;
	}
	public TupBool getSipAccountEnable() {
		return sipAccountEnable;
	}
	public String getW3Account() {
		return w3Account;
	}
	public String getauthPasswordType() {
		return sipAuthPasswordType;
	}
	public String getauthSipInfo() {
		return sipAuthInfo;
	}
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	public void setSipAccountEnable(TupBool sipAccountEnable) {
		this.sipAccountEnable = sipAccountEnable;

	}
	public void setW3Account(String w3Account) {
		this.w3Account = w3Account;
	}
	public void setauthPasswordType(int passwordType){
		// A negative value is logged and ignored, keeping the old string; 2 gives
		// <tupCall><passwordtype>2</passwordtype>\r\n</tupCall>.
		if(passwordType < 0){
			Log.d("TupCall","setauthPasswordType param is wrong");
		}else{
			this.sipAuthPasswordType = buildauthPasswordType(passwordType);
		}
	}
	public void setsipAuthInfo(String accountNum, String userName, String password){
		this.sipAuthInfo = buildauthSipInfo(accountNum, userName, password);
	}
	private String buildauthPasswordType(int passwordType){
		return "<tupCall>"+
				"<passwordtype>"+ passwordType + "</passwordtype>\r\n"
				+ "</tupCall>";
	}
	private String buildauthSipInfo(String accountNum, String userName, String password){
		// Arguments go in as given, so a null one appears as the text null inside its element.
		return "<tupCall><authsipinfo>"
				+ "<accountnum>"+ accountNum +"</accountnum>\r\n"
				+ "<username>"+ userName +"</username>\r\n"
				+ "<password>"+ password +"</password>\r\n"
				+ "</authsipinfo>\r\n</tupCall>";
	}

}
