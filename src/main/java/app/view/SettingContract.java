package app.view;

import java.util.HashMap;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for SettingView: loads and saves the meeting settings.
 */
public interface SettingContract extends MvpPresenter<SettingView> {

    void loadMeetingSetting();

    void saveMeetingSetting(HashMap<String, Boolean> map);
}
