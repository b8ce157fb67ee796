/*
 * Stand-in for the vendor SDK's native library behind TsdkInterfaceService (libtsdk_android and the
 * libraries it needs, not to be had): a Robolectric shadow of its two native methods, registered in
 * src/test/resources/robolectric.properties. callCMD goes to StandInEngine, which answers the
 * command and sends its notifications back through processNotifyCallback; setAppPath is kept
 * there. The class's static initializer runs as written: LocSystem goes on past the libraries it
 * cannot load.
 */
package com.huawei.ecterminalsdk.standin;

import com.huawei.ecterminalsdk.TsdkInterfaceService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(TsdkInterfaceService.class)
public class ShadowTsdkInterfaceService {
    @RealObject
    private TsdkInterfaceService realService;

    @Implementation
    protected String callCMD(String command) {
        return StandInEngine.get().onCommand(realService, command);
    }

    @Implementation
    protected void setAppPath(String appPath) {
        StandInEngine.get().setAppPath(realService, appPath);
    }
}
