/*
 * View with one callback that receives the loaded MeetingSettingVO settings.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.my.MeetingSettingVO;

import org.jetbrains.annotations.NotNull;

public interface SettingView extends MvpView {

    void showSetting(@NotNull MeetingSettingVO settingVO);


}
