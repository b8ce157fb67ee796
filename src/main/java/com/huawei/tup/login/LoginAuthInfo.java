/*
 * Holds a user's number, password and name as public strings, filled by the three-argument
 * constructor or the setters and read back unchanged by the getters.
 */
package com.huawei.tup.login;

/* 存放了登录鉴权信息的相关结构体 */
public class LoginAuthInfo{
    public String user_number; /* 用户号码 */
    public String password; /* 用户口令 */
    public String user_name; /* 用户名 */

    public LoginAuthInfo()
    {
        
    }
    /**
     * Argument order is number, password, name; all three are Strings, so a swap compiles and
     * silently misplaces the values.
     */
    public LoginAuthInfo(String userNumber, String password,String userName)
    {
        this.user_number = userNumber;
        this.password = password;
        this.user_name = userName;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public String getUserName()
    {
        return user_name;
    }
    
    public String getUserNumber()
    {
        return user_number;
    }
      
    public void setPassword(String password)
    {
        this.password = password;
    }
    
    public void setUserName(String userName)
    {
        this.user_name = userName;
    }
    
    public void setUserNumber(String userNumber)
    {
        this.user_number = userNumber;
    }
    
}
