/*
 * Subclass of JPush's common service that adds no behavior.
 */
package com.quanetia.commom.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
