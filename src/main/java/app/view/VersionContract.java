package app.view;

import com.quanetia.m.EmptyVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for VersionView: checks for a new app version.
 */
public interface VersionContract extends MvpPresenter<VersionView> {

    void checkVersion(String appVersion, EmptyVO emptyBean);
}
